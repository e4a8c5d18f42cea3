/*
 * One DialogInterface click listener shared by several dialogs: kind picks the action and target
 * is the object it acts on, cast to the type that branch expects. Because of this, each
 * constructor call must pair a kind with a target of the matching type. The actions are: restart
 * device login, confirm a login, finish an activity, pick an image source, confirm a badge, clear
 * Strava tokens, void event interest, and return a success result from registration. Any kind
 * other than 0 through 7 falls through to the registration branch.
 */
package app.click;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.app.calrelin.feature.dashboard.connect.ConnectActivity;
import com.app.calrelin.feature.dashboard.postfeed.PostActivity;
import com.app.calrelin.feature.dashboard.race.RaceDetailsActivity;
import com.app.pinoyfitness.feature.dashboard.race.registration.RaceRegistrationActivity;
import com.canhub.cropper.CropImageActivity;

import app.event.model.BadgeDetailListener;
import app.event.model.ParticipationDetailFragment;

import app.race.ui.SaveEventInterested2;

import app.ui.TokenPrefs;

import kotlin.jvm.internal.Intrinsics;

import helpers.ActivityHolder;

import imagepicker.ImageSource;
import imagepicker.ImageSourceListener;

import loginbutton.LoginButtonSupport;

import safety.CrashGuard;

public final class ClickDispatcher2 implements DialogInterface.OnClickListener {
    // Selects which dialog action this listener performs.
    public final int kind;
    /**
     * Cast per kind: 0 DeviceLoginFragment, 1 LoginController, 2 ActivityHolder, 3
     * ImageSourceListener, 4 ParticipationDetailFragment, 5 ConnectActivity, 6 PostActivity, 7
     * RaceDetailsActivity, any other RaceRegistrationActivity. A mismatched pair throws
     * ClassCastException.
     */
    public final Object target;

    public ClickDispatcher2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0:
                DeviceLoginFragment loginFragment = (DeviceLoginFragment) target;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                // Rebuilds the content view and puts it into the fragment's dialog when one
                // exists, then restarts login only if a stored request is present.
                View view = loginFragment.buildContentView(false);
                Dialog dialog = loginFragment.dialog;
                if (dialog != null) {
                    dialog.setContentView(view);
                }
                PostFeedRepository postFeedRepository = loginFragment.currentRequest;
                if (postFeedRepository != null) {
                    loginFragment.startLogin(postFeedRepository);
                    return;
                }
                return;
            case 1:
                LoginController loginManager = (LoginController) target;
                // Skipped entirely while CrashGuard flags LoginButtonSupport; any throwable from
                // confirm goes to handleThrowable instead of propagating.
                if (CrashGuard.isCrashing(LoginButtonSupport.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(loginManager, "$loginManager");
                    loginManager.confirm();
                    return;
                } catch (Throwable th) {
                    CrashGuard.handleThrowable(th, LoginButtonSupport.class);
                    return;
                }
            case 2:
                ((ActivityHolder) target).activity.finish();
                return;
            case 3:
                String cropInit = CropImageActivity.BUNDLE_KEY_TMP_URI;
                ((ImageSourceListener) target).onSourceSelected(which == 0 ? ImageSource.CAMERA : ImageSource.GALLERY);
                return;
            case 4:
                ParticipationDetailFragment participationDetailFragment = (ParticipationDetailFragment) target;
                Intrinsics.checkNotNullParameter(participationDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                Object callback = participationDetailFragment.callback;
                // lateinit check: throws if the fragment's callback was never assigned.
                if (callback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callback");
                    throw null;
                }
                ((BadgeDetailListener) callback).onConfirmed(participationDetailFragment.getItem().getId());
                participationDetailFragment.dismiss();
                dialogInterface.cancel();
                return;
            case 5:
                int connectInit = ConnectActivity.initMarker;
                ConnectActivity connectActivity = (ConnectActivity) target;
                TokenPrefs tokenStore = connectActivity.tokenManager;
                if (tokenStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tokenManager");
                    throw null;
                }
                // Overwrites both stored tokens with empty strings, then has the activity update
                // its connection state.
                tokenStore.saveStravaTokens("", "");
                connectActivity.updateConnectionState();
                return;
            case 6:
                int postInit = PostActivity.initMarker;
                Activity activity = (PostActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            case 7:
                int raceInit = RaceDetailsActivity.initMarker;
                RaceDetailsActivity raceDetailsActivity = (RaceDetailsActivity) target;
                Intrinsics.checkNotNullParameter(raceDetailsActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                // Saves the interest status "VOIDED" for the activity's current eventId, then
                // closes the dialog.
                raceDetailsActivity.getEventViewModel().saveInterest(new SaveEventInterested2("VOIDED", raceDetailsActivity.eventId));
                dialogInterface.cancel();
                return;
            default:
                int registrationInit = RaceRegistrationActivity.initMarker;
                RaceRegistrationActivity context = (RaceRegistrationActivity) target;
                Intrinsics.checkNotNullParameter(context, "this$0");
                Intent intent = new Intent();
                intent.putExtra("pos", "success");
                // -1 is Activity.RESULT_OK; the caller receives "pos" set to "success" in the
                // result intent.
                context.setResult(-1, intent);
                context.finish();
                return;
        }
    }
}
