/*
 * Holds string key names for payment data in two groups: lowercase hyphenated keys and PascalCase
 * keys.
 */
package com.sollalix.util

/**
 * Some names differ from their values: CATEGORY holds "category-id" and CARD_VALIDITY holds
 * "validity".
 */
const val ACCOUNT_ID = "account-id"
const val USER_ID_TYPE = "user-id-type"
const val USER_ID_NUMBER = "user-id-number"
const val CATEGORY = "category-id"
const val PRODUCT = "product"
const val PRODUCT_CODE = "product-code"
const val CR = "cr"
const val MSISDN = "msisdn"
const val BAN_NUMBER = "ban-number"
const val GATEWAY = "gateway"
const val CPR = "cpr"
const val TYPE = "type"
const val PHONES = "phones"
const val KEYS = "keys"
const val STATUS = "status"
const val TITLE = "title"
const val AMOUNT = "amount"
const val PAID_AMOUNT = "paid-amount"
const val CARD_TOKEN = "card-token"
const val CARD_NUMBER = "card-number"
const val CARD_VALIDITY = "validity"
const val BAN_ID = "ban-id"
const val ServiceIdentifier = "service-identifier"

/**
 * PascalCase keys. VALIDITY holds "ValidityPeriodIso" and DISPLAY_TEXT holds "DefaultDisplayText".
 */
const val Provider = "Provider"
const val ProductType = "ProductType"
const val SKU_CODE = "SkuCode"
const val SendValue = "SendValue"
const val ReceiveCurrencyIso = "ReceiveCurrencyIso"
const val ReceiveValue = "ReceiveValue"
const val VALIDITY = "ValidityPeriodIso"
const val DISPLAY_TEXT = "DefaultDisplayText"
const val ReadMoreMarkdown = "ReadMoreMarkdown"
const val DescriptionMarkdown = "DescriptionMarkdown"
