/*
 * Checks message pushes end to end under Robolectric: a test signs in through the login screen,
 * hands a RemoteMessage carrying only data straight to the app's Firebase messaging service, then
 * finds the notification it posts. The MockWebServer answers sign-in, the account lookup and
 * message posts, and stores each posted message's path and body in reply. The tests poll reply to
 * learn where a reply went. One test answers through the direct reply screen the notification
 * carries; the other replies inline to the earlier of two notifications and checks that the reply
 * and the dismissal stay with that notification's conversation.
 */
package com.oblera.scm.nextgenapp;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.oblera.domain.messaging.ui.MessagingUI;
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;
import com.oblera.domain.messaging.ui.notification.ui.DirectReplyActivity;
import com.oblera.domain.messaging.ui.utils.BundleExtras;
import com.oblera.scm.nextgenapp.activities.RemoteListActivity;
import com.oblera.scm.nextgenapp.config.SiteConfig;
import com.oblera.scm.nextgenapp.login.LoginActivity;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A message's push, through the app's push service, once its user is signed in, and a reply from its notification. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class)
public class PushTest {

    private static MockWebServer server;
    /**
     * Written on the server's dispatcher thread and read on the test thread, hence volatile. It
     * stays null until a message post arrives and is shared by both tests, so a test that waits on
     * it must start from null.
     */
    private static volatile String reply;

