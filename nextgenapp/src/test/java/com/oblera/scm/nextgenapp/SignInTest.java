/*
 * Signs in from the first screen against a MockWebServer that knows a single account (id 7): a
 * POST answers with a token and the account, a PATCH records an edit, a GET returns the account.
 * The dispatcher stores the sign-in request's Authorization header and the body of the edit in
 * static volatile fields, which the test thread polls while it idles the main looper. One test
 * goes from saving a search through sign-in, the account screen, its ads, a name change and
 * sign-out. The other signs in from the account screen, writes a camera picture to the file the
 * photo chooser asked for, and checks that cropping returns a readable image.
 */
package com.oblera.scm.nextgenapp;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.oblera.scm.nextgenapp.activities.EditAccountActivity;
import com.oblera.scm.nextgenapp.activities.MyAdsActivity;
import com.oblera.scm.nextgenapp.activities.PhotoCropActivity;
import com.oblera.scm.nextgenapp.activities.RemoteListActivity;
import com.oblera.scm.nextgenapp.activities.ViewAccountActivity;
import com.oblera.scm.nextgenapp.config.SiteConfig;
import com.oblera.scm.nextgenapp.login.LoginActivity;
import com.oblera.scm.nextgenapp.ui.fragments.MyAdsFragment;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.InfoDialogFragment;
import com.oblera.scm.nextgenapp.ui.views.DualTextButton;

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

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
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

