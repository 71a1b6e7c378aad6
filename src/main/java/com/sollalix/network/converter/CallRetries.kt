package com.sollalix.network.converter

import java.util.Collections
import java.util.WeakHashMap
import retrofit2.Call
import retrofit2.Callback

/**
 * The retries of calls that failed with an IOException, for both apps' response types: a call is
 * retried once, and the retry's own IOException is not retried again.
 */
object CallRetries {
    // Calls that are themselves a retry.
    private val retriedCalls: MutableSet<Call<*>> =
        Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<Call<*>, Boolean>()))

    /** False for a call that is itself a retry, which is forgotten then. */
    fun mayRetry(call: Call<*>?): Boolean = call?.let { retriedCalls.remove(it) } != true

    /** Enqueues a clone of [call] with [callback], as a retry; a Retrofit Call can run only once. */
    fun <T> retry(call: Call<T>?, callback: Callback<T>) {
        call?.clone()?.let { retry ->
            retriedCalls.add(retry)
            retry.enqueue(callback)
        }
    }
}
