package modules;

/**
 * The application-scope module; its bindings are written out in app.di.DependencyProvider.
 */
public final class AppModule {
}
