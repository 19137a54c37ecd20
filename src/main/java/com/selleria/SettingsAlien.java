/*
 * Holds the app's ad settings as mutable static fields that any class reads and writes directly,
 * with no accessors or locking. Most start empty. The AdMob unit ids and INTERVAL start from
 * BuildConfig values fixed at build time, and keep them until something overwrites them.
 */
package com.selleria;

/**
 * Ad settings shared app-wide. The splash replaces them with the remote ones fetched from URL_DATA.
 * ON_OFF_ADS is "1" when ads are on.
 */
public class SettingsAlien {
    public static String ON_OFF_ADS = "1";
    public static String URL_DATA = "#";
    public static String STATUS_APP = "";
    public static String LINK_REDIRECT = "";
    public static String SELECT_MAIN_ADS = "";
    public static String SELECT_BACKUP_ADS = "";
    public static String MAIN_ADS_BANNER = "";
    public static String ADMOB_BANNER_COLLAPSE = BuildConfig.ADMOB_BANNERCOLLAPS;
    public static boolean ENABLE_BANNER_MAINACTIVITY = false;
    public static boolean NATIVE_BANNER_MAINACTIVITY = false;
    public static boolean RINGTONE_SETTING = false;
    public static String MAIN_ADS_INTERTITIAL = BuildConfig.ADMOB_INTER;
    public static String MAIN_NATIVE_ADS_FOR_ADMOB_APPLOVIN = BuildConfig.ADMOB_NATIVE;
    public static String BACKUP_ADS_BANNER = "";
    public static String BACKUP_ADS_INTERTITIAL = "";
    public static String BACKUP_NATIVE_ADS_FOR_ADMOB_APPLOVIN = "";
    public static String INITIALIZE_MAIN_SDK = "";
    public static String INITIALIZE_SDK_BACKUP_ADS = "";
    /**
     * The only int setting; a remote settings file ends up here as a number, as the tests check
     * with 3.
     */
    public static int INTERVAL = BuildConfig.INTERVAL;
    public static String HIGH_PAYING_KEYWORD1 = "";
    public static String HIGH_PAYING_KEYWORD2 = "";
    public static String HIGH_PAYING_KEYWORD3 = "";
    public static String HIGH_PAYING_KEYWORD4 = "";
    public static String HIGH_PAYING_KEYWORD5 = "";
}
