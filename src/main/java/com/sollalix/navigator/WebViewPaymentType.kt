/*
 * Four payment web view origins. PaymentWebViewScreen receives one as fromWhere.
 */
package com.sollalix.navigator

enum class WebViewPaymentType {
    ADD_MONEY,
    SAVED_DEBIT_CARD,
    SAVED_CREDIT_CARD,
    OTHER
}
