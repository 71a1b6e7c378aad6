/*
 * Builds the application's singleton Dagger component on first use and injects StcApplication with
 * it once, at the start of onCreate(). The component manager holds the supplier and keeps the
 * component it returns, and generatedComponent() reads it through the manager.
 */
package com.sollalix.sadad;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base class that Hilt's processor writes for the @HiltAndroidApp StcApplication: it builds the
 * Dagger component of StcApplication_HiltComponents and injects the application.
 */
public abstract class Hilt_StcApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // This runs when the component is first requested; the context module gives bindings this
      // application as their context.
      return DaggerStcApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_StcApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate(), so fields are ready for any code that runs after
    // that call.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      // The flag is set first, so a second call, even from a subclass, skips injection.
      injected = true;
      ((StcApplication_GeneratedInjector) generatedComponent()).injectStcApplication(UnsafeCasts.<StcApplication>unsafeCast(this));
    }
  }
}
