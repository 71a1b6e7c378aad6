/*
 * Holds the app's process-wide mutable state as top-level variables: feature switches, numeric
 * limits, the home-page layout, cards, corridors and dashboard reload flags. Any code can read or
 * overwrite them directly, and nothing here synchronizes access. Phone number, PIN and biometric
 * helpers go through PreferencesUtil, using the "USER_MSISDN" and "USER_BIOMETRIC_KEY" keys.
 * getHomePageDefaultObject parses an embedded JSON layout into HomePageWelcomeSectionServices.
 * clearGlobals resets the session group declared near the end of the file and leaves the switches
 * and limits above it untouched.
 */
package com.sollalix.dto

import android.content.Context
import androidx.compose.ui.graphics.Color
import com.google.gson.Gson
import com.sollalix.dto.response.CardResponseBody
import com.sollalix.dto.response.RemittanceResponseBody
import com.sollalix.dto.response.SavedDebitCardsListResponseBody
import com.sollalix.dto.ui.OfferX
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.isFingerprintAvailable

/**
 * getPhoneNumberWithCode reads countryList[0], so this list must keep at least one entry, and that
 * first entry supplies the dialing code.
 */
val countryList = mutableListOf(
    Country("Bahrain", 973, "BD", 3,8, 8)
)
/**
 * These switches and limits are plain vars, so their initial values last only until other code
 * assigns new ones; clearGlobals never restores them.
 */
var IS_PROFIT_SHARING_ENABLED = false
var IS_SAVED_DEBIT_CARD_ENABLED = false
var CASHBACK_BREAKDOWN_ENABLED = false
var savedDebitCards: List<SavedDebitCardsListResponseBody.Card>? = null
var shouldTakeSelfieForRetry = false
var ekycFlowFromWhere = -1
var IS_KHCB_ENABLED = true
var IS_TAP_GO_ENABLED = true
var IS_CHECKOUT_SDK_ENABLED = false
var DELETE_ACCOUNT_ENABLED = true
var CHECKOUT_SDK_VERSION: String? = null
var cashbackOfferX:OfferX = OfferX()
var IS_CASH_BACK_POPUP_ENABLED = false
var IS_OFFER_X_ENABLED = false
var LOW_BALANCE_ALERT_COUNT = 2
var LOW_BALANCE_AMOUNT = 5.toDouble()
var ADD_MONEY_GATEWAY_FEE_MIN_BALANCE = 10.toDouble()
var ADD_MONEY_GATEWAY_FEE_ENABLE = false
/**
 * Starts as null; getHomePageDefaultObject returns a layout of the same type parsed from
 * HOME_PAGE_DEFAULT.
 */
var homePageWelcomeSectionServices: HomePageWelcomeSectionServices? = null
var RHF_CATEGORIES_LIST = ""
var FAWRI_PLUS_REMAINING_LIMIT = 500.toDouble()
var FAWRI_REMAINING_LIMIT = 4500.toDouble()
var FAWRI_FAWRI_PLUS_MIN_AMOUNT = 100.toDouble()
var MIN_BALANCE_PHYSICAL_CARD = 0.0

/**
 * Creates a new Gson and parses the constant on every call, so each caller gets its own object,
 * and changes to it do not affect other callers.
 */
fun getHomePageDefaultObject(): HomePageWelcomeSectionServices {
    return Gson().fromJson(HOME_PAGE_DEFAULT, HomePageWelcomeSectionServices::class.java)
}

/**
 * Returns true only when the device reports fingerprint support and the stored biometric
 * preference is true; the preference counts as false when it has never been set.
 */
fun isFingerPrintAvailableAndGranted(context: Context): Boolean {
    return context.isFingerprintAvailable() && PreferencesUtil.getBooleanValue(
        "USER_BIOMETRIC_KEY", false
    )
}

/**
 * The preferences are cleared before the number is written; in the reverse order the clear would
 * erase the number just stored.
 */
fun setPhoneNumberCountry(phoneNumber: String) {
    PreferencesUtil.clearPreferences(false)
    PreferencesUtil.setStringValue("USER_MSISDN", phoneNumber)
}

