/*
 * Kinds of biometric sheet, with CARD_VIEW_DATA the only one.
 */
package com.sollalix.util

enum class BiometricSheetType {
    CARD_VIEW_DATA
}
