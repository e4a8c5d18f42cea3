/*
 * A hand-built suspend lambda for a callbackFlow. It adds a TextWatcher that sends the box's text
 * after each edit, then suspends in awaitClose until the flow's channel closes, when onClose
 * removes the watcher. create copies the lambda with the ProducerScope stored, invoke runs that
 * copy, and label tracks the single suspension point.
 */
package ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * Body of a callback flow that sends each text of a search box as it is edited, until the flow is
 * cancelled, when the watcher is removed again.
 */
public final class TextChangesProducer extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final EditText editText;
    public int label;
    public Object scope;

    public TextChangesProducer(EditText editText, Continuation continuation) {
        super(2, continuation);
        this.editText = editText;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TextChangesProducer producer = new TextChangesProducer(this.editText, continuation);
        producer.scope = value;
        return producer;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((TextChangesProducer) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                ProducerScope producerScope = (ProducerScope) this.scope;
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The text is sent after the edit has been applied, as a String copy. A
                        // null Editable is sent as an empty string, and sendText drops any text
                        // the channel cannot take.
                        TextSendKt.sendText(producerScope, s == null ? "" : s.toString());
                    }
                };
                this.editText.addTextChangedListener(watcher);
                // label becomes 1 before awaitClose, so a resume after the channel closes enters
                // case 1. Case 1 rethrows a cancellation or other failure and otherwise finishes.
                this.label = 1;
                // onClose captures the same watcher object, so the listener removed is exactly the
                // one added above.
                Function0<Unit> onClose = () -> {
                    this.editText.removeTextChangedListener(watcher);
                    return Unit.INSTANCE;
                };
                // awaitClose runs onClose when the scope's channel closes or the coroutine is
                // cancelled, so the watcher is removed either way. Returning COROUTINE_SUSPENDED
                // hands control back to the caller in the meantime.
                if (ProduceKt.awaitClose(producerScope, onClose, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
