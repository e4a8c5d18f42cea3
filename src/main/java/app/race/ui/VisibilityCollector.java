/*
 * Flow collector that reacts to each emitted PagingData by hiding the second view of the
 * fragment's binding and then handing the data to the fragment's race adapter through its k call.
 * Both kind values run the same steps, so kind does not change the result.
 */
package app.race.ui;

import android.view.View;
import android.widget.TextView;

import bindings.RaceFragmentBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class VisibilityCollector implements FlowCollector {

    public final int kind;
    public final RaceEventsFragment fragment;

    public VisibilityCollector(RaceEventsFragment eventsFragment, int kind) {
        this.kind = kind;
        fragment = eventsFragment;
    }

    @Override
    public Object emit(Object flow, Continuation continuation) {
        switch (kind) {
            case 0:
                // The emitted value must be PagingData; anything else fails this cast.
                androidx.paging.PagingData pagingData = (androidx.paging.PagingData) flow;
                RaceEventsFragment raceEventsFragment = fragment;
                RaceFragmentBinding ec = raceEventsFragment.binding;
                // A null binding ends in throwUninitializedPropertyAccessException naming binding.
                if (ec != null) {
                    TextView friendRequestCount = (TextView) ec.secondView;
                    // GONE hides the text and also frees its layout space, unlike INVISIBLE.
                    friendRequestCount.setVisibility(View.GONE);
                    Object k = raceEventsFragment.getRaceAdapter().k(pagingData, continuation);
                    // If k suspends, the COROUTINE_SUSPENDED marker is passed up so this collector
                    // suspends too; any other value is replaced by Unit.
                    return k != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : k;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                pagingData = (androidx.paging.PagingData) flow;
                raceEventsFragment = fragment;
                ec = raceEventsFragment.binding;
                if (ec != null) {
                    TextView friendRequestCount = (TextView) ec.secondView;
                    friendRequestCount.setVisibility(View.GONE);
                    Object k = raceEventsFragment.getRaceAdapter().k(pagingData, continuation);
                    return k != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : k;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
