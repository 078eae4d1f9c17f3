/*
 * Keeps report reasons in SharedPreferences as a JSON string with a write timestamp. Both keys
 * include the locale, so each locale has its own cache. getReportReasons emits the decoded list
 * only when the string is non-blank and younger than the time limit; otherwise it completes empty.
 * cacheReasons writes both entries, and reporting always completes empty here.
 */
package app.report.repository

import android.content.SharedPreferences
import time.TimeProvider
import com.fenlelia.messaging.core.report.data.model.ReportReason
import com.fenlelia.messaging.core.report.data.model.ReportReasonList
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable

class SharedPreferencesDataSource(
    private val sharedPreferences: SharedPreferences,
    private val timeProvider: TimeProvider,
    private val locale: String
) : ReportDataSource {

    private val cachedReportReasonsKey = "SharedPreferencesReportReasons-$locale"
    private val cachedReportReasonsTimeStampKey = "SharedPreferencesReportReasonsTimestamp-$locale"

    private fun getCachedReportReasons(): String {
        return sharedPreferences.getString(cachedReportReasonsKey, "") ?: ""
    }

    private fun isValidCache(): Boolean {
        return getCachedReportReasons().isNotBlank() && isCacheTimeValid()
    }

    private fun isCacheTimeValid(): Boolean {
        // A missing timestamp reads as 0, which makes the age equal to timeProvider.now(). A blank
        // string already fails in isValidCache before this check runs.
        val lastRecordedTimeStamp = sharedPreferences.getLong(cachedReportReasonsTimeStampKey, 0)
        val timeSinceLastSetTimeStamp = timeProvider.now() - lastRecordedTimeStamp
        // cached reasons stay valid for two days
        return timeSinceLastSetTimeStamp < 172800000L
    }

    override fun reportUser(
        userId: String,
        reason: ReportReason,
        reportedUserId: String,
        itemType: String,
        itemId: String,
        reportTrackingId: String
    ): Observable<Boolean> {
        return Observable.empty()
    }

    override fun getReportReasons(userId: String): Observable<ReportReasonList> {
        if (isValidCache()) {
            // The TypeToken subclass keeps the generic List<ReportReason> type for Gson. Malformed
            // stored JSON makes fromJson throw here.
            val reportReasonsTypeToken = object : TypeToken<List<ReportReason>>() { }
            val reportReasonsList: List<ReportReason> =
                Gson().fromJson(getCachedReportReasons(), reportReasonsTypeToken.type)
            return Observable.just<ReportReasonList>(ReportReasonList(reportReasonsList, this.locale))
        }
        return Observable.empty()
    }

    override fun cacheReasons(reasons: List<ReportReason>) {
        val editor = sharedPreferences.edit()
        editor.putString(cachedReportReasonsKey, Gson().toJson(reasons))
        // The string and the timestamp go through one editor, so apply() commits them together.
        // apply() updates memory at once and writes to disk in the background.
        editor.putLong(cachedReportReasonsTimeStampKey, timeProvider.now())
        editor.apply()
    }
}
