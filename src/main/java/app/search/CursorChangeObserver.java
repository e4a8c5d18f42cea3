/*
 * Reacts to content change notifications in one of two ways, fixed by which constructor ran. For a
 * SearchSuggestionAdapter it requeries the adapter's open cursor; for an f1_2 target it clears and
 * refreshes that object's state under its locks, then checks the g collection. The mode field
 * picks the branch in both overridden methods.
 */
package app.search;

import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;

import com.google.android.gms.internal.measurement.f1_2;

import suggestions.SearchSuggestionAdapter;

import java.util.Iterator;

public final class CursorChangeObserver extends ContentObserver {
    public final Object target;
    // 0: requeries the suggestion adapter's cursor, 1: resets the measurement provider's cache
    public final int mode;

    /**
     * A null handler makes onChange run on whichever thread delivers the notification.
     */
    public CursorChangeObserver(f1_2 target) {
        super(null);
        this.mode = 1;
        this.target = target;
    }

    @Override
    public boolean deliverSelfNotifications() {
        // Mode 0 also accepts notifications caused by its own changes; mode 1 keeps the
        // ContentObserver default, which is false.
        switch (mode) {
            case 0:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override
    public final void onChange(boolean selfChange) {
        switch (mode) {
            case 0: {
                final SearchSuggestionAdapter adapter = (SearchSuggestionAdapter) target;
                if (adapter.autoRequery) {
                    final Cursor cursor = adapter.cursor;
                    // A null or closed cursor is skipped, so a notification after the adapter has
                    // closed it does nothing; otherwise dataValid records whether requery
                    // succeeded.
                    if (cursor != null && !cursor.isClosed()) {
                        adapter.dataValid = adapter.cursor.requery();
                    }
                }
                break;
            }
            default: {
                final f1_2 provider = (f1_2) target;
                synchronized (provider.e) {
                    provider.f = null;
                    provider.c.run();
                }
                synchronized (provider) {
                    // Registered listeners are not supported; any entry fails here.
                    final Iterator iterator = provider.g.iterator();
                    if (iterator.hasNext()) {
                        if (iterator.next() == null) {
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                }
            }
        }
    }

    public CursorChangeObserver(SearchSuggestionAdapter target) {
        // new Handler() binds to the constructing thread's looper, so onChange runs on that
        // thread, and the constructor throws on a thread with no looper.
        super(new Handler());
        this.mode = 0;
        this.target = target;
    }
}
