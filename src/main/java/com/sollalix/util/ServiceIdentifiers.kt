/*
 * Maps each service entry to a lowercase hyphenated identifier string in value, covering add-money
 * methods, transfers, QR scanning, bill and top-up payments, and assistance services.
 */
package com.sollalix.util

/**
 * Entry names mix naming styles and do not match the identifiers, so a lookup from a string must
 * compare against value, not name.
 */
enum class ServiceIdentifiers(val value: String) {
    AddMoney("add-money"),
    AddMoneyDebitCard("add-money-debit-card"),
    AddMoneyCreditCard("add-money-credit-card"),
    AddMoneyBenefitPay("add-money-benefit-pay"),
    AddMoneyApplePay("add-money-apple-pay"),
    Fawri("fawri-send"),
    FawriPlus("fawri-plus-send"),
    P2P("peer-to-peer-send"),
    Remittance("remittance"),
    QRScanner("customer-qr"),
    StcPostpaid("stc-postpaid"),
    Ding("international-mobile-topup"),
    STC_PREPAID("stc-prepaid"),
    STC_MENA("menatelecom-bh"),
    STC_EWA("ewa"),
    ZAIN_PREPAID("zain-prepaid"),
    ZAIN_POSTPAID("zain-postpaid"),
    BATELCO_PREPAID("batelco-prepaid"),
    BATELCO_POSTPAID("batelco-postpaid"),
    GIG_CAR_RENEWAL("gig-car-renewal"),
    BAHRAIN_BUS_GO_CARD("bahrain-bus-go-card"),
    MAPFRE_ROADSIDE_ASSIST("mapfre-roadside-assist"),
    MAPFRE_HOME_ASSIST("mapfre-home-assist"),
    MAPFRE_PICKUP_AND_DELIVERY_ASSIST("mapfre-pickup-and-delivery"),

    RHF("rhf"),
}
