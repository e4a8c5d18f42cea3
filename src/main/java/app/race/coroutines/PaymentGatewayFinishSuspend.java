/*
 * Runs as a coroutine body: invoke builds a fresh instance through create and runs it at once. It
 * waits four seconds, then gives the gateway activity an OK result whose pos extra is success and
 * closes it.
 */
package app.race.coroutines;

import android.app.Activity;
import android.content.Intent;

import com.app.pinoyfitness.feature.dashboard.race.registration.PaymentGatewayViewActivity;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Waits briefly, then reports a successful payment and closes the gateway screen
public final class PaymentGatewayFinishSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaymentGatewayViewActivity activity;
    public PaymentGatewayFinishSuspend(PaymentGatewayViewActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PaymentGatewayFinishSuspend(activity, completion);
    }


    @Override
    public final Object invokeSuspend(Object coroutineScope) {
        ResultKt.throwOnFailure(coroutineScope);
        try {
            // Thread.sleep blocks the thread that runs this coroutine for 4000 ms instead of
            // suspending. An interrupt ends the coroutine with the InterruptedException, and then
            // no result is set and the activity is not finished.
            Thread.sleep(4000L);
        } catch (InterruptedException e) {
            // sneakyThrow always throws, so this throw never runs; it only tells the compiler that
            // the path ends here.
            throw sneakyThrow(e);
        }
        Intent intent = new Intent();
        intent.putExtra("pos", "success");
        // The result is set before finish so that it is delivered with the closing activity.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
        return Unit.INSTANCE;
    }


    @Override
    public final Object invoke(Object coroutineScope,
                               Object continuation) {
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        return ((PaymentGatewayFinishSuspend) create(scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows a checked exception unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
