/*
 * Binds one list entry and a callback into a single composable call.
 */
package com.sollalix.addmoney.screens

import androidx.compose.runtime.Composable

/**
 * texts[i] is read at each invoke, so an i outside the list throws IndexOutOfBoundsException.
 */
private class MyRowButton(private val texts: List<String>, private val i: Int, private val callback: (String) -> Any) {
    @Composable
    operator fun invoke() = MyButton(texts[i], callback)
}
