/*
 * Wraps a back-press callback so it runs only while the review loader is hidden.
 */
package com.sollalix.remittance.screens

internal class BackPressedUnlessLoading(
    val reviewTransactionShowLoader: Boolean,
    val onBackPressed: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (!reviewTransactionShowLoader) onBackPressed.invoke()
    }
}
