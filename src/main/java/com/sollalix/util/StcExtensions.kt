/*
 * View and intent helpers: lifecycle-bound delayed actions, showing the soft keyboard once the
 * view's window has focus, and visibility toggles. Also a JSON round-trip copy and null-tolerant
 * readers for amounts, doubles and string extras.
 */
package com.sollalix.util

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Copies only what Gson serializes; T::class.java loses T's own type arguments.
 */
inline fun <reified T> T.deepCopy(): T = Gson().fromJson(Gson().toJson(this), T::class.java)

/**
 * Returns null and never runs block when the view has no lifecycle owner; the job is cancelled
 * when that lifecycle is destroyed, so block may be skipped.
 */
inline fun View.delayOnLifecycle(
    durationInMillis: Long,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    crossinline block: () -> Unit,
): Job? = findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope?.launch(dispatcher) {
    delay(durationInMillis)
    block()
}

fun View.focusAndShowKeyboard() {
    requestFocus()
    if (hasWindowFocus()) {
        showTheKeyboardNow()
    } else {
        // The listener stays until the first focus gain, then removes itself.
        viewTreeObserver.addOnWindowFocusChangeListener(
            object : ViewTreeObserver.OnWindowFocusChangeListener {
                override fun onWindowFocusChanged(hasFocus: Boolean) {
                    if (hasFocus) {
                        showTheKeyboardNow()
                        viewTreeObserver.removeOnWindowFocusChangeListener(this)
                    }
                }
            },
        )
    }
}

private fun View.showTheKeyboardNow() {
    if (isFocused) {
        // Posting defers the request until the current UI pass finishes.
        post {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}

fun getFormattedAmount(amount: String?): String? {
    return NumberFormatUtil.getFormattedPrice(amount)
}

/**
 * Takes two parameters, so it does not clash with the platform member; returns defaultValue when
 * the extra is missing.
 */
fun Intent.getStringExtra(key: String, defaultValue: String): String {
    return this.getStringExtra(key) ?: defaultValue
}

/**
 * "1.5" gives 1.5; "abc" gives 0.0.
 */
fun String.parseToDouble() = this.toDoubleOrNull() ?: 0.0

/**
 * GONE frees the layout space, while visibleInvisible keeps it.
 */
fun View.visible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.visibleInvisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

fun getFormattedAmount(d: Double?) = NumberFormatUtil.getFormattedPrice(d)
