/*
 * Drives search from the launch list against a MockWebServer. It covers filters that set category,
 * region, sort and free text; a search saved after signing in and opened from the account screen;
 * switching to a grid; and retrying after a failed refresh. The dispatcher logs every request path
 * in paths. Tests clear it just before returning to the list and then check the first ads request.
 * The filters tests pause and stop the list before opening filters and start and resume it after
 * handing back the result, following how leaving and returning drive the list's reload. listDown
 * makes only the ads listing fail with a 500.
 */
package com.oblera.scm.nextgenapp;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.oblera.scm.nextgenapp.activities.FiltersActivity;
import com.oblera.scm.nextgenapp.activities.RemoteListActivity;
import com.oblera.scm.nextgenapp.activities.SavedSearchesActivity;
import com.oblera.scm.nextgenapp.activities.SelectionListActivity;
import com.oblera.scm.nextgenapp.activities.ViewAccountActivity;
import com.oblera.scm.nextgenapp.config.SiteConfig;
import com.oblera.scm.nextgenapp.login.LoginActivity;
import com.oblera.scm.nextgenapp.ui.fragments.AdGridFragment;
import com.oblera.scm.nextgenapp.ui.fragments.AdListFragment;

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
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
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
 * Searching the ad list from the first screen: the filters' category and region, and a saved
 * search, against a local server that answers the start's requests and lists ads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class)
public class SearchTest {

    private static MockWebServer server;
    /**
     * Copy-on-write because the dispatcher adds to it on the server thread while the test thread
     * reads and clears it.
     */
    private static final List<String> paths = new CopyOnWriteArrayList<>();
    /**
     * Set by the test and read by the dispatcher on another thread, hence volatile.
     */
    private static volatile boolean listDown;

    /**
     * The served data is what the assertions rely on. Bicis carries category 1020 and Colima
     * region 12 in their filter_value. The sort has values date and price. The ads are one plain
     * ad in category 1020, one with a shop_id, and one with an ad_details code that the grid shows
     * with a labelled badge. Account 7 backs the account screen.
     */
    private static final String[][] ANSWERS = {
            {"/v1.1/public/config", "{\"region_picker_level\":\"region\",\"prefetches\":[{\"lang\":\"es\",\"etags\":[]}]}"},
            {"/v1.1/public/categories/", "{\"categories\":[{\"code\":\"1000\",\"label\":\"Deportes\",\"color\":\"#3366cc\","
                    + "\"categories\":[{\"code\":\"1020\",\"label\":\"Bicis\","
                    + "\"filter_value\":{\"keys\":[\"category\"],\"values\":[\"1020\"]}},{\"code\":\"1040\",\"label\":\"Pesca\"}]}]}"},
            {"/v1.1/public/regions", "{\"locations\":[{\"code\":\"11\",\"key\":\"region\",\"label\":\"Jalisco\",\"children\":0},"
                    + "{\"code\":\"12\",\"key\":\"region\",\"label\":\"Colima\",\"children\":0,"
                    + "\"filter_value\":{\"keys\":[\"region\"],\"values\":[\"12\"]}}]}"},
            {"/v1.1/public/filters", "{\"list\":{\"params\":{\"sort\":{\"single_selection\":{\"param_key\":\"sort\",\"label\":\"Ordenar\","
                    + "\"values\":[{\"value\":\"date\",\"label\":\"Recientes\"},{\"value\":\"price\",\"label\":\"Precio\"}]}}},"
                    + "\"settings_param\":[{\"keys\":[],\"settings\":[{\"values\":[],\"setting_result\":[\"sort\"]}]}]},"
                    + "\"newad\":{\"params\":{},\"settings_param\":[]}}"},
            {"/v1.1/public/ads?", "{\"list_ads\":[{\"ad\":{\"ad_id\":\"105\",\"list_id\":\"105\",\"subject\":\"Bici roja\",\"category\":{\"code\":\"1020\"}}},"
                    + "{\"ad\":{\"ad_id\":\"106\",\"list_id\":\"106\",\"subject\":\"Bici de tienda\",\"shop_id\":3,"
                    + "\"locations\":[{\"code\":\"11\",\"key\":\"region\",\"label\":\"Jalisco\"}]}},"
                    + "{\"ad\":{\"ad_id\":\"107\",\"list_id\":\"107\",\"subject\":\"Bici revisada\",\"ad_details\":{\"axa_batch\":{\"single\":{\"code\":\"1\"}}},"
                    + "\"locations\":[{\"code\":\"11\",\"key\":\"region\",\"label\":\"Jalisco\"}]}}]}"},
            {"/v1.1/private/accounts/7", "{\"account\":{\"account_id\":\"7\",\"uuid\":\"u7\",\"name\":\"Ana\"}}"},
    };

