/*
 * Injects the single StcApiService field of AbstractFragment for Dagger. The value comes from the
 * held provider each time injectMembers runs.
 */
package com.sollalix.ui.fragment;

import com.sollalix.rest.StcApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AbstractFragment_MembersInjector implements MembersInjector<AbstractFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  public AbstractFragment_MembersInjector(Provider<StcApiService> innerStcApiServiceProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
  }

  public static MembersInjector<AbstractFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider) {
    return new AbstractFragment_MembersInjector(innerStcApiServiceProvider);
  }

  @Override
  public void injectMembers(AbstractFragment instance) {
    injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
  }

  /**
   * Public and static so that subclass injectors can set the inherited field without their own
   * copy of this code. Both subclass injectors in this document call it before setting their own
   * fields.
   */
  @InjectedFieldSignature("com.sollalix.ui.fragment.AbstractFragment.innerStcApiService")
  public static void injectInnerStcApiService(AbstractFragment instance,
      StcApiService innerStcApiService) {
    instance.innerStcApiService = innerStcApiService;
  }
}
