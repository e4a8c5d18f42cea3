/*
 * Callbacks the run-details presenter invokes on the main thread for progress, joined events and
 * upload outcomes.
 */
package com.calrelin.app.feature.submit.mvp;

import com.calrelin.app.data.races.JoinedEvent;

import java.util.List;

public interface SubmitDetailsView {

    void displayProgress(boolean show);

    void uploadRunSuccess();

    void attachJoinedEvents(List<JoinedEvent> joinedEvents);

    void uploadRunFailed(String message);
}
