/*
 * Mutable record of one panel's state, with no logic of its own: its feature id, themed context,
 * decor and content views, menu and presenter, saved state, and flags for preparation, refresh and
 * open status.
 */
package app.host;

import android.os.Bundle;
import android.view.View;

import popup.MenuBuilder;
import popup.PanelMenuPresenter;
import theme.ThemedContext;

public final class PanelState {
    public View contentView;
    public ThemedContext context;
    public PanelDecorView decorView;
    public int featureId;
    public int background;
    public int iconResId;
    public boolean isHandled;
    public boolean isPrepared;
    public MenuBuilder menu;
    public PanelMenuPresenter menuPresenter;
    public boolean refreshDecor;
    public boolean refreshMenu;
    public Bundle savedState;
    public View shownPanelView;
    public int windowAnimations;
    public boolean wasLastOpen;
}
