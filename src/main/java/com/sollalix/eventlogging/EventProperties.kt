/*
 * Collects event property key strings as compile-time constants, so every call site uses one
 * spelling. The casing of the keys is mixed, as with login_method and Error_type, so the string in
 * each constant decides the exact key, not the constant's name.
 */
package com.sollalix.eventlogging

// name of the properties
@Suppress("MaxLineLength")
object EventProperties {
    const val login_method = "login_method"
    const val login_date = "login_date"
    const val sign_up_date = "sign_up_date"
    const val error_type = "Error_type"
    const val error_section = "Error_section"
    const val error_message = "Error_message"
    const val flow = "Flow"
    const val flow_name = "Flow_name"
    const val country = "country"
    const val card_type = "Card_type"
    const val card_name = "Card_name"
    const val payment_method = "Payment_method"
    const val transfer_mode = "transfer_mode"
    const val type = "type"
    const val fee = "fee"
    const val tax = "tax"
    /**
     * Unlike the other keys, this one contains a space and uses title case.
     */
    const val beneficiaryType = "Beneficiary Type"
    const val error_id = "Error_id"
    const val revenue = "revenue"
    const val order_id = "order_id"
    const val reason = "reason"
}
