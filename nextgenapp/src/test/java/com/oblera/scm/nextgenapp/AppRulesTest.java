/*
 * Checks, under Robolectric and with no server, pieces of the app that can be built straight from
 * the application context: a drawer group that expands under its header, the language selector,
 * the mapping of a parsed own-ads answer to the domain model, and the filling of path
 * placeholders. Each test builds its own objects, so the tests share nothing but the context, and
 * no activity is ever started.
 */
package com.oblera.scm.nextgenapp;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.oblera.scm.nextgenapp.account.data.entity.MyAdsEntity;
import com.oblera.scm.nextgenapp.account.data.repository.mapper.MyAdsEntityToMyAdsMapper;
import com.oblera.scm.nextgenapp.account.domain.model.MyAds;
import com.oblera.scm.nextgenapp.account.domain.model.PrivateAd;
import com.oblera.scm.nextgenapp.models.submodels.StaticPage;
import com.oblera.scm.nextgenapp.ui.views.containers.ExpandableLinearLayout;
import com.oblera.scm.nextgenapp.ui.views.containers.LanguageExpandableAdapter;
import com.oblera.scm.nextgenapp.ui.views.containers.NavDrawerMenuItemsAdapter;
import com.oblera.scm.nextgenapp.utils.ParameterInjector;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Rules the app's screens hold that run without the server: drawer groups, own ads, endpoint paths. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppRulesTest {

    /**
     * Robolectric's application; every view below is built on it directly.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void drawerGroupExpandsOnItsHeaderAndHandsTheClickedPage() {
        StaticPage terms = page("terms", "Terms"), help = page("help", "Help");
        FrameLayout container = new FrameLayout(context);
        ExpandableLinearLayout<StaticPage> group = new ExpandableLinearLayout<>(context);
        // The second argument is passed as null, and the container is a bare FrameLayout that the
        // test never inspects afterwards.
        NavDrawerMenuItemsAdapter adapter = new NavDrawerMenuItemsAdapter(context, null, Arrays.asList(terms, help), container);
        adapter.setTitle("General info");
        final List<StaticPage> clicked = new ArrayList<>();
        adapter.setOnItemGroupClickListener((v, item) -> clicked.add(item));
        group.setAdapter(adapter);

        // The group lays its header out at child 0 and the column of items at child 1, so these
        // casts break if that layout changes.
        TextView header = (TextView) group.getChildAt(0);
        LinearLayout items = (LinearLayout) group.getChildAt(1);
        assertEquals("General info", header.getText().toString());
        // The group starts collapsed, so the items stay hidden until the header is tapped.
        assertEquals(View.GONE, items.getVisibility());
        header.performClick();
        assertTrue(group.isExpanded());
        assertEquals(View.VISIBLE, items.getVisibility());
        // Items keep the order of the list given to the adapter, so index 1 is the second page,
        // Help.
        assertEquals("Help", ((TextView) items.getChildAt(1)).getText().toString());
        items.getChildAt(1).performClick();
        // Only the tapped page reaches the listener, and only once; tapping the header added
        // nothing to the list.
        assertEquals(Arrays.asList(help), clicked);
    }

    @Test
    public void languageSelectorNamesEachLanguageInItselfAndMarksTheCurrentOne() {
        ExpandableLinearLayout<String> selector = new ExpandableLinearLayout<>(context);
        LanguageExpandableAdapter adapter = new LanguageExpandableAdapter(context, "Language", Arrays.asList("es", "en"), new FrameLayout(context));
        selector.setAdapter(adapter);
        // Selecting es after the adapter is set is what puts the language into the header and
        // marks row 0 as selected.
        selector.setSelectedItem("es");
        LinearLayout items = (LinearLayout) selector.getChildAt(1);
        // The header joins the adapter's title and the current language named in its own tongue,
        // after a colon and a space.
        assertEquals("Language: Español", ((TextView) selector.getChildAt(0)).getText().toString());
        // Rows keep the order of the codes given, so row 1 is en, named in English.
        assertEquals("English", ((TextView) items.getChildAt(1)).getText().toString());
        assertTrue(items.getChildAt(0).isSelected());
    }

    @Test
    public void ownAdsKeepTheLastIdSegmentAndTheCounters() {
        String json = "{\"private_ads\": ["
                + "{\"ad\": {\"ad_id\": \"accounts/5/ads/123\", \"subject\": \"Bike\", \"list_price\": {\"label\": \"$ 900\"},"
                + " \"thumbnail\": {\"base_url\": \"http://img\", \"path\": \"1.jpg\"}, \"category\": {\"code\": \"2020\"}},"
                + " \"statistics\": {\"total\": {\"views\": \"10\", \"phone_views\": \"2\", \"mails\": \"1\"}}},"
                + "{\"ad\": {\"ad_id\": \"77\", \"subject\": \"Sofa\"}, \"statistics\": {\"total\": {\"views\": \"0\"}}}],"
                + " \"counter_map\": {\"all\": 2, \"active\": 1, \"pending\": 1}}";
        // Gson parses the JSON into the entity, and reverseMap turns that entity into the model
        // the screens use.
        MyAds myAds = MyAdsEntityToMyAdsMapper.getInstance().reverseMap(new Gson().fromJson(json, MyAdsEntity.class));

        PrivateAd bike = myAds.getPrivateAd().get(0), sofa = myAds.getPrivateAd().get(1);
        // Only the segment after the last slash is kept, so accounts/5/ads/123 becomes 123, while
        // an id with no slash, such as 77, stays whole.
        assertEquals("123", bike.adId);
        assertEquals("$ 900", bike.price);
        // The thumbnail joins the base URL, an /images/ segment and the path, in that order.
        assertEquals("http://img/images/1.jpg", bike.thumbnail);
        assertEquals("2020", bike.categoryCode);
        assertEquals("10", bike.totalViews);
        assertEquals("77", sofa.adId);
        // The second ad has no list_price and no thumbnail, so both fields stay null instead of
        // the mapping failing.
        assertNull(sofa.price);
        assertNull(sofa.thumbnail);
        // The counters are carried over from counter_map as Integer values.
        assertEquals(Integer.valueOf(2), myAds.getCounterMap().getAll());
        assertEquals(Integer.valueOf(1), myAds.getCounterMap().getPending());
    }

    @Test
    public void endpointPlaceholdersTakeTheParameterValues() {
        final List<String> asked = new ArrayList<>();
        // The resolver is asked once for each placeholder name, in the order the names appear in
        // the path.
        String path = ParameterInjector.process("/private/accounts/{account_id}/ads/{ad_id}/actions", key -> {
            asked.add(key);
            return "account_id".equals(key) ? "5" : null;
        });
        // A null value becomes an empty segment and leaves a double slash; the call does not fail.
        assertEquals("/private/accounts/5/ads//actions", path);
        assertEquals(Arrays.asList("account_id", "ad_id"), asked);
    }

    /**
     * Builds a page by setting only its id and label fields, leaving all the others at their
     * defaults.
     */
    private static StaticPage page(String id, String label) {
        StaticPage page = new StaticPage();
        page.id = id;
        page.label = label;
        return page;
    }
}
