/*
 * Creates EftsPaymentViewModel instances for Dagger from an EftsTransactionRepository provider.
 * get looks up the repository at call time and delegates to newInstance, which builds one new view
 * model per call. create and the constructor only store the provider.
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
public final class EftsPaymentViewModel_Factory implements Factory<EftsPaymentViewModel> {
  private final Provider<EftsTransactionRepository> transactionRepoProvider;

  public EftsPaymentViewModel_Factory(
      Provider<EftsTransactionRepository> transactionRepoProvider) {
    this.transactionRepoProvider = transactionRepoProvider;
  }

  @Override
  public EftsPaymentViewModel get() {
    return newInstance(transactionRepoProvider.get());
  }

  public static EftsPaymentViewModel_Factory create(
      Provider<EftsTransactionRepository> transactionRepoProvider) {
    return new EftsPaymentViewModel_Factory(transactionRepoProvider);
  }

  // Static and provider-free, so a caller that already has a transaction repository can construct
  // the view model directly.
  public static EftsPaymentViewModel newInstance(EftsTransactionRepository transactionRepo) {
    return new EftsPaymentViewModel(transactionRepo);
  }
}
