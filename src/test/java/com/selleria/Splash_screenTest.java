package com.selleria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Splash_screenTest {

    /** Starts the app as Android does: the launcher intent from the manifest. */
    private Splash_screen launch(String onOffAds) throws Exception {
        SettingsAlien.ON_OFF_ADS = onOffAds;
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Splash_screen> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Splash_screen.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    private void assertMenuOpened(Splash_screen splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ActivityMenu.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void adsOffShowsTheNameThenOpensTheMenuAfter3000ms() throws Exception {
        long created = SystemClock.uptimeMillis();
        Splash_screen splash = launch("0");
        TextView name = splash.findViewById(R.id.appname);
        assertEquals(BuildConfig.APPNAME, name.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 2999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertMenuOpened(splash);
    }

    @Test
    public void adsOnWithoutNetworkOpensTheMenuAtOnce() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertMenuOpened(launch("1"));
    }
}
