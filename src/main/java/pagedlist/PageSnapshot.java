/*
 * of takes the adapter's current snapshot and packs all its loaded items into a single Page. pages
 * therefore always holds exactly one entry, and count equals that page's size.
 */
package pagedlist;

import androidx.paging.ItemSnapshotList;
import androidx.paging.PagingDataAdapter;

import java.util.ArrayList;

/**
 * The items a paged-list adapter has loaded: count of them, held in pages.
 */
public final class PageSnapshot {
    public final int count;
    public final ArrayList pages;

    public PageSnapshot(int count, ArrayList pages) {
        this.count = count;
        this.pages = pages;
    }

    public static PageSnapshot of(PagingDataAdapter adapter) {
        ItemSnapshotList snapshot = adapter.snapshot();
        ArrayList pages = new ArrayList();
        // getItems holds only the loaded items and leaves out the snapshot's placeholder counts.
        // With 20 loaded items and 30 placeholders after them, count is 20.
        pages.add(new Page(snapshot.getItems()));
        return new PageSnapshot(snapshot.getItems().size(), pages);
    }
}
