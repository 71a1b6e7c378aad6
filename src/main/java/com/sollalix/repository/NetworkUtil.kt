package com.sollalix.repository

import android.content.Context

/** True when the device has a network that reaches the internet. */
fun isInternetAvailable(context: Context): Boolean =
    com.sollalix.network.converter.isInternetAvailable(context)
