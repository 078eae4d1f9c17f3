/*
 * Drives the shops directory under Robolectric against a MockWebServer that serves one shop, s1,
 * along with its account's ads, its details with one phone and a message endpoint. Tests reach the
 * shops screen with openShops(), the shop's page intent with shopPageIntent(), and a page whose
 * details have arrived with openShop(), each building on the one before. Static volatile fields
 * pass data between the dispatcher's thread and the tests: the message body posted, the paths
 * requested, and a latch that holds back the shop's details while it is set. Waits poll with short
 * main-looper idles and real sleeps, and the assertions after them decide the outcome.
 */
package com.oblera.scm.nextgenapp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcel;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.widget.TextView;

import com.oblera.scm.nextgenapp.activities.RemoteListActivity;
import com.oblera.scm.nextgenapp.activities.RemoteShopAdDetailsActivity;
import com.oblera.scm.nextgenapp.config.SiteConfig;
import com.oblera.scm.nextgenapp.models.RegionPathApiModel;
import com.oblera.scm.nextgenapp.models.submodels.Identifier;
import com.oblera.scm.nextgenapp.shops.activity.ShopsActivity;
import com.oblera.scm.nextgenapp.shops.activity.ShopsDetailActivity;
import com.oblera.scm.nextgenapp.shops.activity.ShopsSearchActivity;
import com.oblera.scm.nextgenapp.shops.adapter.ShopsAdapter;
import com.oblera.scm.nextgenapp.shops.fragment.ShopsContactDialogFragment;
import com.oblera.scm.nextgenapp.shops.fragment.ShopsFragment;
import com.oblera.scm.nextgenapp.shops.fragment.ShopsSearchFragment;
import com.oblera.scm.nextgenapp.shops.viewmodel.ShopViewModel;

import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.oblera.scm.nextgenapp.ui.fragments.dialogs.ShopContactCallDialog;
import com.oblera.scm.nextgenapp.ui.views.LabeledEditText;

import com.oblera.scm.nextgenapp.backend.bus.messages.EventMessage;
import com.oblera.scm.nextgenapp.shops.viewmodel.ShopDetailViewModel;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.squareup.otto.Subscribe;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shops directory from the drawer, against a local server with one shop. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class)
public class ShopsTest {

    /**
     * Shared by every test; started in serve() and shut down in stop().
     */
    private static MockWebServer server;
    /**
     * Body of the last message POSTed to shop s1, written on the dispatcher's thread and read by
     * the test.
     */
    private static volatile String contact;
    private static volatile String paths = "";
    /**
     * Every requested path, separated by spaces; shopsSearchedByWordsAreAskedForAgain empties it
     * and then looks in it for the search query.
     */
    private static volatile String lists = "";
    private static volatile CountDownLatch detailHeld; // while set, the shop's details wait for it

