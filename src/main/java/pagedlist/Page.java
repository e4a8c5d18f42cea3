/*
 * Keeps the list it is given rather than a copy, so later changes to that list show through.
 */
package pagedlist;

import java.util.List;

/**
 * One page of a paged list's loaded items.
 */
public final class Page {
    public final List items;

    public Page(List items) {
        this.items = items;
    }
}
