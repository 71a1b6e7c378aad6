/*
 * Supplies PaymentTabsFragmentViewModel objects, which take no dependencies, through one shared
 * factory instance.
 */
package com.sollalix.billpayments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentTabsFragmentViewModel_Factory implements Factory<PaymentTabsFragmentViewModel> {
  @Override
  public PaymentTabsFragmentViewModel get() {
    // Only the factory is shared; each get() still constructs a new view model.
    return newInstance();
  }

  public static PaymentTabsFragmentViewModel_Factory create() {
    // Returns the holder's single instance instead of allocating a factory on each call. The
    // holder class is initialised, and INSTANCE built, on the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static PaymentTabsFragmentViewModel newInstance() {
    return new PaymentTabsFragmentViewModel();
  }

  public static final class InstanceHolder {
    private static final PaymentTabsFragmentViewModel_Factory INSTANCE = new PaymentTabsFragmentViewModel_Factory();

    private InstanceHolder() {}
  }
}
