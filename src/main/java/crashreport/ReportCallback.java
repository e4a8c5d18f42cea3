/*
 * Handles the server answer to a report upload: when the response has no error and its body's
 * "success" field is true, it deletes the file of each report it was given through ReportStore.
 * The callbackType picks the branch. Type 0, the type AnrReportSender passes, is also guarded by
 * CrashShield and sends other throwables to it. Any other value runs the same deletion without the
 * shield check or the catch-all handler.
 */
package crashreport;

import requests.ResponseCallback;
import requests.ServerResponse;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.collections.arrays.NullChecks;
import reportdata.CrashReport;
import reporting.ReportStore;
import shield.CrashShield;

public final class ReportCallback implements ResponseCallback {
    public final int callbackType;
    /**
     * Elements are cast to CrashReport when deleted, so another element type throws
     * ClassCastException, which case 0 hands to CrashShield and the default branch lets propagate.
     */
    public final List reports;

    public ReportCallback(int i, List list) {
        this.callbackType = i;
        this.reports = list;
    }

    // On a successful upload, deletes the uploaded reports
    @Override
    public final void onCompleted(ServerResponse response) {
        switch (this.callbackType) {
            case 0:
                List list = reports;
                if (CrashShield.isBlocked(AnrReportSender.class)) {
                    return;
                }
                try {
                    if (response.error != null) {
                        return;
                    }
                    JSONObject result = response.body;
                    // A null body or a false "success" leaves the files for a later send; a
                    // missing or non-boolean "success" key makes getBoolean throw JSONException,
                    // which is ignored the same way.
                    if (NullChecks.areEqual(result == null ? null : Boolean.valueOf(result.getBoolean("success")), Boolean.TRUE)) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            ReportStore.deleteReport(((CrashReport) it.next()).filename);
                        }
                        return;
                    }
                    return;
                } catch (JSONException e) {
                    return;
                } catch (Throwable th) {
                    CrashShield.handle(th, AnrReportSender.class);
                    return;
                }
            default:
                List otherList = reports;
                try {
                    if (response.error != null) {
                        return;
                    }
                    JSONObject otherResult = response.body;
                    if (NullChecks.areEqual(otherResult == null ? null : Boolean.valueOf(otherResult.getBoolean("success")), Boolean.TRUE)) {
                        Iterator otherIt = otherList.iterator();
                        while (otherIt.hasNext()) {
                            ReportStore.deleteReport(((CrashReport) otherIt.next()).filename);
                        }
                        return;
                    }
                    return;
                } catch (JSONException e) {
                    return;
                }
        }
    }
}
