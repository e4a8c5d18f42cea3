/*
 * A coroutine body that receives a UI state and returns Unit. invoke casts the state, create
 * stores it in value on a new instance, and invokeSuspend runs at once.
 */
package app.race.coroutines;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.race.ui.UiState;

public final class PendingResultSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public PendingResultSuspend(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    public Object value;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The arity passed to the constructor is ignored here; every instance made by create uses
        // 2.
        PendingResultSuspend  suspendLambda = new PendingResultSuspend(2, completion);
        suspendLambda.value = value;
        return suspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object suspendLambda) {
        ResultKt.throwOnFailure(suspendLambda);
        // The state is only type-checked; nothing else is done with it
        UiState state = (UiState) value;
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object uiState, Object continuation) {
        // A value that is not a UiState throws ClassCastException here, before any instance is
        // created.
        UiState state = (UiState) uiState;
        return ((PendingResultSuspend) create(state, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

}
