/*
 * Supplies EmailViewModel objects to Dagger; the view model needs no dependencies, so one shared
 * factory serves all requests and each get builds a new instance.
 */
package com.sollalix.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmailViewModel_Factory implements Factory<EmailViewModel> {
  @Override
  public EmailViewModel get() {
    return newInstance();
  }

  public static EmailViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static EmailViewModel newInstance() {
    return new EmailViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Initialized once, when getInstance first loads InstanceHolder, so every create call returns
     * this same object.
     */
    private static final EmailViewModel_Factory INSTANCE = new EmailViewModel_Factory();

    private InstanceHolder() {}

    public static EmailViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
