/*
 * Keeps the open-integration value in SharedPreferences under one fixed key. Both methods do their
 * work when called, not on subscription: save writes at once and returns an already completed
 * Completable, and get reads the value right then.
 */
package integration.auth

import android.content.SharedPreferences
import app.common.Optional
import app.messaging.support.emptySingleOptional
import io.reactivex.Completable
import io.reactivex.Single

class SharedPreferencesOpenIntegrationDataSource(
    private val sharedPreferences: SharedPreferences
) : OpenIntegrationDataSource {

    override fun saveOpenIntegration(openIntegration: String?): Completable {

        val editor = sharedPreferences.edit()
        // A null value removes the key, so a later read yields an empty Optional.
        editor.putString(SHARED_PREFERENCES_OPEN_INTEGRATION, openIntegration)
        editor.apply()

        return Completable.complete()
    }

    override fun getOpenIntegration(): Single<Optional<String>> {
        val providerValue = sharedPreferences.getString(SHARED_PREFERENCES_OPEN_INTEGRATION, null)
        return if (providerValue != null) {
            Optional.ofSingle(providerValue)
        } else emptySingleOptional()
    }

    companion object {
        private const val SHARED_PREFERENCES_OPEN_INTEGRATION = "SHARED_PREFERENCES_OPEN_INTEGRATION"
    }
}
