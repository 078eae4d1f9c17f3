/*
 * Drives the coins wallet end to end under Robolectric against a MockWebServer. The first screen's
 * drawer opens the account, a sign-in is answered, and the account shows the balance. The wallet
 * then shows the balance and its history, and buying a pack leads to the payment methods screen.
 * Robolectric starts no activity on its own, so each one is built by hand from the intent the
 * previous one started. The server's URL is set in a system property before the tests and cleared
 * after them, and every wait polls the main looper in short steps, because answers come back on
 * other threads.
 */
package com.oblera.scm.nextgenapp;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.oblera.scm.nextgenapp.activities.RemoteListActivity;
import com.oblera.scm.nextgenapp.activities.ViewAccountActivity;
import com.oblera.scm.nextgenapp.config.SiteConfig;
import com.oblera.scm.nextgenapp.login.LoginActivity;
import com.oblera.scm.nextgenapp.payments.presentation.PaymentMethodsActivity;
import com.oblera.scm.nextgenapp.premium.coins.MyCoinsActivity;
import com.oblera.scm.nextgenapp.ui.views.DualTextButton;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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
 * The coins wallet from the account: its balance, then buying a coin pack and the ways it can be
 * paid, against a local server that signs one account in and sells one pack.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class)
public class CoinsPaymentTest {

    /**
     * Shared by the whole class: started once before the tests and shut down after them.
     */
    private static MockWebServer server;

