/*
 * Supplies MonthlyIncomeViewModel instances to Dagger. With no dependencies to hold, the factory
 * is stateless, so create hands out the one INSTANCE from InstanceHolder while get and newInstance
 * both construct a fresh view model per call.
 */
package com.sollalix.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MonthlyIncomeViewModel_Factory implements Factory<MonthlyIncomeViewModel> {
  @Override
  public MonthlyIncomeViewModel get() {
    return newInstance();
  }

  public static MonthlyIncomeViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MonthlyIncomeViewModel newInstance() {
    return new MonthlyIncomeViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Set up on the first access to InstanceHolder, through getInstance.
     */
    private static final MonthlyIncomeViewModel_Factory INSTANCE = new MonthlyIncomeViewModel_Factory();

    private InstanceHolder() {}

    public static MonthlyIncomeViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
