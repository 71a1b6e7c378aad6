/*
 * Reports whether the device's active network has the internet capability.
 */
package com.sollalix.network.converter

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** True when the device has a network that reaches the internet. */
fun Context.isInternetAvailable(): Boolean {
    // A missing connectivity service or no active network counts as offline and returns false.
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

/**
 * Without this rename, both functions would clash as the same static JVM method taking a Context.
 */
@JvmName("isInternetAvailableFor")
fun isInternetAvailable(context: Context): Boolean = context.isInternetAvailable()
