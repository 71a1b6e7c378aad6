/*
 * Lists plain val strings, not const, naming user attributes such as dates of last activity and
 * completed onboarding steps; some values match event names in StcEventsConstants, such as
 * verified_email.
 */
package com.sollalix.eventlogging

object UserProperties {
    val last_login_date = "last_login_date"
    val hashed_user_phone_number = "hashed_user_phone_number"
    val hashed_user_email = "hashed_user_email"
    val sign_up_date = "sign_up_date"
    val verified_number = "verified_number"
    /**
     * created_4_digit_pin and four_digit_pin_created are separate keys with different strings; the
     * second's value starts with the digit 4.
     */
    val created_4_digit_pin = "created_4_digit_pin"
    val verified_email = "verified_email"
    val four_digit_pin_created = "4_digit_pin_created"
    val verified_ID = "verified_ID"
    /**
     * The value starts with a capital O, unlike the Kotlin name, and string keys match only with
     * the same case.
     */
    val ordered_physical_card = "Ordered_physical_card"
    val contact_less_payments = "contact_less_payments"
    val last_transaction_date = "last_transaction_date"
    val last_IR_transfer_date = "last_IR_transfer_date"
    val last_local_transfer_date = "last_local_transfer_date"
    val last_wallet_transfer_date = "last_wallet_transfer_date"
    val last_pay_transfer_date = "last_pay_transfer_date"
    val cancelled_account = "cancelled_account"
    val last_money_credit_date = "last_money_credit_date"
    val card_disabled = "card_disabled"
    val disabled_online_card_transactions = "disabled_online_card_transactions"
    val disabled_international_card_transactions = "disabled_international_card_transactions"
    val disabled_atm_withdrawals = "disabled_atm_withdrawals"
    val last_card_payment_date = "last_card_payment_date"
    val last_atm_withdrawal = "last_atm_withdrawal"
}
