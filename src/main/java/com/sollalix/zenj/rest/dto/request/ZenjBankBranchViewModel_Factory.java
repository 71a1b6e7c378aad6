/*
 * Supplies ZenjBankBranchViewModel objects to Dagger, taking the StcZenjApiService each one needs
 * from a provider held since construction and handing it to the view model's constructor.
 */
package com.sollalix.zenj.rest.dto.request;

import com.sollalix.rest.StcZenjApiService;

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
public final class ZenjBankBranchViewModel_Factory implements Factory<ZenjBankBranchViewModel> {
  private final Provider<StcZenjApiService> stcZenjApiServiceProvider;

  public ZenjBankBranchViewModel_Factory(Provider<StcZenjApiService> stcZenjApiServiceProvider) {
    this.stcZenjApiServiceProvider = stcZenjApiServiceProvider;
  }

  @Override
  public ZenjBankBranchViewModel get() {
    // There is no caching here: every get() fetches the service from the provider and constructs a
    // separate view model.
    return newInstance(stcZenjApiServiceProvider.get());
  }

  public static ZenjBankBranchViewModel_Factory create(
      Provider<StcZenjApiService> stcZenjApiServiceProvider) {
    return new ZenjBankBranchViewModel_Factory(stcZenjApiServiceProvider);
  }

  // Lets a caller that already holds a service build the view model directly, with no provider
  // involved.
  public static ZenjBankBranchViewModel newInstance(StcZenjApiService stcZenjApiService) {
    return new ZenjBankBranchViewModel(stcZenjApiService);
  }
}
