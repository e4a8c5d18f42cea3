/*
 * Builds the application object graph by chaining providers so that each object receives the
 * objects it depends on. Gson, the logging interceptor and the token come first. The service
 * interceptor takes the token, the OkHttp client takes both interceptors, Retrofit takes Gson and
 * the client, and the service takes Retrofit. Each provider is wrapped so that it creates its
 * object once and then returns that same instance. The builder fills in default modules,
 * initialize wires the chain in the constructor, and the accessors read the cached providers.
 */
package com.calrelin.app.application.di;

import com.google.gson.Gson;
import com.calrelin.app.application.CalreLinApp;
import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.ProvinceList;
import com.calrelin.app.data.profile.UserAddress;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.network.CalreLinService;
import com.calrelin.app.network.ServiceInterceptor;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerCalreLinAppComponent implements CalreLinAppComponent {
  private Provider<Gson> gsonProvider;

  private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private Provider<Token> tokenProvider;

  private Provider<ServiceInterceptor> serviceInterceptorProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<CalreLinService> moneygmentServiceProvider;

  private Provider<UserProfile> userProfileProvider;

  private Provider<UserAddress> userAddressProvider;

  private Provider<ProvinceList> provinceListProvider;

  /**
   * All providers are assigned here, so every accessor works as soon as build returns.
   */
  private DaggerCalreLinAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(). Each call gives a new component with its own single instances, so
   * two components hand out different Token objects.
   */
  public static CalreLinAppComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck.provider caches the first value under a lock, so concurrent first calls still
    // produce one Gson.
    this.gsonProvider = DoubleCheck.provider(NetworkModule_GsonFactory.create(builder.networkModule));

    this.loggingInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_LoggingInterceptorFactory.create(builder.networkModule));

    this.tokenProvider = DoubleCheck.provider(TokenModule_TokenFactory.create(builder.tokenModule));

    // This must follow the tokenProvider assignment, because the field is read here and passed by
    // value, and reordering would hand the factory null. Through the shared provider, the
    // interceptor gets the same Token that token() returns.
    this.serviceInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ServiceInterceptorFactory.create(builder.networkModule, tokenProvider));

    this.okHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_OkHttpClientFactory.create(
                builder.networkModule, loggingInterceptorProvider, serviceInterceptorProvider));

    this.retrofitProvider =
        DoubleCheck.provider(
            CalreLinServiceModule_RetrofitFactory.create(
                builder.calreLinServiceModule, gsonProvider, okHttpClientProvider));

    // This backs calreLinService(). The first call there builds Retrofit, the OkHttp client and
    // both interceptors in turn, and later calls reuse them.
    this.moneygmentServiceProvider =
        DoubleCheck.provider(
            CalreLinServiceModule_MoneygmentServiceFactory.create(
                builder.calreLinServiceModule, retrofitProvider));

    this.userProfileProvider =
        DoubleCheck.provider(TokenModule_UserProfileFactory.create(builder.tokenModule));

    this.userAddressProvider =
        DoubleCheck.provider(TokenModule_UserAddressFactory.create(builder.tokenModule));

    this.provinceListProvider =
        DoubleCheck.provider(TokenModule_ProvinceListFactory.create(builder.tokenModule));
  }

  @Override
  public CalreLinService calreLinService() {
    return moneygmentServiceProvider.get();
  }

  @Override
  public Token token() {
    return tokenProvider.get();
  }

  @Override
  public UserProfile userProfile() {
    return userProfileProvider.get();
  }

  @Override
  public UserAddress userAddress() {
    return userAddressProvider.get();
  }

  @Override
  public ProvinceList provinceList() {
    return provinceListProvider.get();
  }

  @Override
  public void injectCalreLinApp(CalreLinApp calreLinApp) {
    // Nothing is injected into CalreLinApp here.
    MembersInjectors.<CalreLinApp>noOp().injectMembers(calreLinApp);
  }

  public static final class Builder {
    private CalreLinServiceModule calreLinServiceModule;

    private NetworkModule networkModule;

    private TokenModule tokenModule;

    private Builder() {}

    /**
     * A module not set through its setter is created with its no-argument constructor, so
     * builder().build() needs no configuration.
     */
    public CalreLinAppComponent build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (tokenModule == null) {
        this.tokenModule = new TokenModule();
      }
      if (calreLinServiceModule == null) {
        this.calreLinServiceModule = new CalreLinServiceModule();
      }
      return new DaggerCalreLinAppComponent(this);
    }

    public Builder calreLinServiceModule(CalreLinServiceModule calreLinServiceModule) {
      // A null module fails here at once with NullPointerException instead of later inside a
      // factory.
      this.calreLinServiceModule = Preconditions.checkNotNull(calreLinServiceModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder tokenModule(TokenModule tokenModule) {
      this.tokenModule = Preconditions.checkNotNull(tokenModule);
      return this;
    }
  }
}
