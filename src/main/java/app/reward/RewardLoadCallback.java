package app.reward;

import builders.CoroutineBuilders;

import com.app.pinoyfitness.feature.dashboard.reward.RewardPageActivity;

import java.util.concurrent.CountDownLatch;

import listener.ReadyListener;
import tasks.TaskContinuation;
import tasks.TaskResult;

/**
 * Used either as a task continuation around a latch or as a ready listener around the reward page
 * activity; the target's type must match the callback used.
 */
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

        // Starts a refresh job in the activity's lifecycle scope after the pager is set up.
        CoroutineBuilders.launch(androidx.lifecycle.m_2.e(activity), null, 0, new RewardRefreshJob(activity, null), 3);



    }
}
