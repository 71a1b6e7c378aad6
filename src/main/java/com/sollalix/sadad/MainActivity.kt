/*
 * Hosts the app's single Compose navigation graph and wires session, notification, checkout and
 * locale handling around it. onCreate first adjusts font scale and density, then builds a NavHost
 * whose feature graphs share one NavController, one bottom sheet state and two callback view
 * models, and stores that controller in navHostController so later lifecycle callbacks can
 * navigate. Session timer broadcasts and timer expiry go through mainActivityVM. Notification
 * payloads from intents are saved to preferences first and are only navigated to from onResume
 * once the controller exists.
 */
package com.sollalix.sadad

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.activity.compose.setContent
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.adjust.sdk.Adjust
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollalix.accountOpening.nav.onAccountNavigation
import com.sollalix.addmoney.nav.onAddMoneyNavigation
import com.sollalix.cards.nav.onCardsNavigation
import com.sollalix.commonui.ComposableLifecycle
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.dto.CHECKOUT_SDK_VERSION
import com.sollalix.dto.IS_CHECKOUT_SDK_ENABLED
import com.sollalix.dto.response.Notification
import com.sollalix.ekyc.verification.nav.onEkycVerificationNavigation
import com.sollalix.eventlogging.OneSignalUtil
import com.sollalix.eventlogging.StcEvents
import com.sollalix.eventlogging.fetchRemoteConfig
import com.sollalix.history.nav.onHistoryNavigation
import com.sollalix.home.navigation.onDashboardNavigation
import com.sollalix.inviteafriend.navigation.onInviteAFriendNavigation
import com.sollalix.inviteafriendcontactsview.nav.onContactsNavigation
import com.sollalix.login.nav.onLoginNavigation
import com.sollalix.marketplace.navigation.onMarketPlaceNavigation
import com.sollalix.navigator.StcRoute
import com.sollalix.navigator.StcScreens
import com.sollalix.notification.navigation.onNotificationsNavigation
import com.sollalix.onboarding.nav.onBoardingNavigation
import com.sollalix.payment.nav.onPaymentNavigation
import com.sollalix.paymentservices.nav.onPaymentServicesNavigation
import com.sollalix.qrcodescanner.nav.onQrCodeNavigation
import com.sollalix.registration.nav.onRegistrationNavigation
import com.sollalix.remittance.nav.onRemittanceNavigation
import com.sollalix.sadad.receivers.NotificationBroadcastReceiver
import com.sollalix.sadad.viewmodel.MainActivityVM
import com.sollalix.savedebitcard.navigation.onSaveDebitCardNavigation
import com.sollalix.sendmoney.navigation.onSendMoneyNavigation
import com.sollalix.stc_pay_checkout.navigation.onStcPayCheckoutNavigation
import com.sollalix.util.BottomSheetCallbackViewModel
import com.sollalix.util.Language
import com.sollalix.util.LocaleHelper
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.PreviousScreenNavigationCallbackVM
import com.sollalix.util.RootUtil
import com.sollalix.util.SessionTimerState
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Type
import java.net.URLEncoder
import mobi.ixtevan.benefitinapp.utils.BenefitInAppHelper

