/*
 * Builds outgoing JSON bodies and holds the key strings used to write request fields and read
 * response fields. A subclass implements getGson, and assembleGson turns any object into a Gson
 * JsonObject by reflection. It then appends a fresh random uuid, the current session id and locale
 * from the shared settings, a fixed app version, and a platform name chosen by a device check. The
 * two nested objects, FieldsRequest and FieldsResponse, contain only string constants and hold no
 * state, so they can be read from anywhere without an instance. Keys are compared
 * case-sensitively, so the same constant name can carry different strings in the two tables, and
 * several constants within one table share a string.
 */
package com.sollalix.rest.dto.request

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sollalix.SadadSettings
import com.sollalix.util.isHuaweiDevice
import java.util.UUID

/**
 * Base type for request bodies with no fields of its own. Its only shared work is assembleGson,
 * which a subclass can call from getGson to get the common metadata keys appended after its own
 * fields.
 */
abstract class AbstractJSONObject {
    /**
     * Each concrete subclass provides the body. The nullable return type lets an implementation
     * return null, so a caller has to check for null before sending or reading the result.
     */
    abstract fun getGson(): JsonObject?

    // Serialises the request and adds the common session, locale and app fields
    fun assembleGson(`object`: Any?): JsonObject {
        // Uses default Gson settings, created anew on every call. Fields are read by reflection
        // and named by their field name or @SerializedName. Transient and static fields are
        // skipped, and fields holding null are left out of the tree rather than written as JSON
        // null.
        val jsonObject = Gson().toJsonTree(`object`) as JsonObject
        // addProperty replaces any entry that already has the same key. So if the serialised
        // object had a field named uuid, session-id, locale, app-version or app-platform, the
        // values written in these lines win. A new random UUID is made per call, so assembling the
        // same object twice yields two different uuid values.
        jsonObject.addProperty("uuid", UUID.randomUUID().toString())
        // The session id is read at the moment of the call, so a body assembled before the session
        // changes keeps the old id. If the getter yields null, Gson stores JSON null under the key
        // instead of leaving the key out.
        jsonObject.addProperty("session-id", SadadSettings.getSessionId())
        // Read at call time, like the session id; a later change of locale does not reach bodies
        // that were already assembled.
        jsonObject.addProperty("locale", SadadSettings.getLocale())
        // A literal written into every body assembled here; the reported version changes only when
        // this string is edited.
        jsonObject.addProperty("app-version", "4.3.0")
        // Exactly one of the two platform strings is written: the first when the device check
        // returns true, the second in every other case. So app-platform is present in every
        // assembled body.
        if (isHuaweiDevice()) {
            jsonObject.addProperty("app-platform", "Huawei")
        } else {
            jsonObject.addProperty("app-platform", "Android")
        }
        // Returns the same object Gson built, now extended by five keys. JsonObject keeps
        // insertion order, so the new keys follow the serialised fields: an object with fields
        // amount and currency comes out as amount, currency, uuid, session-id, locale,
        // app-version, app-platform. A field that already used one of the five keys keeps its
        // earlier position but takes the new value.
        return jsonObject
    }

