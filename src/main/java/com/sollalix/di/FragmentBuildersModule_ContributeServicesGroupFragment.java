/*
 * Makes ServicesGroupFragment injectable via a per-instance subcomponent whose factory is stored
 * under the fragment class.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.authorized.ServicesGroupFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of ServicesGroupFragment, as dagger-android writes it for FragmentBuildersModule.contributeServicesGroupFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeServicesGroupFragment.ServicesGroupFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeServicesGroupFragment {
  /**
   * Never instantiated; Dagger uses only the binding.
   */
  private FragmentBuildersModule_ContributeServicesGroupFragment() {}

  /**
   * The key must be exactly ServicesGroupFragment.class, since lookup uses the fragment's runtime
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(ServicesGroupFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ServicesGroupFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules, so only parent bindings and the fragment are available to it.
   */
  @Subcomponent
  public interface ServicesGroupFragmentSubcomponent extends AndroidInjector<ServicesGroupFragment> {
    /**
     * Dagger implements create(fragment), binding that instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ServicesGroupFragment> {}
  }
}
