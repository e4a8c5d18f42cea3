/*
 * Binds the follow page. inflate always inflates against parent with attach set to false, so
 * layout params resolve against parent, and then adds the root itself when asked. A null parent is
 * then only allowed with attachToParent false. bind looks up the three children in order, and the
 * root must be a LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.pinoyfitness.R;

/**
 * Views of a follow list page (fragment_follow): the back button, the search box and the list of
 * people.
 */
public final class FollowBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView btnBack;
    public final EditText etSearch;
    public final RecyclerView recyclerView;

    public FollowBinding(LinearLayout rootView, ImageView btnBack, EditText etSearch, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.etSearch = etSearch;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FollowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_follow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FollowBinding bind(View view) {
        // missingId always holds the id being checked, so the exception names the first child that
        // is missing. Example: with etSearch absent the message names R.id.etSearch, and
        // recyclerView is never looked up.
        int missingId = R.id.btnBack;
        ImageView btnBack = ViewBindings.findChildViewById(view, missingId);
        if (btnBack != null) {
            missingId = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(view, missingId);
            if (etSearch != null) {
                missingId = R.id.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, missingId);
                if (recyclerView != null) {
                    return new FollowBinding((LinearLayout) view, btnBack, etSearch, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
