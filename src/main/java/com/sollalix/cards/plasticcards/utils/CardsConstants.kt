/*
 * Holds card helpers and shared constants: it copies, formats and masks card numbers, builds a
 * card-face name from the stored profile, formats balances, and routes a virtual card tap to the
 * right screen. onVirtualCardClick reads a UserCardsResponse. If a duplicate-CPR message is
 * present, it shows an error instead. Otherwise it fills a Bundle and hands it to
 * intentForVirtualCard, which adds the target fragment plus a CARD_TYPE or FROM_WHERE extra and
 * then starts AuthorizedActivity. The constants below are the bundle keys, layout flags, status
 * codes, display labels and application status IDs these screens share, plus JSON text in the
 * response shape.
 */
package com.sollalix.cards.plasticcards.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import com.google.gson.Gson
import com.sollalix.cards.debitcards.rest.dto.response.UserCardsResponse
import com.sollalix.rest.dto.KYCProfile
import com.sollalix.sadad.R
import com.sollalix.ui.AuthorizedActivity
import com.sollalix.util.Constants
import com.sollalix.util.ConvertUtils
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.getFormattedAmount
import com.sollalix.util.showErrorMessageDialog

/**
 * Maximum length of the name returned by cardName; longer names are shortened to fit it.
 */
const val CARD_NAME_LENGTH = 21

fun copyCardNumber(
    context: Context?,
    cardNumber: String?,
) {
    // Does nothing when context is null; the clipboard gets cardNumber exactly as passed,
    // unformatted, and a short toast confirms the copy.
    context?.let {
        val clipboard = it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("virtual_card_number_key", cardNumber)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(it, context.getString(R.string.card_number_copied), Toast.LENGTH_SHORT)
            .show()
    }
}

/**
 * Splits the number into groups with spaces, e.g. "1234567890123456" gives "1234 5678 9012 3456";
 * every character after the twelfth goes into the last group. Null or empty gives "". Input must
 * have at least 12 characters, or substring throws.
 */
@Suppress("MagicNumber")
fun formatCardNumber(cardNumber: String?): String {
    if (cardNumber.isNullOrEmpty()) {
        return ""
    }
    val firstFour = cardNumber.substring(0, 4)
    val secondFour = cardNumber.substring(4, 8)
    val thirdFour = cardNumber.substring(8, 12)
    val fourth = cardNumber.substring(12, cardNumber.length)
    return "$firstFour $secondFour $thirdFour $fourth"
}

/**
 * Null in gives null out; a string shorter than four characters is returned whole.
 */
fun getCardLast4Digit(cardNumber: String?): String? {
    return cardNumber?.takeLast(4)
}

/**
 * Recomputed on each read: it parses the "user_profile" preference with Gson and builds a name of
 * at most CARD_NAME_LENGTH characters. A missing profile or a missing name part leaves that part
 * empty, and then the result is "".
 */
val cardName: String get() {
    // get card name from user profile
    val kycProfile =
        Gson().fromJson(
            PreferencesUtil.getStringValue("user_profile"),
            KYCProfile::class.java,
        )
    val firstName = kycProfile?.firstName ?: ""
    val lastName = kycProfile?.lastName ?: ""
    // a "-" in one part means that part is missing, so only the other part is used
    if (firstName.trim() == "-" || lastName.trim() == "-") {
        // If both parts are "-", this check wins and the last name "-" is returned.
        if (firstName.trim() == "-") {
            return lastName.take(CARD_NAME_LENGTH)
        }
        if (lastName.trim() == "-") {
            return firstName.take(CARD_NAME_LENGTH)
        }
    }
    // Tries three forms in order and keeps the first one that fits in 21 characters: initial plus
    // last name, then full first name plus last initial, then initial plus the last name cut to 19
    // characters. E.g. "Alexandra" with "Montgomery-Smithsonian" gives "A Montgomery-Smithsonian",
    // which is 24 characters, so "Alexandra M" (11) is used.
    return if (firstName.isNotEmpty() && lastName.isNotEmpty()) {
        var cardName: String = "${firstName.first()} $lastName"
        if (cardName.length > CARD_NAME_LENGTH) {
            cardName = "$firstName ${lastName.first()}"
            if (cardName.length > CARD_NAME_LENGTH) {
                var lName = lastName
                // A limit of 19 leaves room for the initial and the space, so this last form is at
                // most 21 characters; it is reached only when both the first and last names are
                // long.
                if (lName.length > CARD_NAME_LENGTH - 2) {
                    lName = lastName.substring(0, CARD_NAME_LENGTH - 2)
                }
                cardName = "${firstName.first()} $lName"
            }
        }
        cardName
    } else {
        ""
    }
}

