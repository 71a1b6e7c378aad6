/*
 * Creates LoyaltyOnBoardViewModel objects. The factory wraps a Provider of
 * LoyaltyOnBoardRepository, and get() draws a repository from it and passes it to the view model
 * constructor via newInstance.
 */
package com.sollalix.loyaltyrewards.viewmodel;

import com.sollalix.loyaltyrewards.repository.LoyaltyOnBoardRepository;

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
public final class LoyaltyOnBoardViewModel_Factory implements Factory<LoyaltyOnBoardViewModel> {
  private final Provider<LoyaltyOnBoardRepository> loyaltyOnBoardRepositoryProvider;

  public LoyaltyOnBoardViewModel_Factory(
      Provider<LoyaltyOnBoardRepository> loyaltyOnBoardRepositoryProvider) {
    this.loyaltyOnBoardRepositoryProvider = loyaltyOnBoardRepositoryProvider;
  }

  @Override
  public LoyaltyOnBoardViewModel get() {
    // The repository is resolved per call, so the provider behind it decides whether several view
    // models share one repository.
    return newInstance(loyaltyOnBoardRepositoryProvider.get());
  }

  public static LoyaltyOnBoardViewModel_Factory create(
      Provider<LoyaltyOnBoardRepository> loyaltyOnBoardRepositoryProvider) {
    return new LoyaltyOnBoardViewModel_Factory(loyaltyOnBoardRepositoryProvider);
  }

  public static LoyaltyOnBoardViewModel newInstance(
      LoyaltyOnBoardRepository loyaltyOnBoardRepository) {
    // Constructs unconditionally; a null repository is passed on unchecked.
    return new LoyaltyOnBoardViewModel(loyaltyOnBoardRepository);
  }
}