    object FieldsRequest {
        const val UPLOAD_FILE_NAME = "upload-file-name"
        const val UPLOAD_BASE64 = "upload-base64"
        const val UPLOAD_DOCUMENT = "upload-document"
        /**
         * REQUEST_TARGET and REQUEST_CONTEXT hold the same strings as their namesakes in
         * FieldsResponse, so a key read from a response and a key written into a request are
         * identical for these two.
         */
        const val REQUEST_TARGET = "request-target"
        const val REQUEST_CONTEXT = "request-context"
        const val TARGET = "target"
        /**
         * Constant names and key strings do not always share wording; this one writes
         * schedule-date. When tracing which constant produced a key in a body, search by the
         * string value rather than by the name.
         */
        const val TRANSACTION_SCHEDULE_DATE = "schedule-date"
        const val ACCOUNT_ID = "account-id"
        const val ACCOUNT_HOLDER_NAME = "account-holder-name"
        const val ACCOUNT_NUMBER = "account-number"
        /**
         * Writes msisdn-local, while MSISDN_GLOBAL further down writes msisdn. Choosing the wrong
         * one of the two sends the number under the other key.
         */
        const val MSISDN = "msisdn-local"
        const val BANK_ID = "bank-id"
        const val BANK_CODE = "bank-code"
        const val BRANCH_CODE = "branch-code"
        const val CARD_NUMBER = "card-number"
        const val CARDHOLDER_NAME = "cardholder-name"
        const val EXPIRY_MONTH = "expiry-month"
        const val EXPIRY_YEAR = "expiry-year"
        const val AMOUNT = "amount"
        const val AGENT_CODE = "agent-code"
        const val FLAT = "flat"
        const val ROAD = "road"
        const val CITY = "city"
        const val BUILDING = "building"
        const val EMAIL = "email"
        const val PASS_CODE = "passcode"
        const val MOBILE = "mobile"
        const val CPR = "cpr"
        const val SWIFT_CODE = "swift-code"
        const val TRANSACTION_ID = "transaction-id"
        const val TELEPHONE_NUMBER = "telephone-number"
        const val COUNTRY = "country"
        const val BANK_NAME = "bank-name"
        const val BENEFICIARY_NAME = "beneficiary-name"
        const val BENEFICIARY_NICK_NAME = "beneficiary-nikname"
        const val DELIVERY_TYPE = "delivery-type"
        const val BENEFICIARY_ADDRESS_COUNTRY = "beneficiary-address-country"
        const val ACCOUNT_CURRENCY = "account-currency"
        const val CURRENCY = "currency"
        const val SENT_CURRENCY = "sent-currency"
        /**
         * Writes the bare key description, which is also the value of FieldsResponse.DESCRIPTION.
         */
        const val AMOUNT_DESCRIPTION = "description"
        const val FILTER = "filter"
        const val LIMIT = "limit"
        const val OFFSET = "offset"
        const val AGENT_ID = "agent-id"
        const val FIRST_NAME = "first-name"
        const val LAST_NAME = "last-name"
        const val MIDDLE_NAME = "middle-name"
        const val ID_NUMBER = "id-number"
        const val DOB = "dob"
        const val ADDRESS = "address"
        const val GENDER = "gender"
        const val AGENT_NAME = "agent-name"
        const val IS_US_CITIZEN = "is-us-citizen"
        /**
         * Writes is-primary, the same string as FieldsResponse.IS_PRIMARY, even though the
         * constant names differ.
         */
        const val IS_PRIMARY_DEBIT_CARD = "is-primary"
        /**
         * INCOME and INCOME_SOURCE carry an emp- prefix in their values that their names lack.
         * OTHER_INCOME_SOURCES writes extra-source-of-income instead.
         */
        const val INCOME = "emp-income"
        const val PURPOSE = "purpose"
        const val INCOME_SOURCE = "emp-source-income"
        const val TYPE = "type"
        const val OLD_PIN = "old-pin"
        const val NEW_PIN = "new-pin"
        const val PIN = "pin"
        const val OTP = "otp"
        const val AGENT_RATE = "agent-rate"
        const val BENEFICIARY_ID = "beneficiary-id"
        /**
         * Writes short-name, whereas FieldsResponse.BENEFICIARY_SHORT_NAME is
         * beneficiary-short-name; the same constant name maps to different keys in the two tables.
         */
        const val BENEFICIARY_SHORT_NAME = "short-name"
        const val DIGITAL_GIFT_CARD_BRAND_ID = "brand-id"
        /**
         * Writes brand. In FieldsResponse the constant with this same name is brand-name, and the
         * response key brand belongs to DIGITAL_GIFT_CARD_BRAND_NAME there.
         */
        const val DIGITAL_GIFT_CARD_NAME = "brand"
        const val DIGITAL_GIFT_CARD_CATEGORY_ID = "category-id"
        const val DIGITAL_GIFT_CARD_CATEGORY = "category"
        const val DIGITAL_GIFT_CARD_DENOMINATION = "denomination"
        const val DIGITAL_GIFT_CARD_ORIGINAL_PRICE = "original-price"
        const val DIGITAL_GIFT_CARD_DISCOUNT_AMOUNT = "discount-amount"
        const val DIGITAL_GIFT_CARD_FINAL_PRICE = "final-price"
        const val DIGITAL_GIFT_CARD_TYPE = "card-type"
        const val DIGITAL_GIFT_CARD_DENOMINATION_ID = "denomination-id"
        const val DIGITAL_GIFT_CARD_REGION_NAME = "region-name"
        const val DIGITAL_GIFT_CARD_PRODUCT_NAME = "product-name"
        const val DIGITAL_GIFT_CARD_PRODUCT_ID = "product-id"
        const val BHD_VAT = "bhd-vat"
        const val GATEWAY = "gateway"
        const val RATE = "rate"
        const val BHD_AMOUNT = "bhd-amount"
        const val FC_AMOUNT = "fc-amount"
        const val BHD_TOTAL_AMOUNT = "bhd-total-amount"
        const val FC_TOTAL_AMOUNT = "fc-total-amount"
        const val MODE = "mode"
        /**
         * Holds the same string as ACCOUNT_NUMBER, so the two constants are interchangeable. A
         * body cannot carry them as separate fields: with JsonObject.addProperty the second write
         * replaces the first.
         */
        const val ACCOUNT = "account-number"
        const val IBAN = "iban"
        const val CR = "cr"
        const val BRANCH_ID = "branch-id"
        const val DATE = "date"
        const val BHD_TO_FC = "bhd-to-fc"
        const val CURRENCY_CODE = "currency-code"
        const val REMITTANCE = "remittance"
        const val BANK_AGENT_ID = "bank-agent-id"
        const val BANK_ADDRESS = "bank-address"
        const val BANK_AGENT_NAME = "bank-agent-name"
        const val BANK_DETAIL = "bank-detail"
        const val TIME = "time"
        const val MERCHANT = "merchant"
        const val SERVICE_ID = "service-id"
        const val BRANCH_NAME = "branch-name"
        const val BENEFICIARY_CONTACT_NUMBER = "beneficiary-contact-number"
        const val DOLLAR_AMOUNT = "dollar-amount"
        const val DOLLAR_RATE = "dollar-rate"
        const val DOLLAR_COMMISSION = "dollar-commission"
        /**
         * FROM_DATE and TO_DATE put the word date first (date-from, date-to). The _REVERSE pair
         * below puts it last (from-date, to-date), so these are four distinct keys.
         */
        const val FROM_DATE = "date-from"
        const val TO_DATE = "date-to"
        const val FROM_DATE_REVERSE = "from-date"
        const val TO_DATE_REVERSE = "to-date"
        const val FX_AMOUNT = "fx-amount"
        const val LC_AMOUNT = "lc-amount"
        const val BENEFICIARY = "beneficiary"
        const val TRANS_CODE = "trans-code"
        const val TRANS_RATE = "trans-rate"
        const val COUNTRY_CODE = "country-code"
        /**
         * TRANS_TYPE writes trans-type, and TRAN_TYPE below writes tran-type; the keys differ by
         * one letter and are not interchangeable.
         */
        const val TRANS_TYPE = "trans-type"
        const val CORR_BANK_NAME = "corr-bank-name"
        const val CORR_BANK_CODE = "corr-bank-code"
        const val CORR_BANK_BRANCH_NAME = "corr-bank-branch-name"
        const val MSISDN_GLOBAL = "msisdn"
        const val ID_TYPE = "id-type"
        const val PURPOSE_CODE = "purpose-code"
        const val CORR_BANK_BRANCH_CODE = "corr-bank-branch-code"
        const val BLOCK = "block"
        const val TRANSACTION_REF = "transaction-ref"
        const val DISBURSEMENT_MODE = "disbursement-mode"
        const val TRAN_TYPE = "tran-type"
        const val RECV_COUNTRY_CODE = "recv-country-code"
        const val RECV_CURRENCY_CODE = "recv-currency-code"
        const val SEND_CURRENCY_CODE = "send-currency-code"
        const val SEND_COUNTRY_CODE = "send-country-code"
        const val LOCAL_AMOUNT = "local-amount"
        const val LOCAL_COMMISSION = "local-commission"
        const val AMOUNT_BEFORE_VAT = "amount-before-vat"
        const val VAT_AMOUNT = "vat-amount"
        const val AMOUNT_AFTER_VAT = "amount-after-vat"
        const val ACCOUNT_INFO = "account-info"
        const val DEVICE_ID = "device-id"
        /**
         * The key app-push-token does not follow the constant name.
         */
        const val PARAM_DEVICE_TOKEN = "app-push-token"
        const val EVENT = "event"
        const val STATUS = "status"
        const val COUNT = "count"
        const val PAGE_NUM = "page-num"
        const val STATUS_ID = "status-id"
        const val SERVICES = "services"
        const val ACTION = "action"
        const val TRANSACTION_DISPUTE_TYPE_ID = "dispute-type-id"
        const val TRANSACTION_DISPUTE_REASON = "dispute-reason"
        const val TRANSACTION_DETAIL = "transaction-detail"
        const val NOTIFICATION_ID = "notification-id"
        const val VALUE = "value"
        const val OTHER_INCOME_SOURCES = "extra-source-of-income"
        const val COMMISSION = "commission"
        const val VAT_PERCENTAGE = "vat-percentage"
        const val REDEEM_POINTS = "redeem-points"
        const val ACTIVATION_CODE = "activation-code"
        const val OTHER_FEES = "other-fees"
        const val SERVICE_FEE = "service-fee"
        const val SERVICE_TAX = "service-tax"
        const val SUBSIDY_AMOUNT = "subsidy-amount"
        const val LOCATION_CODE = "location-code"
        const val LOCATION_NAME = "location-name"
        const val TOTAL_SETTLEMENT_AMOUNT = "total-settlement-amount"
        const val PAYOUT_LOCATION = "payout-location"
        const val RCV_CURRENCY = "rcv-currency"
        const val TIN_NUMBER = "tin"
        const val TIN_NOTES = "tin-notes"
        /**
         * Writes tax-status-id, not a tin- key like the two constants above it.
         */
        const val TIN_STATUS_ID = "tax-status-id"
        const val ID = "id"
        const val OFFER_ALL = "offer-all"
        const val ADDRESS_TYPE = "address-type"
        const val OFFER_ID = "offer-id"
        const val BENEFICIARY_TYPE = "beneficiary-type"
        const val BENEFICIARY_MSISDN = "beneficiary-msisdn"
        const val BENEFICIARY_CHANNEL_ID = "beneficiary-channel-id"
        const val PARTNER_BANK_CODE = "partner-bank-code"
        const val BENEFICIARY_RELATION = "beneficiary-relation"
        const val CARD_NICK_NAME = "card-nick-name"
        const val TAX_COUNTRY = "tax-country"
        const val IMEI = "imei-id"
        const val IS_PARTNER_BANK = "is-partner-bank"
        const val STATE = "state"
        const val TRANSACTION_TYPE_CATEGORY = "transaction-type-category"
        const val SECRET_ANSWER = "secret-answer"
        const val QUESTION_ID = "question-id"
        const val SEARCH_TEXT = "search-text"
        const val LMRA_INVOICE_NUMBER = "invoice-no"
        /**
         * Writes txn-date. The response table maps TRANSACTION_DATE to transaction-date and uses
         * TXN_DATE for txn-date.
         */
        const val TRANSACTION_DATE = "txn-date"
        const val BENEFICIARY_DELIVERY_TYPE = "beneficiary-delivery-type"
        const val IFSC_CODE = "ifsc-code"
        const val BENE_TYPE = "bene-type"
        const val OLD_DEVICE_ID = "old-device-id"
        /**
         * Writes name-on-card, the same string as FieldsResponse.NAME_ON_CARD.
         */
        const val VIRTUALCARD_HOLDER_NAME = "name-on-card"
        const val PASSPORT_NUMBER = "passport"
        const val NATIONALITY = "nationality"
        const val POLITICAL_CONNECTION = "political-connection"
        const val PLACE_OF_BIRTH = "place-of-birth"
        const val BENEFICIARY_CURRENCY = "beneficiary-currency"
        const val ENCRYPTED_QR = "encrypted-data"
        const val HAS_NFC = "has-nfc"
        const val WORK_NAME = "work-name"
        const val BIND_VALUE = "bind-value"
        const val RELATION = "relation"
        const val NAME = "name"

