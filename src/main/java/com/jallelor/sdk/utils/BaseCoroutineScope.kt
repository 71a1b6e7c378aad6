package com.jallelor.sdk.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * Base of the SDK's components that run their own coroutines: each has one supervisor job on the
 * given dispatcher, a failing child is passed to handleCoroutineException without ending its
 * siblings, and stop() runs doStop and then cancels every coroutine of the component.
 */
abstract class BaseCoroutineScope(dispatcher: CoroutineDispatcher = Dispatchers.Default) : CoroutineScope {

    val job: Job = SupervisorJob()

    override val coroutineContext: CoroutineContext =
        dispatcher + job + CoroutineExceptionHandler { context, throwable -> handleCoroutineException(context, throwable) }

    open fun handleCoroutineException(coroutineContext: CoroutineContext, throwable: Throwable) {
        throwable.printStackTrace()
    }

    /** The component's own clean-up; runs before its coroutines are cancelled. */
    open fun doStop() {}

    fun stop() {
        doStop()
        job.cancel()
    }
}
