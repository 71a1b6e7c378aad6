/*
 * Holds two identical composable lambdas, each showing BankTransferScreen with an empty trailing
 * lambda.
 */
package com.sollalix.addmoney.screens

import androidx.compose.runtime.Composable

internal object BankTransferScreenLambdas {
    internal val lambda_1: @Composable () -> Unit = {
        BankTransferScreen {}
    }

    internal val lambda_2: @Composable () -> Unit = {
        BankTransferScreen {}
    }
}
