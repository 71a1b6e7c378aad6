/*
 * Makes QrVouchersMainFragment injectable: its subcomponent factory goes into the class-keyed
 * injector map that dagger-android searches.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.qr.QrVouchersMainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of QrVouchersMainFragment, as dagger-android writes it for FragmentBuildersModule.contributeQrVouchersMainFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeQrVouchersMainFragment.QrVouchersMainFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeQrVouchersMainFragment {
  /**
   * Not meant to be constructed; only the abstract binding is used.
   */
  private FragmentBuildersModule_ContributeQrVouchersMainFragment() {}

  /**
   * The key must match the fragment's class exactly, or the lookup finds no factory for it.
   */
  @Binds
  @IntoMap
  @ClassKey(QrVouchersMainFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QrVouchersMainFragmentSubcomponent.Factory builder);

  /**
   * Without its own modules, it resolves everything through the parent component.
   */
  @Subcomponent
  public interface QrVouchersMainFragmentSubcomponent extends AndroidInjector<QrVouchersMainFragment> {
    /**
     * Dagger implements create(fragment), which binds that instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QrVouchersMainFragment> {}
  }
}
