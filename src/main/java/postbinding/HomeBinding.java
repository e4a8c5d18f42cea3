/*
 * Holds the new post screen's views as untyped fields that stay null until whoever builds it sets
 * them.
 */
package postbinding;

/**
 * Binding of activity_post, the new post screen.
 */
public final class HomeBinding {
    public Object root;
    public Object cameraCard;
    public Object galleryCard;
    public Object caption;
    public Object location;
    public Object imageView;
    public Object publicSwitch;
    public Object toolbarHolder;
}
