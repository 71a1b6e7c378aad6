/*
 * Builds DashboardTopContainerRepository objects from a provider of StcLoyaltyRewardApiService.
 * create wraps the provider in this factory. get fetches a service from the provider and hands it
 * to newInstance, which calls the repository constructor. newInstance can also be used directly
 * when a service is already available.
 */
package com.sollalix.dashboard.top;

import com.sollalix.rest.StcLoyaltyRewardApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DashboardTopContainerRepository_Factory implements Factory<DashboardTopContainerRepository> {
  private final Provider<StcLoyaltyRewardApiService> stcLoyaltyRewardApiServiceProvider;

  public DashboardTopContainerRepository_Factory(
      Provider<StcLoyaltyRewardApiService> stcLoyaltyRewardApiServiceProvider) {
    this.stcLoyaltyRewardApiServiceProvider = stcLoyaltyRewardApiServiceProvider;
  }

  @Override
  public DashboardTopContainerRepository get() {
    // Nothing is cached here. Two get calls run the constructor twice and give two separate
    // repositories. Whether they share one service depends on what the provider returns.
    return newInstance(stcLoyaltyRewardApiServiceProvider.get());
  }

  public static DashboardTopContainerRepository_Factory create(
      Provider<StcLoyaltyRewardApiService> stcLoyaltyRewardApiServiceProvider) {
    return new DashboardTopContainerRepository_Factory(stcLoyaltyRewardApiServiceProvider);
  }

  public static DashboardTopContainerRepository newInstance(
      StcLoyaltyRewardApiService stcLoyaltyRewardApiService) {
    return new DashboardTopContainerRepository(stcLoyaltyRewardApiService);
  }
}
