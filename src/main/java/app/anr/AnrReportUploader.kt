/*
 * Uploads stored ANR reports and then starts live ANR monitoring, once per process. initialize is
 * the entry point: it uploads pending reports when the SDK is enabled, then starts AnrDetector.
 * uploadReports loads every ANR file and keeps the uploadable reports, sorted by Report.compare.
 * It posts up to five and deletes exactly those sent once the server confirms success.
 */
package app.anr

import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import app.errors.ErrorGuard
import app.flags.FeatureFlags
import app.reports.Report
import app.reports.ReportUtils
import app.support.SdkEnvironment
import app.support.UploadResponse
import org.json.JSONArray
import org.json.JSONException
import java.util.concurrent.atomic.AtomicBoolean

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AnrReportUploader {
    private val initialized = AtomicBoolean(false)

    @JvmStatic
    @Synchronized
    fun initialize() {
        if (ErrorGuard.isDisabled(AnrReportUploader::class.java)) {
            return
        }
        try {
            // The flag is set before any work, so a failure below is not retried by a later call.
            if (initialized.getAndSet(true)) {
                return
            }
            if (SdkEnvironment.isEnabled()) {
                uploadReports()
            }
            AnrDetector.startAnrMonitoring()
        } catch (error: Throwable) {
            ErrorGuard.handleError(error, AnrReportUploader::class.java)
        }
    }

    @JvmStatic
    @VisibleForTesting
    fun uploadReports() {
        if (ErrorGuard.isDisabled(AnrReportUploader::class.java)) {
            return
        }
        try {
            if (FeatureFlags.isAnrDisabled()) {
                return
            }
            val reports = ReportUtils.listAnrFiles().map { Report.Factory.load(it) }
            val validReports = reports.filter { it.isUploadable() }.sortedWith { a, b ->
                compareReports(a, b)
            }

            val array = JSONArray()
            // Caps the batch at five. With eight valid reports, indices 0 to 4 are sent and the
            // other three stay on disk for a later run.
            for (i in (0 until minOf(validReports.size, 5))) {
                array.put(validReports[i])
            }
            // The callback deletes the same first array.length() reports that were put in the
            // array.
            ReportUtils.postReports("anr_reports", array) { response ->
                handleUploadResponse(validReports.take(array.length()), response)
            }
        } catch (error: Throwable) {
            ErrorGuard.handleError(error, AnrReportUploader::class.java)
        }
    }

    /**
     * Returns 0, treating the pair as equal, when the guard is disabled or the comparison throws,
     * so sorting still completes.
     */
    private fun compareReports(a: Report, b: Report): Int {
        if (ErrorGuard.isDisabled(AnrReportUploader::class.java)) {
            return 0
        }
        return try {
            a.compare(b)
        } catch (error: Throwable) {
            ErrorGuard.handleError(error, AnrReportUploader::class.java)
            return 0
        }
    }

    private fun handleUploadResponse(validReports: List<Report>, response: UploadResponse) {
        if (ErrorGuard.isDisabled(AnrReportUploader::class.java)) {
            return
        }
        try {
            try {
                if (response.error != null) {
                    return
                }
                // A missing body counts as failure. getBoolean throws JSONException if the key is
                // absent or not a boolean, and the inner catch then keeps the reports.
                val success = response.body?.getBoolean("success") ?: false
                if (!success) {
                    return
                }
                for (report in validReports) {
                    report.delete()
                }
            } catch (error: JSONException) {
                // A malformed response leaves the reports in place.
            }
        } catch (error: Throwable) {
            ErrorGuard.handleError(error, AnrReportUploader::class.java)
        }
    }
}
