/*
 * invoke casts the premium package list, and create keeps it in value on a new instance.
 * invokeSuspend builds a string adapter from it for the activity's premiumSpinner, replacing any
 * earlier adapter.
 */
package app.race.coroutines;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.app.calrelin.data.race.PackagePremiumResponse;
import com.app.pinoyfitness.feature.dashboard.race.registration.PackagePaymentActivity;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.List;

// Fills the premium package spinner with the package descriptions
public final class PremiumPackageSpinnerSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PackagePaymentActivity activity;
    public PremiumPackageSpinnerSuspend(PackagePaymentActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    /**
     * Set only by create and read once by invokeSuspend of the same instance.
     */
    public Object value;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PremiumPackageSpinnerSuspend suspendLambda = new PremiumPackageSpinnerSuspend (activity, completion);
        suspendLambda.value = value;
        return suspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Receives Unit from invoke, so it throws only if the coroutine resumes with a failure.
        ResultKt.throwOnFailure(obj);
        List response = (List)value;

        List dataList = new ArrayList();

        // Packages whose description is null are left out, so spinner position and list index
        // differ after the first such entry. For descriptions [A, null, C], position 1 shows C,
        // which is list index 2. A null list throws NullPointerException at this loop.
        for( PackagePremiumResponse response1: (List<PackagePremiumResponse>)response) {
            String name = response1.getDescription();
            if(name != null) {
                dataList.add(name);
            }
        }

        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, dataList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ((Spinner) activity.getBinding().premiumSpinner).setAdapter(adapter);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object list,
                               Object continuation) {
        List packages = (List) list;
        return ((PremiumPackageSpinnerSuspend)
                create(packages, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);

    }

}
