/*
 * Holds snake_case string values naming app events, from sign-up and verification through
 * transfers and payments to card controls. Many come in success and failure pairs, such as SignUp
 * and FailedSignUp or TransferredLocally and FailedLocalMoneyTransfer.
 */
package com.sollalix.eventlogging

object StcEventsConstants {

    const val SignUp = "sign_up"
    const val FailedSignUp = "failed_sign_up"

    /**
     * The Kotlin name and the string differ here; the string value is what any consumer receives.
     */
    const val OTP_BOTTOM_SHEET_EVENT = "otp_verification"

    const val VerifiedOTP = "verified_otp"

    const val Login = "login"

    const val FailedLogin = "failed_login"

    const val CompletedIDVerification = "completed_id_verification"

    const val StartedIDVerification = "started_id_verification"

    const val FailedIDVerification = "failed_id_verification"

    const val VerifiedEmail = "verified_email"

    const val CreatedPinCode = "created_pin_code"

    const val AddedBeneficiary = "added_beneficiary"

    const val EncounteredError = "encountered_error"

    const val TransferredLocally = "transferred_locally"

    const val FailedLocalMoneyTransfer = "failed_local_money_transfer"

    const val WithdrawnCash = "withdrawn_cash"

    const val RequestedMoney = "requested_money"

    const val TransferredInternationally = "transferred_internationally"

    const val FailedInternationalMoneyTransfer = "failed_international_money_transfer"

    const val CreditedMoneytoAccount = "credited_money_to_account"

    const val FailedCreditMoney = "failed_credit_money"

    const val BillPaymentThroughCard = "bill_payment_through_card"

    const val OrderPhysicalCard = "order_physical_card"

    const val ActivatedPhysicalCard = "activated_physical_card"

    const val TransferredtoAppleWallet = "transferred_to_apple_wallet"

    const val FailedAppleWalletTransfer = "failed_apple_wallet_transfer"

    const val EnabledContactlessPayments = "enabled_contactless_payments"

    const val FreezeCard = "freeze_card"

    /**
     * The only value here with a hyphen; StcEvents.logEvent rewrites hyphens to underscores only
     * in default parameter keys, never in event names, so this string would be sent unchanged.
     */
    const val ReactivateCard = "re-activate_card"

    const val DeletedAccount = "deleted_account"

    /**
     * The Reactivates and Disabled constants mirror each other for international, online and ATM
     * controls; the ATM pair says card_withdrawals, unlike
     * UserProperties.disabled_atm_withdrawals.
     */
    const val ReactivatesInternationalCardTransactions = "reactivates_international_card_transactions"

    const val ReactivatesOnlineCardTransactions = "reactivates_online_card_transactions"

    const val ReactivatesATMCardWithdrawals = "reactivates_atm_card_withdrawals"

    const val DisabledInternationalCardTransactions = "disabled_international_card_transactions"

    const val DisabledOnlineCardTransactions = "disabled_online_card_transactions"

    const val DisabledATMCardWithdrawals = "disabled_atm_card_withdrawals"

    const val UpdatedCPRDetails = "updated_cpr_details"

    const val RequestedCardReplacement = "requested_card_replacement"

    const val EncounteredDailyLimitError = "encountered_daily_limit_error"

    const val FailedPeertoPeerTransfer = "failed_peer_to_peer_transfer"

    const val TransferredPeertoPeer = "transferred_peer_to_peer"

    /**
     * These three end in _EVENT in Kotlin, but their values do not.
     */
    const val CARD_DETAILS_EVENT = "card_details"

    const val IBAN_DETAILS_EVENT = "iban_details"

    const val PHYSICAL_CARD_APPLY_DIALOG_EVENT = "physical_card_apply_dialog"
}
