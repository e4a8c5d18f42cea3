/*
 * Subclasses return their SearchBinding, whose searchInput is the field the clear action empties.
 * The binding only wraps the EditText passed to its constructor.
 */
package core;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

/**
 * A searchable list fragment: its clear button empties the search field (ClickDispatcher 2).
 */
public abstract class SearchFragment extends Fragment {

    public abstract SearchBinding getBinding();

    /** The views of the search bar. */
    public static final class SearchBinding {
        public final EditText searchInput;

        public SearchBinding(EditText searchInput) {
            this.searchInput = searchInput;
        }
    }
}
