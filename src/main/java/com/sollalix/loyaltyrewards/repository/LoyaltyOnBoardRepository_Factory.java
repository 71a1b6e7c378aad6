/*
 * Builds LoyaltyOnBoardRepository objects. The factory holds a Provider of
 * StcLoyaltyRewardApiService, and each get() asks that provider for a service and hands it to
 * newInstance, which calls the repository constructor.
 */
package com.sollalix.loyaltyrewards.repository;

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
    "KotlinInternalInJava"
})
public final class LoyaltyOnBoardRepository_Factory implements Factory<LoyaltyOnBoardRepository> {
  private final Provider<StcLoyaltyRewardApiService> stcLoyaltyRewardApiServiceProvider;

  public LoyaltyOnBoardRepository_Factory(
      Provider<StcLoyaltyRewardApiService> stcLoyaltyRewardApiServiceProvider) {
    this.stcLoyaltyRewardApiServiceProvider = stcLoyaltyRewardApiServiceProvider;
  }

  @Override
  public LoyaltyOnBoardRepository get() {
    // newInstance always calls new, so every get() yields a distinct repository, even when the
    // provider returns the same service each time.
    return newInstance(stcLoyaltyRewardApiServiceProvider.get());
  }

  public static LoyaltyOnBoardRepository_Factory create(
      Provider<StcLoyaltyRewardApiService> stcLoyaltyRewardApiServiceProvider) {
    return new LoyaltyOnBoardRepository_Factory(stcLoyaltyRewardApiServiceProvider);
  }

  // Static, so a caller that already has a service can build a repository without any factory or
  // provider.
  public static LoyaltyOnBoardRepository newInstance(
      StcLoyaltyRewardApiService stcLoyaltyRewardApiService) {
    return new LoyaltyOnBoardRepository(stcLoyaltyRewardApiService);
  }
}
