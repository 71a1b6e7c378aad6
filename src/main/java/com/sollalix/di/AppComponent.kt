/*
 * Root singleton component: built from the Application bound through its Builder, it combines API
 * bindings and activity injectors, and inject() fills StcApplication's fields.
 */
package com.sollalix.di

import android.app.Application

import com.sollalix.StcApplication

import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

@Singleton
@Component(modules = [AndroidSupportInjectionModule::class, ApiModule::class, ActivityModule::class])
interface AppComponent {
    fun inject(application: StcApplication)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder
        fun build(): AppComponent
    }
}
