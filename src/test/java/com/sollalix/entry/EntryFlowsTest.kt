/*
 * Drives the entry ViewModels against a local BackendServer, each ViewModel built by hand with
 * repositories from the app's own HttpModule and RetrofitServicesModule. setUp starts the server,
 * puts its address in the sadad.backend property, sets up preferences and event logging, and
 * builds one Retrofit client; tearDown stops the server and clears the property. Results are read
 * through the StateFlow await helper, which idles the main looper until a final value appears.
 * checkUser and passOtp repeat the session, user check and OTP steps that most flows need first,
 * taking the server's generated code from backend.state.otps. entryGraphs builds the login,
 * registration and eKYC graphs on one controller, and handle turns the current route's arguments
 * into the SavedStateHandle a screen's ViewModel gets.
 */
package com.sollalix.entry

import android.net.Uri
import android.app.Application
import android.os.Looper
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.unit.Density
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.gson.Gson
import com.sollalix.base.viewmodels.EkycStartScreenVM
import com.sollalix.commonui.ekyc.IxrerexManagerVM
import com.sollalix.dto.CustomString
import com.sollalix.dto.response.Announcement
import com.sollalix.ekyc.verification.nav.onEkycVerificationNavigation
import com.sollalix.ekyc.verification.viewmodels.EkycDataVerificationScreenVM
import com.sollalix.ekyc.verification.viewmodels.EkycDetailsScreenVM
import com.sollalix.ekyc.verification.viewmodels.EkycDocumentVerificationScreenVM
import com.sollalix.ekyc.verification.viewmodels.EkycDocumentVerificationStatusScreenVM
import com.sollalix.ekyc.verification.viewmodels.EkycFailureScreenVM
import com.sollalix.login.nav.AnnouncementDetailNavigation
import com.sollalix.login.nav.EkycDocumentNavigation
import com.sollalix.login.nav.ForgotPinNavigator
import com.sollalix.login.nav.ForgotPinOtpNavigator
import com.sollalix.login.nav.LoginStatusNavigator
import com.sollalix.login.nav.OnPinViewNavigation
import com.sollalix.login.nav.PinNoInternetAction
import com.sollalix.login.nav.PinSessionExpiredAction
import com.sollalix.login.nav.onLoginNavigation
import com.sollalix.login.viewmodels.AnnouncementDetailVM
import com.sollalix.login.viewmodels.AnnouncementsVM
import com.sollalix.navigator.PinScreen
import com.sollalix.navigator.PinType
import com.sollalix.navigator.SelfieVerificationType
import com.sollalix.navigator.StcRoute
import com.sollalix.navigator.StcScreens
import com.sollalix.navigator.UserFailureStatus
import com.sollalix.registration.nav.EmailTypeNavigation
import com.sollalix.registration.nav.onRegistrationNavigation
import com.sollalix.util.AccountStatus
import com.sollalix.util.AccountSubStatus
import com.sollalix.util.BottomSheetCallbackViewModel
import com.sollalix.util.PreviousScreenNavigationCallbackVM
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import androidx.test.core.app.ApplicationProvider
import com.sollalix.dto.countryList
import com.sollalix.eventlogging.StcEvents
import com.sollalix.login.viewmodels.CreateNewPinVM
import com.sollalix.login.viewmodels.PinScreenVM
import com.sollalix.login.viewmodels.UserExistScreenVM
import com.sollalix.navigator.EmailType
import com.sollalix.navigator.OtpSheetType
import com.sollalix.network.HttpModule
import com.sollalix.network.RetrofitServicesModule
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.onboarding.viewmodels.SplashScreenVM
import com.sollalix.otpview.viewmodels.VerifyOtpVM
import com.sollalix.registration.viewmodels.ChangePhoneNumberVM
import com.sollalix.registration.viewmodels.CreatePinVM
import com.sollalix.registration.viewmodels.EmailVM
import com.sollalix.registration.viewmodels.VerifyEmailVM
import com.sollalix.repository.cards.CardsRepositoryImpl
import com.sollalix.repository.dashboard.DashboardRepositoryImpl
import com.sollalix.repository.login.UserRepositoryImpl
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.generateUuidAndSave
import java.math.BigDecimal
import kotlinx.coroutines.flow.StateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.backend.EntryEndpoints
import stubs.backend.HomeEndpoints

