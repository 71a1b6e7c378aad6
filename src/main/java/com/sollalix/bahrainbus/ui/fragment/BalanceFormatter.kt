package com.sollalix.bahrainbus.ui.fragment

import android.widget.TextView
import com.sollalix.util.NumberFormatUtil
import com.sollalix.util.PreferencesUtil

/**
 * Shows the customer's wallet balance in a payment screen's balance view: the value stored under
 * the preference key (the balance the last balance call kept), or the fallback amount formatted
 * when none is stored.
 */
object BalanceFormatter {
    @JvmStatic
    fun formatBalance(fallback: Double, key: String, view: TextView) {
        view.text = PreferencesUtil.getStringValue(key, NumberFormatUtil.getFormattedPrice(fallback))
    }
}
