/*
 * Creates FlexiCprVerificationViewModel objects for Dagger, each wired to a
 * FlexiCprVerificationRepository. create wraps a repository Provider in a new factory; get then
 * asks that provider for a repository on every call and hands it to newInstance, so each get
 * returns a separate view model.
 */
package com.sollalix.viewmodel;

import com.sollalix.repository.FlexiCprVerificationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlexiCprVerificationViewModel_Factory implements Factory<FlexiCprVerificationViewModel> {
  private final Provider<FlexiCprVerificationRepository> flexiCprVerificationRepositoryProvider;

  public FlexiCprVerificationViewModel_Factory(
      Provider<FlexiCprVerificationRepository> flexiCprVerificationRepositoryProvider) {
    this.flexiCprVerificationRepositoryProvider = flexiCprVerificationRepositoryProvider;
  }

  @Override
  public FlexiCprVerificationViewModel get() {
    return newInstance(flexiCprVerificationRepositoryProvider.get());
  }

  public static FlexiCprVerificationViewModel_Factory create(
      Provider<FlexiCprVerificationRepository> flexiCprVerificationRepositoryProvider) {
    return new FlexiCprVerificationViewModel_Factory(flexiCprVerificationRepositoryProvider);
  }

  /**
   * Static and usable without a factory, for a caller that already holds a repository and has no
   * Provider.
   */
  public static FlexiCprVerificationViewModel newInstance(
      FlexiCprVerificationRepository flexiCprVerificationRepository) {
    return new FlexiCprVerificationViewModel(flexiCprVerificationRepository);
  }
}
