/*
 * Supplies dagger-android with an injector factory for QRScannerFragment, stored in the map keyed
 * by fragment class.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.qr.QRScannerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of QRScannerFragment, as dagger-android writes it for FragmentBuildersModule.contributeQrScannerFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeQrScannerFragment.QRScannerFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeQrScannerFragment {
  /**
   * Private because Dagger needs no module instance here.
   */
  private FragmentBuildersModule_ContributeQrScannerFragment() {}

  /**
   * Maps QRScannerFragment.class to its factory; a duplicate key fails at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(QRScannerFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QRScannerFragmentSubcomponent.Factory builder);

  /**
   * Injects one fragment using only parent bindings plus the fragment itself.
   */
  @Subcomponent
  public interface QRScannerFragmentSubcomponent extends AndroidInjector<QRScannerFragment> {
    /**
     * create takes the fragment and returns its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QRScannerFragment> {}
  }
}
