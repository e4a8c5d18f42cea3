/*
 * A hand-built suspend lambda that emits the box's current text to a FlowCollector once. invoke
 * copies it through create, storing the collector in the copy, and then runs invokeSuspend. label
 * records where to continue if emit suspends.
 */
package ui;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Start of a search box's text changes: the text the box already holds, sent before any edit.
 */
public final class TextChangesFlow extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final EditText editText;
    public int label;
    public Object collector;

    public TextChangesFlow(EditText editText, Continuation continuation) {
        super(2, continuation);
        this.editText = editText;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance per call keeps each collector's label and collector apart.
        TextChangesFlow start = new TextChangesFlow(this.editText, continuation);
        start.collector = value;
        return start;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((TextChangesFlow) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // label is set to 1 before emit. If emit suspends and the coroutine later resumes,
                // it lands in case 1, which only rethrows a failure and finishes.
                this.label = 1;
                // The text is read when the block runs, not when the object was built. Returning
                // COROUTINE_SUSPENDED tells the caller that emit has not finished yet.
                if (((FlowCollector) this.collector).emit(this.editText.getText().toString(), this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // Any other label means resume was called without a prior invoke.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
