/*
 * Tests sign-up and password recovery on the login screen that the launch list's save-search
 * action opens, against a MockWebServer. The dispatcher stores the body of the sign-up POST, with
 * its Authorization header, and the body of the recovery POST in static fields, and the tests
 * compare these after polling. Sign-up answers with account 7 and a token, and the account fetch
 * for id 7 that follows is answered too. The short-password test sends nothing and checks only the
 * validation message.
 */
package com.oblera.scm.nextgenapp;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.widget.CheckBox;
import android.widget.EditText;

import com.oblera.scm.nextgenapp.activities.RemoteListActivity;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.config.SiteConfig;
import com.oblera.scm.nextgenapp.login.LoginActivity;
import com.oblera.scm.nextgenapp.login.recovery.RecoveryFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Registering and recovering an account from the sign-in screen the first screen asks for,
 * against a local server that creates accounts and mails one-time passwords.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class)
public class RegisterRecoverTest {

    private static MockWebServer server;
    /**
     * Both fields are volatile because the dispatcher writes them on the server thread and the
     * test thread reads them.
     */
    private static volatile String signUp;
    private static volatile String recovery;

    @BeforeClass
    public static void serve() throws IOException {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Matching with endsWith lets any version prefix before the path through. A body
                // is only read here for POSTs.
                if ("POST".equals(request.getMethod()) && request.getPath().endsWith("/private/accounts/otp")) {
                    // The body buffer is read once, here, and kept as text.
                    recovery = request.getBody().readUtf8();
                    return new MockResponse().setBody("{\"otp\":{\"account\":\"7\",\"email\":\"ana@mail.mx\"}}");
                }
                if ("POST".equals(request.getMethod()) && request.getPath().endsWith("/private/accounts")) {
                    // The body and the Authorization header are joined with a space, so a single
                    // string comparison checks both.
                    signUp = request.getBody().readUtf8() + " " + request.getHeader("Authorization");
                    return new MockResponse().setBody("{\"access_token\":\"tok\",\"account\":{\"account_id\":\"7\",\"uuid\":\"u7\","
                            + "\"email\":\"ana@mail.mx\",\"locations\":[]},"
                            + "\"ad_events\":{\"last_24_hours\":{},\"last_7_days\":{},\"total\":{}}}");
                }
                // The "?" makes this match only the fetch of account 7 with a query string.
                if (request.getPath().startsWith("/v1.1/private/accounts/7?")) {
                    return new MockResponse().setBody("{\"account\":{\"account_id\":\"7\",\"uuid\":\"u7\",\"email\":\"ana@mail.mx\"}}");
                }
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
    public void signUpCreatesTheAccountAndSignsItIn() throws InterruptedException {
        LoginActivity login = openSignIn();
        // The same button is clicked twice. This first click comes before the fields are filled,
        // and only the second click, after them, is expected to send the sign-up.
        login.findViewById(R.id.button_sign_up).performClick();
        ShadowLooper.idleMainLooper();
        ((EditText) login.findViewById(R.id.edit_email)).setText("ana@mail.mx");
        ((EditText) login.findViewById(R.id.edit_password)).setText("secret1");
        ((EditText) login.findViewById(R.id.edit_verify_password)).setText("secret1");
        ((CheckBox) login.findViewById(R.id.check_terms)).setChecked(true);
        login.findViewById(R.id.button_sign_up).performClick();
        // Polls until the account is signed in, for at most 500 rounds.
        for (int i = 0; i < 500 && !M.getAccountManager().isSignedIn(); i++) {
            idle();
        }
        // The expected value is a JSON body holding only the typed email, then a space, then a
        // Basic header built from the typed credentials.
        assertEquals("{\"account\":{\"email\":\"ana@mail.mx\"}} Basic YW5hQG1haWwubXg6c2VjcmV0MQ==", signUp);
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // The account id comes from the sign-up response, "7".
        assertEquals("7", M.getAccountManager().getAccountId());
    }

    @Test
    public void signUpRefusesATooShortPasswordWithTheLengthItNeeds() {
        LoginActivity login = openSignIn();
        login.findViewById(R.id.button_sign_up).performClick();
        ShadowLooper.idleMainLooper();
        ((EditText) login.findViewById(R.id.edit_email)).setText("ana@mail.mx");
        ((EditText) login.findViewById(R.id.edit_password)).setText("abc");
        ((EditText) login.findViewById(R.id.edit_verify_password)).setText("secret1");
        login.findViewById(R.id.button_sign_up).performClick();
        // The minimum is read from the config, so the expected message follows whatever length the
        // config gives.
        int minimum = ConfigContainer.getConfig().getAccountPasswordMinimumLength();
        assertEquals("La contraseña debe tener al menos " + minimum + " caracteres",
                ((TextInputLayout) login.findViewById(R.id.text_input_password)).getError().toString());
    }

    @Test
    public void recoveryMailsTheAccountsAddress() throws InterruptedException {
        LoginActivity login = openSignIn();
        login.findViewById(R.id.text_recovery).performClick();
        ShadowLooper.idleMainLooper();
        // The recovery dialog is found by a tag equal to its class's simple name.
        RecoveryFragment dialog = (RecoveryFragment) login.getSupportFragmentManager().findFragmentByTag(RecoveryFragment.class.getSimpleName());
        ((EditText) dialog.getDialog().findViewById(R.id.edit_email)).setText("ana@mail.mx");
        dialog.getDialog().findViewById(R.id.button_recovery).performClick();
        // Waits until any toast has been shown, which the recovery answer is expected to cause.
        for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
            idle();
        }
        // The recovery request carries only the email.
        assertEquals("{\"account\":{\"email\":\"ana@mail.mx\"}}", recovery);
        // The toast text is passed as the failure message, so a mismatch shows what was displayed.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("ana@mail.mx"));
    }

    /** The sign-in screen that saving a search asks for on the first screen. */
    private static LoginActivity openSignIn() {
        // Uses the package's launch intent so the list starts as it would from the launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        RemoteListActivity list = Robolectric.buildActivity(RemoteListActivity.class, launch).setup().get();
        // The save-search action starts the login screen for a result. Its recorded intent is used
        // to build LoginActivity directly.
        shadowOf(list).clickMenuItem(R.id.action_save_search);
        return Robolectric.buildActivity(LoginActivity.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
    }

    /**
     * Drives the main looper for 10 ms, then sleeps 10 ms so the server's responses can arrive.
     */
    private static void idle() throws InterruptedException {
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        Thread.sleep(10);
    }
}
