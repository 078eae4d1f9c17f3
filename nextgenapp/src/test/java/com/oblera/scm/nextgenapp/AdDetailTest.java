/*
 * End-to-end Robolectric tests of the ad list, ad detail, deep links, drawer, saved ads, seller
 * ads and messaging center, all against one MockWebServer started once for the class. Its
 * dispatcher records every request in paths and answers a few requests by method, exact path or
 * query, keeping their bodies in static fields the tests assert on. Any other request gets the
 * first ANSWERS row whose prefix starts its path. Tests move between screens by building each
 * activity from the intent the previous one started, and wait in bounded loops of idle(). The
 * static fields keep their values from one test to the next.
 */
package com.oblera.scm.nextgenapp;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.oblera.domain.messaging.ui.conversation.ConversationActivity;
import com.oblera.scm.nextgenapp.activities.AdInsertActivity;
import com.oblera.scm.nextgenapp.activities.DeepLinkingJumperActivity;
import com.oblera.scm.nextgenapp.activities.FullScreenGalleryActivity;
import com.oblera.scm.nextgenapp.activities.RemoteDetailMCActivity;
import com.oblera.scm.nextgenapp.activities.RemoteDetailSearchResultActivity;
import com.oblera.scm.nextgenapp.similarads.ui.SimilarAdsDetailActivity;
import com.oblera.scm.nextgenapp.activities.RemoteListActivity;
import com.oblera.scm.nextgenapp.activities.ReportAdActivity;
import com.oblera.scm.nextgenapp.activities.SavedAdsActivity;
import com.oblera.scm.nextgenapp.activities.SellerAdsActivity;
import com.oblera.scm.nextgenapp.activities.ViewAccountActivity;
import com.oblera.scm.nextgenapp.activities.WebViewActivity;
import com.oblera.scm.nextgenapp.ui.fragments.WebViewFragment;
import com.oblera.scm.nextgenapp.config.SiteConfig;
import com.oblera.scm.nextgenapp.login.LoginActivity;
import com.oblera.scm.nextgenapp.messaging.MessagingActivity;
import com.oblera.scm.nextgenapp.messaging.NgaInboxFragment;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.CallDialog;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.ReplyToAdDialogFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ad list and an ad's detail, against a local server that answers the start's requests
 * (config, categories, regions, filters), holds one ad with one image, a phone and one similar
 * ad, and takes a reply to it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class)
public class AdDetailTest {

    /**
     * Static and shared by every test. It is started in serve() and stopped in stop().
     */
    private static MockWebServer server;
    /**
     * Body of the last POST to ad 105's messages, which is the reply form's submission. It is
     * volatile because the dispatcher writes it on the server's thread while the test thread polls
     * it.
     */
    private static volatile String reply;
    /**
     * Body of the last message posted to conversation c1. Once it is set, the newer-messages poll
     * answers with SENT instead of an empty list.
     */
    private static volatile String answer;
    /**
     * Body of the last abuse report posted for ad 105, written on the server's thread.
     */
    private static volatile String abuse;
    /**
     * Set when the DELETE for conversation c1 arrives.
     */
    private static volatile boolean deletedConversation;
    /**
     * A copy-on-write list, because the server thread appends to it while the test thread reads
     * it, takes sublists of it and prints it in assertion messages. Each entry is the method, a
     * space and the path with its query.
     */
    private static final java.util.List<String> paths = new java.util.concurrent.CopyOnWriteArrayList<>();

    /**
     * One conversation context shared by the inbox list, the first messages page and the
     * newer-messages poll, so all three agree on conversation c1, item 105 and partner p1.
     */
    private static final String CONVERSATION = "{\"conversationId\":\"c1\",\"itemId\":\"105\",\"itemType\":\"ad\",\"pageHash\":\"h1\","
            + "\"partnerId\":\"p1\",\"partnerName\":\"Luis\",\"subject\":\"Bici roja\",\"unseenCounter\":1,\"lastMessagePreview\":\"Sigue disponible\","
            + "\"lastMessageDate\":\"2020-05-04T10:00:00+0000\",\"lastMessageAttachmentsCount\":0}";
    /**
     * Returned for the posted message and, once answer is set, as the only message of the
     * newer-messages poll. Its text is the one the messaging test types.
     */
    private static final String SENT = "{\"id\":\"m2\",\"date\":\"2020-05-04T10:05:00+0000\",\"outgoing\":true,"
            + "\"read\":false,\"partnerRead\":false,\"text\":\"Si, aun la tengo\",\"type\":\"ApiTextMessage\"}";

