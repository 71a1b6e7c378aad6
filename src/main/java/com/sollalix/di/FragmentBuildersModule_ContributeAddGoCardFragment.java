/*
 * Registers AddGoCardFragmentKotlin for dagger.android injection. Its class key in the injector
 * map points to the subcomponent factory, which builds a subcomponent for each injection and
 * injects the fragment.
 */
package com.sollalix.di;

import com.sollalix.bahrainbus.ui.fragment.AddGoCardFragmentKotlin;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeAddGoCardFragment.AddGoCardFragmentKotlinSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeAddGoCardFragment {
  private FragmentBuildersModule_ContributeAddGoCardFragment() {}

  /**
   * The key is AddGoCardFragmentKotlin.class itself, so the lookup succeeds only when the
   * fragment's exact runtime class is this one.
   */
  @Binds
  @IntoMap
  @ClassKey(AddGoCardFragmentKotlin.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddGoCardFragmentKotlinSubcomponent.Factory builder);

  @Subcomponent
  public interface AddGoCardFragmentKotlinSubcomponent extends AndroidInjector<AddGoCardFragmentKotlin> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddGoCardFragmentKotlin> {}
  }
}