        const val PASSPORT_EXPIRY = "pass-expiry"

        /**
         * Three page keys exist in this table: page here, page-num in PAGE_NUM and page-number in
         * PAGE_NUMBER. Each is a separate JSON key.
         */
        const val VIRTUAL_CARD_TRANSACTION_PAGE_NO = "page"
        const val FAVORITES = "favorites"
        const val PURPOSE_NAME = "purpose-name"
        const val IDS = "ids"
        const val IDENTIFIERS = "identifiers"
        const val CAMP_NAME = "camp-name"
        const val CARD_ID = "card-id"
        const val CASH_PICKUP_ADDRESS = "cash-pickup-address"
        const val CONTACT_NAME = "contact-name"
        const val CONTACT_NUMBER = "contact-number"
        const val DAY_FILTER = "day-filter"
        const val EMPLOYMENT_STATUS = "employment-status"
        const val FUND_SOURCE_CODE = "fund-source-code"
        const val FUND_SOURCE_NAME = "fund-source-name"
        const val NORMAL_RATE_DIV = "normal-rate-div"
        const val OLD_DEVICE_ID_WITH_PHONE = "old-device-id-with-phone"
        const val PAGE_NUMBER = "page-number"
        const val PICKUP_METHOD = "pickup-method"
        const val SEND_AMOUNT = "send-amount"
        /**
         * Holds the same string as SERVICE_ID, so either constant writes service-id. SERVICES, by
         * contrast, writes services.
         */
        const val SERVICES_ID = "service-id"
        const val SUBMITTED_BY = "submitted-by"
        const val THEME = "theme"
        const val TRANSACTION_TYPE_FILTER = "transaction-type-filter"
        /**
         * The same string appears in FieldsResponse.USD_VAT, as do bhd-to-fc and the three vat
         * amount keys.
         */
        const val USD_VAT = "usd-vat"
    }

    /**
     * Keys for reading fields out of incoming JSON. Gson's JsonObject.get matches keys
     * case-sensitively and returns null for an absent key, so a constant whose case or separator
     * differs from the payload yields null rather than throwing. Unlike FieldsRequest, values here
     * mix hyphens, underscores, capitals and camelCase.
     */
    object FieldsResponse {
        const val ADVERTISEMENTS = "advertisements"
        /**
         * Written in PascalCase, as is RESULT_CODE further down; a lookup with resultmessage or
         * result-message would not match.
         */
        const val RESULT_MESSAGE = "ResultMessage"

