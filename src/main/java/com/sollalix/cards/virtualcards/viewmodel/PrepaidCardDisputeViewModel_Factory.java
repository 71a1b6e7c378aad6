/*
 * Supplies PrepaidCardDisputeViewModel objects to the injection graph: get() takes a
 * PrepaidCardDisputeRepository from the stored provider and hands it to newInstance, which calls
 * the view model constructor.
 */
package com.sollalix.cards.virtualcards.viewmodel;

import com.sollalix.cards.virtualcards.repository.PrepaidCardDisputeRepository;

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
    "rawtypes"
})
public final class PrepaidCardDisputeViewModel_Factory implements Factory<PrepaidCardDisputeViewModel> {
  // Queried only inside get(), so the repository is resolved when a view model is asked for, not
  // when this factory is built.
  private final Provider<PrepaidCardDisputeRepository> prepaidCardDisputeRepoProvider;

  public PrepaidCardDisputeViewModel_Factory(
      Provider<PrepaidCardDisputeRepository> prepaidCardDisputeRepoProvider) {
    this.prepaidCardDisputeRepoProvider = prepaidCardDisputeRepoProvider;
  }

  @Override
  public PrepaidCardDisputeViewModel get() {
    // Each call constructs a fresh view model around whatever repository the provider returns at
    // that moment.
    return newInstance(prepaidCardDisputeRepoProvider.get());
  }

  public static PrepaidCardDisputeViewModel_Factory create(
      Provider<PrepaidCardDisputeRepository> prepaidCardDisputeRepoProvider) {
    return new PrepaidCardDisputeViewModel_Factory(prepaidCardDisputeRepoProvider);
  }

  public static PrepaidCardDisputeViewModel newInstance(
      PrepaidCardDisputeRepository prepaidCardDisputeRepo) {
    return new PrepaidCardDisputeViewModel(prepaidCardDisputeRepo);
  }
}
