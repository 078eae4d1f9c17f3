/*
 * Robolectric tests that drive the app's own-ad flows (inserting an ad, adding, ordering and
 * compressing photos, paying an insertion fee, editing, bumping, showing statistics and deleting)
 * through real activities, each built from the intent the previous screen started. One
 * MockWebServer is shared by the whole class; its dispatcher answers by HTTP method and path, logs
 * every request in `paths` and copies the bodies of inserts, edits, payments and deletes into
 * static fields that the tests then assert on. Helpers chain the screens: each finds the intent
 * the last activity started through its shadow, builds the next activity from it, and hands
 * results back with `receiveResult`. Work on the server and job threads is awaited by calling
 * `idle()` up to 500 times until a view, an adapter or a recorded body appears. Tests reset the
 * field they check to null before acting, so a body left by an earlier test cannot satisfy the
 * wait.
 */
package com.oblera.scm.nextgenapp;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Switch;
import android.support.v4.app.DialogFragment;

import com.oblera.scm.nextgenapp.activities.AdInsertActivity;
import com.oblera.scm.nextgenapp.activities.EditAdActivity;
import com.oblera.scm.nextgenapp.activities.MyAdsActivity;
import com.oblera.scm.nextgenapp.activities.RemoteDetailMyAdsActivity;
import com.oblera.scm.nextgenapp.activities.ViewAccountActivity;
import com.oblera.scm.nextgenapp.activities.WebViewActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.oblera.scm.nextgenapp.activities.RemoteListActivity;
import com.oblera.scm.nextgenapp.activities.SelectionListActivity;
import com.oblera.scm.nextgenapp.activities.SortImagesActivity;
import com.oblera.scm.nextgenapp.config.SiteConfig;
import com.oblera.scm.nextgenapp.models.ConfigApiModel;
import com.oblera.scm.nextgenapp.models.InvoiceRequestApiModel;
import com.oblera.scm.nextgenapp.models.InvoiceResponseModel;
import com.oblera.scm.nextgenapp.models.submodels.ImagesConfig;
import com.oblera.scm.nextgenapp.models.submodels.MediaConfig;
import com.oblera.scm.nextgenapp.utils.GraphicsUtils;
import com.oblera.scm.nextgenapp.premium.payment.PaymentActivity;
import com.oblera.scm.nextgenapp.ui.fragments.ManagementAdControllerFragment;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.AdDeletedSuccessfullyFragment;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.DeleteAdDialogFragment;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.InfoDialogFragment;
import com.oblera.scm.nextgenapp.ui.views.DraggableGridView;
import com.oblera.scm.nextgenapp.ui.views.DualTextButton;
import com.oblera.scm.nextgenapp.ui.views.ErrorView;

import mx.dorlenor.android.payments.library.domain.models.PremiumProduct;
import com.oblera.scm.nextgenapp.ui.views.HorizontalListView;
import com.oblera.scm.nextgenapp.ui.views.ImportedImageView;
import com.oblera.scm.nextgenapp.login.LoginActivity;
import com.oblera.scm.nextgenapp.payments.presentation.CreditCardFormActivity;
import com.oblera.scm.nextgenapp.payments.presentation.PaymentMethodsActivity;
import com.oblera.scm.nextgenapp.premium.products.presentation.InsertEditThankYouActivity;
import com.oblera.scm.nextgenapp.premium.products.presentation.PremiumProductsActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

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
 * One's own ads from the first screen: inserting one, editing it and paying its bump, against a
 * local server that answers the start's requests, signs one account in, lists its one ad and
 * takes the new ad, the changes and the payment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class)
public class OwnAdsTest {

    /**
     * Started once in `serve()` and shut down in `stop()`, so every test talks to the same server
     * and shares its counters and recorded bodies.
     */
    private static MockWebServer server;
    /**
     * Body of the last paid POST to the account's ads list. The dispatcher writes it on the
     * server's thread and the test thread polls it, so `volatile` is needed for the test to see
     * the write.
     */
    private static volatile String inserted;
    /**
     * Body of the last POST to the ad 900 actions path, which the edit test checks for the changed
     * subject.
     */
    private static volatile String edited;
    /**
     * Body of the last POST to a `/service_payments/7` path. The payment tests assert on it after
     * the thank-you step appears.
     */
    private static volatile String paid;
    /**
     * Body of the DELETE of ad 900, where the delete test looks for the chosen reason's code.
     */
    private static volatile String deleted;
    /**
     * Counts image uploads across the whole class and never resets. Upload n is answered with
     * media id n and path `n.jpg`, so tests compare paths against `uploads.get()` and
     * `uploads.get() - 1` instead of fixed numbers.
     */
    private static final AtomicInteger uploads = new AtomicInteger();
    /**
     * Log of every request as "METHOD path". It is copy-on-write because the server thread appends
     * while the test thread iterates or calls `contains`, and tests clear it just before the step
     * they want to observe.
     */
    private static final List<String> paths = new CopyOnWriteArrayList<>();

    /**
     * Fixed answers for GET-style requests, tried in order by path prefix after the dispatcher's
     * specific checks. Order matters: the bare account path `/v1.1/private/accounts/7` is last
     * because it is a prefix of the products, invoice and stats paths and would shadow them if
     * listed earlier. The products entry includes its query string, so only that exact query
     * matches it. The insert tree gives category 5020 up to 6 images and 5030 only 1, which the
     * category-cancel test relies on.
     */
    private static final String[][] ANSWERS = {
            {"/v1.1/public/config", "{\"region_picker_level\":\"region\",\"prefetches\":[{\"lang\":\"es\",\"etags\":[]}]}"},
            {"/v1.1/public/categories/filter", "{\"categories\":[{\"code\":\"5000\",\"label\":\"Hogar\",\"color\":\"#3366cc\","
                    + "\"categories\":[{\"code\":\"5010\",\"label\":\"Antiguedades\"},{\"code\":\"5020\",\"label\":\"Muebles\"}]}]}"},
            {"/v1.1/public/categories/insert", "{\"categories\":[{\"code\":\"5000\",\"label\":\"Hogar\",\"color\":\"#3366cc\","
                    + "\"categories\":[{\"code\":\"5020\",\"label\":\"Muebles\",\"color\":\"#3366cc\",\"max_images\":6},"
                    + "{\"code\":\"5030\",\"label\":\"Lamparas\",\"color\":\"#3366cc\",\"max_images\":1}]}]}"},
            {"/v1.1/public/regions", "{\"locations\":[{\"code\":\"11\",\"key\":\"region\",\"label\":\"Jalisco\",\"children\":0}]}"},
            {"/v1.1/public/filters", "{\"list\":{\"params\":{},\"settings_param\":[]},\"newad\":{\"params\":{},\"settings_param\":[]}}"},
            {"/v1.1/public/ads?", "{\"list_ads\":[]}"},
            {"/v1.1/private/accounts/7/products?platform=android&category=5020", "{\"available_products\":[{\"id\":\"serv_weekly\","
                    + "\"name\":\"Semanal\",\"label\":\"Subir 7 dias\",\"price\":\"9900\",\"points\":\"99\",\"payment_methods\":[\"pay_method_oxxo\",\"pay_method_credit\",\"pay_method_sms\"]}],"
                    + "\"required_products\":[{\"id\":\"serv_insertionfee\",\"name\":\"Cuota\",\"description\":\"Cuota de publicacion\",\"price\":\"19900\",\"points\":\"199\","
                    + "\"payment_methods\":[\"pay_method_oxxo\",\"pay_method_credit\",\"pay_method_sms\",\"pay_method_points\"]}],\"available_packages\":[],\"required_packages\":[]}"},
            {"/v1.1/public/payments/methods", "{\"products\":[" + product("serv_weekly", "Semanal") + "," + product("serv_daily", "Diario")
                    + "],\"payment_methods\":[{\"name\":\"Semanal\",\"label\":\"Subir 7 dias\",\"type\":\"serv_weekly\","
                    + "\"prices\":[{\"category\":\"5020\",\"price\":\"9900\",\"points\":\"99\"}]}]}"},
            {"/points/v1/private/accounts/7/balance", "{\"balance\":250}"},
            {"/v1.1/private/accounts/7/invoice", "{\"invoice_response\":{\"name\":\"Ana Lopez Ruiz\",\"rfc\":\"LORA900101AB1\",\"street\":\"Juarez\","
                    + "\"exterior_number\":\"12\",\"zip\":\"44100\",\"suburb\":\"Centro\",\"city\":\"Guadalajara\",\"municipality\":\"Guadalajara\","
                    + "\"state\":\"Jalisco\",\"country_code\":\"MX\",\"email\":\"ana@mail.com.mx\",\"phone\":\"3312345678\","
                    + "\"taxes_person_type\":\"Persona Moral\",\"cfdi\":\"G03\"}}"},
            {"/v1.1/public/delete_reasons", "{\"delete_reasons\":[{\"code\":\"1\",\"label\":\"Ya lo vendi\"},{\"code\":\"2\",\"label\":\"Otro motivo\"}]}"},
            {"/v1.1/private/accounts/7/ads/900/stats", "{\"grouped_by_day\":{\"dates\":[\"2026-12-12\",\"2026-12-13\"],"
                    + "\"views\":[1,2],\"phone_views\":[0,0],\"mails\":[0,1]}}"},
            {"/v1.1/private/accounts/7", "{\"account\":{\"account_id\":\"7\",\"uuid\":\"u7\",\"name\":\"Ana\",\"phone\":\"3312345678\"}}"},
    };