/**
 * Stores the PIN first, then writes the biometric flag through setBiometric under the same key
 * that isFingerPrintAvailableAndGranted reads.
 */
fun setPinAndBiometric(pin: String, isBiometricEnabled: Boolean) {
    PreferencesUtil.setPin(pin)
    setBiometric(isBiometricEnabled)
}

fun setBiometric(isBiometricEnabled: Boolean) {
    PreferencesUtil.setBooleanValue("USER_BIOMETRIC_KEY", isBiometricEnabled)
}

/**
 * The default phoneNumber is read from preferences on each call, not once, so it always reflects
 * the current stored number.
 */
fun getPhoneNumberWithCodeForDisplay(
    withSpace: Boolean = true,
    phoneNumber: String? = PreferencesUtil.getStringValue("USER_MSISDN")
): String {
    return "+" + getPhoneNumberWithCode(withSpace, phoneNumber)
}

/**
 * Builds the dialing code of countryList[0], an optional space, then the number. A number
 * "12345678" gives "<code> 12345678", or "<code>12345678" when withSpace is false. A null
 * phoneNumber is turned into the text "null" by Kotlin's toString.
 */
fun getPhoneNumberWithCode(
    withSpace: Boolean = true,
    phoneNumber: String? = PreferencesUtil.getStringValue("USER_MSISDN")
): String {
    val s = StringBuilder()
    s.append(countryList[0].code.toString())
    if (withSpace) {
        s.append(" ")
    }
    s.append(phoneNumber.toString())
    return s.toString()
}

/**
 * Holds three sections with indices 0, 1 and 2. Each has an English title, an Arabic title and a
 * list of services with name, type, flow, group-type, identifier and image fields.
 */
private const val HOME_PAGE_DEFAULT = "{\n" +
        "    \"home_page_order\": [\n" +
        "\n" +
        "        {\n" +
        "            \"index\": 0,\n" +
        "            \"data\": {\n" +
        "                \"title\": \"Send Money\",\n" +
        "                \"arabic-title\": \"إرسال الأموال\",\n" +
        "                \"services\": [\n" +
        "                    {\n" +
        "                        \"name\": \"Fawri\",\n" +
        "                        \"type\": \"SERVICE\",\n" +
        "                        \"flow\": -1,\n" +
        "                        \"group-type\": \"STATIC\",\n" +
        "                        \"identifier\": \"fawri-send\",\n" +
        "                        \"image\": \"https://assets.example/app-images/Fawri.png\"\n" +
        "                    },\n" +
        "                    {\n" +
        "                        \"name\": \"Fawri+\",\n" +
        "                        \"type\": \"SERVICE\",\n" +
        "                        \"flow\": -1,\n" +
        "                        \"group-type\": \"STATIC\",\n" +
        "                        \"identifier\": \"fawri-plus-send\",\n" +
        "                        \"image\": \"https://assets.example/app-images/FawriPlus.png\"\n" +
        "                    },\n" +
        "                    {\n" +
        "                        \"name\": \"P2P\",\n" +
        "                        \"type\": \"SERVICE\",\n" +
        "                        \"flow\": -1,\n" +
        "                        \"group-type\": \"STATIC\",\n" +
        "                        \"identifier\": \"peer-to-peer-send\",\n" +
        "                        \"image\": \"https://assets.example/app-images/wallet.png\"\n" +
        "                    }\n" +
        "                ]\n" +
        "            }\n" +
        "        },\n" +
        "\n" +
        "        {\n" +
        "            \"index\": 1,\n" +
        "            \"data\": {\n" +
        "                \"title\": \"Bill Payments\",\n" +
        "                \"arabic-title\": \"مدفوعات الفواتير\",\n" +
        "                \"services\": [\n" +
        "                    {\n" +
        "                        \"name\": \"stc\",\n" +
        "                        \"type\": \"TOP_GROUP\",\n" +
        "                        \"flow\": 400,\n" +
        "                        \"group-type\": \"PAYMENTS\",\n" +
        "                        \"identifier\": \"telecom\",\n" +
        "                        \"image\": \"https://assets.example/app-images/telecom-app.png\"\n" +
        "                    }\n" +
        "                ]\n" +
        "            }\n" +
        "        },\n" +
        "        {\n" +
        "            \"index\": 2,\n" +
        "            \"data\": {\n" +
        "                \"title\": \"MarketPlace\",\n" +
        "                \"arabic-title\": \"السوق التجارية\",\n" +
        "                \"services\": [\n" +
        "                    {\n" +
        "                        \"name\": \"Play Station US\",\n" +
        "                        \"type\": \"GROUP\",\n" +
        "                        \"flow\": 300,\n" +
        "                        \"group-type\": \"MARKETPLACE\",\n" +
        "                        \"identifier\": \"playstation\",\n" +
        "                        \"image\": \"https://assets.example/app-images/PS.png\"\n" +
        "                    },\n" +
        "                    {\n" +
        "                        \"name\": \"Apple\",\n" +
        "                        \"type\": \"GROUP\",\n" +
        "                        \"flow\": 300,\n" +
        "                        \"group-type\": \"MARKETPLACE\",\n" +
        "                        \"identifier\": \"apple-gc\",\n" +
        "                        \"image\": \"https://assets.example/app-images/apple.png\"\n" +
        "                    },\n" +
        "                    {\n" +
        "                        \"name\": \"Google Play\",\n" +
        "                        \"type\": \"GROUP\",\n" +
        "                        \"flow\": 300,\n" +
        "                        \"group-type\": \"MARKETPLACE\",\n" +
        "                        \"identifier\": \"google-play\",\n" +
        "                        \"image\": \"https://assets.example/app-images/googleplay.png\"\n" +
        "                    }\n" +
        "                ]\n" +
        "            }\n" +
        "        }\n" +
        "    ]\n" +
        "}"