    /**
     * Rows of path prefix and body, tried in order after the dispatcher's special cases. The first
     * prefix that starts the request path wins, and the method is not checked. Order matters: the
     * c1 messages row must stay before the plain conversations row, because that row's prefix also
     * starts the messages path and would otherwise answer it with the inbox body.
     */
    private static final String[][] ANSWERS = {
            {"/v1.1/public/config", "{\"region_picker_level\":\"region\",\"prefetches\":[{\"lang\":\"es\",\"etags\":[]}],"
                    + "\"support_mail\":[{\"lang\":\"es\",\"mail\":[{\"id\":\"support\",\"email\":\"ayuda@sitio.mx\",\"subject\":\"Ayuda\"}]}],"
                    + "\"static_pages\":[{\"lang\":\"es\",\"pages\":[{\"id\":\"tos\",\"label\":\"Terminos\",\"url\":\"https://sitio.mx/tos\"}]}]}"},
            {"/v1.1/public/categories/", "{\"categories\":[{\"code\":\"1000\",\"label\":\"Bicis\",\"color\":\"#3366cc\"}]}"},
            {"/v1.1/public/regions", "{\"locations\":[{\"code\":\"11\",\"key\":\"region\",\"label\":\"Jalisco\",\"children\":0}]}"},
            {"/v1.1/public/abuse_reasons", "{\"abuse_reasons\":[{\"code\":\"1\",\"label\":\"Fraude\"},{\"code\":\"2\",\"label\":\"Vendido\"}]}"},
            {"/v1.1/public/filters", "{\"list\":{\"params\":{}},\"newad\":{\"params\":{}}}"},
            {"/v1.1/public/ads?", "{\"list_ads\":[{\"ad\":{\"ad_id\":\"105\",\"list_id\":\"105\",\"subject\":\"Bici roja\","
                    + "\"body\":\"Casi nueva\",\"category\":{\"code\":\"1000\"},\"share_link\":\"https://sitio.mx/105\",\"user\":{\"account\":{\"name\":\"Luis\"}},"
                    + "\"account_id\":\"42\",\"ads_of_seller_count\":2,"
                    + "\"images\":[{\"media_id\":\"1\",\"base_url\":\"/img/\",\"path\":\"1.jpg\"}]},\"labelmap\":{\"category\":\"Categoria\"}}]}"},
            {"/v1.1/private/accounts/7", "{\"account\":{\"account_id\":\"7\",\"uuid\":\"u7\",\"name\":\"Ana\"}}"},
            // the first page, newest first as the server answers
            {"/messaging/api/hal/u7/conversations/c1/messages", "{\"conversationContext\":" + CONVERSATION + ",\"_embedded\":{\"messages\":[{\"id\":\"m1\","
                    + "\"date\":\"2020-05-04T10:00:00+0000\",\"outgoing\":false,\"read\":true,\"partnerRead\":false,\"text\":\"Sigue disponible\",\"type\":\"ApiTextMessage\"},"
                    + "{\"id\":\"m0\",\"date\":\"2020-05-04T09:58:00+0000\",\"outgoing\":false,\"read\":true,\"partnerRead\":false,\"text\":\"Buenas tardes\",\"type\":\"ApiTextMessage\"}]}}"},
            {"/messaging/api/hal/u7/conversations", "{\"_embedded\":{\"conversations\":[" + CONVERSATION + "]}}"},
            {"/messaging/api/hal/u7/unreadcounter", "{\"unread\":1,\"pollingTime\":60}"},
            {"/messaging/api/hal/u7/block/p1", "{\"isBlockedUser\":false,\"blockedUserId\":\"p1\",\"userId\":\"u7\"}"},
            {"/v1.1/public/ads/105/phone", "{\"phones\":[{\"label\":\"33 1234 5678\",\"value\":\"3312345678\",\"sms\":true}]}"},
            {"/smmx/suggestions/v1/public/similar/105", "{\"data\":{\"items\":[{\"list_id\":106,\"subject\":\"Bici azul\","
                    + "\"thumbnail\":{\"base_url\":\"\",\"path\":\"\"},\"price\":{\"currency\":\"MXN\",\"value\":900},"
                    + "\"location\":{\"region\":\"Jalisco\",\"municipality\":\"Zapopan\"}}]}}"},
            // an ad with no price among the similar ones
            {"/smmx/suggestions/v1/public/similar/106", "{\"data\":{\"items\":[{\"list_id\":105,\"subject\":\"Bici roja\","
                    + "\"thumbnail\":{\"base_url\":\"\",\"path\":\"\"},\"location\":{\"region\":\"Jalisco\"}}]}}"},
            // an ad with no photo among the similar ones
            {"/smmx/suggestions/v1/public/similar/108", "{\"data\":{\"items\":[{\"list_id\":109,\"subject\":\"Bici verde\","
                    + "\"price\":{\"currency\":\"MXN\",\"value\":700},\"location\":{\"region\":\"Jalisco\"}}]}}"},
    };

    @BeforeClass
    public static void serve() throws IOException {
        // Runs once before any test, so every activity the tests build already finds the server
        // running.
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Logged before any branch, so special cases and 404s appear in paths too.
                paths.add(request.getMethod() + " " + request.getPath());
                // The path must match exactly, so a DELETE carrying a query string falls through
                // to the later checks.
                if ("DELETE".equals(request.getMethod()) && request.getPath().equals("/messaging/api/hal/u7/conversations/c1")) {
                    deletedConversation = true;
                    return new MockResponse().setResponseCode(204);
                }
                // readUtf8 consumes the body, so it is read once here and kept in answer. The
                // dispatcher answers with SENT as the stored message.
                if ("POST".equals(request.getMethod()) && request.getPath().equals("/messaging/api/hal/u7/conversations/c1/messages")) {
                    answer = request.getBody().readUtf8();
                    return new MockResponse().setBody(SENT);
                }
                // Checked before the ANSWERS table, whose c1 messages prefix would also match this
                // path and return the first page again. The first page's own request, without
                // next=true, still reaches the table.
                if (request.getPath().startsWith("/messaging/api/hal/u7/conversations/c1/messages?") && request.getPath().contains("next=true")) {
                    // the messages newer than the page's hash: the reply, once sent
                    return new MockResponse().setBody("{\"conversationContext\":" + CONVERSATION + ",\"_embedded\":{\"messages\":["
                            + (answer == null ? "" : SENT) + "]}}");
                }
                // The report screen's POST. Its body is kept for the report test, and an empty
                // object is returned.
                if ("POST".equals(request.getMethod()) && request.getPath().equals("/v1.1/public/ads/105/abuse")) {
                    abuse = request.getBody().readUtf8();
                    return new MockResponse().setBody("{}");
                }
                // The reply dialog's POST. Its body is kept for the detail test, and an empty
                // object is returned.
                if ("POST".equals(request.getMethod()) && request.getPath().equals("/v1.1/public/ads/105/messages")) {
                    reply = request.getBody().readUtf8();
                    return new MockResponse().setBody("{}");
                }
                // Sign-in: any POST ending in /private/accounts gets account 7 with uuid u7. That
                // uuid appears in every messaging path, so messaging requests made after sign-in
                // match the rows below.
                if ("POST".equals(request.getMethod()) && request.getPath().endsWith("/private/accounts")) {
                    return new MockResponse().setBody("{\"access_token\":\"tok\",\"account\":{\"account_id\":\"7\",\"uuid\":\"u7\",\"name\":\"Ana\",\"locations\":[]},"
                            + "\"ad_events\":{\"last_24_hours\":{},\"last_7_days\":{},\"total\":{}}}");
                }
                // Lookups by id come before the generic ads row in ANSWERS, which would otherwise
                // answer every lookup with ad 105. A lookup for id 105 does fall through to that
                // row.
                if (request.getPath().startsWith("/v1.1/public/ads?") && request.getPath().contains("id=106")) {
                    return new MockResponse().setBody("{\"list_ads\":[{\"ad\":{\"ad_id\":\"106\",\"list_id\":\"106\",\"subject\":\"Bici azul\","
                            + "\"body\":\"Rodada 26\",\"category\":{\"code\":\"1000\"}}}]}");
                }
                // Ad 108 has no body, but it carries the ad_details block that the evaluation test
                // reads.
                if (request.getPath().startsWith("/v1.1/public/ads?") && request.getPath().contains("id=108")) {
                    return new MockResponse().setBody("{\"list_ads\":[{\"ad\":{\"ad_id\":\"108\",\"list_id\":\"108\",\"subject\":\"Auto revisado\","
                            + "\"category\":{\"code\":\"1000\"},\"ad_details\":{\"axa_batch\":{\"single\":{\"code\":\"2\"}}}}}]}");
                }
                // 42 is the account_id that ad 105 carries, so the seller's ads list returns ads
                // 105 and 107.
                if (request.getPath().startsWith("/v1.1/public/ads?") && request.getPath().contains("account=42")) {
                    return new MockResponse().setBody("{\"list_ads\":[{\"ad\":{\"ad_id\":\"105\",\"list_id\":\"105\",\"subject\":\"Bici roja\"}},"
                            + "{\"ad\":{\"ad_id\":\"107\",\"list_id\":\"107\",\"subject\":\"Casco\"}}]}");
                }
                // Inside this loop, answer names the table row, not the static field.
                for (String[] answer : ANSWERS) {
                    if (request.getPath().startsWith(answer[0])) {
                        return new MockResponse().setBody(answer[1]);
                    }
                }
                // Unmatched requests get a 404 but stay in paths, which several assertions print
                // as their message.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // Set after start(), since the URL includes the port picked on start. The value is stored
        // under SiteConfig's API URL key and ends with a slash.
        System.setProperty(SiteConfig.API_URL_SETTING, server.url("/").toString());
    }

