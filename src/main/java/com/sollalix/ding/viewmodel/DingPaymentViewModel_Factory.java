/*
 * Supplies DingPaymentViewModel instances through Dagger's Factory interface. The view model needs
 * no dependencies, so a single shared factory hands out a fresh view model on every get().
 */
package com.sollalix.ding.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DingPaymentViewModel_Factory implements Factory<DingPaymentViewModel> {
  @Override
  public DingPaymentViewModel get() {
    return newInstance();
  }

  public static DingPaymentViewModel_Factory create() {
    // All callers share the one instance kept in InstanceHolder.
    return InstanceHolder.getInstance();
  }

  public static DingPaymentViewModel newInstance() {
    return new DingPaymentViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Class initialization creates this once, on the first getInstance() call.
     */
    private static final DingPaymentViewModel_Factory INSTANCE = new DingPaymentViewModel_Factory();

    private InstanceHolder() {}

    public static DingPaymentViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
