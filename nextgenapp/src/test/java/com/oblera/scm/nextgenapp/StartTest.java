/*
 * Launches the app as a launcher tap does, under Robolectric with native graphics, against
 * NextgenappStandIn's MockWebServer on its fixed port. The class hooks start that server or accept
 * one already listening there, and point the app's URLs and the JVM trust store at it through
 * system properties. The test builds the launcher activity and waits in settle until requests
 * stop. It then prints the visible view tree and draws the decor view into a PNG.
 */
package com.oblera.scm.nextgenapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblera.scm.nextgenapp.activities.RemoteListActivity;
import com.oblera.scm.nextgenapp.config.SiteConfig;
import com.oblera.scm.nextgenapp.ui.fragments.ListOfAdsFragment;
import com.oblera.standin.messaging.Xmpp;
import com.oblera.standin.nextgenapp.NextgenappStandIn;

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
import static org.junit.Assert.assertTrue;

/**
 * The start, as a tap on the icon: MainApplication, then the manifest's launcher activity. Prints
 * the screen's views and writes target/nextgenapp-start.png (the README's start command) once the
 * screen's answers are in. The app's servers are its stand-in (stubs' NextgenappStandIn), brought up
 * first at the app's default address, unless one started alone already answers there.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class)
public class StartTest {
    /**
     * Null when the port was already taken; settle then cannot count requests, and
     * stopTheServerStandIn leaves that server running.
     */
    private static MockWebServer standIn;

    @BeforeClass
    public static void bringUpTheServerStandIn() throws Exception {
        try {
            // A BindException means the port is taken, so standIn stays null and the server
            // already there is used.
            standIn = NextgenappStandIn.start(NextgenappStandIn.PORT);
        } catch (BindException startedAlone) {
            // a stand-in started alone (README) answers there
        }
        // Set here, before Robolectric creates the test's application and activity, so the app is
        // built with these addresses.
        System.setProperty(SiteConfig.API_URL_SETTING, "http://localhost:" + NextgenappStandIn.PORT);
        System.setProperty("nextgenapp.knocker.url", "http://localhost:" + NextgenappStandIn.PORT + "/");
        // the messaging stand-in's real-time server answers TLS with its own certificate, which this run trusts
        System.setProperty("javax.net.ssl.trustStore", Xmpp.trustStore().toString());
        System.setProperty("javax.net.ssl.trustStorePassword", Xmpp.TRUST_PASSWORD);
    }

    @AfterClass
    public static void stopTheServerStandIn() throws Exception {
        System.clearProperty(SiteConfig.API_URL_SETTING);
        System.clearProperty("nextgenapp.knocker.url");
        if (standIn != null) {
            standIn.shutdown();
        }
    }

    @Test
    public void tapOnTheIconStartsTheAppOnTheAdList() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(RemoteListActivity.class.getName(), launch.getComponent().getClassName());

        // setup() runs create, start, postCreate, resume and visible, so the decor view is
        // attached and laid out before it is drawn.
        Activity activity = Robolectric.buildActivity(RemoteListActivity.class, launch).setup().get();
        settle();
        assertTrue(((RemoteListActivity) activity).getFragment() instanceof ListOfAdsFragment);

        View root = activity.getWindow().getDecorView();
        print(root, "");
        // createBitmap rejects a zero width or height, so a root never laid out (0x0) still yields
        // a 1x1 bitmap instead of an exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and its target folder must already exist
        // or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/nextgenapp-start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Runs the main looper frame by frame until the app has asked the stand-in nothing new for a
     * second (its answers then are on the screen), for 20 seconds at most.
     */
    private static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        // The quiet window starts now, so with no requests at all the loop ends after about one
        // second.
        long quietSince = System.currentTimeMillis();
        // Without a server of its own the count stays at 0, and settle just runs about one second
        // of frames.
        int asked = standIn == null ? 0 : standIn.getRequestCount();
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 1000) {
            // Advances the paused main looper 20 ms and runs what falls due, while the real sleep
            // gives network threads time to deliver; requests at 0.3 s and 0.8 s move quietSince,
            // so the loop ends near 1.8 s.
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
        // Invisible and gone views are dropped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        try {
            // Only positive ids are looked up, since View.NO_ID is -1.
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
