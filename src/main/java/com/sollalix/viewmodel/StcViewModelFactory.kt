/*
 * Creates ViewModels from an injected map of providers keyed by class.
 */
package com.sollalix.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class StcViewModelFactory @Inject constructor(
  private val providerMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // Falls back to the first entry whose key is a subclass of modelClass, in map iteration order.
    // With no match it throws IllegalArgumentException, and any exception from get() is rethrown
    // wrapped in a RuntimeException.
    return (providerMap[modelClass] ?: providerMap.entries.firstOrNull {
      modelClass.isAssignableFrom(it.key)
    }?.value
    ?: throw IllegalArgumentException("unknown model class $modelClass"))
      .let {
        try {
          @Suppress("UNCHECKED_CAST")
          it.get() as T
        } catch (e: Exception) {
          throw RuntimeException(e)
        }
      }
  }
}
