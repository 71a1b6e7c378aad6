package com.jallelor.sdk.logging

import android.util.Log

/** The SDK's warning log. */
object IPLog {
    fun w(tag: String, message: String) {
        Log.w(tag, message)
    }
}
