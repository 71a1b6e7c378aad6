/*
 * Supplies PinConfirmationViewModel instances to Dagger; the view model takes no arguments, so a
 * single factory held by InstanceHolder is returned from create, and each get returns a view model
 * built by newInstance.
 */
package com.sollalix.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PinConfirmationViewModel_Factory implements Factory<PinConfirmationViewModel> {
  @Override
  public PinConfirmationViewModel get() {
    // A new object on every call; this factory caches nothing.
    return newInstance();
  }

  public static PinConfirmationViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PinConfirmationViewModel newInstance() {
    return new PinConfirmationViewModel();
  }

  public static final class InstanceHolder {
    private static final PinConfirmationViewModel_Factory INSTANCE = new PinConfirmationViewModel_Factory();

    private InstanceHolder() {}

    public static PinConfirmationViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
