/*
 * Starts the mobile ads SDK for a given context through one static entry point.
 */
package com.selleria.isConfig;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

public class isAdsConfig {
    /**
     * Starts the ad SDK.
     */
    public static void initAds(Context context) {
        MobileAds.initialize(context);
    }
}
