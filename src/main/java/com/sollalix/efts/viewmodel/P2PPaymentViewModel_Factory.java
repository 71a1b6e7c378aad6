/*
 * Supplies P2PPaymentViewModel instances to Dagger, each built around an EftsTransactionRepository
 * taken from a stored provider. get resolves that provider and calls newInstance, creating a new
 * view model per call. The same repository type also feeds the payment and transaction-status view
 * model factories.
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
public final class P2PPaymentViewModel_Factory implements Factory<P2PPaymentViewModel> {
  // Read only inside get, never in the constructor or create, so building this factory obtains no
  // repository.
  private final Provider<EftsTransactionRepository> transactionRepoProvider;

  public P2PPaymentViewModel_Factory(
      Provider<EftsTransactionRepository> transactionRepoProvider) {
    this.transactionRepoProvider = transactionRepoProvider;
  }

  @Override
  public P2PPaymentViewModel get() {
    return newInstance(transactionRepoProvider.get());
  }

  public static P2PPaymentViewModel_Factory create(
      Provider<EftsTransactionRepository> transactionRepoProvider) {
    return new P2PPaymentViewModel_Factory(transactionRepoProvider);
  }

  public static P2PPaymentViewModel newInstance(EftsTransactionRepository transactionRepo) {
    return new P2PPaymentViewModel(transactionRepo);
  }
}
