/*
 * Acts as a pager's source factory, called for the first load and again on each refresh. Every
 * call reads the view model's current search text and start date, so a refresh picks up whatever
 * was set since the last load. kind chooses the source class and, for the filtered lists, the mode
 * passed to FilteredPagingSource.
 */
package members;

import androidx.paging.PagingSource;

import com.app.calrelin.feature.dashboard.member.MemberViewModel;

import app.paging.FilteredPagingSource;
import app.paging.SessionPagingSource;
import kotlin.jvm.functions.Function0;

/**
 * Builds a fresh paging source for one of the member lists from the view model's search text and
 * dates: 0 members by name, 1 members who joined since the start date, 2 members active since the
 * start date, 3 every member.
 */
public final class UserLoader implements Function0<PagingSource> {
    public final MemberViewModel viewModel;
    public final int kind;

    public UserLoader(MemberViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final PagingSource invoke() {
        String query = (String) this.viewModel.searchQuery.getValue();
        // Unboxed into a long, so startDate must already hold a value for every kind, including 0
        // and 3, which never use it.
        long since = (Long) this.viewModel.startDate.getValue();
        switch (this.kind) {
            case 0:
                return new SessionPagingSource(this.viewModel.profileRepository, query);
            case 1:
                // Kinds 1 and 2 share FilteredPagingSource and differ only in its last argument, 0
                // or 1.
                return new FilteredPagingSource(this.viewModel.profileRepository, since, query, 0);
            case 2:
                return new FilteredPagingSource(this.viewModel.profileRepository, since, query, 1);
            // Any kind other than 0, 1 or 2 lands here, for example 3 or -1, and searches with an
            // empty string whatever was typed.
            default:
                return new SessionPagingSource(this.viewModel.profileRepository, "");
        }
    }
}