@OptIn(ExperimentalMaterialNavigationApi::class)
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * Timer state lives here: the local broadcast receiver restarts, starts or stops timers, and
     * the timerExpired observer opens the session-expired dialog.
     */
    private val mainActivityVM: MainActivityVM = MainActivityVM()

    private lateinit var broadcastReceiver: BroadcastReceiver
    /**
     * Null until setContent first composes; every navigation from outside Compose (timer expiry,
     * rooted device, stored notification) checks it first and does nothing while it is null.
     */
    var navHostController: NavHostController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the adjusted configuration is in place before any content
        // is inflated or composed.
        setDensityAndFontScale()
        super.onCreate(savedInstanceState)

        // The Checkout SDK check runs once remote config is fetched, else IS_CHECKOUT_SDK_ENABLED isn't known yet.
        fetchRemoteConfig {
            // A null CHECKOUT_SDK_VERSION falls back to the same value it is compared with, giving
            // 0, so the intent is read. "8.1" gives 1 and is skipped, while "8.0.5-beta" parses as
            // 8.0.0, gives -1 and is read.
            if(IS_CHECKOUT_SDK_ENABLED && compareVersions(CHECKOUT_SDK_VERSION ?: "8.0.5", "8.0.5") <= 0) {
                isOpenedFromCheckoutSDK(intent)
            }
        }

        setLocaleBelowNougat()
        handleNotificationIntent(intent)
        // Created once per onCreate, outside setContent, so every feature graph below receives the
        // same two instances and they survive recomposition.
        val bottomSheetCallbackViewModel = BottomSheetCallbackViewModel()
        val previousScreenNavigationCallbackVM = PreviousScreenNavigationCallbackVM()
        val fromWhere = intent.getStringExtra("fromWhere")
        // On true, timers are cancelled before navigating, so the dialog is pushed once per
        // expiry.
        mainActivityVM.timerExpired.observe(this) {
            if (it) {
                mainActivityVM.cancelTimers(false)
                navHostController?.let { navController ->
                    try {
                        // navigate throws when the route is not in the graph; the exception is
                        // only printed.
                        navController.navigate(StcScreens.SessionExpiredDialog.name)
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
            }
        }
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                val intentState = intent.getSerializableExtra("TIMER_INTENT_STATE")
                // The extra is compared against enum values, so any other value or a missing extra
                // is ignored. START and RESTART both call cancelTimers(true), while STOP calls
                // cancelTimers(false).
                when {
                    intentState == SessionTimerState.RESTART -> {
                        mainActivityVM.cancelTimers(true)
                    }
                    intentState == SessionTimerState.STOP -> {
                        mainActivityVM.cancelTimers(false)
                    }
                    intentState == SessionTimerState.START -> {
                        mainActivityVM.cancelTimers(true)
                    }
                }
            }
        }
        setContent {
            StcTheme {
                val coroutineScope = rememberCoroutineScope()
                // With skipHalfExpanded the sheet moves only between hidden and fully expanded.
                val bottomSheetState = rememberModalBottomSheetState(
                    initialValue = ModalBottomSheetValue.Hidden,
                    skipHalfExpanded = true,
                )
                val bottomSheetNavigator = BottomSheetNavigator(bottomSheetState)
                val navController = rememberNavController(bottomSheetNavigator)
                // Keyed on navController, so the listener is removed and added again if the
                // controller changes, and is never left attached twice.
                DisposableEffect(navController) {
                    val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
                        destination.route?.substringBefore("/")?.let { screenName ->
                            StcEvents.logEvent(screenName)
                            OneSignalUtil.addTrigger("Screen",screenName)
                        }
                    }
                    navController.addOnDestinationChangedListener(listener)
                    onDispose { navController.removeOnDestinationChangedListener(listener) }
                }
                navHostController = navController
                // Receives in-app notification broadcasts and navigates with the same controller
                // as the NavHost.
                val receiver = NotificationBroadcastReceiver(navController)
                ModalBottomSheetLayout(
                    bottomSheetNavigator = bottomSheetNavigator,
                    sheetShape = RoundedCornerShape(
                        topStart = StcTheme.dimens.grid_2,
                        topEnd = StcTheme.dimens.grid_2
                    ),
                    sheetElevation = StcTheme.dimens.grid_6,
                    scrimColor = MaterialTheme.colors.onSurface.copy(alpha = 0.7f),
                ) {
                    // OnBoarding is the start destination. Each onXNavigation call adds its
                    // feature's destinations to this one graph, so routes from any feature can be
                    // navigated to from any other.
                    NavHost(
                        navController = navController,
                        startDestination = StcRoute.OnBoarding.name,
                    ) {
                        onBoardingNavigation(navController)
                        onLoginNavigation(
                            navController,
                            bottomSheetCallbackViewModel,
                            previousScreenNavigationCallbackVM,
                            coroutineScope,
                            bottomSheetState,
                        )
                        onRegistrationNavigation(
                            navController,
                            bottomSheetCallbackViewModel,
                            previousScreenNavigationCallbackVM,
                            coroutineScope,
                            bottomSheetState,
                        )
                        onAccountNavigation(navController)
                        onEkycVerificationNavigation(navController, previousScreenNavigationCallbackVM)
                        onDashboardNavigation(navController, bottomSheetCallbackViewModel, coroutineScope, bottomSheetState)
                        onAddMoneyNavigation(navController, bottomSheetCallbackViewModel, coroutineScope, bottomSheetState)
                        onCardsNavigation(navController, bottomSheetCallbackViewModel, coroutineScope, bottomSheetState)
                        onRemittanceNavigation(navController, bottomSheetCallbackViewModel, previousScreenNavigationCallbackVM)
                        onPaymentNavigation(navController, bottomSheetCallbackViewModel, coroutineScope, bottomSheetState)
                        onContactsNavigation(navController, previousScreenNavigationCallbackVM)
                        onInviteAFriendNavigation(navController)
                        onMarketPlaceNavigation(navController, bottomSheetCallbackViewModel, bottomSheetState)
                        onHistoryNavigation(navController, bottomSheetCallbackViewModel, coroutineScope, bottomSheetState)
                        onQrCodeNavigation(navController, bottomSheetCallbackViewModel)
                        onPaymentServicesNavigation(navController, bottomSheetCallbackViewModel, coroutineScope, bottomSheetState)
                        onSendMoneyNavigation(navController, bottomSheetCallbackViewModel, previousScreenNavigationCallbackVM)
                        onNotificationsNavigation(navController, bottomSheetCallbackViewModel)
                        onSaveDebitCardNavigation(navController)
                        onStcPayCheckoutNavigation(navController, bottomSheetCallbackViewModel)
                    }
                    // The notification receiver is registered on each ON_START and unregistered
                    // only on ON_DESTROY. RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent
                    // from inside this app.
                    ComposableLifecycle { _: LifecycleOwner, event: Lifecycle.Event ->
                        when (event) {
                            Lifecycle.Event.ON_START -> {
                                ContextCompat.registerReceiver(
                                    this@MainActivity,
                                    receiver,
                                    IntentFilter("NOTIFICATION_INTENT_FILTER"),
                                    ContextCompat.RECEIVER_NOT_EXPORTED
                                )
                            }
                            Lifecycle.Event.ON_DESTROY -> {
                                unregisterReceiver(receiver)
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
        // Posted: the NavHost composes once the window is attached, after onCreate.
        if (RootUtil.isDeviceRooted()) window.decorView.post {
            navHostController?.let { navController ->
                try {
                    navController.navigate(StcScreens.RootedDeviceDialog.name)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }
    }

    /**
     * Compares dotted versions part by part as integers and pads the shorter one with zeros. "8.0"
     * against "8.0.5" compares 0 with 5 at index 2 and returns -1, and "8.0.0" equals "8".
     * Non-numeric parts count as 0, and the result is the sign of the first differing part.
     */
    private fun compareVersions(a: String, b: String): Int {
        val x = a.split(".").map { it.trim().toIntOrNull() ?: 0 }
        val y = b.split(".").map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }

    /**
     * Does nothing unless HASHED_DATA is present. When it is, merchant id, reference id and amount
     * are stored with it, a missing AMOUNT is stored as 0, and the double amount is narrowed to
     * float.
     */
    private fun isOpenedFromCheckoutSDK(intent: Intent) {
        val hashedData = intent.getStringExtra("HASHED_DATA")
        if(hashedData != null) {
            PreferencesUtil.setStringValue("MERCHANT_ID", intent.getStringExtra("MERCHANT_ID"))
            PreferencesUtil.setStringValue("EXTERNAL_REF_ID", intent.getStringExtra("EXTERNAL_REF_ID"))
            PreferencesUtil.setFloatValue("AMOUNT", intent.getDoubleExtra("AMOUNT", 0.0).toFloat())
            // Stored URL-encoded, so a value containing "/" or "+" can later be used safely inside
            // a route or query.
            PreferencesUtil.setStringValue("HASHED_DATA", URLEncoder.encode(hashedData, "UTF-8"))
        }
    }

    private fun setDensityAndFontScale() {
        val configuration = resources.configuration
        // Any system scale above 1.0 is capped at 1.2, and every other scale, including reduced
        // ones such as 0.85, becomes 1.0.
        configuration.fontScale = if (configuration.fontScale > 1.0f) 1.2f else 1.0f
        val metrics: DisplayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        // With density 2.75 and a capped scale of 1.2, sp units render at 3.3 pixels each.
        metrics.scaledDensity = configuration.fontScale * metrics.density
        // densityDpi is replaced by the horizontal physical dpi, truncated to an integer, so dp
        // sizes follow the screen's measured pixel density rather than its density bucket.
        configuration.densityDpi = resources.displayMetrics.xdpi.toInt()
        baseContext.resources.updateConfiguration(configuration, metrics)
    }

    override fun onResume() {
        super.onResume()
        if (navHostController != null) {
            // Opens any stored notification on resume, including one saved by
            // handleNotificationIntent from onCreate or onNewIntent.
            hasNotification()
        }
        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        // Removing before adding keeps a single registration across repeated resumes.
        // LocalBroadcastManager would otherwise deliver each timer broadcast once per
        // registration.
        localBroadcastManager.unregisterReceiver(broadcastReceiver)
        localBroadcastManager.registerReceiver(
            broadcastReceiver,
            IntentFilter("TIMER_INTENT")
        )
        // Adjust tracks sessions from these paired resume and pause calls.
        Adjust.onResume()
    }

    override fun onPause() {
        super.onPause()
        Adjust.onPause()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new notification intent only overwrites the stored payload. The navigation happens in
        // the onResume that follows.
        handleNotificationIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        localBroadcastManager.unregisterReceiver(broadcastReceiver)
    }

    override fun attachBaseContext(baseContext: Context) {
        // Wraps the base context in the saved language before resources are resolved, so strings
        // load in that language from the start.
        super.attachBaseContext(LocaleHelper.onAttach(baseContext, LocaleHelper.getLanguage()))
    }

    private fun setLocaleBelowNougat() {
        // Applies only below API 29 (Q), despite the method name. On those versions the locale is
        // set again and layout direction is forced to match Arabic or English; any other language
        // value leaves the direction unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            LocaleHelper.setLocale(this, LocaleHelper.getLanguage())
            if (LocaleHelper.getLanguage() == Language.ARABIC.value) {
                if (window.decorView.layoutDirection != View.LAYOUT_DIRECTION_RTL) {
                    window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
                }
            } else if (LocaleHelper.getLanguage() == Language.ENGLISH.value) {
                if (window.decorView.layoutDirection != View.LAYOUT_DIRECTION_LTR) {
                    window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
                }
            }
        }
    }

    private fun hasNotification() {
        val notificationData: String? = PreferencesUtil.getStringValue("NOTIFICATION")
        // A missing preference becomes an empty string, which Gson parses to null, so nothing is
        // opened.
        val notification = parseNotificationData(notificationData ?: "")
        notification?.let {
            navHostController?.let { navController ->
                try {
                    // The parsed object is used only as a check. The raw stored JSON is
                    // URL-encoded and appended as the route argument, for example
                    // "…/%7B%22id%22%3A1%7D".
                    navController.navigate(
                        StcScreens.NotificationDetailScreen.route + "/" +
                            URLEncoder.encode(PreferencesUtil.getStringValue("NOTIFICATION"), "UTF-8"),
                    )
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }
    }

    /**
     * Any parse failure, such as malformed JSON or a type mismatch, returns null instead of
     * throwing, which hasNotification treats as no notification.
     */
    private fun parseNotificationData(notificationData: String): Notification? {
        return try {
            val gson = Gson()
            val type: Type = object : TypeToken<Notification>() {}.type
            gson.fromJson<Notification>(notificationData, type)
        } catch (exception: Exception) {
            null
        }
    }

    private fun handleNotificationIntent(intent: Intent?) {
        intent?.extras?.let {
            val notificationData = it.getString("NOTIFICATION") ?: ""
            // An empty or absent extra leaves any previously stored notification in place.
            if (notificationData.isNotEmpty()) {
                PreferencesUtil.setStringValue("NOTIFICATION", notificationData)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is passed on only when the payment activity returns RESULT_OK with this
        // request code; cancelled or failed results are ignored here.
        if (resultCode == RESULT_OK && requestCode == 238) // Benefit in-app payment result
            BenefitInAppHelper.handleResult(data)
    }
}
