/*
 * Builds the application-wide object graph. Each provider field wraps a DependencyProvider of type
 * 1 with a binding index, and DoubleCheck makes it create its object once and return that object
 * afterwards. DependencyProvider reads sibling providers from this component only when get() runs,
 * so bindings resolve lazily in whatever order callers ask for them. Several fields are aliases of
 * one provider and so hand out the very same instance.
 */
package app.di;

import appcontext.ContextModule;
import modules.AppModule;
import apphooks.AppLifecycleHook;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import app.ui.BitmapUtils;
import app.ui.DateUtils;
import app.ui.DurationFormatter;
import app.ui.TokenPrefs;
import app.ui.UserPrefs;

public final class AppComponent implements SingletonComponent, AppLifecycleHook,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.RetainedComponentBuilderEntryPoint, GeneratedComponent {
    public final AppModule appModule;
    public final Provider httpClientBuilderProvider;

    public final Provider gsonProvider;

    /**
     * Source of the application context that UserPrefs, TokenPrefs and both authenticators
     * receive.
     */
    public final ContextModule contextModule;
    public final AppComponent self = this;
    public final Provider settingsProvider;
    public final Provider contextHolderProvider;
    public final Provider fragmentManagerProvider;
    public final Provider activityProvider;
    public final Provider loggingInterceptorProvider;
    public final Provider tokenAuthenticatorProvider;
    public final Provider okHttpClientProvider;
    public final Provider retrofitProvider;
    public final Provider apiServiceProvider;
    public final Provider stravaAuthenticatorProvider;
    public final Provider stravaRetrofitProvider;
    // The same bindings under the names the screens' injectors read them by.
    public final Provider<BitmapUtils> bitmapUtilsProvider;
    public final Provider<UserPrefs> userPrefsProvider;
    public final Provider<DurationFormatter> durationFormatterProvider;
    public final Provider<DateUtils> dateUtilsProvider;
    public final Provider<TokenPrefs> tokenPrefsProvider;
    public final Provider serviceProvider;
    public final Provider navigationProvider;
    public final Provider dialogProvider;
    public final Provider appServiceProvider;
    public AppComponent(ContextModule contextModule, AppModule appModule) {
        this.contextModule = contextModule;
        this.appModule = appModule;
        // Each provider yields the object of its index in DependencyProvider: index 0 a
        // BitmapUtils, 1 a UserPrefs, 2 a DurationFormatter, 3 a DateUtils and 4 a TokenPrefs.
        this.settingsProvider = DoubleCheck.provider(new DependencyProvider(this, 0, 1));
        this.contextHolderProvider = DoubleCheck.provider(new DependencyProvider(this, 1, 1));
        this.fragmentManagerProvider = DoubleCheck.provider(new DependencyProvider(this, 2, 1));
        this.activityProvider = DoubleCheck.provider(new DependencyProvider(this, 3, 1));
        this.httpClientBuilderProvider = DoubleCheck.provider(new DependencyProvider(this, 4, 1));
        // Index 7 gives the one Gson shared by the main Retrofit, both authenticators and the
        // Strava service.
        this.gsonProvider = DoubleCheck.provider(new DependencyProvider(this, 7, 1));
        // Indexes 9, 10 and 8 give the logging interceptor, the token authenticator and the
        // OkHttpClient that combines them with an auth interceptor; index 6 builds the main
        // Retrofit on that client and index 5 creates ApiService from it.
        this.loggingInterceptorProvider = DoubleCheck.provider(new DependencyProvider(this, 9, 1));
        this.tokenAuthenticatorProvider = DoubleCheck.provider(new DependencyProvider(this, 10, 1));
        this.okHttpClientProvider = DoubleCheck.provider(new DependencyProvider(this, 8, 1));
        this.retrofitProvider = DoubleCheck.provider(new DependencyProvider(this, 6, 1));
        this.apiServiceProvider = DoubleCheck.provider(new DependencyProvider(this, 5, 1));
        // Index 12 gives the Strava token authenticator and index 11 a StravaService with its own
        // client and Retrofit, not a Retrofit object.
        this.stravaAuthenticatorProvider = DoubleCheck.provider(new DependencyProvider(this, 12, 1));
        this.stravaRetrofitProvider = DoubleCheck.provider(new DependencyProvider(this, 11, 1));
        // Aliases share the same DoubleCheck object, so, for example, bitmapUtilsProvider.get()
        // and settingsProvider.get() return the same BitmapUtils.
        this.bitmapUtilsProvider = this.settingsProvider;
        this.userPrefsProvider = this.contextHolderProvider;
        this.durationFormatterProvider = this.fragmentManagerProvider;
        this.dateUtilsProvider = this.activityProvider;
        this.tokenPrefsProvider = this.httpClientBuilderProvider;
        // ProfileFragment's injection reads the DurationFormatter, a BitmapUtils it drops and the
        // TokenPrefs where the fragment factory reads these three.
        this.serviceProvider = this.fragmentManagerProvider;
        // dialogProvider and appServiceProvider both yield the shared BitmapUtils, and
        // navigationProvider yields the shared TokenPrefs.
        this.dialogProvider = this.settingsProvider;
        this.appServiceProvider = this.settingsProvider;
        this.navigationProvider = this.httpClientBuilderProvider;
    }

    // y6: members for follows
    /** The signed-in user's preferences, as the follow list's fragment reads them. */
    public final UserPrefs getSessionManager() {
        // This is binding 1, so it returns the same UserPrefs that contextHolderProvider and
        // sessionManagerProvider return.
        return this.userPrefsProvider.get();
    }

    // y8: members for the post feed
    // The session under the name the feed tab's injection reads it by (binding 1, UserPrefs).
    public final Provider<UserPrefs> sessionManagerProvider = this::sessionManager;

    /**
     * Reads contextHolderProvider on each call, not when the method reference is made; that
     * matters because field initializers such as sessionManagerProvider's run before the
     * constructor body assigns contextHolderProvider.
     */
    private UserPrefs sessionManager() {
        return (UserPrefs) this.contextHolderProvider.get();
    }

    // Hilt's fragment context fix reads this multibinding; nothing contributes to it, so the fix
    // stays on, as in a generated component.
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }
}
