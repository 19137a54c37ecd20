/*
 * Robolectric tests of the splash screen. Each test sets the static SettingsAlien fields, then
 * launches whatever activity the manifest names as launcher. Remote settings come from the JDK's
 * HTTP file server on loopback. The main looper is polled until the menu activity is started. The
 * server field carries shared state between serve, fetch and stopServer.
 */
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

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.SimpleFileServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Splash_screenTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Set by serve and stopped after each test; it stays null in tests that serve nothing.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
    }

    /** Starts the app as Android does: the launcher intent from the manifest. */
    private Splash_screen launch(String onOffAds) throws Exception {
        // Must be set before the activity is built, because setup() runs the splash's creation,
        // which reads the flag.
        SettingsAlien.ON_OFF_ADS = onOffAds;
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the manifest's launcher is not a Splash_screen,
        // so a wrong launcher fails here.
        Class<? extends Splash_screen> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Splash_screen.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    private void assertMenuOpened(Splash_screen splash) {
        // getNextStartedActivity consumes the started intent; if nothing was started it returns
        // null and the next line fails the test.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ActivityMenu.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** The remote settings server's stand-in: the JDK's file server on this machine. */
    private void serve(Path dir) throws Exception {
        // Port 0 lets the OS choose a free port, which fetch reads back from getAddress().
        // OutputLevel.NONE turns off request logging.
        server = SimpleFileServer.createFileServer(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0),
                dir.toAbsolutePath(), SimpleFileServer.OutputLevel.NONE);
        server.start();
    }

    /** Launches with ads on against the served file; the answer comes on Volley's threads. */
    private void fetch(String file) throws Exception {
        SettingsAlien.URL_DATA = "http://127.0.0.1:" + server.getAddress().getPort() + "/" + file;
        Splash_screen splash = launch("1");
        // At most 500 rounds of 20 ms, about 10 s. The sleep lets the request finish off the main
        // thread, and idle() then runs the posted response.
        for (int i = 0; i < 500 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertMenuOpened(splash);
    }

    @Test
    public void adsOffShowsTheNameThenOpensTheMenuAfter3000ms() throws Exception {
        long created = SystemClock.uptimeMillis();
        Splash_screen splash = launch("0");
        TextView name = splash.findViewById(R.id.appname);
        assertEquals(BuildConfig.APPNAME, name.getText().toString());
        // Example: with created=100 and no clock movement during launch, this idles 2999 ms to
        // 3099. One more ms reaches created+3000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 2999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertMenuOpened(splash);
    }

    @Test
    public void adsOnWithoutNetworkOpensTheMenuAtOnce() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // A fetch would hang on this server that never answers, and the menu would not open at once.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            SettingsAlien.URL_DATA = "http://127.0.0.1:" + silent.getLocalPort() + "/ads.json";
            assertMenuOpened(launch("1"));
        }
    }

    @Test
    public void adsOnCopiesTheRemoteSettingsThenOpensTheMenu() throws Exception {
        // Relative to the working directory, so stubs/ads.json must hold ADMOB, true and 3 for the
        // asserts below.
        serve(Path.of("stubs"));
        fetch("ads.json");
        assertEquals("ADMOB", SettingsAlien.SELECT_MAIN_ADS);
        assertTrue(SettingsAlien.RINGTONE_SETTING);
        assertEquals(3, SettingsAlien.INTERVAL);
    }

    @Test
    public void anEmptyListADocumentLackingAKeyOrAFailedRequestStillOpensTheMenu() throws Exception {
        Files.writeString(folder.getRoot().toPath().resolve("empty.json"), "{\"Ads\":[]}");
        Files.writeString(folder.getRoot().toPath().resolve("partial.json"), "{\"Ads\":[{\"status_app\":\"partial\"}]}");
        serve(folder.getRoot().toPath());
        // Each fetch is a fresh launch against the same server, so the settings accumulate across
        // the three calls.
        fetch("empty.json");
        fetch("partial.json");
        assertEquals("partial", SettingsAlien.STATUS_APP);
        // The file server answers a missing file with 404, so this exercises the failed-request
        // path that shows an "Error" toast.
        fetch("missing.json");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error"));
    }
}