/** Sign-in from the first screen, against a local server that knows one account; the account's photo. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class)
public class SignInTest {

    private static MockWebServer server;
    /**
     * Set only by a sign-in POST; compared whole once the login screen has finished.
     */
    private static volatile String signInAuthorization;
    /**
     * Stays null until the account edit is sent, and the name-change wait polls on that.
     */
    private static volatile String update;

    @BeforeClass
    public static void serve() throws IOException {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The edit uses PATCH on ".../private/accounts/7", which does not end with
                // "/private/accounts", so only the sign-in POST takes this branch.
                if ("POST".equals(request.getMethod()) && request.getPath().endsWith("/private/accounts")) {
                    signInAuthorization = request.getHeader("Authorization");
                    return new MockResponse().setBody("{\"access_token\":\"tok\",\"token_type\":\"bearer\","
                            + "\"account\":{\"account_id\":\"7\",\"email\":\"ana@mail.mx\",\"name\":\"Ana\",\"can_publish\":true,"
                            + "\"locations\":[{\"code\":\"11\",\"locations\":[{\"code\":\"235\"}]}]},"
                            + "\"ad_events\":{\"last_24_hours\":{\"views\":1,\"mails\":0},\"last_7_days\":{\"views\":5,\"mails\":1},"
                            + "\"total\":{\"views\":40,\"mails\":3}}}");
                }
                // Checked before the GET branch, whose contains test would also match this path,
                // though the method test keeps them apart.
                if ("PATCH".equals(request.getMethod()) && request.getPath().endsWith("/private/accounts/7")) {
                    update = request.getBody().readUtf8();
                    return new MockResponse().setBody("{\"account\":{\"account_id\":\"7\",\"email\":\"ana@mail.mx\",\"name\":\"Ana Luz\"}}");
                }
                // contains rather than endsWith, so a GET of the account with a query string or a
                // longer path is still answered.
                if ("GET".equals(request.getMethod()) && request.getPath().contains("/private/accounts/7")) {
                    return new MockResponse().setBody("{\"account\":{\"account_id\":\"7\",\"email\":\"ana@mail.mx\",\"name\":\"Ana\"}}");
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
    public void savingASearchSignsTheUserInFirst() throws InterruptedException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        RemoteListActivity list = Robolectric.buildActivity(RemoteListActivity.class, launch).setup().get();
        // Saving a search while signed out starts the login screen for a result.
        shadowOf(list).clickMenuItem(R.id.action_save_search);
        Intent signIn = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), signIn.getComponent().getClassName());

        Activity login = Robolectric.buildActivity(LoginActivity.class, signIn).setup().get();
        ((EditText) login.findViewById(R.id.edit_email)).setText("ana@mail.mx");
        ((EditText) login.findViewById(R.id.edit_password)).setText("secret1");
        login.findViewById(R.id.button_sign_in).performClick();
        // Polls for up to about 5 seconds until the login screen finishes, which the assertions
        // below take as a completed sign-in.
        for (int i = 0; i < 500 && !login.isFinishing(); i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }

        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // The header is compared whole, scheme and encoded part alike, with the literal the test
        // expects for the credentials typed above.
        assertEquals("Basic YW5hQG1haWwubXg6c2VjcmV0MQ==", signInAuthorization);
        // then the account is fetched with the token given
        for (int i = 0; i < 500 && !M.getAccountManager().isSignedIn(); i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue(M.getAccountManager().isSignedIn());
        // The id is the account_id string from the sign-in response.
        assertEquals("7", M.getAccountManager().getAccountId());

        // signed in, the drawer's account item shows the account and its own ads
        DrawerLayout drawer = (DrawerLayout) list.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        list.findViewById(R.id.menu_account).performClick();
        drawer.closeDrawer(GravityCompat.START, false);
        ShadowLooper.idleMainLooper();
        Intent accountIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(ViewAccountActivity.class.getName(), accountIntent.getComponent().getClassName());
        // Built from the intent the drawer click recorded, since Robolectric does not start it.
        ViewAccountActivity account = Robolectric.buildActivity(ViewAccountActivity.class, accountIntent).setup().get();
        ShadowLooper.idleMainLooper();
        // The name shown comes from the account in the sign-in response, before any edit.
        assertEquals("Ana", ((TextView) account.findViewById(R.id.user_name)).getText().toString());
        assertEquals("Versión 10.6.50.0", ((TextView) account.findViewById(R.id.text_version_name)).getText().toString());
        // The button's first text view holds its label.
        assertEquals("Mis anuncios", ((DualTextButton) account.findViewById(R.id.my_ads)).getFirstTextView().getText().toString());
        account.findViewById(R.id.my_ads).performClick();
        Intent myAdsIntent = shadowOf(account).getNextStartedActivityForResult().intent;
        assertEquals(MyAdsActivity.class.getName(), myAdsIntent.getComponent().getClassName());
        MyAdsActivity myAds = Robolectric.buildActivity(MyAdsActivity.class, myAdsIntent).setup().get();
        ShadowLooper.idleMainLooper();
        // The ads screen must host its list fragment right after setup, signed in.
        assertTrue(myAds.getFragment() instanceof MyAdsFragment);

        // the account's name, changed on its edit screen
        assertTrue(shadowOf(account).clickMenuItem(R.id.edit));
        Intent editIntent = shadowOf(account).getNextStartedActivityForResult().intent;
        assertEquals(EditAccountActivity.class.getName(), editIntent.getComponent().getClassName());
        EditAccountActivity edit = Robolectric.buildActivity(EditAccountActivity.class, editIntent).setup().get();
        ShadowLooper.idleMainLooper();
        ((TextInputLayout) edit.findViewById(R.id.edit_user_name)).getEditText().setText("Ana Luz");
        edit.findViewById(R.id.update_account_button).performClick();
        // Waits for the server thread to store the PATCH body, up to about 5 seconds.
        for (int i = 0; i < 500 && update == null; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        // Checks only the name field inside the body, so any other fields the edit sends do not
        // matter; update is the failure message.
        assertTrue(update, update.contains("\"name\":\"Ana Luz\""));

        // and signed out there, after saying yes, back on the list
        edit.findViewById(R.id.update_account_logout).performClick();
        ShadowLooper.idleMainLooper();
        InfoDialogFragment confirm = null;
        // Keeps the last InfoDialogFragment among the fragment's children; if none was shown,
        // confirm stays null and the next lines throw.
        for (Fragment shown : edit.getFragment().getChildFragmentManager().getFragments()) {
            confirm = shown instanceof InfoDialogFragment ? (InfoDialogFragment) shown : confirm;
        }
        ArrayList<View> yes = new ArrayList<>();
        // Matches the view by its shown text, the button_yes string, rather than by id.
        confirm.getView().findViewsWithText(yes, edit.getString(R.string.button_yes), View.FIND_VIEWS_WITH_TEXT);
        yes.get(0).performClick();
        // Checked straight after the click, with no idling, so sign-out must happen on the click
        // itself.
        assertFalse(M.getAccountManager().isSignedIn());
        assertTrue(edit.isFinishing());
        // Leaving the edit screen opens the first screen's list again.
        assertEquals(RemoteListActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void accountPhotoTakenWithTheCameraIsCropped() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        RemoteListActivity list = Robolectric.buildActivity(RemoteListActivity.class, launch).setup().get();
        DrawerLayout drawer = (DrawerLayout) list.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        list.findViewById(R.id.menu_account).performClick();
        drawer.closeDrawer(GravityCompat.START, false);
        ShadowLooper.idleMainLooper();
        ViewAccountActivity account = Robolectric.buildActivity(ViewAccountActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // Opened while signed out, the account screen at once starts the login screen for a
        // result.
        Intent signIn = shadowOf(account).getNextStartedActivityForResult().intent;
        Activity login = Robolectric.buildActivity(LoginActivity.class, signIn).setup().get();
        ((EditText) login.findViewById(R.id.edit_email)).setText("ana@mail.mx");
        ((EditText) login.findViewById(R.id.edit_password)).setText("secret1");
        login.findViewById(R.id.button_sign_in).performClick();
        // Only the sign-in is waited for; whether the login screen finished is not checked here.
        for (int i = 0; i < 500 && !M.getAccountManager().isSignedIn(); i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        // The login result is handed back by hand, since Robolectric does not pass results between
        // the activities it builds.
        shadowOf(account).receiveResult(signIn, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(account).clickMenuItem(R.id.edit));
        EditAccountActivity edit = Robolectric.buildActivity(EditAccountActivity.class,
                shadowOf(account).getNextStartedActivityForResult().intent).setup().get();
        ShadowLooper.idleMainLooper();

        // the photo's chooser offers the camera, which writes the picture where it is told
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        edit.findViewById(R.id.profile_picture).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(edit).getNextStartedActivityForResult();
        // The first of the chooser's initial intents must be the camera capture.
        Intent camera = (Intent) chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes a 64 by 48 JPEG at quality 90 to the path the app gave as EXTRA_OUTPUT, in place
        // of the camera.
        try (FileOutputStream out = new FileOutputStream(photo.getPath())) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // An OK result with no data, so the only picture there is to find is the file written
        // above.
        shadowOf(edit).receiveResult(chooser.intent, Activity.RESULT_OK, null);

        // then it is cropped
        Intent cropIntent = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(PhotoCropActivity.class.getName(), cropIntent.getComponent().getClassName());
        PhotoCropActivity crop = Robolectric.buildActivity(PhotoCropActivity.class, cropIntent).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // a frame lays the crop window out
        // The crop action must be handled and must set an OK result at once.
        assertTrue(shadowOf(crop).clickMenuItem(R.id.action_crop_image));
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // decodeFile returns null when the file is missing or not an image, so this checks that
        // the crop wrote a readable picture at the path it returned.
        assertNotNull(BitmapFactory.decodeFile(shadowOf(crop).getResultIntent().getData().getPath()));
    }
}
