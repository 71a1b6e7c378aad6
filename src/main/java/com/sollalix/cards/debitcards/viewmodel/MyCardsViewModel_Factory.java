/*
 * Creates MyCardsViewModel instances for Dagger. The repository provider is stored at
 * construction, and each get call takes a repository from it and passes that to newInstance, which
 * calls the view model constructor directly.
 */
package com.sollalix.cards.debitcards.viewmodel;

import com.sollalix.cards.debitcards.repository.MyCardsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyCardsViewModel_Factory implements Factory<MyCardsViewModel> {
  private final Provider<MyCardsRepository> myCardsRepoProvider;

  public MyCardsViewModel_Factory(Provider<MyCardsRepository> myCardsRepoProvider) {
    this.myCardsRepoProvider = myCardsRepoProvider;
  }

  @Override
  public MyCardsViewModel get() {
    // The repository is looked up here rather than in the constructor. Each get therefore builds a
    // new view model around whatever the provider returns at that moment.
    return newInstance(myCardsRepoProvider.get());
  }

  public static MyCardsViewModel_Factory create(
      Provider<MyCardsRepository> myCardsRepoProvider) {
    return new MyCardsViewModel_Factory(myCardsRepoProvider);
  }

  public static MyCardsViewModel newInstance(MyCardsRepository myCardsRepo) {
    return new MyCardsViewModel(myCardsRepo);
  }
}
