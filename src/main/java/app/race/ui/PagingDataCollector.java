package app.race.ui;

import app.coroutines.CoroutineContinuation;
import app.coroutines.state.SuspendState;
import app.lang.UnitValue;
import app.paging.PageData;

/**
 * Forwards each emitted page of participants into the fragment's adapter.
 */
public final class PagingDataCollector implements kotlinx.coroutines.flow.f_2 {
    public final ParticipantsFragment fragment;
    public final int index;

    public PagingDataCollector(ParticipantsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object d(Object obj, CoroutineContinuation continuation) {
        PageData pageData = (PageData) obj;
        Object submitData = this.fragment.getUserAdapter().submitData(pageData, continuation);
        // The suspend marker must pass through unchanged so the caller suspends; any finished
        // result maps to the unit value.
        return submitData == SuspendState.COROUTINE_SUSPENDED ? submitData : UnitValue.INSTANCE;
    }
}
