/*
 * Holds a QR value key, 20 dp content padding and a 100-character description cap.
 */
package com.sollalix.sendmoney.common

import androidx.compose.ui.unit.dp

object SendMoneyConstants {
    const val QR_VALUE_KEY = "iban"

    val CONTENT_PADDING = 20.dp
    const val MAX_DESC_CHAR_LIMIT = 100
}
