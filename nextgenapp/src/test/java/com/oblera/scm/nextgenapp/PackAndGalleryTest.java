/*
 * Drives the app under Robolectric against a MockWebServer to check two screens: the signed-in
 * account's pack page with its most and least popular ads, and the list's ad gallery, with a
 * gallery ad's page and its placeholder thumbnail. serve() starts the server once for the class,
 * points the app's API setting at it and sets the VM name, and stop() undoes all three. Each test
 * builds its activities by hand from the intents the previous screen started. Network answers are
 * awaited by looping idle() until a view shows what is expected, and the assertions after each
 * loop decide the outcome.
 */
package com.oblera.scm.nextgenapp;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblera.scm.nextgenapp.activities.PackDetailActivity;
import com.oblera.scm.nextgenapp.activities.RemoteDetailMCActivity;
import com.oblera.scm.nextgenapp.activities.RemoteListActivity;
import com.oblera.scm.nextgenapp.activities.ViewAccountActivity;
import com.oblera.scm.nextgenapp.config.SiteConfig;
import com.oblera.scm.nextgenapp.gallery.view.PagerContainer;
import com.oblera.scm.nextgenapp.login.LoginActivity;
import com.oblera.scm.nextgenapp.ui.views.DualTextButton;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account's pack (a professional's shop with a pack) and the list's gallery of ads, against a
 * local server that lists one ad with a gallery of another and holds the signed-in account's shop,
 * its pack and its popular ads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class)
public class PackAndGalleryTest {

    /**
     * Shared by every test in the class; its dispatcher picks an answer from the request's method
     * and path alone.
     */
    private static MockWebServer server;
    /**
     * The JVM's own java.vm.name, kept by serve() so stop() can put it back for whatever runs
     * after this class.
     */
    private static String vmName;

    /**
     * Fixed answers, matched by path prefix in array order after the dispatcher's special cases.
     * The question mark in the account entry keeps it from matching the popular_ads path, which
     * goes on past 7 with a slash. The shop's pack gives ads_included 10 and ads_remaining 7, and
     * its brand is Automart; the pack test reads all three back.
     */
    private static final String[][] ANSWERS = {
            {"/v1.1/public/config", "{\"region_picker_level\":\"region\",\"prefetches\":[{\"lang\":\"es\",\"etags\":[]}]}"},
            {"/v1.1/public/categories/", "{\"categories\":[{\"code\":\"1000\",\"label\":\"Autos\",\"color\":\"#3366cc\"}]}"},
            {"/v1.1/public/regions", "{\"locations\":[{\"code\":\"11\",\"key\":\"region\",\"label\":\"Jalisco\",\"children\":0}]}"},
            {"/v1.1/public/filters", "{\"list\":{\"params\":{}},\"newad\":{\"params\":{}}}"},
            {"/v1.1/private/accounts/7?", "{\"account\":{\"account_id\":\"7\",\"uuid\":\"u7\",\"name\":\"Ana\"}}"},
            {"/shops/v2/public/accounts/7/shop", "{\"id\":\"s1\",\"account_id\":7,\"ads_counter\":3,\"ads_remaining\":7,\"category\":{\"code\":\"1000\"},"
                    + "\"end_date\":\"31-12-2026\",\"name\":\"Autos Ana\",\"pack\":{\"name\":\"Oro\",\"insertion_fee_type\":\"pack\",\"ads_included\":10,"
                    + "\"brand\":{\"id\":1,\"name\":\"Automart\",\"icon\":\"/i.png\",\"logo\":\"/l.png\",\"color\":\"#ff0000\"}}}"},
            {"/v1.1/private/accounts/7/popular_ads", "{\"popular_ads\":{\"most_popular\":[{\"ad\":{\"ad_id\":\"900\",\"subject\":\"Jetta 2015\"},"
                    + "\"statistics\":{\"total\":{\"views\":40,\"phone_views\":4,\"mails\":2}}}],\"least_popular\":[{\"ad\":{\"ad_id\":\"901\",\"subject\":\"Golf 2010\"}}]}}"},
    };

