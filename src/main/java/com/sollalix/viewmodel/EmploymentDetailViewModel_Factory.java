/*
 * Supplies EmploymentDetailViewModel objects to Dagger; since the constructor takes no arguments,
 * the factory holds no state, one shared copy is handed out by create, and each get returns a
 * newly constructed view model.
 */
package com.sollalix.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmploymentDetailViewModel_Factory implements Factory<EmploymentDetailViewModel> {
  @Override
  public EmploymentDetailViewModel get() {
    // Nothing is cached, so two get calls yield two distinct view models.
    return newInstance();
  }

  public static EmploymentDetailViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static EmploymentDetailViewModel newInstance() {
    return new EmploymentDetailViewModel();
  }

  public static final class InstanceHolder {
    private static final EmploymentDetailViewModel_Factory INSTANCE = new EmploymentDetailViewModel_Factory();

    private InstanceHolder() {}

    public static EmploymentDetailViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