        const val ADDRESS = "address"
        const val MOBILE_NO = "mobile-no"
        const val COU_CODE = "cou-code"
        const val COUNTRY = "country"
        const val ID_NUMBER = "id-number"
        /**
         * Upper-case DOB, while FieldsRequest.DOB is dob. Example: get(DOB) on an object holding
         * dob returns null.
         */
        const val DOB = "DOB"
        const val PRODUCT = "product"
        const val MERCHANT_ID = "merchant-id"
        const val REMITTER_ID = "remitter-id"
        const val CARD_NUMBER = "card-number"
        const val PAYMENT_URL = "payment-url"
        const val EXPIRY_MONTH = "expiry-month"
        const val EXPIRY_YEAR = "expiry-year"
        const val AMOUNT = "amount"
        const val CASH_PICKUP_ADDRESS = "cash-pickup-address"
        const val ACC_NO = "accno"
        const val MERCHANT_CUSTOMER_ID = "merchant-customer-id"
        const val BANK_SWIFT_CODE = "bankswift-code"
        const val BANK_CODE = "bank-code"
        const val BBM_ACCNOLEN = "bbm-accnolen"
        const val TELEPHONE_NUMBER = "telephone-number"
        const val BANK_STATE = "bank-state"
        const val CURRENCY_CODE = "currency-code"
        const val SWIFT_CODE = "swift-code"
        const val TRANS_CODE = "trans-code"
        const val TRANSACTION_ID = "transaction-id"
        const val BANK_ID = "bank-id"
        const val BRANCH_STATE = "branch-state"
        const val BRANCH_DISTRICT = "branch-district"
        const val BRANCH_CODE = "branch-code"
        const val BRANCH_NAME = "branch-name"
        const val CURRENCY_NAME = "currency-name"
        const val BRANCH_PHONE = "branch-phone"
        const val IS_ANONYMOUS = "is-anonymous"
        const val ROUTE_CODE = "route-code"
        const val BANK_NAME = "bank-name"
        const val DELIVERY_TYPE_ID = "delivery-type-id"
        /**
         * Every constant in this table whose name ends in _CAP has a value starting with a
         * capital, such as BeneficiaryId, Charge, FCAmount and POT. Each sits beside a lower-case,
         * hyphenated counterpart (beneficiary-id, fc-amount) that is a different key.
         */
        const val BENEFICIARY_ID_CAP = "BeneficiaryId"
        const val DELIVERY_TYPE = "delivery-type"
        const val DELIVERY_TYPE_NAME = "delivery-type-name"
        const val BENEFICIARY_NAME = "beneficiary-name"
        const val ID_TYPE = "id-type"
        const val ID_NAME = "id-name"
        const val PURPOSE_NAME = "purpose-name"
        const val COUNTRY_NAME = "country-name"
        const val CURR_NAME = "curr-name"
        const val PURPOSE_CODE = "purpose-code"
        const val FAVORITES = "favorites"
        /**
         * Capital first letter followed by hyphens, a form also used by Beneficiary-sl-no,
         * Beneficiary-channel-status and Push-notification-image.
         */
        const val COUNTRY_CURRENCY_NAME = "Country-currency-name"
        const val RATE = "rate"
        const val TXN_DATE = "txn-date"
        const val TRANS_RATE = "trans-rate"
        const val BENEFICIARY_MSISDN = "beneficiary-msisdn"
        const val BENEFICIARY_SHORT_NAME = "beneficiary-short-name"
        const val NATIONALITY = "Nationality"
        const val CUR_CODE = "cur-code"
        const val RATE_AND_CHARGE = "rate-and-charge"
        const val COU_NAME = "cou-name"
        const val ACCOUNT_NUMBER = "account-number"
        const val IS_TTR = "is-ttr"
        const val BENEFICIARY_DETAIL = "beneficiary-detail"
        const val VALUE = "value"
        const val IS_BALANCE_INQUIRY_AVAILABLE = "is-balance-inquiry-available"
        const val PASS_TYPE = "pass-type"
        const val NATIONALITY_NAME = "nationality-name"
        const val COUNTRY_CODE = "country-code"
        const val BALANCE = "balance"
        const val MOBILE = "mobile"
        const val EMAIL = "email"
        const val DENOMINATIONS = "denominations"
        const val IS_ENABLED = "is-enabled"
        const val AVAILABLE_COUNTRIES = "available-countries"
        const val BENEFICIARY_SL_NO = "Beneficiary-sl-no"
        /**
         * BEN_STATE and BEN_STATUS use underscores, so they do not match beneficiary-state in
         * BENEFICIARY_STATE.
         */
        const val BEN_STATE = "ben_state"
        const val BEN_STATUS = "ben_status"
        const val BENEFICIARY_CHANNEL_STATUS = "Beneficiary-channel-status"
        const val CPR_EXPIRY = "cpr-expiry"
        const val PASSES = "passes"
        const val MUTLI_SELECT = "multi-select"
        const val IS_BOLD = "is-bold"
        const val TRANS_TYPE = "trans-type"
        const val REMAINING_AMOUNT = "remaining-amount"
        const val REMAINING_DAYS = "remaining-days"
        const val BENEFICIARY_ID = "beneficiary-id"
        const val BENE_TYPE_ID = "bene-type-id"
        const val BENE_TYPE_NAME = "bene-type-name"
        const val BANK_AGENT_ID = "bank-agent-id"
        const val BANK_AGENT_NAME = "bank-agent-name"
        const val LOCATION_CODE = "location-code"
        const val LOCATION_NAME = "location-name"
        const val VALIDITY_TEXT = "validity-text"
        const val AGENT_CODE = "agent-code"
        const val AGENT_NAME = "agent-name"
        const val POLICY = "policy"
        const val DELIVERY_TYPES = "delivery-types"
        const val TERMINALS = "terminals"
        const val AGENT_RATE = "agent-rate"
        const val NORMAL_RATE_DIV = "normal-rate-div"
        const val COMMISSION = "commission"
        const val ICON = "icon"
        /**
         * Writes status-code with a hyphen, while STATUS_CODE writes status_code with an
         * underscore; the two are separate keys.
         */
        const val LMRA_STATUS_CODE = "status-code"
        const val INVOICE_NUMBER = "invoice-no"
        const val RCV_CURRENCY = "rcv-currency"
        const val LOCALE_TRANSACTION_AMOUNT = "locale-txn-amount"
        const val LOCALE_TRANSACTION_CURRENCY = "locale-currency"
        const val FOREIGN_TRANSACTION_AMOUNT = "foreign-txn-amount"
        const val FOREIGN_TRANSACTION_CURRENCY = "foreign-txn-ccy"
        const val EMPLOYMENT_STATUS = "employment-status"
        const val FUND_SOURCE_NAME = "fund-source-name"
        const val FUND_SOURCE_CODE = "fund-source-code"
        const val DOLLAR_RATE = "dollar-rate"
        const val DOLLAR_COMMISION = "dollar-commission"
        const val DOLLAR_AMOUNT = "dollar-amount"
        const val PAYMENT_TARGET = "payment-target"
        const val TRANSACTIONS = "transactions"
        const val REQUEST_TARGETS = "request-targets"
        const val REMAINING = "remaining"
        const val TRANSACTION_DATE = "transaction-date"
        const val TRANSACTION_IDENTIFIER = "transaction-identifier"
        const val SENDER_NAME = "sender-name"
        const val TRANSACTION_TT = "transaction-tt"
        const val BENEFICIARY_BRANCH = "beneficiary-branch"
        const val BENEFICIARY_BANK = "beneficiary-bank"
        const val IS_PROCESSED = "is-processed"
        const val TRANSFER_STATUS = "transfer-status"
        const val COUNTRY_INFO = "country-info"
        const val DISPLAY_NAME = "display-name"
        const val CARD_MASK = "card-mask"
        const val RESULT_CODE = "ResultCode"
        const val ALTERNATIVE_PRICES = "alternative-prices"
        const val REQUEST_TARGET = "request-target"
        const val CARD_TOKEN = "card-token"
        const val GATEWAYS = "gateways"
        const val CARD_NICK_NAME = "card-nick-name"
        const val CARD_SIX_DIGITS = "card-six-digits"
        const val DESCRIPTION = "description"
        const val AVAILABLE_GATEWAYS = "available-gateways"
        const val REDEMPTION_CONVERSION_FACTOR = "redemption-conversion-factor"

