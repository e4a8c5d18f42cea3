package loginui;

/**
 * Injector of one fragment; the fragment component (app.di.ActivityComponent) implements it through app.ui.UiEntryPoint.
 */
public interface LoginEntryPoint {
}
