/*
 * Checks the activity manager for processes in error that belong to this app's uid and, for each
 * "not responding" entry, captures the main thread's current stack as a JSON array of frame
 * strings. A report is saved through AnrReports only when that trace text differs from the last
 * one saved and ReportStore accepts the thread, so the same stack seen on a later call is not
 * stored twice. Nothing runs when CrashShield blocks this class, and any throwable goes to
 * CrashShield instead of propagating.
 */
package crashreport;

import android.app.ActivityManager;
import android.os.Looper;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;

import anrdata.AnrReports;
import app.collections.arrays.NullChecks;
import reporting.ReportStore;
import shield.CrashShield;
import tasks.Task;

public abstract class AnrDetector {
    /**
     * Read once when the class loads and compared with each error entry's uid, so errors from
     * other apps' processes are ignored.
     */
    public static final int uid = android.os.Process.myUid();
    public static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    /**
     * Changed only after a report is saved, so a trace that isReportableThread rejected is
     * compared again on the next call.
     */
    public static String lastStackTrace = "";

    public static final Task dispatcher = new Task(17);

    public static final void reportAnrIfNeeded(ActivityManager activityManager) {
        if (CrashShield.isBlocked(AnrDetector.class)) {
            return;
        }
        try {
            // This returns null when no process is in an error state, and the null check below
            // treats that as nothing to report.
            List processErrorStateInfoList = activityManager.getProcessesInErrorState();
            if (processErrorStateInfoList != null) {
                Iterator it = processErrorStateInfoList.iterator();
                while (it.hasNext()) {
                    ActivityManager.ProcessErrorStateInfo processErrorStateInfo = (ActivityManager.ProcessErrorStateInfo) it.next();
                    // Only "not responding" errors of this process
                    if (processErrorStateInfo.condition == 2 && processErrorStateInfo.uid == uid) {
                        // The main looper's thread is sampled rather than the calling thread, so
                        // the trace shows what the main thread is running at the moment of the
                        // check.
                        Thread thread = Looper.getMainLooper().getThread();
                        NullChecks.checkNotNullExpression(thread, "getMainLooper().thread");
                        StackTraceElement[] stackTrace = thread.getStackTrace();
                        JSONArray frames = new JSONArray();
                        NullChecks.checkNotNullExpression(stackTrace, "stackTrace");

                        for (StackTraceElement element : stackTrace) {
                            frames.put(element.toString());
                        }
                        String currentTrace = frames.toString();
                        if (!NullChecks.areEqual(currentTrace, lastStackTrace)) {
                            String shortMsg = processErrorStateInfo.shortMsg;
                            if (ReportStore.isReportableThread(thread)) {
                                lastStackTrace = currentTrace;
                                AnrReports.create(shortMsg, currentTrace).save();
                            }
                        }
                    }
                }
            }
        } catch (Throwable th) {
            CrashShield.handle(th, AnrDetector.class);
        }
    }
}
