/*
 * Gives BfcWebEkycFragment an entry in dagger-android's class-keyed factory map, so its injection
 * request creates a subcomponent that fills its @Inject members.
 */
package com.sollalix.di;

import com.sollalix.bfc.ui.fragment.BfcWebEkycFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of BfcWebEkycFragment, as dagger-android writes it for FragmentBuildersModule.contributeBfcWebEkycFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeBfcWebEkycFragment.BfcWebEkycFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeBfcWebEkycFragment {
  private FragmentBuildersModule_ContributeBfcWebEkycFragment() {}

  /**
   * Dagger reports a duplicate map key if another module in the graph binds the same fragment
   * class into this map.
   */
  @Binds
  @IntoMap
  @ClassKey(BfcWebEkycFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BfcWebEkycFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BfcWebEkycFragmentSubcomponent extends AndroidInjector<BfcWebEkycFragment> {
    /**
     * create takes the fragment and binds it into the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BfcWebEkycFragment> {}
  }
}
