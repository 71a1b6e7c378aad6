/*
 * Lets Dagger inject FavoriteContactActivity by filing its subcomponent factory under that class
 * key, which AndroidInjection.inject in AppInjector looks up as the activity is created.
 */
package com.sollalix.di;

import com.sollalix.ui.FavoriteContactActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of FavoriteContactActivity, as dagger-android writes it for ActivityModule.contributeFavoriteContactActivity. */
@dagger.Module(subcomponents = ActivityModule_ContributeFavoriteContactActivity.FavoriteContactActivitySubcomponent.class)
public abstract class ActivityModule_ContributeFavoriteContactActivity {
  /**
   * Private, because Dagger reads only the abstract binding below.
   */
  private ActivityModule_ContributeFavoriteContactActivity() {}

  /**
   * A second binding with the same class key in this map makes the Dagger build fail.
   */
  @Binds
  @IntoMap
  @ClassKey(FavoriteContactActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FavoriteContactActivitySubcomponent.Factory builder);

  /**
   * Installing FragmentBuildersModule puts its bindings into each injector built for this
   * activity.
   */
  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface FavoriteContactActivitySubcomponent extends AndroidInjector<FavoriteContactActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoriteContactActivity> {}
  }
}
