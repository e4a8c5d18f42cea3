/*
 * Handles a button click on the race athlete screen, and the index fixed at construction picks the
 * action. One action sends the race title, the athlete and the category name to the result share
 * screen. The other builds a draft trophy from the athlete's and the race's details and opens
 * trophy creation with it. Both read the race from the owning activity and start the next screen
 * from that activity.
 */
package app.race;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.ui.UserPrefs;
import com.app.calrelin.data.result.RaceAthleteResponse;
import com.app.calrelin.data.trophy.TrophyResponse;
import com.app.pinoyfitness.feature.dashboard.result.RaceAthleteActivity;
import com.app.calrelin.feature.dashboard.result.RaceResultShareActivity;
import com.app.pinoyfitness.feature.dashboard.trophy.TrophyCreateActivity;

public final class RaceAthleteClickListener implements View.OnClickListener {
    /**
     * This is the screen that owns the button: it supplies the race, the category name and the
     * user preferences, and it starts the next screen.
     */
    public final RaceAthleteActivity activity;
    public final RaceAthleteResponse athlete;
    // 0 opens the share screen, anything else opens trophy creation.
    public final int index;

    public RaceAthleteClickListener(RaceAthleteActivity raceAthleteActivity, RaceAthleteResponse raceAthleteResponse, int i) {
        this.activity = raceAthleteActivity;
        this.athlete = raceAthleteResponse;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                int i = RaceAthleteActivity.defaultIndex;
                RaceAthleteActivity raceAthleteActivity = this.activity;
                // Kotlin null checks on the captured activity and athlete; each one throws if its
                // value is null.
                Intrinsics.checkNotNullParameter(raceAthleteActivity, "this$0");
                RaceAthleteResponse raceAthleteResponse = this.athlete;
                Intrinsics.checkNotNullParameter(raceAthleteResponse, "$athlete");
                Intent intent = new Intent(raceAthleteActivity, RaceResultShareActivity.class);
                intent.putExtra("raceTitle", raceAthleteActivity.getRace().getTitle());
                intent.putExtra("raceAthlete", raceAthleteResponse);
                // raceCategory is a late-initialised property of the activity. While it is still
                // null, the share screen is not started and throwUninitializedProperty throws
                // instead, so the category must be set before this button is used.
                String str2 = raceAthleteActivity.raceCategory;
                if (str2 != null) {
                    intent.putExtra("raceCategory", str2);
                    raceAthleteActivity.startActivity(intent);
                    return;
                }
                // throwUninitializedProperty always throws, so the throw null below is never
                // reached.
                Intrinsics.throwUninitializedProperty("raceCategory");
                throw null;
            default:
                int i2 = RaceAthleteActivity.defaultIndex;
                RaceAthleteActivity raceAthleteActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(raceAthleteActivity2, "this$0");
                RaceAthleteResponse raceAthleteResponse2 = this.athlete;
                Intrinsics.checkNotNullParameter(raceAthleteResponse2, "$athlete");
                Intent intent2 = new Intent(raceAthleteActivity2, TrophyCreateActivity.class);
                // The user id stored on the trophy comes from UserPrefs. An unset dataManager
                // throws, reported as an uninitialised sessionManager property, and the trophy
                // screen is not opened.
                UserPrefs userPrefs = raceAthleteActivity2.dataManager;
                if (userPrefs != null) {
                    long userId = userPrefs.getUserId();
                    // The category id, names, chip time, bib, email, mobile and gender come from
                    // the athlete record. The race id, start date, title and location come from
                    // the activity's race.
                    Integer raceCategoryId = raceAthleteResponse2.getRaceCategoryId();
                    long id = raceAthleteActivity2.getRace().getId();
                    String startDate = raceAthleteActivity2.getRace().getStartDate();
                    String title = raceAthleteActivity2.getRace().getTitle();
                    String firstName = raceAthleteResponse2.getFirstName();
                    String lastName = raceAthleteResponse2.getLastName();
                    String chipTime = raceAthleteResponse2.getChipTime();
                    String bib = raceAthleteResponse2.getBib();
                    String email = raceAthleteResponse2.getEmail();
                    String mobile = raceAthleteResponse2.getMobile();
                    String gender = raceAthleteResponse2.getGender();
                    String location = raceAthleteActivity2.getRace().getLocation();
                    // Fields not known here get their defaults: null, and an empty photo list.
                    intent2.putExtra("trophy", new TrophyResponse(null, Long.valueOf(userId), Long.valueOf(id), raceCategoryId, null, null, firstName, lastName, email, mobile, gender, chipTime, bib, title, startDate, location, null, null, new java.util.ArrayList(), null, null));
                    raceAthleteActivity2.startActivity(intent2);
                    return;
                }
                Intrinsics.throwUninitializedProperty("sessionManager");
                throw null;
        }
    }
}
