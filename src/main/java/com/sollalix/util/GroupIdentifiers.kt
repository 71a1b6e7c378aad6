/*
 * Names the dashboard's service groups by the string id each one is matched on; all fifteen values
 * are distinct lower-case hyphenated ids.
 */
package com.sollalix.util

/**
 * Identifiers of the service groups the dashboard opens; compare with value, not name.
 */
enum class GroupIdentifiers(val value: String) {
    /**
     * The constant names mix styles as they stand, so only value gives a uniform key.
     */
    internationalTransfer("international-remittance"),
    Fawri_Transfer("fawri-transfer"),
    USE_STC_ACCOUNT("use-stc-account"),
    INVITE_A_FRIEND("invite-a-friend"),
    MARKETPLACE("market-place"),
    QR_PAYMENT_SCAN_AND_PAY("scan-pay"),
    PAYMENT_SERVICES("recharge-pay"),
    DonationsMainGroup("donations"),
    Charity("charity"),
    SEND_MONEY("send-money-contact"),
    HELP("help"),
    CASHBACKS("cashbacks"),
    contactLessGroupIdentifier("contactless-payment"),
    WithdrawMoney("withdraw-money"),
    SavedDebitCards("saved-debit-cards"),
}
