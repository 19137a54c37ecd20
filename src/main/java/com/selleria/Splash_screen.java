/*
 * Shows the app name, initializes ads and then decides how to reach ActivityMenu. When
 * SettingsAlien.ON_OFF_ADS is "1" and a network is connected, it fetches a JSON document with
 * Volley and copies the entries of its "Ads" array into static SettingsAlien fields before opening
 * the menu. Offline, it opens the menu at once, and with ads switched off it waits three seconds
 * first. The success, parse-failure and network-error paths of the fetch all end in openMain, so
 * the fetched values must be stored before that call. The Volley queue is kept in a field so
 * onDestroy can stop it.
 */
package com.selleria;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.selleria.isConfig.isAdsConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Splash_screen extends Activity {
    /**
     * Set only when loadUrlData runs, so it stays null when ads are off or the device is offline.
     */
    private RequestQueue queue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        TextView appName = findViewById(R.id.appname);
        appName.setText(BuildConfig.APPNAME);

        // Runs before the ON_OFF_ADS check, so ad initialization happens on every path.
        isAdsConfig.initAds(this);
        // Any value other than exactly "1" takes the delayed path below.
        if (SettingsAlien.ON_OFF_ADS.equals("1")) {
            if (checkConnectivity()) {
                loadUrlData();
            } else {
                // Without a network the fetch is skipped and the menu opens with the SettingsAlien
                // values already in place.
                openMain();
            }
        } else
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openMain();
                }
            }, 3000);

    }

    private void openMain() {
        Intent i = new Intent(getBaseContext(), ActivityMenu.class);
        startActivity(i);
        // Finishing removes the splash from the back stack, so pressing back in the menu does not
        // return here.
        finish();
    }

    // Fetches the remote ad settings and then continues to the menu, also on failure.
    private void loadUrlData() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, SettingsAlien.URL_DATA,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            JSONObject obj = new JSONObject(response);
                            JSONArray dataArray = obj.getJSONArray("Ads");
                            // Every element writes the same static fields, so with several entries
                            // the last one wins; an empty array changes nothing and still opens
                            // the menu.
                            for (int i = 0; i < dataArray.length(); i++) {
                                JSONObject dataobj = dataArray.getJSONObject(i);
                                // Each getter throws JSONException on a missing key or wrong type,
                                // which ends the loop early; fields assigned before that point
                                // keep their new values.
                                SettingsAlien.STATUS_APP = dataobj.getString("status_app");
                                SettingsAlien.LINK_REDIRECT = dataobj.getString("link_redirect");
                                SettingsAlien.SELECT_MAIN_ADS = dataobj.getString("select_main_ads");
                                SettingsAlien.SELECT_BACKUP_ADS = dataobj.getString("select_backup_ads");
                                SettingsAlien.MAIN_ADS_BANNER = dataobj.getString("main_ads_banner");
                                SettingsAlien.ADMOB_BANNER_COLLAPSE = dataobj.getString("admob_banner_collapse");
                                SettingsAlien.ENABLE_BANNER_MAINACTIVITY = dataobj.getBoolean("enable_banner_mainactivity");
                                SettingsAlien.NATIVE_BANNER_MAINACTIVITY = dataobj.getBoolean("native_banner_mainactivity");
                                SettingsAlien.RINGTONE_SETTING = dataobj.getBoolean("ringtone_setting");
                                SettingsAlien.MAIN_ADS_INTERTITIAL = dataobj.getString("main_ads_intertitial");
                                SettingsAlien.MAIN_NATIVE_ADS_FOR_ADMOB_APPLOVIN = dataobj.getString("main_native_ads_Admob_or_applovin");
                                SettingsAlien.BACKUP_ADS_BANNER = dataobj.getString("backup_ads_banner");
                                SettingsAlien.BACKUP_ADS_INTERTITIAL = dataobj.getString("backup_ads_intertitial");
                                SettingsAlien.BACKUP_NATIVE_ADS_FOR_ADMOB_APPLOVIN = dataobj.getString("backup_native_ads_Admob_or_applovin");
                                SettingsAlien.INITIALIZE_MAIN_SDK = dataobj.getString("initialize_sdk");
                                SettingsAlien.INITIALIZE_SDK_BACKUP_ADS = dataobj.getString("initialize_sdk_backup_ads");
                                SettingsAlien.INTERVAL = dataobj.getInt("interval_intertitial");
                                SettingsAlien.HIGH_PAYING_KEYWORD1 = dataobj.getString("high_paying_keyword_1");
                                SettingsAlien.HIGH_PAYING_KEYWORD2 = dataobj.getString("high_paying_keyword_2");
                                SettingsAlien.HIGH_PAYING_KEYWORD3 = dataobj.getString("high_paying_keyword_3");
                                SettingsAlien.HIGH_PAYING_KEYWORD4 = dataobj.getString("high_paying_keyword_4");
                                SettingsAlien.HIGH_PAYING_KEYWORD5 = dataobj.getString("high_paying_keyword_5");
                            }
                            openMain();
                        } catch (JSONException e) {
                            // A malformed response still continues to the menu, using whatever
                            // fields were set before the failure.
                            openMain();
                            Log.i("adslog", "onResponse: json excv " + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP errors also continue to the menu, and a short toast shows the
                // error text.
                openMain();
                Log.i("adslog", "onErrorResponse: volley err " + error.getMessage());
                Toast.makeText(Splash_screen.this, "Error" + error.toString(), Toast.LENGTH_SHORT).show();

            }
        });

        // A new request queue is created on each call rather than shared, and stopped in onDestroy.
        queue = Volley.newRequestQueue(this);
        // The request runs asynchronously; onCreate returns and the listeners above later call
        // openMain.
        queue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts further request dispatching once the splash is gone.
        if (queue != null) queue.stop();
        super.onDestroy();
    }

    private boolean checkConnectivity() {
        ConnectivityManager cManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo nInfo = cManager.getActiveNetworkInfo();
        // All three checks must pass; getActiveNetworkInfo returns null when there is no active
        // network.
        return nInfo != null && nInfo.isConnected() && nInfo.isAvailable();
    }

}
