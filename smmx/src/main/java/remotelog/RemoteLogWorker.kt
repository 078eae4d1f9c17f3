/*
 * Sends each log entry that reaches it as a JSON POST through HttpClient. log merges the tag and
 * stack trace into the metadata, and send wraps everything in a RemoteLogBody and serializes it
 * with Gson. The outcome of the request is only written to Logcat. Since isLoggable is not
 * overridden, every info and error from LogDispatcher is sent.
 */
package remotelog

import android.util.Log
import app.network.http.HttpClient
import com.google.gson.Gson
import java.io.PrintWriter
import java.io.StringWriter
import java.net.URL

class RemoteLogWorker(
    private val httpClient: HttpClient,
    private val gson: Gson
) : LogDispatcher.LogWorker {

    override fun log(level: LogDispatcher.LogLevel, tag: String?, msg: String, extras: Map<String, String>, t: Throwable?) {
        send(
            headers = mapOf("X-Api-Key" to "YOUR_API_KEY"),
            level = level,
            message = msg,
            metadata = extras + mapOf(
                "tag" to tag,
                "t" to stackTraceToString(t)
            ),
            error = t?.message
        )
    }

    private fun stackTraceToString(e: Throwable?): String? {
        if (e == null) return null
        val writer = StringWriter(256)
        val printWriter = PrintWriter(writer, false)
        e.printStackTrace(printWriter)
        // Flush so the printed trace is in the StringWriter before it is read.
        printWriter.flush()
        return writer.toString()
    }

    private fun send(
        headers: Map<String, String>,
        level: LogDispatcher.LogLevel,
        message: String,
        metadata: Map<String, String?>,
        error: String?
    ) {
        val body = RemoteLogBody(
            metadata = metadata,
            level = level,
            message = message,
            error = error
        )
        httpClient.post(
            url = URL("https://remote-logger.example/logs/"),
            data = gson.toJson(body),
            contentType = "application/json; charset=utf-8",
            extraHeaders = headers,
            requestId = "remote-log",
            failure = { e: Exception ->
                Log.d("remote-log-worker", "Log sent failed", e)
            },
            success = {
                Log.d("remote-log-worker", "Log sent successfully")
            }
        )
    }

    companion object {
    }
}
