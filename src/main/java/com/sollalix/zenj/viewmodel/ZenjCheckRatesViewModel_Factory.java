/*
 * Implements Dagger's Factory for ZenjCheckRatesViewModel. create stores a ZenjRepository
 * provider, and get pulls one repository from it and passes it through newInstance to the view
 * model's constructor.
 */
package com.sollalix.zenj.viewmodel;

import com.sollalix.zenj.repository.ZenjRepository;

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
public final class ZenjCheckRatesViewModel_Factory implements Factory<ZenjCheckRatesViewModel> {
  private final Provider<ZenjRepository> zenjRepositoryProvider;

  public ZenjCheckRatesViewModel_Factory(Provider<ZenjRepository> zenjRepositoryProvider) {
    this.zenjRepositoryProvider = zenjRepositoryProvider;
  }

  @Override
  public ZenjCheckRatesViewModel get() {
    return newInstance(zenjRepositoryProvider.get());
  }

  public static ZenjCheckRatesViewModel_Factory create(
      Provider<ZenjRepository> zenjRepositoryProvider) {
    return new ZenjCheckRatesViewModel_Factory(zenjRepositoryProvider);
  }

  // Static, so a caller that already holds a repository can build the view model without a
  // provider; get takes this same path.
  public static ZenjCheckRatesViewModel newInstance(ZenjRepository zenjRepository) {
    return new ZenjCheckRatesViewModel(zenjRepository);
  }
}