    @BeforeClass
    public static void serve() throws IOException {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Logged before any answer, so failed and unknown requests are recorded too.
                paths.add(request.getPath());
                // Only the ads listing fails while listDown is set; config and other requests are
                // still served.
                if (listDown && request.getPath().startsWith("/v1.1/public/ads?")) {
                    return new MockResponse().setResponseCode(500);
                }
                if ("POST".equals(request.getMethod()) && request.getPath().endsWith("/private/accounts")) {
                    return new MockResponse().setBody("{\"access_token\":\"tok\",\"account\":{\"account_id\":\"7\",\"uuid\":\"u7\",\"name\":\"Ana\",\"locations\":[]},"
                            + "\"ad_events\":{\"last_24_hours\":{},\"last_7_days\":{},\"total\":{}}}");
                }
                for (String[] answer : ANSWERS) {
                    if (request.getPath().startsWith(answer[0])) {
                        return new MockResponse().setBody(answer[1]);
                    }
                }
                // Anything unmatched gets a 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        System.setProperty(SiteConfig.API_URL_SETTING, server.url("/").toString());
    }

    @AfterClass
    public static void stop() throws IOException {
        System.clearProperty(SiteConfig.API_URL_SETTING);
        server.shutdown();
    }

    @Test
    public void filtersNarrowTheListToACategoryAndARegion() throws InterruptedException {
        ActivityController<RemoteListActivity> controller = start();
        RemoteListActivity list = controller.get();
        // The search action starts filters for a result, and its intent is read after the pause.
        shadowOf(list).clickMenuItem(R.id.action_search);
        // Pauses and stops the list, as when filters cover it. start().resume() below brings it
        // back.
        controller.pause().stop();
        Intent filtersIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        FiltersActivity filters = Robolectric.buildActivity(FiltersActivity.class, filtersIntent).setup().get();
        idle();
        filters.findViewById(R.id.filters_categories).performClick();
        pick(filters, 0, 1); // Deportes, then Bicis (after "all of Deportes")
        filters.findViewById(R.id.filters_regions).performClick();
        pick(filters, 2); // Colima, after the whole country and Jalisco
        // Home finishes filters with its result set, which the next line checks.
        shadowOf(filters).clickMenuItem(android.R.id.home);
        assertTrue(filters.isFinishing());
        // Cleared here so index 0 is the first request made after the list gets the result back.
        paths.clear();
        // Hands the list the code and data that filters finished with, under the original
        // request's intent.
        shadowOf(list).receiveResult(filtersIntent, shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());
        controller.start().resume();
        // Waits until some ads request has been logged, for at most 500 rounds.
        for (int i = 0; i < 500 && !paths.toString().contains("/public/ads?"); i++) {
            idle();
        }
        // Checks only the first request logged after the clear. If another request came before the
        // ads request, this fails and prints every logged path.
        assertTrue(paths.toString(), paths.get(0).contains("category=1020") && paths.get(0).contains("region=12"));
    }

