/*
 * Creates LoyaltyReviewViewModel objects from a Provider of LoyaltyReviewRepository. create() or
 * the constructor stores the provider, and each get() pulls a repository and hands it through
 * newInstance to the view model constructor.
 */
package com.sollalix.loyaltyrewards.viewmodel;

import com.sollalix.loyaltyrewards.repository.LoyaltyReviewRepository;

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
public final class LoyaltyReviewViewModel_Factory implements Factory<LoyaltyReviewViewModel> {
  private final Provider<LoyaltyReviewRepository> loyaltyReviewRepositoryProvider;

  public LoyaltyReviewViewModel_Factory(
      Provider<LoyaltyReviewRepository> loyaltyReviewRepositoryProvider) {
    this.loyaltyReviewRepositoryProvider = loyaltyReviewRepositoryProvider;
  }

  @Override
  public LoyaltyReviewViewModel get() {
    // Each call returns a new view model; the factory itself keeps no instance between calls.
    return newInstance(loyaltyReviewRepositoryProvider.get());
  }

  public static LoyaltyReviewViewModel_Factory create(
      Provider<LoyaltyReviewRepository> loyaltyReviewRepositoryProvider) {
    return new LoyaltyReviewViewModel_Factory(loyaltyReviewRepositoryProvider);
  }

  // Static entry for callers that already hold a repository and need no provider.
  public static LoyaltyReviewViewModel newInstance(
      LoyaltyReviewRepository loyaltyReviewRepository) {
    return new LoyaltyReviewViewModel(loyaltyReviewRepository);
  }
}
