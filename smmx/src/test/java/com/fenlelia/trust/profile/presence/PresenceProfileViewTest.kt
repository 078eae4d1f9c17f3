/*
 * Builds PresenceProfileView under Robolectric with a showOnline attribute and a view model made
 * from profile JSON. It then checks whether the presence line shows and what it says.
 */
package com.fenlelia.trust.profile.presence

import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.oblera.android.smmx.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import profile.UserProfile

@RunWith(RobolectricTestRunner::class)
class PresenceProfileViewTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Wraps the presence JSON as the "presence" field, parses a UserProfile with Gson, then builds
     * the view model from it.
     */
    private fun model(presence: String) =
        UserPresenceViewModel.fromProfile(Gson().fromJson("""{"presence":$presence}""", UserProfile::class.java))

    /**
     * The boolean is passed as the string value of the showOnline attribute.
     */
    private fun view(showOnline: Boolean) = PresenceProfileView(
        context,
        Robolectric.buildAttributeSet().addAttribute(R.attr.showOnline, showOnline.toString()).build()
    )

    /**
     * Reads the text of the presence_text child.
     */
    private val PresenceProfileView.text get() = findViewById<TextView>(R.id.presence_text).text.toString()

    @Test
    fun onlineUserIsShownOnlineOnlyWhenTheThemeShowsIt() {
        val online = model("""{"status":"ONLINE","presenceText":"Activo ahora","enabled":true}""")

        val shown = view(showOnline = true).apply { viewModel = online }
        val hidden = view(showOnline = false).apply { viewModel = online }

        assertEquals(View.VISIBLE, shown.visibility)
        assertEquals("Activo ahora", shown.text)
        // An ONLINE user is hidden entirely when showOnline is false.
        assertEquals(View.GONE, hidden.visibility)
    }

    @Test
    fun offlineUserShowsLastActivityOnlyWhenThereIsSome() {
        val lastSeen = view(showOnline = true).apply { viewModel = model("""{"status":"OFFLINE","presenceText":"Hace 2 horas","enabled":true}""") }
        val blank = view(showOnline = true).apply { viewModel = model("""{"status":"OFFLINE","presenceText":" ","enabled":true}""") }
        val noStatus = view(showOnline = true).apply { viewModel = model("""{"presenceText":"Hace 1 día","enabled":true}""") }

        assertEquals(View.VISIBLE, lastSeen.visibility)
        assertEquals("Hace 2 horas", lastSeen.text)
        // Whitespace-only text counts as no activity and hides the view.
        assertEquals(View.GONE, blank.visibility)
        // Without a status, the view still shows the activity text when there is some.
        assertEquals(View.VISIBLE, noStatus.visibility)
        assertEquals("Hace 1 día", noStatus.text)
    }
}
