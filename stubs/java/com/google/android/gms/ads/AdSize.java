// Stand-in for Google Mobile Ads (an ad service, not rebuilt): an ad's size in dp.
package com.google.android.gms.ads;

public class AdSize {

    public AdSize(int width, int height) {
    }
}
