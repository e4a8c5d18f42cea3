/*
 * Suspend lambda that keeps the My Trophy activity's userProfile up to date from emitted profile
 * results. create makes a new instance for each value and stores that value in state, and
 * invokeSuspend reads it there. Only a GetUserProfileResult with a non-null profile changes the
 * activity. invoke runs both steps in order and returns Unit.
 */
package app.trophy;

import app.profileupdate.coroutines.GetUserProfileResult;
import app.profileupdate.coroutines.ProfileResult;
import com.app.calrelin.data.profile.UserProfileResponse;
import com.app.pinoyfitness.feature.dashboard.trophy.MyTrophyActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class UserProfileCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object state;
    public final MyTrophyActivity activity;

    public UserProfileCollector(MyTrophyActivity myTrophyActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = myTrophyActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UserProfileCollector userProfileCollector = new UserProfileCollector(this.activity, continuation);
        // The emitted value is kept for invokeSuspend, which casts it to ProfileResult.
        userProfileCollector.state = obj;
        return userProfileCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure, this rethrows it before state is read.
        ResultKt.throwOnFailure(obj);
        ProfileResult profileResult = (ProfileResult) this.state;
        // Other ProfileResult subtypes are ignored, so the activity keeps the profile it already
        // has.
        if (profileResult instanceof GetUserProfileResult) {
            UserProfileResponse userProfileResponse = ((GetUserProfileResult) profileResult).userProfileResponse;
            // A null profile inside a GetUserProfileResult also leaves the stored profile as it is
            // and does not clear it.
            if (userProfileResponse != null) {
                this.activity.userProfile = userProfileResponse;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ((UserProfileCollector) create((ProfileResult) obj, (Continuation) obj2)).invokeSuspend(unit);
        return unit;
    }
}
