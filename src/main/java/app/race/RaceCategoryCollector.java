/*
 * Receives values from four flows of the race category screen, with one collector per flow picked
 * by index. A list of categories fills the binding's category spinner with their titles. A list of
 * athletes fills the activity's categorySpinner. A filter change rewrites the filter label. Paging
 * data is handed to the athlete adapter. Every branch except the paging one finishes at once and
 * returns Unit.
 */
package app.race;

import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import bindings.RaceResultItemBinding;
import kotlin.collections.CollectionsKt;
import com.app.calrelin.data.result.RaceCategoryResponse;
import com.app.pinoyfitness.feature.dashboard.result.RaceCategoryActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import timber.log.Timber;
import androidx.paging.PagingData;

import java.util.ArrayList;
import java.util.List;

public final class RaceCategoryCollector implements FlowCollector {
    public final RaceCategoryActivity activity;
    // Selects which flow of the category screen this collector handles.
    public final int index;

    public RaceCategoryCollector(RaceCategoryActivity raceCategoryActivity, int i) {
        this.activity = raceCategoryActivity;
        this.index = i;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        RaceCategoryActivity raceCategoryActivity = this.activity;
        switch (this.index) {
            case 0:
                Iterable<RaceCategoryResponse> iterable = (List) obj;
                // Sizes the title list to the input's size when it is a collection, or to 10
                // otherwise, then copies each category title in order.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (RaceCategoryResponse response : iterable) {
                    arrayList.add(response.getTitle());
                }
                Timber.d("Logger : category " + arrayList);
                int i = RaceCategoryActivity.defaultIndex;
                // The same layout is used for the item and the dropdown views, and the spinner is
                // then reset to position 0, the first title.
                ArrayAdapter arrayAdapter = new ArrayAdapter(raceCategoryActivity, android.R.layout.simple_spinner_dropdown_item, arrayList);
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // binding is read and null-checked twice; either read throws as an uninitialised
                // property when binding is unset.
                RaceResultItemBinding raceItemResultBinding = raceCategoryActivity.binding;
                if (raceItemResultBinding != null) {
                    ((Spinner) raceItemResultBinding.categorySpinner).setAdapter(arrayAdapter);
                    RaceResultItemBinding raceItemResultBinding2 = raceCategoryActivity.binding;
                    if (raceItemResultBinding2 != null) {
                        ((Spinner) raceItemResultBinding2.categorySpinner).setSelection(0);
                        return unit;
                    }
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            case 1:
                // Stores the athlete list on the activity and keeps the new adapter in mAdapter.
                // The spinner is wired only when the activity has a categorySpinner, and its
                // selections go to a CategorySpinnerListener built with index 2.
                raceCategoryActivity.athletes = (List) obj;
                ArrayAdapter arrayAdapter2 = new ArrayAdapter(raceCategoryActivity, android.R.layout.simple_spinner_dropdown_item, raceCategoryActivity.athletes);
                raceCategoryActivity.mAdapter = arrayAdapter2;
                arrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                Spinner spinner = raceCategoryActivity.categorySpinner;
                if (spinner != null) {
                    ArrayAdapter arrayAdapter3 = raceCategoryActivity.mAdapter;
                    if (arrayAdapter3 != null) {
                        spinner.setAdapter(arrayAdapter3);
                        spinner.setOnItemSelectedListener(new CategorySpinnerListener(raceCategoryActivity, 2));
                    } else {
                        Intrinsics.throwUninitializedProperty("mAdapter");
                        throw null;
                    }
                }
                return unit;
            case 2:
                String str = (String) obj;
                RaceResultItemBinding raceItemResultBinding3 = raceCategoryActivity.binding;
                if (raceItemResultBinding3 != null) {
                    ((TextView) raceItemResultBinding3.filterLabel).setText("Filtered By " + raceCategoryActivity.getViewModel().getCategoryFilter().getValue() + " Rank (" + raceCategoryActivity.getViewModel().getDivisionFilter().getValue() + ")");
                    return unit;
                }
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            default:
                // submitData may suspend. Passing COROUTINE_SUSPENDED back up lets the flow resume
                // this emit when the submission finishes; otherwise Unit is returned.
                Object result = raceCategoryActivity.getAthleteAdapter().submitData((PagingData) obj, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
        }
    }
}