/**
 * E.g. "1234567890123456" gives "1234 **** **** 3456"; null or empty gives "".
 */
fun getCardNumberMask(cardNumber: String?): String {
    return if (cardNumber.isNullOrEmpty()) {
        ""
    } else {
        cardNumber.take(4) + " **** **** " + getCardLast4Digit(cardNumber)
    }
}

/**
 * Formats the amount after ConvertUtils.removeTrailingZeros. An empty result is formatted as 0.0,
 * and "0.0" is used whenever getFormattedAmount returns null.
 */
fun getCardsBalance(amount: String?): String {
    val trimmedAmount = ConvertUtils.removeTrailingZeros(amount)
    return if (trimmedAmount.isEmpty()) {
        getFormattedAmount(0.0) ?: "0.0"
    } else {
        getFormattedAmount(trimmedAmount) ?: "0.0"
    }
}

/**
 * Adds the destination to the given bundle, or to a new one, changing it in place, and then starts
 * AuthorizedActivity; a null context skips everything. When isGenerated is true it opens the
 * detail fragment with CARD_TYPE = VIRTUAL_CARD, otherwise the apply list fragment with FROM_WHERE
 * = SHOW_ONLY_VIRTUAL_CARD_LAYOUT.
 */
private fun intentForVirtualCard(
    context: Context?,
    bundle: Bundle?,
    isGenerated: Boolean,
) {
    context?.let {
        val bndl = bundle ?: Bundle()

        if (isGenerated) {
            bndl.putSerializable(
                "NAVIGATE_TO_FRAGMENT",
                Constants.AuthorizedActivityFragmentType.VIRTUAL_CARD_DETAIL_FRAGMENT,
            )
            bndl.putInt(
                CARD_TYPE,
                VIRTUAL_CARD,
            )
        } else {
            bndl.putSerializable(
                "NAVIGATE_TO_FRAGMENT",
                Constants.AuthorizedActivityFragmentType.VIRTUAL_CARD_LIST_APPLY_FRAGMENT,
            )
            bndl.putInt(
                FROM_WHERE,
                SHOW_ONLY_VIRTUAL_CARD_LAYOUT,
            )
        }
        val intent = Intent(it, AuthorizedActivity::class.java)
        intent.putExtras(bndl)
        it.startActivity(intent)
    }
}

@Suppress("NestedBlockDepth")
fun onVirtualCardClick(
    context: Context?,
    body: UserCardsResponse?,
) {
    // A null body also passes this check, since TextUtils.isEmpty treats null as empty, and it
    // then reaches the run block below.
    if (TextUtils.isEmpty(body?.virtualCardDuplicateCprMsg)) {
        body?.virtualCard?.let { card ->
            if (card.customerAppStatusId == null) {
                // With no application status ID, the apply list screen opens with an empty bundle.
                intentForVirtualCard(context, null, false)
            } else {
                // A generated card passes only its detail parcel. Otherwise the apply screen gets
                // the status text, ID and colour, the decline reason, date and reference ID, plus
                // the detail parcel.
                if (card.isVirtualCardGenerated) {
                    val bundle = Bundle().also {
                        it.putParcelable(
                            "virtual_card_detail_bundle_key",
                            card.virtualCardDetail,
                        )
                    }
                    intentForVirtualCard(context, bundle, true)
                } else {
                    val bundle = Bundle().also {
                        it.putString(
                            "virtual_card_app_status_bundle_key",
                            card.showCustomerAppStatusText(),
                        )
                        it.putString(
                            "virtual_card_app_status_id_bundle_key",
                            card.customerAppStatusId,
                        )
                        it.putString(
                            "virtual_card_app_status_color_bundle_key",
                            card.customerAppStatusColor,
                        )
                        it.putString(
                            "virtual_card_decline_reason_bundle_key",
                            card.declineReason,
                        )
                        it.putString(
                            "customer_app_date_bundle_key",
                            card.customerAppDate,
                        )
                        it.putString(
                            "customer_app_reference_id_bundle_key",
                            card.customerAppReferenceId,
                        )

                        it.putParcelable(
                            "virtual_card_detail_bundle_key",
                            card.virtualCardDetail,
                        )
                    }
                    intentForVirtualCard(context, bundle, false)
                }
            }
        } ?: run {
            // Reached when body or its virtualCard is null.
            intentForVirtualCard(context, null, false)
        }
    } else {
        // context must be an Activity here, because it is cast before the duplicate message is
        // shown.
        showErrorMessageDialog(
            context as Activity,
            body?.virtualCardDuplicateCprMsg,
        )
    }
}

