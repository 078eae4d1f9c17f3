/*
 * Reaches single screens the way a user does. Before each test a fresh first screen is built from
 * the launch intent. The test then taps the drawer, a menu item or a deep link and builds the next
 * activity from the intent Robolectric recorded. Covered are the server switch dialog, the
 * drawer's shop and account entries, two deep links, and the payment screen for one ad's bump. The
 * checks stop at which activity was started or at what a screen shows first.
 */
package com.oblera.scm.nextgenapp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;

import com.oblera.scm.nextgenapp.activities.DeepLinkingJumperActivity;
import com.oblera.scm.nextgenapp.activities.RemoteListActivity;
import com.oblera.scm.nextgenapp.activities.ViewAccountActivity;
import com.oblera.scm.nextgenapp.login.LoginActivity;
import com.oblera.scm.nextgenapp.messaging.MessagingActivity;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.premium.payment.PaymentActivity;
import com.oblera.scm.nextgenapp.premium.payment.paymethod.SelectPaymentMethodFragment;
import com.oblera.scm.nextgenapp.shops.activity.ShopsActivity;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.ToggleServerDialogFragment;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.oblera.scm.nextgenapp.config.ConfigContainer;

import mx.dorlenor.android.payments.library.domain.models.PremiumProduct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each job's screen, reached from the first screen as a user reaches it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class)
public class JobsTest {

    /**
     * Rebuilt before every test, so no test reads another test's started activities.
     */
    private RemoteListActivity list;

    @Before
    public void start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        list = Robolectric.buildActivity(RemoteListActivity.class, launch).setup().get();
        // Lets the first screen's posted start-up work run before a test taps anything.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void serverSwitchTakesAValidCustomServerOnly() {
        // Opens the server switch through its options menu item.
        shadowOf(list).clickMenuItem(R.id.action_toggle_server);
        ShadowLooper.idleMainLooper();
        ToggleServerDialogFragment dialog = null;
        // The dialog is a child of the list's fragment; if there are several, the last match wins.
        for (Fragment fragment : list.getFragment().getChildFragmentManager().getFragments()) {
            if (fragment instanceof ToggleServerDialogFragment) {
                dialog = (ToggleServerDialogFragment) fragment;
            }
        }
        View view = dialog.getView();
        ((RadioButton) view.findViewById(R.id.toggle_custom_server)).setChecked(true);
        EditText host = (EditText) view.findViewById(R.id.toggle_server_url);

        // Text that is no host:port is refused: the custom URL stays empty and the dialog stays
        // open.
        host.setText("not a host");
        view.findViewById(R.id.toggle).performClick();
        assertEquals("", ConfigContainer.getConfig().getCustomServerURL());
        assertTrue(dialog.isAdded());

        host.setText("test.example:8089");
        view.findViewById(R.id.toggle).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("http://test.example:8089", ConfigContainer.getConfig().getCustomServerURL());
        assertEquals(2, ConfigContainer.getConfig().getRequestedServer());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void drawerOpensShopsAndTheAccount() {
        // Shops, then the account, both from the same list; open reads each started intent in
        // turn.
        tapInDrawer(R.id.menu_show_shops);
        open(ShopsActivity.class);
        tapInDrawer(R.id.menu_account);
        open(ViewAccountActivity.class);
    }

    @Test
    public void deepLinkOpensTheMessagingCenterOverTheList() {
        Intent link = new Intent(RuntimeEnvironment.getApplication(), DeepLinkingJumperActivity.class)
                .setData(Uri.parse("dorlenor://messaging"));
        // The jumper starts two screens from one link, read in start order: the messaging center
        // first, then the list.
        DeepLinkingJumperActivity jumper = Robolectric.buildActivity(DeepLinkingJumperActivity.class, link).setup().get();
        Intent messaging = shadowOf(jumper).getNextStartedActivity();
        assertEquals(MessagingActivity.class.getName(), messaging.getComponent().getClassName());
        assertEquals(RemoteListActivity.class.getName(), shadowOf(jumper).getNextStartedActivity().getComponent().getClassName());
        MessagingActivity center = Robolectric.buildActivity(MessagingActivity.class, messaging).setup().get();
        // signed out, the messaging center asks for the sign-in first
        assertEquals(LoginActivity.class.getName(), shadowOf(center).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eventLinkWithoutANameOpensTheList() {
        Intent link = new Intent(RuntimeEnvironment.getApplication(), DeepLinkingJumperActivity.class)
                .setData(Uri.parse("dorlenor://event"));
        // For this link, the list is read from the activities started for a result, not from the
        // plain starts.
        DeepLinkingJumperActivity jumper = Robolectric.buildActivity(DeepLinkingJumperActivity.class, link).setup().get();
        assertEquals(RemoteListActivity.class.getName(),
                shadowOf(jumper).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void bumpOfOneAdStartsWithTheWaysToPay() {
        // The product's id and type are both serv_weekly.
        PremiumProduct weekly = new PremiumProduct();
        weekly.setId("serv_weekly");
        weekly.setType("serv_weekly");
        // as the bump dialogs hand a bump of one ad to the payment screen
        Bundle one = new Bundle();
        // The empty Ad and the product go into a bundle under the keys ad and premium_product, and
        // that bundle goes under the Ad extra.
        one.putParcelable("ad", new Ad());
        one.putParcelable("premium_product", weekly);
        PaymentActivity single = Robolectric.buildActivity(PaymentActivity.class,
                PaymentActivity.newIntent(list).putExtra("Ad", one)).setup().get();
        // With one ad and one product, the payment screen opens on the choice of payment method.
        assertTrue(single.getFragment() instanceof SelectPaymentMethodFragment);
    }

    /** Taps a drawer item; the drawer's slide ends at once (Robolectric draws no frames). */
    private void tapInDrawer(int item) {
        DrawerLayout drawer = (DrawerLayout) list.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // Idling after each move lets posted work run, such as the click's start of the next
        // screen.
        ShadowLooper.idleMainLooper();
        list.findViewById(item).performClick();
        drawer.closeDrawer(GravityCompat.START, false);
        ShadowLooper.idleMainLooper();
    }

    /** The screen the list started last, opened with the intent it was started with. */
    private <A extends AppCompatActivity> A open(Class<A> screen) {
        // Takes the oldest unread started intent, so the calls must follow the order in which the
        // screens were started.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Builds the screen with the very intent the list started, so its extras reach it.
        A activity = Robolectric.buildActivity(screen, next).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }
}