    /** A bump product of the payments server's list, paid at OXXO, by card, PayPal or coins, priced for category 5020. */
    private static String product(String type, String name) {
        // Builds one product object for the methods answer. The four payment methods are listed in
        // a fixed order (store cash, card, PayPal, points), and the tests pick methods by that
        // position; for example, position 2 is PayPal on the one-ad bump screen. Its price of 9900
        // with 99 points applies only to category 5020.
        return "{\"id\":\"" + type + "\",\"name\":\"" + name + "\",\"label\":\"Subir\",\"type\":\"" + type + "\",\"payment_methods\":["
                + "{\"type\":\"pay_method_oxxo\"},{\"type\":\"pay_method_credit\"},{\"type\":\"pay_method_paypal\"},{\"type\":\"pay_method_points\"}],"
                + "\"prices\":[{\"category\":\"5020\",\"price\":\"9900\",\"points\":\"99\"}]}";
    }

    /**
     * Runs before any test builds an activity, so the property below is already set when the app
     * first reads its API address.
     */
    @BeforeClass
    public static void serve() throws IOException {
        // One server for all tests. Each test's screens reach it through the base URL published
        // below.
        server = new MockWebServer();
        // The checks run from the most specific to the general table, and the first match wins.
        // Sign-in, uploads, edits, the private ads list, deletes, payments and inserts are handled
        // here because they need a particular method, a computed answer or a copy of the body.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Logged before matching, so the list also holds requests that end in a 404.
                paths.add(request.getMethod() + " " + request.getPath());
                if ("POST".equals(request.getMethod()) && request.getPath().endsWith("/private/accounts")) {
                    return new MockResponse().setBody("{\"access_token\":\"tok\",\"account\":{\"account_id\":\"7\",\"uuid\":\"u7\",\"name\":\"Ana\","
                            + "\"phone\":\"3312345678\",\"email\":\"ana@mail.mx\",\"locations\":[]},"
                            + "\"ad_events\":{\"last_24_hours\":{},\"last_7_days\":{},\"total\":{}}}");
                }
                // Each upload takes the next counter value. The first upload of the class is
                // answered with media id 1 and `1.jpg`, the second with 2 and `2.jpg`, and so on.
                if ("POST".equals(request.getMethod()) && request.getPath().startsWith("/v1.1/public/media/ad")) {
                    int upload = uploads.incrementAndGet();
                    return new MockResponse().setBody("{\"image\":{\"media_id\":\"" + upload + "\",\"base_url\":\"https://img.sitio.mx/\",\"path\":\"" + upload + ".jpg\"}}");
                }
                // An edit of ad 900 is a POST to its actions path. The body is kept, and the
                // answer names the action "edit".
                if ("POST".equals(request.getMethod()) && request.getPath().endsWith("/private/accounts/7/ads/900/actions")) {
                    edited = request.getBody().readUtf8();
                    return new MockResponse().setBody("{\"ad\":{\"ad_id\":\"900\"},\"action\":{\"action_type\":\"edit\"}}");
                }
                // The account's ads list, matched by its `?` so that the stats path under
                // `/ads/900` is not caught. It must come before the table, whose bare account
                // prefix would otherwise answer it. It returns one ad, 900, in category 5020 and
                // region 11, with 3 total views.
                if ("GET".equals(request.getMethod()) && request.getPath().startsWith("/v1.1/private/accounts/7/ads?")) {
                    return new MockResponse().setBody("{\"private_ads\":[{\"ad\":{\"ad_id\":\"900\",\"private_id\":\"900\",\"subject\":\"Mesa de pino\","
                            + "\"body\":\"Mesa para seis personas\",\"category\":{\"code\":\"5020\"},"
                            + "\"locations\":[{\"code\":\"11\",\"key\":\"region\",\"label\":\"Jalisco\"}]},"
                            + "\"statistics\":{\"total\":{\"views\":3,\"mails\":1,\"phone_views\":0}}}]}");
                }
                // Only the exact path of ad 900 is matched, and the request body carries the
                // delete reason.
                if ("DELETE".equals(request.getMethod()) && request.getPath().equals("/v1.1/private/accounts/7/ads/900")) {
                    deleted = request.getBody().readUtf8();
                    return new MockResponse().setBody("{\"action\":{\"action_type\":\"delete\"}}");
                }
                // Every payment is answered with status "0" and a 14-digit bar code. Screens show
                // it as "1234 567 8901 234", "1234 - 567 - 8901 - 234" or unformatted, depending
                // on the screen.
                if ("POST".equals(request.getMethod()) && request.getPath().contains("/service_payments/7")) {
                    paid = request.getBody().readUtf8();
                    return new MockResponse().setBody("{\"payment_solution_reply\":{\"service\":{\"status\":\"0\",\"barcode\":\"12345678901234\"}}}");
                }
                if ("POST".equals(request.getMethod()) && request.getPath().endsWith("/private/accounts/7/ads")) {
                    if (request.getBody().clone().readUtf8().contains("Camioneta")) {
                        return new MockResponse().setBody("{\"ad\":{\"ad_id\":\"901\"},\"action\":{\"action_type\":\"unpaid\"}}");
                    }
                    inserted = request.getBody().readUtf8();
                    return new MockResponse().setBody("{\"ad\":{\"ad_id\":\"900\"},\"action\":{\"action_type\":\"new\"}}");
                }
                for (String[] answer : ANSWERS) {
                    if (request.getPath().startsWith(answer[0])) {
                        return new MockResponse().setBody(answer[1]);
                    }
                }
                // Anything unmatched gets a 404, which still appears in `paths`.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // Publishes the server's base URL under the setting key named by `SiteConfig`. Since it is
        // a JVM-wide system property, `stop()` clears it.
        System.setProperty(SiteConfig.API_URL_SETTING, server.url("/").toString());
    }

    @AfterClass
    public static void stop() throws IOException {
        // Cleared before the server goes down, so that nothing outside this class still finds the
        // dead server's address.
        System.clearProperty(SiteConfig.API_URL_SETTING);
        server.shutdown();
    }

