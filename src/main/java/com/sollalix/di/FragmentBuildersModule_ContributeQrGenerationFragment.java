/*
 * Provides the injector for QRGenerationFragment by binding its subcomponent factory into the
 * class-keyed map dagger-android consults.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.qr.QRGenerationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of QRGenerationFragment, as dagger-android writes it for FragmentBuildersModule.contributeQrGenerationFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeQrGenerationFragment.QRGenerationFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeQrGenerationFragment {
  /**
   * Private: the module carries only an abstract binding.
   */
  private FragmentBuildersModule_ContributeQrGenerationFragment() {}

  /**
   * Key is the fragment class; lookup happens by the runtime class of the fragment being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(QRGenerationFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QRGenerationFragmentSubcomponent.Factory builder);

  /**
   * Holds no modules, so only parent bindings and the fragment are visible to it.
   */
  @Subcomponent
  public interface QRGenerationFragmentSubcomponent extends AndroidInjector<QRGenerationFragment> {
    /**
     * create(fragment) returns an injector bound to that fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QRGenerationFragment> {}
  }
}
