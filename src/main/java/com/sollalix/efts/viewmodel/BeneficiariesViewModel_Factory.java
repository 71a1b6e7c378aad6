/*
 * Supplies BeneficiariesViewModel instances to Dagger from one BeneficiaryRepository provider.
 * Nothing is cached here: get resolves a repository on each call and hands it to newInstance, so
 * two calls give two distinct view models. Whether those view models share one repository depends
 * on that provider's binding.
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
public final class BeneficiariesViewModel_Factory implements Factory<BeneficiariesViewModel> {
  private final Provider<BeneficiaryRepository> beneficiaryRepoProvider;

  public BeneficiariesViewModel_Factory(Provider<BeneficiaryRepository> beneficiaryRepoProvider) {
    this.beneficiaryRepoProvider = beneficiaryRepoProvider;
  }

  @Override
  public BeneficiariesViewModel get() {
    return newInstance(beneficiaryRepoProvider.get());
  }

  // Stores the provider without resolving it, so no repository is obtained until get runs.
  public static BeneficiariesViewModel_Factory create(
      Provider<BeneficiaryRepository> beneficiaryRepoProvider) {
    return new BeneficiariesViewModel_Factory(beneficiaryRepoProvider);
  }

  public static BeneficiariesViewModel newInstance(BeneficiaryRepository beneficiaryRepo) {
    return new BeneficiariesViewModel(beneficiaryRepo);
  }
}
