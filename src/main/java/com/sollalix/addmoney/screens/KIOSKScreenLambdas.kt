/*
 * Holds one composable lambda that shows KIOSKScreen with an empty trailing lambda.
 */
package com.sollalix.addmoney.screens

import androidx.compose.runtime.Composable

internal object KIOSKScreenLambdas {
    internal val kioskScreen: @Composable () -> Unit = {
        KIOSKScreen {}
    }
}
