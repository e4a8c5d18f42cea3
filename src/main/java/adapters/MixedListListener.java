package adapters;

/**
 * A screen that shows a MixedListAdapter list and takes its rows' clicks.
 */
public interface MixedListListener {
}
