/*
 * Holds process-wide mutable session state as top-level properties that screens read and write
 * directly. clearTempVariables puts every property except isActivityVisible back to its declared
 * starting value, and makeLogout runs it after resetServiceData and before wiping preferences and
 * app data. isActivityVisible changes only through activityResumed and activityPaused. The rest of
 * the file adds Java-visible getter and setter functions and alias properties without the "is"
 * prefix, all reading and writing the same backing fields. Card images are stored as JSON in
 * preferences rather than held in memory.
 */
package com.sollalix.util

import android.app.ActivityManager
import android.content.Context
import com.google.gson.Gson
import com.sollalix.SadadSettings
import com.sollalix.cards.debitcards.rest.dto.AvailableGateways
import com.sollalix.cards.prepaidcards.dto.CardImages
import com.sollalix.cards.virtualcards.dto.response.VirtualCardApplicationStatusResponse
import com.sollalix.rest.dto.SecurityQuestion

var welcomeUser: Boolean = false
var activationCode: String? = ""
var selectedSecurityQuestion: String? = ""
var securityAnswer: String? = ""
var securityQuestionsList: ArrayList<SecurityQuestion>? = null
var isPlasticCardActive: Boolean = false
var isVirtualCardActive: Boolean = false
var savedDebitCardsGateway: AvailableGateways? = null
var isSessionTimedOut: Boolean = false
var isLaunchedForVideoCall: Boolean = false
var milestonePrize: String? = null
var isLaunchedFromNotification: Boolean = false
var notificationMessage: String? = null
var popUpNotificationId: String? = null
var notificationId: String? = null
var unReadNotificationCount: Int = 0
/**
 * -1 is both the starting value and the value clearTempVariables restores.
 */
var virtualCardUpgradeStatus: Int = -1
/**
 * The private setter means only activityResumed and activityPaused can change this flag, so it
 * reflects whichever lifecycle call came last; clearTempVariables leaves it as it is.
 */
var isActivityVisible: Boolean = false
    private set
var virtualCardApplicationStatusResponse: VirtualCardApplicationStatusResponse? = null
var plasticCardApplicationStatusResponse: VirtualCardApplicationStatusResponse? = null
var isActivationRequiredForTapAndGo: Boolean = false
var prepaidCardNamesList: List<String>? = null
var isVirtualCardExpiredError: Boolean = false
var isFromTapAndGoTerminal: Boolean = false
var hasActivePlasticCardPromotion: Boolean = false

/**
 * Despite the constant-style casing these are mutable flags; only the first two get Java-style
 * setter functions further down.
 */
var DASHBOARD_RELOAD_BALANCE: Boolean = false
var DASHBOARD_RELOAD_CARDS: Boolean = false
var DASHBOARD_RELOAD_ALL: Boolean = false

fun activityResumed() {
    isActivityVisible = true
}

fun activityPaused() {
    isActivityVisible = false
}

/**
 * Each value written here matches the property's declared initial value, including "" rather than
 * null for the activation code and security fields, so afterwards the state matches a fresh
 * process apart from isActivityVisible.
 */
fun clearTempVariables() {
    unReadNotificationCount = 0
    virtualCardUpgradeStatus = -1
    isLaunchedFromNotification = false
    notificationMessage = null
    popUpNotificationId = null
    notificationId = null
    milestonePrize = null
    isLaunchedForVideoCall = false
    isSessionTimedOut = false
    isVirtualCardActive = false
    isPlasticCardActive = false
    savedDebitCardsGateway = null
    securityQuestionsList = null
    selectedSecurityQuestion = ""
    activationCode = ""
    securityAnswer = ""
    welcomeUser = false
    virtualCardApplicationStatusResponse = null
    plasticCardApplicationStatusResponse = null
    isActivationRequiredForTapAndGo = false
    isVirtualCardExpiredError = false
    isFromTapAndGoTerminal = false
    prepaidCardNamesList = null
    hasActivePlasticCardPromotion = false
    DASHBOARD_RELOAD_BALANCE = false
    DASHBOARD_RELOAD_CARDS = false
    DASHBOARD_RELOAD_ALL = false
}

/**
 * Order matters: in-memory state is cleared first, then stored preferences, and clearAppData runs
 * last because ActivityManager.clearApplicationUserData wipes the app's data and ends its process,
 * so no step placed after it can be relied on to run.
 */
fun makeLogout(context: Context) {
    resetServiceData()
    clearTempVariables()
    SadadSettings.clearPreferences(context)
    clearAppData(context)
}

fun getNotificationCountText(): String {
    // Caps the badge text: 1000 gives "999+" and 999 gives "999"; negative counts pass through
    // unchanged, so -1 gives "-1".
    return if (unReadNotificationCount > 999) "999+" else unReadNotificationCount.toString()
}

/**
 * Both the application context and the service lookup are null-safe, so a missing ActivityManager
 * makes this a silent no-op.
 */
fun clearAppData(context: Context) {
    (
        context.applicationContext?.getSystemService(Context.ACTIVITY_SERVICE)
            as ActivityManager?
        )?.clearApplicationUserData()
}

fun setCardImages(cardImages: CardImages?) {
    // Gson serialises a null argument to the text "null", which getCardImages parses back into
    // null.
    PreferencesUtil.setStringValue("CARDIMAGES", Gson().toJson(cardImages))
}

fun getCardImages(): CardImages? {
    // Builds a new Gson and parses the stored JSON on every call, so each read through the
    // cardImages property costs a full parse.
    return Gson().fromJson(PreferencesUtil.getStringValue("CARDIMAGES"), CardImages::class.java)
}