/**
 * The entry part's ViewModels, built with the repositories Hilt gives them, against the backend
 * replacement: splash session, login with PIN, forgot PIN through OTP, registration, change of
 * phone number, announcements, biometric login, eKYC, and the error paths (wrong PIN, wrong OTP,
 * malformed number or email, server error, rejected documents, unanswered questions). The screens'
 * routes are those of MainActivity's login, registration and eKYC graphs, built with its arguments.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class EntryFlowsTest {
    private lateinit var backend: BackendServer
    private lateinit var app: Application
    private lateinit var users: UserRepositoryImpl
    private lateinit var services: RetrofitServicesModule
    private lateinit var retrofit: retrofit2.Retrofit
    /**
     * Every user check in these tests uses the first country of countryList.
     */
    private val country = countryList[0]

    @Before
    fun setUp() {
        backend = BackendServer.start(0)
        System.setProperty("sadad.backend", backend.url())
        app = ApplicationProvider.getApplicationContext()
        PreferencesUtil(app)
        // Like PreferencesUtil, built before any ViewModel and not kept.
        StcEvents(app)
        val http = HttpModule()
        // The client is built after the property is set, and is kept so that each test can make
        // further services from it.
        retrofit = http.getRetrofitClient(app, http.getHttpClient(app, http.httpLoggingInterceptor()))
        services = RetrofitServicesModule()
        users = UserRepositoryImpl(services.userApiService(retrofit))
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("sadad.backend")
    }

    /** Idles the main looper until the flow holds something other than Empty or Loading. */
    private fun <T> StateFlow<NetworkResponse<T>>.await(): NetworkResponse<T> {
        // Waits at most ten seconds, idling the main looper and sleeping 20 ms between reads.
        // Empty and Loading both count as not finished yet.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val v = value
            if (v != NetworkResponse.Empty && v != NetworkResponse.Loading) return v
            Thread.sleep(20)
        }
        // Throws instead of returning null, so a flow that never settles fails with "no response".
        throw AssertionError("no response")
    }

    /**
     * Gives null for anything other than ApiErrorWithStcCode, so an expected error code also fails
     * when the call succeeds.
     */
    private fun code(r: NetworkResponse<*>) = (r as? NetworkResponse.ApiErrorWithStcCode<*>)?.code

    /**
     * The sheet type reaches the ViewModel through the "otpSheetType" key, just as it would arrive
     * from a route.
     */
    private fun otpVM(type: OtpSheetType) = VerifyOtpVM(
        users, CardsRepositoryImpl(services.cardApiService(retrofit)), app,
        SavedStateHandle(mapOf("otpSheetType" to type)),
    )

    private fun pinVM() = PinScreenVM(
        users, DashboardRepositoryImpl(services.dashboardApiService(retrofit), services.userApiService(retrofit)),
        app, SavedStateHandle(),
    )

    /** A session as the user-check screen opens it, then the user check of [msisdn]. */
    private fun checkUser(msisdn: String): NetworkResponse<*> {
        // The session is created and awaited before checkUser, so the user check runs on that
        // session.
        val vm = UserExistScreenVM(users, app)
        vm.createSession()
        assertTrue(vm.createSessionResponse.await() is NetworkResponse.Success)
        vm.checkUser(country, msisdn)
        // Returns whatever the check gives, error or success, so that malformed numbers can be
        // tested through this helper.
        return vm.checkUserResponse.await()
    }

    /** The OTP sheet sends a code and verifies the one the backend sent to [key]. */
    private fun passOtp(type: OtpSheetType, key: String): VerifyOtpVM {
        // generate is never called here: the awaited response comes from the request the ViewModel
        // makes by itself once built.
        val vm = otpVM(type)
        // The change-number sheet publishes on its own pair of flows, so the helper picks the flow
        // that matches the sheet type.
        val generated = if (type == OtpSheetType.CHANGE_PHONE_NUMBER) vm.generateOtpChangePhoneResponse else vm.generateOtpResponse
        assertTrue(generated.await() is NetworkResponse.Success)
        // The server keeps the last code it sent under the number or email; !! fails the test if
        // none was sent.
        vm.otpValue.value = backend.state.otps[key]!!
        vm.verifyOTP()
        val verified = if (type == OtpSheetType.CHANGE_PHONE_NUMBER) vm.verifyOtpChangeNumberResponse else vm.verifyOtpResponse
        assertTrue(verified.await() is NetworkResponse.Success)
        // Later steps read the code from OTP_VALUE, as the wrong-OTP test shows by storing a wrong
        // code there and seeing changePin refused.
        PreferencesUtil.setStringValue("OTP_VALUE", vm.otpValue.value)
        return vm
    }

    @Test
    fun splashCreatesASessionOnFirstRunAndChecksItOnTheNext() {
        val first = SplashScreenVM(users, app)
        // With no stored session this first run creates one, and the session id stays in
        // preferences for the second ViewModel.
        first.checkOrCreateSession()
        assertTrue(first.createSessionResponse.await() is NetworkResponse.Success)

        val next = SplashScreenVM(users, app)
        // The second splash finds the stored session and checks it instead of creating a new one.
        next.checkOrCreateSession()
        assertTrue(next.checkSessionResponse.await() is NetworkResponse.Success)
    }

    @Test
    fun forgotPinSetsANewPinThroughOtp() {
        // addUser returns the server's live user object, so the PIN change can be read from it
        // directly.
        val user = backend.state.addUser("33334444", "1234", BigDecimal.TEN)
        checkUser("33334444")
        val otp = passOtp(OtpSheetType.FORGOT_PIN, "33334444")
        assertTrue(otp.verifyOtpResponse.await() is NetworkResponse.Success)

        // The "otp" argument carries the forgot-PIN sheet's otpTypeForApi, which tells changePin
        // which verified OTP it relies on.
        val newPin = CreateNewPinVM(users, SavedStateHandle(mapOf("otp" to OtpSheetType.FORGOT_PIN.otpTypeForApi)), app)
        newPin.pin = "5790"
        newPin.changePin()
        assertTrue(newPin.changePinResponse.await() is NetworkResponse.Success)
        assertEquals("5790", user.pin)
    }

    @Test
    fun newUserRegistersWithPhoneOtpEmailAndPin() {
        // A number the server does not know still passes the user check, which lets registration
        // begin.
        assertTrue(checkUser("36667777") is NetworkResponse.Success)
        // The number being registered is stored under USER_MSISDN before the OTP sheet is built.
        PreferencesUtil.setStringValue("USER_MSISDN", "36667777")
        assertTrue(passOtp(OtpSheetType.LOGIN, "36667777").verifyOtpResponse.await() is NetworkResponse.Success)

        val email = EmailVM(users, app, SavedStateHandle(mapOf("emailUpdateType" to EmailType.REGISTER_EMAIL.type)))
        email.setEmailField("new.user@example.com")
        email.setInviteCode("FRIEND1")
        email.registerEmail()
        assertTrue(email.registerEmailResponse.await() is NetworkResponse.Success)

        val verify = VerifyEmailVM(users, app, SavedStateHandle(mapOf("emailUpdateType" to EmailType.REGISTER_EMAIL.type)))
        verify.generateOTP()
        assertTrue(verify.generateOtpResponse.await() is NetworkResponse.Success)
        // The email code is stored under the address it was sent to, not under the phone number.
        verify.otpValue.value = backend.state.otps["new.user@example.com"]!!
        verify.verifyOTP()
        assertTrue(verify.verifyOtpResponse.await() is NetworkResponse.Success)

        val create = CreatePinVM(users, SavedStateHandle(), app)
        create.pin = "2468"
        // registerUser sends only the PIN from this ViewModel; the number, OTP and email come from
        // the earlier steps, and the server's user then has all of them.
        create.registerUser()
        assertTrue(create.registerUserResponse.await() is NetworkResponse.Success)
        val user = backend.state.user("36667777")
        assertEquals("2468", user.pin)
        assertEquals("new.user@example.com", user.email)
        assertTrue(user.emailVerified)
    }

    @Test
    fun theNumberMovesOnlyOnceASelfieConfirmsTheNewNumbersOtp() {
        backend.state.addUser("33334444", "1234", BigDecimal.TEN)
        val change = ChangePhoneNumberVM(users, app)
        change.createSession()
        assertTrue(change.createSessionResponse.await() is NetworkResponse.Success)
        // The old and new numbers reach the later steps through PREV_NUMBER and NEW_NUMBER in
        // preferences.
        PreferencesUtil.setStringValue("PREV_NUMBER", "33334444")
        change.phoneNumber = "35556666"
        change.changePhoneValidation()
        // The validation answers with the status of the account that owns the old number, which is
        // already activated.
        assertTrue((change.changePhoneValidResponse.await() as NetworkResponse.Success).body!!.isUserActivated())

        PreferencesUtil.setStringValue("NEW_NUMBER", "35556666")
        passOtp(OtpSheetType.CHANGE_PHONE_NUMBER, "35556666")
        assertNull(backend.state.user("35556666")) // the OTP alone moves nothing
        assertNotNull(backend.state.user("33334444"))

        val ixrerex = IxrerexManagerVM(app, users)
        ixrerex.generateAccessToken(SelfieVerificationType.CHANGE_PHONE_NUMBER.type)
        assertTrue(ixrerex.ixrerexAccessTokenSelfieResponse.await() is NetworkResponse.Success)
        // The arguments are given directly instead of through a route; fromWhere and isPending are
        // read from this map as they would be from navigation.
        val selfie = EkycDocumentVerificationScreenVM(app, SavedStateHandle(mapOf("fromWhere" to 400, "isPending" to true)), users)
        selfie.fetchSelfieStatus(selfie.fromWhere)
        assertEquals(true, (selfie.fetchSelfieStatusResponse.await() as NetworkResponse.Success).body?.status)
        // Stops the screen's timers once the result is read, so nothing keeps running after the
        // assertion.
        selfie.cancelTimers()
        // The account is moved to the new number only here, after the selfie has matched.
        change.verifySelfie(SelfieVerificationType.CHANGE_PHONE_NUMBER.type)
        assertTrue(change.verifySelfieResponseBody.await() is NetworkResponse.Success)
        assertNotNull(backend.state.user("35556666"))
        assertNull(backend.state.user("33334444"))
    }

    @Test
    fun wrongPinAndWrongOtpAreRefused() {
        val user = backend.state.addUser("33334444", "1234", BigDecimal.TEN)
        checkUser("33334444")
        PreferencesUtil.setStringValue("USER_MSISDN", "33334444")
        val pin = pinVM()
        // A PIN other than the stored "1234"; the login fails with code 9.
        pin.pinValue = "9999"
        pin.whenPinSet()
        assertEquals(9, code(pin.loginResponseBody.await()))

        val otp = otpVM(OtpSheetType.FORGOT_PIN)
        assertTrue(otp.generateOtpResponse.await() is NetworkResponse.Success)
        // Picks a code sure to differ from the one the server sent, whichever of the two values it
        // was.
        otp.otpValue.value = if (backend.state.otps["33334444"] == "000000") "111111" else "000000"
        otp.verifyOTP()
        // The wrong OTP is refused with code 8.
        assertEquals(8, code(otp.verifyOtpResponse.await()))
        // The wrong code is stored where CreateNewPinVM reads it, so changing the PIN is refused
        // with the same code and the PIN stays "1234".
        PreferencesUtil.setStringValue("OTP_VALUE", otp.otpValue.value)
        val newPin = CreateNewPinVM(users, SavedStateHandle(mapOf("otp" to OtpSheetType.FORGOT_PIN.otpTypeForApi)), app)
        newPin.pin = "5790"
        newPin.changePin()
        assertEquals(8, code(newPin.changePinResponse.await()))
        assertEquals("1234", user.pin)
    }

    @Test
    fun malformedPhoneNumberOrEmailIsRefused() {
        // "0123" is refused by the user check with code 4.
        assertEquals(4, code(checkUser("0123")))

        val email = EmailVM(users, app, SavedStateHandle())
        email.setEmailField("not-an-email")
        // setEmailField validates straight away: it shows the error and disables the continue
        // button.
        assertTrue(email.state.value!!.errorVisible)
        assertFalse(email.state.value!!.enableContinueButton)
        // registerEmail is called even though the button is disabled; the server still refuses the
        // address, with code 11.
        email.registerEmail()
        assertEquals(11, code(email.registerEmailResponse.await()))
    }

    @Test
    fun serverErrorReachesTheLoginScreenAsAnError() {
        // Every login request now throws on the server, so the ViewModel gets a failed response
        // instead of a body.
        backend.route(BackendServer.MOBILE + "v1/customer/user/login") { throw IllegalStateException("down") }
        backend.state.addUser("33334444", "1234", BigDecimal.TEN)
        checkUser("33334444")
        PreferencesUtil.setStringValue("USER_MSISDN", "33334444")
        val pin = pinVM()
        pin.pinValue = "1234"
        pin.whenPinSet()
        val r = pin.loginResponseBody.await()
        assertFalse(r.toString(), r is NetworkResponse.Success)
        // After the failed login, bySession finds nothing for the stored session id.
        assertEquals(null, backend.state.bySession(PreferencesUtil.getSessionId()))
    }

    /** Idles the main looper until [done] holds. */
    private fun until(done: () -> Boolean) {
        // Waits at most ten seconds for any condition, idling the main looper between checks.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** MainActivity's login, registration and eKYC graphs, with its arguments, on one controller. */
    @OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)
    private fun entryGraphs(): NavHostController {
        // The sheet starts hidden and skips the half-expanded state. A fixed Density is enough
        // because nothing is drawn.
        val sheet = ModalBottomSheetState(ModalBottomSheetValue.Hidden, Density(1f), isSkipHalfExpanded = true)
        val nav = NavHostController(app)
        // The login, registration and eKYC graphs use composable, dialog and bottom-sheet
        // destinations, so all three navigators are registered before the graph is set.
        listOf(ComposeNavigator(), DialogNavigator(), BottomSheetNavigator(sheet)).forEach { nav.navigatorProvider.addNavigator(it) }
        val sheets = BottomSheetCallbackViewModel()
        val previous = PreviousScreenNavigationCallbackVM()
        // Runs on the main dispatcher, so its work runs only when a test idles the main looper.
        val scope = CoroutineScope(Dispatchers.Main)
        // Starts at the Login route, whose nested graph opens on LandingScreen, as the first
        // navigation test checks.
        nav.graph = nav.createGraph(startDestination = StcRoute.Login.name) {
            onLoginNavigation(nav, sheets, previous, scope, sheet)
            onRegistrationNavigation(nav, sheets, previous, scope, sheet)
            onEkycVerificationNavigation(nav, previous)
            // An empty OnDashboard destination gives LoginStatusNavigator something to reach when
            // the account is fully activated.
            composable(StcRoute.OnDashboard.name) {} // the home part's graph
        }
        return nav
    }

    /** The arguments of the current screen, as its ViewModel receives them. */
    private fun NavHostController.handle(): SavedStateHandle {
        // Both !! fail if nothing has been navigated to or the entry has no arguments.
        val args = currentBackStackEntry!!.arguments!!
        // Copies every argument key of the Bundle into a map; Bundle.get is deprecated, so the
        // warning is suppressed.
        return SavedStateHandle(args.keySet().associateWith { @Suppress("DEPRECATION") args.get(it) })
    }

    /** A registered customer at eKYC [subStatus], logged in on a session of the app. */
    private fun customerInEkyc(subStatus: AccountSubStatus): stubs.backend.State.User {
        // The customer uses a different number from the one checked below, and starts with a zero
        // balance.
        val user = backend.state.addUser("36667777", "2468", BigDecimal.ZERO)
        EntryEndpoints.kyc(user)["sub-status"] = subStatus.value
        // The user check on another number only opens a session in the app's preferences.
        checkUser("33330000")
        // The session is then bound to the eKYC customer straight in the server's state, which
        // avoids a PIN login.
        backend.state.sessions[PreferencesUtil.getSessionId()] = user
        return user
    }

    /** The additional questions answered as the details screen's dropdowns and field set them. */
    private fun EkycDetailsScreenVM.answer(sourceOfFunds: String, netWorth: String) {
        employmentStatus = CustomString("Employed")
        salaryRange = CustomString("1000 - 3000")
        wealthSource = CustomString("Savings")
        this.sourceOfFunds = CustomString(sourceOfFunds)
        this.netWorth = netWorth
    }

    private fun subStatus(r: NetworkResponse<*>) =
        ((r as NetworkResponse.Success<*>).body as com.sollalix.dto.response.UserStatusResponseBody).accountSubStatus?.id

    @Test
    fun loginStatusLeadsThroughTheEntryGraphsToTheNextScreen() {
        val nav = entryGraphs()
        assertEquals(StcScreens.LandingScreen.name, nav.currentDestination?.route)
        nav.navigate(StcRoute.Registration.name)
        assertEquals(StcScreens.OnRegisterPhoneNumberScreen.name, nav.currentDestination?.route)

        val user = backend.state.addUser("33334444", "1234", BigDecimal.TEN)
        // Logs in again every time, so that each change to the sub-status on the server is read
        // before navigating.
        fun loginAndGo(): String? {
            checkUser("33334444")
            PreferencesUtil.setStringValue("USER_MSISDN", "33334444")
            val pin = pinVM()
            pin.pinValue = "1234"
            pin.whenPinSet()
            val body = (pin.loginResponseBody.await() as NetworkResponse.Success).body
            // LoginStatusNavigator chooses the next screen from the status and sub-status ids, and
            // the helper returns the route it reached.
            LoginStatusNavigator(nav)(body?.accountStatus?.id, body?.accountSubStatus?.id)
            return nav.currentDestination?.route
        }
        assertEquals(StcRoute.OnDashboard.name, loginAndGo())
        // A login that reaches the dashboard also sets IS_USER_LOGGED_IN in preferences.
        assertTrue(PreferencesUtil.getBooleanValue("IS_USER_LOGGED_IN", false))
        EntryEndpoints.kyc(user)["sub-status"] = AccountSubStatus.RegisterEmail.value
        assertEquals(StcScreens.RegisterEmail.name, loginAndGo())
        EntryEndpoints.kyc(user)["sub-status"] = AccountSubStatus.CprFrontMissing.value
        assertEquals(StcScreens.EKYCStartScreen.name, loginAndGo())
        EntryEndpoints.kyc(user)["sub-status"] = AccountSubStatus.AgeLimitIssue.value
        assertEquals(StcScreens.EkycFailureScreen.name, loginAndGo())
        // The failure screen's ViewModel reads its arguments from the route LoginStatusNavigator
        // opened; for AgeLimitIssue its title is verification_failed.
        val failure = EkycFailureScreenVM(app, nav.handle(), users)
        assertEquals(com.sollalix.ekyc.verification.R.string.verification_failed, failure.getUiState {}.title)
    }

    @Test
    fun sessionExpiredAndNoInternetDialogsOpenOverTheGraphsAndLeadBackToThePin() {
        val nav = entryGraphs()
        // Puts the document verification screen on the back stack first, so the test can check
        // that the PIN navigation clears it.
        EkycDocumentNavigation(nav)(SelfieVerificationType.REGISTER.type)
        PinSessionExpiredAction(nav)()
        assertEquals(StcScreens.SessionExpiredDialog.name, nav.currentDestination?.route)
        OnPinViewNavigation(nav)()
        assertEquals(StcScreens.OnPinViewScreen.name, nav.currentDestination?.route)
        // Opening the PIN view pops the eKYC document screen off the stack.
        assertFalse(nav.currentBackStack.value.any { it.destination.route == StcScreens.EkycDocumentVerificationScreen.name })
        PinNoInternetAction(nav)()
        assertEquals(StcScreens.CommonDialog.name, nav.currentDestination?.route)
    }

    @Test
    fun entryRoutesHandTheirScreensTheArgumentsTheirViewModelsRead() {
        val nav = entryGraphs()
        ForgotPinOtpNavigator(nav)()
        // Each navigator's route arguments are read back by the ViewModel of the screen it opens,
        // which shows the route and the ViewModel use the same keys.
        assertEquals(OtpSheetType.FORGOT_PIN, VerifyOtpVM(users, CardsRepositoryImpl(services.cardApiService(retrofit)), app, nav.handle()).otpSheetType)
        ForgotPinNavigator(nav)(SelfieVerificationType.FORGOT_PIN.type)
        assertEquals(PinType.CHANGE_PIN_FROM_LOGIN.type, CreateNewPinVM(users, nav.handle(), app).pinType)
        OnPinViewNavigation(nav)()
        assertEquals(PinScreen.OTHER_SCREEN, PinScreenVM(users, DashboardRepositoryImpl(services.dashboardApiService(retrofit),
            services.userApiService(retrofit)), app, nav.handle()).fromWhere)
        // KycPending with VerifyEmail leads to the email screen with the registration email type
        // as its argument.
        LoginStatusNavigator(nav)(AccountStatus.KycPending.value, AccountSubStatus.VerifyEmail.value)
        assertEquals(EmailType.REGISTER_EMAIL.type, EmailVM(users, app, nav.handle()).emailUpdateType)
        nav.navigate(StcScreens.VerifyEmailScreen.route + "/" + EmailType.REGISTER_EMAIL.type) // EmailScreen's continue
        assertEquals(EmailType.REGISTER_EMAIL.type, VerifyEmailVM(users, app, nav.handle()).emailUpdateType)
        EmailTypeNavigation(nav)(EmailType.REGISTER_EMAIL.type) // the verified email of a registration
        // Once the email of a registration is verified, the next screen is the eKYC start screen.
        assertEquals(StcScreens.EKYCStartScreen.name, nav.currentDestination?.route)
    }

    @Test
    fun landingShowsAnnouncementsPageByPageAndOpensTheirDetails() {
        val published = EntryEndpoints.announcements(backend.state)
        // Twelve announcements are published; the text contains a slash and an ampersand, and the
        // image is null.
        for (i in 1..12) published.add(mapOf("id" to i, "title" to "Offer $i", "description" to "Half price / today & tomorrow", "image" to null))
        val vm = AnnouncementsVM(services.AnnouncementsApiService(retrofit), app)
        // The first page of ten loads by itself when the ViewModel is built, and more pages remain
        // after it.
        until { vm.state.items.size == 10 && !vm.state.isLoading }
        assertFalse(vm.state.isLastPage)
        // The next page brings the last two items, and isLastPage turns true.
        vm.getAnnouncements()
        until { vm.state.items.size == 12 && !vm.state.isLoading }
        assertTrue(vm.state.isLastPage)

        val nav = entryGraphs()
        // Index 11 is the last announcement, taken from the second page.
        val chosen: Announcement = vm.state.items[11]
        AnnouncementDetailNavigation(nav)(chosen)
        assertEquals(StcScreens.AnnouncementDetailScreen.name, nav.currentDestination?.route)
        // The announcement goes through the route argument and comes back equal to the one chosen.
        assertEquals(chosen, AnnouncementDetailVM(nav.handle()).announcement)
    }

    @Test
    fun biometricLoginIsOfferedAndUnlocksThePinOfTheLastLogin() {
        backend.state.addUser("33334444", "1234", BigDecimal.TEN)
        checkUser("33334444")
        PreferencesUtil.setStringValue("USER_MSISDN", "33334444")
        val first = pinVM()
        // A fresh PIN screen has biometric login checked by default.
        assertTrue(first.isBiometricChecked.value)
        first.pinValue = "1234"
        first.whenPinSet()
        assertTrue(first.loginResponseBody.await() is NetworkResponse.Success)
        // A successful login with biometrics checked sets USER_BIOMETRIC_KEY.
        assertTrue(PreferencesUtil.getBooleanValue("USER_BIOMETRIC_KEY", false))

        // A confirmed fingerprint logs in with the stored PIN, as PinScreen's prompt callback does.
        checkUser("33334444")
        val next = pinVM()
        // If no PIN were stored, the empty fallback would send an empty PIN and the login would
        // fail.
        next.pinValue = PreferencesUtil.getPin() ?: ""
        next.whenPinSet()
        assertTrue(next.loginResponseBody.await() is NetworkResponse.Success)
    }

    @Test
    fun newDeviceIsTrustedAfterTheOtpAndAMatchingSelfie() {
        val user = backend.state.addUser("33334444", "1234", BigDecimal.TEN)
        // The account knows only another device, so this phone's id is untrusted.
        user.devices.add("the-old-phone")
        generateUuidAndSave() // this phone's id, as the splash screen keeps it
        fun login(): NetworkResponse<*> {
            checkUser("33334444")
            PreferencesUtil.setStringValue("USER_MSISDN", "33334444")
            val pin = pinVM()
            pin.pinValue = "1234"
            pin.whenPinSet()
            return pin.loginResponseBody.await()
        }
        // The first login from the untrusted phone is refused with code 10.
        assertEquals(10, code(login()))
        passOtp(OtpSheetType.UNTRUSTED_DEVICE, "33334444")
        val ixrerex = IxrerexManagerVM(app, users)
        ixrerex.generateAccessToken(SelfieVerificationType.TRUSTED_DEVICE.type)
        assertTrue(ixrerex.ixrerexAccessTokenSelfieResponse.await() is NetworkResponse.Success)

        // Back from the capture, the selfie is checked on the eKYC graph's document screen.
        val nav = entryGraphs()
        // The document screen gets its fromWhere from the trusted-device route, not from a
        // hand-built map.
        EkycDocumentNavigation(nav)(SelfieVerificationType.TRUSTED_DEVICE.type)
        val selfie = EkycDocumentVerificationScreenVM(app, nav.handle(), users)
        selfie.fetchSelfieStatus(selfie.fromWhere)
        val matched = selfie.fetchSelfieStatusResponse.await()
        selfie.cancelTimers()
        assertEquals(true, (matched as NetworkResponse.Success).body?.status)
        val pin = pinVM()
        pin.verifySelfie(SelfieVerificationType.TRUSTED_DEVICE.type)
        assertTrue(pin.verifySelfieResponseBody.await() is NetworkResponse.Success)
        assertTrue(login() is NetworkResponse.Success)
        // After the selfie is confirmed the login succeeds, and the phone joins the old device,
        // giving two.
        assertEquals(2, user.devices.size)
    }

    @Test
    fun selfieOfACustomerWithoutEkycDoesNotMatchAndCannotConfirmTheDevice() {
        val user = backend.state.addUser("33334444", "1234", BigDecimal.TEN)
        // The customer has not finished eKYC, which decides the selfie result below.
        EntryEndpoints.kyc(user)["sub-status"] = AccountSubStatus.CprFrontMissing.value
        checkUser("33334444")
        val ixrerex = IxrerexManagerVM(app, users)
        ixrerex.generateAccessToken(SelfieVerificationType.TRUSTED_DEVICE.type)
        // Before the OTP, the selfie token is refused with code 8; after the OTP it is issued.
        assertEquals(8, code(ixrerex.ixrerexAccessTokenSelfieResponse.await()))
        passOtp(OtpSheetType.UNTRUSTED_DEVICE, "33334444")
        // The reset clears the earlier error so the next await waits for the new request instead
        // of returning the stale value.
        ixrerex.resetSelfieAccessTokenResponse()
        ixrerex.generateAccessToken(SelfieVerificationType.TRUSTED_DEVICE.type)
        assertTrue(ixrerex.ixrerexAccessTokenSelfieResponse.await() is NetworkResponse.Success)
        val selfie = EkycDocumentVerificationScreenVM(app, SavedStateHandle(mapOf("fromWhere" to 300, "isPending" to true)), users)
        selfie.fetchSelfieStatus(selfie.fromWhere)
        // The token was issued, but the selfie check reports status false because no eKYC data
        // exists to match against.
        assertEquals(false, (selfie.fetchSelfieStatusResponse.await() as NetworkResponse.Success).body?.status)
        selfie.cancelTimers()
        val pin = pinVM()
        pin.verifySelfie(SelfieVerificationType.TRUSTED_DEVICE.type)
        // Confirming the device is refused with code 35, and no device is added.
        assertEquals(35, code(pin.verifySelfieResponseBody.await()))
        assertTrue(user.devices.isEmpty())
    }

    @Test
    fun newCustomerPassesEkycFromConsentToAnActivatedAccount() {
        val user = customerInEkyc(AccountSubStatus.CprFrontMissing)
        val start = EkycStartScreenVM(app, users)
        // The IBAN consent is saved on the server in the customer's iban-consent flag.
        start.takeIbanConsent()
        assertTrue(start.ibanConsentResponse.await() is NetworkResponse.Success)
        assertEquals(true, HomeEndpoints.oldApp(user)["iban-consent"])
        val ixrerex = IxrerexManagerVM(app, users)
        ixrerex.generateAccessTokenForRegistration(SelfieVerificationType.REGISTER.type)
        val token = (ixrerex.ixrerexAccessTokenResponse.await() as NetworkResponse.Success).body
        assertFalse(token?.accessToken.isNullOrEmpty())

        // Back from the capture, the documents are checked on the document screen of the graph.
        val nav = entryGraphs()
        EkycDocumentNavigation(nav)(SelfieVerificationType.REGISTER.type)
        val documents = EkycDocumentVerificationScreenVM(app, nav.handle(), users)
        // The route puts the registration type into fromWhere.
        assertEquals(SelfieVerificationType.REGISTER.type, documents.fromWhere)
        documents.fetchBenefitData()
        // After the document check the sub-status moves to DataValidationPending.
        assertEquals(AccountSubStatus.DataValidationPending.value, subStatus(documents.fetchProfileStatusResponse.await()))
        documents.cancelTimers()

        val data = EkycDataVerificationScreenVM(app, users)
        data.fetchBenefitData()
        // Data verification moves the sub-status on to AdditionalQuestionMissing.
        assertEquals(AccountSubStatus.AdditionalQuestionMissing.value, subStatus(data.fetchProfileStatusResponse.await()))
        // The reset clears the published status, so the later fetchBenefitData is awaited afresh
        // instead of returning AdditionalQuestionMissing again.
        data.resetProfileStatusState()
        val details = EkycDetailsScreenVM(app, users)
        details.fetchEkycEmploymentDetailsData()
        assertTrue(details.fetchAdditionalKycDetailsResponse.await() is NetworkResponse.Success)
        details.answer("Salary", "5000")
        details.salaryOccupation = CustomString("Engineer")
        // With every answer filled in, including the occupation, validation enables the button.
        details.validateEmptyTextFields()
        assertTrue(details.isButtonEnabled)
        details.saveCustomerAdditionalDetailsData()
        assertTrue(details.saveCustomerAdditionalDetailsResponse.await() is NetworkResponse.Success)

        data.fetchBenefitData()
        val done = data.fetchProfileStatusResponse.await()
        // The last status fetch activates both status and sub-status, and gives the server's user
        // a CPR.
        data.cancelTimer()
        assertEquals(AccountSubStatus.Activated.value, subStatus(done))
        assertEquals(AccountStatus.Activated.value, (done as NetworkResponse.Success).body?.accountStatus?.id)
        assertNotNull(user.cpr)
    }

    @Test
    fun ekycRefusesRejectedDocumentsUnansweredQuestionsAndRetriesOnlyItsOwnErrors() {
        // At the RegisterEmail stage a registration token is refused with code 35; after the
        // sub-status is moved to CprFrontMissing and the response reset, it is issued.
        val user = customerInEkyc(AccountSubStatus.RegisterEmail)
        val ixrerex = IxrerexManagerVM(app, users)
        ixrerex.generateAccessTokenForRegistration(SelfieVerificationType.REGISTER.type)
        assertEquals(35, code(ixrerex.ixrerexAccessTokenResponse.await()))

        EntryEndpoints.kyc(user)["sub-status"] = AccountSubStatus.CprFrontMissing.value
        ixrerex.resetGenerateAccessTokenResponse()
        ixrerex.generateAccessTokenForRegistration(SelfieVerificationType.REGISTER.type)
        assertTrue(ixrerex.ixrerexAccessTokenResponse.await() is NetworkResponse.Success)
        EntryEndpoints.kyc(user)["cpr-doc"] = 400 // the capture's CPR front is unreadable
        val documents = EkycDocumentVerificationScreenVM(app, SavedStateHandle(mapOf("fromWhere" to 100, "isPending" to true)), users)
        documents.fetchBenefitData()
        // The unreadable CPR front makes the document check end in DocumentRejected.
        assertEquals(AccountSubStatus.DocumentRejected.value, subStatus(documents.fetchProfileStatusResponse.await()))
        documents.cancelTimers()
        val status = EkycDocumentVerificationStatusScreenVM(app, users)
        status.fetchEkycDocument()
        val docs = (status.fetchDocumentStatusResponse.await() as NetworkResponse.Success).body!!
        // The status screen reports each document separately: 400 for the CPR and 200 for the
        // selfie.
        assertEquals(400, docs.cpr.id)
        assertEquals(200, docs.selfie.id)

        EntryEndpoints.kyc(user)["sub-status"] = AccountSubStatus.AdditionalQuestionMissing.value
        val details = EkycDetailsScreenVM(app, users)
        details.answer("Business", "100") // and no occupation
        details.validateEmptyTextFields()
        // Without an occupation the button stays disabled. Saving anyway is refused with code 35,
        // and the sub-status is left as it was.
        assertFalse(details.isButtonEnabled)
        details.saveCustomerAdditionalDetailsData()
        assertEquals(35, code(details.saveCustomerAdditionalDetailsResponse.await()))
        assertEquals(AccountSubStatus.AdditionalQuestionMissing.value, EntryEndpoints.kyc(user)["sub-status"])

        EntryEndpoints.kyc(user)["sub-status"] = AccountSubStatus.BenefitTokenError.value
        val failure = UserFailureStatus(AccountStatus.KycPending.value, AccountSubStatus.BenefitTokenError.value)
        // The failure status is sent as JSON, URL-encoded and then decoded, in the same form a
        // route argument reaches the screen.
        val retry = EkycFailureScreenVM(app, SavedStateHandle(mapOf("userFailureStatus" to Uri.decode(URLEncoder.encode(Gson().toJson(failure), "UTF-8")))), users)
        // BenefitTokenError gives the failure screen a try_again title.
        assertEquals(com.sollalix.commonui.R.string.try_again, retry.getUiState {}.title)
        retry.restartUserStatusForEkycResponse()
        // The first retry succeeds and moves the sub-status to DataValidationPending.
        assertTrue(retry.restartUserStatusForEkycResponse.await() is NetworkResponse.Success)
        assertEquals(AccountSubStatus.DataValidationPending.value, EntryEndpoints.kyc(user)["sub-status"])
        // After the reset, a second retry is made from DataValidationPending and is refused with
        // code 35.
        retry.resetRestartUserStatusForEkycResponseState()
        retry.restartUserStatusForEkycResponse()
        assertEquals(35, code(retry.restartUserStatusForEkycResponse.await()))
    }
}
