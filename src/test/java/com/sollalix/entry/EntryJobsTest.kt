/*
 * Robolectric tests that start the app's MainActivity through AppHost and drive the entry flows as
 * a user would, then check the route, the screen text and the backend's State. Each test seeds
 * that State, or replaces a backend route with a failure, before host.start(), so the first calls
 * the app makes already see it. The helpers tap, type, press and openMenu find Compose nodes by
 * their semantics and let the host settle after each action. Inputs that nothing produces under
 * Robolectric are fed in by the test: a location fix, the eKYC capture activity's result and a
 * confirmed fingerprint, reached through reflection or Robolectric shadows. Flows such as
 * registerNumber, openChangeNumber and askForTheCardData chain these steps, and stop() ends the
 * host after every test.
 */
package com.sollalix.entry

import android.content.Intent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import com.sollalix.navigator.StcScreens
import com.sollalix.sadad.StcApplication
import com.sollalix.start.AppHost
import com.sollalix.util.PreferencesUtil
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import java.math.BigDecimal
import java.net.URLEncoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer
import stubs.backend.EntryEndpoints

/**
 * The entry part's jobs from MainActivity's start, as the user goes: taps, text and the screens'
 * routes and text, against the backend replacement and what its State holds afterwards.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = StcApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EntryJobsTest : AppHost.AppTest() {
    /**
     * Lazy, and JUnit makes a new instance for each test, so every test gets its own host. If a
     * test never touches the host, stop() builds one.
     */
    private val host by lazy { AppHost(compose) }

    /**
     * Runs after every test, pass or fail, so no host outlives its test.
     */
    @After
    fun stop() = host.stop()

    /**
     * Resolved through the app's context, so comparisons use the same text the screens draw rather
     * than copies of it.
     */
    private fun string(id: Int) = host.app.getString(id)

    /** Taps the text on the screen on top (a screen left behind may still hold it, off the screen or under). */
    private fun tap(text: String) {
        // The text is matched without regard to case. Nodes whose left edge is below 0 have been
        // slid off to the left by a screen change and are skipped. Of the nodes that remain, the
        // last in semantics order is clicked. If none match, performClick fails the test.
        compose.onAllNodes(hasText(text, ignoreCase = true) and SemanticsMatcher("on the screen") { it.boundsInRoot.left >= 0f }).onLast().performClick()
        // Gives recomposition and any screen change 300 ms before the next step looks at the
        // screen.
        host.settle(300)
    }

    /** Types into the last field (a sheet's, over the screen it opens on), or the [index]th one. */
    private fun type(text: String, index: Int = -1) {
        // Every node that accepts text input. With the default index -1 the last one is used, and
        // a non-negative index picks that position in semantics order.
        val fields = compose.onAllNodes(hasSetTextAction())
        (if (index < 0) fields.onLast() else fields[index]).performTextInput(text)
        host.settle(300)
    }

    /**
     * The route is matched by prefix, because routes that carry arguments have them appended after
     * the base route. Passing a null text checks only the route.
     */
    private fun shows(what: String, route: String, text: String? = null) =
        host.settleUntil(what) { host.route()?.startsWith(route) == true && (text == null || text in host.screenText()) }

    /**
     * The landing screen's menu: the first button without text, at the left of its bar, pressed
     * through its click action.
     */
    private fun openMenu() {
        // Matches any node with Role.Button that has no Text property. Index 0 is the first such
        // node in semantics order. The click is sent as the semantics action rather than as a
        // touch.
        compose.onAllNodes(SemanticsMatcher("an unlabelled button") {
            it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.config.getOrNull(SemanticsProperties.Text) == null
        })[0].performSemanticsAction(SemanticsActions.OnClick)
        // Waits longer than tap's 300 ms so the menu has time to open before its entries are
        // tapped.
        host.settle(1_500)
    }

    @Test
    fun knownUserLogsInWithPhoneNumberAndPin() {
        // Seeded with a mobile number, a PIN and a balance before start(), so the login calls find
        // the user.
        host.backend.state.addUser("33334444", "1234", BigDecimal.TEN)
        host.start()
        host.logIn("33334444", "1234")
        // Reading the session id the app stored and looking it up in the backend shows that the
        // server and the client agree on who logged in.
        assertEquals("33334444", host.backend.state.bySession(PreferencesUtil.getSessionId()).mobile)
        assertEquals("33334444", PreferencesUtil.getStringValue("USER_MSISDN"))
    }

    @Test
    fun theSplashTakesAStoredUserToThePin() {
        host.backend.state.addUser("33334444", "1234", BigDecimal.TEN)
        // A PreferencesUtil is built with the app before its static setter is used. The number
        // must be stored before start() so the splash finds a returning user.
        PreferencesUtil(host.app)
        PreferencesUtil.setStringValue("USER_MSISDN", "33334444")
        com.sollalix.login.screens.isAutoCalled = false // a new process
        host.start()
        // Needs both the PIN route and the "enter PIN" text, so the check does not pass while the
        // screen is still being drawn.
        shows("the PIN screen opens", StcScreens.OnPinViewScreen.route, string(com.sollalix.login.R.string.tv_enterPin))
    }

    @Test
    fun aWrongPinIsRefusedAndTheRightOneLogsIn() {
        host.backend.state.addUser("33334444", "1234", BigDecimal.TEN)
        host.start()
        host.openPin("33334444")
        // Nothing is tapped after the digits. The screen is expected to submit a four-digit PIN by
        // itself.
        type("9999")
        host.settleUntil("the wrong PIN is refused") { string(com.sollalix.login.R.string.incorrect_pin_title) in host.screenText() }
        // A refused PIN must leave no session: bySession returns null for the stored id.
        assertNull(host.backend.state.bySession(PreferencesUtil.getSessionId()))
        tap(string(com.sollalix.commonui.R.string.retry))
        // Waiting until the refusal title is gone makes sure the next digits reach the PIN field
        // and not the dialog.
        host.settleUntil("the PIN can be entered again") { string(com.sollalix.login.R.string.incorrect_pin_title) !in host.screenText() }
        type("1234")
        // The dashboard is matched by its name used as a route prefix.
        shows("the dashboard shows", StcScreens.DashboardScreen.name)
    }

    @Test
    fun landingShowsAnnouncementsAndTheirDetails() {
        // The list the announcements endpoint returns. The entry has no image, so only its title
        // and description are drawn.
        EntryEndpoints.announcements(host.backend.state)
            .add(mapOf("id" to 1, "title" to "Half price", "description" to "On all transfers today", "image" to null))
        host.start()
        shows("the landing screen shows", StcScreens.LandingScreen.name)
        // An extra settle after the landing route appears, so the menu button is composed before
        // openMenu clicks it.
        host.settle(500)
        openMenu()
        tap(string(com.sollalix.login.R.string.announcements))
        // Waits for the seeded title on the list, which shows the endpoint's data reached the
        // screen.
        shows("the announcements show", StcScreens.Announcement.name, "Half price")
        tap("Half price")
        shows("the announcement's detail shows", StcScreens.AnnouncementDetailScreen.name, "On all transfers today")
    }

    @Test
    fun helpLeadsToContactUsWhichDialsTheHelpline() {
        host.start()
        shows("the landing screen shows", StcScreens.LandingScreen.name)
        host.settle(500)
        openMenu()
        tap(string(com.sollalix.login.R.string.help))
        shows("help shows", StcScreens.Help.name, string(com.sollalix.login.R.string.frequently_asked))
        tap(string(com.sollalix.login.R.string.contact_us))
        // Read once and used three times: to wait for the screen, to tap the number, and to check
        // the dial URI.
        val phone = string(com.sollalix.commonui.R.string.helpline_phone)
        shows("contact us shows", StcScreens.ContactUs.name, phone)
        tap(phone)
        // The call goes through a confirmation, and only "yes" starts the dialer.
        tap(string(com.sollalix.commonui.R.string.yes))
        // Robolectric records every started activity instead of starting it. The test expects
        // ACTION_DIAL, which only opens the dialer, with a tel: URI built from the same resource
        // string.
        val dial = shadowOf(host.activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:$phone", dial.dataString)
    }

    @Test
    fun contactUsOnADeviceWithoutADialerStaysOpen() {
        host.start()
        shows("the landing screen shows", StcScreens.LandingScreen.name)
        host.settle(500)
        openMenu()
        tap(string(com.sollalix.login.R.string.help))
        tap(string(com.sollalix.login.R.string.contact_us))
        val phone = string(com.sollalix.commonui.R.string.helpline_phone)
        shows("contact us shows", StcScreens.ContactUs.name, phone)
        // With checkActivities(true), Robolectric throws ActivityNotFoundException when no
        // activity resolves an intent. The test expects that failure to leave Contact us open.
        shadowOf(host.app).checkActivities(true) // no app handles ACTION_DIAL here
        tap(phone)
        tap(string(com.sollalix.commonui.R.string.yes))
        shows("contact us still shows", StcScreens.ContactUs.name, phone)
    }

    @Test
    fun forgotPinSetsANewPinThroughTheOtpAndAWrongOtpIsRefused() {
        val user = host.backend.state.addUser("33334444", "1234", BigDecimal.TEN)
        host.start()
        host.openPin("33334444")
        tap(string(com.sollalix.login.R.string.tv_forgotPin))
        shows("the OTP sheet opens", StcScreens.OtpSheet.route)
        // The backend keeps the last OTP it sent for each number, keyed by that number.
        host.settleUntil("the OTP is sent") { host.backend.state.otps["33334444"] != null }
        host.settle(1_000) // the sheet clears its field when the answer comes in
        val otp = host.backend.state.otps["33334444"]!!
        // Picks a code that can never equal the real one. If the server sent 482913, 000000 is
        // typed. If it sent 000000, 111111 is typed.
        type(if (otp == "000000") "111111" else "000000")
        tap(string(com.sollalix.commonui.R.string._continue))
        host.settleUntil("the wrong OTP is refused") { string(com.sollalix.commonui.R.string.incorrect_verification_code_title) in host.screenText() }
        tap(string(com.sollalix.commonui.R.string.retry))
        // The part of the route before '/' must equal the sheet's route, so retrying keeps the
        // same OTP sheet open with its arguments instead of leaving it.
        assertEquals(StcScreens.OtpSheet.route, host.route()?.substringBefore('/'))
        type(otp)
        tap(string(com.sollalix.commonui.R.string._continue))
        host.settleUntil("the new PIN's screen opens") {
            // The new-PIN screen counts as ready only when both of its fields, the PIN and its
            // re-entry, are composed.
            host.route()?.startsWith(StcScreens.CreateNewPinScreen.route) == true && compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 2
        }
        // Index 0 is the first PIN field, and index 1 below is the re-entry field.
        type("5790", 0)
        compose.onAllNodes(hasSetTextAction())[1].performClick() // the re-entry field, as the user taps it
        type("5790", 1)
        tap(string(com.sollalix.commonui.R.string.ok))
        host.settleUntil("the PIN is updated") { string(com.sollalix.login.R.string.pin_updated) in host.screenText() }
        // The user object returned by addUser is read again here. The test expects the backend to
        // update that same object, so its pin shows the change.
        assertEquals("5790", user.pin)
        tap(string(com.sollalix.commonui.R.string.ok))
        // The route must equal the landing name exactly, and no text field may remain. That shows
        // the sheet and the new-PIN screen were removed, not just covered.
        host.settleUntil("the landing screen shows again, alone") {
            host.route() == StcScreens.LandingScreen.name && compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty()
        }
    }

    /**
     * How many text-input nodes are composed right now. The flows use it to tell when a screen's
     * fields exist.
     */
    private fun fields() = compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size

    /** The view model of a screen's back-stack entry, as its hiltViewModel() gives it. */
    private inline fun <reified T : androidx.lifecycle.ViewModel> screenVM(): T {
        // The top entry of the back stack. ViewModelProvider returns the instance already in that
        // entry's store under the class's default key, which is the one hiltViewModel() created
        // for the screen. A new instance is made only if the screen has none yet.
        val entry = host.activity.navHostController!!.currentBackStackEntry!!
        return ViewModelProvider(entry, HiltViewModelFactory(host.activity, entry))[T::class.java]
    }

    /**
     * A location fix, as Play Services' fused provider hands it to the callback that the app's
     * util.LocationManager registered (no Play Services run under Robolectric, so no fix comes).
     */
    private fun locationFix(latitude: Double, longitude: Double) {
        // Reads the view model's private locationManager and that manager's locationCallback by
        // name. Renaming either field makes getDeclaredField throw, and a null manager means no
        // location updates were requested.
        val vm = screenVM<com.sollalix.registration.viewmodels.RegisterPhoneNumberVM>()
        val manager = vm.javaClass.getDeclaredField("locationManager").apply { isAccessible = true }.get(vm)
            ?: throw AssertionError("the app asked for no location updates")
        val callback = manager.javaClass.getDeclaredField("locationCallback").apply { isAccessible = true }.get(manager)
        // A bare Location with only latitude and longitude set, handed to the callback the same
        // way the fused provider would deliver a result.
        val fix = android.location.Location("fused").apply { this.latitude = latitude; this.longitude = longitude }
        (callback as com.google.android.gms.location.LocationCallback).onLocationResult(com.google.android.gms.location.LocationResult.create(listOf(fix)))
        host.settle(300)
    }

    /** The landing screen's Create account, the number, Next, the location asked and found (in Bahrain, unless given). */
    private fun registerNumber(phone: String, latitude: Double = 26.2235, longitude: Double = 50.5876) {
        shows("the landing screen shows", StcScreens.LandingScreen.name)
        host.settle(500)
        tap(string(com.sollalix.login.R.string.create_account))
        host.settleUntil("the phone number screen opens") {
            // Waits for the single phone field so the typed number is not lost while the screen is
            // still opening.
            host.route()?.startsWith(StcScreens.OnRegisterPhoneNumberScreen.route) == true && fields() == 1
        }
        type(phone)
        tap(string(com.sollalix.commonui.R.string.next))
        // The app explains the location request first. Its OK is what leads to the updates being
        // asked for.
        host.settleUntil("the location is asked for") { string(com.sollalix.registration.R.string.location_permission_description) in host.screenText() }
        tap(string(com.sollalix.commonui.R.string.ok))
        // Gives the view model time to register its callback. Otherwise locationFix finds no
        // manager and throws.
        host.settle(500)
        locationFix(latitude, longitude) // Manama, unless the test says otherwise
    }

    @Test
    fun aNewUserRegistersWithNumberOtpPinAndVerifiedEmailAndReachesTheIdCheck() {
        host.start()
        registerNumber("36667777")
        shows("the phone's OTP screen opens", StcScreens.VerifyPhoneScreen.route)
        host.settleUntil("the OTP is sent") { host.backend.state.otps["36667777"] != null }
        // The OTP is typed with no button tapped. The screen is expected to submit it once it is
        // complete.
        type(host.backend.state.otps["36667777"]!!)
        host.settleUntil("the PIN's screen opens") { host.route()?.startsWith(StcScreens.CreatePinScreen.route) == true && fields() == 2 }
        type("5790", 0)
        compose.onAllNodes(hasSetTextAction())[1].performClick()
        type("5790", 1)
        tap(string(com.sollalix.commonui.R.string._continue))
        host.settleUntil("the email screen opens") { host.route()?.startsWith(StcScreens.RegisterEmail.route) == true && fields() == 1 }
        // Checked as soon as the email screen opens: the PIN must already be stored at the server,
        // before the email step.
        assertEquals("5790", host.backend.state.user("36667777").pin)
        type("new.user@example.com")
        tap(string(com.sollalix.commonui.R.string.next))
        shows("the email's OTP screen opens", StcScreens.VerifyEmailScreen.route)
        host.settleUntil("the email's OTP is sent") { host.backend.state.otps["new.user@example.com"] != null }
        type(host.backend.state.otps["new.user@example.com"]!!)
        // A verified email leads to the ID check's start screen.
        shows("the ID check starts", StcScreens.EKYCStartScreen.route)
        val user = host.backend.state.user("36667777")
        assertEquals("new.user@example.com", user.email)
        assertTrue(user.emailVerified)
        // The stored session must belong to the newly registered user, the same object the backend
        // keeps for the number.
        assertEquals(user, host.backend.state.bySession(PreferencesUtil.getSessionId()))
    }

    @Test
    fun aNumberRegisteredFromOutsideTheGccIsStoppedBeforeItsOtp() {
        host.start()
        registerNumber("36667777", 30.0444, 31.2357) // Cairo
        // The refusal must come from the location check alone: the route stays on the number
        // screen and no OTP is recorded for the number.
        host.settleUntil("the registration is refused") { string(com.sollalix.registration.R.string.outside_gcc) in host.screenText() }
        assertTrue(host.route()!!.startsWith(StcScreens.OnRegisterPhoneNumberScreen.route))
        assertNull(host.backend.state.otps["36667777"])
    }

    @Test
    fun aRefusedNewSessionAfterADuplicateOneShowsTheServersMessage() {
        host.start()
        shows("the landing screen shows", StcScreens.LandingScreen.name)
        host.settle(500)
        // user-check fails with a duplicate-session failure, and create-session, through
        // sessionRefused, fails with its own message. The test expects the second message to be
        // the one shown.
        host.backend.route(BackendServer.MOBILE + "v1/customer/user/user-check") { throw BackendServer.Failure(223, "Duplicate session") }
        sessionRefused("This device is not trusted")
        tap(string(com.sollalix.login.R.string.existing_user))
        host.settleUntil("the phone number screen opens") { host.route() == StcScreens.OnRegisterPhoneNumberScreen.name && fields() == 1 }
        type("33334444")
        tap(string(com.sollalix.commonui.R.string.next))
        host.settleUntil("the message shows") { "This device is not trusted" in host.screenText() }
        // Settling once more and checking again shows the message stays and is not replaced by
        // another screen or text.
        host.settle(1_000)
        assertTrue("This device is not trusted" in host.screenText())
    }

    /**
     * The eKYC capture the app starts for a result: its stand-in screen (com.ixrerex.defaultui)
     * runs on the intent the app sent, and its result goes back to the app.
     */
    private fun capture() {
        // Holds the matching intent across the settleUntil lambda. Because it is a captured var,
        // each read needs !!.
        var next: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        host.settleUntil("the capture starts") {
            // Earlier ones (the phone-number hint picker) are passed over.
            next = shadowOf(host.activity).nextStartedActivityForResult
            // Every recorded start-for-result is taken in order, and any intent for another
            // activity is dropped until the capture activity's intent turns up.
            while (next != null && next!!.intent.component?.className != com.ixrerex.defaultui.IxrerexActivity::class.java.name) {
                next = shadowOf(host.activity).nextStartedActivityForResult
            }
            next != null
        }
        val started = next!!
        // The capture activity is built on the app's own intent and created. Its result code and
        // result intent are then read from its shadow.
        val capture = org.robolectric.Robolectric.buildActivity(com.ixrerex.defaultui.IxrerexActivity::class.java, started.intent).create().get()
        // receiveResult gives that result to the host activity for the request that started the
        // capture, as the system would on return.
        shadowOf(host.activity).receiveResult(started.intent, shadowOf(capture).resultCode, shadowOf(capture).resultIntent)
        host.settle(500)
    }

    /** From the landing screen's Create account, Change, and the old number, to the new number's screen. */
    private fun openChangeNumber() {
        shows("the landing screen shows", StcScreens.LandingScreen.name)
        host.settle(500)
        tap(string(com.sollalix.login.R.string.create_account))
        host.settleUntil("the phone number screen opens") {
            host.route()?.startsWith(StcScreens.OnRegisterPhoneNumberScreen.route) == true && fields() == 1
        }
        // Change on the number screen opens a sheet for the number the account already uses.
        tap(string(com.sollalix.registration.R.string.change))
        host.settleUntil("the old number's sheet opens") {
            host.route() == StcScreens.EnterPhoneNoSheet.route && string(com.sollalix.registration.R.string.existing_number_desc) in host.screenText()
        }
        // The country code lists the countries, and choosing one closes the list.
        val codes = host.screenText().count { it == "+973" }
        tap("+973")
        host.settleUntil("the countries show") { host.screenText().count { it == "+973" } > codes }
        tap("+973")
        host.settleUntil("the countries close") { host.screenText().count { it == "+973" } == codes }
        // The old number goes into the sheet's field, the last text field on the screen.
        type("33334444")
        tap(string(com.sollalix.commonui.R.string.confirm))
        // The route must equal the change screen's route exactly, with one field, before the new
        // number is typed.
        host.settleUntil("the new number's screen opens") { host.route() == StcScreens.OnChangePhoneNumberScreen.route && fields() == 1 }
    }

    /** Session creation, refused with [message] from now on. */
    private fun sessionRefused(message: String) =
        host.backend.route(BackendServer.MOBILE + "v1/customer/user/create-session") { throw BackendServer.Failure(10, message) }

    @Test
    fun aRefusedSessionForTheNewNumberShowsTheServersMessage() {
        host.backend.state.addUser("33334444", "1234", BigDecimal.TEN)
        host.start()
        openChangeNumber()
        // Installed only after the old number's sheet is confirmed, so only calls from the
        // new-number step onwards are refused.
        sessionRefused("This device is not trusted")
        type("35556666")
        tap(string(com.sollalix.commonui.R.string.next))
        host.settleUntil("the message shows") { "This device is not trusted" in host.screenText() }
        host.settle(1_000)
        assertTrue("This device is not trusted" in host.screenText())
    }

    @Test
    fun aCustomerMovesTheAccountToANewNumberAfterItsOtpAndASelfie() {
        host.backend.state.addUser("33334444", "1234", BigDecimal.TEN)
        host.start()
        openChangeNumber()
        type("35556666")
        tap(string(com.sollalix.commonui.R.string.next))
        shows("the OTP sheet opens", StcScreens.OtpSheet.route)
        // The code must be recorded under the new number, not the old one.
        host.settleUntil("the OTP is sent to the new number") { host.backend.state.otps["35556666"] != null }
        host.settle(1_000) // the sheet clears its field when the answer comes in
        type(host.backend.state.otps["35556666"]!!)
        tap(string(com.sollalix.commonui.R.string._continue))
        // The selfie comes from the capture activity's result, which is passed back to the app
        // here.
        capture()
        host.settleUntil("the number is updated") { string(com.sollalix.registration.R.string.phone_updated_msg) in host.screenText() }
        // The account moves with its PIN: the old number no longer finds a user, and the new
        // number holds PIN 1234.
        assertNull(host.backend.state.user("33334444"))
        assertEquals("1234", host.backend.state.user("35556666").pin)
        tap(string(com.sollalix.commonui.R.string.ok))
        shows("the landing screen shows again", StcScreens.LandingScreen.name)
    }

    /**
     * The device confirms the fingerprint the app's prompt asks for: the system's answer to the
     * callback that androidx.biometric gave the platform's BiometricPrompt.
     */
    private fun fingerprintConfirmed() {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName("androidx.biometric.BiometricViewModel") as Class<androidx.lifecycle.ViewModel>
        // The prompt's view model lives in the activity's store. The prompt must already have been
        // shown, which promptShows checks, or a new empty one is made here.
        val prompt = ViewModelProvider(host.activity)[type]
        val provider = type.getDeclaredMethod("getAuthenticationCallbackProvider").apply { isAccessible = true }.invoke(prompt)
        // The platform-level AuthenticationCallback that androidx.biometric passes to the system
        // prompt.
        val system = provider.javaClass.getDeclaredMethod("getBiometricCallback").apply { isAccessible = true }.invoke(provider)
            as android.hardware.biometrics.BiometricPrompt.AuthenticationCallback
        // AuthenticationResult has no public constructor. The (CryptoObject, int) one is called
        // with no crypto object and the biometric result type.
        val result = android.hardware.biometrics.BiometricPrompt.AuthenticationResult::class.java
            .getDeclaredConstructor(android.hardware.biometrics.BiometricPrompt.CryptoObject::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }
            .newInstance(null, android.hardware.biometrics.BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)
        // Calls the success callback the system itself would call, so androidx.biometric reports
        // success to the app's prompt code.
        system.onAuthenticationSucceeded(result)
        host.settle(500)
    }

    /** Pressed through its click action (a pager or a sheet may still be moving under the finger). */
    private fun press(matcher: SemanticsMatcher) {
        // First waits until any node matches, since press is used while pagers or sheets are still
        // arriving.
        host.settleUntil("$matcher shows") { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
        // Same on-screen filter and last-node rule as tap, but the click is sent as the semantics
        // action, so a moving layout does not make it miss.
        compose.onAllNodes(matcher and SemanticsMatcher("on the screen") { it.boundsInRoot.left >= 0f }).onLast()
            .performSemanticsAction(SemanticsActions.OnClick)
        host.settle(500)
    }

    /** From the dashboard: the cards tab, the digital card's details, then its eye, which opens BioMetricSheet. */
    private fun askForTheCardData() {
        // The card's own Details, over the home tab's one (the home shows the digital card too, so
        // the tab is tapped until they show).
        host.settleUntil("the card's Details shows") {
            (compose.onAllNodes(hasText("Details") and hasClickAction()).fetchSemanticsNodes().size >= 2)
                .also { if (!it) compose.onAllNodes(hasText(string(com.sollalix.home.R.string.screen_title_cards))).onLast().performClick() }
        }
        press(hasText("Details") and hasClickAction())
        host.settleUntil("the card's details show") { "Card number" in host.screenText() }
        // The eye is the clickable node described as "View". Pressing it asks for the card data
        // and opens the verification sheet.
        press(hasContentDescription("View") and hasClickAction())
        shows("the PIN sheet opens", StcScreens.BiometricOtpBottomSheet.route, string(com.sollalix.biometricview.R.string.verify_your_stc_pay_pin))
    }

    /**
     * The shadow's BiometricManager then reports that authentication is possible. The tests call
     * this before start().
     */
    private fun biometricsAvailable() = org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowBiometricManager>(
        host.app.getSystemService(android.hardware.biometrics.BiometricManager::class.java)
    ).setCanAuthenticate(true)

    private fun promptShows() = host.settleUntil("the fingerprint prompt shows") {
        // The prompt counts as shown once androidx.biometric's fragment is attached to the
        // activity. It is found by class name.
        host.activity.supportFragmentManager.fragments.any { it.javaClass.name == "androidx.biometric.BiometricFragment" }
    }

    @Test
    fun biometricLoginIsOfferedAndAConfirmedFingerprintLogsInAndOpensTheCardData() {
        biometricsAvailable()
        val user = host.backend.state.addUser("33334444", "1234", BigDecimal.TEN)
        // Issues a digital card for the user, which the cards screens and CardsEndpoints.card read
        // back.
        stubs.backend.CardsEndpoints.issue(user, 1, "A")
        PreferencesUtil(host.app)
        PreferencesUtil.setStringValue("USER_MSISDN", "33334444")
        com.sollalix.dto.setPinAndBiometric("1234", true) // as an earlier login with biometrics ticked left them
        com.sollalix.login.screens.isAutoCalled = false // a new process
        host.start()
        shows("the PIN screen offers biometric login", StcScreens.OnPinViewScreen.route, string(com.sollalix.login.R.string.or_login_with_your_biometric))
        promptShows()
        // Before the fingerprint no session exists, so the PIN screen alone has not logged the
        // user in.
        assertNull(host.backend.state.bySession(PreferencesUtil.getSessionId()))
        fingerprintConfirmed()
        shows("the dashboard shows", StcScreens.DashboardScreen.name)
        // The confirmed fingerprint alone creates the session, with no PIN typed.
        assertEquals("33334444", host.backend.state.bySession(PreferencesUtil.getSessionId()).mobile)

        askForTheCardData()
        // The card data asks for a fingerprint too, now from the PIN sheet.
        promptShows()
        fingerprintConfirmed()
        // The CVV is read from the backend's card, so the check does not depend on how it was
        // generated.
        val cvv = stubs.backend.CardsEndpoints.card(user, 1)!!["cvv"] as String
        host.settleUntil("the card's data shows") { cvv in host.screenText() }
    }

    /** A user with a digital card logs in and asks for its data; the card's CVV. */
    private fun cardDataAskedFor(): String {
        val user = host.backend.state.addUser("33334444", "1234", BigDecimal.TEN)
        stubs.backend.CardsEndpoints.issue(user, 1, "A")
        host.start()
        host.logIn("33334444", "1234")
        askForTheCardData()
        // Returned with the PIN sheet open over the card's details.
        return stubs.backend.CardsEndpoints.card(user, 1)!!["cvv"] as String
    }

    @Test
    fun theCardDataSheetTakesTheUsersPinOnceAndShowsTheDataOnTheCardsDetails() {
        val cvv = cardDataAskedFor()
        // The entry under the sheet is the card's details screen, and its route is what must show
        // once the sheet closes.
        val details = host.activity.navHostController!!.previousBackStackEntry!!.destination.route
        type("1234")
        host.settleUntil("the card's data shows") { cvv in host.screenText() }
        host.settle(1_000)
        // If the sheet were closed more than once, the route would differ from the details
        // screen's.
        assertEquals(details, host.route()) // the sheet alone is closed, once
    }

    @Test
    fun theCardDataSheetRefusesAPinOtherThanTheUsersOneAndKeepsTheDataHidden() {
        val cvv = cardDataAskedFor()
        type("4321")
        host.settleUntil("the wrong PIN is refused") { string(com.sollalix.commonui.R.string.please_enter_valid_pin) in host.screenText() }
        host.settle(1_000)
        // The CVV is checked after an extra second, so it must still be hidden once the refusal
        // has settled.
        assertTrue(cvv !in host.screenText())
        assertTrue(host.route()!!.startsWith(StcScreens.BiometricOtpBottomSheet.route))
    }

    /** One of the details screen's dropdowns, then the answer in its sheet. */
    private fun pick(label: Int, answer: String) {
        // The label opens the dropdown's sheet, and the answer is tapped only once the sheet lists
        // it.
        tap(string(label))
        host.settleUntil("the sheet of ${string(label)} offers $answer") { answer in host.screenText() }
        tap(answer)
        host.settle(500)
    }

    /** A customer whom the bank's record holds at eKYC [subStatus] logs in from the start. */
    private fun customerInEkycLogsIn(subStatus: com.sollalix.util.AccountSubStatus): stubs.backend.State.User {
        // A new customer with no balance. The kyc record's sub-status decides which eKYC screen
        // the login leads to.
        val user = host.backend.state.addUser("36667777", "5790", BigDecimal.ZERO)
        EntryEndpoints.kyc(user)["sub-status"] = subStatus.value
        host.start()
        host.openPin("36667777")
        type("5790")
        // No screen is waited for here. Each caller waits for the screen its sub-status should
        // open.
        return user
    }

    @Test
    fun aNewCustomerPassesEkycFromItsStartToTheCongratulation() {
        val user = customerInEkycLogsIn(com.sollalix.util.AccountSubStatus.CprFrontMissing)
        shows("the ID check starts", StcScreens.EKYCStartScreen.route)
        host.settle(500)
        tap(string(com.sollalix.commonui.R.string._continue))
        capture()
        // The document and data screens ask for the status every 5 s, the first time after 10 s.
        host.settleUntil("the documents are accepted and the questions asked", 45_000) {
            host.route()?.startsWith(StcScreens.EkycDetailsInputScreen.route) == true
        }
        // Waits for the employment answers to reach the view model before any field is filled.
        host.settleUntil("the questions' answers are in") {
            screenVM<com.sollalix.ekyc.verification.viewmodels.EkycDetailsScreenVM>().ekycEmploymentDetailsResponse.value.employmentStatus != null
        }
        // The form reads the answers when it is drawn again (it does not follow their flow): the
        // net worth first.
        type("5000")
        pick(com.sollalix.ekyc.verification.R.string.employment_status, "Employed")
        pick(com.sollalix.ekyc.verification.R.string.salary_range, "1000 - 3000")
        pick(com.sollalix.ekyc.verification.R.string.wealth_source, "Savings")
        pick(com.sollalix.ekyc.verification.R.string.source_of_fund, "Salary")
        pick(com.sollalix.ekyc.verification.R.string.salary_occupation, "Engineer")
        tap(string(com.sollalix.commonui.R.string.next))
        // The answers are saved and a new data check asks for the status again.
        shows("the data check shows again", StcScreens.EkycDataVerificationScreen.route)
        // The chosen occupation is stored in the kyc record's details map under "occupation".
        assertEquals("Engineer", (EntryEndpoints.kyc(user)["details"] as Map<*, *>)["occupation"])
        shows("the activated account is congratulated", StcScreens.EkycCongratulationScreen.route,
            string(com.sollalix.ekyc.verification.R.string.congratulations))
        // The congratulation shows only once the record is Activated.
        assertEquals(com.sollalix.util.AccountSubStatus.Activated.value, EntryEndpoints.kyc(user)["sub-status"])
    }

    @Test
    fun aCustomerTheBankRejectsDuringTheDataCheckSeesTheFailure() {
        val user = customerInEkycLogsIn(com.sollalix.util.AccountSubStatus.DataValidationPending)
        shows("the data check shows", StcScreens.EkycDataVerificationScreen.route)
        // The bank's monitoring rejects the customer before the first status call (after 10 s).
        EntryEndpoints.kyc(user)["sub-status"] = com.sollalix.util.AccountSubStatus.KycMonitoringRejection.value
        // The limit allows for the 10 s before the first status call, which is when the rejection
        // is seen.
        host.settleUntil("the failure shows", 30_000) {
            host.route()?.startsWith(StcScreens.EkycFailureScreen.route) == true &&
                string(com.sollalix.ekyc.verification.R.string.verification_error_desc) in host.screenText()
        }
        // OK on the failure goes back to the landing screen.
        tap(string(com.sollalix.commonui.R.string.ok))
        shows("the landing screen shows", StcScreens.LandingScreen.name)
    }

    @Test
    fun anEndedSessionLeadsThroughTheSessionExpiredDialogsToThePinAndNoConnectionIsTold() {
        customerInEkycLogsIn(com.sollalix.util.AccountSubStatus.DataValidationPending)
        shows("the data check shows", StcScreens.EkycDataVerificationScreen.route)
        // Removing the session from State makes the next authenticated call fail as ended.
        host.backend.state.sessions.remove(PreferencesUtil.getSessionId()) // the server ends the session
        val expired = string(com.sollalix.util.R.string.message_session_expired)
        host.settleUntil("the data check tells of the ended session", 30_000) { expired in host.screenText() }
        // The data check's own dialog leads to the graph's session-expired dialog, which leads to
        // the PIN screen. Each has its own button tap.
        tap(string(com.sollalix.commonui.R.string.session_expired_btn_txt))
        shows("the graph's session-expired dialog opens", StcScreens.SessionExpiredDialog.name, expired)
        tap(string(com.sollalix.commonui.R.string.session_expired_btn_txt))
        host.settleUntil("the PIN screen opens") { host.route()?.startsWith(StcScreens.OnPinViewScreen.route) == true && fields() == 1 }
        // The backend stops only once the PIN screen has its field, so the PIN submission is the
        // first call that finds no server.
        host.backend.stop() // no connection
        type("5790")
        host.settleUntil("no connection is told") { string(com.sollalix.commonui.R.string.internet_not_available_title) in host.screenText() }
    }

    @Test
    fun aReviewArgumentKeepsItsPercentSignAndSpaces() {
        host.backend.state.addUser("33334444", "1234", BigDecimal.TEN)
        host.start()
        host.logIn("33334444", "1234")
        // The route as the marketplace's NavigateToGigReview builds it: JSON, URL-encoded.
        val review = com.sollalix.dto.response.GigGetCustomerRenewalResponse("Q 7", "12.5", linkedMapOf("Cover" to linkedMapOf("Glass" to "80% of value")))
        // An empty gateway list, sent as the route's second argument.
        val gateways = com.sollalix.dto.commonObjects.Gateways(emptyList())
        fun encoded(o: Any) = URLEncoder.encode(Gson().toJson(o), "UTF-8")
        // Navigates straight to the review route. The test expects each segment to be decoded back
        // to its JSON.
        host.activity.navHostController!!.navigate("${StcScreens.GigReviewScreen.route}/${encoded(review)}/${encoded(gateways)}")
        shows("the review opens", StcScreens.GigReviewScreen.route)
        val entry = host.activity.navHostController!!.currentBackStackEntry!!
        val vm = ViewModelProvider(entry, HiltViewModelFactory(host.activity, entry))[com.sollalix.marketplace.viewmodels.GigReviewScreenVM::class.java]
        // Passes only if the decoded response equals the original under its type's equals, so no
        // percent sign or space was lost or changed.
        assertEquals(review, vm.gigGetCustomerRenewalResponse)
    }
}
