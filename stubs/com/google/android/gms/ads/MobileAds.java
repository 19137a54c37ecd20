package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. It starts nothing and
 * shows no ad; it only lets the app's call to initialize run.
 */
public class MobileAds {
    /**
     * Empty body, unlike the real SDK, which starts its ad services.
     */
    public static void initialize(Context context) {
    }
}
