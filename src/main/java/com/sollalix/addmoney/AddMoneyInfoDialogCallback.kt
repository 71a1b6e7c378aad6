/*
 * Lets the dialog's host react to its OK and transactions taps.
 */
package com.sollalix.addmoney

interface AddMoneyInfoDialogCallback {
    fun onOkClick()
    fun openTransactions()
}
