/*
 * Receives the badge list for the first load and for each further page, and toggles a dialog and a
 * progress indicator.
 */
package com.calrelin.app.feature.profile.mvp;

import com.calrelin.app.data.races.JoinedEvent;

import java.util.List;

public interface MyBadgeView {

    void pupulateBadgeList(List<JoinedEvent> badges);

    void pagedBadgeList(List<JoinedEvent> badges);

    void displayDialog(boolean isShow);

    void displayProgress(boolean isShow);

}
