/*
 * Flow collector for the My Trophy screen, where mode decides what an emitted value is. In mode 0
 * the value is PagingData, which goes to the activity's trophyAdapter. In any other mode the value
 * is a list of spinner entries: a new ArrayAdapter is built for it, stored in the activity's
 * mAdapter and attached to the spinner, with the first entry selected.
 */
package app.trophy;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import com.app.pinoyfitness.feature.dashboard.trophy.MyTrophyActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class MyTrophyCollector implements FlowCollector {

    /**
     * Fixed at construction; 0 selects the paging branch and every other value selects the spinner
     * branch.
     */
    public final int mode;
    public final MyTrophyActivity activity;

    public MyTrophyCollector(MyTrophyActivity myTrophyActivity, int i) {
        this.mode = i;
        this.activity = myTrophyActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                PagingData pagingData = (PagingData) obj;
                PagingDataAdapter trophyAdapter = this.activity.trophyAdapter;
                if (trophyAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("trophyAdapter");
                    throw null;
                }
                Object result = trophyAdapter.submitData(pagingData, continuation);
                // submitData may suspend, so the suspended marker is passed back up to make the
                // collecting coroutine wait; otherwise the emission completes with Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            default:
                List list = (List) obj;
                MyTrophyActivity myTrophyActivity = this.activity;
                ArrayAdapter arrayAdapter = new ArrayAdapter(myTrophyActivity, android.R.layout.simple_spinner_dropdown_item, list);
                // Each emission replaces mAdapter with an adapter over the new list, so the
                // spinner always shows the latest entries.
                myTrophyActivity.mAdapter = arrayAdapter;
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                ArrayAdapter arrayAdapter2 = myTrophyActivity.mAdapter;
                // The selection resets to the first entry on every emission, so an earlier choice
                // in the spinner is not kept.
                if (arrayAdapter2 != null) {
                    ((Spinner) myTrophyActivity.getBinding().spinner).setAdapter(arrayAdapter2);
                    ((Spinner) myTrophyActivity.getBinding().spinner).setSelection(0);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
        }
    }
}
