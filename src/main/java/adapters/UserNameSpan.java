/*
 * Clickable span for a user's name in an activity feed entry. A tap starts ProfileActivity from
 * the adapter's host fragment, passing the entry's user id. The name is drawn in a color resource
 * taken from the adapter's context, with no underline.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.activityfeed.ActivityFeedFragment;

import kotlin.jvm.internal.Intrinsics;

import com.app.calrelin.data.activityfeed.ActivityFeedResponse;
import com.app.calrelin.feature.dashboard.profile.ProfileActivity;

public final class UserNameSpan extends ClickableSpan {
    public final FeedAdapter adapter;
    public final ActivityFeedResponse response;

    public UserNameSpan(FeedAdapter adapter, ActivityFeedResponse activityFeedResponse) {
        this.adapter = adapter;
        this.response = activityFeedResponse;
    }

    @Override
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        // The host must be an ActivityFeedFragment. A host of any other type fails at this cast,
        // and a null host throws an uninitialized-property exception named "callback".
        androidx.fragment.app.Fragment fragment = (ActivityFeedFragment) this.adapter.host;
        if (fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
        ActivityFeedResponse activityFeedResponse = this.response;
        Intent intent = new Intent(fragment.getActivity(), ProfileActivity.class);
        // The profile screen receives the user id under the extra key "id".
        intent.putExtra("id", activityFeedResponse.getUser_id());
        fragment.startActivity(intent);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        // The adapter's context must be a Context. The color is read through that context's
        // resources each time the span is drawn.
        textPaint.setColor(((Context) this.adapter.context).getResources().getColor(2131099790));
        textPaint.setUnderlineText(false);
    }
}
