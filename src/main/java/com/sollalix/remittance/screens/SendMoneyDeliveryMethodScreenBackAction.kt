/*
 * Wraps the back-icon callback in a no-argument action that simply invokes it.
 */
package com.sollalix.remittance.screens

internal fun baseAction(backIconClick: () -> Unit): () -> Unit = {
    backIconClick.invoke()
}
