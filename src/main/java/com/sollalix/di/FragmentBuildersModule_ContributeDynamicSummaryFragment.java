/*
 * Registers DynamicSummaryFragment with dagger-android by putting this module's subcomponent
 * factory into the multibound map under the fragment's Class key.
 */
package com.sollalix.di;

import com.sollalix.dynamicpaymentpage.ui.DynamicSummaryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of DynamicSummaryFragment, as dagger-android writes it for FragmentBuildersModule.contributeDynamicSummaryFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeDynamicSummaryFragment.DynamicSummaryFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeDynamicSummaryFragment {
  private FragmentBuildersModule_ContributeDynamicSummaryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DynamicSummaryFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DynamicSummaryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DynamicSummaryFragmentSubcomponent extends AndroidInjector<DynamicSummaryFragment> {
    /**
     * The create method inherited from AndroidInjector.Factory takes the fragment instance and
     * binds it inside the subcomponent, so that subcomponent's bindings can depend on that
     * fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DynamicSummaryFragment> {}
  }
}
