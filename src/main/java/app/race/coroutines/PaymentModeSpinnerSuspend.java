/*
 * invoke casts the list of payment modes, and create stores it in value on a fresh instance.
 * invokeSuspend then turns the list into a string adapter on the activity's modeSpinner, replacing
 * any adapter set before.
 */
package app.race.coroutines;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.app.calrelin.data.event.ModeOfPaymentResponse;
import com.app.pinoyfitness.feature.dashboard.race.registration.PackagePaymentActivity;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.List;

// Fills the payment mode spinner with the mode names
public final class PaymentModeSpinnerSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PackagePaymentActivity activity;
    public PaymentModeSpinnerSuspend(PackagePaymentActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    /**
     * Holds the list passed to create; only invokeSuspend of the same instance reads it.
     */
    public Object value;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PaymentModeSpinnerSuspend  suspendLambda = new PaymentModeSpinnerSuspend (activity, completion);
        suspendLambda.value = value;
        return suspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The argument is Unit from invoke, so this throws only when the coroutine is resumed with
        // a failure.
        ResultKt.throwOnFailure(obj);
        List response = (List)value;

        List dataList = new ArrayList();

        // Modes with a null name are skipped, so spinner positions can drift from list indices.
        // For names [A, null, C] the spinner shows A and C, and position 1 is C while list index 1
        // is the unnamed mode. A null list throws NullPointerException at this loop, and an empty
        // list gives an empty spinner.
        for( ModeOfPaymentResponse response1: (List<ModeOfPaymentResponse>)response) {
            String name = response1.getName();
            if(name != null) {
                dataList.add(name);
            }
        }

        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, dataList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ((Spinner) activity.getBinding().modeSpinner).setAdapter(adapter);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object list,
                               Object continuation) {
        List modes = (List) list;
        return ((PaymentModeSpinnerSuspend)
                create(modes, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

}