        const val PURPOSES = "purposes"
        const val NORMAL_RATE = "normal-rate"
        const val IS_VIRTUAL_CARD_GENERATED = "is-card-generated"
        const val LOCATION = "location"
        /**
         * Underscores here, like kyc_profile, ref_id, image_url and position_descriptor elsewhere
         * in this table.
         */
        const val TOTAL_PAGES_NUMBER = "total_pages_number"
        const val PENDING_TRANSACTIONS = "pending-transactions"
        const val TRANSACTION_STATUS = "txn-status"
        const val IS_MANDATORY = "is-mandatory"
        const val QUESTION_LIST = "question-list"
        const val QUESTION_DETAIL = "question-detail"
        /**
         * ID and TRANSACTION_REASON_ID both hold id, so both read the same entry from a given
         * object.
         */
        const val ID = "id"
        const val TEXT = "text"
        const val MULTIPLE_OF = "multiple-of"
        const val TYPE = "type"
        const val COUNT = "count"
        const val MAX_LENGTH = "max-length"
        const val MIN_LENGTH = "min-length"
        const val MIN_VALUE = "min-value"
        const val MAX_VALUE = "max-value"
        const val ACTION = "action"
        /**
         * camelCase, as are myQrEncryptedSession and the vat keys near the end of this table.
         */
        const val IS_PERMANENT = "isPermanent"
        const val TOTAL_REDEEMABLE_POINTS = "total-redeemable-points"
        const val DATA = "data"
        const val VCN_DATA = "vcn-data"
        const val VCN_REF_ID = "ref_id"
        const val DESTINATION_COUNTRY = "destination-country"
        const val THEME_ICON = "theme-icon"

        /**
         * GET_VCN_DETAIL_DATA and VCN_DETAIL_DATA hold the same string, vcn-detail-data.
         */
        const val GET_VCN_DETAIL_DATA = "vcn-detail-data"
        const val THEME_NAME = "theme-name"
        const val THEME = "theme"

        const val MILESTONE_LIST = "milestone-list"
        const val MILESTONE_NAME = "milestone-name"
        const val MILESTONE_NOTE_LIST = "milestone-note-list"
        const val DETAILS = "details"
        const val IS_OFFENCE = "is-offense"
        const val TOTAL_AMOUNT = "total-amount"
        const val INVOICE_ISSUANCE_DATE = "invoice-issuance-date"
        const val INVOICE_DUE_DATE = "invoice-due-date"
        const val CARD_HOLDER_NAME = "cardholder-name"

        const val USER_EMPLOYER = "employer"
        const val USER_OCCUPATION = "occupation"
        const val KEY_VALUE_PAIR = "KeyValuePair"
        const val MONTHLY_INCOME_LIST = "monthly-income-list"
        const val SOURCE_OF_INCOME_LIST = "source-of-income-list"
        const val EMPLOYMENT_STATUS_LIST = "employment-status-list"
        const val TAX_STATUSES = "tax-statuses"
        const val TAX_STATUS_REASON = "tax-status"
        const val KYC_PROFILE = "kyc_profile"
        const val USER_ID = "user-id"
        const val SESSION_ID = "session-id"
        const val PROFILE_STATUS = "profile-status"
        const val REQUEST_CONTEXT = "request-context"
        /**
         * Upper-case CPR, whereas the CPR constant below is lower-case cpr; the two find different
         * entries.
         */
        const val USER_CPR = "CPR"
        /**
         * KYC_STATUS, BENEFICIARY_STATUS and STATUS all hold status, so which one is used makes no
         * difference to the lookup.
         */
        const val KYC_STATUS = "status"
        const val NOTICE = "notice"
        const val LMRA_LINE_ITEMS = "line-items"
        const val STATUS_CODE = "status_code"
        const val STATUS_TITLE = "status_title"
        const val STATUS_DESCRIPTION = "status-description"
        const val BANNER_OFFERS_LIST = "banner-offer"
        const val SPECIAL_OFFERS_LIST = "speacial-offer"
        const val NEW_OFFERS_LIST = "new-offer"
        const val FEATURED_OFFERS_LIST = "featured-offer"
        const val EFTS_TRANSFER_TYPE_IMAGE = "transfer-type-image"
        const val GIFT_VOUCHER_LIST = "voucher-list"
        const val AD_IMAGE = "image_url"
        const val AD_IMAGE_THUMBNAIL = "thumbnail"
        const val GIFT_VOUCHER_IMAGE = "image"

        const val SHOW_FLEXI_DIALOG = "is-flexi-popup"

        const val BFC_TRANSACTION_ID = "bfc-transaction-id"
        const val BFC_TRANSACTION_DATE = "bfc-transaction-date"
        const val VIRTUALCARD_TRANSACTION_ID = "txn-id"
        const val NAME_ON_CARD = "name-on-card"

        const val BENEFICIARY_DATA = "beneficiary-data"
        const val USD_VAT = "usd-vat"
        const val BHD_TO_FC = "bhd-to-fc"
        const val AMOUNT_BEFORE_VAT = "amount-before-vat"
        const val VAT_AMOUNT = "vat-amount"
        const val AMOUNT_AFTER_VAT = "amount-after-vat"

        const val TOTAL_POINTS = "total-points"
        const val STEPS = "steps"
        const val CALL_CENTER = "call-center"
        const val PHOTO = "photo"
        const val SMS = "sms"

        const val FUND_SOURCES = "fund-sources"
        const val VIRTUAL_CARD_BALANCE = "virtual-card-balance"
        const val STATUS_COLOR = "status-color"
        const val LISTING = "listing"
        const val LANGUAGES = "languages"
        const val PAYMENT_TARGETS = "payment-targets"
        const val IS_OFFER_REDEEMED = "is-offer-redeemed"
        const val NAME = "name"
        const val TRANSACTION_LIST = "transaction-list"
        const val INVOICE_AMOUNT = "invoice-amount"
        const val INVOICE_CURRENCY = "invoice-currency"
        const val FAVORITE = "favorite"
        const val FAVORITE_ID = "favorite-id"
        const val CITY = "city"
        const val OPTIONAL_DENOMINATIONS = "optional-denominations"
        const val EXTRA_PARAM = "extra-param"
        const val INPUT_BANK_NAME = "is-bank-edit"
        const val INPUT_BRANCH_NAME = "is-branch-edit"
        const val PROD_CODE = "prod-code"
        const val CARD_ID = "card-id"
        const val BENEFICIARY_STATE = "beneficiary-state"
        const val MOB_BRANCH = "mob-branch"
        const val BENEFICIARY_TYPES = "beneficiary-types"
        const val AVAILED_REWARD = "availed-reward"
        const val TOTAL_AVAILABLE_REWARDS = "total-available-rewards"
        const val SCB_BUCKET_POINTS = "scb-bucket-points"
        const val TOTAL_MILESTONES = "total-milestones"
        const val PER_MILESTONE_REWARD = "per-milestone-reward"
        const val ARE_MILESTONES_COMPLETED = "are-milestones-completed"
        const val IS_UPGRADE_AVAILABLE = "is-card-upgrade-popup"
        const val IS_FOR_FAVORITES = "is-for-favorite"

