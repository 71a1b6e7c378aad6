/*
 * Holds one composable lambda that shows SalaryTransferScreen with no arguments.
 */
package com.sollalix.addmoney.screens

import androidx.compose.runtime.Composable

internal object SalaryTransferScreenLambdas {
    internal val salaryTransferScreen: @Composable () -> Unit = {
        SalaryTransferScreen()
    }
}
