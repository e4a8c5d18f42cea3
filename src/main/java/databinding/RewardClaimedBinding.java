/*
 * Inflates or binds the reward_claimed layout into a holder for its FrameLayout root and its one
 * list. inflate always inflates unattached and delegates to bind, which looks up the list by id
 * and throws when it is absent. Every instance made by bind therefore has a non-null recyclerView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.pinoyfitness.R;

/**
 * Views of a reward list page (reward_claimed): the list of rewards on offer or of claimed ones.
 */
public final class RewardClaimedBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView recyclerView;

    public RewardClaimedBinding(FrameLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static RewardClaimedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the root take layout params from parent without being
        // added twice when attachToParent is true.
        View root = inflater.inflate(R.layout.reward_claimed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RewardClaimedBinding bind(View view) {
        int missingId = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, missingId);
        if (recyclerView != null) {
            // The cast requires the bound view itself to be a FrameLayout.
            return new RewardClaimedBinding((FrameLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