/**
 * Bundle key that takes the values 1–3 below; intentForVirtualCard sets it to VIRTUAL_CARD.
 */
const val CARD_TYPE = "card-type"
const val VIRTUAL_CARD = 1
const val PLASTIC_CARD = 2
const val BOTH_CARD = 3

/**
 * Values for the FROM_WHERE key; intentForVirtualCard uses SHOW_ONLY_VIRTUAL_CARD_LAYOUT.
 */
const val SHOW_BOTH_CARDS_LAYOUT = 10
const val SHOW_ONLY_PLASTIC_CARD_LAYOUT = 11
const val SHOW_ONLY_VIRTUAL_CARD_LAYOUT = 12

/**
 * JSON text in the shape of a virtual card response, with kebab-case keys, a nested
 * vcn-detail-data object and a balance block.
 */
const val VIRTUAL_CARD_DATA =
    """{
    "customer-email": "user@mail.example",
    "customer-app-status-id": "10",
    "customer-app-status": "Customer Record Generated",
    "customer-app-status-color": "#00c48c",
    "customer-app-reference-id": "M413086285432",
    "customer-app-date": "28/10/2021",
    "is-card-generated": false,
    "vcn-detail-data": {
      "vcn-image": "https://cards-uat.example//Images/VirtualCard/infinosCard.png",
      "pan": "5380000100202885",
      "cvv2": "287",
      "expiry": "11/22",
      "pan-encrypt": "iPaVGRc9YRphUZ4m/PhsL06OvyNxFknWmLfMrELHz3o=",
      "cvv2-encrypt": "FFZwHnLLOssiKbpmY+IfyA==",
      "expiry-encrypt": "Q3OUSK0fwsYWK8iOj3ZAJA==",
      "account-status": "A",
      "virtual-card-legal-data": "This card is issued by Infinios Financial Services B.S.C. (c) under license from Mastercard. By using the card the cardholder agrees to the terms and conditions under which it was issued. Infinios Financial Services B.S.C. (c) is licensed and regulated by Central Bank of Bahrain as an Ancillary Service Provider – Card Processor and Payment Services Provider (PSP).",
      "name-on-card": "Jane Doe",
      "virtual-card-balance": {
        "available-balance": "95.803",
        "actual-balance": "95.803",
        "block-balance": "0.000",
        "currency": "BHD"
      }
    },
    "card-status": "A",
    "error-code": 0,
    "error-message": null
  }"""

/**
 * Same shape as VIRTUAL_CARD_DATA with the detail fields in a different order; key order does not
 * change what a JSON parser reads.
 */
const val PLASTIC_CARD_DATA =
    """{
    "customer-email": "",
    "customer-app-status-id": "0",
    "customer-app-status": "",
    "customer-app-status-color": "#00c48c",
    "customer-app-reference-id": "M334321119621",
    "customer-app-date": "12/12/2021",
    "is-card-generated": false,
    "vcn-detail-data": {
      "vcn-image": "https://cards-uat.example//Images/VirtualCard/infinosCard.png",
      "pan": "5380000100067171",
      "cvv2": "225",
      "expiry": "12/22",
      "account-status": "A",
      "virtual-card-legal-data": "This card is issued by Infinios Financial Services B.S.C. (c) under license from Mastercard. By using the card the cardholder agrees to the terms and conditions under which it was issued. Infinios Financial Services B.S.C. (c) is licensed and regulated by Central Bank of Bahrain as an Ancillary Service Provider – Card Processor and Payment Services Provider (PSP).",
      "name-on-card": "John Roe",
      "virtual-card-balance": {
        "available-balance": "682.200",
        "actual-balance": "682.200",
        "block-balance": "0.000",
        "currency": "BHD"
      },
      "pan-encrypt": "S5FPkrV15QlSDMAb13bWcE3lntsoj0UD11RwLah6a24=",
      "cvv2-encrypt": "pElFayRiNKeTAXINIFTO3g==",
      "expiry-encrypt": "HYDTZCl+PJ4GioG51FHkgg=="
    },
    "card-status": "",
    "error-code": 0,
    "error-message": null
  }"""

