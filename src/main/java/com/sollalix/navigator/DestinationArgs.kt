/*
 * Holds the string keys used to pass navigation arguments, so the screen that builds a route and
 * the screen that reads it share one name. Only the string values matter at runtime, and several
 * of them differ from their property names. Code should therefore refer to these constants rather
 * than retype a name.
 */
package com.sollalix.navigator

object DestinationArgs {
    const val message = "message"
    /**
     * Stored under "otp", which stays distinct from otpType's key "otpType".
     */
    const val pinType = "otp"
    const val otpType = "otpType"
    const val captureType = "captureType"
    const val inviteFriend = "inviteFriend"
    const val iban = "iban"
    const val savedDebitCardToken = "savedDebitCardToken"
    const val savedDebitCardDetailsObject = "savedDebitCardDetailsObject"
    const val otpStatus = "otpStatus"
    const val ibanList = "ibanList"
    const val paymentDisplayObject = "paymentDisplayObject"
    /**
     * The three mapfre keys are separate entries, so a display object, a raw object and a
     * denomination object can travel in one route.
     */
    const val mapfreDisplayObject = "mapfreDisplayObject"
    const val mapfreObject = "mapfreObject"
    const val mapfreDenoObject = "mapfreDenoObject"
    const val beneficiaryIban = "beneficiaryIban"
    const val beneficiaryName = "beneficiaryName"
    const val offerItemIndex = "offerItemIndex"
    const val denominationList = "denominationList"
    const val addSelectedBeneficiaryObject = "addSelectedBeneficiaryObject"

    const val cardType = "cardType"
    const val newCardPin = "newCardPin"
    const val beneficiaryId = "beneficiaryId"
    const val filePath = "filePath"
    /**
     * The key text is "offerObject", not "offerId", so any reader must look it up through this
     * constant.
     */
    const val offerId = "offerObject"
    const val transId = "transId"
    const val offeredRate = "offeredRate"
    const val packagesScreen = "packagesScreen"
    const val amount = "amount"
    const val isAccountEdit = "isAccountEdit"
    const val isPending = "isPending"
    const val method = "method"
    const val reviewFundTransfer = "reviewFundTransfer"
    /**
     * Keys are case-sensitive, and this one starts with a capital C, so "checkQrResponseBody"
     * would not match it.
     */
    const val checkQrResponseBody = "CheckQrResponseBody"
    const val beneficiary = "beneficiary"
    const val identifier = "identifier"
    const val transferCorridorObject = "transferCorridorObject"
    const val otpSheetType = "otpSheetType"
    const val bankReview = "bankReview"
    const val doubleBHDAmount = "doubleBHDAmount"
    const val gigGetCustomerRenewalResponse = "gigGetCustomerRenewalResponse"
    const val fawriNumber = "fawriNumber"
    const val editAccountObject = "editAccountObject"
    const val servicePriceList = "servicePriceList"
    const val paymentSelectedContacts = "paymentSelectedContacts"
    const val announcementDetails = "announcementDetails"
    const val remittanceSendMoneyObject = "remittanceSendMoneyObject"
    const val paymentServicesObject = "paymentServicesObject"
    const val paymentStatus = "paymentStatus"
    const val offeredResponse = "offeredResponse"
    const val contactNumber = "contactNumber"
    const val pagerScreenIndex = "pagerScreenIndex"
    const val cameraType = "cameraType"
    const val initialPageIndex = "initialPageIndex"
    /**
     * The key text matches the property name exactly, spelling included.
     */
    const val remittanceRateOfferdObject = "remittanceRateOfferdObject"
    const val remittanceFeeOfferdObject = "remittanceFeeOfferdObject"
    const val emailUpdateType = "emailUpdateType"
    const val transferStatus = "transferStatus"
    const val videoUriString = "videoUriString"
    const val inviteFriendStatusResponse = "inviteFriendStatusResponse"
    /**
     * Written in snake_case, unlike most keys; it is a different key from notificationId's
     * "notification_id".
     */
    const val historyNotificationId = "history_notification_id"
    /**
     * The key uses lowercase "postpaid", while the property uses "PostPaid".
     */
    const val postPaidPaymentServices = "postpaidPaymentServices"
    const val service = "service"
    const val qrString = "qrString"
    const val subGroup = "subGroup"
    const val card = "card"
    const val notification = "notification"
    const val paymentResponse = "paymentResponse"
    const val gatewayResponse = "gatewayResponse"
    const val marketPlaceTitle = "marketPlaceTitle"
    const val serviceTitle = "serviceTitle"
    const val biometricSheetType = "biometricSheetType"
    const val corridorName = "corridorName"
    const val currency = "currency"
    const val denomination = "denomination"
    const val isChangePhoneNumberBottomSheetOpen = "isChangePhoneNumberBottomSheetOpen"
    /**
     * The key text is "enterPhoneNoSheet", not the property name.
     */
    const val phoneNoSheetType = "enterPhoneNoSheet"
    const val isPayMyAllNumbers = "isPayMyAllNumbers"
    const val loginResponse = "loginResponse"
    const val userFailureStatus = "userFailureStatus"
    const val addEditSavedDebitCardDetails = "addEditSavedDebitCardDetails"
    const val fromWhere = "fromWhere"
    const val gateways = "gateways"
    const val groupOrService = "groupOrService"
    const val webViewUrl = "webViewUrl"
    const val selectedCorridorAmount = "selectedCorridorAmount"
    const val selectedDeliveryMode = "selectedDeliveryMode"
    const val sendMoneyTransaction = "sendMoneyTransaction"
    const val merchant = "merchant"
    const val isSelected = "isSelected"
    const val kioskTitle = "kioskTitle"
    const val notificationDetails = "notificationDetails"
    /**
     * Shares no text with historyNotificationId, so the two ids never overwrite each other.
     */
    const val notificationId = "notification_id"
}
