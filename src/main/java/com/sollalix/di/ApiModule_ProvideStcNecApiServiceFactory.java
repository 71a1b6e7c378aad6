/*
 * Turns the Retrofit binding into StcNecApiService by calling ApiModule.provideStcNecApiService.
 * Each get() asks the provider for Retrofit again, and the static method wraps the module call in
 * a non-null check, so this binding never hands out null.
 */
package com.sollalix.di;

import com.sollalix.rest.StcNecApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The scope is declared as metadata for the annotation processor; no caching happens inside this
 * factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideStcNecApiServiceFactory implements Factory<StcNecApiService> {
    private final ApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    // Both arguments are stored without null checks, so an absent module fails only later, when
    // get() calls through it.
    public ApiModule_ProvideStcNecApiServiceFactory(ApiModule module,
                                                    Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public StcNecApiService get() {
        return provideStcNecApiService(module, retrofitProvider.get());
    }

    public static ApiModule_ProvideStcNecApiServiceFactory create(ApiModule module,
                                                                  Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideStcNecApiServiceFactory(module, retrofitProvider);
    }

    public static StcNecApiService provideStcNecApiService(ApiModule instance,
                                                           Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideStcNecApiService(retrofit));
    }
}
