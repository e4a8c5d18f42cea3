/*
 * Callbacks for a chosen participation record and for a tap on a warning view.
 */
package adapters;

import android.view.View;

import com.app.calrelin.data.race.ParticipationDetailResponse;

public interface ParticipationListener {
    void onParticipationSelected(ParticipationDetailResponse rec);

    void onWarningClick(View view);
}
