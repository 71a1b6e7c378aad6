/*
 * Builds LoyaltyReviewRepository objects. The factory keeps a Provider of
 * StcLoyaltyRewardApiService, and each get() fetches a service from it at call time and passes it
 * through newInstance to the repository constructor.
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
public final class LoyaltyReviewRepository_Factory implements Factory<LoyaltyReviewRepository> {
  // Resolved lazily: the service is requested only inside get(), never when the factory is
  // created.
  private final Provider<StcLoyaltyRewardApiService> stcLoyaltyRewardApiServiceProvider;

  public LoyaltyReviewRepository_Factory(
      Provider<StcLoyaltyRewardApiService> stcLoyaltyRewardApiServiceProvider) {
    this.stcLoyaltyRewardApiServiceProvider = stcLoyaltyRewardApiServiceProvider;
  }

  @Override
  public LoyaltyReviewRepository get() {
    return newInstance(stcLoyaltyRewardApiServiceProvider.get());
  }

  public static LoyaltyReviewRepository_Factory create(
      Provider<StcLoyaltyRewardApiService> stcLoyaltyRewardApiServiceProvider) {
    return new LoyaltyReviewRepository_Factory(stcLoyaltyRewardApiServiceProvider);
  }

  public static LoyaltyReviewRepository newInstance(
      StcLoyaltyRewardApiService stcLoyaltyRewardApiService) {
    // Always a new repository per call, and no instance is cached here, so repeated calls never
    // share one through this factory.
    return new LoyaltyReviewRepository(stcLoyaltyRewardApiService);
  }
}
