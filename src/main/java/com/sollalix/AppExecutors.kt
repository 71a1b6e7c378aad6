/*
 * Holds the shared executors; a no-argument injectable constructor creates one single-thread
 * executor for disk work.
 */
package com.sollalix

import java.util.concurrent.Executor
import java.util.concurrent.Executors

import javax.inject.Inject
import javax.inject.Singleton

// Global executor pools for the whole application.
@Singleton
open class AppExecutors(
  private val diskIO: Executor
) {

  @Inject constructor() : this(
      Executors.newSingleThreadExecutor()
  )

  fun diskIO(): Executor {
    return diskIO
  }
}