/**
 * JSON that maps front and back image URLs for virtual and plastic cards.
 */
const val CARD_IMAGES =
    """{
	"virtual-card-front" : "https://cards-uat.example//Images/VirtualCard/infinosCard.png",
	"virtual-card-back" : "https://cards-uat.example/Images/VirtualCard/infinosCard.png",
	"plastic-card-front" : "https://www.linkpicture.com/q/MicrosoftTeams-image-3_11.png",
	"plastic-card-back" : "https://www.linkpicture.com/q/MicrosoftTeams-image-2_12.png"
}"""

/**
 * JSON for card rule settings, in which each group setting has an id, a name and a "1" or "0"
 * value string.
 */
const val PREPAID_CARD_RULES = """{
	"group-settings": [{
			"id": “45186”,
			"name": "ATM withdrawal",
			"value": "1"
		},
		{
			"id": “45187”,
			"name": "international payments",
			"value": "1"
		},
		{
			"id": “45188”,
			"name": "Online shopping",
			"value": "0"
		}
	],
	"error-code": 0,
	"error-message": ""
}
"""

/**
 * Lists the same ids and names as PREPAID_CARD_RULES, as problems without values.
 */
const val PREPAID_CARD_PROBLEMS_LIST = """{
	"problems": [{
			"id": “45186”,
			"name": "ATM withdrawal"
		},
		{
			"id": “45187”,
			"name": "international payments"
		},
		{
			"id": “45188”,
			"name": "Online shopping"
		}
	],
	"error-code": 0,
	"error-message": ""
}
"""

/**
 * Bundle key for the layout values 10–12 above.
 */
const val FROM_WHERE = "FROM_WHERE"

const val SHOULD_FREEZE = "FREEZE_UNFREEZE"

// Prepaid card status codes
const val ACTIVE_PREPAID_CARD = "A"
const val SUSPEND_PREPAID_CARD = "S"
const val UPGRADED_PREPAID_CARD = "U"
const val COMPLIANCE_PREPAID_CARD = "C"
const val ADMIN_SUSPENDED_PREPAID_CARD = "D"
const val BLOCK_PREPAID_CARD = "B"
const val NON_ACTIVE_PREPAID_CARD = "N"

/**
 * Display labels for the status codes above. UPGRADED shares "Active" with ACTIVE, ADMIN_SUSPENDED
 * and COMPLIANCE share "Blocked" with BLOCK, and SUSPEND shows as "Frozen".
 */
const val ACTIVE = "Active"
const val UPGRADED = "Active"

const val BLOCK = "Blocked"
const val ADMIN_SUSPENDED = "Blocked"
const val COMPLIANCE = "Blocked"

const val NON_ACTIVE = "Non-Active"
const val SUSPEND = "Frozen"

// customer application status ID's
const val Initial = "0"
/**
 * String IDs that are listed out of numeric order; each value appears only once.
 */
const val PendingValidation = "1"
const val ValidatedByMaker = "2"
const val ValidatedByChecker = "10"
const val CustomerRecordGenerated = "11"
const val ApplicationDeclinedDueToSanction = "12"
const val SadadValidationRejection = "18"
const val CardActivationPending = "101"
const val KYCUpdated = "13"
const val KYCUpdatedRevalidate = "19"
const val Revalidate = "8"
const val UpdatedApplication = "17"
const val PinSettingPending = "102"
const val KYCUpdatedCustomerRecordGenerated = "20"
const val CardBlocked = "9"
const val ApplicationBlocked = "14"
const val NotInterested = "100"
const val CustomerRecordGeneratedProfileUpdated = "21"
