/*
 * Application class that serves the injected Android injector and, on start, runs AppInjector.init
 * before creating the preferences and encryption helpers with itself as context.
 */
package com.sollalix

import android.app.Application

import com.sollalix.di.AppInjector
import com.sollalix.util.EncryptionUtils
import com.sollalix.util.PreferencesUtil

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

class StcApplication : Application(), HasAndroidInjector {
  @Inject
  @JvmField
  var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>? = null

  override fun androidInjector(): AndroidInjector<Any> {
    // The field is null until injected, so a call before then throws NullPointerException.
    return dispatchingAndroidInjector!!
  }

  override fun onCreate() {
    super.onCreate()
    AppInjector.init(this)
    // Both instances are created with the application and then dropped, not kept.
    PreferencesUtil(this)
    EncryptionUtils(this)
  }
}