        const val VIRTUAL_CARD_TRANSACTION_TYPE = "virtual-card-transaction-category"
        const val VIRTUAL_CARD_TRANSACTION_TYPE_NAME = "transaction-category-name"
        const val VIRTUAL_CARD_TRANSACTION_TYPE_SELECTED_IMAGE = "transaction-category-image"
        const val VIRTUAL_CARD_TRANSACTION_TYPE_UNSELECTED_IMAGE = "transaction-category-image-2"
        const val TRANSACTION_DISPUTE_ID = "dispute-id"
        const val TRANSACTION_DISPUTE_TYPE = "dispute-type"
        const val TRANSACTION_DISPUTE_TYPE_LIST = "dispute-types"
        const val TRANSACTION_DISPUTE_STATUS = "dispute-status"
        const val TRANSACTION_DISPUTE_REASONS = "dispute-reasons"
        const val TOKEN = "token"
        const val TRANSACTION_DISPUTE_TYPE_ID = "dispute-type-id"
        const val TRANSACTION_DISPUTE_DESCRIPTION = "dispute-description"
        const val TRANSACTION_DISPUTE_STATUS_ID = "dispute-status-id"
        const val TRANSACTION_DISPUTE_COLOR = "dispute-color"

        //TRANSACTION DISPUTE REASON RESPONSE
        const val TRANSACTION_DISPUTE_REASON = "reason"
        const val NOTE = "note"
        const val TRANSACTION_REASON_ID = "id"

        const val VIRTUAL_CARD_STATUS = "account-status"

        const val READ = "read"

        const val DAILY_LIMIT = "daily-limit"
        const val MONTHLY_INCOME = "monthly-income"

        /**
         * DIGITAL GIFT CARD RESPONSES
         */
        const val DIGITAL_GIFT_CARD_BRAND_ID = "brand-id"
        const val DIGITAL_CARDS_LIST = "brands"
        /**
         * The same constant name as in FieldsRequest but a different value, brand-name; brand is
         * read through DIGITAL_GIFT_CARD_BRAND_NAME.
         */
        const val DIGITAL_GIFT_CARD_NAME = "brand-name"
        const val DIGITAL_GIFT_CARD_IMAGE = "brand-image"
        const val DIGITAL_GIFT_CARD_CATEGORY = "category"
        const val DIGITAL_GIFT_CARD_CATEGORY_ID = "category-id"
        const val DIGITAL_GIFT_CARD_DENOMINATION = "denomination"
        const val DIGITAL_GIFT_CARD_ORIGINAL_PRICE = "original-price"
        const val DIGITAL_GIFT_CARD_DISCOUNT_AMOUNT = "discount-amount"
        const val DIGITAL_GIFT_CARD_FINAL_PRICE = "final-price"
        const val DIGITAL_GIFT_CARD_DENOMINATION_IMAGE = "card-detail-image"
        const val DIGITAL_GIFT_CARD_TYPE = "card-type"
        const val DIGITAL_GIFT_CARD_TYPE_LIST = "card-types"
        const val DIGITAL_GIFT_CARD_DENOMINATION_ID = "denomination-id"
        const val DIGITAL_GIFT_CARD_TYPE_NAME = "card-name"
        const val DIGITAL_GIFT_CARD_REGION_NAME = "region-name"
        const val DIGITAL_GIFT_CARD_REGION_IMAGE = "region-image"
        const val DIGITAL_GIFT_CARD_REGION_LIST = "regions"
        const val DIGITAL_GIFT_CARD_DENOMINATION_LIST = "card-details"
        const val MILESTONES_PROGRESS = "milestones-progress"
        const val COMPLETED_MILESTONES = "completed-milestones"
        const val CHANEL_USER_ID = "chanel-user-id"
        const val DEVICE_BINDING_STATUS = "device-binding-status"
        const val DEVICE_BINDING_STATUS_DETAIL = "device-binding-status-detail"

        const val ROUTING_ENGINE = "routing-engine"

        const val CHILD_CATEGORY = "child-category"
        const val PARENT_CATEGORY = "parent-category"
        const val ROUTE_TYPE_NAME = "route-type-name"
        const val ROUTE_TYPE = "route-type"
        const val IS_LMRA_INVOICE_IN_ORDER = "is-pay-invoice-in-order"
        const val TIME_LIMIT = "time-limit"
        /**
         * SANITIZATION_SERVICE_NAME and SERVER_NAME below both hold service-name.
         */
        const val SANITIZATION_SERVICE_NAME = "service-name"
        const val MEGA_PRIZE = "mega-prize"
        const val IBAN_ACCOUNT_INFO = "iban-account-info"
        const val REQUIRED = "required"

        const val FLEXI_INVOICES = "flexi-invoices"

        const val SERVER_NAME = "service-name"
        const val SERVER_ICON = "service-icon"
        const val SERVICE_FORWARD_ACTION = "service-forward-action"
        const val SERVICE_IDENTIFIER = "service-identifier"
        const val URL = "url"
        const val PAYMENT_OPTIONS = "payment-options"
        const val PROPERTIES = "properties"
        const val TARGET_INFO = "target-info"
        const val MAX_AMOUNT = "max-amount"
        const val MIN_AMOUNT = "min-amount"

        const val TIMINGS = "timings"
        const val DELIVERY_CODE = "delivery-code"
        const val DISBURSEMENT_MODE = "disbursement-mode"
        const val DATETIME = "date-time"
        const val MINUTES = "minutes"
        const val LATITUDE = "latitude"
        const val LONGITUDE = "longitude"
        const val ALTERNATIVE_AMOUNT = "alternative-amount"
        const val POSITION_DESCRIPTOR = "position_descriptor"
        const val NUMBER = "number"
        const val CAMPAIGN_TITLE = "campaign-title"
        const val CAMPAIGN_DESC = "campaign-desc"
        const val TRANSACTION_TYPE_IMAGE = "transaction-type-image"
        const val TRANSACTION_TYPE_COLOR = "transaction-type-color"
        const val DYNAMIC_TARGETS = "dynamic-targets"

        const val TARGET = "target"

        const val CURRENCY = "currency"

        /**
         * Holds currency, the same string as CURRENCY above it.
         */
        const val VCARD_BALANCE_CURRENCY = "currency"
        const val VCARD_ACTUAL_BALANCE = "actual-balance"
        const val VCARD_AVAILABLE_BALANCE = "available-balance"
        const val VCARD_BLOCKED_BALANCE = "block-balance"
        const val VCARD_IMAGE = "vcn-image"

        const val VOUCHER_THEMES = "voucher-themes"
        const val THEME_IMAGE = "theme-image"

        const val DISPLAY_TYPE = "display-type"
        const val DISPLAY = "display"
        const val OFFER = "offer"
        const val MESSAGE = "message"
        const val PRE_AMOUNT_DETAIL_TEXT = "pre-amount-detail-text"
        const val POST_AMOUNT_DETAIL_TEXT = "post-amount-detail-text"
        const val SUMMARY_PAGE_DETAIL_TEXT = "summary-page-detail-text"

