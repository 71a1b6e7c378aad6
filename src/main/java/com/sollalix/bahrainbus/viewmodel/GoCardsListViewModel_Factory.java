/*
 * Builds GoCardsListViewModel objects for Dagger: get() takes a repository from the stored
 * provider and passes it to newInstance, which runs the view model's constructor. Creating the
 * factory, through create() or the constructor, only stores the provider, so no repository is
 * requested until get() is called.
 */
package com.sollalix.bahrainbus.viewmodel;

import com.sollalix.bahrainbus.repository.GoCardsListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GoCardsListViewModel_Factory implements Factory<GoCardsListViewModel> {
  private final Provider<GoCardsListRepository> goCardsListRepositoryProvider;

  public GoCardsListViewModel_Factory(
      Provider<GoCardsListRepository> goCardsListRepositoryProvider) {
    this.goCardsListRepositoryProvider = goCardsListRepositoryProvider;
  }

  @Override
  public GoCardsListViewModel get() {
    // Every call builds a new view model, and the repository is whatever the provider returns at
    // that moment.
    return newInstance(goCardsListRepositoryProvider.get());
  }

  public static GoCardsListViewModel_Factory create(
      Provider<GoCardsListRepository> goCardsListRepositoryProvider) {
    return new GoCardsListViewModel_Factory(goCardsListRepositoryProvider);
  }

  public static GoCardsListViewModel newInstance(GoCardsListRepository goCardsListRepository) {
    return new GoCardsListViewModel(goCardsListRepository);
  }
}
