package com.sollalix.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow as lifecycleAsFlow
import kotlinx.coroutines.flow.Flow

/**
 * The values of a LiveData as a Flow (observed on the main thread while the flow is collected);
 * callers use it both as an extension and as a function of the LiveData.
 */
fun <T> LiveData<T>.asFlow(): Flow<T> = lifecycleAsFlow()

@JvmName("asFlowOf")
fun <T> asFlow(liveData: LiveData<T>): Flow<T> = liveData.lifecycleAsFlow()
