/*
 * Builds an AddBeneficiaryViewModel from a BeneficiaryRepository provider for Dagger. get resolves
 * the repository and passes it to newInstance, which calls the constructor, so every get call
 * returns a new view model rather than a cached one. create only wraps this factory's own
 * constructor.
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
public final class AddBeneficiaryViewModel_Factory implements Factory<AddBeneficiaryViewModel> {
  private final Provider<BeneficiaryRepository> beneficiaryRepoProvider;

  public AddBeneficiaryViewModel_Factory(
      Provider<BeneficiaryRepository> beneficiaryRepoProvider) {
    this.beneficiaryRepoProvider = beneficiaryRepoProvider;
  }

  @Override
  public AddBeneficiaryViewModel get() {
    return newInstance(beneficiaryRepoProvider.get());
  }

  public static AddBeneficiaryViewModel_Factory create(
      Provider<BeneficiaryRepository> beneficiaryRepoProvider) {
    return new AddBeneficiaryViewModel_Factory(beneficiaryRepoProvider);
  }

  // Static, so a caller already holding a repository can build the view model without any
  // provider.
  public static AddBeneficiaryViewModel newInstance(BeneficiaryRepository beneficiaryRepo) {
    return new AddBeneficiaryViewModel(beneficiaryRepo);
  }
}
