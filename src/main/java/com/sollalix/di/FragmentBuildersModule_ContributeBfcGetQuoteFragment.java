/*
 * Maps BfcGetQuoteFragment's class to a subcomponent factory inside the multibinding
 * dagger-android uses, so injecting that fragment builds the subcomponent and sets its @Inject
 * fields.
 */
package com.sollalix.di;

import com.sollalix.bfc.ui.fragment.BfcGetQuoteFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of BfcGetQuoteFragment, as dagger-android writes it for FragmentBuildersModule.contributeBfcGetQuoteFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeBfcGetQuoteFragment.BfcGetQuoteFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeBfcGetQuoteFragment {
  private FragmentBuildersModule_ContributeBfcGetQuoteFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BfcGetQuoteFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BfcGetQuoteFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BfcGetQuoteFragmentSubcomponent extends AndroidInjector<BfcGetQuoteFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BfcGetQuoteFragment> {}
  }
}
