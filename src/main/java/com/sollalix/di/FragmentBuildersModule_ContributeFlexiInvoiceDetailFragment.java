/*
 * Provides the dagger-android injector for FlexiInvoiceDetailFragment through a child subcomponent
 * whose factory is stored under that fragment's Class.
 */
package com.sollalix.di;

import com.sollalix.flexi.ui.fragment.FlexiInvoiceDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of FlexiInvoiceDetailFragment, as dagger-android writes it for FragmentBuildersModule.contributeFlexiInvoiceDetailFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeFlexiInvoiceDetailFragment.FlexiInvoiceDetailFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeFlexiInvoiceDetailFragment {
  /**
   * Prevents construction, since only the module's annotations are read.
   */
  private FragmentBuildersModule_ContributeFlexiInvoiceDetailFragment() {}

  /**
   * A dispatching injector reads this entry when asked to inject a FlexiInvoiceDetailFragment,
   * calls create with that fragment, then calls inject on the result.
   */
  @Binds
  @IntoMap
  @ClassKey(FlexiInvoiceDetailFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FlexiInvoiceDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FlexiInvoiceDetailFragmentSubcomponent extends AndroidInjector<FlexiInvoiceDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FlexiInvoiceDetailFragment> {}
  }
}
