/*
 * Checks the rocket redirect dialog under Robolectric against a MockWebServer, in two places: as
 * answered by the redirection service when the first screen starts, and as opened from a rocket ad
 * among the signed-in account's ads. The dispatcher answers the redirection query from the static
 * redirection field, which each test sets before starting the first screen. It answers sign-in,
 * the account's ads and the start's fixed requests by path. redirectDialog() polls a screen's
 * fragment manager until the dialog appears. Accepting it is expected to open the store, since the
 * rocket app is not installed.
 */
package com.oblera.scm.nextgenapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.oblera.scm.nextgenapp.activities.MyAdsActivity;
import com.oblera.scm.nextgenapp.activities.RemoteListActivity;
import com.oblera.scm.nextgenapp.activities.ViewAccountActivity;
import com.oblera.scm.nextgenapp.config.SiteConfig;
import com.oblera.scm.nextgenapp.listing.presentation.RocketRedirectDialog;
import com.oblera.scm.nextgenapp.login.LoginActivity;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rocket redirect: the redirection service's answer at the start, and a rocket ad of one's own
 * in my ads, when the rocket app is not installed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class)
public class RocketRedirectTest {

    /**
     * Shared by all tests; started once in serve() and shut down in stop().
     */
    private static MockWebServer server;
    /**
     * Read on the dispatcher's thread and written by the tests, hence volatile. Each test sets it
     * first, so the order JUnit runs the tests in doesn't change what a start sees.
     */
    private static volatile String redirection = "{\"redirection\":0,\"state\":\"none\"}";

    /** What the start and the signed-in account ask for. */
    private static final String[][] START = {
            {"/v1.1/public/config", "{\"region_picker_level\":\"region\",\"prefetches\":[{\"lang\":\"es\",\"etags\":[]}]}"},
            {"/v1.1/public/categories/", "{\"categories\":[{\"code\":\"5000\",\"label\":\"Hogar\",\"color\":\"#3366cc\",\"categories\":[{\"code\":\"5020\",\"label\":\"Muebles\"}]}]}"},
            {"/v1.1/public/regions", "{\"locations\":[{\"code\":\"11\",\"key\":\"region\",\"label\":\"Jalisco\",\"children\":0}]}"},
            {"/v1.1/public/filters", "{\"list\":{\"params\":{},\"settings_param\":[]},\"newad\":{\"params\":{},\"settings_param\":[]}}"},
            {"/v1.1/public/ads?", "{\"list_ads\":[]}"},
            {"/v1.1/private/accounts/7?", "{\"account\":{\"account_id\":\"7\",\"uuid\":\"u7\",\"name\":\"Ana\"}}"},
    };

    @BeforeClass
    public static void serve() throws IOException {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // The redirection service's query; it gets whatever the running test put in
                // redirection.
                if (path.startsWith("/?connectionType=")) {
                    return new MockResponse().setBody(redirection);
                }
                // A POST to the accounts path is the sign-in, answered with a token and account 7.
                if ("POST".equals(request.getMethod()) && path.endsWith("/private/accounts")) {
                    return new MockResponse().setBody("{\"access_token\":\"tok\",\"account\":{\"account_id\":\"7\",\"uuid\":\"u7\","
                            + "\"name\":\"Ana\",\"email\":\"ana@mail.mx\",\"locations\":[]},"
                            + "\"ad_events\":{\"last_24_hours\":{},\"last_7_days\":{},\"total\":{}}}");
                }
                // Account 7's own ads: a single ad with is_rkt_ad 1, which gives my ads its rocket
                // row. It is checked before the START loop, whose prefixes don't cover it.
                if (path.startsWith("/v1.1/private/accounts/7/ads?")) {
                    return new MockResponse().setBody("{\"private_ads\":[{\"ad\":{\"ad_id\":\"900\",\"private_id\":\"900\","
                            + "\"subject\":\"Mesa de pino\",\"is_rkt_ad\":1,\"category\":{\"code\":\"5020\"}},"
                            + "\"statistics\":{\"total\":{\"views\":3,\"mails\":1,\"phone_views\":0}}}]}");
                }
                // Prefix match in array order; the list query gets an empty list, so the first
                // screen shows no ads.
                for (String[] answer : START) {
                    if (path.startsWith(answer[0])) {
                        return new MockResponse().setBody(answer[1]);
                    }
                }
                // Any other path gets a 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // Set after start() so the URL carries the server's port.
        System.setProperty(SiteConfig.API_URL_SETTING, server.url("/").toString());
    }

    @AfterClass
    public static void stop() throws IOException {
        // Cleared so later test classes don't reach this stopped server.
        System.clearProperty(SiteConfig.API_URL_SETTING);
        server.shutdown();
    }

