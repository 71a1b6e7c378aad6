/*
 * Maps each tracked user action to a short opaque event token held as a compile-time constant. The
 * token strings have no relation to the constant names, so the string, not the name, is what is
 * recorded. Renaming a constant leaves the recorded token as it is, but editing a string changes
 * which token is recorded. The blank lines group the tokens by area of the app.
 */
package com.sollalix.eventlogging

@Suppress("MaxLineLength")
object EventTokens {
    /**
     * Sign-up, onboarding and identity verification tokens.
     */
    const val sign_up = "eovsi0"
    const val failed_sign_up = "23p3aw"
    const val started_id_verification = "tiznzj"
    const val failed_id_verification = "fzp2ou"
    const val completed_id_verification = "5lfovp"
    const val verified_email = "on88p2"
    const val verified_otp = "58q7tv"
    const val created_pin_code = "kd8oev"
    const val order_physical_card = "394p5f"

    /**
     * Login success and failure tokens.
     */
    const val login = "oediih"
    const val failed_login = "mdzrqe"

    /**
     * Card control, beneficiary, transfer, withdrawal and error tokens, with a success and a
     * failure token for most transfer kinds.
     */
    const val disabled_online_card_transactions = "e463qt"
    const val disabled_international_card_transactions = "lpcsfk"
    const val disabled_atm_card_withdrawals = "y16ipo"
    const val enabled_contactless_payments = "63al68"
    const val updated_cpr_details = "cehhh4"
    const val added_beneficiary = "mxd8rc"
    const val freeze_card = "q2c1of"
    const val reactivate_card = "iaq0p4"
    const val requested_card_replacement = "uy6a95"
    const val failed_credit_money = "cw4k5x"
    const val credited_money_to_account = "w3wnqc"
    const val encountered_daily_limit_error = "z8ijok"
    const val failed_local_money_transfer = "dc7el8"
    const val transferred_locally = "tpxgso"
    const val failed_peer_to_peer_transfer = "nuq14n"
    const val transferred_peer_to_peer = "oqczwj"
    const val failed_international_money_transfer = "ne8c4p"
    const val withdrawn_cash = "qct5mn"
    const val transferred_internationally = "td9f8u"
    const val bill_payment_through_card = "lwdp45"
    const val encountered_error = "r0a17z"
    const val activated_physical_card = "tfy39d"

    /**
     * Money request and wallet transfer tokens.
     */
    const val requested_money = "x75zp5"
    const val transferred_to_apple_wallet = "o3z73y"
    const val failed_apple_wallet_transfer = "3pdpf3"

    /**
     * Account deletion tokens, and tokens for turning card features back on.
     */
    const val deleted_account = "duvmfs"
    const val reactivates_international_card_transactions = "j2lro2"
    const val reactivates_online_card_transactions = "i9dga5"
    const val reactivates_atm_card_withdrawals = "cam5p9"
}
