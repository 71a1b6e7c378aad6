/*
 * Supplies an InviteFriendApiService: get() pulls a Retrofit from the provider and hands it to the
 * module method of the same name through the static helper. Both paths share the same null check.
 */
package com.sollalix.network;

import com.sollalix.network.services.InviteFriendApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServicesModule_InviteFriendApiServiceFactory implements Factory<InviteFriendApiService> {
  private final RetrofitServicesModule module;

  /**
   * Holding a provider defers fetching a Retrofit until get() runs, and repeats that fetch on each
   * call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_InviteFriendApiServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InviteFriendApiService get() {
    return InviteFriendApiService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_InviteFriendApiServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_InviteFriendApiServiceFactory(module, retrofitProvider);
  }

  public static InviteFriendApiService InviteFriendApiService(RetrofitServicesModule instance,
      Retrofit retrofit) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.InviteFriendApiService(retrofit));
  }
}
