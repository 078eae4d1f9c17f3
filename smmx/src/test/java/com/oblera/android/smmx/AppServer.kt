/*
 * Runs one MockWebServer for the whole test run and gives the job tests helpers to drive screens.
 * The server starts when AppServer is first touched. start() points the app at it through a system
 * property and wipes the answer maps and the request log, so tests set their answers after calling
 * it. Each request is logged, then answered from photos, then from answers with any code set, and
 * otherwise with a 404. waitFor, reveal, tap and texts walk the visible view tree and pump the
 * main looper, since the app's requests finish on other threads.
 */
package com.oblera.android.smmx

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert
import org.robolectric.Robolectric
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The app's gateway for the job tests: a MockWebServer that `smmx.api.url` points at (set before the
 * app's graph is built), answering each "METHOD path" from [answers] (path without the query, or with
 * it) and 404 otherwise; [requests] keeps what the app asked.
 */
object AppServer {
    val answers = mutableMapOf<String, String>()
    /** The status of an answer other than 200, under the same key. */
    val codes = mutableMapOf<String, Int>()
    /** Answers that are bytes (an ad's photo), under keys as in [answers]. */
    val photos = mutableMapOf<String, ByteArray>()
    /**
     * The server's thread appends to this list and the test's thread reads it, so every access
     * holds its lock.
     */
    val requests = mutableListOf<RecordedRequest>()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                synchronized(requests) { requests += request }
                val path = request.path.orEmpty()
                // The full path with its query is tried first, then the part before '?'. A key
                // such as "GET /listing" therefore answers any query on that path, and the same
                // key is used for photos and codes.
                val key = "${request.method} $path".takeIf { it in answers } ?: "${request.method} ${path.substringBefore('?')}"
                // A photo under the key takes precedence over a text answer and is always sent
                // with status 200.
                photos[key]?.let { return MockResponse().setBody(okio.Buffer().write(it)) }
                return answers[key]?.let { MockResponse().setResponseCode(codes[key] ?: 200).setBody(it) }
                    ?: MockResponse().setResponseCode(404).setBody("{}")
            }
        }
        start()
    }

    /** Called from each test class' @BeforeClass: the app reads the address when its graph is built. */
    fun start() {
        // server.url("/") gives the base address with a trailing slash.
        System.setProperty("smmx.api.url", server.url("/").toString())
        answers.clear()
        codes.clear()
        photos.clear()
        synchronized(requests) { requests.clear() }
    }

    fun url(path: String): String = server.url(path).toString()

    fun requested(method: String, path: String): RecordedRequest? =
        synchronized(requests) { requests.lastOrNull { it.method == method && it.path.orEmpty().substringBefore('?') == path } }

    /** Runs the main looper until [done] holds (the app's HTTP and Room work runs on other threads). */
    fun waitFor(what: String, done: () -> Boolean) {
        // The wait is capped at 200 rounds, each advancing the looper by 20 ms and sleeping 50 ms,
        // before it fails with every request asked so far.
        repeat(200) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS) // a frame: lists lay out their rows
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what; asked: " + synchronized(requests) { requests.map { "${it.method} ${it.path}" } })
    }

    /** The screen [from] opens, checked to be a [T], created from the intent it was opened with. */
    inline fun <reified T : Activity> next(from: Activity, what: String): T {
        // Peeking keeps the intent queued until it is popped on the next line.
        waitFor(what) { Shadows.shadowOf(from).peekNextStartedActivity() != null }
        val intent = Shadows.shadowOf(from).nextStartedActivity
        Assert.assertEquals(T::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /** Scrolls the screen's lists row by row until [text] shows. */
    fun reveal(activity: Activity, text: String): View {
        // The screen is checked as it stands first, so text already showing needs no scrolling.
        find(activity.window.decorView, text)?.let { return it }
        for (list in lists(activity.window.decorView)) {
            for (position in 0 until (list.adapter?.itemCount ?: 0)) {
                // Scrolling and then idling lays out the row so find can see it. Lists are tried
                // in tree order, each from its first row.
                list.scrollToPosition(position)
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
                find(activity.window.decorView, text)?.let { return it }
            }
        }
        throw AssertionError("no \"$text\" in ${texts(activity)}")
    }

    private fun lists(view: View): List<RecyclerView> = when {
        // Hidden subtrees are skipped here, as they are in find and collect.
        view.visibility != View.VISIBLE -> emptyList()
        view is RecyclerView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the row or button that shows [text] (its nearest clickable ancestor). */
    fun tap(activity: Activity, text: String) {
        var view: View? = reveal(activity, text)
        // Climbs from the matched text to its nearest clickable ancestor; the !! fails the test if
        // no ancestor is clickable.
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
    }

    private fun find(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        // The whole text must match exactly, and the first match in depth-first order wins.
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    fun texts(activity: Activity): List<String> = mutableListOf<String>().also { collect(activity.window.decorView, it) }

    private fun collect(view: View, into: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        // Empty texts are left out, so texts lists the visible texts in depth-first order.
        if (view is TextView && view.text.isNotEmpty()) into += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
    }
}
