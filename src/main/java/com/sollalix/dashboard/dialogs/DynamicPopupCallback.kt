/*
 * Receives the popup's button taps; the main button also passes its action code and value.
 */
package com.sollalix.dashboard.dialogs

interface DynamicPopupCallback {
    fun onMainButtonClick(actionType: Int?, actionValue: String?)
    fun onSecondaryButtonClick()
    fun onCrossClick()
}
