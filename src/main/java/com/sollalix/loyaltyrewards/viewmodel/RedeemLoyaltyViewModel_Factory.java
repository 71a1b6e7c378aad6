/*
 * Creates RedeemLoyaltyViewModel objects, which need no constructor arguments. Because of that the
 * factory holds no state, and one shared instance serves every caller.
 */
package com.sollalix.loyaltyrewards.viewmodel;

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
public final class RedeemLoyaltyViewModel_Factory implements Factory<RedeemLoyaltyViewModel> {
  @Override
  public RedeemLoyaltyViewModel get() {
    return newInstance();
  }

  public static RedeemLoyaltyViewModel_Factory create() {
    // Returns the single holder instance rather than allocating a factory per call.
    return InstanceHolder.INSTANCE;
  }

  public static RedeemLoyaltyViewModel newInstance() {
    return new RedeemLoyaltyViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Built once when InstanceHolder is first initialized, which happens on the first create()
     * call.
     */
    private static final RedeemLoyaltyViewModel_Factory INSTANCE = new RedeemLoyaltyViewModel_Factory();

    private InstanceHolder() {}
  }
}
