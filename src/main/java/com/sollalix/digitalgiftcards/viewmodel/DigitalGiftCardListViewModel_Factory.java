/*
 * Dagger factory that builds a DigitalGiftCardListViewModel from a repository provider. create
 * wraps the provider, and each get call pulls a repository from it and hands it to newInstance,
 * which calls the view model's constructor.
 */
package com.sollalix.digitalgiftcards.viewmodel;

import com.sollalix.digitalgiftcards.repository.DigitalGiftCardsListRepository;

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
public final class DigitalGiftCardListViewModel_Factory implements Factory<DigitalGiftCardListViewModel> {
  // Queried again on every get call, so whether two view models share a repository depends on how
  // this provider is scoped.
  private final Provider<DigitalGiftCardsListRepository> digitalGiftCardRepoProvider;

  public DigitalGiftCardListViewModel_Factory(
      Provider<DigitalGiftCardsListRepository> digitalGiftCardRepoProvider) {
    this.digitalGiftCardRepoProvider = digitalGiftCardRepoProvider;
  }

  @Override
  public DigitalGiftCardListViewModel get() {
    // Builds a new view model on each call; no instance is cached here.
    return newInstance(digitalGiftCardRepoProvider.get());
  }

  public static DigitalGiftCardListViewModel_Factory create(
      Provider<DigitalGiftCardsListRepository> digitalGiftCardRepoProvider) {
    return new DigitalGiftCardListViewModel_Factory(digitalGiftCardRepoProvider);
  }

  // Static, so code that already holds a repository can build the view model without a provider.
  public static DigitalGiftCardListViewModel newInstance(
      DigitalGiftCardsListRepository digitalGiftCardRepo) {
    return new DigitalGiftCardListViewModel(digitalGiftCardRepo);
  }
}
