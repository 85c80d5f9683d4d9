/*
 * Builds one SLRepository per component from three separate network stacks and exposes Hilt's
 * singleton-level hooks. The constructor wraps a RepositoryProvider in DoubleCheck, so the first
 * repositoryProvider.get() call runs the whole build and later calls return that same repository.
 * While building each Retrofit client, RepositoryProvider.get() calls back into the owning
 * component for a failure handler. The release and application-inject hooks do nothing, and the
 * context flag hook returns an empty set.
 */
package com.telvevel.starter;

import com.google.common.collect.ImmutableSet;
import com.teltator.installer.data.SLRepository;
import com.teltator.installer.data.network.KGUApi;
import com.teltator.installer.data.network.PointMallApi;
import com.teltator.installer.data.network.SLApi;
import com.teltator.installer.data.network.custom.FailureHandler;
import com.teltator.installer.data.network.custom.ResultWrapper;
import com.teltator.installer.data.network.exception.GlobalErrorHandler;
import com.teltator.installer.data.network.interceptor.ParamsInterceptor;
import com.teltator.installer.di.NetworkModule;
import com.teltator.installer.di.RepositoryModule;
import com.squareup.moshi.Moshi;

import java.util.Objects;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * App-wide component. It owns one wrapped repository provider and hands out a new service
 * component builder on each serviceComponentBuilder() call.
 */
public final class AppSingletonComponent extends AppSingletonBase {
  /**
   * Alias of this, handed to the builders and to the repository provider so that all of them refer
   * back to this same component.
   */
  public final AppSingletonComponent component = AppSingletonComponent.this;

  /**
   * Set once in the constructor. It is public and not final, so anything that reassigns it changes
   * which repository later callers get.
   */
  public javax.inject.Provider<SLRepository> repositoryProvider;

  /**
   * Construction only creates the provider chain. No HTTP client, Retrofit instance or repository
   * exists until the first get() call.
   */
  @SuppressWarnings("unchecked")
  public AppSingletonComponent() {
    javax.inject.Provider<SLRepository> provider = new RepositoryProvider<>(this);
    // Wrap the provider in the caching provider unless it already is one.
    this.repositoryProvider = dagger.internal.DoubleCheck.provider(provider);
  }

  /**
   * Called once per Retrofit client inside RepositoryProvider.get(), three times in all, and each
   * call passes a new GlobalErrorHandler to NetworkModule.
   */
  public final FailureHandler provideFailureHandler() {
    // requireNonNull turns a null from the module into a NullPointerException carrying this
    // message instead of passing null on.
    return Objects.requireNonNull(NetworkModule.INSTANCE.providerErrorHandler(new GlobalErrorHandler()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does nothing. The cached repository stays referenced by repositoryProvider.
   */
  @Override
  public final void release() {
  }

  @Override
  public final void injectBraritroMasterApplication() {
  }

  @Override
  public final dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call creates a new builder tied to this component.
    return new ActivityRetainedComponentBuilder(component);
  }

  @Override
  public final dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilder(component);
  }

  @Override
  public final Set<Boolean> getDisableFragmentGetContextFix() {
    // Returns an empty immutable set, so this component contributes no Boolean values to that flag
    // set.
    return ImmutableSet.of();
  }

  /**
   * Its get() assembles the repository from scratch on every call; only the DoubleCheck wrapper in
   * the constructor limits this to once. get() casts an SLRepository to T, so the cast holds only
   * when T is SLRepository, as it is where the constructor creates it.
   */
  public static final class RepositoryProvider<T> implements javax.inject.Provider<T> {
    public final AppSingletonComponent component;

    public RepositoryProvider(AppSingletonComponent component) {
      this.component = component;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // Each stack asks the module for its own logging interceptor; this result is used only by the SL client.
      HttpLoggingInterceptor loggingInterceptor = NetworkModule.INSTANCE.providesLoggingInterceptor();
      // The three stacks run in order: SL, KGU, then PointMall. Each one builds a client, then a
      // result wrapper, then a Moshi built on that wrapper, then a Retrofit over the client and
      // Moshi, and finally the API service. Each step needs the output of the one before it.
      NetworkModule module = NetworkModule.INSTANCE;
      ParamsInterceptor paramsInterceptor = Objects.requireNonNull(module.providesParamsInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
      // The SL client is the only one given the params interceptor as well as a logging
      // interceptor.
      OkHttpClient slClient = Objects.requireNonNull(module.provideBraritroOkHttpClient(loggingInterceptor, paramsInterceptor), "Cannot return null from a non-@Nullable @Provides method");
      ResultWrapper slWrapper = Objects.requireNonNull(module.providerSLResultWrapper(), "Cannot return null from a non-@Nullable @Provides method");
      Moshi slMoshi = Objects.requireNonNull(module.providerSLMoshi(slWrapper), "Cannot return null from a non-@Nullable @Provides method");
      Retrofit slRetrofit = Objects.requireNonNull(module.provideBraritroRetrofitClient(slClient, slMoshi, component.provideFailureHandler()), "Cannot return null from a non-@Nullable @Provides method");
      SLApi service = Objects.requireNonNull(module.provideSLService(slRetrofit), "Cannot return null from a non-@Nullable @Provides method");

      // The KGU client is built from a logging interceptor alone, with no params interceptor.
      OkHttpClient kguClient = Objects.requireNonNull(module.provideKguOkHttpClient(NetworkModule.INSTANCE.providesLoggingInterceptor()), "Cannot return null from a non-@Nullable @Provides method");
      ResultWrapper kguWrapper = Objects.requireNonNull(module.providerKguResultWrapper(), "Cannot return null from a non-@Nullable @Provides method");
      Moshi kguMoshi = Objects.requireNonNull(module.providerKguMoshi(kguWrapper), "Cannot return null from a non-@Nullable @Provides method");
      Retrofit kguRetrofit = Objects.requireNonNull(module.provideKguRetrofitClient(kguClient, kguMoshi, component.provideFailureHandler()), "Cannot return null from a non-@Nullable @Provides method");
      KGUApi kGService = Objects.requireNonNull(module.provideKguService(kguRetrofit), "Cannot return null from a non-@Nullable @Provides method");

      OkHttpClient pointMallClient = Objects.requireNonNull(module.providePointMallOkHttpClient(NetworkModule.INSTANCE.providesLoggingInterceptor()), "Cannot return null from a non-@Nullable @Provides method");
      ResultWrapper pointMallWrapper = Objects.requireNonNull(module.providerPointMallResultWrapper(), "Cannot return null from a non-@Nullable @Provides method");
      Moshi pointMallMoshi = Objects.requireNonNull(module.providerPointMallMoshi(pointMallWrapper), "Cannot return null from a non-@Nullable @Provides method");
      Retrofit pointMallRetrofit = Objects.requireNonNull(module.providePointMallRetrofitClient(pointMallClient, pointMallMoshi, component.provideFailureHandler()), "Cannot return null from a non-@Nullable @Provides method");
      PointMallApi pointMallApi = Objects.requireNonNull(module.providePointMallService(pointMallRetrofit), "Cannot return null from a non-@Nullable @Provides method");

      // All three services must exist before the repository is built. A null from any step above
      // stops get() with a NullPointerException before this line is reached.
      SLRepository repository = Objects.requireNonNull(RepositoryModule.INSTANCE.provideBraritroRepository(service, kGService, pointMallApi), "Cannot return null from a non-@Nullable @Provides method");
      return (T) repository;
    }
  }
}