/**
 * Delegates to android.graphics.Color.parseColor, which accepts forms such as "#RRGGBB" and
 * "#AARRGGBB" and throws IllegalArgumentException for an unknown string.
 */
fun Color.Companion.parse(colorString: String): Color {
    return Color(android.graphics.Color.parseColor(colorString))
}

/**
 * Caps the badge text at two characters: 9 gives "9", while 10 or more gives "9+". Zero and
 * negative values are returned unchanged as text.
 */
fun getNotificationCount(notificationCount: Int): String {
    return if (notificationCount>9) "9+" else notificationCount.toString()
}

/**
 * The variables from here down to DASHBOARD_RELOAD_REMITTANCE_OFFER are the group that
 * clearGlobals resets.
 */
var selectedCorridor: RemittanceResponseBody.Corridor? = null
var corridors: List<RemittanceResponseBody.Corridor> = emptyList()
var selectedContact: String = ""
var digitalCard: CardResponseBody.Card? = null
var physicalCard: CardResponseBody.Card? = null
/**
 * Starts at 1, and clearGlobals puts it back to 1.
 */
var cardTypeToOpen = 1
var notificationCount = 0
var DASHBOARD_RELOAD_BALANCE = false
/**
 * This is the only reload flag whose starting value is true; clearGlobals restores it to true as
 * well.
 */
var DASHBOARD_RELOAD_CARDS = true
var DASHBOARD_RELOAD_ALL = false
var DASHBOARD_RELOAD_REMITTANCE_OFFER = false

/**
 * Gives each variable in the group its declared initial value again, so after this call the group
 * matches a fresh process. The switches and limits above, savedDebitCards, cashbackOfferX and
 * homePageWelcomeSectionServices are not changed.
 */
fun clearGlobals() {
    corridors = emptyList()
    selectedCorridor = null
    selectedContact = ""
    digitalCard = null
    physicalCard = null
    cardTypeToOpen = 1
    notificationCount = 0
    DASHBOARD_RELOAD_BALANCE = false
    DASHBOARD_RELOAD_CARDS = true
    DASHBOARD_RELOAD_ALL = false
    DASHBOARD_RELOAD_REMITTANCE_OFFER = false
}
