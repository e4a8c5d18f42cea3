package search;

/**
 * Watches a screen's search box; the category screen keeps one as a field.
 */
public final class SearchWatcher {
}
