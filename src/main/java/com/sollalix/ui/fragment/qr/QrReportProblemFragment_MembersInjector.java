/*
 * Fills the injectable fields of a QrReportProblemFragment through Dagger's MembersInjector
 * contract. The inherited StcApiService is set through AbstractFragment_MembersInjector, then the
 * fragment's ViewModelProvider.Factory. Each injectMembers call reads both providers again, so
 * sharing depends on their scope. The static injectViewModelFactory writes the fragment's
 * viewModelFactory field directly, so that field must stay visible to this package, and the
 * fragment must receive it before it builds view models with it.
 */
package com.sollalix.ui.fragment.qr;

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
public final class QrReportProblemFragment_MembersInjector implements MembersInjector<QrReportProblemFragment> {
  // Supplies the inherited API service; it is read on each injectMembers call.
  private final Provider<StcApiService> innerStcApiServiceProvider;

  // Supplies the factory the fragment uses to build its view models.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public QrReportProblemFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Static factory; equivalent to calling the constructor.
  public static MembersInjector<QrReportProblemFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new QrReportProblemFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QrReportProblemFragment instance) {
    // The base-class field is set first, then the factory.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.ui.fragment.qr.QrReportProblemFragment.viewModelFactory")
  public static void injectViewModelFactory(QrReportProblemFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
