/*
 * An immutable bundle of five references fixed in the constructor; nothing here checks their
 * types, so a wrong cast fails only where a reader makes it.
 */
package app.holder;

/**
 * The registered details screen's views: root, collapsing toolbar, content binding, banner and
 * toolbar. Read with casts, so typed loosely.
 */
public class LazyHolder {
    public final Object root;
    public final Object collapsingToolbar;
    public final Object contentBinding;
    public final Object bannerImage;
    public final Object toolbar;

    /**
     * Arguments come in field order: root first and toolbar last.
     */
    public LazyHolder(Object root, Object collapsingToolbar, Object contentBinding, Object bannerImage, Object toolbar) {
        this.root = root;
        this.collapsingToolbar = collapsingToolbar;
        this.contentBinding = contentBinding;
        this.bannerImage = bannerImage;
        this.toolbar = toolbar;
    }
}
