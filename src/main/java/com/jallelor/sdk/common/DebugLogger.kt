package com.jallelor.sdk.common

import android.util.Log

/** Debug tracing of the SDK's components; silent unless enabled. */
object DebugLogger {
    @Volatile
    var enabled = false

    /** Log tag for a component: its class name. */
    fun tag(owner: Any): String = owner.javaClass.simpleName.ifEmpty { owner.javaClass.name }

    fun log(owner: Any) {
        if (enabled) Log.d(tag(owner), owner.toString())
    }
}