/*
 * Callers also use the getter/setter forms that Java sees (setPlasticCardActive(..),
 * isActivityVisible()) and names without the "is" prefix; these are those forms over the same
 * fields. Their JVM names differ so that they do not clash with the fields' own accessors.
 */

@JvmName("updateActivationCode") fun setActivationCode(value: String?) { activationCode = value }
@JvmName("updateSelectedSecurityQuestion") fun setSelectedSecurityQuestion(value: String?) { selectedSecurityQuestion = value }
@JvmName("updateSecurityAnswer") fun setSecurityAnswer(value: String?) { securityAnswer = value }
@JvmName("readSecurityQuestionsList") fun getSecurityQuestionsList(): ArrayList<SecurityQuestion>? = securityQuestionsList
@JvmName("readPlasticCardActive") fun isPlasticCardActive(): Boolean = isPlasticCardActive
@JvmName("updatePlasticCardActive") fun setPlasticCardActive(value: Boolean) { isPlasticCardActive = value }
@JvmName("readVirtualCardActive") fun isVirtualCardActive(): Boolean = isVirtualCardActive
@JvmName("updateVirtualCardActive") fun setVirtualCardActive(value: Boolean) { isVirtualCardActive = value }
@JvmName("updateMilestonePrize") fun setMilestonePrize(value: String?) { milestonePrize = value }
@JvmName("updateLaunchedFromNotification") fun setLaunchedFromNotification(value: Boolean) { isLaunchedFromNotification = value }
@JvmName("updateNotificationMessage") fun setNotificationMessage(value: String?) { notificationMessage = value }
@JvmName("updateUnReadNotificationCount") fun setUnReadNotificationCount(value: Int) { unReadNotificationCount = value }
@JvmName("readActivityVisible") fun isActivityVisible(): Boolean = isActivityVisible
@JvmName("readVirtualCardApplicationStatusResponse")
fun getVirtualCardApplicationStatusResponse(): VirtualCardApplicationStatusResponse? = virtualCardApplicationStatusResponse
@JvmName("updateVirtualCardApplicationStatusResponse")
fun setVirtualCardApplicationStatusResponse(value: VirtualCardApplicationStatusResponse?) { virtualCardApplicationStatusResponse = value }
@JvmName("readPlasticCardApplicationStatusResponse")
fun getPlasticCardApplicationStatusResponse(): VirtualCardApplicationStatusResponse? = plasticCardApplicationStatusResponse
@JvmName("updatePlasticCardApplicationStatusResponse")
fun setPlasticCardApplicationStatusResponse(value: VirtualCardApplicationStatusResponse?) { plasticCardApplicationStatusResponse = value }
@JvmName("readActivationRequiredForTapAndGo") fun isActivationRequiredForTapAndGo(): Boolean = isActivationRequiredForTapAndGo
@JvmName("updateActivationRequiredForTapAndGo") fun setActivationRequiredForTapAndGo(value: Boolean) { isActivationRequiredForTapAndGo = value }
@JvmName("readVirtualCardExpiredError") fun isVirtualCardExpiredError(): Boolean = isVirtualCardExpiredError
@JvmName("updateVirtualCardExpiredError") fun setVirtualCardExpiredError(value: Boolean) { isVirtualCardExpiredError = value }
@JvmName("readHasActivePlasticCardPromotion") fun getHasActivePlasticCardPromotion(): Boolean = hasActivePlasticCardPromotion
@JvmName("updateHasActivePlasticCardPromotion") fun setHasActivePlasticCardPromotion(value: Boolean) { hasActivePlasticCardPromotion = value }
@JvmName("updateDashboardReloadBalance") fun setDASHBOARD_RELOAD_BALANCE(value: Boolean) { DASHBOARD_RELOAD_BALANCE = value }
@JvmName("updateDashboardReloadCards") fun setDASHBOARD_RELOAD_CARDS(value: Boolean) { DASHBOARD_RELOAD_CARDS = value }

/**
 * This alias has no backing field of its own, so a write here or to isLaunchedFromNotification is
 * seen by both; the three aliases below work the same way.
 */
var launchedFromNotification: Boolean
    @JvmName("readLaunchedFromNotificationAlias") get() = isLaunchedFromNotification
    @JvmName("updateLaunchedFromNotificationAlias") set(value) { isLaunchedFromNotification = value }
var activationRequiredForTapAndGo: Boolean
    @JvmName("readActivationRequiredAlias") get() = isActivationRequiredForTapAndGo
    @JvmName("updateActivationRequiredAlias") set(value) { isActivationRequiredForTapAndGo = value }
var virtualCardExpiredError: Boolean
    @JvmName("readVirtualCardExpiredAlias") get() = isVirtualCardExpiredError
    @JvmName("updateVirtualCardExpiredAlias") set(value) { isVirtualCardExpiredError = value }
var fromTapAndGoTerminal: Boolean
    @JvmName("readFromTapAndGoTerminalAlias") get() = isFromTapAndGoTerminal
    @JvmName("updateFromTapAndGoTerminalAlias") set(value) { isFromTapAndGoTerminal = value }
/**
 * Recomputed from the current unread count on every read.
 */
val notificationCountText: String
    @JvmName("readNotificationCountText") get() = getNotificationCountText()
/**
 * Delegates to the preferences-backed functions above, so clearTempVariables does not reset it.
 */
var cardImages: CardImages?
    @JvmName("readCardImages") get() = getCardImages()
    @JvmName("updateCardImages") set(value) = setCardImages(value)
