/*
 * Hands each emitted PagingData to the fragment's user adapter through submitData. When submitData
 * suspends, emit returns COROUTINE_SUSPENDED so the collecting coroutine waits for the submit;
 * otherwise it returns Unit. The index field plays no part in emit.
 */
package app.race.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import androidx.paging.PagingData;
import kotlinx.coroutines.flow.FlowCollector;

public final class PagingDataCollector implements FlowCollector {
    public final ParticipantsFragment fragment;
    public final int index;

    public PagingDataCollector(ParticipantsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        PagingData pageData = (PagingData) obj;
        Object submitData = this.fragment.getUserAdapter().submitData(pageData, continuation);
        // Passing the suspension marker back up is what makes the flow wait before it delivers the
        // next page data.
        return submitData == CoroutineSingletons.COROUTINE_SUSPENDED ? submitData : Unit.INSTANCE;
    }
}