    @Test
    public void wordsAndSortOfTheFiltersSearchTheList() throws InterruptedException {
        ActivityController<RemoteListActivity> controller = start();
        RemoteListActivity list = controller.get();
        shadowOf(list).clickMenuItem(R.id.action_search);
        controller.pause().stop();
        Intent filtersIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        FiltersActivity filters = Robolectric.buildActivity(FiltersActivity.class, filtersIntent).setup().get();
        // Finds the sort row by its "Ordenar" label inside filters_list, then searches the label's
        // parent for a Spinner. This repeats until the filters have loaded.
        Spinner sort = null;
        for (int i = 0; i < 500 && sort == null; i++) {
            idle();
            ArrayList<View> rows = new ArrayList<>();
            filters.findViewById(R.id.filters_list).findViewsWithText(rows, "Ordenar", View.FIND_VIEWS_WITH_TEXT);
            sort = rows.isEmpty() ? null : find((ViewGroup) rows.get(0).getParent(), Spinner.class);
        }
        sort.setSelection(2); // Precio, after the row for no value
        idle();
        // The search action on the text field submits the filters, which finish at once as
        // asserted below.
        filters.getCustomSearch().setText("bici");
        filters.getCustomSearch().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(filters.isFinishing());
        paths.clear();
        shadowOf(list).receiveResult(filtersIntent, shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());
        controller.start().resume();
        for (int i = 0; i < 500 && !paths.toString().contains("/public/ads?"); i++) {
            idle();
        }
        // The first request after returning must carry both the words and the chosen sort value.
        assertTrue(paths.toString(), paths.get(0).contains("q=bici") && paths.get(0).contains("sort=price"));
    }

    /**
     * Depth-first search in child order that returns the first descendant of the given type, or
     * null if there is none. The group itself is not checked.
     */
    private static <T extends View> T find(ViewGroup group, Class<T> type) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // A child of the type is returned. A ViewGroup that is not of the type is searched
            // before its later siblings. For example, in a row holding a label and then a layout
            // that wraps a Spinner, the Spinner is returned from the recursion.
            T found = type.isInstance(child) ? type.cast(child) : child instanceof ViewGroup ? find((ViewGroup) child, type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void searchSavedOnceSignedInOpensFromTheAccount() throws InterruptedException {
        RemoteListActivity list = start().get();
        // Saving while signed out starts the login screen for a result.
        shadowOf(list).clickMenuItem(R.id.action_save_search);
        Intent signIn = shadowOf(list).getNextStartedActivityForResult().intent;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, signIn).setup().get();
        ((EditText) login.findViewById(R.id.edit_email)).setText("ana@mail.mx");
        ((EditText) login.findViewById(R.id.edit_password)).setText("secret1");
        login.findViewById(R.id.button_sign_in).performClick();
        for (int i = 0; i < 500 && !M.getAccountManager().isSignedIn(); i++) {
            idle();
        }
        // back from the sign-in, the search is saved
        shadowOf(list).receiveResult(signIn, Activity.RESULT_OK, null);
        // Handing RESULT_OK back to the list completes the save, so exactly one saved search
        // exists.
        assertEquals(1, M.getAccountManager().getSavedSearchesList().size());

        DrawerLayout drawer = (DrawerLayout) list.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        list.findViewById(R.id.menu_account).performClick();
        drawer.closeDrawer(GravityCompat.START, false);
        ShadowLooper.idleMainLooper();
        // The account screen is built from the intent the drawer click recorded, then given one
        // round to show the saved searches.
        ViewAccountActivity account = Robolectric.buildActivity(ViewAccountActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        idle();
        ViewGroup searches = (ViewGroup) account.findViewById(R.id.saved_searches_container);
        ArrayList<View> rows = new ArrayList<>();
        // With no category chosen, the saved search's row is labelled with the all-categories
        // string, so that is the text the row is found by.
        String label = list.getString(R.string.action_search_all_categories);
        searches.findViewsWithText(rows, label, View.FIND_VIEWS_WITH_TEXT);
        ((View) rows.get(0).getParent()).performClick();
        // Clicking the row holding that label must start SavedSearchesActivity for a result.
        Intent savedIntent = shadowOf(account).getNextStartedActivityForResult().intent;
        assertEquals(SavedSearchesActivity.class.getName(), savedIntent.getComponent().getClassName());
        Activity saved = Robolectric.buildActivity(SavedSearchesActivity.class, savedIntent).setup().get();
        // Waits for the saved search's results, which come from the same ads listing.
        for (int i = 0; i < 500 && saved.findViewById(R.id.row_ad_title) == null; i++) {
            idle();
        }
        TextView savedTitle = (TextView) saved.findViewById(R.id.row_ad_title);
        assertEquals("Bici roja", savedTitle.getText().toString());

        // its ad opens in the pager over the search's ads
        ((RecyclerView) saved.findViewById(R.id.recycler_view)).findContainingItemView(savedTitle).performClick();
        // Tapping the ad opens the inner SavedSearchAdDetailsActivity, which pages over the
        // search's ads.
        Intent pageIntent = shadowOf(saved).getNextStartedActivityForResult().intent;
        assertEquals(SavedSearchesActivity.SavedSearchAdDetailsActivity.class.getName(), pageIntent.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(SavedSearchesActivity.SavedSearchAdDetailsActivity.class, pageIntent).setup().get();
        for (int i = 0; i < 500 && page.findViewById(R.id.title) == null; i++) {
            idle();
        }
        assertEquals("Bici roja", ((TextView) page.findViewById(R.id.title)).getText().toString());

        // then removed there, after saying yes
        assertTrue(shadowOf(saved).clickMenuItem(R.id.action_remove_search));
        // Lets the confirmation dialog show before its buttons are read.
        ShadowLooper.idleMainLooper();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_buttons)).getChildAt(1).performClick();
        // The second child of dialog_buttons is the confirming button. After it is clicked, no
        // saved searches remain and the screen finishes.
        assertEquals(0, M.getAccountManager().getSavedSearchesList().size());
        assertTrue(saved.isFinishing());
    }