    @BeforeClass
    public static void serve() throws IOException {
        // Retrofit hands its answers to the main thread on Android, which it tells by this name
        // (a JVM has its own): the pack screen draws its pack from such an answer
        vmName = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // A POST to the accounts path is the sign-in, answered with a token and account 7.
                if ("POST".equals(request.getMethod()) && request.getPath().endsWith("/private/accounts")) {
                    return new MockResponse().setBody("{\"access_token\":\"tok\",\"account\":{\"account_id\":\"7\",\"uuid\":\"u7\",\"name\":\"Ana\",\"locations\":[]},"
                            + "\"ad_events\":{\"last_24_hours\":{},\"last_7_days\":{},\"total\":{}}}");
                }
                // Must come before the general ads check below: the gallery ad's page asks for
                // id=108 and needs its body, while any other ads query gets the list.
                if (request.getPath().startsWith("/v1.1/public/ads?") && request.getPath().contains("id=108")) {
                    return new MockResponse().setBody("{\"list_ads\":[{\"ad\":{\"ad_id\":\"108\",\"list_id\":\"108\",\"subject\":\"Moto\","
                            + "\"body\":\"Poco uso\",\"category\":{\"code\":\"1000\"}}}]}");
                }
                // The list holds ad 105, and its gallery holds ad 108 (Moto, with no images),
                // which the gallery tests find as the first page.
                if (request.getPath().startsWith("/v1.1/public/ads?")) {
                    return new MockResponse().setBody("{\"list_ads\":[{\"ad\":{\"ad_id\":\"105\",\"list_id\":\"105\",\"subject\":\"Jetta 2015\",\"category\":{\"code\":\"1000\"}}}],"
                            + "\"gallery\":[{\"ad\":{\"ad_id\":\"108\",\"list_id\":\"108\",\"subject\":\"Moto\",\"category\":{\"code\":\"1000\"}}}]}");
                }
                for (String[] answer : ANSWERS) {
                    if (request.getPath().startsWith(answer[0])) {
                        return new MockResponse().setBody(answer[1]);
                    }
                }
                // Any path none of the checks above match gets a 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // Set after start() so the URL carries the port the server was given.
        System.setProperty(SiteConfig.API_URL_SETTING, server.url("/").toString());
    }

    @AfterClass
    public static void stop() throws IOException {
        // Clearing the setting and restoring the VM name keeps later test classes from inheriting
        // them.
        System.clearProperty(SiteConfig.API_URL_SETTING);
        System.setProperty("java.vm.name", vmName);
        server.shutdown();
    }

