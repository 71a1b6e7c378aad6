/*
 * Offers small helpers for clearing an EditText and joining a collection's elements without
 * separators.
 */
package com.ixrevan.sns.core.widget.autocompletePhone.util

import android.widget.EditText

internal fun EditText.clear() {
    setText("")
}

/**
 * For example, listOf('1', '2') gives "12".
 */
fun <T> Collection<T>.toRawString() = this.joinToString(separator = "")
