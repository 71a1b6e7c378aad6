package com.sollalix.entry

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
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
import java.math.BigDecimal
import kotlinx.coroutines.flow.StateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/**
 * The entry part's ViewModels, built with the repositories Hilt gives them, against the backend
 * replacement: splash session, login with PIN, forgot PIN through OTP, registration, change of
 * phone number, and the error paths (wrong PIN, wrong OTP, malformed number or email, server error).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class EntryFlowsTest {
    private lateinit var backend: BackendServer
    private lateinit var app: Application
    private lateinit var users: UserRepositoryImpl
    private lateinit var services: RetrofitServicesModule
    private lateinit var retrofit: retrofit2.Retrofit
    private val country = countryList[0]

    @Before
    fun setUp() {
        backend = BackendServer.start(0)
        System.setProperty("sadad.backend", backend.url())
        app = ApplicationProvider.getApplicationContext()
        PreferencesUtil(app)
        StcEvents(app)
        val http = HttpModule()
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
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val v = value
            if (v != NetworkResponse.Empty && v != NetworkResponse.Loading) return v
            Thread.sleep(20)
        }
        throw AssertionError("no response")
    }

    private fun code(r: NetworkResponse<*>) = (r as? NetworkResponse.ApiErrorWithStcCode<*>)?.code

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
        val vm = UserExistScreenVM(users, app)
        vm.createSession()
        assertTrue(vm.createSessionResponse.await() is NetworkResponse.Success)
        vm.checkUser(country, msisdn)
        return vm.checkUserResponse.await()
    }

    /** The OTP sheet sends a code and verifies the one the backend sent to [key]. */
    private fun passOtp(type: OtpSheetType, key: String): VerifyOtpVM {
        val vm = otpVM(type)
        val generated = if (type == OtpSheetType.CHANGE_PHONE_NUMBER) vm.generateOtpChangePhoneResponse else vm.generateOtpResponse
        assertTrue(generated.await() is NetworkResponse.Success)
        vm.otpValue.value = backend.state.otps[key]!!
        vm.verifyOTP()
        PreferencesUtil.setStringValue("OTP_VALUE", vm.otpValue.value)
        return vm
    }

    @Test
    fun splashCreatesASessionOnFirstRunAndChecksItOnTheNext() {
        val first = SplashScreenVM(users, app)
        first.checkOrCreateSession()
        assertTrue(first.createSessionResponse.await() is NetworkResponse.Success)

        val next = SplashScreenVM(users, app)
        next.checkOrCreateSession()
        assertTrue(next.checkSessionResponse.await() is NetworkResponse.Success)
    }

    @Test
    fun knownUserLogsInWithPhoneNumberAndPin() {
        backend.state.addUser("33334444", "1234", BigDecimal.TEN)
        assertEquals(5, code(checkUser("33334444")))

        PreferencesUtil.setStringValue("USER_MSISDN", "33334444")
        val pin = pinVM()
        pin.pinValue = "1234"
        pin.whenPinSet()
        val login = pin.loginResponseBody.await()
        assertTrue(login.toString(), login is NetworkResponse.Success)
        assertEquals("33334444", backend.state.bySession(PreferencesUtil.getSessionId()).mobile)
    }

    @Test
    fun forgotPinSetsANewPinThroughOtp() {
        val user = backend.state.addUser("33334444", "1234", BigDecimal.TEN)
        checkUser("33334444")
        val otp = passOtp(OtpSheetType.FORGOT_PIN, "33334444")
        assertTrue(otp.verifyOtpResponse.await() is NetworkResponse.Success)

        val newPin = CreateNewPinVM(users, SavedStateHandle(mapOf("otp" to OtpSheetType.FORGOT_PIN.otpTypeForApi)), app)
        newPin.pin = "5790"
        newPin.changePin()
        assertTrue(newPin.changePinResponse.await() is NetworkResponse.Success)
        assertEquals("5790", user.pin)
    }

    @Test
    fun newUserRegistersWithPhoneOtpEmailAndPin() {
        assertTrue(checkUser("36667777") is NetworkResponse.Success)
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
        verify.otpValue.value = backend.state.otps["new.user@example.com"]!!
        verify.verifyOTP()
        assertTrue(verify.verifyOtpResponse.await() is NetworkResponse.Success)

        val create = CreatePinVM(users, SavedStateHandle(), app)
        create.pin = "2468"
        create.registerUser()
        assertTrue(create.registerUserResponse.await() is NetworkResponse.Success)
        val user = backend.state.user("36667777")
        assertEquals("2468", user.pin)
        assertEquals("new.user@example.com", user.email)
        assertTrue(user.emailVerified)
    }

    @Test
    fun loggedInUserChangesThePhoneNumber() {
        val user = backend.state.addUser("33334444", "1234", BigDecimal.TEN)
        val change = ChangePhoneNumberVM(users, app)
        change.createSession()
        assertTrue(change.createSessionResponse.await() is NetworkResponse.Success)
        backend.state.sessions[PreferencesUtil.getSessionId()] = user
        PreferencesUtil.setStringValue("PREV_NUMBER", "33334444")
        change.phoneNumber = "35556666"
        change.changePhoneValidation()
        assertTrue(change.changePhoneValidResponse.await() is NetworkResponse.Success)

        PreferencesUtil.setStringValue("NEW_NUMBER", "35556666")
        val otp = passOtp(OtpSheetType.CHANGE_PHONE_NUMBER, "35556666")
        assertTrue(otp.verifyOtpChangeNumberResponse.await() is NetworkResponse.Success)
        assertNotNull(backend.state.user("35556666"))
        assertEquals(null, backend.state.user("33334444"))
    }

    @Test
    fun wrongPinAndWrongOtpAreRefused() {
        val user = backend.state.addUser("33334444", "1234", BigDecimal.TEN)
        checkUser("33334444")
        PreferencesUtil.setStringValue("USER_MSISDN", "33334444")
        val pin = pinVM()
        pin.pinValue = "9999"
        pin.whenPinSet()
        assertEquals(9, code(pin.loginResponseBody.await()))

        val otp = otpVM(OtpSheetType.FORGOT_PIN)
        assertTrue(otp.generateOtpResponse.await() is NetworkResponse.Success)
        otp.otpValue.value = if (backend.state.otps["33334444"] == "000000") "111111" else "000000"
        otp.verifyOTP()
        assertEquals(8, code(otp.verifyOtpResponse.await()))
        PreferencesUtil.setStringValue("OTP_VALUE", otp.otpValue.value)
        val newPin = CreateNewPinVM(users, SavedStateHandle(mapOf("otp" to OtpSheetType.FORGOT_PIN.otpTypeForApi)), app)
        newPin.pin = "5790"
        newPin.changePin()
        assertEquals(8, code(newPin.changePinResponse.await()))
        assertEquals("1234", user.pin)
    }

    @Test
    fun malformedPhoneNumberOrEmailIsRefused() {
        assertEquals(4, code(checkUser("0123")))

        val email = EmailVM(users, app, SavedStateHandle())
        email.setEmailField("not-an-email")
        assertTrue(email.state.value!!.errorVisible)
        assertFalse(email.state.value!!.enableContinueButton)
        email.registerEmail()
        assertEquals(11, code(email.registerEmailResponse.await()))
    }

    @Test
    fun serverErrorReachesTheLoginScreenAsAnError() {
        backend.route(BackendServer.MOBILE + "v1/customer/user/login") { throw IllegalStateException("down") }
        backend.state.addUser("33334444", "1234", BigDecimal.TEN)
        checkUser("33334444")
        PreferencesUtil.setStringValue("USER_MSISDN", "33334444")
        val pin = pinVM()
        pin.pinValue = "1234"
        pin.whenPinSet()
        val r = pin.loginResponseBody.await()
        assertFalse(r.toString(), r is NetworkResponse.Success)
        assertEquals(null, backend.state.bySession(PreferencesUtil.getSessionId()))
    }
}
