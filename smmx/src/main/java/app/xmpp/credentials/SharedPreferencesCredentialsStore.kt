/*
 * Keeps XMPP credentials as JSON under one SharedPreferences key. fetchCredentials emits the
 * stored credentials while the current time is before their waitUntil, clears them once it isn't,
 * and completes in every case. saveCredentials skips credentials marked as cached, and clear
 * removes the key.
 */
package app.xmpp.credentials

import android.content.SharedPreferences

import time.SystemTimeProvider
import time.TimeProvider

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import io.reactivex.Observable

open class SharedPreferencesCredentialsStore(
    private val sharedPreferences: SharedPreferences,
    private val timeProvider: TimeProvider = SystemTimeProvider(),
    private val gson: Gson = Gson()
) : XmppCredentialsStore {

    override fun fetchCredentials(userId: String): Observable<XmppCredentialsDTO> {
        return Observable.create { subscriber ->
            try {
                // A missing key or unreadable JSON ends in one of the catches below, so the stream
                // completes with no item instead of failing.
                val credentialsJson = sharedPreferences.getString(PREF_CREDENTIALS, "")
                val credentials = gson.fromJson<XmppCredentialsDTO>(credentialsJson, XmppCredentialsDTO::class.java)
                // With now 1000 and waitUntil 1500 the credentials are emitted; at 1500 or later
                // they are removed and nothing is emitted.
                if (timeProvider.now() < credentials.waitUntil) {
                    if (!subscriber.isDisposed)
                        subscriber.onNext(credentials)
                } else {
                    clear()
                }
                if (!subscriber.isDisposed)
                    subscriber.onComplete()
            } catch (e: JsonSyntaxException) {
                if (!subscriber.isDisposed)
                    subscriber.onComplete()
            } catch (e: NullPointerException) {
                if (!subscriber.isDisposed)
                    subscriber.onComplete()
            }
        }

    }

    override fun saveCredentials(credentialsDTO: XmppCredentialsDTO) {
        // Credentials already marked cached are not written again.
        if (!credentialsDTO.isCached) {
            val editor = sharedPreferences.edit()
            editor.putString(PREF_CREDENTIALS, gson.toJson(credentialsDTO))
            editor.apply()
        }
    }

    override fun clear() {
        val editor = sharedPreferences.edit()
        editor.remove(PREF_CREDENTIALS)
        editor.apply()
    }

    companion object {
        private const val PREF_CREDENTIALS = "MC_CREDENTIALS_PREFERENCE"
    }
}
