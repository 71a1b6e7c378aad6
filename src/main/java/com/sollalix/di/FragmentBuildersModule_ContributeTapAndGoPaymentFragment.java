/*
 * Wires TapAndGoPaymentFragment into member injection by mapping its class to a subcomponent
 * factory, which is created once per fragment instance.
 */
package com.sollalix.di;

import com.sollalix.nfc.ui.fragment.TapAndGoPaymentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of TapAndGoPaymentFragment, as dagger-android writes it for FragmentBuildersModule.contributeTapAndGoPaymentFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeTapAndGoPaymentFragment.TapAndGoPaymentFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeTapAndGoPaymentFragment {
  /**
   * The constructor is private, since no instance of this module is ever needed.
   */
  private FragmentBuildersModule_ContributeTapAndGoPaymentFragment() {}

  /**
   * Keys must be unique across every installed module's map entries, or the Dagger build fails.
   */
  @Binds
  @IntoMap
  @ClassKey(TapAndGoPaymentFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TapAndGoPaymentFragmentSubcomponent.Factory builder);

  /**
   * It sees all of its parent component's bindings.
   */
  @Subcomponent
  public interface TapAndGoPaymentFragmentSubcomponent extends AndroidInjector<TapAndGoPaymentFragment> {
    /**
     * create receives the fragment that is about to be injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TapAndGoPaymentFragment> {}
  }
}