    @Test
    public void listSwitchesToAGridOfTheSameAds() throws InterruptedException {
        RemoteListActivity list = start().get();
        // The switch action puts a grid fragment among the list fragment's child fragments.
        shadowOf(list).clickMenuItem(R.id.action_switch);
        AdGridFragment grid = null;
        // Polls until a grid fragment is found, its view exists and at least one cell is bound.
        for (int i = 0; i < 500 && (grid == null || grid.getView() == null || grid.getView().findViewById(R.id.row_ad_title) == null); i++) {
            idle();
            // If several fragments are found, the last AdGridFragment wins, and other fragments
            // leave grid unchanged.
            for (Fragment shown : list.getFragment().getChildFragmentManager().getFragments()) {
                grid = shown instanceof AdGridFragment ? (AdGridFragment) shown : grid;
            }
        }
        assertEquals("Bici roja", ((TextView) grid.getView().findViewById(R.id.row_ad_title)).getText().toString());
        // the photo sits in the cell's image container, where an ad without one gets its category icon
        assertEquals(R.id.image_container, ((View) grid.getView().findViewById(R.id.row_ad_thumbnail).getParent()).getId());
        // a shop's ad shows the shop's badge; Bici roja, no shop's, shows none
        ArrayList<View> shops = new ArrayList<>();
        // Finds the shop ad's cell by its subject text.
        grid.getView().findViewsWithText(shops, "Bici de tienda", View.FIND_VIEWS_WITH_TEXT);
        ImageView badge = ((View) shops.get(0).getParent()).findViewById(R.id.shop_badge);
        // The badge must be visible, have an image and have been laid out with a height.
        assertTrue(badge.isShown() && badge.getDrawable() != null && badge.getHeight() > 0);
        // findViewById returns the first badge in the grid, which belongs to "Bici roja", the
        // first ad with no shop, so it must be gone.
        assertEquals(View.GONE, grid.getView().findViewById(R.id.shop_badge).getVisibility());
        // AXA's badge sits beside its product in axa_container: Bici roja shows none, Bici revisada (AXA Oro) its own
        assertFalse(grid.getView().findViewById(R.id.axa_badge).isShown());
        ((RecyclerView) grid.getView().findViewById(R.id.recycler_view)).scrollToPosition(1);
        // Gives the grid a round to bind the cell scrolled to before its text is searched.
        idle();
        ArrayList<View> axa = new ArrayList<>();
        grid.getView().findViewsWithText(axa, "AXA Oro", View.FIND_VIEWS_WITH_TEXT);
        ImageView axaBadge = ((View) axa.get(0).getParent()).findViewById(R.id.axa_badge);
        // The badge must be visible, have an image and sit directly in axa_container.
        assertTrue(axaBadge.isShown() && axaBadge.getDrawable() != null && ((View) axaBadge.getParent()).getId() == R.id.axa_container);
    }

