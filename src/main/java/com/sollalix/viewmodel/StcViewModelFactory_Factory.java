/*
 * Builds the StcViewModelFactory for Dagger, handing it a map from ViewModel classes to the
 * Providers that create them. The ScopeMetadata value marks it Singleton, yet this factory itself
 * caches nothing: get builds a new StcViewModelFactory from the map on each call.
 */
package com.sollalix.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StcViewModelFactory_Factory implements Factory<StcViewModelFactory> {
  /**
   * The outer Provider yields the whole class-to-creator map; each inner Provider builds one kind
   * of ViewModel.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public StcViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public StcViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static StcViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new StcViewModelFactory_Factory(creatorsProvider);
  }

  public static StcViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new StcViewModelFactory(creators);
  }
}
