/*
 * Drives the account flows under Robolectric against the shared AppServer fake. Its `answers` map,
 * keyed by "METHOD path", supplies canned JSON, and `requested` hands back what the app actually
 * sent. The first test selects the navigation screen's account tab, follows the LoginActivity
 * intent that screen starts, and signs in. It then saves a conversation into messaging's database,
 * opens the account screen and logs out, checking that both the account screen and the stored
 * conversations are cleared. The second test opens sign-up directly and checks the
 * account-creation request. Every step the app finishes later is guarded by a waitFor condition
 * rather than asserted at once.
 */
package com.oblera.android.smmx

import android.app.Activity
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import app.integration.IntegrationContextMapper
import app.messages.mapper.ConversationAlertsApiMapper
import app.messages.mapper.ConversationAlertActionsApiMapper
import com.fenlelia.messaging.core.common.ui.MessagingUiConfigurationHolder
import com.fenlelia.messaging.core.inbox.data.datasource.dto.ConversationApiResult
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.oblera.android.smmx.AppServer.tap
import com.oblera.android.smmx.AppServer.texts
import com.oblera.android.smmx.AppServer.waitFor
import com.oblera.android.smmx.account.activity.AboutActivity
import com.oblera.android.smmx.login.activity.LoginActivity
import com.oblera.android.smmx.navigation.activity.NavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Signing in, the account screen (about) and logging out (of messaging too), from the start's account tab; signing up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class AccountJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppServer.start()
    }

    @Test
    fun accountTabAsksToSignInThenShowsTheAccountUntilLogout() {
        // The same account JSON answers both the sign-in POST and the account GET. Its account_id
        // ends in 123, which is the id in the GET path the app follows up with, and its uuid-1
        // reappears in the messaging path checked after sign-in.
        val account = """{"access_token":"tok","token_type":"Bearer","account":{"account_id":"/accounts/123","email":"ana@mail.mx","name":"Ana","uuid":"uuid-1","locations":[]}}"""
        AppServer.answers["POST /nga/api/v1.1/private/accounts"] = account
        AppServer.answers["GET /nga/api/v1.1/private/accounts/123"] = account
        val navigation = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        val tabs = navigation.findViewById<BottomNavigationView>(R.id.home_bottom_menu_navigation)
        tabs.selectedItemId = R.id.account_item_navigation
        // nextStartedActivity removes the intent from Robolectric's queue and may still be null
        // here. The `next ?:` inside the wait keeps the first intent found, so a later poll cannot
        // overwrite it with null.
        var next = shadowOf(navigation).nextStartedActivity
        waitFor("login screen") { next = next ?: shadowOf(navigation).nextStartedActivity; next != null }
        assertEquals(LoginActivity::class.java.name, next.component?.className)

        // The login screen is built from the very intent the navigation screen started, so it
        // receives whatever extras that screen put in.
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        login.findViewById<android.view.View>(R.id.sign_in_button).performClick()
        waitFor("sign-in form") { login.findViewById<EditText>(R.id.email_edit_text) != null }
        // The e-mail box is its labelled field: an empty e-mail is told under it, and typing clears that.
        val email = login.findViewById<TextInputLayout>(R.id.email_edit_text_layout)
        assertEquals(login.getString(R.string.common_email_hint), email.hint?.toString())
        // The first click, made with the e-mail still empty, triggers validation instead of a
        // request.
        login.findViewById<android.view.View>(R.id.progress_button).performClick()
        waitFor("empty e-mail told") { email.error?.toString() == login.getString(R.string.error_empty_email) }
        login.findViewById<EditText>(R.id.email_edit_text).setText("ana@mail.mx")
        waitFor("error cleared") { login.getString(R.string.error_empty_email) !in texts(login) }
        login.findViewById<EditText>(R.id.password_edit_text).setText("secret")
        assertTrue("the password is hidden", login.findViewById<EditText>(R.id.password_edit_text).transformationMethod is PasswordTransformationMethod)
        login.findViewById<android.view.View>(R.id.progress_button).performClick()
        // The login screen finishing is the sign-of-success signal; the result code and the
        // recorded request are only checked after it.
        waitFor("sign-in") { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        // The sign-in POST must carry exactly this Basic Authorization value, so any change in how
        // the typed credentials are sent fails here.
        assertEquals("Basic YW5hQG1haWwubXg6c2VjcmV0", AppServer.requested("POST", "/nga/api/v1.1/private/accounts")?.getHeader("Authorization"))
        // Messaging logs in too: its real-time connection asks for the user's XMPP credentials.
        waitFor("messaging login") { AppServer.requested("POST", "/api/hal/uuid-1/xmpp") != null }
        // blockingGet waits for messaging's database to open before its conversation DAO is taken.
        val conversations = MessagingUiConfigurationHolder.objectLocator.provideMessagingDatabaseOwner().getDatabaseSingle().blockingGet().conversationDao()
        // A conversation is saved on the io scheduler and waited for. Without it, the emptiness
        // check after logout would pass even if logout cleared nothing.
        Single.fromCallable { conversations.saveConversation(
            ConversationApiResult("c1", "i1", "ad", "2024-05-01T10:00:00Z", "Hola", 1, "h1", "p1", "Luis", null, null, 0, null, null, null, null),
            IntegrationContextMapper(), ConversationAlertsApiMapper(), ConversationAlertActionsApiMapper(), true, null, null
        ) }.subscribeOn(Schedulers.io()).blockingGet()

        // Now that the user is signed in, selecting the account tab again shows the account screen
        // in place instead of starting login.
        tabs.selectedItemId = R.id.account_item_navigation
        waitFor("account screen") { "Ana" in texts(navigation) }

        tap(navigation, navigation.getString(R.string.about_segunda_mano))
        // Reading nextStartedActivity also takes the About intent off the queue, so the peek after
        // logout sees only screens started later.
        assertEquals(AboutActivity::class.java.name, shadowOf(navigation).nextStartedActivity.component?.className)

        tap(navigation, navigation.getString(R.string.logout))
        waitFor("home after logout") { "Ana" !in texts(navigation) }
        // and out of messaging: its stored conversations go.
        waitFor("messaging logout") { conversations.observeAllConversations().subscribeOn(Schedulers.io()).blockingFirst().isEmpty() }
        tabs.selectedItemId = R.id.account_item_navigation
        // peek leaves the intent queued, so the next line can still take and check it.
        waitFor("login screen again") { shadowOf(navigation).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(navigation).nextStartedActivity.component?.className)
    }

    @Test
    fun signUpCreatesTheAccountAndSignsIn() {
        // The sign-up answer uses a second account (id 124, uuid-2, empty name), so nothing from
        // the first test's account can satisfy these checks.
        AppServer.answers["POST /nga/api/v1.1/private/accounts"] =
            """{"access_token":"tok","token_type":"Bearer","account":{"account_id":"/accounts/124","email":"luis@mail.mx","name":"","uuid":"uuid-2","locations":[]}}"""
        // The login screen is built with no intent, which starts the flow straight from sign-in
        // rather than from the account tab.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        tap(login, login.getString(R.string.login_create_account))
        waitFor("sign-up form") { login.findViewById<EditText>(R.id.password_confirm_edit_text) != null }
        login.findViewById<EditText>(R.id.email_edit_text).setText("luis@mail.mx")
        login.findViewById<EditText>(R.id.password_edit_text).setText("secreto1")
        login.findViewById<EditText>(R.id.password_confirm_edit_text).setText("secreto1")
        // The password is asked before its confirmation, and both hide what is typed.
        assertTrue(login.findViewById<View>(R.id.password_edit_text_layout).top < login.findViewById<View>(R.id.password_confirm_edit_text_layout).top)
        assertTrue(listOf(R.id.password_edit_text, R.id.password_confirm_edit_text).all { login.findViewById<EditText>(it).transformationMethod is PasswordTransformationMethod })
        // The lookup is scoped to the sign-up button's container, so the progress button clicked
        // is the sign-up one and not another progress button elsewhere in the screen.
        login.findViewById<android.view.ViewGroup>(R.id.sign_up_button).findViewById<android.view.View>(R.id.progress_button).performClick()

        waitFor("account created") { login.isFinishing }
        // `!!` turns a request that was never sent into an immediate failure.
        val request = AppServer.requested("POST", "/nga/api/v1.1/private/accounts")!!
        // The body carries only the e-mail; the password reaches the server solely through the
        // Authorization header checked next.
        assertEquals("""{"account":{"email":"luis@mail.mx"}}""", request.body.readUtf8())
        assertEquals("Basic bHVpc0BtYWlsLm14OnNlY3JldG8x", request.getHeader("Authorization"))
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
    }
}