    @BeforeClass
    public static void serve() throws IOException {
        server = new MockWebServer();
        // Answers by method and path, and anything unmatched gets a 404, so a request outside this
        // list fails instead of hanging.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The sign-in POST returns a token and account 7, the id that every later path in
                // this dispatcher is built on.
                if ("POST".equals(request.getMethod()) && request.getPath().endsWith("/private/accounts")) {
                    return new MockResponse().setBody("{\"access_token\":\"tok\",\"account\":{\"account_id\":\"7\",\"uuid\":\"u7\",\"name\":\"Ana\",\"locations\":[]},"
                            + "\"ad_events\":{\"last_24_hours\":{},\"last_7_days\":{},\"total\":{}}}");
                }
                // The account fetch carries a query string, so it is matched by its prefix up to
                // the question mark.
                if (request.getPath().startsWith("/v1.1/private/accounts/7?")) {
                    return new MockResponse().setBody("{\"account\":{\"account_id\":\"7\",\"uuid\":\"u7\",\"name\":\"Ana\"}}");
                }
                // The wallet: a balance of 250 and one transaction spending 99, which the wallet
                // shows as -99 monedas.
                if (request.getPath().equals("/points/v1/private/accounts/7")) {
                    return new MockResponse().setBody("{\"balance\":{\"balance\":250},\"Transactions\":[{\"Product\":\"Subir 7 dias\","
                            + "\"Days_to_expire\":\"\",\"Date_of_purchase\":\"01/12/2026\",\"Amount\":-99,\"Color\":\"#cc0000\"}]}");
                }
                if (request.getPath().equals("/points/v1/private/accounts/7/balance")) {
                    return new MockResponse().setBody("{\"balance\":250}");
                }
                // One pack with two payment methods, listed in this order, which the payment
                // screen keeps.
                if (request.getPath().endsWith("/public/packages")) {
                    return new MockResponse().setBody("{\"packages\":[{\"id\":\"pack-100\",\"package_id\":\"a\",\"name\":\"100 monedas\",\"price\":100,"
                            + "\"points\":100,\"payment_methods\":[\"pay_method_oxxo\",\"pay_method_credit\"]}]}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // Set before any activity is built, so the app's API root is the local server's root.
        System.setProperty(SiteConfig.API_URL_SETTING, server.url("/").toString());
    }

    @AfterClass
    public static void stop() throws IOException {
        // Cleared before shutdown; system properties are JVM-wide, so otherwise later test classes
        // would still read this server's URL.
        System.clearProperty(SiteConfig.API_URL_SETTING);
        server.shutdown();
    }

    @Test
    public void aCoinPackFromTheWalletIsPaidAtOxxoOrByCard() throws InterruptedException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        RemoteListActivity list = Robolectric.buildActivity(RemoteListActivity.class, launch).setup().get();
        DrawerLayout drawer = (DrawerLayout) list.findViewById(R.id.drawer_layout);
        // Opened and closed with animation off, so the drawer moves at once without any frames.
        drawer.openDrawer(GravityCompat.START, false);
        list.findViewById(R.id.menu_account).performClick();
        drawer.closeDrawer(GravityCompat.START, false);
        // Runs the drawer's pending work, so the account screen's start is recorded before it is
        // read below.
        ShadowLooper.idleMainLooper();
        // The account screen is kept as a controller, so that it can be paused and resumed around
        // the sign-in.
        ActivityController<ViewAccountActivity> accountScreen = Robolectric.buildActivity(ViewAccountActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        ViewAccountActivity account = accountScreen.get();
        // the sign-in screen covers the account's, which shows again once the user is signed in
        accountScreen.pause();
        Intent signIn = shadowOf(account).getNextStartedActivityForResult().intent;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, signIn).setup().get();
        ((EditText) login.findViewById(R.id.edit_email)).setText("ana@mail.mx");
        ((EditText) login.findViewById(R.id.edit_password)).setText("secret1");
        login.findViewById(R.id.button_sign_in).performClick();
        // Polls up to 500 steps, each about 10 ms of looper time plus 10 ms of sleep, until the
        // sign-in answer has been handled.
        for (int i = 0; i < 500 && !M.getAccountManager().isSignedIn(); i++) {
            idle();
        }
        // Hands the account screen the sign-in's OK result, as a finishing login screen would,
        // before the screen resumes.
        shadowOf(account).receiveResult(signIn, Activity.RESULT_OK, null);
        accountScreen.resume();
        // Drops whatever the account screen started while it was signing in, so the next started
        // intent read below is the wallet's.
        shadowOf(account).clearNextStartedActivities();
        TextView accountBalance = ((DualTextButton) account.findViewById(R.id.my_points)).getSecondTextView();
        // The balance comes from a separate request, so its text is polled until it reads 250.
        for (int i = 0; i < 500 && !"250".contentEquals(accountBalance.getText()); i++) {
            idle();
        }
        assertEquals("250", accountBalance.getText().toString()); // on the account screen the sign-in went back to

        account.findViewById(R.id.my_points).performClick();
        Intent coinsIntent = shadowOf(account).getNextStartedActivity();
        // Tapping the coins row starts the wallet screen, checked here by its class name.
        assertEquals(MyCoinsActivity.class.getName(), coinsIntent.getComponent().getClassName());
        MyCoinsActivity coins = Robolectric.buildActivity(MyCoinsActivity.class, coinsIntent).setup().get();
        TextView balance = (TextView) coins.findViewById(R.id.my_coins);
        for (int i = 0; i < 500 && !"250".contentEquals(balance.getText()); i++) {
            idle();
        }
        assertEquals("250", balance.getText().toString());
        TextView spent = null;
        for (int i = 0; i < 500 && spent == null; i++) { // the wallet's history, a row a purchase
            idle();
            // The row exists only once the history answer has been bound, so the lookup is
            // repeated on every pass.
            spent = (TextView) coins.findViewById(R.id.coin_transaction_name);
        }
        assertEquals("Subir 7 dias", spent.getText().toString());
        // The amount of -99 sent by the server is shown with the unit appended after it.
        assertEquals("-99 monedas", ((TextView) coins.findViewById(R.id.coin_transaction_amount)).getText().toString());
        coins.findViewById(R.id.buy_more_coins).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment sell = null;
        RecyclerView packs = null;
        for (int i = 0; i < 500 && (packs == null || packs.getChildCount() == 0); i++) {
            idle();
            // The pack dialog is a child fragment of the wallet's fragment, found by its tag; its
            // list exists only once the dialog has been created and the packs have loaded.
            sell = (DialogFragment) coins.getFragment().getChildFragmentManager().findFragmentByTag("SellCoinsDialog");
            packs = sell == null || sell.getDialog() == null ? null : (RecyclerView) sell.getDialog().findViewById(R.id.list_items);
        }
        // Tapping the only pack starts the payment methods screen.
        packs.getChildAt(0).performClick();

        Intent payIntent = shadowOf(coins).getNextStartedActivity();
        PaymentMethodsActivity payment = Robolectric.buildActivity(PaymentMethodsActivity.class, payIntent).setup().get();
        // The list of methods is the first child of the fragment container.
        ListView methods = (ListView) ((ViewGroup) payment.findViewById(R.id.fragment_container)).getChildAt(0);
        for (int i = 0; i < 500 && (methods.getAdapter() == null || methods.getAdapter().getCount() == 0); i++) {
            idle();
        }
        // Both of the pack's payment_methods are shown as their titles, in the server's order.
        assertEquals(2, methods.getAdapter().getCount());
        assertEquals(payment.getString(R.string.payment_method_oxxo_title), methods.getAdapter().getItem(0));
        assertEquals(payment.getString(R.string.payment_method_credit_card_title), methods.getAdapter().getItem(1));
    }

    /**
     * One wait step: runs the main looper 10 ms forward, then sleeps 10 ms so background threads
     * can post their answers.
     */
    private static void idle() throws InterruptedException {
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        Thread.sleep(10);
    }
}
