/*
 * Passes the root, collapsing toolbar, content binding, banner image and toolbar to LazyHolder
 * unchanged, and adds only the final kind field.
 */
package common;

import app.holder.LazyHolder;

/**
 * The holder RegisteredDetailsActivity builds of its views (kind 8: the registered details
 * screen).
 */
public final class ViewModelLazy extends LazyHolder {
    public final int kind;

    public ViewModelLazy(Object root, Object collapsingToolbar, Object contentBinding, Object bannerImage,
            Object toolbar, int kind) {
        super(root, collapsingToolbar, contentBinding, bannerImage, toolbar);
        this.kind = kind;
    }
}