    @Test
    public void blockingRedirectionLeavesOnlyTheWayToTheRocket() throws InterruptedException {
        // redirection 1 with state blocked.
        redirection = "{\"redirection\":1,\"state\":\"blocked\"}";
        RemoteListActivity list = start();
        AlertDialog dialog = redirectDialog(list);
        // A blocked redirect can't be dismissed: the fragment isn't cancelable and the negative
        // button is gone.
        assertFalse(((RocketRedirectDialog) list.getSupportFragmentManager().findFragmentByTag(RocketRedirectDialog.TAG)).isCancelable());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main-thread work the click queued before the started intent and the finishing
        // flag are read.
        ShadowLooper.idleMainLooper();
        // not installed: the rocket's page in the store, and the blocked list closes
        assertEquals("market", shadowOf(list).getNextStartedActivity().getData().getScheme());
        assertTrue(list.isFinishing());
    }

    @Test
    public void friendlyRedirectionDoesNotTellTheAppIsBlocked() throws InterruptedException {
        // redirection 2 with state friendly.
        redirection = "{\"redirection\":2,\"state\":\"friendly\"}";
        RemoteListActivity list = start();
        AlertDialog dialog = redirectDialog(list);
        // Here the negative button stays, and the message is the friendly text rather than the
        // blocked one.
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertEquals(list.getString(R.string.rocket_redirect_dialog_friendly_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void rocketAdOfMyAdsOffersTheRocketApp() throws InterruptedException {
        // State none, so the start shows no dialog; in this test the dialog comes only from the
        // rocket ad.
        redirection = "{\"redirection\":0,\"state\":\"none\"}";
        RemoteListActivity list = start();
        DrawerLayout drawer = (DrawerLayout) list.findViewById(R.id.drawer_layout);
        // Opened and closed without animation around the click, then idled so the account screen's
        // start is recorded.
        drawer.openDrawer(GravityCompat.START, false);
        list.findViewById(R.id.menu_account).performClick();
        drawer.closeDrawer(GravityCompat.START, false);
        ShadowLooper.idleMainLooper();
        ViewAccountActivity account = Robolectric.buildActivity(ViewAccountActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // Signed out, the account screen starts sign-in for a result; that intent is kept so the
        // result can be handed back later.
        Intent signIn = shadowOf(account).getNextStartedActivityForResult().intent;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, signIn).setup().get();
        ((EditText) login.findViewById(R.id.edit_email)).setText("ana@mail.mx");
        ((EditText) login.findViewById(R.id.edit_password)).setText("secret1");
        login.findViewById(R.id.button_sign_in).performClick();
        // Waits up to 500 idle() rounds for the sign-in answer to be taken in.
        for (int i = 0; i < 500 && !M.getAccountManager().isSignedIn(); i++) {
            idle();
        }
        // Hands the sign-in's RESULT_OK back to the account screen, as the finished LoginActivity
        // would; the idle() after it lets the screen react before My ads is tapped.
        shadowOf(account).receiveResult(signIn, Activity.RESULT_OK, null);
        idle();
        account.findViewById(R.id.my_ads).performClick();
        MyAdsActivity myAds = Robolectric.buildActivity(MyAdsActivity.class, shadowOf(account).getNextStartedActivityForResult().intent).setup().get();
        View rocket = null;
        // Polls until the rocket layout exists and is visible, which needs the private ads answer
        // with is_rkt_ad 1 to be shown. findViewById runs after each idle, so a view added late is
        // still found.
        for (int i = 0; i < 500 && (rocket == null || rocket.getVisibility() != View.VISIBLE); i++) {
            idle();
            rocket = myAds.findViewById(R.id.dorlenor_go_layout);
        }
        rocket.performClick();
        // With the rocket app not installed, accepting the dialog opens the store, as it does at
        // the start.
        redirectDialog(myAds).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("market", shadowOf(myAds).getNextStartedActivity().getData().getScheme());
    }

    private static RemoteListActivity start() throws InterruptedException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        RemoteListActivity list = Robolectric.buildActivity(RemoteListActivity.class, launch).setup().get();
        // One idle only; each test then polls for what it needs.
        idle();
        return list;
    }

    /** Waits for the redirect dialog the screen shows. */
    private static AlertDialog redirectDialog(android.support.v4.app.FragmentActivity screen) throws InterruptedException {
        Dialog dialog = null;
        // Polls the fragment manager for the dialog fragment by its TAG and takes its Dialog once
        // created. If none shows within 500 rounds, the assertNotNull fails the test.
        for (int i = 0; i < 500 && dialog == null; i++) {
            idle();
            RocketRedirectDialog shown = (RocketRedirectDialog) screen.getSupportFragmentManager().findFragmentByTag(RocketRedirectDialog.TAG);
            dialog = shown != null ? shown.getDialog() : null;
        }
        assertNotNull(dialog);
        return (AlertDialog) dialog;
    }

    private static void idle() throws InterruptedException {
        // Advances the main looper by 10 ms, then sleeps 10 ms of real time so the server thread
        // can answer.
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        Thread.sleep(10);
    }
}
