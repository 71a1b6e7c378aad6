/*
 * Registers BfcDeliveryDetailsFragment with dagger-android so that, when the fragment requests
 * injection, the class-keyed map yields a factory; create(fragment) builds a subcomponent bound to
 * that instance and inject fills its members.
 */
package com.sollalix.di;

import com.sollalix.bfc.ui.fragment.BfcDeliveryDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of BfcDeliveryDetailsFragment, as dagger-android writes it for FragmentBuildersModule.contributeBfcDeliveryDetailsFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeBfcDeliveryDetailsFragment.BfcDeliveryDetailsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeBfcDeliveryDetailsFragment {
  private FragmentBuildersModule_ContributeBfcDeliveryDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BfcDeliveryDetailsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BfcDeliveryDetailsFragmentSubcomponent.Factory builder);

  /**
   * One subcomponent is built for each fragment instance that is injected, and it inherits the
   * parent component's bindings.
   */
  @Subcomponent
  public interface BfcDeliveryDetailsFragmentSubcomponent extends AndroidInjector<BfcDeliveryDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BfcDeliveryDetailsFragment> {}
  }
}
