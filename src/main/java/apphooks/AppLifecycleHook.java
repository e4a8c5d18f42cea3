package apphooks;

/**
 * Marker the singleton component (app.di.AppComponent) implements.
 */
public interface AppLifecycleHook {
}