        const val CUSTOMER_ID = "customer-id"

        const val CODE = "code"
        const val POT = "pot"
        /**
         * Capitalised Cookie, unlike the lower-case keys around it.
         */
        const val COOKIES = "Cookie"
        const val TRANSFER_TYPE_IMAGE = "type-image"
        const val TRANSFER_ID = "transfer-id"
        const val TRANSFER_DATE_TIME = "transfer-datetime"
        /**
         * Reads transaction-type, while TRANSACTION_TYPE further down reads txn-type; the constant
         * names do not show which key each one reads.
         */
        const val TRANSACTION_TYPE_DEBIT_CREDIT = "transaction-type"

        const val TRANSFER_TYPE = "transfer-type"
        /**
         * Holds type, the same string as TYPE, so both read the same entry.
         */
        const val TRANSFER_TYPE_NAME = "type"
        /**
         * Reads position_name with an underscore, while CATEGORIES reads positions; the constant
         * names and keys use different words.
         */
        const val CATEGORY_NAME = "position_name"

        const val LAST_UPDATED = "last-updated"
        const val ERROR_CODE = "error-code"
        const val ERROR_MESSAGE = "error-message"

        const val INFORMATION = "information"
        const val PARENT_GROUP_ID = "parent-group-id"
        const val NOTIFICATION_TYPE = "notification-type"
        const val NOTIFICATIONS = "notifications"
        const val POT_NAME = "pot-name"
        const val HEADERS = "headers"
        const val OPTIONAL = "optional"

        const val COLOR_CODE = "color-code"
        const val INPUT = "input"
        const val FORM = "form"
        const val GROUPS="groups"
        const val GROUP_TYPE_ID="group-type-id"
        const val SELECTED_QUESTION_ID="selected-question-id"

