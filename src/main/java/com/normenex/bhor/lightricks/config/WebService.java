/*
 * Holds app-wide constants: the article endpoint and guide id, the app's name and package id,
 * rating settings, and ad switches.
 */
package com.normenex.bhor.lightricks.config;

import org.joda.time.DateTime;

public class WebService {

    public static final String GUIDE_ID             = "47";
    public static final String URL                  = "http://webservice-host.example/admin/webservice/fetch_article";
    public static final String REAL_APP_NAME        = "Might Magic";
    public static final String APPLICATION_ID       = "might.magic.guide.game";
    public static final int RATING                  = 2;
    public static final boolean FORCE_RATE          = false;
    public static boolean SHOW_ADS                  = false;
    /**
     * Not final, so other code can reassign it at runtime; Joda-Time's constructor takes year,
     * month, day, hour, minute, second and millisecond.
     */
    public static DateTime date_to_start_ads        = new DateTime(2018,04,25,0,0,0,0);
}
