package com.oblera.android.smmx;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblera.android.smmx.di.App;
import com.oblera.android.smmx.navigation.activity.NavigationActivity;
import com.oblera.android.smmx.splash.activity.SplashActivity;
import com.oblera.standin.messaging.Xmpp;
import com.oblera.standin.smmx.SmmxStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.net.BindException;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start, as a tap on the icon (or a deep link, system property smmx.deeplink): App from the
 * manifest, the launcher SplashActivity, then the screen it opens. Prints that screen's views and
 * writes target/smmx-start.png (the README's start command) once the screen's answers are in. The
 * app's servers are its stand-in (stubs' SmmxStandIn), brought up first at the app's default
 * address, unless one started alone already answers there.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestApp.class)
public class StartTest {
    private static MockWebServer standIn;

    @BeforeClass
    public static void bringUpTheServerStandIn() throws Exception {
        try {
            // A BindException means the port is already taken. standIn then stays null, and both
            // settle and the teardown check for that.
            standIn = SmmxStandIn.start(SmmxStandIn.PORT);
        } catch (BindException startedAlone) {
            // a stand-in started alone (README) answers there
        }
        System.setProperty("smmx.api.url", "http://localhost:" + SmmxStandIn.PORT + "/");
        System.setProperty("smmx.trust.url", "http://localhost:" + SmmxStandIn.PORT + "/trust/");
        System.setProperty("smmx.presence.url", "http://localhost:" + SmmxStandIn.PORT + "/presence/");
        System.setProperty("smmx.knocker.url", "http://localhost:" + SmmxStandIn.PORT + "/");
        System.setProperty("smmx.images.url", "http://localhost:" + SmmxStandIn.PORT + "/");
        // the messaging stand-in's real-time server answers TLS with its own certificate, which this run trusts
        System.setProperty("javax.net.ssl.trustStore", Xmpp.trustStore().toString());
        System.setProperty("javax.net.ssl.trustStorePassword", Xmpp.TRUST_PASSWORD);
    }

    @AfterClass
    public static void stopTheServerStandIn() throws Exception {
        for (String setting : new String[] {"smmx.trust.url", "smmx.presence.url", "smmx.knocker.url", "smmx.images.url"}) {
            System.clearProperty(setting); // the other tests of this JVM run on the given addresses
        }
        if (standIn != null) {
            standIn.shutdown();
        }
    }

    @Test
    public void tapOnTheIconOpensTheNavigationScreen() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        // The intent comes from the manifest's launcher entry, so the assertion below checks the
        // manifest and not only the class.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        String deepLink = System.getProperty("smmx.deeplink", "");
        // An empty property, the default, keeps the launcher intent. Any other value becomes a
        // VIEW intent with that URI, sent explicitly to SplashActivity.
        if (!deepLink.isEmpty()) {
            launch = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        }

        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Runs what the splash posted to the main looper during setup, so its startActivity call
        // has happened before the started intent is read.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        // After a deep link the splash may open another screen, so the class is only checked on a
        // plain start. The next line loads whatever class the intent names.
        if (deepLink.isEmpty()) {
            assertEquals(NavigationActivity.class.getName(), next.getComponent().getClassName());
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, next).setup().get();
        settle();

        View root = activity.getWindow().getDecorView();
        System.out.println(screen.getSimpleName());
        print(root, "");
        // createBitmap rejects a zero width or height, so a 0x0 root still gives a 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so a target directory must exist there
        // for the stream to open.
        try (FileOutputStream out = new FileOutputStream("target/smmx-start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Runs the main looper frame by frame until the app has asked the stand-in nothing new for a
     * second (its answers then are on the screen), for 20 seconds at most.
     */
    private static void settle() throws InterruptedException {
        // The end time caps the whole wait at 20 s, and quietSince restarts whenever the request
        // count moves. For example, requests at 0.3 s and 0.8 s end the wait near 1.8 s.
        long end = System.currentTimeMillis() + 20000;
        long quietSince = System.currentTimeMillis();
        int asked = standIn == null ? 0 : standIn.getRequestCount();
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 1000) {
            // Each pass advances the looper clock by 20 ms, then sleeps 50 ms of real time so
            // network threads can post their answers.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            int now = standIn == null ? asked : standIn.getRequestCount();
            if (now != asked) {
                asked = now;
                quietSince = System.currentTimeMillis();
            }
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        try {
            // Ids of 0 or below have no resource entry, so they are not looked up.
            id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        } catch (android.content.res.Resources.NotFoundException generated) {
            // an id made at run time has no name
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
