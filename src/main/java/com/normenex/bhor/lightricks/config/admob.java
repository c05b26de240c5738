/*
 * Mutable static counters shared across the app, each starting at one.
 */
package com.normenex.bhor.lightricks.config;

public class admob {

    public static int nbShowInterstitial    = 1;
    public static int mCount                = 1;
    public static int rCount                = 1;
}