    @AfterClass
    public static void stop() throws IOException {
        // A system property is global to the JVM, so it is cleared before later test classes run.
        System.clearProperty(SiteConfig.API_URL_SETTING);
        server.shutdown();
    }

    @Test
    public void listShowsTheAdWhoseDetailSharesTextsAndRepliesToIt() throws InterruptedException {
        // openDetail has already checked the list row and the detail's class. The returned
        // activity is set up, but its loads may still be running.
        Activity detail = openDetail();
        RecyclerView similar = (RecyclerView) detail.findViewById(R.id.recycler_similar_ads);
        // Waits for the similar-ads adapter to exist and hold rows, which come from the
        // similar/105 row. After at most 500 rounds of idle() the loop gives up, and the
        // assertions below fail if the list never filled.
        for (int i = 0; i < 500 && (similar.getAdapter() == null || similar.getAdapter().getItemCount() == 0); i++) {
            idle();
        }
        assertEquals("Bici roja", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertEquals("Casi nueva", ((TextView) detail.findViewById(R.id.description)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.progressBar).getVisibility()); // the page itself shows, not its loading wheel
        // its buttons have their words, and no label shows that nothing fills
        assertEquals("Llamar", ((TextView) detail.findViewById(R.id.call)).getText().toString());
        assertEquals("Enviar mensaje", ((TextView) detail.findViewById(R.id.message)).getText().toString());
        for (int label : new int[] {R.id.label, R.id.label_pro, R.id.pro_label}) { // the seller is no professional
            assertEquals(View.GONE, detail.findViewById(label).getVisibility());
        }
        // The first parameter row takes its title from the ad's labelmap, where category maps to
        // "Categoria".
        View categoryRow = ((ViewGroup) detail.findViewById(R.id.main_parameters)).getChildAt(0);
        assertEquals("Categoria", ((TextView) categoryRow.findViewById(R.id.title)).getText().toString());
        // One pager page for the ad's one image.
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.media)).getAdapter().getCount());
        assertEquals(1, similar.getAdapter().getItemCount());

        // The share action starts a chooser that wraps the real intent. That intent's text is the
        // subject, a newline and the ad's share_link.
        assertTrue(shadowOf(detail).clickMenuItem(R.id.action_share_ad));
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Bici roja\nhttps://sitio.mx/105", share.getStringExtra(Intent.EXTRA_TEXT));

        // The call button asks for ad 105's phones. The dialog may sit in a child fragment
        // manager, so find() searches the nested managers each round until the dialog appears.
        detail.findViewById(R.id.call).performClick();
        CallDialog call = null;
        for (int i = 0; i < 500 && call == null; i++) {
            idle();
            call = find(((FragmentActivity) detail).getSupportFragmentManager(), CallDialog.class);
        }
        // The phone entry has sms set to true, so the dialog lists calling at position 0 and
        // texting at position 1, both using the entry's value.
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:3312345678"));
        Intent sms = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:3312345678"));
        // Registering a ResolveInfo makes the shadow package manager report a handler for each
        // intent. This must be in place before the options are tapped.
        shadowOf(detail.getPackageManager()).addResolveInfoForIntent(dial, new ResolveInfo());
        shadowOf(detail.getPackageManager()).addResolveInfoForIntent(sms, new ResolveInfo());
        // The options list is the first child of the dialog body. performItemClick with a null
        // view still reaches the list's item click listener.
        ListView options = (ListView) ((ViewGroup) call.getView().findViewById(R.id.dialog_body)).getChildAt(0);
        options.performItemClick(null, 0, 0);
        assertEquals(dial.getData(), shadowOf(detail).getNextStartedActivity().getData());
        options.performItemClick(null, 1, 1);
        assertEquals(sms.getData(), shadowOf(detail).getNextStartedActivity().getData());

        detail.findViewById(R.id.message).performClick();
        // Idling once lets the reply dialog fragment be committed before find() looks for it.
        ShadowLooper.idleMainLooper();
        ReplyToAdDialogFragment dialog = find(((FragmentActivity) detail).getSupportFragmentManager(), ReplyToAdDialogFragment.class);
        View form = dialog.getDialog().getWindow().getDecorView();
        ((EditText) form.findViewById(R.id.sender_name)).setText("Ana");
        ((EditText) form.findViewById(R.id.sender_email)).setText("ana@mail.mx");
        ((EditText) form.findViewById(R.id.sender_message)).setText("Sigue disponible?");
        ((CheckBox) form.findViewById(R.id.legal_check)).setChecked(true);
        // Name, email, message and the legal box are all set before submitting. On success the
        // dialog is dismissed, so the loop waits for isAdded() to become false.
        form.findViewById(R.id.submit).performClick();
        for (int i = 0; i < 500 && dialog.isAdded(); i++) {
            idle();
        }
        assertFalse(dialog.isAdded());
        // reply also serves as the assertion message, so a failure prints the posted body.
        assertTrue(reply, reply.contains("Sigue disponible?") && reply.contains("ana@mail.mx"));
    }

    @Test
    public void photoOpensTheGalleryAndASimilarAdItsOwnDetail() throws InterruptedException {
        Activity detail = openDetail();
        ViewPager media = (ViewPager) detail.findViewById(R.id.media);
        // The pager creates its page views only after layout, so the loop waits for a first child
        // before clicking it.
        for (int i = 0; i < 500 && media.getChildCount() == 0; i++) {
            idle();
        }
        media.getChildAt(0).performClick();
        // The gallery is started for a result. Building it from that intent alone shows the intent
        // carries the one image.
        Intent gallery = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(FullScreenGalleryActivity.class.getName(), gallery.getComponent().getClassName());
        Activity photos = Robolectric.buildActivity(FullScreenGalleryActivity.class, gallery).setup().get();
        assertEquals(1, ((ViewPager) photos.findViewById(R.id.gallery_pager)).getAdapter().getCount());

        RecyclerView similar = (RecyclerView) detail.findViewById(R.id.recycler_similar_ads);
        // Rows come from similar/105, which lists one item with a region and a municipality.
        for (int i = 0; i < 500 && similar.getChildCount() == 0; i++) {
            idle();
        }
        // the places the similar ad has (no area), joined
        assertEquals("Jalisco, Zapopan", ((TextView) similar.getChildAt(0).findViewById(R.id.similar_ad_location)).getText().toString());
        // Tapping the row starts that similar ad's own detail screen. Its title comes from the id
        // 106 lookup.
        similar.getChildAt(0).performClick();
        Intent other = shadowOf(detail).getNextStartedActivity();
        assertEquals(SimilarAdsDetailActivity.class.getName(), other.getComponent().getClassName());
        Activity similarAd = Robolectric.buildActivity(SimilarAdsDetailActivity.class, other).setup().get();
        for (int i = 0; i < 500 && similarAd.findViewById(R.id.title) == null; i++) {
            idle();
        }
        assertEquals("Bici azul", ((TextView) similarAd.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void linkToAnAdOpensItsPage() throws InterruptedException {
        // Uses the app's link scheme, with the ad page host and id 106.
        Intent link = new Intent(RuntimeEnvironment.getApplication(), DeepLinkingJumperActivity.class)
                .setData(Uri.parse("dorlenor://adpage?id=106"));
        DeepLinkingJumperActivity jumper = Robolectric.buildActivity(DeepLinkingJumperActivity.class, link).setup().get();
        ShadowActivity.IntentForResult page = null;
        for (int i = 0; i < 500 && page == null; i++) { // once the categories and regions are loaded
            idle();
            page = shadowOf(jumper).getNextStartedActivityForResult();
        }
        // The jumper starts the ad page for a result and reacts once that result comes back.
        assertEquals(RemoteDetailSearchResultActivity.class.getName(), page.intent.getComponent().getClassName());
        Activity ad = Robolectric.buildActivity(RemoteDetailSearchResultActivity.class, page.intent).setup().get();
        for (int i = 0; i < 500 && ad.findViewById(R.id.title) == null; i++) {
            idle();
        }
        assertEquals("Bici azul", ((TextView) ad.findViewById(R.id.title)).getText().toString());
        // closing the page leaves the list, not the app
        shadowOf(jumper).receiveResult(page.intent, Activity.RESULT_OK, null);
        // Handing back RESULT_OK makes the jumper start the list screen next.
        assertEquals(RemoteListActivity.class.getName(), shadowOf(jumper).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void similarAdWithNoPriceIsListedWithoutOne() throws InterruptedException {
        // Ad 106's page. Its similar ads come from similar/106, which lists one item with no price
        // field.
        Activity ad = adPageOfLink("106");
        RecyclerView similar = null;
        for (int i = 0; i < 500 && (similar == null || similar.getChildCount() == 0); i++) {
            idle();
            // Looked up again each round, since the list view may not exist until the page's
            // layout has loaded.
            similar = (RecyclerView) ad.findViewById(R.id.recycler_similar_ads);
        }
        assertEquals(1, similar.getChildCount());
        assertEquals("Bici roja", ((TextView) similar.getChildAt(0).findViewById(R.id.similar_ad_title)).getText().toString());
        // A missing price shows as empty text.
        assertEquals("", ((TextView) similar.getChildAt(0).findViewById(R.id.similar_ad_price)).getText().toString());
    }

    @Test
    public void similarAdWithNoPhotoIsListedWithoutOne() throws InterruptedException {
        // similar/108 lists one item with no thumbnail field at all, while the other rows send a
        // thumbnail with an empty base URL and path.
        Activity ad = adPageOfLink("108");
        RecyclerView similar = null;
        for (int i = 0; i < 500 && (similar == null || similar.getChildCount() == 0); i++) {
            idle();
            similar = (RecyclerView) ad.findViewById(R.id.recycler_similar_ads);
        }
        assertEquals(1, similar.getChildCount());
        assertEquals("Bici verde", ((TextView) similar.getChildAt(0).findViewById(R.id.similar_ad_title)).getText().toString());
    }

    @Test
    public void adRevisedByAxaShowsItsSilverEvaluation() throws InterruptedException {
        // a silver evaluation shows no score, and the ad carries none
        Activity ad = adPageOfLink("108");
        // The description view is looked up until it exists, since it appears only once the ad's
        // evaluation details are laid out.
        for (int i = 0; i < 500 && ad.findViewById(R.id.axa_description) == null; i++) {
            idle();
        }
        assertEquals(ad.getString(R.string.axa_silver_evaluation), ((TextView) ad.findViewById(R.id.axa_description)).getText().toString());
        // isShown requires the container and each of its ancestors to be visible and attached.
        assertTrue(ad.findViewById(R.id.axa_detail_container).isShown());
    }

    /** The first screen, then the detail of the one ad it lists, as a tap on its row opens it. */
    private static Activity openDetail() throws InterruptedException {
        // The package's launch intent starts the list screen as a real launch would. The list
        // itself comes from the generic ads row, which lists ad 105 alone.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        RemoteListActivity list = Robolectric.buildActivity(RemoteListActivity.class, launch).setup().get();
        for (int i = 0; i < 500 && list.findViewById(R.id.row_ad_title) == null; i++) {
            idle();
        }
        // Tapping the title's containing item view, rather than the title itself, reaches the
        // row's click handler.
        TextView title = (TextView) list.findViewById(R.id.row_ad_title);
        assertEquals("Bici roja", title.getText().toString());

        ((RecyclerView) list.findViewById(R.id.recycler_view)).findContainingItemView(title).performClick();
        // The row starts the detail screen for a result. That intent is all the detail is built
        // from.
        Intent detailIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(RemoteDetailSearchResultActivity.class.getName(), detailIntent.getComponent().getClassName());
        return Robolectric.buildActivity(RemoteDetailSearchResultActivity.class, detailIntent).setup().get();
    }

    /** The page that a link to the ad opens, through the app's link screen. */
    private static Activity adPageOfLink(String id) throws InterruptedException {
        // Takes the same route as linkToAnAdOpensItsPage, without its checks. The id decides which
        // of the dispatcher's id lookups answers.
        Intent link = new Intent(RuntimeEnvironment.getApplication(), DeepLinkingJumperActivity.class)
                .setData(Uri.parse("dorlenor://adpage?id=" + id));
        DeepLinkingJumperActivity jumper = Robolectric.buildActivity(DeepLinkingJumperActivity.class, link).setup().get();
        ShadowActivity.IntentForResult page = null;
        for (int i = 0; i < 500 && page == null; i++) {
            idle();
            page = shadowOf(jumper).getNextStartedActivityForResult();
        }
        // If no page was started within 500 rounds, page is still null and this line throws.
        return Robolectric.buildActivity(RemoteDetailSearchResultActivity.class, page.intent).setup().get();
    }

    @Test
    public void reportFromTheDetailSendsTheReasonChosen() throws InterruptedException {
        Activity detail = openDetail();
        ShadowLooper.idleMainLooper();
        detail.findViewById(R.id.report_ad_button).performClick();
        // The detail starts the report screen for a result. The report screen's result code is
        // later fed back to the detail.
        Intent reportIntent = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(ReportAdActivity.class.getName(), reportIntent.getComponent().getClassName());
        ReportAdActivity report = Robolectric.buildActivity(ReportAdActivity.class, reportIntent).setup().get();
        RadioGroup reasons = (RadioGroup) report.findViewById(R.id.report_abuse_reasons);
        // The reasons come from abuse_reasons and fill the group in order: position 0 holds code 1
        // and position 1 holds code 2, "Vendido".
        for (int i = 0; i < 500 && reasons.getChildCount() == 0; i++) {
            idle();
        }
        assertEquals("Vendido", ((RadioButton) reasons.getChildAt(1)).getText().toString());
        ((EditText) report.findViewById(R.id.email)).setText("ana@mail.mx");
        ((EditText) report.findViewById(R.id.report_message)).setText("Ya no existe");
        ((CheckBox) report.findViewById(R.id.report_legal_check)).setChecked(true);
        // with no reason chosen the send action is off
        Menu menu = ((Toolbar) report.findViewById(R.id.toolbar)).getMenu();
        assertFalse(menu.findItem(R.id.action_report_ad).isEnabled());

        // Choosing position 1 selects code 2, the value the posted body must carry as
        // report_reason.
        reasons.getChildAt(1).performClick();
        for (int i = 0; i < 500 && !menu.findItem(R.id.action_report_ad).isEnabled(); i++) {
            idle(); // the menu is made again on the next frame
        }
        assertTrue(menu.findItem(R.id.action_report_ad).isEnabled());
        assertTrue(shadowOf(report).clickMenuItem(R.id.action_report_ad));
        // Sending posts the report and finishes the screen, so the loop waits for isFinishing().
        for (int i = 0; i < 500 && !report.isFinishing(); i++) {
            idle();
        }
        assertTrue(report.isFinishing());
        assertTrue(abuse, abuse.contains("\"report_reason\":\"2\"") && abuse.contains("ana@mail.mx"));
        // Passes the report screen's result code back to the detail, which then shows the thanks
        // text.
        shadowOf(detail).receiveResult(reportIntent, shadowOf(report).getResultCode(), null);
        ArrayList<View> thanks = new ArrayList<>();
        // findViewsWithText appends to thanks, so the list stays empty until the text appears.
        // Exactly one match is expected.
        for (int i = 0; i < 500 && thanks.isEmpty(); i++) {
            idle();
            detail.getWindow().getDecorView().findViewsWithText(thanks, detail.getString(R.string.report_ad_successfully_submitted), View.FIND_VIEWS_WITH_TEXT);
        }
        assertEquals(1, thanks.size());
    }

    @Test
    public void adSavedAfterSigningInIsInTheSavedAds() throws InterruptedException {
        Activity detail = openDetail();
        ShadowLooper.idleMainLooper();
        // Saving while signed out asks for sign-in. signIn takes that request, signs in and hands
        // back the result, after which ad 105 counts as saved.
        assertTrue(shadowOf(detail).clickMenuItem(R.id.action_save_ad));
        signIn(detail);
        assertTrue(M.getAccountManager().getSavedAdsManager().isSaved("105"));

        // Built with no intent. Its saved-ads row starts SavedAdsActivity for a result.
        Activity account = Robolectric.buildActivity(ViewAccountActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        account.findViewById(R.id.saved_ads).performClick();
        Intent savedIntent = shadowOf(account).getNextStartedActivityForResult().intent;
        assertEquals(SavedAdsActivity.class.getName(), savedIntent.getComponent().getClassName());
        Activity saved = Robolectric.buildActivity(SavedAdsActivity.class, savedIntent).setup().get();
        for (int i = 0; i < 500 && saved.findViewById(R.id.row_ad_title) == null; i++) {
            idle();
        }
        TextView savedTitle = (TextView) saved.findViewById(R.id.row_ad_title);
        assertEquals("Bici roja", savedTitle.getText().toString());

        // a tap on it opens its page in the pager over the saved ads
        ((RecyclerView) saved.findViewById(R.id.recycler_view)).findContainingItemView(savedTitle).performClick();
        // The row starts the saved-ads pager for a result. Its page shows ad 105's body.
        Intent pageIntent = shadowOf(saved).getNextStartedActivityForResult().intent;
        assertEquals(SavedAdsActivity.SavedAdDetailsActivity.class.getName(), pageIntent.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(SavedAdsActivity.SavedAdDetailsActivity.class, pageIntent).setup().get();
        for (int i = 0; i < 500 && page.findViewById(R.id.description) == null; i++) {
            idle();
        }
        assertEquals("Casi nueva", ((TextView) page.findViewById(R.id.description)).getText().toString());

        // unsaved again from its page, after saying yes
        assertTrue(shadowOf(detail).clickMenuItem(R.id.action_unsave_ad));
        // Idling shows the confirm dialog. Its second button, child 1 of dialog_buttons, confirms
        // the unsave.
        ShadowLooper.idleMainLooper();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_buttons)).getChildAt(1).performClick();
        // Unsaving can finish after the tap, so the loop waits for isSaved to turn false.
        for (int i = 0; i < 500 && M.getAccountManager().getSavedAdsManager().isSaved("105"); i++) {
            idle();
        }
        assertFalse(M.getAccountManager().getSavedAdsManager().isSaved("105"));
    }

    @Test
    public void drawerOpensTheTermsPageTheConfigNames() throws InterruptedException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        RemoteListActivity list = Robolectric.buildActivity(RemoteListActivity.class, launch).setup().get();
        ViewGroup pages = (ViewGroup) list.findViewById(R.id.general_menu_items_container);
        // The general items are added once the config's static pages arrive, so the loop waits for
        // the container to fill.
        for (int i = 0; i < 500 && pages.getChildCount() == 0; i++) {
            idle();
        }
        DrawerLayout drawer = (DrawerLayout) list.findViewById(R.id.drawer_layout);
        // false opens the drawer without animation, so its items are in place for clicks at once.
        drawer.openDrawer(GravityCompat.START, false);
        ArrayList<View> terms = new ArrayList<>();
        // The first match is the group header. Clicking it shows the group's pages.
        pages.findViewsWithText(terms, list.getString(R.string.general_info_group), View.FIND_VIEWS_WITH_TEXT);
        terms.get(0).performClick();
        // findViewsWithText appends to terms, so index 0 still holds the header and index 1 is the
        // first "Terminos" entry.
        pages.findViewsWithText(terms, "Terminos", View.FIND_VIEWS_WITH_TEXT);
        terms.get(1).performClick();
        drawer.closeDrawer(GravityCompat.START, false);
        ShadowLooper.idleMainLooper();
        // The started activity is read only after the main looper has run what the click and the
        // close posted.
        Intent page = shadowOf(list).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        // The page title is the static page's label from the config.
        assertEquals("Terminos", web.getTitle().toString());
        assertTrue(web.getFragment() instanceof WebViewFragment);
    }

    @Test
    public void drawerMailsCustomerServiceRatesTheAppAndOpensTheForm() throws InterruptedException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        RemoteListActivity list = Robolectric.buildActivity(RemoteListActivity.class, launch).setup().get();
        View service = list.findViewById(R.id.menu_customer_service);
        for (int i = 0; i < 500 && service.getVisibility() != View.VISIBLE; i++) {
            // Checks the visibility each round, because the item only shows once the config's
            // support mail has loaded.
            idle(); // shown once the site's config names a support address
        }
        DrawerLayout drawer = (DrawerLayout) list.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        service.performClick();
        drawer.closeDrawer(GravityCompat.START, false);
        ShadowLooper.idleMainLooper();
        Intent mail = shadowOf(list).getNextStartedActivity();
        // The mailto address and the subject come from the config's support_mail entry.
        assertEquals("mailto:ayuda@sitio.mx", mail.getDataString());
        assertEquals("Ayuda", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        drawer.openDrawer(GravityCompat.START, false);
        ViewGroup social = (ViewGroup) list.findViewById(R.id.social_menu_items_container);
        ArrayList<View> rate = new ArrayList<>();
        social.findViewsWithText(rate, list.getString(R.string.social_group), View.FIND_VIEWS_WITH_TEXT);
        rate.get(0).performClick();
        // As in the terms test, the header match is at index 0, so index 1 is the first rate item.
        social.findViewsWithText(rate, list.getString(R.string.main_menu_rate_app), View.FIND_VIEWS_WITH_TEXT);
        rate.get(1).performClick();
        drawer.closeDrawer(GravityCompat.START, false);
        ShadowLooper.idleMainLooper();
        // The rate item opens the market URI for this package's own name.
        assertEquals("market://details?id=" + list.getPackageName(), shadowOf(list).getNextStartedActivity().getDataString());

        drawer.openDrawer(GravityCompat.START, false);
        list.findViewById(R.id.menu_add_ad).performClick();
        drawer.closeDrawer(GravityCompat.START, false);
        ShadowLooper.idleMainLooper();
        // The add-ad item starts the insert screen directly.
        assertEquals(AdInsertActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void messagingCenterFromTheDrawerAnswersAConversationOnceSignedIn() throws InterruptedException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The controller is kept so the list screen can be paused and resumed at the end of the
        // test.
        ActivityController<RemoteListActivity> listScreen = Robolectric.buildActivity(RemoteListActivity.class, launch).setup();
        RemoteListActivity list = listScreen.get();
        MessagingActivity center = openInbox(list);
        RecyclerView inbox = (RecyclerView) center.findViewById(R.id.mc_inbox_recycler_view);
        // openInbox has already waited for rows. Tapping the first one, conversation c1, starts
        // ConversationActivity.
        inbox.getChildAt(0).performClick();
        Intent conversationIntent = null;
        for (int i = 0; i < 500 && conversationIntent == null; i++) {
            idle();
            conversationIntent = shadowOf(center).getNextStartedActivity();
        }
        assertEquals(ConversationActivity.class.getName(), conversationIntent.getComponent().getClassName());
        Activity conversation = Robolectric.buildActivity(ConversationActivity.class, conversationIntent).setup().get();
        ArrayList<View> received = new ArrayList<>();
        // "Sigue disponible" is the text of m1, the newest message on the first page.
        for (int i = 0; i < 500 && received.isEmpty(); i++) {
            idle();
            conversation.getWindow().getDecorView().findViewsWithText(received, "Sigue disponible", View.FIND_VIEWS_WITH_TEXT);
        }
        assertFalse(received.isEmpty());
        ((EditText) conversation.findViewById(R.id.mc_text_message)).setText("Si, aun la tengo");
        // Sending posts to c1's messages. The dispatcher keeps the body in answer and returns
        // SENT.
        conversation.findViewById(R.id.mc_send_button).performClick();
        for (int i = 0; i < 500 && answer == null; i++) {
            idle();
        }
        assertTrue(answer, answer.contains("\"text\":\"Si, aun la tengo\""));
        // the conversation reads oldest at the top, the reply (asked for again as newer than the last message) lowest
        int sent = paths.lastIndexOf("POST /messaging/api/hal/u7/conversations/c1/messages");
        // Only requests after the post are checked, so a next=true poll from before the send,
        // which got an empty list, does not count.
        for (int i = 0; i < 500 && !paths.subList(sent, paths.size()).toString().contains("next=true"); i++) {
            idle();
        }
        // Fifty more rounds, at least half a second of sleep, so the message that poll returned is
        // laid out before positions are read.
        for (int i = 0; i < 50; i++) {
            idle(); // its answer shown
        }
        View messages = conversation.findViewById(R.id.mc_recycler_view_messages);
        // Screen y grows downward. So m0 must sit above m1, and m1 above the reply, even though
        // the server sent m1 before m0.
        assertTrue(top(messages, "Buenas tardes") < top(messages, "Sigue disponible") && top(messages, "Sigue disponible") < top(messages, "Si, aun la tengo"));

        // the conversation's ad, tapped above the messages, opens its page
        conversation.findViewById(R.id.mc_conversation_item_header).performClick();
        // The header starts the detail screen for the conversation's item 105.
        Intent adIntent = shadowOf(conversation).getNextStartedActivity();
        assertEquals(RemoteDetailMCActivity.class.getName(), adIntent.getComponent().getClassName());
        Activity ad = Robolectric.buildActivity(RemoteDetailMCActivity.class, adIntent).setup().get();
        for (int i = 0; i < 500 && ad.findViewById(R.id.description) == null; i++) {
            idle();
        }
        assertEquals("Casi nueva", ((TextView) ad.findViewById(R.id.description)).getText().toString());
        // The item is fetched with an id 105 lookup. That lookup reaches the generic ads row and
        // gets ad 105.
        assertTrue(paths.toString(), paths.toString().contains("id=105"));

        // back on the list, the drawer counts the unread messages
        listScreen.pause().stop().start().resume();
        TextView unread = (TextView) list.findViewById(R.id.messaging_center_unread_counter);
        // contentEquals compares the text as a CharSequence, and the loop stops once it reads 1.
        for (int i = 0; i < 500 && !"1".contentEquals(unread.getText()); i++) {
            idle();
        }
        assertEquals("1", unread.getText().toString());
        assertEquals(View.VISIBLE, unread.getVisibility());
    }

    @Test
    public void sellersOtherAdsOpenFromTheDetail() throws InterruptedException {
        Activity detail = openDetail();
        ShadowLooper.idleMainLooper();
        TextView sellerAds = (TextView) detail.findViewById(R.id.ads_of_seller);
        // The label is the see-all string formatted with the ad's ads_of_seller_count, 2.
        assertEquals(detail.getString(R.string.see_all_ads_of_a_seller, 2), sellerAds.getText().toString());
        sellerAds.performClick();
        Intent sellerIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(SellerAdsActivity.class.getName(), sellerIntent.getComponent().getClassName());
        SellerAdsActivity seller = Robolectric.buildActivity(SellerAdsActivity.class, sellerIntent).setup().get();
        RecyclerView ads = (RecyclerView) seller.findViewById(R.id.recycler_view);
        // Waits for both of the seller's ads, which come from the account=42 lookup.
        for (int i = 0; i < 500 && (ads.getAdapter() == null || ads.getChildCount() < 2); i++) {
            idle();
        }
        // The title is the seller's account name, taken from ad 105.
        assertEquals("Luis", seller.getTitle().toString());
        ArrayList<View> second = new ArrayList<>();
        ads.findViewsWithText(second, "Casco", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, second.size());
        assertTrue(paths.toString(), paths.toString().contains("account=42"));

        // a tap on one of them opens its page in the pager over the seller's ads
        ads.findContainingItemView(second.get(0)).performClick();
        // The row starts the seller-ad pager for a result. Its page shows the subject of ad 107.
        Intent pageIntent = shadowOf(seller).getNextStartedActivityForResult().intent;
        assertEquals(SellerAdsActivity.SellerAdDetailsActivity.class.getName(), pageIntent.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(SellerAdsActivity.SellerAdDetailsActivity.class, pageIntent).setup().get();
        for (int i = 0; i < 500 && page.findViewById(R.id.title) == null; i++) {
            idle();
        }
        assertEquals("Casco", ((TextView) page.findViewById(R.id.title)).getText().toString());
    }

    /** The drawer's messaging center from the first screen, signing Ana in on the way, its inbox listed. */
    private static MessagingActivity openInbox(RemoteListActivity list) throws InterruptedException {
        DrawerLayout drawer = (DrawerLayout) list.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        list.findViewById(R.id.menu_messaging_center).performClick();
        drawer.closeDrawer(GravityCompat.START, false);
        // Idling runs what the drawer click and the close posted, so the messaging center's start
        // is recorded.
        ShadowLooper.idleMainLooper();
        Intent centerIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(MessagingActivity.class.getName(), centerIntent.getComponent().getClassName());
        // Set up while signed out, the center starts the sign-in screen for a result, which signIn
        // below takes.
        ActivityController<MessagingActivity> center = Robolectric.buildActivity(MessagingActivity.class, centerIntent).setup();
        // the sign-in screen covers the inbox, which shows again once the user is signed in
        center.pause();
        signIn(center.get());
        center.resume();
        assertTrue(center.get().getFragment() instanceof NgaInboxFragment);
        RecyclerView inbox = (RecyclerView) center.get().findViewById(R.id.mc_inbox_recycler_view);
        for (int i = 0; i < 500 && inbox.getChildCount() == 0; i++) {
            idle();
        }
        // The inbox is requested with presenceStatus=true. The conversations prefix row answers it
        // with conversation c1.
        assertTrue(paths.toString(), paths.toString().contains("/conversations?presenceStatus=true"));
        return center.get();
    }

    @Test
    public void conversationDeletedFromTheInboxAfterSayingYes() throws InterruptedException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MessagingActivity center = openInbox(Robolectric.buildActivity(RemoteListActivity.class, launch).setup().get());
        RecyclerView inbox = (RecyclerView) center.findViewById(R.id.mc_inbox_recycler_view);
        // The row's expand button first asks whether partner p1 is blocked. The block row answers
        // that p1 is not blocked.
        inbox.getChildAt(0).findViewById(R.id.mc_item_view_expand_more).performClick();
        // once the partner is known not to be blocked, the row's menu pops up with "delete"
        ArrayList<View> delete = new ArrayList<>();
        // The row's menu opens as a popup in its own window, outside the activity's view tree. So
        // every view the shadow window manager holds is searched.
        ShadowWindowManagerImpl windows = Shadow.extract(center.getSystemService(Context.WINDOW_SERVICE));
        for (int i = 0; i < 500 && delete.isEmpty(); i++) {
            idle();
            for (View window : windows.getViews()) {
                window.findViewsWithText(delete, center.getString(R.string.mc_conversation_menu_delete), View.FIND_VIEWS_WITH_TEXT);
            }
        }
        View item = delete.get(0);
        // Walks up from the matched text view to the row that is a direct child of the menu's
        // ListView. performItemClick needs that row together with its position.
        while (!(item.getParent() instanceof ListView)) {
            item = (View) item.getParent();
        }
        ListView items = (ListView) item.getParent();
        items.performItemClick(item, items.getPositionForView(item), 0);
        ShadowLooper.idleMainLooper();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 500 && inbox.getAdapter().getItemCount() > 0; i++) {
            idle();
        }
        assertTrue(deletedConversation);
        assertEquals(0, inbox.getAdapter().getItemCount());
    }

    /** Signs Ana in on the sign-in screen the given screen asked for, and hands it the result. */
    private static void signIn(Activity asking) throws InterruptedException {
        // Takes the next activity started for a result from asking. So it must run right after the
        // action that asked for sign-in, before anything else reads that queue.
        Intent signIn = shadowOf(asking).getNextStartedActivityForResult().intent;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, signIn).setup().get();
        ((EditText) login.findViewById(R.id.edit_email)).setText("ana@mail.mx");
        ((EditText) login.findViewById(R.id.edit_password)).setText("secret1");
        // Signing in posts to /private/accounts, which answers with account 7 and uuid u7.
        login.findViewById(R.id.button_sign_in).performClick();
        for (int i = 0; i < 500 && !M.getAccountManager().isSignedIn(); i++) {
            idle();
        }
        // Handing back RESULT_OK with the sign-in intent lets the asking screen carry on with what
        // it had asked for.
        shadowOf(asking).receiveResult(signIn, Activity.RESULT_OK, null);
    }

    /** A dialog the ad's page shows, among the fragments inside the pager's. */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        // Depth-first: each fragment is tested first, then its child manager is searched, and the
        // first match is returned. When no fragment at any depth matches, the result is null.
        for (Fragment fragment : manager.getFragments()) {
            T found = type.isInstance(fragment) ? type.cast(fragment) : find(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Where the message showing [text] sits on the screen. */
    private static int top(View list, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matches views whose text contains the given string, ignoring case, and only the first
        // match is used. When nothing matches, get(0) throws.
        list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        int[] at = new int[2];
        found.get(0).getLocationOnScreen(at);
        // Index 1 of the location array is the y coordinate, which grows down the screen.
        return at[1];
    }

    private static void idle() throws InterruptedException {
        // Advances the main looper's clock by 10 ms and runs the tasks that fall due. The real 10
        // ms sleep then lets the server thread and background threads progress. A 500-round loop
        // therefore sleeps at least 5 s before giving up.
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        Thread.sleep(10);
    }
}