    @BeforeClass
    public static void serve() throws IOException {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if ("POST".equals(request.getMethod()) && request.getPath().endsWith("/private/accounts")) {
                    return new MockResponse().setBody("{\"access_token\":\"tok\",\"account\":{\"account_id\":\"7\",\"uuid\":\"u7\",\"name\":\"Ana\",\"locations\":[]},"
                            + "\"ad_events\":{\"last_24_hours\":{},\"last_7_days\":{},\"total\":{}}}");
                }
                // Only conversations c1 and c3 of user u7 match. A post to c2 gets the 404 below
                // and leaves reply unchanged, so a reply sent to the wrong conversation in the
                // second test never satisfies its wait.
                if ("POST".equals(request.getMethod()) && request.getPath().matches("/messaging/api/hal/u7/conversations/c[13]/messages")) {
                    // Stored as the path, a space, then the JSON body, for example
                    // ".../conversations/c3/messages {...}", which lets the second test check both
                    // parts.
                    reply = request.getPath() + " " + request.getBody().readUtf8();
                    return new MockResponse().setBody("{\"id\":\"m2\",\"date\":\"2020-05-04T10:05:00+0000\",\"outgoing\":true,"
                            + "\"read\":false,\"partnerRead\":false,\"text\":\"Si, aun la tengo\",\"type\":\"ApiTextMessage\"}");
                }
                if (request.getPath().startsWith("/v1.1/private/accounts/7?")) {
                    return new MockResponse().setBody("{\"account\":{\"account_id\":\"7\",\"uuid\":\"u7\",\"name\":\"Ana\"}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // server.url needs the started server's port, so the app's base URL is set after start().
        System.setProperty(SiteConfig.API_URL_SETTING, server.url("/").toString());
    }

    @AfterClass
    public static void stop() throws IOException {
        System.clearProperty(SiteConfig.API_URL_SETTING);
        server.shutdown();
    }

    @Test
    public void aMessagesPushShowsANotification() throws Exception {
        signIn();
        Notification shown = push("m1", "c1", "Luis", "Sigue disponible?");
        assertEquals("Sigue disponible?", shadowOf(shown).getContentText().toString());
        // The title only has to contain the sender's name, so any extra wording the app adds
        // around it does not break the test.
        assertTrue(shadowOf(shown).getContentTitle().toString().contains("Luis"));

        // its reply screen, as the notification opens it before Android 7 (later ones take the reply in the notification)
        NotificationMessage message = null;
        // The action that has RemoteInputs is the reply action. Its PendingIntent's wrapped intent
        // carries the NotificationMessage; if no action has inputs, message stays null.
        for (Notification.Action action : shown.actions) {
            if (action.getRemoteInputs() != null) {
                message = shadowOf(action.actionIntent).getSavedIntent().getParcelableExtra(BundleExtras.KEY_NOTIFICATION);
            }
        }
        // Builds the reply screen's intent through the messaging UI's own provider, the same route
        // the notification takes.
        Intent replyIntent = MessagingUI.getInstance().getObjectLocator().provideActivityClassProvider()
                .getDirectReplyActivityIntent(RuntimeEnvironment.getApplication(), message);
        DirectReplyActivity replyScreen = Robolectric.buildActivity(DirectReplyActivity.class, replyIntent).setup().get();
        assertEquals("Luis", ((TextView) replyScreen.findViewById(R.id.mc_direct_reply_title)).getText().toString());
        ArrayList<View> notified = new ArrayList<>();
        // The reply screen loads its messages asynchronously, so each round idles and then
        // searches the list for the pushed text until exactly one view holds it.
        for (int i = 0; i < 500 && notified.isEmpty(); i++) {
            idle();
            replyScreen.findViewById(R.id.mc_direct_reply_messages).findViewsWithText(notified, "Sigue disponible?", View.FIND_VIEWS_WITH_TEXT);
        }
        assertEquals(1, notified.size());
        ((EditText) replyScreen.findViewById(R.id.mc_text_message)).setText("Si, aun la tengo");
        replyScreen.findViewById(R.id.mc_send_button).performClick();
        // Send posts on a network thread; the wait ends once the dispatcher has recorded the post.
        for (int i = 0; i < 500 && reply == null; i++) {
            idle();
        }
        // Passing reply as the failure message shows what was actually posted.
        assertTrue(reply, reply.contains("\"text\":\"Si, aun la tengo\""));
    }

    @Test
    public void anEarlierNotificationRepliesAndIsDismissedInItsOwnConversation() throws Exception {
        // Cleared because the other test may already have set it.
        reply = null;
        signIn();
        Notification first = push("m4", "c3", "Luis", "La tienes aun?");
        // A second, later push in another conversation, so a reply routed to the latest
        // notification would go to c2 instead of c3.
        push("m5", "c2", "Marta", "Aceptas cambios?");

        // the first notification's reply, typed in the notification, goes to its own conversation, not the later one's
        Bundle typed = new Bundle();
        // The typed text is filed under the key the reply action reads its RemoteInput result
        // from.
        typed.putCharSequence(BundleExtras.REPLY_ACTION, "Si, aun la tengo");
        for (Notification.Action action : first.actions) {
            if (action.getRemoteInputs() != null) {
                Intent results = new Intent();
                // Adds the typed bundle to the intent the way the system does for text typed
                // inline, and then fires the action's PendingIntent with it.
                android.app.RemoteInput.addResultsToIntent(action.getRemoteInputs(), results, typed);
                action.actionIntent.send(RuntimeEnvironment.getApplication(), 0, results);
            }
        }
        for (int i = 0; i < 500 && reply == null; i++) {
            idle();
        }
        // String.valueOf keeps a null reply from throwing before the assertion can report it.
        assertTrue(String.valueOf(reply), reply != null && reply.startsWith("/messaging/api/hal/u7/conversations/c3/messages ")
                && reply.contains("\"text\":\"Si, aun la tengo\""));
        // and swiping it away dismisses its own conversation
        assertEquals(Collections.singletonList("c3"),
                shadowOf(first.deleteIntent).getSavedIntent().getStringArrayListExtra(BundleExtras.KEY_NOTIFICATION_LIST));
    }

    private static void signIn() throws InterruptedException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        RemoteListActivity list = Robolectric.buildActivity(RemoteListActivity.class, launch).setup().get();
        shadowOf(list).clickMenuItem(R.id.action_save_search);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) login.findViewById(R.id.edit_email)).setText("ana@mail.mx");
        ((EditText) login.findViewById(R.id.edit_password)).setText("secret1");
        login.findViewById(R.id.button_sign_in).performClick();
        // Bounded wait of at most 500 idle rounds until the account manager reports a signed-in
        // account.
        for (int i = 0; i < 500 && !M.getAccountManager().isSignedIn(); i++) {
            idle();
        }
    }

    /** A message's push through the service the manifest names for Firebase's pushes; its notification. */
    private static Notification push(String messageId, String conversationId, String from, String text) throws Exception {
        // Looks up the service the manifest registers for Firebase's messaging action within this
        // package, so the test uses whatever class the app declares, and requires exactly one.
        List<ResolveInfo> services = RuntimeEnvironment.getApplication().getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(RuntimeEnvironment.getApplication().getPackageName()), 0);
        assertEquals(1, services.size());
        @SuppressWarnings("unchecked")
        Class<? extends Service> type = (Class<? extends Service>) Class.forName(services.get(0).serviceInfo.name);
        // Robolectric builds the service and runs its create step before the message is handed to
        // it.
        FirebaseMessagingService service = (FirebaseMessagingService) Robolectric.buildService(type).create().get();
        // The notification and request ids come from the message id: "m4" becomes "n4" and "r4",
        // so every push gets distinct ids.
        service.onMessageReceived(new RemoteMessage.Builder("knocker")
                .addData("&notification_id", messageId.replace('m', 'n')).addData("&notification_service_id", "messaging")
                .addData("&notification_request_id", messageId.replace('m', 'r')).addData("push_type", "communication_center")
                .addData("message", text).addData("fromUserName", from).addData("toUserId", "u7")
                .addData("messageId", messageId).addData("conversationId", conversationId).addData("ad_subject", "Bici roja")
                .build());
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Polls up to 500 idle rounds for a posted notification whose content text equals the
        // pushed text. String.valueOf turns a missing text into "null" instead of throwing.
        for (int i = 0; i < 500; i++) {
            for (Notification shown : shadowOf(notifications).getAllNotifications()) {
                if (text.equals(String.valueOf(shadowOf(shown).getContentText()))) {
                    return shown;
                }
            }
            idle();
        }
        // Reached only when no matching notification appeared within the bounded wait.
        throw new AssertionError("no notification of " + text);
    }

    private static void idle() throws InterruptedException {
        // Runs main-looper tasks due within 10 ms, then sleeps so the server and network threads
        // can make progress.
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        Thread.sleep(10);
    }
}
