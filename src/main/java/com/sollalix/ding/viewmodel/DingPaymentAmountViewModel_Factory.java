/*
 * Supplies DingPaymentAmountViewModel instances through Dagger's Factory interface. The view
 * model's constructor takes no arguments, so one shared factory object can serve every request,
 * while each get() call still builds a new view model.
 */
package com.sollalix.ding.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DingPaymentAmountViewModel_Factory implements Factory<DingPaymentAmountViewModel> {
  @Override
  public DingPaymentAmountViewModel get() {
    return newInstance();
  }

  public static DingPaymentAmountViewModel_Factory create() {
    // Returns the one factory held by InstanceHolder instead of allocating a new one on each call.
    return InstanceHolder.getInstance();
  }

  public static DingPaymentAmountViewModel newInstance() {
    return new DingPaymentAmountViewModel();
  }

  /**
   * The JVM initializes this holder only on first access, so INSTANCE is created lazily and
   * exactly once.
   */
  public static final class InstanceHolder {
    private static final DingPaymentAmountViewModel_Factory INSTANCE = new DingPaymentAmountViewModel_Factory();

    private InstanceHolder() {}

    public static DingPaymentAmountViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
