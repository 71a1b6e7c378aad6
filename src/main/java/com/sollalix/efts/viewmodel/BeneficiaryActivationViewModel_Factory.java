/*
 * Produces BeneficiaryActivationViewModel instances from a BeneficiaryRepository provider. The
 * provider is left unresolved at construction. get then resolves it and passes the repository to
 * newInstance, so each get returns a separate view model.
 */
package com.sollalix.efts.viewmodel;

import com.sollalix.efts.repository.BeneficiaryRepository;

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
public final class BeneficiaryActivationViewModel_Factory implements Factory<BeneficiaryActivationViewModel> {
  private final Provider<BeneficiaryRepository> beneficiaryRepoProvider;

  public BeneficiaryActivationViewModel_Factory(
      Provider<BeneficiaryRepository> beneficiaryRepoProvider) {
    this.beneficiaryRepoProvider = beneficiaryRepoProvider;
  }

  // An exception thrown by the provider's get leaves this method before the view model's
  // constructor runs, so no partly built view model is returned.
  @Override
  public BeneficiaryActivationViewModel get() {
    return newInstance(beneficiaryRepoProvider.get());
  }

  public static BeneficiaryActivationViewModel_Factory create(
      Provider<BeneficiaryRepository> beneficiaryRepoProvider) {
    return new BeneficiaryActivationViewModel_Factory(beneficiaryRepoProvider);
  }

  public static BeneficiaryActivationViewModel newInstance(
      BeneficiaryRepository beneficiaryRepo) {
    return new BeneficiaryActivationViewModel(beneficiaryRepo);
  }
}
