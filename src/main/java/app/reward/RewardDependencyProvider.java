/*
 * Factory called with no arguments that makes a fresh PagingSource for the reward view model on
 * each call. Index 0 builds a RepoPagingSource scoped to the current session's user id, and any
 * other index builds a SimplePagingSource over the repository alone. The user id is read on each
 * invocation, so it follows the session's value at that moment.
 */
package app.reward;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.paging.RepoPagingSource;
import app.paging.SimplePagingSource;
import androidx.paging.PagingSource;

import com.app.calrelin.feature.dashboard.reward.RewardViewModel;

public final class RewardDependencyProvider extends Lambda<PagingSource<Integer, Object>> implements Function0<PagingSource<Integer, Object>> {

    public final int index;
    public final RewardViewModel model;

    public RewardDependencyProvider(RewardViewModel model, int index) {
        super(0);
        this.index = index;
        this.model = model;
    }

    @Override
    public final PagingSource<Integer, Object> invoke() {
        switch (this.index) {
            case 0:

                return new RepoPagingSource(
                        this.model.repository,
                        this.model.sessionManager.getUserId()
                );
            default:
                return new SimplePagingSource(this.model.repository);
        }
    }
}
