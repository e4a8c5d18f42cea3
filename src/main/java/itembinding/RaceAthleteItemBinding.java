/*
 * Inflates the like-list layout and checks its required views one at a time, failing with the
 * resource name of the first one that is missing.
 */
package itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.pinoyfitness.R;

import selector.SelectorManager;

/**
 * Binding of activity_like_list: the toolbar, the search card and the list of people.
 */
public final class RaceAthleteItemBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * Wraps the included toolbar view.
     */
    public final SelectorManager toolbarHolder;
    public final CardView cardView;
    public final ImageView backButton;
    public final RecyclerView recyclerView;
    /** The search field in the search card; ClickDispatcher 15 clears it. */
    public EditText searchInput;

    public RaceAthleteItemBinding(LinearLayout root, SelectorManager toolbarHolder, CardView cardView, ImageView backButton, RecyclerView recyclerView) {
        this.root = root;
        this.toolbarHolder = toolbarHolder;
        this.cardView = cardView;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Inflates with no parent, so the caller attaches the root; the root must be a LinearLayout
     * for the cast below to succeed.
     */
    public static RaceAthleteItemBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_like_list, null, false);
        // id always holds the last id looked up, so a failed check names that view. A missing
        // search card, for example, puts like_list_search_card in the exception message.
        int id = R.id.like_list_toolbar;
        View toolbar = ViewBindings.findChildViewById(root, id);
        if (toolbar != null) {
            id = R.id.like_list_search_card;
            CardView cardView = ViewBindings.findChildViewById(root, id);
            if (cardView != null) {
                id = R.id.like_list_back;
                ImageView backButton = ViewBindings.findChildViewById(root, id);
                if (backButton != null) {
                    id = R.id.like_list;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
                    if (recyclerView != null) {
                        // All four required views are present by this point, and the toolbar is
                        // wrapped as SelectorManager kind 27.
                        RaceAthleteItemBinding binding = new RaceAthleteItemBinding((LinearLayout) root, new SelectorManager(27, toolbar), cardView, backButton, recyclerView);
                        // The search input is looked up outside the required chain, so a layout
                        // without it still binds and leaves searchInput null.
                        binding.searchInput = ViewBindings.findChildViewById(root, R.id.like_list_search_input);
                        return binding;
                    }
                }
            }
        }
        // Reached only when one of the four required views is missing; getResourceName turns its
        // id into a readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
