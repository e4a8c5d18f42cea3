/*
 * Creates every object behind the app's injection providers: get() switches first on the scope
 * type, then on the binding index, and builds one object per call. Type 0 reads an activity-level
 * component for dialogs, the fragment manager, the activity, a Facebook callback manager and
 * Google sign-in; any other type reads AppComponent for preferences, Gson, OkHttp clients,
 * Retrofit and the two API services. Dependencies come from the component's other provider fields,
 * so one get() can trigger several others: ApiService pulls Retrofit, which pulls Gson and the
 * OkHttpClient. Nothing is cached here; the components wrap these providers in DoubleCheck to
 * share instances.
 */
package app.di;

import activitymodules.ActivityModule;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import apiclient.ApiDefinition;
import apiclient.ApiSettings;
import kotlin.jvm.internal.Intrinsics;
import app.network.ApiService;
import app.network.AuthInterceptor;
import app.network.StravaService;
import app.network.StravaTokenAuthenticator;
import app.network.TokenAuthenticator;
import app.network.ServiceUrls;
import app.ui.BitmapUtils;
import app.ui.CancelableDialogFragment;
import app.ui.DateUtils;
import app.ui.DialogPresenter;
import app.ui.DurationFormatter;
import app.ui.TokenPrefs;
import app.ui.UserPrefs;
import callbacks.LoggerCallback;
import com.google.android.gms.common.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponent;
import retrofit2.converter.gson.GsonConverterFactory;
import com.google.gson.internal.Excluder;
import com.facebook.internal.CallbackManagerImpl;
import okhttp3.OkHttpClient;
import httputil.Durations;
import javax.inject.Provider;
import okhttp3.logging.HttpLoggingInterceptor;
import mapping.ExceptionMapper;
import modules.AppModule;
import retrofit2.Retrofit;
import signin.GoogleClient;
import signinapi.SignInApis;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.gson.Gson;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

/**
 * Implements the raw javax.inject.Provider, so callers cast the Object that get() returns to the
 * binding's type.
 */
public final class DependencyProvider implements Provider {
    // 0: activity-scoped bindings, otherwise application-scoped bindings
    public final int type;
    /**
     * Must be an ActivityComponentImpl when type is 0 and an AppComponent otherwise; get() casts
     * it and throws ClassCastException on a mismatch.
     */
    public final GeneratedComponent component;
    // selects the binding within the scope
    public final int index;

    /**
     * Nothing is validated here; an unknown index fails, with an AssertionError, only when get()
     * runs.
     */
    public DependencyProvider(GeneratedComponent component, int index, int type) {
        this.type = type;
        this.component = component;
        this.index = index;
    }

