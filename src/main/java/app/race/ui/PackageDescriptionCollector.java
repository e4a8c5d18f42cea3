package app.race.ui;

import app.analytics.ResultChecks;
import app.binding.detail.ActivityDetailBinding;
import app.callback.Combiner;
import app.coroutines.CoroutineContinuation;
import app.coroutines.base.SuspendBlock;
import app.lang.UnitValue;

import com.app.pinoyfitness.data.race.PackagePremiumResponse;
import com.app.pinoyfitness.feature.dashboard.race.RegisteredDetailsActivity;
import com.google.android.gms.internal.measurement.u2_2;

import java.util.List;

/**
 * Collector that renders the list of premium packages into the categories text view.
 */
public final class PackageDescriptionCollector extends SuspendBlock implements Combiner {
    public Object packages;
    public final RegisteredDetailsActivity activity;

    public PackageDescriptionCollector(RegisteredDetailsActivity registeredDetailsActivity, CoroutineContinuation continuation) {
        this.activity = registeredDetailsActivity;
        super(2, continuation);
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation continuation, Object obj) {
        PackageDescriptionCollector packageDescriptionCollector = new PackageDescriptionCollector(this.activity, continuation);
        packageDescriptionCollector.packages = obj;
        return packageDescriptionCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        // One package description per line
        String descriptions = "";
        for (PackagePremiumResponse packagePremiumResponse : (List<PackagePremiumResponse>) packages) {
            // Each description is followed by a newline, so the result ends with a trailing line
            // break; two packages "A" and "B" give "A\nB\n".
            descriptions = u2_2.j(descriptions, packagePremiumResponse.getDescription(), "\n");
        }
        ((ActivityDetailBinding) activity.getBinding().contentBinding).categoriesText.setText(descriptions);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // A new instance is created per emission and carries that emission's package list.
        PackageDescriptionCollector collector = (PackageDescriptionCollector) create((CoroutineContinuation) obj2, obj);
        UnitValue unit = UnitValue.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }
}
