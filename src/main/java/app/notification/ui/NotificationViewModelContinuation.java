/*
 * Resumes the view model's notification fetch after a suspension. invokeSuspend stores the resumed
 * value in result, sets the sign bit of label, and calls fetchNotifications again with this
 * continuation.
 */
package app.notification.ui;

import com.app.calrelin.feature.dashboard.notification.NotificationViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotificationViewModelContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NotificationViewModel viewModel;

    public NotificationViewModelContinuation(NotificationViewModel notificationViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        viewModel = notificationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The OR sets only the sign bit and leaves the lower bits of label as they were.
        label |= Integer.MIN_VALUE;
        return NotificationViewModel.fetchNotifications(viewModel, this);
    }
}
