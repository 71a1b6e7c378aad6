/*
 * Tells credit transactions from debit ones, giving each a numeric code, a sign prefix and a
 * colour, and turns an incoming code into one of them.
 */
package com.sollalix.commonui.history

import androidx.compose.ui.graphics.Color
import com.sollalix.commonui.theme.orange
import com.sollalix.commonui.theme.secondaryColor

/**
 * Neither entry passes img, so it stays null for both.
 */
enum class TransactionType(val type: Int, val sign: String, val color: Color, val img: Int? = null) {
    Credit(1, "+", secondaryColor),
    Debit(2, "-", orange);

    companion object {
        /**
         * Only a code of 1 gives Credit; null and any other value, such as 0 or 3, fall back to
         * Debit.
         */
        fun getTransactionType(type: Int?): TransactionType {
            val transactionTypeID = type
            val templateType: TransactionType = if (transactionTypeID != null) {
                when (transactionTypeID) {
                    Credit.type -> {
                        Credit
                    }
                    else -> {
                        Debit
                    }
                }
            } else {
                Debit
            }
            return templateType
        }
    }
}
