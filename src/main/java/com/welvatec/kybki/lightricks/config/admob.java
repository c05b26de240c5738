package com.welvatec.kybki.lightricks.config;

public class admob {

    //// ADMOB
    /**
     * nbShowInterstitial : number of clicks between interstitial ads, by default 1 ( if you want the interstitial displayed after 4 clicks just change it to 4 )
     */

    public static int  nbShowInterstitial=1;
    public static int mCount = 1;

    public static int  rCount=1;
}
