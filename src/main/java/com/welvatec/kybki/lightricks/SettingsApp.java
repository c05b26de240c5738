package com.welvatec.kybki.lightricks;

public class SettingsApp {

    // Lay the screens out right to left (for RTL languages)
    public static boolean supportRTL = false;

    //// ADMOB ad unit ids: set the app's own before release
    public static final String NativeMedium = "ca-app-pub-0000000000000000/0000000000";
    /**
     * MainActivity loads its interstitial with this id, but only when WebService.SHOW_ADS is true.
     */
    public static final String Interstitial = "ca-app-pub-0000000000000000/0000000001";
}
