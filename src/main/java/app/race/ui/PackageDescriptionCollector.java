/*
 * Writes the descriptions of a list of premium packages into the categories text of a
 * RegisteredDetailsActivity. Each value goes through combine, which makes a new instance through
 * create with that value stored in packages, then runs invokeSuspend at once with Unit.
 * invokeSuspend joins the descriptions and replaces the whole text, so each new list overwrites
 * the previous one.
 */
package app.race.ui;

import kotlin.ResultKt;
import app.binding.detail.ActivityDetailBinding;
import app.callback.Combiner;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.app.calrelin.data.race.PackagePremiumResponse;
import com.app.calrelin.feature.dashboard.race.RegisteredDetailsActivity;
import app.core.util.SharedHelpers;

import java.util.List;

public final class PackageDescriptionCollector extends SuspendLambda implements Combiner {
    /**
     * Set only by create; it holds the emitted value, which invokeSuspend casts without a check to
     * a List of PackagePremiumResponse.
     */
    public Object packages;
    public final RegisteredDetailsActivity activity;

    public PackageDescriptionCollector(RegisteredDetailsActivity registeredDetailsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = registeredDetailsActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy shares the activity but gets its own continuation and value, so this instance's
        // packages field stays unchanged.
        PackageDescriptionCollector packageDescriptionCollector = new PackageDescriptionCollector(this.activity, continuation);
        packageDescriptionCollector.packages = obj;
        return packageDescriptionCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resume value carries a failure; any other value is ignored.
        ResultKt.throwOnFailure(obj);
        // One package description per line
        String descriptions = "";
        for (PackagePremiumResponse packagePremiumResponse : (List<PackagePremiumResponse>) packages) {
            descriptions = SharedHelpers.join(descriptions, packagePremiumResponse.getDescription(), "\n");
        }
        ((ActivityDetailBinding) activity.getBinding().contentBinding).categoriesText.setText(descriptions);
        return Unit.INSTANCE;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // A fresh instance is made for every value, so calls never share the packages field.
        PackageDescriptionCollector collector = (PackageDescriptionCollector) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }
}