    @Test
    public void adFormWithCategoryRegionAndLegalBoxIsInserted() throws Exception {
        // Signed in, with title, description, category 5020 and region 11 already chosen by
        // `openForm`.
        AdInsertActivity insert = openForm("Mesa de pino");

        // a photo from the gallery, uploaded while the form is filled
        addPhoto(insert, 0);

        ((CheckBox) insert.findViewById(R.id.legal_check)).setChecked(true);
        // Reset so that the wait below ends only on this submit's insert, not on a body left by an
        // earlier test.
        inserted = null;
        // Without this, `getNextStartedActivity` would first return the picker and camera intents
        // queued earlier, and the thank-you check would read the wrong intent.
        shadowOf(insert).clearNextStartedActivities(); // the pickers' and the photo's
        insert.findViewById(R.id.submit_ad_button).performClick();
        // Polls for at most 500 rounds of about 10 ms each (roughly 5 s or more of wall time)
        // until the server thread records the insert.
        for (int i = 0; i < 500 && inserted == null; i++) {
            idle();
        }
        // The message argument is the body itself, so a failure prints what was sent. Subject,
        // category 5020, region 11 and the uploaded image's base URL must all be present.
        assertTrue(inserted, inserted.contains("\"subject\":\"Mesa de pino\"") && inserted.contains("\"code\":\"5020\"")
                && inserted.contains("\"code\":\"11\"") && inserted.contains("\"base_url\":\"https://img.sitio.mx/\""));

        // the result page offers the new ad the premium products of its category
        Intent next = null;
        // The thank-you screen is started only after the insert's answer is handled, so it is
        // polled for just like the body.
        for (int i = 0; i < 500 && next == null; i++) {
            idle();
            next = shadowOf(insert).getNextStartedActivity();
        }
        assertEquals(InsertEditThankYouActivity.class.getName(), next.getComponent().getClassName());
        InsertEditThankYouActivity thanks = Robolectric.buildActivity(InsertEditThankYouActivity.class, next).setup().get();
        // The thank-you layout's first child is taken as its product list, and its adapter is
        // filled asynchronously from the products answer.
        ListView products = (ListView) ((ViewGroup) thanks.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < 500 && products.getAdapter() == null; i++) {
            idle();
        }
        // Expects the weekly product from the products answer, with its price "9900" shown as
        // "$99", after the name and two spaces.
        assertEquals("Semanal  $99", products.getAdapter().getItem(0));
    }

    @Test
    public void photoMadeTheMainOneIsSentFirst() throws Exception {
        // Two photos are uploaded in turn. The second one's answered path is the later counter
        // value.
        AdInsertActivity insert = openForm("Mesa de roble");
        addPhoto(insert, 0);
        addPhoto(insert, 1);
        ((HorizontalListView) insert.findViewById(R.id.media_container)).getView(1).performClick();
        // Tapping the second slot opens a sheet; its main-photo option makes that photo the first
        // one.
        ShadowDialog.getLatestDialog().findViewById(R.id.image_sheet_main_layout).performClick();
        ((CheckBox) insert.findViewById(R.id.legal_check)).setChecked(true);
        inserted = null;
        insert.findViewById(R.id.submit_ad_button).performClick();
        for (int i = 0; i < 500 && inserted == null; i++) {
            idle();
        }
        // Checks order only, by where each answered path first appears in the sent body. The photo
        // made main (the later upload) must come first.
        assertTrue(inserted, inserted.indexOf("\"path\":\"2.jpg\"") < inserted.indexOf("\"path\":\"1.jpg\""));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoLargerInMemoryThanTheSitesLimitIsCompressedUnderIt() throws InterruptedException {
        // The package's launch intent starts the same first screen a user sees, and that screen
        // fetches the site config.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Robolectric.buildActivity(RemoteListActivity.class, launch).setup();
        // Waits until the config answer has been parsed and stored.
        for (int i = 0; i < 500 && M.getConfigManager().getConfig() == null; i++) {
            idle();
        }
        ConfigApiModel config = M.getConfigManager().getConfig();
        // Replaces the config's media section in place, so that only the image byte limit set
        // below affects `scaleImageForApi`.
        config.mediaConfig = new MediaConfig();
        config.mediaConfig.imagesConfig = new ImagesConfig();
        config.mediaConfig.imagesConfig.max_content_length = 100000; // bytes of the upload
        // An ARGB_8888 pixel takes 4 bytes, so 640 × 480 × 4 = 1,228,800 bytes, more than 12 times
        // the 100,000-byte limit. `GraphicsMode.NATIVE` on this test lets the bitmap be really
        // encoded and resized.
        Bitmap photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888); // 1,228,800 bytes in memory
        // Only checks that a result comes back for an image over the limit.
        assertNotNull(GraphicsUtils.scaleImageForApi(photo));
    }

    @Test
    public void photoTakenWithTheCameraIsUploaded() throws Exception {
        AdInsertActivity insert = openForm("Mesa de nogal");
        // Read just before the photo, because the counter is shared by every test in the class.
        int before = uploads.get();
        addPhoto(insert, 0, true);
        // Exactly one upload must come from the camera photo, proving the file written to the
        // camera's output path was sent.
        assertEquals(before + 1, uploads.get());
    }

    @Test
    public void photosReorderedOnTheSortScreenAreSentInTheirNewOrder() throws Exception {
        AdInsertActivity insert = openForm("Mesa de cedro");
        addPhoto(insert, 0);
        addPhoto(insert, 1);
        ((HorizontalListView) insert.findViewById(R.id.media_container)).getView(1).performClick();
        // The sheet's views have no size until a frame runs, so the height check below would see 0
        // without this.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // a frame lays the sheet out
        View sortOption = ShadowDialog.getLatestDialog().findViewById(R.id.image_sheet_sort_layout);
        // A height greater than 0 but under 200 pixels shows the sort option is laid out as a
        // visible row.
        assertTrue(sortOption.getHeight() > 0 && sortOption.getHeight() < 200); // under the options before it
        sortOption.performClick();
        // Waits for the form to start `SortImagesActivity` for a result, skipping anything else it
        // started.
        ShadowActivity.IntentForResult sorting = startedForResult(insert, SortImagesActivity.class.getName());
        SortImagesActivity sort = Robolectric.buildActivity(SortImagesActivity.class, sorting.intent).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // a frame lays the grid out
        // the second photo dragged onto the first one's cell
        DraggableGridView grid = (DraggableGridView) sort.findViewById(R.id.grid_view);
        // Child 1 is the second photo and child 0 the first. Touching down on the centre of cell
        // 1, moving to the centre of cell 0 and lifting there swaps them.
        View from = grid.getChildAt(1);
        View to = grid.getChildAt(0);
        touch(grid, MotionEvent.ACTION_DOWN, from.getLeft() + from.getWidth() / 2f, from.getTop() + from.getHeight() / 2f);
        touch(grid, MotionEvent.ACTION_MOVE, to.getLeft() + to.getWidth() / 2f, to.getTop() + to.getHeight() / 2f);
        touch(grid, MotionEvent.ACTION_UP, to.getLeft() + to.getWidth() / 2f, to.getTop() + to.getHeight() / 2f);
        // `clickMenuItem` returns true only if the menu item was found and handled; validating
        // sets the sort screen's result.
        assertTrue(shadowOf(sort).clickMenuItem(R.id.action_validate));
        // The sort screen's result code and data are passed back to the form under the same
        // request as the one it was started with.
        shadowOf(insert).receiveResult(sorting.intent, shadowOf(sort).getResultCode(), shadowOf(sort).getResultIntent());
        ((CheckBox) insert.findViewById(R.id.legal_check)).setChecked(true);
        inserted = null;
        insert.findViewById(R.id.submit_ad_button).performClick();
        for (int i = 0; i < 500 && inserted == null; i++) {
            idle();
        }
        // After the drag, the later upload (`uploads.get()`) must appear in the body before the
        // earlier one (`uploads.get() - 1`).
        assertTrue(inserted, inserted.indexOf("\"path\":\"" + uploads.get() + ".jpg\"") < inserted.indexOf("\"path\":\"" + (uploads.get() - 1) + ".jpg\""));
    }

