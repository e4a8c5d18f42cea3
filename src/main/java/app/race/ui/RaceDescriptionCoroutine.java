/*
 * Builds the premium-package description text for RaceDetailsActivity from a list of
 * PackagePremiumResponse items and writes it into the package layout's description view. combine
 * is the entry point. It makes a fresh instance through create, with the list as responses, and
 * runs invokeSuspend directly, so each list passed in replaces the shown text.
 */
package app.race.ui;

import app.callback.Combiner;

import bindings.PackageLayoutBinding;

import com.app.calrelin.data.race.PackagePremiumResponse;
import com.app.calrelin.feature.dashboard.race.RaceDetailsActivity;
import app.core.util.SharedHelpers;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

import java.util.List;

public final class RaceDescriptionCoroutine extends SuspendLambda implements Combiner {
    public Object responses;
    public final RaceDetailsActivity activity;

    public RaceDescriptionCoroutine(RaceDetailsActivity raceDetailsActivity, Continuation completion) {
        // Arity 2 matches combine's two arguments, the list and the continuation.
        super(2, completion);
        this.activity = raceDetailsActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        RaceDescriptionCoroutine raceDescriptionCoroutine = new RaceDescriptionCoroutine(this.activity, completion);
        // The list is stored on the new instance, so each call holds its own responses.
        raceDescriptionCoroutine.responses = obj;
        return raceDescriptionCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Each description is joined onto the running text with "\n" through SharedHelpers.join;
        // an empty list sets the view to an empty string.
        String desc = "";
        for (PackagePremiumResponse response : (List<PackagePremiumResponse>) this.responses) {
            desc = SharedHelpers.join(desc, response.getDescription(), "\n");
        }
        ((PackageLayoutBinding) this.activity.getBinding().packageLayout).descriptionText.setText(desc);
        return Unit.INSTANCE;
    }

    @Override // app.callback.Combiner
    public final Object combine(Object obj, Object obj2) {
        RaceDescriptionCoroutine raceDescriptionCoroutine = (RaceDescriptionCoroutine) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        raceDescriptionCoroutine.invokeSuspend(unit);
        return unit;
    }
}