        const val ACCOUNT_ID = "account-id"
        const val ADDR_STATE = "addr-state"
        const val ALLOW_DISPUTE = "allow-dispute"
        const val AMOUNTREQUIRED = "amount-required"
        const val API_KEY = "api-key"
        const val AVAILABLE = "available"
        const val BANKS_AND_CURRENCY = "banks"
        const val BANK_BRANCHES = "bank-branches"
        const val BASE_CURRENCY = "base-currency"
        const val BENEFICIARIES = "beneficiaries"
        const val BENEFICIARIES_LIST = "beneficiary-list"
        const val BENEFICIARY_CHANNEL_ID = "beneficiary-channel-id"
        const val BENEFICIARY_P2P_CHANNEL_ID = "beneficiary-p2p-channel-id"
        const val BENEFICIARY_RELATION = "beneficiary-relation"
        const val BENEFICIARY_SERIAL_NO = "beneficiary-serial-no"
        const val BENEFICIARY_STATUS = "status"
        const val BENEFICIARY_TYPE = "beneficiary-type"
        const val BHD_AMOUNT = "bhd-amount"
        const val BHD_TOTAL_AMOUNT = "bhd-total-amount"
        const val BHD_VAT = "bhd-vat"
        const val BILL_INQUIRY_OPTION = "bill-inquiry-option"
        const val BLOCK = "block"
        const val BRANCHES = "branches"
        const val BRANCH_ADDRESS = "branch-address"
        const val BRANCH_ARABIC_NAME = "branch-arabic-name"
        const val BRANCH_COUNTRY = "branch-country"
        const val BRANCH_ID = "branch-id"
        const val BR_ADDRESS = "br-address"
        const val BR_PHONE = "br-phone"
        const val BUILDING = "building"
        const val BUTTON = "button"
        const val CARDS = "cards"
        const val CARD_BRAND_NAME = "card-brand-name"
        const val CARD_TYPE = "card-type"
        const val CATEGORIES = "positions"
        const val CHARGE_CAP = "Charge"
        const val CHECK_FLEXI_USER_VERIFICATION = "check-flexi-user-verification"
        const val CHECK_STATE = "check-state"
        const val CHECK_SWIFT_CODE = "check-swift-code"
        const val COLOR = "color"
        const val CONNECTION_LIST = "connection-list"
        const val CONNECTION_NAME = "connection-name"
        const val CONTACT_NAME = "contact-name"
        const val CONTACT_NUMBER = "contact-number"
        const val CONTACT_PERSON = "contact-person"
        const val CONTENT = "content"
        const val CONVERTED_AMOUNT = "converted-amount"
        const val CORR_BANK_BRANCH_CODE = "corr-bank-branch-code"
        const val CORR_BANK_BRANCH_NAME = "corr-bank-branch-name"
        const val CORR_BANK_CODE = "corr-bank-code"
        const val CORR_BANK_NAME = "corr-bank-name"
        const val COUNTRIES = "countries"
        const val CPR = "cpr"
        const val CPR_EXPIRY_DATE = "cpr-expiry-date"
        const val CREATION_DATE = "creation-date"
        const val CURRENCIES = "currencies"
        const val CURRENCY_LIST = "currency-list"
        const val CURRENCY_RATE_LIST = "currency-rate-list"
        const val CURRENT_LEVEL = "current-level"
        const val CUSTOMER_APP_DATE = "customer-app-date"
        const val CUSTOMER_APP_REFERENCE_ID = "customer-app-reference-id"
        const val CUSTOMER_APP_STATUS_COLOR = "customer-app-status-color"
        const val CUSTOMER_APP_STATUS_ID = "customer-app-status-id"
        const val DATE = "date"
        const val DELIVERY_NAME = "delivery-name"
        const val DEVLRY_CODE = "devlry-code"
        const val DEVLRY_TYPE = "devlry-type"
        const val DIGITAL_GIFT_CARD_BRAND_NAME = "brand"
        const val DIGITAL_GIFT_CARD_PRODUCT_ID = "product-id"
        const val DIGITAL_GIFT_CARD_PRODUCT_NAME = "product-name"
        const val DIGITAL_GIFT_CARD_SERVICE_TYPE = "service-type"
        const val EMAILS = "emails"
        const val ERROR = "error"
        const val EVENT_ICON = "event-icon"
        const val EXTRA_PARAMS = "extra-params"
        const val FAVOURITE_CONTACTS = "fav-contacts"
        const val FC_AMOUNT = "fc-amount"
        const val FC_AMOUNT_CAP = "FCAmount"
        const val FC_TOTAL_AMOUNT = "fc-total-amount"
        const val FIRST_NAME = "first-name"
        const val FIXED_AMOUNT = "fixed-amount"
        const val FLAT = "flat"
        const val FULL_NAME = "full-name"
        const val FX_AMOUNT = "fx-amount"
        const val GATEWAY_ICON = "gateway-icon"
        const val GENDER = "gender"
        const val GET_QUOTE = "get-quote"
        const val GROUP_ID = "group-id"
        const val GROUP_IDENTIFIER = "group-identifier"
        const val GROUP_TOOLTIP = "tool-tip"
        /**
         * Upper-case IBAN, while FieldsRequest.IBAN writes iban.
         */
        const val IBAN = "IBAN"
        const val IBAN_CHANNELS = "iban-channels"
        const val IBAN_COUNT = "iban-count"
        const val IBAN_DETAIL = "iban-detail"
        const val ICONS = "icons"
        const val IDENTIFIER = "identifier"
        const val IFSC_CODE = "ifsc-code"
        const val IMAGES = "images"
        const val IMAGE_PATH = "image-path"
        const val INFO = "info"
        const val INSTANT_AGENTS = "instant-agents"
        const val INSTANT_AGENT_LOCATIONS = "instant-agent-locations"
        const val INVOICE_MONTH = "invoice-month"
        const val INVOICE_YEAR = "invoice-year"
        const val IS_PARTNER_BANK = "is-partner-bank"
        const val IS_PRIMARY = "is-primary"
        const val IS_STATE = "is-state"
        const val JOIN_DATE = "join-date"
        const val LAST_NAME = "last-name"
        const val LAST_UPDATED_DATE = "last-updated-date"
        /**
         * LAT and LON read lat and lon, separate keys from latitude and longitude read by LATITUDE
         * and LONGITUDE above.
         */
        const val LAT = "lat"
        const val LC_AMOUNT = "lc-amount"
        const val LC_AMOUNT_CAP = "LCAmount"
        const val LMRA_SUPPORT_CONTACT = "support-contact"
        const val LOCAL_AMOUNT = "local-amount"
        const val LOCAL_COMMISSION = "local-commission"
        const val LON = "lon"
        const val MILESTONE_DESC = "milestone-desc"
        const val MYQRENCRYPTEDSESSION = "myQrEncryptedSession"
        const val NATIONALITIES = "nationalities"
        const val NATIONALITY_CODE = "nationality-code"
        const val NICK_NAME = "nick-name"
        const val NOTIFICATION_IMAGE = "Push-notification-image"
        /**
         * Reads offer_id with an underscore, while FieldsRequest.OFFER_ID writes offer-id.
         */
        const val OFFER_ID = "offer_id"
        const val OFFER_TYPE = "offer-type"
        const val OTHER_FEES = "other-fees"
        const val OTHER_SOURCE_OF_INCOME = "emp-other-source-income"
        const val OTP = "otp"
        const val P2P_CHANNELS = "p2p-account-list"
        const val P2P_COUNT = "p2p-count"
        const val PARTNER_BANKS = "partner-banks"
        const val PARTNER_BANK_CODE = "partner-bank-code"
        const val PARTNER_BANK_NAME = "partner-bank-name"
        const val PASS_CODE = "passcode"
        const val PAYMENT_GATEWAY_ID = "payment-gateway-id"
        const val PIN_CODE = "pin-code"
        const val POT_CAP = "POT"
        const val PURPOSE = "purpose"
        const val PURPOSE_LIST = "purpose-list"
        const val QR_ENCRYPTED_DATA = "qr-encrypted-session"
        /**
         * RECEIVED_AMOUNT and RECEIVE_AMOUNT differ by one letter and read different keys.
         */
        const val RECEIVED_AMOUNT = "received-amount"
        const val RECEIVE_AMOUNT = "receive-amount"
        const val REDEMPTION_THRESHOLD = "redemption-threshold"
        const val REFERRAL_CODE = "referral-code"
        const val RELATIONS = "relations"
        const val RELATION_CODE = "relation-code"
        const val RELATION_NAME = "relation-name"
        const val REQUEST_DATE = "request-date"
        const val REQUEST_TIME = "request-time"
        const val ROAD = "road"
        const val SANITIZATION_SERVICE_AMOUNT = "service-amount"
        const val SANITIZATION_SERVICE_DURATION = "service-duration"
        const val SANITIZATION_TIME_SLOTS = "time-slot-list"
        const val SERVICES = "services"
        const val SERVICE_FEE = "service-fee"
        const val SERVICE_ID = "service-id"
        const val SERVICE_TAX = "service-tax"
        const val SERVICE_TYPE = "service-type"
        const val SETTLEMENT_AMOUNT = "settlement-amount"
        const val SHOW_CAMPAIGN = "show-campaign"
        const val SOURCE_INCOME = "source-income"
        const val SOURCE_INCOME_CAP = "SourceIncome"
        const val SOURCE_INCOME_CODE = "source-income-code"
        const val SOURCE_INCOME_NAME = "source-income-name"
        const val SOURCE_OF_INCOME = "source-of-income"
        const val STATUS = "status"
        const val STC_PAY_POINTS = "stcpay-points"
        const val STC_PAY_RATE = "stc-pay-rate"
        const val SUBMITED_DATE = "submited-date"
        const val SUBSIDY_AMOUNT = "subsidy-amount"
        const val SUB_GROUPS = "sub-groups"
        const val TEXT_COLOR = "text-color"
        const val TIME = "time"
        const val TITLE = "title"
        const val TOTAL_SETTLEMENT_AMOUNT = "total-settlement-amount"
        const val TRANSACTION_DISPUTE_DETAIL = "transaction-dispute-detail"
        const val TRANSACTION_MERCHANT = "txn-merchant"
        const val TRANSACTION_REF_NO = "transaction-ref-no"
        const val TRANSACTION_TYPE = "txn-type"
        const val TRANSACTION_TYPE_CATEGORY = "transaction-type-category"
        const val TRY_NOW = "try-now"
        /**
         * VAT_APPLY, VAT_DESCRIPTION, VAT_TYPE and VAT_VALUE are camelCase. VAT_CAP is upper-case
         * VAT, and VAT_PERCENTAGE is hyphenated, so the vat keys do not share one style.
         */
        const val VAT_APPLY = "vatApply"
        const val VAT_CAP = "VAT"
        const val VAT_DESCRIPTION = "vatDescription"
        const val VAT_PERCENTAGE = "vat-percentage"
        const val VAT_TYPE = "vatType"
        const val VAT_VALUE = "vatValue"
        const val VCN_DETAIL_DATA = "vcn-detail-data"
        /**
         * Reads customer-app-decline-reason, a key in the same customer-app- family as the app
         * date, reference and status keys earlier in the table.
         */
        const val VIRTUAL_CARD_APP_DECLINE_REASON = "customer-app-decline-reason"
        const val VIRTUAL_CARD_LEGAL_DATA = "virtual-card-legal-data"
        const val VIRTUAL_CARD_TRANSACTIONS = "virtual-card-transactions"
        const val VOUCHER_EVENTS = "voucher-events"
        const val VOUCHER_EVENT_ID = "voucher-event-id"
        const val VOUCHER_SUMMARY = "voucher-summary"
        const val ZENJ_TRANSACTION_ID = "zenj-transaction-id"
    }
}