    @Test
    public void accountOpensItsPackWithItsMostAndLeastPopularAds() throws InterruptedException {
        RemoteListActivity list = start();
        // Saving a search while signed out leads to the sign-in screen here: the test reads the
        // intent the list started for a result and builds LoginActivity from it.
        shadowOf(list).clickMenuItem(R.id.action_save_search);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) login.findViewById(R.id.edit_email)).setText("ana@mail.mx");
        ((EditText) login.findViewById(R.id.edit_password)).setText("secret1");
        login.findViewById(R.id.button_sign_in).performClick();
        // Waits for sign-in to complete; each round is one idle(), so 500 rounds give at least
        // five seconds of real time (500 × 10 ms sleeps). The loop itself never fails; a timeout
        // shows up in the later assertions.
        for (int i = 0; i < 500 && !M.getAccountManager().isSignedIn(); i++) {
            idle();
        }

        // Built without an intent. The account screen fetches account 7's shop, and the loop waits
        // for the pack brand Automart to appear on the shop button before it is clicked.
        Activity account = Robolectric.buildActivity(ViewAccountActivity.class).setup().get();
        TextView shop = ((DualTextButton) account.findViewById(R.id.my_shop)).getFirstTextView();
        for (int i = 0; i < 500 && !shop.getText().toString().contains("Automart"); i++) {
            idle();
        }
        account.findViewById(R.id.my_shop).performClick();
        Intent packIntent = shadowOf(account).getNextStartedActivity();
        assertEquals(PackDetailActivity.class.getName(), packIntent.getComponent().getClassName());
        Activity pack = Robolectric.buildActivity(PackDetailActivity.class, packIntent).setup().get();
        RecyclerView least = (RecyclerView) pack.findViewById(R.id.least_popular_ads_recyclerview);
        // The assertions read the first ad from child 1 of each list, so the wait is for two
        // children in the least popular list.
        for (int i = 0; i < 500 && least.getChildCount() < 2; i++) {
            idle();
        }
        assertEquals("Autos Ana", ((TextView) pack.findViewById(R.id.pack_title)).getText().toString());
        // ads_included 10 in the shop answer becomes "10 " followed by the ads label.
        assertEquals("10 " + pack.getString(R.string.ads_label), ((TextView) pack.findViewById(R.id.ads_included)).getText().toString());
        // Shows ads_remaining (7), not ads_counter (3).
        assertEquals("7", ((TextView) pack.findViewById(R.id.available_ads)).getText().toString());
        RecyclerView most = (RecyclerView) pack.findViewById(R.id.most_popular_ads_recyclerview);
        // The most popular row joins the subject with views 40, phone_views 4 and mails 2, in that
        // order; the least popular ad has no statistics and shows its subject alone.
        assertEquals("Jetta 2015\n40 · 4 · 2", ((TextView) most.getChildAt(1)).getText().toString());
        assertEquals("Golf 2010", ((TextView) least.getChildAt(1)).getText().toString());
    }

    @Test
    public void anAdOfTheListsGalleryOpensItsPage() throws InterruptedException {
        RemoteListActivity list = start();
        ViewPager gallery = ((PagerContainer) list.findViewById(R.id.pager_container)).getViewPager();
        // Waits for the gallery pager to hold a page; the first page is ad 108 from the list
        // answer's gallery.
        for (int i = 0; i < 500 && gallery.getChildCount() == 0; i++) {
            idle();
        }
        View page = gallery.getChildAt(0);
        assertEquals("Moto", ((TextView) page.findViewById(R.id.row_ad_title)).getText().toString());
        page.performClick();
        // The click on the page must start the ad page activity, whose request for id=108 the
        // dispatcher answers with the body "Poco uso".
        Intent adIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(RemoteDetailMCActivity.class.getName(), adIntent.getComponent().getClassName());
        Activity ad = Robolectric.buildActivity(RemoteDetailMCActivity.class, adIntent).setup().get();
        // The detail screen's description view is awaited because it is only found once ad 108's
        // answer has been shown.
        for (int i = 0; i < 500 && ad.findViewById(R.id.description) == null; i++) {
            idle();
        }
        assertEquals("Poco uso", ((TextView) ad.findViewById(R.id.description)).getText().toString());
    }

    @Test
    public void anAdOfTheListsGalleryWithoutPhotosShowsItsPlaceholder() throws InterruptedException {
        ViewPager gallery = ((PagerContainer) start().findViewById(R.id.pager_container)).getViewPager();
        for (int i = 0; i < 500 && gallery.getChildCount() == 0; i++) {
            idle();
        }
        ImageView thumbnail = (ImageView) gallery.getChildAt(0).findViewById(R.id.row_ad_thumbnail);
        // Ad 108 has no images, so the drawable awaited here is the placeholder; if it is still
        // null after 500 rounds, the assertNotNull fails.
        for (int i = 0; i < 500 && thumbnail.getDrawable() == null; i++) {
            idle();
        }
        assertNotNull(thumbnail.getDrawable());
    }

    /** The first screen, once its list (the gallery first) is shown. */
    private static RemoteListActivity start() throws InterruptedException {
        // Uses the app's own launch intent, as the launcher would.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        RemoteListActivity list = Robolectric.buildActivity(RemoteListActivity.class, launch).setup().get();
        // Returns once pager_container is in the view tree, or after 500 rounds regardless;
        // callers poll again for what they need.
        for (int i = 0; i < 500 && list.findViewById(R.id.pager_container) == null; i++) {
            idle();
        }
        return list;
    }

    private static void idle() throws InterruptedException {
        // Advances the main looper's clock by 10 ms and runs what falls due, then sleeps 10 ms of
        // real time so the server and network threads can answer.
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        Thread.sleep(10);
    }
}
