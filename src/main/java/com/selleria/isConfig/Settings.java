/*
 * Holds mutable static ad settings: placeholder unit IDs, a list flag of "0" and back-press
 * interstitials disabled by default.
 */
package com.selleria.isConfig;

public class Settings {
    public static String ADMOB_INTER = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    public static String ADMOB_NATIVE = "YOUR_ADMOB_NATIVE_UNIT_ID";
    public static String ADMOB_BANNERCOLLAPSE = "YOUR_ADMOB_BANNER_COLLAPSE_UNIT_ID";
    public static String RANDOM_LIST = "0";
    public static Boolean ENABLE_INTERST_ONBACK = false;

}
