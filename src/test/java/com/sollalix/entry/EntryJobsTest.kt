package com.sollalix.entry

import android.content.Intent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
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
import stubs.backend.EntryEndpoints

/**
 * The entry part's jobs from MainActivity's start, as the user goes: taps, text and the screens'
 * routes and text, against the backend replacement and what its State holds afterwards.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = StcApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EntryJobsTest : AppHost.AppTest() {
    private val host by lazy { AppHost(compose) }

    @After
    fun stop() = host.stop()

    private fun string(id: Int) = host.app.getString(id)

    /** Taps the text on the screen on top (a screen left behind may still hold it, off the screen or under). */
    private fun tap(text: String) {
        compose.onAllNodes(hasText(text, ignoreCase = true) and SemanticsMatcher("on the screen") { it.boundsInRoot.left >= 0f }).onLast().performClick()
        host.settle(300)
    }

    /** Types into the last field (a sheet's, over the screen it opens on), or the [index]th one. */
    private fun type(text: String, index: Int = -1) {
        val fields = compose.onAllNodes(hasSetTextAction())
        (if (index < 0) fields.onLast() else fields[index]).performTextInput(text)
        host.settle(300)
    }

    private fun shows(what: String, route: String, text: String? = null) =
        host.settleUntil(what) { host.route()?.startsWith(route) == true && (text == null || text in host.screenText()) }

    /**
     * The landing screen's menu: the first unlabelled button, at the left of its bar. The bar's
     * buttons hold no icon here, so they are pressed through their click action.
     */
    private fun openMenu() {
        compose.onAllNodes(SemanticsMatcher("an unlabelled button") {
            it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.config.getOrNull(SemanticsProperties.Text) == null
        })[0].performSemanticsAction(SemanticsActions.OnClick)
        host.settle(1_500)
    }

    @Test
    fun knownUserLogsInWithPhoneNumberAndPin() {
        host.backend.state.addUser("33334444", "1234", BigDecimal.TEN)
        host.start()
        host.logIn("33334444", "1234")
        assertEquals("33334444", host.backend.state.bySession(PreferencesUtil.getSessionId()).mobile)
        assertEquals("33334444", PreferencesUtil.getStringValue("USER_MSISDN"))
    }

    @Test
    fun theSplashTakesAStoredUserToThePin() {
        host.backend.state.addUser("33334444", "1234", BigDecimal.TEN)
        PreferencesUtil(host.app)
        PreferencesUtil.setStringValue("USER_MSISDN", "33334444")
        com.sollalix.login.screens.isAutoCalled = false // a new process
        host.start()
        shows("the PIN screen opens", StcScreens.OnPinViewScreen.route, string(com.sollalix.login.R.string.tv_enterPin))
    }

    @Test
    fun aWrongPinIsRefusedAndTheRightOneLogsIn() {
        host.backend.state.addUser("33334444", "1234", BigDecimal.TEN)
        host.start()
        host.openPin("33334444")
        type("9999")
        host.settleUntil("the wrong PIN is refused") { string(com.sollalix.login.R.string.incorrect_pin_title) in host.screenText() }
        assertNull(host.backend.state.bySession(PreferencesUtil.getSessionId()))
        tap(string(com.sollalix.commonui.R.string.retry))
        host.settleUntil("the PIN can be entered again") { string(com.sollalix.login.R.string.incorrect_pin_title) !in host.screenText() }
        type("1234")
        shows("the dashboard shows", StcScreens.DashboardScreen.name)
    }

    @Test
    fun landingShowsAnnouncementsAndTheirDetails() {
        EntryEndpoints.announcements(host.backend.state)
            .add(mapOf("id" to 1, "title" to "Half price", "description" to "On all transfers today", "image" to null))
        host.start()
        shows("the landing screen shows", StcScreens.LandingScreen.name)
        host.settle(500)
        openMenu()
        tap(string(com.sollalix.login.R.string.announcements))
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
        val phone = string(com.sollalix.commonui.R.string.helpline_phone)
        shows("contact us shows", StcScreens.ContactUs.name, phone)
        tap(phone)
        tap(string(com.sollalix.commonui.R.string.yes))
        val dial = shadowOf(host.activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:$phone", dial.dataString)
    }

    @Test
    fun forgotPinSetsANewPinThroughTheOtpAndAWrongOtpIsRefused() {
        val user = host.backend.state.addUser("33334444", "1234", BigDecimal.TEN)
        host.start()
        host.openPin("33334444")
        tap(string(com.sollalix.login.R.string.tv_forgotPin))
        shows("the OTP sheet opens", StcScreens.OtpSheet.route)
        host.settleUntil("the OTP is sent") { host.backend.state.otps["33334444"] != null }
        val otp = host.backend.state.otps["33334444"]!!
        type(if (otp == "000000") "111111" else "000000")
        tap(string(com.sollalix.commonui.R.string._continue))
        host.settleUntil("the wrong OTP is refused") { string(com.sollalix.commonui.R.string.incorrect_verification_code_title) in host.screenText() }
        tap(string(com.sollalix.commonui.R.string.retry))
        assertEquals(StcScreens.OtpSheet.route, host.route()?.substringBefore('/'))
        type(otp)
        tap(string(com.sollalix.commonui.R.string._continue))
        host.settleUntil("the new PIN's screen opens") {
            host.route()?.startsWith(StcScreens.CreateNewPinScreen.route) == true && compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 2
        }
        type("5790", 0)
        compose.onAllNodes(hasSetTextAction())[1].performClick() // the re-entry field, as the user taps it
        type("5790", 1)
        tap(string(com.sollalix.commonui.R.string.ok))
        host.settleUntil("the PIN is updated") { string(com.sollalix.login.R.string.pin_updated) in host.screenText() }
        assertEquals("5790", user.pin)
        tap(string(com.sollalix.commonui.R.string.ok))
        host.settleUntil("the landing screen shows again, alone") {
            host.route() == StcScreens.LandingScreen.name && compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty()
        }
    }

    @Test
    fun aReviewArgumentKeepsItsPercentSignAndSpaces() {
        host.backend.state.addUser("33334444", "1234", BigDecimal.TEN)
        host.start()
        host.logIn("33334444", "1234")
        // The route as the marketplace's NavigateToGigReview builds it: JSON, URL-encoded.
        val review = com.sollalix.dto.response.GigGetCustomerRenewalResponse("Q 7", "12.5", linkedMapOf("Cover" to linkedMapOf("Glass" to "80% of value")))
        val gateways = com.sollalix.dto.commonObjects.Gateways(emptyList())
        fun encoded(o: Any) = URLEncoder.encode(Gson().toJson(o), "UTF-8")
        host.activity.navHostController!!.navigate("${StcScreens.GigReviewScreen.route}/${encoded(review)}/${encoded(gateways)}")
        shows("the review opens", StcScreens.GigReviewScreen.route)
        val entry = host.activity.navHostController!!.currentBackStackEntry!!
        val vm = ViewModelProvider(entry, HiltViewModelFactory(host.activity, entry))[com.sollalix.marketplace.viewmodels.GigReviewScreenVM::class.java]
        assertEquals(review, vm.gigGetCustomerRenewalResponse)
    }
}