    @BeforeClass
    public static void serve() throws IOException {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Logged before any match, so every request lands in lists, including the shop
                // lists that return below.
                lists += request.getPath() + " ";
                // Matches the shop list with or without a query string; one shop, s1 of account 7,
                // in region 11 and municipality 235.
                if (request.getPath().contains("/v1/public/shops?") || request.getPath().endsWith("/v1/public/shops")) {
                    return new MockResponse().setBody("{\"total_count\":1,\"list_shops\":[{\"id\":\"s1\",\"name\":\"Autos Ana\","
                            + "\"ads_counter\":\"3\",\"account_id\":7,\"category\":{\"code\":\"2000\"},"
                            + "\"locations\":[{\"code\":\"11\",\"key\":\"region\",\"locations\":[{\"code\":\"235\",\"key\":\"municipality\"}]}]}]}");
                }
                paths += request.getPath() + " ";
                // The ads of the shop's account, asked for with account=7, which the shop page's
                // ads tab lists.
                if (request.getPath().startsWith("/v1.1/public/ads?") && request.getPath().contains("account=7")) {
                    return new MockResponse().setBody("{\"list_ads\":[{\"ad\":{\"ad_id\":\"301\",\"list_id\":\"301\",\"subject\":\"Auto rojo\","
                            + "\"body\":\"Un solo dueno\",\"category\":{\"code\":\"2000\"}}}]}");
                }
                if (request.getPath().endsWith("/v1/public/shops/s1")) {
                    // Read once into a local because the test may clear the field while this
                    // server thread waits. The wait ends on countDown or after 10 seconds, so the
                    // detail answer is held at most that long.
                    CountDownLatch held = detailHeld;
                    try {
                        if (held != null) held.await(10, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag and goes on to answer.
                        Thread.currentThread().interrupt();
                    }
                    // The details carry one phone, 3312345678, which the call, message and
                    // saved-state tests read back.
                    return new MockResponse().setBody("{\"id\":\"s1\",\"name\":\"Autos Ana\",\"ads_counter\":\"3\",\"account_id\":7,"
                            + "\"category\":{\"code\":\"2000\"},\"phones\":[\"3312345678\"],"
                            + "\"locations\":[{\"code\":\"11\",\"key\":\"region\",\"locations\":[{\"code\":\"235\",\"key\":\"municipality\"}]}]}");
                }
                // Keeps the body the app sent, so the test can compare it as JSON text.
                if ("POST".equals(request.getMethod()) && request.getPath().endsWith("/v1/public/shops/s1/messages")) {
                    contact = request.getBody().readUtf8();
                    return new MockResponse().setBody("{}");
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
    public void drawerOpensTheShopsAndAShopOpensItsPage() throws InterruptedException {
        ShopsDetailActivity page = openShop();
        TabLayout tabs = (TabLayout) page.findViewById(R.id.tabs_shop_detail);
        // Selects the last tab before the message button is clicked.
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        ShadowLooper.idleMainLooper();
        page.findViewById(R.id.message).performClick();
        ShadowLooper.idleMainLooper();
        // Found by its tag; the fragment's dialog window holds the form the fields are looked up
        // in.
        DialogFragment dialog = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("ShopsContactDialogFragment");
        View form = dialog.getDialog().getWindow().getDecorView();
        ((LabeledEditText) form.findViewById(R.id.sender_name)).setText("Luis");
        ((LabeledEditText) form.findViewById(R.id.sender_email)).setText("luis@mail.mx");
        ((LabeledEditText) form.findViewById(R.id.sender_phone)).setText("3398765432");
        ((LabeledEditText) form.findViewById(R.id.sender_message)).setText("Tiene el auto rojo?");
        form.findViewById(R.id.submit).performClick();
        for (int i = 0; i < 500 && dialog.isAdded(); i++) { // closed once the server took the message
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        // Field order is name, email, phone, message as the app serialises them; the text must
        // match exactly.
        assertEquals("{\"name\":\"Luis\",\"email\":\"luis@mail.mx\",\"phone\":\"3398765432\",\"message\":\"Tiene el auto rojo?\"}", contact);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void shopsSearchedByWordsAreAskedForAgain() throws InterruptedException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Built from the app's launch intent, as the launcher would start it.
        RemoteListActivity list = Robolectric.buildActivity(RemoteListActivity.class, launch).setup().get();
        DrawerLayout drawer = (DrawerLayout) list.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        list.findViewById(R.id.menu_show_shops).performClick();
        drawer.closeDrawer(GravityCompat.START, false);
        ShadowLooper.idleMainLooper();
        ShopsActivity shops = Robolectric.buildActivity(ShopsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        // The search menu item must be handled and start ShopsSearchActivity for a result.
        assertTrue(shadowOf(shops).clickMenuItem(R.id.action_search));
        ShadowActivity.IntentForResult started = shadowOf(shops).getNextStartedActivityForResult();
        assertEquals(ShopsSearchActivity.class.getName(), started.intent.getComponent().getClassName());
        ShopsSearchActivity search = Robolectric.buildActivity(ShopsSearchActivity.class, started.intent).setup().get();
        ShadowLooper.idleMainLooper();
        SearchView words = (SearchView) search.findViewById(R.id.action_search);
        // Sets the words without submitting; the filter button then finishes the search screen
        // with its result.
        words.setQuery("autos", false);
        search.findViewById(R.id.button_filter).performClick();
        assertTrue(search.isFinishing());
        // Emptied before the result is handed back so only requests made after the search count.
        lists = "";
        // Hands the search screen's result code and intent back to the shops screen, as the
        // framework would on finish.
        shadowOf(shops).receiveResult(started.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // Polls until a request carries search=autos or 500 rounds pass.
        for (int i = 0; i < 500 && !lists.contains("search=autos"); i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        // On failure the message is lists itself, showing every path that was asked for.
        assertTrue(lists, lists.contains("/v1/public/shops?") && lists.contains("search=autos"));
    }

    @Test
    public void theRegionTheShopsSearchOpensWithIsSentWithTheFilter() throws InterruptedException {
        ShopsActivity shops = openShops();
        Identifier jalisco = new Identifier(); // the region of the list's search, shown on the region button
        jalisco.keys.add("region");
        jalisco.values.add("11");
        // Sets the region on the main list's search parameters, which the shops search starts
        // with.
        M.getMainAdListManager().getSearchParameters().setRegion(new RegionPathApiModel(jalisco, "Jalisco"));
        assertTrue(shadowOf(shops).clickMenuItem(R.id.action_search));
        ShopsSearchActivity search = Robolectric.buildActivity(ShopsSearchActivity.class, shadowOf(shops).getNextStartedActivityForResult().intent).setup().get();
        ShadowLooper.idleMainLooper();
        search.findViewById(R.id.button_filter).performClick();
        // The identifier's value 11 must come back in the result's region extra once the filter is
        // applied.
        assertEquals("11", shadowOf(search).getResultIntent().getStringExtra(ShopsSearchFragment.EXTRA_REGION));
    }

    @Test
    public void callAndMessageTappedBeforeTheShopsDetailsHaveComeAreLetBe() throws InterruptedException {
        // Holds the detail answer, so the page stays without its details while the buttons are
        // tapped.
        detailHeld = new CountDownLatch(1);
        try {
            ShopsDetailActivity page = Robolectric.buildActivity(ShopsDetailActivity.class, shopPageIntent()).setup().get();
            page.findViewById(R.id.call).performClick();
            ShadowLooper.idleMainLooper(); // the buttons take one click a frame
            page.findViewById(R.id.message).performClick();
            ShadowLooper.idleMainLooper();
            // Neither the call dialog nor the message dialog may appear before the details arrive.
            assertNull(page.getSupportFragmentManager().findFragmentByTag(ShopContactCallDialog.class.getSimpleName()));
            assertNull(page.getSupportFragmentManager().findFragmentByTag("ShopsContactDialogFragment"));
        } finally {
            // Releases the waiting server thread and clears the field even when an assertion
            // fails, so later tests get their details at once.
            detailHeld.countDown();
            detailHeld = null;
        }
    }

    @Test
    public void aPageOfShopsAppendedIsAnnouncedAsNewRows() throws InterruptedException {
        // openShops leaves the adapter with shop s1 at position 0.
        ShopsAdapter adapter = (ShopsAdapter) ((RecyclerView) openShops().findViewById(R.id.recycler_shops)).getAdapter();
        List<String> inserted = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart + "+" + itemCount);
            }
        });
        ShopViewModel next = new ShopViewModel();
        next.setName("Motos Beto");
        next.setCategory("2000");
        next.setAdsCounter("1");
        // Appending one shop to the one listed must be announced as one insertion at position 1
        // ("1+1"), not as a full data change or any other range.
        adapter.updateShops(new ArrayList<>(Collections.singletonList(next)));
        assertEquals(Collections.singletonList("1+1"), inserted);
    }

    @Test
    public void aPullToRefreshShowsTheShopsOnce() throws InterruptedException {
        ShopsActivity shops = openShops();
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) shops.findViewById(R.id.refresh_shops);
        ((ShopsFragment) shops.getSupportFragmentManager().findFragmentById(shops.getFragmentContainerId())).onRefresh();
        // Waits until the refresh indicator stops, or 500 rounds pass.
        for (int i = 0; i < 500 && refresh.isRefreshing(); i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        // After the refresh, the single shop is listed once, not once per load.
        assertEquals(1, ((RecyclerView) shops.findViewById(R.id.recycler_shops)).getAdapter().getItemCount());
    }

    @Test
    public void theMessageFormKeepsTheShopsContactsWhenItsStateIsSaved() throws InterruptedException {
        ShopsDetailActivity page = openShop();
        page.findViewById(R.id.message).performClick();
        ShadowLooper.idleMainLooper();
        ShopsContactDialogFragment dialog = (ShopsContactDialogFragment) page.getSupportFragmentManager().findFragmentByTag("ShopsContactDialogFragment");
        Parcel parcel = Parcel.obtain(); // as the system keeps the form's arguments when the app goes to the background
        // Writes the fragment's view model and reads it back from position 0, the way saved
        // arguments return; the phone from the detail answer must survive the trip.
        parcel.writeParcelable(dialog.getShopViewModel(), 0);
        parcel.setDataPosition(0);
        ShopDetailViewModel kept = parcel.readParcelable(ShopDetailViewModel.class.getClassLoader());
        assertEquals("3312345678", kept.getShopContactViewModels().get(0).getContactInfo());
    }

    /** The first screen's drawer to the shops, with the one shop listed. */
    private static ShopsActivity openShops() throws InterruptedException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Built from the app's launch intent, as the launcher would start it.
        RemoteListActivity list = Robolectric.buildActivity(RemoteListActivity.class, launch).setup().get();
        DrawerLayout drawer = (DrawerLayout) list.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        list.findViewById(R.id.menu_show_shops).performClick();
        drawer.closeDrawer(GravityCompat.START, false);
        ShadowLooper.idleMainLooper();
        Intent shopsIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(ShopsActivity.class.getName(), shopsIntent.getComponent().getClassName());

        ShopsActivity shops = Robolectric.buildActivity(ShopsActivity.class, shopsIntent).setup().get();
        RecyclerView recycler = (RecyclerView) shops.findViewById(R.id.recycler_shops);
        // Waits for an adapter with at least one row.
        for (int i = 0; i < 500 && (recycler.getAdapter() == null || recycler.getAdapter().getItemCount() == 0); i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        // Lays the list out at 480 by 2000 pixels so its rows get views and view holders, which
        // shopPageIntent looks up by adapter position.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 480, 2000);
        return shops;
    }

    /** The first screen's drawer to the shops, then a tap on the one shop listed: the intent of its page. */
    private static Intent shopPageIntent() throws InterruptedException {
        ShopsActivity shops = openShops();
        // The view holder at position 0 is shop s1, checked by its name before it is clicked.
        RecyclerView.ViewHolder row = ((RecyclerView) shops.findViewById(R.id.recycler_shops)).findViewHolderForAdapterPosition(0);
        assertEquals("Autos Ana", ((TextView) row.itemView.findViewById(R.id.text_shop_name)).getText().toString());

        row.itemView.performClick();
        Intent detail = shadowOf(shops).getNextStartedActivity();
        assertEquals(ShopsDetailActivity.class.getName(), detail.getComponent().getClassName());
        return detail;
    }

    /** The first screen's drawer to the shops, then the page of the one shop listed, its details answered. */
    private static ShopsDetailActivity openShop() throws InterruptedException {
        Intent detail = shopPageIntent();
        List<ShopDetailViewModel> viewed = new ArrayList<>(); // the page's view, tracked once the shop's details are in
        // Subscribes on the message bus before the page is built, so the page view event fired
        // once the details arrive isn't missed.
        M.getMessageBus().register(new Object() {
            @Subscribe
            public void on(EventMessage event) {
                if (event.getEventType() == EventType.PAGE_SHOP_VIEW && event.getShop() != null) {
                    viewed.add(event.getShop());
                }
            }
        });
        ShopsDetailActivity page = Robolectric.buildActivity(ShopsDetailActivity.class, detail).setup().get();
        ShadowLooper.idleMainLooper();
        // The page's fragment must be attached once the main looper has run.
        assertNotNull(page.getSupportFragmentManager().findFragmentById(R.id.shops_container));

        TabLayout tabs = (TabLayout) page.findViewById(R.id.tabs_shop_detail);
        for (int i = 0; i < 500 && (tabs.getTabCount() < 3 || viewed.isEmpty()); i++) { // the shop's details, answered
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        // The tracked view carries the shop id s1 from the detail answer.
        assertEquals("s1", viewed.get(0).getShopId());
        return page;
    }

    @Test
    public void aShopsAdOpensItsDetailAndItsPhoneIsCalled() throws InterruptedException {
        ShopsDetailActivity page = openShop();
        TextView title = null;
        for (int i = 0; i < 500 && title == null; i++) { // the ads tab, first, lists the shop's account's ads
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            title = (TextView) page.findViewById(R.id.row_ad_title);
        }
        assertEquals("Auto rojo", title.getText().toString());
        ((RecyclerView) page.findViewById(R.id.recycler_view)).findContainingItemView(title).performClick();
        Intent detail = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(RemoteShopAdDetailsActivity.class.getName(), detail.getComponent().getClassName());
        Activity ad = Robolectric.buildActivity(RemoteShopAdDetailsActivity.class, detail).setup().get();
        ShadowLooper.idleMainLooper();
        // The ad screen shows the subject from the intent without a further request to the server.
        assertEquals("Auto rojo", ((TextView) ad.findViewById(R.id.title)).getText().toString());

        // The dial intent the phone list is expected to start, carrying the phone from the detail
        // answer.
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:3312345678"));
        // Registers a resolver for the dial intent so the package manager reports an app that can
        // handle it.
        shadowOf(page.getPackageManager()).addResolveInfoForIntent(dial, new ResolveInfo());
        page.findViewById(R.id.call).performClick();
        ShadowLooper.idleMainLooper();
        ShopContactCallDialog call = (ShopContactCallDialog) page.getSupportFragmentManager().findFragmentByTag(ShopContactCallDialog.class.getSimpleName());
        // The dialog body's first child is the list of the shop's phones; item 0 is the only
        // phone.
        ListView phones = (ListView) ((ViewGroup) call.getView().findViewById(R.id.dialog_body)).getChildAt(0);
        phones.performItemClick(null, 0, 0);
        // Compares only the data URI, tel:3312345678, not the whole intent.
        assertEquals(dial.getData(), shadowOf(page).getNextStartedActivity().getData());
    }
}
