/*
 * Loads the stored ANR report files, keeps the valid ones, orders them with an EntryComparator and
 * uploads at most five as one JSON array under "anr_reports" through ReportStore. The sent subset
 * goes to a ReportCallback of type 0, which deletes those files once the server confirms success.
 * Nothing runs when CrashShield blocks this class or SdkSettings reports a restricted state, and
 * throwables go to CrashShield.
 */
package crashreport;

import functions.EntryComparator;
import functions.FileMatcher;

import collections.CollectionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import common.CommonUtils;

import org.json.JSONArray;

import settings.SdkSettings;

import ranges.IntRangeIterator;

import anrdata.AnrReports;
import reportdata.CrashReport;
import reporting.ReportStore;
import shield.CrashShield;

public abstract class AnrReportSender {
    public static final AtomicBoolean sent = new AtomicBoolean(false);

    public static final void sendReports() {

        if (CrashShield.isBlocked(AnrReportSender.class)) {
            return;
        }

        try {

            if (SdkSettings.isRestricted()) {
                return;
            }

            File reportDir = ReportStore.getReportsDir();

            // A missing directory and a null listFiles result (not a directory, or an I/O error)
            // both become an empty array, so the loops below simply see no files.
            File[] reportFiles = (null == reportDir ? new File[0] : reportDir.listFiles(new FileMatcher(6)));
            reportFiles = (null == reportFiles ? new File[0] : reportFiles);

            List<CrashReport> reports = new ArrayList<>(reportFiles.length);

            int i = 0, len = reportFiles.length;
            while (i < len) {
                File path = reportFiles[i++];
                reports.add(AnrReports.load(path));
            }

            List<CrashReport> validReports = new ArrayList<>();

            for (CrashReport report : reports) {
                if (report.isValid()) {
                    validReports.add(report);
                }
            }

            List<CrashReport> topReports = CollectionUtils.sortedWith(validReports, new EntryComparator(7));

            JSONArray reportsArray = new JSONArray();

            // At most the first five reports are sent
            IntRangeIterator rangeIterator = CommonUtils.until(0, Math.min(topReports.size(), 5)).iterator();
            // With 3 valid reports the range is 0 until 3, so indices 0, 1 and 2 are put; with 8
            // it stops after index 4.
            while (rangeIterator.hasNext) {
                reportsArray.put(topReports.get(rangeIterator.nextInt()));
            }

            // Only the reports sent are deleted once the upload succeeds; the rest wait for the next send.
            ReportStore.sendReports("anr_reports", reportsArray, new ReportCallback(0, topReports.subList(0, reportsArray.length())));

        } catch (Throwable th) {
            CrashShield.handle(th, AnrReportSender.class);
        }
    }

}
