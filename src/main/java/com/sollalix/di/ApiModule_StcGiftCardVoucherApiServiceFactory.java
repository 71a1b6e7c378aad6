/*
 * Supplies StcGiftCardVoucherApiService instances. get() resolves a Retrofit from the stored
 * provider and delegates to the module's StcGiftCardVoucherApiService method, rejecting a null
 * result before returning.
 */
package com.sollalix.di;

import com.sollalix.rest.StcGiftCardVoucherApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_StcGiftCardVoucherApiServiceFactory implements Factory<StcGiftCardVoucherApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_StcGiftCardVoucherApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StcGiftCardVoucherApiService get() {
    // The provider is consulted on each call, before the module method, so a Retrofit failure is
    // raised ahead of any module work.
    return StcGiftCardVoucherApiService(module, retrofitProvider.get());
  }

  /**
   * Builds a new factory from the same two arguments the constructor takes. Successive calls
   * return distinct factories.
   */
  public static ApiModule_StcGiftCardVoucherApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_StcGiftCardVoucherApiServiceFactory(module, retrofitProvider);
  }

  public static StcGiftCardVoucherApiService StcGiftCardVoucherApiService(ApiModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides raises a NullPointerException if the module gives back null, so
    // get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.StcGiftCardVoucherApiService(retrofit));
  }
}
