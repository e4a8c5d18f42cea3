/*
 * Callback whose target is used as a CountDownLatch when a task result arrives and as a
 * RewardPageActivity when onReady fires. Each instance must therefore be built with the object its
 * path expects, or the cast fails. onReady sets up the activity's view pager first, then launches
 * a RewardRefreshJob in the activity's lifecycle scope, which cancels the job when the activity is
 * destroyed.
 */
package app.reward;

import kotlinx.coroutines.BuildersKt;

import com.app.pinoyfitness.feature.dashboard.reward.RewardPageActivity;

import java.util.concurrent.CountDownLatch;

import listener.ReadyListener;
import tasks.TaskContinuation;
import tasks.TaskResult;

public final class RewardLoadCallback implements ReadyListener, TaskContinuation {

    public final Object target;

    public RewardLoadCallback(Object target) {
        this.target = target;
    }

    @Override
    public Object onResult(TaskResult profileUiState) {
        ((CountDownLatch) target).countDown();
        return null;
    }

    @Override
    public void onReady() {

        RewardPageActivity activity = (RewardPageActivity) target;
        activity.setupViewPager();

        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RewardRefreshJob(activity, null));



    }
}
