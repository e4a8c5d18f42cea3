/*
 * Builds a new paging source each time it is invoked, for one of two lists picked by index. One
 * source lists the selected category narrowed by the category filter, the division filter and the
 * athlete search. The other is driven by the search query alone.
 */
package app.race;

import androidx.paging.PagingSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.paging.SearchPagingSource;
import app.paging.SessionPagingSource;
import com.app.calrelin.data.result.RaceCategoryResponse;
import com.app.calrelin.feature.dashboard.result.RaceResultViewModel;

public final class RaceResultProviderFactory extends Lambda<PagingSource<Integer, Object>> implements Function0<PagingSource<Integer, Object>> {
    public final RaceResultViewModel viewModel;
    // Selects which paging source this factory builds.
    public final int index;

    public RaceResultProviderFactory(RaceResultViewModel raceResultViewModel, int i) {
        super(0);
        this.viewModel = raceResultViewModel;
        this.index = i;
    }

    @Override
    public final PagingSource<Integer, Object> invoke() {
        switch (this.index) {
            case 0:
                RaceResultViewModel raceResultViewModel = this.viewModel;
                // The current state values are read when the source is built, so the filters and
                // the search are fixed for this source. A null selected category throws on getId.
                return new SearchPagingSource(raceResultViewModel.getRepository(), ((RaceCategoryResponse) raceResultViewModel.getSelectedCategory().getValue()).getId(), (String) raceResultViewModel.getCategoryFilter().getValue(), (String) raceResultViewModel.getDivisionFilter().getValue(), (String) raceResultViewModel.getAthleteSearch().getValue());
            default:
                RaceResultViewModel raceResultViewModel2 = this.viewModel;
                // Uses searchQuery rather than athleteSearch, so each of the two sources reads a
                // different state flow for its text.
                return new SessionPagingSource(raceResultViewModel2.getRepository(), (String) raceResultViewModel2.getSearchQuery().getValue());
        }
    }
}
