/*
 * Polls the system every half second for processes in an error state. It reports a not-responding
 * condition for this app's uid once per distinct main-thread stack. startAnrMonitoring schedules
 * checkForAnr on a single background thread. Each run fetches the ActivityManager and hands it to
 * checkProcessErrorStates, which builds and sends a Report. lastThreadDump is the only state
 * carried between runs, and it stops the same hang from being reported on every poll.
 */
package app.anr

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import app.errors.ErrorGuard
import app.reports.Report
import app.reports.ReportUtils
import app.support.SdkEnvironment
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AnrDetector {
    private val myUid = Process.myUid()
    private val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    private var lastThreadDump: String = ""
    private val checkTask = Runnable { checkForAnr() }

    /**
     * Catches everything because a task scheduled at a fixed rate stops repeating once it throws.
     * Plain exceptions are dropped, and other throwables go to ErrorGuard.
     */
    private fun checkForAnr() {
        if (ErrorGuard.isDisabled(AnrDetector::class.java)) {
            return
        }
        try {
            val manager: ActivityManager =
                SdkEnvironment.applicationContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            checkProcessErrorStates(manager)
        } catch (error: Exception) {
            // Ordinary failures while polling are ignored.
        } catch (error: Throwable) {
            ErrorGuard.handleError(error, AnrDetector::class.java)
        }
    }

    @JvmStatic
    @VisibleForTesting
    fun checkProcessErrorStates(manager: ActivityManager?) {
        if (ErrorGuard.isDisabled(AnrDetector::class.java)) {
            return
        }
        try {
            val all = manager?.processesInErrorState ?: return
            for (process in all) {
                val inAnr =
                    process.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING
                // Matches on uid, so any process sharing this app's uid counts as the current one.
                val isCurrentProcess = process.uid == myUid
                if (inAnr && isCurrentProcess) {
                    val mainThread = Looper.getMainLooper().thread
                    val trace = ReportUtils.threadDump(mainThread)
                    // A hang whose main-thread dump matches the last one sent counts as already
                    // reported. lastThreadDump changes only when a report actually goes out.
                    val isNewAnr = trace != lastThreadDump

                    if (isNewAnr && ReportUtils.isTraceable(mainThread)) {
                        lastThreadDump = trace
                        Report.Factory.create(process.shortMsg, trace).send()
                    }
                }
            }
        } catch (error: Throwable) {
            ErrorGuard.handleError(error, AnrDetector::class.java)
        }
    }

    @JvmStatic
    @VisibleForTesting
    fun startAnrMonitoring() {
        if (ErrorGuard.isDisabled(AnrDetector::class.java)) {
            return
        }
        try {
            // The first check runs at once, then every 500 ms. AnrReportUploader.initialize
            // reaches this call at most once.
            scheduler.scheduleAtFixedRate(checkTask, 0, 500, TimeUnit.MILLISECONDS)
        } catch (error: Throwable) {
            ErrorGuard.handleError(error, AnrDetector::class.java)
        }
    }
}