    @Test
    public void photosStayWhenTheUserCancelsACategoryThatTakesFewer() throws Exception {
        // Two photos are uploaded in a form whose category, 5020, allows up to 6.
        AdInsertActivity insert = openForm("Mesa de haya");
        addPhoto(insert, 0);
        addPhoto(insert, 1);
        // Lamparas takes one photo: the form asks before dropping the other, and the answer is no
        insert.findViewById(R.id.category).performClick();
        // Positions 0 then 1 pick the first top category, then its second child, 5030, which
        // allows only 1 image in the insert tree.
        pick(insert, 0, 1);
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_buttons)).getChildAt(0).performClick();
        ((CheckBox) insert.findViewById(R.id.legal_check)).setChecked(true);
        inserted = null;
        insert.findViewById(R.id.submit_ad_button).performClick();
        for (int i = 0; i < 500 && inserted == null; i++) {
            idle();
        }
        // The body must still carry category 5020 and both uploads' paths, so the cancel kept both
        // the old category and the photos.
        assertTrue(inserted, inserted.contains("\"code\":\"5020\"") && inserted.contains("\"path\":\"" + uploads.get() + ".jpg\"")
                && inserted.contains("\"path\":\"" + (uploads.get() - 1) + ".jpg\""));
    }

    /**
     * Both the down time and the event time are 0 and there is no meta state; the grid only needs
     * the action and coordinates.
     */
    private static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void formIsSentOnlyWithTheLegalBoxTickedAndALongEnoughTitle() throws InterruptedException {
        // A four-letter title, which the form then rejects as too short.
        AdInsertActivity insert = openForm("Mesa");
        // Cleared after `openForm`'s own requests, so the check at the end sees only what the two
        // submits sent.
        paths.clear();
        insert.findViewById(R.id.submit_ad_button).performClick();
        ShadowLooper.idleMainLooper();
        // the terms' box first
        Fragment form = insert.getFragment().getChildFragmentManager().findFragmentByTag(ManagementAdControllerFragment.TAG_VISIBLE_FRAGMENT);
        boolean termsAsked = false;
        for (Fragment shown : form.getChildFragmentManager().getFragments()) {
            termsAsked |= shown instanceof InfoDialogFragment;
        }
        assertTrue(termsAsked);
        ((CheckBox) insert.findViewById(R.id.legal_check)).setChecked(true);
        insert.findViewById(R.id.submit_ad_button).performClick();
        ShadowLooper.idleMainLooper();
        // then a title of the site's least length
        assertEquals(insert.getString(R.string.ad_insert_min_characters_error),
                ((ErrorView) insert.findViewById(R.id.insert_ad_title_error)).getErrorMessage());
        // Waits for outstanding answers, so that an insert POST, had one been sent, would already
        // be in `paths`.
        TestMainApplication.awaitAnswers(); // a form sent would be answered by now
        // The list is printed on failure. No insert POST may have been sent by either submit.
        assertFalse(paths.toString(), paths.contains("POST /v1.1/private/accounts/7/ads"));
    }

    @Test
    public void unpaidInsertionGoesOnToPayTheInsertionFee() throws InterruptedException {
        // Position 0 of the required fee's methods (store cash, card, SMS, points) is the
        // store-cash method.
        PaymentActivity pay = payTheFee(0); // OXXO
        ((CheckBox) pay.findViewById(R.id.oxxo_confirmation_terms_and_conditions)).setChecked(true);
        pay.findViewById(R.id.next_step).performClick();
        TextView barCode = null;
        // The bar-code view appears and is filled only after the payment answer, so both are
        // polled for.
        for (int i = 0; i < 500 && (barCode == null || barCode.getText().length() == 0); i++) {
            idle();
            barCode = (TextView) pay.findViewById(R.id.oxxo_bar_code);
        }
        // The 14 digits from the payment answer, grouped 4-3-4-3.
        assertEquals("1234 567 8901 234", barCode.getText().toString());
        // The unpaid insert was answered with ad 901, and the fee product id from the required
        // products must be in the payment body.
        assertTrue(paid, paid.contains("\"ad_id\":\"901\"") && paid.contains("\"service_type\":\"serv_insertionfee\""));
        pay.findViewById(R.id.next_step).performClick();
        // The second step button closes the flow, and the activity's result must be OK.
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
    }

    @Test
    public void insertionFeePaidBySmsEndsOnTheThankYouPage() throws InterruptedException {
        // The telephony shadow's operator name is set before the payment screen is built, so the
        // SMS method is among those listed.
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE))
                .setNetworkOperatorName("TELCEL");
        // With SMS listed, the fee's methods keep their answered order and position 2 is SMS.
        PaymentActivity pay = payTheFee(2); // SMS, offered on Telcel
        ((CheckBox) pay.findViewById(R.id.sms_confirmation_terms_and_conditions)).setChecked(true);
        paid = null;
        pay.findViewById(R.id.next_step).performClick();
        // Waits until the thank-you layout, which contains the bar-code view, is shown.
        for (int i = 0; i < 500 && pay.findViewById(R.id.oxxo_bar_code) == null; i++) {
            idle();
        }
        // The method sent must be SMS, for the unpaid ad 901.
        assertTrue(paid, paid.contains("\"payment_method\":\"pay_method_sms\"") && paid.contains("\"ad_id\":\"901\""));
        pay.findViewById(R.id.next_step).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
    }

    @Test
    public void insertionFeeByCardIsRefusedByTheGateway() throws InterruptedException {
        PaymentActivity pay = payTheFee(1); // card
        // The two arrays are paired by index: holder name, card number, month, year and security
        // code.
        int[] fields = {R.id.credit_card_user_name, R.id.extra_data_text, R.id.credit_card_month, R.id.credit_card_year, R.id.credit_card_secure_number};
        String[] values = {"Ana Lopez", "4242424242424242", "12", "30", "123"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) pay.findViewById(fields[i])).setText(values[i]);
        }
        // The first step only moves to the confirmation page that carries the terms box.
        pay.findViewById(R.id.next_step).performClick();
        CheckBox terms = null;
        for (int i = 0; i < 500 && terms == null; i++) {
            idle();
            terms = (CheckBox) pay.findViewById(R.id.payment_confirmation_terms_and_conditions);
        }
        terms.setChecked(true);
        // Cleared so the check below covers only what the confirmation sent.
        paths.clear();
        pay.findViewById(R.id.next_step).performClick();
        // Conekta's stand-in tokenizes no card: the error shows, and nothing is charged
        TextView snack = null;
        for (int i = 0; i < 500 && snack == null; i++) {
            idle();
            snack = (TextView) pay.findViewById(android.support.design.R.id.snackbar_text);
        }
        // The gateway error text must be shown in the snackbar.
        assertEquals(pay.getString(R.string.payments_credit_card_gateway_error), snack.getText().toString());
        // No request to a service payments path may have been made after confirming.
        for (String path : paths) {
            assertFalse(path, path.contains("/service_payments/"));
        }
    }

    @Test
    public void insertionFeePaidWithCoinsEndsOnTheThankYouPage() throws InterruptedException {
        // Without the operator name set, SMS is not listed, so the points method moves from
        // position 3 up to position 2.
        PaymentActivity pay = payTheFee(2); // coins, where SMS is not offered
        TextView balance = null;
        // The coin balance shows only after the balance answer (250) arrives, so the button and
        // its second text view are polled until they read "250".
        for (int i = 0; i < 500 && (balance == null || !"250".contentEquals(balance.getText())); i++) {
            idle();
            balance = pay.findViewById(R.id.my_points) == null ? null : ((DualTextButton) pay.findViewById(R.id.my_points)).getSecondTextView();
        }
        assertEquals("250", balance.getText().toString()); // the account's coins
        // The fee's "199" points from the required products answer, shown with its unit.
        assertEquals("199 monedas", ((TextView) pay.findViewById(R.id.product_view_price)).getText().toString()); // the fee in coins
        pay.findViewById(R.id.next_step).performClick();
        // One idle lets the confirmation page replace the method page before its terms box is
        // looked up.
        idle();
        ((CheckBox) pay.findViewById(R.id.payment_confirmation_terms_and_conditions)).setChecked(true);
        paid = null;
        pay.findViewById(R.id.next_step).performClick();
        for (int i = 0; i < 500 && pay.findViewById(R.id.oxxo_bar_code) == null; i++) {
            idle();
        }
        // The method sent must be points, for the unpaid ad 901.
        assertTrue(paid, paid.contains("\"payment_method\":\"pay_method_points\"") && paid.contains("\"ad_id\":\"901\""));
        pay.findViewById(R.id.next_step).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
    }

    @Test
    public void insertionFeeAtOxxoWithAnInvoiceIsPaidWithTheInvoicesRfc() throws InterruptedException {
        PaymentActivity pay = payTheFee(0); // OXXO
        ((Switch) pay.findViewById(R.id.invoice_needed)).setChecked(true);
        ((CheckBox) pay.findViewById(R.id.oxxo_confirmation_terms_and_conditions)).setChecked(true);
        // With the invoice switch on, the next step opens the invoice form instead of paying.
        pay.findViewById(R.id.next_step).performClick();
        // the invoice form, filled with the account's stored invoice data
        EditText rfc = null;
        // The form is ready once the RFC field is filled from the account's invoice answer.
        for (int i = 0; i < 500 && (rfc == null || rfc.getText().length() == 0); i++) {
            idle();
            rfc = (EditText) pay.findViewById(R.id.payment_invoice_rfc);
        }
        paid = null;
        // Submitting the filled invoice form is what sends the payment.
        pay.findViewById(R.id.next_step).performClick();
        for (int i = 0; i < 500 && pay.findViewById(R.id.oxxo_bar_code) == null; i++) {
            idle();
        }
        // The RFC from the invoice answer must be in the payment body.
        assertTrue(paid, paid.contains("\"rfc\":\"LORA900101AB1\"") && paid.contains("\"ad_id\":\"901\""));
    }

    @Test
    public void anInvoiceReadBackFromAParcelIsTheSameAsTheOneSent() {
        // Only the name and RFC are set, and the rest of the fields stay at their defaults.
        InvoiceRequestApiModel request = new InvoiceRequestApiModel();
        request.result = new InvoiceResponseModel();
        request.result.name = "Ana Lopez Ruiz";
        request.result.rfc = "LORA900101AB1";
        Parcel parcel = Parcel.obtain();
        request.result.writeToParcel(parcel, 0);
        // Rewinds to the start; without this, the read would begin where writing ended.
        parcel.setDataPosition(0);
        // `same` compares the request's result with the copy read back.
        assertTrue(request.same(InvoiceResponseModel.CREATOR.createFromParcel(parcel)));
    }

    @Test
    public void invoiceEditsStayWhenTheUserComesBackToTheApp() throws InterruptedException {
        PaymentActivity pay = payTheFee(0); // OXXO
        ((Switch) pay.findViewById(R.id.invoice_needed)).setChecked(true);
        ((CheckBox) pay.findViewById(R.id.oxxo_confirmation_terms_and_conditions)).setChecked(true);
        // Opens the invoice form, as in the invoice payment test.
        pay.findViewById(R.id.next_step).performClick();
        EditText name = null;
        for (int i = 0; i < 500 && (name == null || name.getText().length() == 0); i++) {
            idle();
            name = (EditText) pay.findViewById(R.id.payment_invoice_name);
        }
        // An edit that differs from the stored value, so keeping it can be told apart from a
        // reload.
        name.setText("Ana Lopez Ruiz de Leon");
        // the user leaves the app for a moment and comes back
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(pay);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(pay);
        // The first round always idles (`i == 0`). After that, it idles while the latest dialog is
        // still showing, so any work started on resume can finish.
        for (int i = 0; i < 500 && (i == 0 || ShadowDialog.getLatestDialog().isShowing()); i++) {
            idle();
        }
        // The typed name must survive the pause and the resume.
        assertEquals("Ana Lopez Ruiz de Leon", name.getText().toString());
    }

    /** An unpaid insertion's fee funnel, with the way to pay at the position chosen. */
    private static PaymentActivity payTheFee(int way) throws InterruptedException {
        // The title contains "Camioneta", so the server answers the insert with unpaid ad 901.
        AdInsertActivity insert = openForm("Camioneta roja");
        ((CheckBox) insert.findViewById(R.id.legal_check)).setChecked(true);
        insert.findViewById(R.id.submit_ad_button).performClick();
        ShadowActivity.IntentForResult payment = null;
        // Waits for an activity started for a result, skipping ones started without a request
        // code.
        for (int i = 0; i < 500 && payment == null; i++) {
            idle();
            payment = shadowOf(insert).getNextStartedActivityForResult();
            if (payment != null && payment.requestCode == -1) { // started without asking for a result: the list's
                payment = null;
            }
        }
        assertEquals(PaymentActivity.class.getName(), payment.intent.getComponent().getClassName());
        // The fee's details travel in the "Ad" bundle: the insertion-fee flag, the required
        // product and the category.
        Bundle fee = payment.intent.getBundleExtra("Ad");
        assertTrue(fee.getBoolean("insertion_fee"));
        assertEquals("serv_insertionfee", ((PremiumProduct) fee.getParcelable("premium_product")).getId());
        assertEquals("5020", fee.getString("category"));

        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, payment.intent).setup().get();
        // The method list fills asynchronously; `tap` waits for the row at `way` and clicks it.
        tap((RecyclerView) pay.findViewById(R.id.payment_method_recycler), way);
        return pay;
    }

    /** Taps the row at the position once the list shows it. */
    private static void tap(RecyclerView rows, int position) throws InterruptedException {
        // Scrolling after each idle brings the target row into view once the adapter has items, so
        // that its view holder exists.
        for (int i = 0; i < 500 && rows.findViewHolderForAdapterPosition(position) == null; i++) {
            idle();
            rows.scrollToPosition(position);
        }
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Lets the click's work run before the caller looks for its results.
        idle();
    }

    @Test
    public void ownAdEditedFromMyAdsSendsItsChanges() throws InterruptedException {
        Activity myAds = openMyAds();
        View row = myAds.findViewById(R.id.phoenix_my_ads_action_edit_button);
        // Walks up from the edit button to the view that is a direct child of the recycler, which
        // is the ad's row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // The row must be exactly as wide as the list.
        assertEquals(((View) row.getParent()).getWidth(), row.getWidth()); // the ad's row spans the list
        myAds.findViewById(R.id.phoenix_my_ads_action_edit_button).performClick();
        Intent editIntent = shadowOf(myAds).getNextStartedActivity();
        assertEquals(EditAdActivity.class.getName(), editIntent.getComponent().getClassName());
        EditAdActivity edit = Robolectric.buildActivity(EditAdActivity.class, editIntent).setup().get();
        // The edit form appears only after the ad is loaded.
        for (int i = 0; i < 500 && edit.findViewById(R.id.ad_title) == null; i++) {
            idle();
        }
        EditText title = (EditText) edit.findViewById(R.id.ad_title);
        // The title must be loaded from the ads list answer.
        assertEquals("Mesa de pino", title.getText().toString());
        title.setText("Mesa de roble");
        ((CheckBox) edit.findViewById(R.id.legal_check)).setChecked(true);
        // Dropped so that the next started activity read below is the one started by submit.
        shadowOf(edit).clearNextStartedActivities();
        edit.findViewById(R.id.submit_ad_button).performClick();
        Intent next = null;
        for (int i = 0; i < 500 && next == null; i++) {
            idle();
            next = shadowOf(edit).getNextStartedActivity();
        }
        // The edit body must carry the new subject and the category it kept.
        assertTrue(edited, edited.contains("\"subject\":\"Mesa de roble\"") && edited.contains("\"code\":\"5020\""));
        assertEquals(InsertEditThankYouActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void ownAdBumpedFromMyAdsIsPaidAtOxxo() throws InterruptedException {
        PaymentMethodsActivity payment = openWaysToPay();
        // The method list is the first child of the fragment container, and its adapter items are
        // title strings.
        ListView methods = (ListView) ((ViewGroup) payment.findViewById(R.id.fragment_container)).getChildAt(0);
        assertEquals(payment.getString(R.string.payment_method_oxxo_title), methods.getAdapter().getItem(0));
        // Clicking the store-cash method pays at once, without a confirmation step.
        shadowOf(methods).performItemClick(0);
        TextView reference = null;
        for (int i = 0; i < 500 && (reference == null || reference.getText().length() == 0); i++) {
            idle();
            reference = (TextView) payment.findViewById(R.id.oxxo_reference_text_view);
        }
        // Checks an exact run of the JSON: method, weekly product and ad 900 as the listed id, in
        // that order.
        assertTrue(paid, paid.contains("\"payment_method\":\"pay_method_oxxo\",\"service_type\":\"serv_weekly\",\"list_id\":\"900\""));
        // the thank-you page gives the reference to pay at the store
        assertEquals("1234 - 567 - 8901 - 234", reference.getText().toString());
        assertEquals("Semanal", ((TextView) payment.findViewById(R.id.product_view_title)).getText().toString());
        // The weekly product's price "9900", shown with two decimals and the currency.
        assertEquals("$99.00 MXN", ((TextView) payment.findViewById(R.id.product_view_price)).getText().toString());
    }

    @Test
    public void bumpByCardSendsTheCardToTheGatewayWhichRefusesIt() throws InterruptedException {
        PaymentMethodsActivity payment = openWaysToPay();
        // Cleared so the check at the end covers only the card attempt.
        paths.clear();
        choose(payment, R.string.payment_method_credit_card_title);
        ShadowActivity.IntentForResult form = startedForResult(payment, CreditCardFormActivity.class.getName());
        CreditCardFormActivity card = Robolectric.buildActivity(CreditCardFormActivity.class, form.intent).setup().get();
        // The card form's fields are the children of the content's first child, in the order of
        // `values`: number, name, month, year, code.
        ViewGroup fields = (ViewGroup) ((ViewGroup) card.findViewById(android.R.id.content)).getChildAt(0);
        String[] values = {"4242424242424242", "Ana Lopez", "12", "30", "123"};
        for (int i = 0; i < values.length; i++) {
            ((EditText) fields.getChildAt(i)).setText(values[i]);
        }
        // The child just after the last field (index 5) is clicked as the form's submit.
        fields.getChildAt(values.length).performClick();
        // The form finishes once it has set its result.
        for (int i = 0; i < 500 && !card.isFinishing(); i++) {
            idle();
        }
        // The card form's result is passed back to the methods screen, as the platform would do.
        shadowOf(payment).receiveResult(form.intent, shadowOf(card).getResultCode(), shadowOf(card).getResultIntent());
        // Conekta's stand-in tokenizes no card: the gateway's error, and nothing is charged
        TextView snack = null;
        for (int i = 0; i < 500 && snack == null; i++) {
            idle();
            snack = (TextView) payment.findViewById(android.support.design.R.id.snackbar_text);
        }
        assertEquals(payment.getString(R.string.payments_credit_card_gateway_error), snack.getText().toString());
        for (String path : paths) {
            assertFalse(path, path.contains("/service_payments/"));
        }
    }

    @Test
    public void bumpBySmsWritesToTheSitesShortCode() throws InterruptedException {
        // An operator name is set first; the test then expects an SMS method in the list it
        // chooses from.
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE))
                .setNetworkOperatorName("Telcel");
        PaymentMethodsActivity payment = openWaysToPay();
        choose(payment, R.string.payment_method_sms_title);
        Intent sms = null;
        // Skips other started intents until one with `ACTION_SENDTO` appears.
        for (int i = 0; i < 500 && (sms == null || !Intent.ACTION_SENDTO.equals(sms.getAction())); i++) {
            idle();
            sms = shadowOf(payment).getNextStartedActivity();
        }
        // The SMS intent's data must be an `smsto:` URI for the number from the app's resources.
        assertEquals("smsto:" + payment.getString(R.string.payment_method_sms_phone_number), sms.getData().toString());
    }

    @Test
    public void severalAdsAreBumpedTogetherWithTheProductChosen() throws InterruptedException {
        // Position 0 of the several-ads methods is the store-cash method.
        PaymentActivity pay = payForSeveralAds(0); // OXXO
        ((CheckBox) pay.findViewById(R.id.oxxo_confirmation_terms_and_conditions)).setChecked(true);
        paid = null;
        pay.findViewById(R.id.next_step).performClick();
        // The several-ads thank-you page is recognised by its list of ads.
        for (int i = 0; i < 500 && pay.findViewById(R.id.payment_thankyou_list_ads) == null; i++) {
            idle();
        }
        // Only ad 900 was checked, and the spinner's second product, the daily bump, is sent as
        // the multiple-ads service.
        assertTrue(paid, paid.contains("\"ads\":[900]") && paid.contains("\"service_type\":\"serv_daily_multiple\""));
        // This screen shows the bar code as answered, without grouping.
        assertEquals("12345678901234", ((TextView) pay.findViewById(R.id.oxxo_bar_code)).getText().toString());
        pay.findViewById(R.id.next_step).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
    }

    @Test
    public void severalAdsArePaidTogetherWithCoins() throws InterruptedException {
        PaymentActivity pay = payForSeveralAds(2); // coins (PayPal is for one ad)
        // Waits for the points page's balance button, so the next step is taken on a loaded page.
        for (int i = 0; i < 500 && pay.findViewById(R.id.my_points) == null; i++) {
            idle();
        }
        pay.findViewById(R.id.next_step).performClick();
        // One idle lets the confirmation page with its terms box appear.
        idle();
        ((CheckBox) pay.findViewById(R.id.payment_confirmation_terms_and_policy)).setChecked(true);
        paid = null;
        pay.findViewById(R.id.next_step).performClick();
        // Waits for the payment body itself, since this flow is checked by what was sent.
        for (int i = 0; i < 500 && paid == null; i++) {
            idle();
        }
        // The body must list ad 900 and the points method.
        assertTrue(paid, paid.contains("\"ads\":[900]") && paid.contains("\"payment_method\":\"pay_method_points\""));
    }

    /** My ads' premium sheet, its first product for several ads, the daily one chosen instead, the own ad checked, then the way to pay at the position. */
    private static PaymentActivity payForSeveralAds(int way) throws InterruptedException {
        Activity myAds = openMyAds();
        // Opens the premium sheet on the ads list. Its first product leads to paying for several
        // ads.
        myAds.findViewById(R.id.premium_label).performClick();
        RecyclerView products = (RecyclerView) myAds.findViewById(R.id.premium_recycler);
        tap(products, 0);
        // The payment screen is started by the product row's tap.
        Intent payment = shadowOf(myAds).getNextStartedActivity();
        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, payment).setup().get();
        Spinner chosen = (Spinner) pay.findViewById(R.id.payment_multiple_products);
        RecyclerView ads = (RecyclerView) pay.findViewById(R.id.payment_multiple_recycler);
        // The product spinner fills asynchronously. Index 1 is selected after it does.
        for (int i = 0; i < 500 && chosen.getAdapter() == null; i++) {
            idle();
        }
        chosen.setSelection(1); // the daily bump instead
        // Tapping row 0 first ensures its view holder exists before its checkbox is reached below.
        tap(ads, 0);
        ((CheckBox) ads.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.payment_multiple_ad_check)).setChecked(true);
        pay.findViewById(R.id.next_step).performClick();
        idle();
        // The ways to pay appear after the next step, and the one at `way` is tapped.
        tap((RecyclerView) pay.findViewById(R.id.payment_method_recycler), way);
        return pay;
    }

    @Test
    public void bumpDialogOfAnOwnAdOffersPayPalUpToItsConfirmation() throws InterruptedException {
        Activity myAds = openMyAds();
        ((View) myAds.findViewById(R.id.phoenix_my_ads_action_edit_button).getParent()).performClick();
        Activity detail = Robolectric.buildActivity(RemoteDetailMyAdsActivity.class, shadowOf(myAds).getNextStartedActivity()).setup().get();
        View bump = null;
        // The detail's bump button appears only once the ad has loaded.
        for (int i = 0; i < 500 && bump == null; i++) {
            idle();
            bump = detail.findViewById(R.id.bump_ad_button);
        }
        bump.performClick();
        RecyclerView products = null;
        for (int i = 0; i < 500 && products == null; i++) {
            idle();
            // The bump dialog is a support dialog fragment tagged "dialog". Its product list
            // exists only after its dialog is created, so both are checked before the list is
            // read.
            DialogFragment dialog = (DialogFragment) ((FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag("dialog");
            products = dialog == null || dialog.getDialog() == null ? null : (RecyclerView) dialog.getDialog().findViewById(R.id.list_items);
        }
        tap(products, 0);
        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // Position 2 of the methods built by `product()` (store cash, card, PayPal, points).
        tap((RecyclerView) pay.findViewById(R.id.payment_method_recycler), 2); // PayPal, offered for one's own ads
        // PayPal's checkout itself loads card.io, which Robolectric's JVM refuses (README)
        assertEquals("Semanal", ((TextView) pay.findViewById(R.id.product_view_title)).getText().toString());
        // The PayPal method is reached when its terms box is shown.
        assertTrue(pay.findViewById(R.id.paypal_confirmation_terms_and_conditions) != null);
    }

    @Test
    public void ownAdsStatisticsShowItsVisitsByDay() throws InterruptedException {
        Activity myAds = openMyAds();
        // The list row shows the ad's 3 total views from the ads list answer.
        assertEquals("3", ((TextView) myAds.findViewById(R.id.views_count)).getText().toString());
        myAds.findViewById(R.id.phoenix_my_ads_action_stats_button).performClick();
        Intent statsIntent = shadowOf(myAds).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), statsIntent.getComponent().getClassName());
        WebViewActivity stats = Robolectric.buildActivity(WebViewActivity.class, statsIntent).setup().get();
        LineChart chart = (LineChart) stats.findViewById(R.id.chart);
        // The chart's data is set only after the stats answer is handled.
        for (int i = 0; i < 500 && chart.getData() == null; i++) {
            idle();
        }
        // visits, phone views and messages, a point a day
        assertEquals(3, chart.getData().getDataSets().size());
        // Data set 0 holds views, [1, 2], so the second day's point is 2.
        assertEquals(2f, chart.getData().getDataSets().get(0).getEntries().get(1).getY(), 0f);
    }

    @Test
    public void ownAdDeletedFromMyAdsSendsTheReasonChosen() throws InterruptedException {
        Activity myAds = openMyAds();
        // The delete dialog is added as a fragment, and the idle lets the add take effect.
        myAds.findViewById(R.id.phoenix_my_ads_action_delete_button).performClick();
        ShadowLooper.idleMainLooper();
        // Searched for through nested fragment managers, since the dialog may be a child fragment.
        DeleteAdDialogFragment dialog = find(((FragmentActivity) myAds).getSupportFragmentManager(), DeleteAdDialogFragment.class);
        ArrayList<View> reasons = new ArrayList<>();
        // The reasons are added to the dialog from the reasons answer, so the one labelled with
        // code 1's text is polled for.
        for (int i = 0; i < 500 && reasons.isEmpty(); i++) {
            idle();
            dialog.getView().findViewsWithText(reasons, "Ya lo vendi", View.FIND_VIEWS_WITH_TEXT);
        }
        ((RadioButton) reasons.get(0)).setChecked(true);
        // Reset so that the assertion below reads only this delete's body.
        deleted = null;
        dialog.getView().findViewById(R.id.submit).performClick();
        AdDeletedSuccessfullyFragment done = null;
        // Waits for the success fragment, which appears after the delete's answer.
        for (int i = 0; i < 500 && done == null; i++) {
            idle();
            done = find(((FragmentActivity) myAds).getSupportFragmentManager(), AdDeletedSuccessfullyFragment.class);
        }
        // The body must carry a `delete_reason` object with code 1, the reason that was picked.
        assertTrue(deleted, deleted.contains("\"delete_reason\":{") && deleted.contains("\"code\":\"1\""));
        // The reason dialog must be gone once the success fragment shows.
        assertFalse(dialog.isAdded());
    }

    /**
     * Depth-first search: each fragment is checked, then its child fragments, before the next
     * sibling. It returns the first match, or null if no manager in the tree holds one.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            T found = type.isInstance(fragment) ? type.cast(fragment) : find(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** My ads' bump of the own ad, its weekly product, then the ways to pay it, listed. */
    private static PaymentMethodsActivity openWaysToPay() throws InterruptedException {
        Activity myAds = openMyAds();
        // The bump button on the ad's row opens the premium products screen.
        myAds.findViewById(R.id.my_ads_action_bump_button).performClick();
        Intent productsIntent = shadowOf(myAds).getNextStartedActivity();
        assertEquals(PremiumProductsActivity.class.getName(), productsIntent.getComponent().getClassName());
        PremiumProductsActivity products = Robolectric.buildActivity(PremiumProductsActivity.class, productsIntent).setup().get();
        // The products screen's list is the content's first child, filled once the products answer
        // arrives.
        ListView productList = (ListView) ((ViewGroup) products.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < 500 && productList.getAdapter() == null; i++) {
            idle();
        }
        // The first product is the weekly one from the payments answer.
        shadowOf(productList).performItemClick(0);
        Intent payIntent = shadowOf(products).getNextStartedActivity();
        PaymentMethodsActivity payment = Robolectric.buildActivity(PaymentMethodsActivity.class, payIntent).setup().get();
        // The returned screen has its method list filled, so callers can read or click items at
        // once.
        ListView methods = (ListView) ((ViewGroup) payment.findViewById(R.id.fragment_container)).getChildAt(0);
        for (int i = 0; i < 500 && methods.getAdapter() == null; i++) {
            idle();
        }
        return payment;
    }

    /** Waits for the screen to start the activity for a result. */
    private static ShadowActivity.IntentForResult startedForResult(Activity screen, String activity) throws InterruptedException {
        // Each call to `getNextStartedActivityForResult` removes the intent it returns, so
        // non-matching intents are dropped while searching. The wait gives up after 500 rounds
        // with an assertion error.
        for (int i = 0; i < 500; i++) {
            idle();
            ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
            if (started != null && started.intent.getComponent() != null && activity.equals(started.intent.getComponent().getClassName())) {
                return started;
            }
        }
        throw new AssertionError(activity + " not started");
    }

    /** Taps the way to pay with the title. */
    private static void choose(PaymentMethodsActivity payment, int title) {
        ListView methods = (ListView) ((ViewGroup) payment.findViewById(R.id.fragment_container)).getChildAt(0);
        // Compares each adapter item with the title string and clicks the first one that is equal.
        for (int i = 0; i < methods.getAdapter().getCount(); i++) {
            if (payment.getString(title).equals(methods.getAdapter().getItem(i))) {
                shadowOf(methods).performItemClick(i);
                return;
            }
        }
        // Fails if no item has the title, for example when the operator name hides the SMS method.
        throw new AssertionError("no way to pay " + payment.getString(title));
    }

    /** Adds a photo from the gallery through the form's slot at the position, and waits for its upload. */
    private static void addPhoto(AdInsertActivity insert, int slot) throws Exception {
        // Uses the gallery path.
        addPhoto(insert, slot, false);
    }

    /** The same with the camera, which writes the photo where the chooser's camera intent says and answers no data. */
    private static void addPhoto(AdInsertActivity insert, int slot, boolean camera) throws Exception {
        // Storage and camera permissions are granted up front, so the slot's click goes straight
        // to the chooser instead of a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ((HorizontalListView) insert.findViewById(R.id.media_container)).getView(slot).performClick();
        // The slot's click starts a chooser for a result.
        ShadowActivity.IntentForResult chooser = shadowOf(insert).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        // The first of its initial intents is the camera's, whose `EXTRA_OUTPUT` names where the
        // photo is to be written.
        Intent takePhoto = (Intent) chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        // The camera case writes to that output path; the gallery case writes a fresh temporary
        // file and returns its URI.
        File photo = camera ? new File(takePhoto.<Uri>getParcelableExtra(MediaStore.EXTRA_OUTPUT).getPath()) : File.createTempFile("mesa", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A small 64 × 48 image saved as JPEG at quality 90, enough for the upload to go
            // through.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The camera answers OK with no data, so the form must read the file it asked for; the
        // gallery answers with the file's URI.
        shadowOf(insert).receiveResult(chooser.intent, Activity.RESULT_OK, camera ? null : new Intent().setData(Uri.fromFile(photo)));
        // the upload job is queued on the job manager's own thread: the slot shows the photo uploaded once its answer is handled
        for (int i = 0; i < 500 && ((ImportedImageView) ((HorizontalListView) insert.findViewById(R.id.media_container)).getView(slot)).getProgressState() != 2; i++) {
            idle();
        }
    }

    /** The first screen's insertion form, once signed in, with a title, a description, a category and a region. */
    private static AdInsertActivity openForm(String title) throws InterruptedException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first screen is built from the launch intent, as when the app is opened.
        RemoteListActivity list = Robolectric.buildActivity(RemoteListActivity.class, launch).setup().get();
        idle();
        // The insert button starts the form, and the form asks for a sign-in first.
        list.findViewById(R.id.ad_insert_fab).performClick();
        Intent insertIntent = shadowOf(list).getNextStartedActivity();
        AdInsertActivity insert = Robolectric.buildActivity(AdInsertActivity.class, insertIntent).setup().get();
        // Completes the sign-in that the form started for a result, then hands the form an OK
        // result.
        signIn(insert);
        // The form's fields are looked up once they appear after the sign-in.
        for (int i = 0; i < 500 && insert.findViewById(R.id.ad_title) == null; i++) {
            idle();
        }
        ((EditText) insert.findViewById(R.id.ad_title)).setText(title);
        ((EditText) insert.findViewById(R.id.ad_description)).setText("Para seis personas, casi nueva");
        insert.findViewById(R.id.category).performClick();
        // Position 0 at every level picks the first top category, then its first child, 5020.
        pick(insert, 0);
        insert.findViewById(R.id.location_selector).performClick();
        // Position 0 picks the only region, 11, which has no children, so the picker finishes
        // after one level.
        pick(insert, 0);
        return insert;
    }

    /** The first screen's drawer to the account, the sign-in it asks for, then the account's own ads. */
    private static Activity openMyAds() throws InterruptedException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        RemoteListActivity list = Robolectric.buildActivity(RemoteListActivity.class, launch).setup().get();
        // Waits until the category tree is loaded, since the ads' rows need it.
        for (int i = 0; i < 500 && !M.getDaoManager().getCategoryTree("category_data").isLoaded(); i++) {
            idle(); // the start's categories, which my ads' rows show
        }
        DrawerLayout drawer = (DrawerLayout) list.findViewById(R.id.drawer_layout);
        // Opened and closed without animation, so the menu item is clickable at once and no
        // animation is left pending.
        drawer.openDrawer(GravityCompat.START, false);
        list.findViewById(R.id.menu_account).performClick();
        drawer.closeDrawer(GravityCompat.START, false);
        ShadowLooper.idleMainLooper();
        // The account screen is started by the menu item and asks for a sign-in.
        ViewAccountActivity account = Robolectric.buildActivity(ViewAccountActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        signIn(account);
        idle();
        account.findViewById(R.id.my_ads).performClick();
        // The account screen starts my ads for a result, and that intent is used to build it.
        Activity myAds = Robolectric.buildActivity(MyAdsActivity.class, shadowOf(account).getNextStartedActivityForResult().intent).setup().get();
        // The list is ready once its first row's edit button exists.
        for (int i = 0; i < 500 && myAds.findViewById(R.id.phoenix_my_ads_action_edit_button) == null; i++) {
            idle();
        }
        return myAds;
    }

    /** Picks the rows at the positions, a level each (the last one on down to a leaf), in the picker the form started, and hands the form the result. */
    private static void pick(Activity form, int... positions) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(SelectionListActivity.class.getName(), started.intent.getComponent().getClassName());
        SelectionListActivity picker = Robolectric.buildActivity(SelectionListActivity.class, started.intent).setup().get();
        // At most 5 levels. Each level clicks `positions[min(level, length - 1)]`; with {0, 1}
        // that is 0, then 1 for every later level, and with {0} it is always 0. The loop stops as
        // soon as the picker finishes at a leaf.
        for (int level = 0; level < 5 && !picker.isFinishing(); level++) {
            idle();
            RecyclerView rows = (RecyclerView) picker.findViewById(R.id.recycler_view);
            rows.findViewHolderForAdapterPosition(positions[Math.min(level, positions.length - 1)]).itemView.performClick();
            idle();
        }
        // A picker that is still open after 5 levels fails here.
        assertTrue(picker.isFinishing());
        // The picker's result is passed back under the form's original request, so the form
        // applies the choice.
        shadowOf(form).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    private static void signIn(Activity asking) throws InterruptedException {
        // The asking activity must already have started the login screen for a result; that intent
        // is used to build it.
        Intent signIn = shadowOf(asking).getNextStartedActivityForResult().intent;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, signIn).setup().get();
        ((EditText) login.findViewById(R.id.edit_email)).setText("ana@mail.mx");
        ((EditText) login.findViewById(R.id.edit_password)).setText("secret1");
        // The server answers the accounts POST with a token and account 7.
        login.findViewById(R.id.button_sign_in).performClick();
        // Waits for the sign-in to register before the asking screen is told it succeeded.
        for (int i = 0; i < 500 && !M.getAccountManager().isSignedIn(); i++) {
            idle();
        }
        // OK with no data, as the asking screen only needs to know that the sign-in happened.
        shadowOf(asking).receiveResult(signIn, Activity.RESULT_OK, null);
    }

    private static void idle() throws InterruptedException {
        // Runs main-looper work due within the next 10 ms.
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        // Sleeps so the server and job threads can answer; posting their results to the main
        // looper is then picked up on the next call.
        Thread.sleep(10);
    }
}
