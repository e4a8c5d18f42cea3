/*
 * The two constructors fill disjoint fields: the menu constructor builds a PopupMenu on the anchor
 * and wraps its menu and helper, while the arguments constructor only stores the class and the
 * bundle source. On a menu instance the argument fields stay null, and on an arguments instance
 * the menu fields stay null. getValue does its work on the first read and then keeps the result in
 * cached.
 */
package popups;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import java.lang.reflect.Method;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import menu.MenuItemClickListener;
import menupopup.MenuPopupHelper;
import menus.Menu;

/**
 * Two helpers under one name: a popup menu anchored to a view (menu, popupHelper and the item
 * listener), and the lazily read navigation arguments of a screen (getValue builds the argument
 * class from the bundle through its static fromBundle).
 */
public final class CircleItemBinding implements Lazy {
    public Menu menu;
    public MenuPopupHelper popupHelper;
    public MenuItemClickListener onMenuItemClickListener;

    public KClass navArgsClass;
    public Function0 argumentProducer;
    public Object cached;

    public CircleItemBinding(Context context, View anchor) {
        PopupMenu popupMenu = new PopupMenu(context, anchor);
        this.menu = new Menu(popupMenu.getMenu());
        this.popupHelper = new MenuPopupHelper(popupMenu, anchor);
        // The listener reads onMenuItemClickListener at click time, so it can be set after
        // construction. It returns true, marking the click handled, even when no listener is set.
        popupMenu.setOnMenuItemClickListener(item -> {
            if (this.onMenuItemClickListener != null) {
                this.onMenuItemClickListener.onMenuItemClick(item);
            }
            return true;
        });
    }

    public CircleItemBinding(KClass navArgsClass, int kind, Function0 argumentProducer) {
        this.navArgsClass = navArgsClass;
        this.argumentProducer = argumentProducer;
    }

    @Override
    public final Object getValue() {
        if (this.cached == null) {
            // The producer is called only while cached is still null, so later reads return the
            // stored object without reading the bundle again.
            Bundle arguments = (Bundle) this.argumentProducer.invoke();
            try {
                // getMethod finds only a public fromBundle that takes exactly one Bundle. Invoking
                // it with a null receiver works because the method is static.
                Method fromBundle = JvmClassMappingKt.getJavaClass(this.navArgsClass).getMethod("fromBundle", Bundle.class);
                this.cached = fromBundle.invoke(null, arguments);
            } catch (ReflectiveOperationException e) {
                // A missing method, or an exception thrown inside fromBundle, surfaces here as
                // IllegalStateException. cached stays null, so the next read tries again.
                throw new IllegalStateException(e);
            }
        }
        return this.cached;
    }

    @Override
    public final boolean isInitialized() {
        return this.cached != null;
    }
}
