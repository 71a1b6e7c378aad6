/*
 * Hands out EftsTransactionStatusViewModel objects built around an EftsTransactionRepository. The
 * repository provider is stored at construction and consulted on every get. Its result goes
 * straight to newInstance, so each call produces a new view model.
 */
package com.sollalix.efts.viewmodel;

import com.sollalix.efts.repository.EftsTransactionRepository;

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
public final class EftsTransactionStatusViewModel_Factory implements Factory<EftsTransactionStatusViewModel> {
  private final Provider<EftsTransactionRepository> transactionRepoProvider;

  public EftsTransactionStatusViewModel_Factory(
      Provider<EftsTransactionRepository> transactionRepoProvider) {
    this.transactionRepoProvider = transactionRepoProvider;
  }

  // Resolves the repository before construction, so the view model never sees the provider itself,
  // only the value it returned on this call.
  @Override
  public EftsTransactionStatusViewModel get() {
    return newInstance(transactionRepoProvider.get());
  }

  public static EftsTransactionStatusViewModel_Factory create(
      Provider<EftsTransactionRepository> transactionRepoProvider) {
    return new EftsTransactionStatusViewModel_Factory(transactionRepoProvider);
  }

  public static EftsTransactionStatusViewModel newInstance(
      EftsTransactionRepository transactionRepo) {
    return new EftsTransactionStatusViewModel(transactionRepo);
  }
}
