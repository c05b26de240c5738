/*
 * Static configuration: the article backend endpoint, app and guide identifiers, rating settings,
 * a Joda-Time start date for ads, and the SHOW_ADS flag that Articles reads.
 */
package com.welvatec.kybki.lightricks.config;

import org.joda.time.DateTime;

public class WebService {

    public static final String URL = "http://guides-backend.example/admin/webservice/fetch_article";
    public static final String APPLICATION_ID = "radical.heights.battlegrounds.royale.guide" ;
    public static final String GUIDE_ID = "6";
    public static final String REAL_APP_NAME = "Radical Heights";
    public static final boolean FORCE_RATE = false;

    public static final int RATING = 2;


    /**
     * Not final, so other code can switch it at runtime; Articles reads it in onCreate and again
     * on each item click.
     */
    public static boolean SHOW_ADS = false;

    public static DateTime date_to_start_ads = new DateTime(2018, 4, 21, 0, 0, 0, 0);




}