    /**
     * Each call builds a new object, even for bindings the components treat as singletons, so
     * sharing depends on the caller's DoubleCheck wrapper.
     */
    @Override
    public final Object get() {
        switch (this.type) {
            case 0: {
                ActivityComponentImpl activityComponent = (ActivityComponentImpl) this.component;
                int index = this.index;

                Object result;
                switch (index) {
                    case 0:
                        // A new dialog fragment on every call, needing nothing from the component.
                        result = new CancelableDialogFragment();
                        break;
                    case 1: {
                        // The fragment manager comes from fragmentProvider on the activity
                        // component, so the presenter shows dialogs through whatever manager that
                        // binding supplies.
                        FragmentManager fragmentManager = (FragmentManager) activityComponent.fragmentProvider.get();
                        result = new DialogPresenter(fragmentManager);
                        break;
                    }
                    case 2: {
                        ActivityModule module = activityComponent.activityModule;
                        // checkNotNullParameter throws if viewModelProvider yields null, before
                        // getSupportFragmentManager could be called on it.
                        FragmentActivity activity = (FragmentActivity) activityComponent.viewModelProvider.get();
                        Intrinsics.checkNotNullParameter(activity, "activity");
                        // The check that follows rejects a null fragment manager, so this binding
                        // never returns null.
                        result = activity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(result, "activity.supportFragmentManager");
                        break;
                    }
                    case 3: {
                        // Casting null succeeds in Java, so a null activity passes the try block
                        // and is caught by the explicit null check below.
                        Activity activity = activityComponent.activity;
                        try {
                            result = (FragmentActivity) activity;
                        } catch (ClassCastException exception) {
                            // An Activity that is not a FragmentActivity ends here as an
                            // IllegalStateException naming the activity, with the cast failure
                            // kept as its cause.
                            String message = "Expected activity to be a FragmentActivity: " + activity;
                            throw new IllegalStateException(message, exception);
                        }
                        if (result == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                        }
                        break;
                    }
                    case 4: {
                        // Each call makes a new callback manager; nothing here caches it.
                        ActivityModule module = activityComponent.activityModule;
                        result = new CallbackManagerImpl();
                        break;
                    }
                    case 5: {
                        ActivityModule module = activityComponent.activityModule;
                        // The sign-in options come through serviceProvider and the activity comes
                        // directly from the component; both are null-checked before the client is
                        // built.
                        GoogleSignInOptions options = (GoogleSignInOptions) activityComponent.serviceProvider.get();
                        Activity activity = activityComponent.activity;
                        Intrinsics.checkNotNullParameter(activity, "activity");
                        Intrinsics.checkNotNullParameter(options, "gso");
                        ExceptionMapper exceptionMapper = new ExceptionMapper(23);
                        // The client's settings use the activity's main looper;
                        // Preconditions.checkNotNull throws with the given message if that looper
                        // is null.
                        Looper mainLooper = activity.getMainLooper();
                        Preconditions.checkNotNull(mainLooper, "Looper must not be null.");
                        ApiSettings settings = new ApiSettings(exceptionMapper, mainLooper);
                        ApiDefinition api = SignInApis.API;
                        result = new GoogleClient(activity, activity, api, options, settings);
                        break;
                    }
                    // The Google sign-in options: the defaults, rebuilt with the server client id.
                    case 6: {
                        ActivityModule module = activityComponent.activityModule;
                        // The default sign-in options with the server client id (an id token) and
                        // the email scope.
                        result = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                                .requestEmail()
                                .build();
                        break;
                    }
                    default:
                        // Any activity index outside 0 to 6, for example 7, fails here with the
                        // index as the error's detail.
                        throw new AssertionError(index);
                }
                return result;
            }
            // Any type other than 0, including the 1 that AppComponent passes, selects the
            // application-scoped bindings below.
            default: {
                Object result;
                switch (this.index) {
                    case 0:
                        result = new BitmapUtils();
                        break;
                    case 1: {
                        // UserPrefs gets its context by field assignment after construction, so
                        // its constructor runs without a context.
                        Context context = ((AppComponent) this.component).contextModule.context;
                        UserPrefs userPrefs = new UserPrefs();
                        result = userPrefs;
                        userPrefs.context = context;
                        break;
                    }
                    case 2:
                        result = new DurationFormatter();
                        break;
                    case 3:
                        result = new DateUtils();
                        break;
                    case 4: {
                        Context context = ((AppComponent) this.component).contextModule.context;
                        TokenPrefs tokenPrefs = new TokenPrefs();
                        result = tokenPrefs;
                        // Binding 4 follows binding 1's pattern: the context is assigned after the
                        // TokenPrefs is constructed.
                        tokenPrefs.context = context;
                        break;
                    }
                    case 5: {
                        AppComponent appComponent = (AppComponent) this.component;
                        AppModule module = appComponent.appModule;
                        // Pulls the shared Retrofit (binding 6), which on first use pulls Gson (7)
                        // and the OkHttpClient (8); ApiService calls then go through that client.
                        Retrofit retrofit = (Retrofit) appComponent.retrofitProvider.get();
                        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                        Object service = retrofit.create(ApiService.class);
                        Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(ApiService::class.java)");
                        result = (ApiService) service;
                        break;
                    }
                    case 6: {
                        AppComponent appComponent = (AppComponent) this.component;
                        AppModule module = appComponent.appModule;
                        Gson gson = (Gson) appComponent.gsonProvider.get();
                        OkHttpClient okHttpClient = (OkHttpClient) ((AppComponent) this.component).okHttpClientProvider.get();
                        Intrinsics.checkNotNullParameter(gson, "gson");
                        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                        // The call adapter factory is added before the Gson converter.
                        Retrofit.Builder builder = new Retrofit.Builder();
                        // Retrofit's baseUrl throws IllegalArgumentException for a URL it cannot
                        // parse or whose path does not end in a slash.
                        builder.baseUrl(ServiceUrls.getApiBaseUrl());
                        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
                        builder.addCallAdapterFactory(callAdapterFactory);
                        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
                        builder.addConverterFactory(converterFactory);
                        // The client set here carries the auth interceptor, the token
                        // authenticator and the logging interceptor from binding 8.
                        builder.client(okHttpClient);
                        result = builder.build();
                        break;
                    }
                    case 7: {
                        AppModule module = ((AppComponent) this.component).appModule;
                        Excluder exclusionPolicy = Excluder.DEFAULT;
                        HashMap instanceCreators = new HashMap<>();
                        ArrayList factories = new ArrayList<>();
                        ArrayList hierarchyFactories = new ArrayList<>();
                        int factoryCount = factories.size();
                        int capacity = hierarchyFactories.size() + factoryCount + 3;
                        ArrayList allFactories = new ArrayList<>(capacity);
                        allFactories.addAll(factories);
                        Collections.reverse(allFactories);
                        ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
                        Collections.reverse(reversedHierarchyFactories);
                        allFactories.addAll(reversedHierarchyFactories);

                        // Binding 7 returns a default-configured Gson, which gsonProvider shares
                        // with the main Retrofit, both authenticators and the Strava service.
                        result = new Gson();
                        break;
                    }
                    case 8: {
                        AppComponent appComponent = (AppComponent) this.component;
                        AppModule module = appComponent.appModule;
                        HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor) appComponent.loggingInterceptorProvider.get();
                        // httpClientBuilderProvider yields binding 4, a TokenPrefs, for the auth
                        // interceptor; the second argument here is 0, where the Strava client
                        // passes 1.
                        TokenPrefs tokenPrefs = (TokenPrefs) ((AppComponent) this.component).httpClientBuilderProvider.get();
                        AuthInterceptor authInterceptor = new AuthInterceptor(tokenPrefs, 0);
                        TokenAuthenticator tokenAuthenticator = (TokenAuthenticator) ((AppComponent) this.component).tokenAuthenticatorProvider.get();
                        Intrinsics.checkNotNullParameter(loggingInterceptor, "loggingInterceptor");
                        Intrinsics.checkNotNullParameter(tokenAuthenticator, "tokenAuthenticator");
                        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                        TimeUnit unit = TimeUnit.SECONDS;
                        Intrinsics.checkNotNullParameter(unit, "unit");
                        // Each of the three timeouts uses the value Durations.timeout returns for
                        // SECONDS, which OkHttp reads in MILLISECONDS.
                        clientBuilder.connectTimeout(Durations.timeout(unit), TimeUnit.MILLISECONDS);
                        clientBuilder.writeTimeout(Durations.timeout(unit), TimeUnit.MILLISECONDS);
                        clientBuilder.readTimeout(Durations.timeout(unit), TimeUnit.MILLISECONDS);
                        // OkHttp runs application interceptors in the order they are added, so the
                        // auth interceptor handles the request before the logging interceptor
                        // records it; swapping them would log the request as it was before the
                        // auth interceptor ran.
                        clientBuilder.addInterceptor(authInterceptor);
                        // OkHttp asks the authenticator for a retry request when a response is
                        // 401, and TokenAuthenticator (binding 10) decides what that retry
                        // carries.
                        clientBuilder.authenticator(tokenAuthenticator);
                        clientBuilder.addInterceptor(loggingInterceptor);
                        result = new OkHttpClient(clientBuilder);
                        break;
                    }
                    case 9: {
                        AppModule module = ((AppComponent) this.component).appModule;
                        new LoggerCallback(12);
                        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                        result = loggingInterceptor;
                        // The second assignment overrides the first, so the level that takes
                        // effect is BODY.
                        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
                        // At BODY the interceptor logs the headers and bodies of requests and
                        // responses, and this one cached instance serves both the main client and
                        // the Strava client.
                        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                        break;
                    }
                    // Binding 10 depends on TokenPrefs, UserPrefs and Gson but not on the
                    // OkHttpClient, so building the client (binding 8), which needs this
                    // authenticator, never loops back.
                    case 10:
                        result = new TokenAuthenticator(
                                (TokenPrefs) ((AppComponent) this.component).httpClientBuilderProvider.get(),
                                (UserPrefs) ((AppComponent) this.component).contextHolderProvider.get(),
                                (Gson) ((AppComponent) this.component).gsonProvider.get(),
                                ((AppComponent) this.component).contextModule.context);
                        break;
                    // Binding 11 returns a StravaService, not a Retrofit: it builds a separate
                    // OkHttpClient and Retrofit used only for Strava.
                    case 11: {
                        AppComponent appComponent = (AppComponent) this.component;
                        AppModule module = appComponent.appModule;
                        HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor) appComponent.loggingInterceptorProvider.get();
                        TokenPrefs tokenPrefs = (TokenPrefs) ((AppComponent) this.component).httpClientBuilderProvider.get();
                        // Uses the same TokenPrefs as the main client, with 1 as the auth
                        // interceptor's second argument instead of 0.
                        AuthInterceptor authInterceptor = new AuthInterceptor(tokenPrefs, 1);
                        Gson gson = (Gson) ((AppComponent) this.component).gsonProvider.get();
                        StravaTokenAuthenticator stravaTokenAuthenticator = (StravaTokenAuthenticator) ((AppComponent) this.component).stravaAuthenticatorProvider.get();
                        Intrinsics.checkNotNullParameter(loggingInterceptor, "loggingInterceptor");
                        Intrinsics.checkNotNullParameter(gson, "gson");
                        Intrinsics.checkNotNullParameter(stravaTokenAuthenticator, "stravaTokenAuthenticator");
                        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                        TimeUnit unit = TimeUnit.SECONDS;
                        Intrinsics.checkNotNullParameter(unit, "unit");
                        clientBuilder.connectTimeout(Durations.timeout(unit), TimeUnit.MILLISECONDS);
                        clientBuilder.writeTimeout(Durations.timeout(unit), TimeUnit.MILLISECONDS);
                        clientBuilder.readTimeout(Durations.timeout(unit), TimeUnit.MILLISECONDS);
                        clientBuilder.addInterceptor(authInterceptor);
                        // Strava 401 responses go to the Strava authenticator (binding 12) instead
                        // of TokenAuthenticator, while the logging interceptor instance is shared
                        // with the main client.
                        clientBuilder.authenticator(stravaTokenAuthenticator);
                        clientBuilder.addInterceptor(loggingInterceptor);
                        OkHttpClient okHttpClient = new OkHttpClient(clientBuilder);
                        Retrofit.Builder builder = new Retrofit.Builder();
                        // The base URL comes from getStravaBaseUrl, with the same call adapter and
                        // Gson converter setup as binding 6.
                        builder.baseUrl(ServiceUrls.getStravaBaseUrl());
                        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
                        builder.addCallAdapterFactory(callAdapterFactory);
                        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
                        builder.addConverterFactory(converterFactory);
                        builder.client(okHttpClient);
                        Object service = builder.build().create(StravaService.class);
                        Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(StravaService::class.java)");
                        result = (StravaService) service;
                        break;
                    }
                    case 12:
                        // Takes the same four inputs as TokenAuthenticator in binding 10 and
                        // likewise does not depend on an OkHttpClient.
                        result = new StravaTokenAuthenticator(
                                (TokenPrefs) ((AppComponent) this.component).httpClientBuilderProvider.get(),
                                (UserPrefs) ((AppComponent) this.component).contextHolderProvider.get(),
                                (Gson) ((AppComponent) this.component).gsonProvider.get(),
                                ((AppComponent) this.component).contextModule.context);
                        break;
                    default: {
                        // An application index outside 0 to 12, for example 13, fails with the
                        // index as the error's detail.
                        int index = this.index;
                        throw new AssertionError(index);
                    }
                }
                return result;
            }
        }
    }
}
