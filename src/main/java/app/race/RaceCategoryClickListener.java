/*
 * Routes clicks on the race category screen to one of four actions picked by index. These are:
 * closing the filter dialog; refreshing the athlete list and then closing the dialog; opening the
 * dialog with its spinners set to the current filters; and clearing the search box and the search
 * state. All four work on the owning activity's dialog, spinners, view model and athlete adapter.
 */
package app.race;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;
import bindings.RaceResultItemBinding;
import kotlin.collections.ArraysKt;
import com.app.pinoyfitness.R;
import com.app.pinoyfitness.feature.dashboard.result.RaceCategoryActivity;
import com.app.calrelin.feature.dashboard.result.RaceResultViewModel;
import androidx.appcompat.app.AlertDialog;
import timber.log.Timber;

import java.util.List;

public final class RaceCategoryClickListener implements View.OnClickListener {
    public final RaceCategoryActivity activity;
    // Selects which of the category screen's controls this listener serves.
    public final int index;

    public RaceCategoryClickListener(RaceCategoryActivity raceCategoryActivity, int i) {
        this.activity = raceCategoryActivity;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        RaceCategoryActivity raceCategoryActivity = this.activity;
        switch (this.index) {
            case 0:
                int i = RaceCategoryActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(raceCategoryActivity, "this$0");
                AlertDialog alertDialog = raceCategoryActivity.dialog;
                // checkNotNull throws when the dialog is null, so a click before the dialog is
                // built crashes instead of doing nothing.
                Intrinsics.checkNotNull(alertDialog);
                alertDialog.dismiss();
                return;
            case 1:
                int i2 = RaceCategoryActivity.defaultIndex;
                // refresh asks the paged athlete list to load again; notifyChanged then signals
                // the adapter's observers, and only after that is the dialog dismissed.
                raceCategoryActivity.getAthleteAdapter().refresh();
                raceCategoryActivity.getAthleteAdapter().observable.notifyChanged();
                AlertDialog alertDialog2 = raceCategoryActivity.dialog;
                Intrinsics.checkNotNull(alertDialog2);
                alertDialog2.dismiss();
                return;
            case 2:
                int i3 = RaceCategoryActivity.defaultIndex;
                AdapterView spinnerFilter = raceCategoryActivity.rankSpinner;
                if (spinnerFilter != null) {
                    String[] stringArray = raceCategoryActivity.getResources().getStringArray(R.array.rank_type);
                    Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray(R.array.rank_type)");
                    // Looks up the current category filter in the rank_type string array. indexOf
                    // returns -1 when the value is absent, and that -1 is passed to setSelection
                    // unchanged.
                    spinnerFilter.setSelection(ArraysKt.indexOf(stringArray, raceCategoryActivity.getViewModel().getCategoryFilter().getValue()));
                }
                AdapterView adapterView = raceCategoryActivity.categorySpinner;
                if (adapterView != null) {
                    Timber.d("Logger : current filter " + raceCategoryActivity.getViewModel().getDivisionFilter().getValue());
                    // Selects the position of the current division filter within the filtered
                    // division list; a division that is not in the list gives -1.
                    adapterView.setSelection(((List) raceCategoryActivity.getViewModel().getFilteredDivisions().getValue()).indexOf(raceCategoryActivity.getViewModel().getDivisionFilter().getValue()));
                }
                // Both spinners are positioned before show, so the dialog opens on the active
                // filters; if the dialog is null, this step is skipped without error.
                Dialog dialog = raceCategoryActivity.dialog;
                if (dialog != null) {
                    dialog.show();
                    return;
                }
                return;
            default:
                int i4 = RaceCategoryActivity.defaultIndex;
                RaceResultItemBinding raceItemResultBinding = raceCategoryActivity.binding;
                // The text field is cleared first. An empty search is then sent to the view model
                // and the list is refreshed, so it reloads with no search term. An unset binding
                // throws.
                if (raceItemResultBinding != null) {
                    ((EditText) raceItemResultBinding.searchInput).setText("");
                    RaceResultViewModel viewModel = raceCategoryActivity.getViewModel();
                    UpdateSearchAction updateSearchAction = new UpdateSearchAction();
                    updateSearchAction.search = "";
                    viewModel.handleEvent(updateSearchAction);
                    raceCategoryActivity.getAthleteAdapter().refresh();
                    return;
                }
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
        }
    }
}
