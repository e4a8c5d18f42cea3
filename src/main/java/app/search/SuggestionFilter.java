/*
 * Runs suggestion queries for a search view off the UI thread and swaps the result into the
 * adapter. performFiltering, on the Filter's worker thread, returns a cursor wrapped in
 * FilterResults; publishResults, on the UI thread, installs it with changeCursor;
 * convertResultToString turns a chosen row back into text.
 */
package app.search;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import suggestions.SearchSuggestionAdapter;

/**
 * Filter that queries search suggestions through the adapter and hands the resulting cursor back to it.
 */
public final class SuggestionFilter extends Filter {
    /**
     * Must hold a SearchSuggestionAdapter; the methods cast it to that type and throw
     * ClassCastException otherwise.
     */
    public AddressRepository adapter;

    @Override
    public final CharSequence convertResultToString(Object result) {
        final Cursor cursor = (Cursor) result;
        return ((SearchSuggestionAdapter) this.adapter).convertToString(cursor);
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        final SearchSuggestionAdapter suggestionAdapter = (SearchSuggestionAdapter) this.adapter;
        String query;
        if (constraint == null) {
            query = "";
        } else {
            query = constraint.toString();
        }

        final View searchView = suggestionAdapter.searchView;
        Cursor cursor;
        // 0 is View.VISIBLE, so the query runs only when both the view and its window are visible;
        // otherwise the result is empty with a count of 0.
        if (searchView.getVisibility() == 0 && searchView.getWindowVisibility() == 0) {
            try {
                cursor = suggestionAdapter.getSuggestions(suggestionAdapter.searchable, query);
                if (cursor != null) {
                    // Touch the count so the cursor is filled on the filtering thread.
                    cursor.getCount();
                } else {
                    cursor = null;
                }
            } catch (RuntimeException exception) {
                // A failing query is logged and treated like no result, so the exception never
                // leaves the filter.
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", exception);
                cursor = null;
            }
        } else {
            cursor = null;
        }

        FilterResults results = new FilterResults();
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        AddressRepository repository = this.adapter;
        Cursor currentCursor = repository.cursor;
        Object values = results.values;
        // A null result leaves the current cursor in place, so a hidden search view keeps its last
        // suggestions, and the same cursor is never installed twice.
        if (values != null) {
            if (values != currentCursor) {
                Cursor newCursor = (Cursor) values;
                ((SearchSuggestionAdapter) repository).changeCursor(newCursor);
            }
        }

    }
}
