/*
 * Injects MainActivity from its Hilt activity component and routes ViewModel creation through
 * Hilt. The constructor registers a context-available listener that calls inject(), and the
 * injected flag limits that to one injection per instance. componentManager() builds the
 * ActivityComponentManager once, lazily, and inject(), generatedComponent() and onCreate() all go
 * through it. onCreate() takes the SavedStateHandleHolder from that manager only when the
 * application is a Hilt component holder, and onDestroy() clears it.
 */
package com.sollalix.sadad;

import android.content.Context;
import android.os.Bundle;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base class that Hilt's processor writes for the @AndroidEntryPoint MainActivity: it injects
 * the activity from its ActivityComponent and hands its ViewModels Hilt's factory. It extends
 * AppCompatActivity because the screens cast their context to FragmentActivity (biometric prompt)
 * and the manifest gives MainActivity an AppCompat theme.
 */
public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Stays null unless onCreate found a Hilt application, which is why onDestroy checks it first.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * It is volatile so that the unlocked first check in componentManager() sees a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_MainActivity() {
    super();
    // Injection runs when the context becomes available, early in the AndroidX activity's
    // onCreate, so injected fields are set before subclass code in onCreate uses them.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder gets the activity's default creation extras, so ViewModels can still
      // build a SavedStateHandle.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // This is a double-checked lock: the lock is taken only while the manager is still null.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeated call does nothing.
      injected = true;
      ((MainActivity_GeneratedInjector) this.generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one, serving Hilt ViewModels itself and falling back to the
    // wrapped factory for the rest.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
