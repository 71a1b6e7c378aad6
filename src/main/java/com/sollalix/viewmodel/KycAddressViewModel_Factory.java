/*
 * Gives Dagger a way to build KycAddressViewModel, which takes no constructor arguments; create
 * returns a single shared factory kept in InstanceHolder, and get builds a new view model each
 * time.
 */
package com.sollalix.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycAddressViewModel_Factory implements Factory<KycAddressViewModel> {
  @Override
  public KycAddressViewModel get() {
    return newInstance();
  }

  public static KycAddressViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static KycAddressViewModel newInstance() {
    return new KycAddressViewModel();
  }

  public static final class InstanceHolder {
    private static final KycAddressViewModel_Factory INSTANCE = new KycAddressViewModel_Factory();

    /**
     * Private so that InstanceHolder serves only as the holder for INSTANCE.
     */
    private InstanceHolder() {}

    public static KycAddressViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
