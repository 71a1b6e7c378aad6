/*
 * Constructs BeneficiaryAccountsViewModel objects for Dagger from a BeneficiaryRepository provider
 * that is read only when get is called. Each get does one provider lookup and one constructor call
 * through newInstance, yielding a new view model per call.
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
public final class BeneficiaryAccountsViewModel_Factory implements Factory<BeneficiaryAccountsViewModel> {
  private final Provider<BeneficiaryRepository> beneficiaryRepoProvider;

  public BeneficiaryAccountsViewModel_Factory(
      Provider<BeneficiaryRepository> beneficiaryRepoProvider) {
    this.beneficiaryRepoProvider = beneficiaryRepoProvider;
  }

  @Override
  public BeneficiaryAccountsViewModel get() {
    return newInstance(beneficiaryRepoProvider.get());
  }

  public static BeneficiaryAccountsViewModel_Factory create(
      Provider<BeneficiaryRepository> beneficiaryRepoProvider) {
    return new BeneficiaryAccountsViewModel_Factory(beneficiaryRepoProvider);
  }

  // The only constructor call in this class: get and any outside caller with a repository both go
  // through it, so a change to the view model's constructor arguments is made here.
  public static BeneficiaryAccountsViewModel newInstance(BeneficiaryRepository beneficiaryRepo) {
    return new BeneficiaryAccountsViewModel(beneficiaryRepo);
  }
}
