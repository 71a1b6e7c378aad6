/*
 * Injects two fields into an AbstractNecAddUpdateFragment. The StcApiService field is set through
 * the superclass injector AbstractFragment_MembersInjector, and the view model factory is set
 * through the static method here. Both providers are held from construction, and each
 * injectMembers call fetches new values from them, overwriting whatever the fields held before.
 */
package com.sollalix.nec.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.sollalix.rest.StcApiService;
import com.sollalix.ui.fragment.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AbstractNecAddUpdateFragment_MembersInjector implements MembersInjector<AbstractNecAddUpdateFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  // Source of the ViewModelProvider.Factory; the view models it builds depend on that factory, not
  // on this class.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AbstractNecAddUpdateFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AbstractNecAddUpdateFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AbstractNecAddUpdateFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  // The inherited field is set before the class's own field. If the first provider throws,
  // viewModelFactory keeps its previous value.
  @Override
  public void injectMembers(AbstractNecAddUpdateFragment instance) {
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Writes the field directly with no check, so a null argument clears it.
  @InjectedFieldSignature("com.sollalix.nec.ui.fragment.AbstractNecAddUpdateFragment.viewModelFactory")
  public static void injectViewModelFactory(AbstractNecAddUpdateFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
