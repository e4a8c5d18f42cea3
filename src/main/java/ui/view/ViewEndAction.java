/*
 * Empty final subclass of TrophyPhotoListener that adds no behaviour of its own.
 */
package ui.view;

import listeners.TrophyPhotoListener;

public final class ViewEndAction extends TrophyPhotoListener {
}
