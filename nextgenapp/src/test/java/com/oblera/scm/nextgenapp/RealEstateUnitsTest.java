/*
 * Drives the app under Robolectric from its launch list, through one ad's detail, to the page of
 * one of its units, with a MockWebServer answering each request by path prefix. serve starts the
 * server once for the class and points the SiteConfig API URL property at it, and stop undoes
 * both. Responses come back on other threads while Robolectric's main looper only runs when
 * driven, so the test polls with idle between steps. The assertions rest on the served data: both
 * units have two rooms, so they form one group, and they differ in price.
 */
package com.oblera.scm.nextgenapp;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.oblera.scm.nextgenapp.activities.RemoteDetailSearchResultActivity;
import com.oblera.scm.nextgenapp.activities.RemoteListActivity;
import com.oblera.scm.nextgenapp.bricks.ui.BricksUnitsBottomSheetFragment;
import com.oblera.scm.nextgenapp.bricks.ui.detail.BricksUnitsDetailActivity;
import com.oblera.scm.nextgenapp.config.SiteConfig;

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
import static org.robolectric.Shadows.shadowOf;

/**
 * A real-estate development's units from its ad's detail, against a local server that lists the
 * development and holds its units and their images.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class)
public class RealEstateUnitsTest {

    private static MockWebServer server;

    /**
     * Pairs of path prefix and JSON body. The dispatcher returns the body of the first pair whose
     * prefix starts the request path. The units and images entries are keyed by 300, the same id
     * as the one listed ad, so the detail of that ad finds them.
     */
    private static final String[][] ANSWERS = {
            {"/v1.1/public/config", "{\"region_picker_level\":\"region\",\"prefetches\":[{\"lang\":\"es\",\"etags\":[]}]}"},
            {"/v1.1/public/categories/", "{\"categories\":[{\"code\":\"1000\",\"label\":\"Inmuebles\",\"color\":\"#3366cc\","
                    + "\"categories\":[{\"code\":\"1100\",\"label\":\"Desarrollos\"}]}]}"},
            {"/v1.1/public/regions", "{\"locations\":[{\"code\":\"11\",\"key\":\"region\",\"label\":\"Jalisco\",\"children\":0}]}"},
            {"/v1.1/public/filters", "{\"list\":{\"params\":{},\"settings_param\":[]},\"newad\":{\"params\":{},\"settings_param\":[]}}"},
            {"/v1.1/public/ads?", "{\"list_ads\":[{\"ad\":{\"ad_id\":\"300\",\"list_id\":\"300\",\"subject\":\"Torre Sol\","
                    + "\"body\":\"Departamentos nuevos\",\"category\":{\"code\":\"1100\"},\"ad_details\":{},\"phone_hidden\":false,\"locations\":[{\"code\":\"11\",\"key\":\"region\",\"label\":\"Jalisco\"}]}}]}"},
            {"/smmx/api/units/300", "{\"units\":[{\"unit_id\":\"u1\",\"id\":\"1\",\"title\":\"Tipo A\",\"rooms\":\"2\",\"bathrooms\":\"1\","
                    + "\"price\":\"1500000\",\"currency\":\"MXN\",\"built_size\":\"70\"},{\"unit_id\":\"u2\",\"id\":\"2\",\"title\":\"Tipo B\","
                    + "\"rooms\":\"2\",\"bathrooms\":\"2\",\"price\":\"1800000\",\"currency\":\"MXN\",\"built_size\":\"85\"}]}"},
            {"/smmx/api/images/300", "{\"images\":[{\"unit_id\":\"u1\",\"list_id\":\"300\",\"media_id\":\"9\",\"path\":\"9.jpg\","
                    + "\"width\":\"640\",\"height\":\"480\"}]}"},
    };

    @BeforeClass
    public static void serve() throws IOException {
        server = new MockWebServer();
        // The dispatcher is called once per request on the server's own thread, not on the test
        // thread.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                for (String[] answer : ANSWERS) {
                    // Matching on a prefix lets query strings through. For example, a request to
                    // "/v1.1/public/ads?" followed by any parameters gets the one-ad listing.
                    if (request.getPath().startsWith(answer[0])) {
                        return new MockResponse().setBody(answer[1]);
                    }
                }
                // Any path not in the table gets a 404 rather than an empty 200 body.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // Set after start so the URL carries the port the server actually bound. It must be set
        // before any test builds an activity, which @BeforeClass ensures.
        System.setProperty(SiteConfig.API_URL_SETTING, server.url("/").toString());
    }

    @AfterClass
    public static void stop() throws IOException {
        // Cleared so later test classes in the same JVM do not reach a server that is shut down.
        System.clearProperty(SiteConfig.API_URL_SETTING);
        server.shutdown();
    }

    @Test
    public void developmentsUnitsOpenFromItsDetail() throws InterruptedException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup takes the activity through create, start and resume. The listing is then fetched
        // from the server in the background.
        RemoteListActivity list = Robolectric.buildActivity(RemoteListActivity.class, launch).setup().get();
        // Polls up to 500 rounds of about 10 ms each, until the first ad row is laid out. If it
        // never appears, the next line fails on a null view.
        for (int i = 0; i < 500 && list.findViewById(R.id.row_ad_title) == null; i++) {
            idle();
        }
        ((RecyclerView) list.findViewById(R.id.recycler_view)).findContainingItemView(list.findViewById(R.id.row_ad_title)).performClick();
        // The click starts the detail for a result, and the shadow only records that intent.
        // Building the detail activity from the recorded intent stands in for the navigation.
        Activity detail = Robolectric.buildActivity(RemoteDetailSearchResultActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView groups = (RecyclerView) detail.findViewById(R.id.recycler_units_group);
        // The groups adapter may be absent or empty until the units request returns, so the test
        // waits on both conditions.
        for (int i = 0; i < 500 && (groups.getAdapter() == null || groups.getAdapter().getItemCount() == 0); i++) {
            idle();
        }
        // both units have two rooms: one group
        assertEquals(1, groups.getAdapter().getItemCount());
        // One more round so the group row is laid out before getChildAt(0) reads it.
        idle();
        groups.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        // The sheet is looked up by a tag equal to the simple name of the class of the Companion
        // object, so that is the tag the sheet must be shown under.
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) detail).getSupportFragmentManager()
                .findFragmentByTag(BricksUnitsBottomSheetFragment.Companion.getClass().getSimpleName());
        RecyclerView units = (RecyclerView) sheet.getDialog().findViewById(R.id.recycler_units);
        // Lets the sheet's list bind both units before the count is read.
        ShadowLooper.idleMainLooper();
        assertEquals(2, units.getAdapter().getItemCount());
        // Child 1 is the second unit, "Tipo B", priced at 1800000.
        units.getChildAt(1).performClick();
        Intent unitIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(BricksUnitsDetailActivity.class.getName(), unitIntent.getComponent().getClassName());
        Activity unit = Robolectric.buildActivity(BricksUnitsDetailActivity.class, unitIntent).setup().get();
        ShadowLooper.idleMainLooper();
        // the second unit's page
        assertEquals("Torre Sol", ((TextView) unit.findViewById(R.id.text_bricks_unit_title)).getText().toString());
        // The expected text is built through the mxn_price resource from the raw amount, so it
        // follows whatever format the resource gives.
        assertEquals(unit.getString(R.string.mxn_price, "1800000"), ((TextView) unit.findViewById(R.id.text_bricks_unit_price)).getText().toString());
    }

    /**
     * Runs the main-looper tasks due within 10 ms, then sleeps 10 ms to let server threads
     * deliver. A 500-round loop therefore waits about five seconds at most.
     */
    private static void idle() throws InterruptedException {
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        Thread.sleep(10);
    }
}