    @Test
    public void listRefreshedAgainAfterAFailedRefreshShowsEachAdOnce() throws InterruptedException {
        RemoteListActivity list = start().get();
        AdListFragment ads = null;
        // Takes the AdListFragment from the list fragment's children so its refresh can be called
        // directly.
        for (Fragment shown : list.getFragment().getChildFragmentManager().getFragments()) {
            ads = shown instanceof AdListFragment ? (AdListFragment) shown : ads;
        }
        // Set before the refresh so that refresh's ads request fails.
        listDown = true;
        ads.onRefresh(); // as a pull on the list does
        RecyclerView rows = (RecyclerView) ads.getView().findViewById(R.id.recycler_view);
        // The retry button sits in the error row at the end of the list. Each round scrolls there
        // so the row is bound and findViewById can find it.
        for (int i = 0; i < 500 && list.findViewById(R.id.ad_list_error_retry_button) == null; i++) {
            idle();
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1); // down to the error row
        }
        // Cleared before the retry so the retry's request succeeds.
        listDown = false;
        list.findViewById(R.id.ad_list_error_retry_button).performClick();
        // Waits until the main ad list manager stops loading, for at most 500 rounds.
        for (int i = 0; i < 500 && M.getMainAdListManager().isLoading(); i++) {
            idle();
        }
        // the retry replaces the list: its three ads once, not the old ones and the new ones
        assertEquals(3, M.getMainAdListManager().getCount());
    }

    /** The first screen, with the list the server gives. */
    private static ActivityController<RemoteListActivity> start() throws InterruptedException {
        // Uses the package's launch intent so the list starts as it would from the launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Returns the controller rather than the activity, so callers can pause, stop and resume
        // the list.
        ActivityController<RemoteListActivity> list = Robolectric.buildActivity(RemoteListActivity.class, launch).setup();
        // Polls until the first ad row appears, for at most 500 rounds.
        for (int i = 0; i < 500 && list.get().findViewById(R.id.row_ad_title) == null; i++) {
            idle();
        }
        return list;
    }

    /** Picks the rows at the positions, a level each, in the picker the screen started, and hands it the result. */
    private static void pick(Activity screen, int... positions) throws InterruptedException {
        // Runs the click's work so that the picker's start is recorded.
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        // The next activity started for a result must be the picker.
        assertEquals(SelectionListActivity.class.getName(), started.intent.getComponent().getClassName());
        SelectionListActivity picker = Robolectric.buildActivity(SelectionListActivity.class, started.intent).setup().get();
        // Each position is clicked at the next level after an idle round.
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, and the
        // click would then fail.
        for (int position : positions) {
            idle();
            RecyclerView rows = (RecyclerView) picker.findViewById(R.id.recycler_view);
            rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        }
        idle();
        // The picker must finish after the last level's click, before its result is handed back.
        assertTrue(picker.isFinishing());
        // Passes the picker's result to the screen under the intent it started with, then runs one
        // more round for the screen to apply it.
        shadowOf(screen).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /**
     * Drives the main looper for 10 ms, then sleeps 10 ms so the server's answers can arrive.
     */
    private static void idle() throws InterruptedException {
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        Thread.sleep(10);
    }
}
