/*
 * Runs the older app end to end under Robolectric against a stubbed backend reached through
 * OlderAppHost. Each test seeds host.state (users, PINs, devices, records, catalog), starts the
 * app or logs in, and walks its screens by typing and tapping views found by id, by data binding
 * or by the text they show. It then checks what the screens show and what the backend state
 * recorded: PINs, devices, sessions, balances and stored records. The private helpers each wrap
 * one repeated step, and every typing or tapping step is followed by host.idle() so that work the
 * app posts runs before the next check. Tests that change the catalog do so before logging in.
 */
package com.sollalix.older

import android.app.NotificationManager
import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.navigation.NavigationView
import com.sollalix.ui.fragment.authorized.HistoryFragment
import com.sollalix.ui.fragment.authorized.InfoFragment
import com.sollalix.ui.fragment.authorized.NotificationsFragment
import com.sollalix.ui.fragment.authorized.ProfileDetailFragment
import com.sollalix.ui.fragment.authorized.ServicesSearchFragment
import com.sollalix.ui.fragment.authorized.ServicesGroupFragment
import com.sollalix.billpayments.fragment.PaymentTabsFragment
import com.sollalix.ui.fragment.topup.KioskMapFragment
import com.sollalix.digitalgiftcards.ui.fragment.DigitalGiftCardListFragment
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.sollalix.dashboard.DashboardFragment
import com.sollalix.dashboard.dialogs.DynamicPopupResponse
import com.sollalix.cards.prepaidcards.dialog.GetPrepaidCardsDialog
import com.sollalix.cards.plasticcards.ui.PlasticCardFlowActivity
import com.sollalix.cards.virtualcards.dto.response.VirtualCardApplicationStatusResponse
import com.sollalix.ui.AuthorizedDrawerActivity
import androidx.fragment.app.FragmentActivity
import com.google.firebase.messaging.RemoteMessage
import com.sollalix.SadadSettings
import com.sollalix.gcm.MyFirebaseMessagingService
import com.sollalix.sadad.R
import com.sollalix.ui.AuthorizedActivity
import com.sollalix.ui.AddContactActivity
import com.sollalix.ui.FavoriteContactActivity
import com.sollalix.ui.UnauthorizedActivity
import com.sollalix.ui.fragment.unauthorized.ActivationCodeFragmentV2
import com.sollalix.ui.fragment.unauthorized.CreatePinFragment
import com.sollalix.ui.fragment.unauthorized.LoginPINFragment
import com.sollalix.ui.fragment.unauthorized.OnBoardingFragment
import com.sollalix.ui.fragment.unauthorized.PINFragment
import com.sollalix.ui.fragment.unauthorized.PhoneNumberFragment
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.PinView
import com.sollalix.sadad.databinding.FragmentPinConfirmationBinding
import com.sollalix.ui.fragment.authorized.DeviceBindingOTPFragment
import com.sollalix.ui.fragment.authorized.SecurityQuestionFragment
import com.sollalix.ui.fragment.unauthorized.PinConfirmationFragment
import com.sollalix.ui.fragment.unauthorized.UntrustedDeviceFragment
import androidx.databinding.DataBindingUtil
import android.widget.Spinner
import com.sollalix.ui.fragment.qr.QRScannerFragment
import com.sollalix.ui.fragment.qr.QrReportProblemFragment
import com.sollalix.ui.fragment.qr.QRGenerationFragment
import com.sollalix.ui.HistoryActivity
import com.sollalix.ui.fragment.authorized.HistoryDetailFragment
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.sollalix.ui.fragment.qr.QrVouchersMainFragment
import com.sollalix.ui.fragment.qr.QrVouchersMerchantDenominationsFragment
import com.sollalix.viewmodel.QrReportProblemViewModel
import com.sollalix.ui.component.CustomEditTextKotlin
import androidx.lifecycle.ViewModelProvider
import com.sollalix.ui.fragment.authorized.PaymentSummaryFragment
import com.sollalix.ui.dialogs.ProgressDialog
import com.sollalix.ui.dialogs.ResultStatusDialog
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import stubs.backend.OlderServicesEndpoints
import com.sollalix.ui.ekyc.EkycAdditionalInfoActivity
import com.sollalix.ui.ekyc.EmploymentStatusFragment
import com.sollalix.ui.ekyc.IncomeSourcesFragment
import com.sollalix.ui.ekyc.KycDeclarationFragment
import com.sollalix.ui.ekyc.MonthlyIncomeFragment
import com.sollalix.ui.ekyc.EmailFragment
import com.sollalix.ui.ekyc.KycAddressFragment
import com.sollalix.ui.ekyc.KycSignatureFragment
import com.sollalix.ui.fragment.authorized.ResultStatusFragment
import com.sollalix.sadad.databinding.FragmentAddressBinding
import com.sollalix.sadad.databinding.FragmentEkycDeclerationBinding
import com.sollalix.sadad.databinding.FragmentEmailBinding
import com.sollalix.sadad.databinding.FragmentKycSignatureBinding
import android.widget.ListView
import android.webkit.WebView
import android.content.Intent
import com.sollalix.db.dto.InfoData
import com.sollalix.ui.fragment.authorized.ContactSADADFragment
import com.sollalix.ui.fragment.authorized.OfferDetailsFragment
import com.sollalix.ui.fragment.authorized.OffersGroupFragment
import com.sollalix.ui.fragment.authorized.WebViewInfoFragment
import com.sollalix.ui.fragment.authorized.BiometricUsageConfirmationFragment
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollalix.efts.ui.fragment.TransferServicesFragment
import com.google.android.material.textfield.TextInputLayout
import com.sollalix.ui.fragment.authorized.VerifySecurityQuestionFragment
import com.sollalix.ui.fragment.unauthorized.VerifyCprFragment
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The older app's own jobs, each from UnauthorizedActivity under com.sollalix.StcApplication. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = com.sollalix.StcApplication::class)
class OlderShellJobsTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own host and backend state.
     */
    private val host = OlderAppHost()

    /**
     * Runs after every test, passed or failed, so a failing test does not leave the host running.
     */
    @After
    fun stop() = host.stop()

    /**
     * Looks only inside the fragment the host reports for this activity; the two !! make a missing
     * screen or view fail at once instead of at a later step.
     */
    private fun FragmentActivity.view(id: Int) = host.screen(this)!!.requireView().findViewById<android.view.View>(id)!!
    /**
     * The text is set directly, so watchers fire as if typed; the idle then lets anything the
     * screen posts in reply run before the next step.
     */
    private fun FragmentActivity.type(id: Int, text: String) {
        (view(id) as EditText).setText(text)
        host.idle()
    }
    private fun FragmentActivity.click(id: Int) {
        view(id).performClick()
        host.idle()
    }

    /**
     * A number the backend does not know goes from PIN creation to PIN confirmation and then to
     * the activation code; the PIN is stored only once the code is accepted.
     */
    @Test
    fun firstRunRegistersTheNumberWithANewPinAndTheActivationCode() {
        val app = host.start()
        host.waitFor("onboarding") { host.screen(app) is OnBoardingFragment }
        app.click(R.id.btn_skip)
        host.waitFor("phone number entry") { host.screen(app) is PhoneNumberFragment }
        app.type(R.id.ed_new_phone_number, "33001122")
        app.click(R.id.btn_next)
        host.waitFor("PIN creation for a number nobody registered") { host.screen(app) is CreatePinFragment }
        app.type(R.id.my_pin, "2580")
        app.click(R.id.btn_verify)
        host.waitFor("PIN confirmation") { host.screen(app) is PINFragment }
        app.type(R.id.txtEnterPin, "2580")
        app.click(R.id.btn_next)
        host.waitFor("the activation code") { host.screen(app) is ActivationCodeFragmentV2 }
        // The app saves the full number, not the eight digits typed, so the backend user is looked
        // up by what the app saved.
        val phone = SadadSettings.phoneNumber!!
        val user = host.state.user(phone)!!
        assertNull("the PIN waits for the activation code", user.pin)

        // The backend keeps each code in otps under "activation:" plus the full number, so the
        // test types exactly the code it generated.
        app.type(R.id.edtActivationCode, host.state.otps["activation:$phone"]!!)
        app.click(R.id.btnNext)
        // waitFor hands back the block's value once it has one, here the intent of the next
        // started activity.
        val next = host.waitFor("the app to go on after activation") { shadowOf(app).nextStartedActivity }
        assertEquals(AuthorizedActivity::class.java.name, next.component!!.className)
        assertEquals("2580", user.pin)
        // The backend's device list holds this device's id and nothing else, so activation binds
        // exactly one device.
        assertEquals(listOf(PreferencesUtil.getDeviceId()), user.devices)
        // One session in all: activation logs the user in once and leaves no extra session.
        assertEquals(1, host.state.sessions.size)
    }

    /** The PIN pad that a data-binding screen binds without an id. */
    private fun FragmentActivity.pinPad(): PinView =
        DataBindingUtil.getBinding<FragmentPinConfirmationBinding>(host.screen(this)!!.requireView())!!.pvConfirmation

    /**
     * as? T gives null for any other fragment, so the wait goes on until a T is on screen and then
     * returns it typed; reified is what lets the cast check T at run time.
     */
    private inline fun <reified T : Fragment> FragmentActivity.shows(what: String): T =
        host.waitFor(what) { host.screen(this) as? T }

    @Test
    fun aKnownNumberOnANewDeviceIsBoundWithTheActivationCodeAndTheSecurityQuestion() {
        // The number is already bound to "old-phone" and this device calls itself "new-phone", so
        // the app asks for the PIN of a number bound elsewhere instead of the plain PIN login.
        val user = host.state.addUser("97333112233", "2468", BigDecimal("50.000")).also { it.devices.add("old-phone") }
        PreferencesUtil.setDeviceId("new-phone")
        val app = host.start()
        app.shows<OnBoardingFragment>("onboarding")
        app.click(R.id.btn_skip)
        app.shows<PhoneNumberFragment>("phone number entry")
        app.type(R.id.ed_new_phone_number, "33112233")
        app.click(R.id.btn_next)
        app.shows<PinConfirmationFragment>("the PIN of a number bound to another device")
        // The pin pad has no id, so its text is set through the binding; the idle lets the screen
        // react before the next tap.
        app.pinPad().setText("2468")
        host.idle()
        app.click(R.id.btnNext)
        app.shows<UntrustedDeviceFragment>("the untrusted device notice")
        app.click(R.id.btn_bind_device)
        app.shows<DeviceBindingOTPFragment>("the activation code for this device")
        // Typed as 33112233, the number is keyed by the backend with its 973 prefix, as
        // "bind:97333112233".
        val code = host.waitFor("the code sent to the number") { host.state.otps["bind:97333112233"] }
        app.type(R.id.activation_code, code)
        // Sign-in is enabled once a code has been typed.
        assertTrue(app.view(R.id.btn_sign_in).isEnabled)
        app.click(R.id.btn_sign_in)
        app.shows<SecurityQuestionFragment>("the choice of a security question")
        val spinner = app.view(R.id.spinner_security_question) as Spinner
        // Four questions are offered; choosing position 3, the fourth, is stored as question-id
        // "4", as the record checked below shows.
        assertEquals(4, spinner.adapter.count)
        spinner.setSelection(3)
        // The answer fields stay hidden until a question is chosen.
        host.waitFor("the answer fields") { app.view(R.id.group).visibility == View.VISIBLE }
        app.type(R.id.tie_security_answer, "Muharraq")
        // The repeat differs from the answer only in case, yet confirm is enabled and the answer
        // is stored in lower case.
        app.type(R.id.tie_security_repeat_answer, "muharraq")
        assertTrue(app.view(R.id.btn_confirm_security_question).isEnabled)
        app.click(R.id.btn_confirm_security_question)
        app.shows<LoginPINFragment>("the PIN that logs in with the code and the answer")
        host.enterPin(app, "2468")
        // The phone number entry dropped the fingerprint choice kept on the device: it is offered first.
        val offer = host.follow(host.waitFor("the app to go on") { shadowOf(app).nextStartedActivity }) as AuthorizedActivity
        host.waitFor("the fingerprint offer") { host.screen(offer, R.id.authorized_fragment_container) is BiometricUsageConfirmationFragment }
        // Declining the fingerprint offer moves the app on to the drawer home.
        offer.findViewById<View>(R.id.btn_no)!!.performClick()
        host.idle()
        assertEquals(AuthorizedDrawerActivity::class.java.name, shadowOf(offer).nextStartedActivity.component!!.className)
        // The new device is added after the old one; the old one stays bound.
        assertEquals(listOf("old-phone", "new-phone"), user.devices)
        assertEquals(mapOf("question-id" to "4", "answer" to "muharraq"), user.records("older-security-question").single())
        // The bind code is removed from otps once used.
        assertNull("the code is used up", host.state.otps["bind:97333112233"])
        assertEquals(1, host.state.sessions.size)
    }

    /** The message of the dialog shown last, once it shows; its OK is tapped. */
    private fun dialogMessage(): String {
        // Dialogs that have been shown stay in the shown list after they close, so only one still
        // showing and holding a message view counts, and the last such one is taken.
        val dialog = host.waitFor("a message dialog") {
            ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(android.R.id.message) != null }
        }
        val text = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        (dialog as? androidx.appcompat.app.AlertDialog)?.getButton(android.content.DialogInterface.BUTTON_POSITIVE)?.performClick()
            ?: dialog.dismiss()
        // Lets the OK or dismiss handler run before the caller goes on.
        host.idle()
        return text
    }

    /** From the new PIN of a forgotten one to the activation code that sets it. */
    private fun FragmentActivity.setsNewPin(phone: String, pin: String) {
        // Follows the same order as first registration: new PIN, the same PIN again, then the
        // activation code stored for the number.
        shows<CreatePinFragment>("a new PIN")
        type(R.id.my_pin, pin)
        click(R.id.btn_verify)
        shows<PINFragment>("the new PIN again")
        type(R.id.txtEnterPin, pin)
        click(R.id.btn_next)
        shows<ActivationCodeFragmentV2>("the activation code")
        type(R.id.edtActivationCode, host.state.otps["activation:$phone"]!!)
        click(R.id.btnNext)
        // The started intent is not used; the wait only makes sure the flow has ended before the
        // caller checks the PIN.
        host.waitFor("the app to go on after activation") { shadowOf(this).nextStartedActivity }
    }

    @Test
    fun aForgottenPinIsResetAfterTheAnswerToTheSecurityQuestion() {
        val user = host.knownUser("97333445566", "1357")
        // With a security question on file, the forgotten PIN is checked against it; the answer is
        // stored in lower case.
        user.records("older-security-question").add(mapOf("question-id" to "2", "answer" to "fatima"))
        val app = host.start()
        app.shows<LoginPINFragment>("the PIN login")
        app.click(R.id.btnForgotPswPin)
        app.shows<VerifySecurityQuestionFragment>("the customer's security question")
        // Question-id "2" is shown as the field's hint, so the question comes from the stored
        // record.
        assertEquals("What is your mother's maiden name?", (app.view(R.id.til_verify_security_question) as TextInputLayout).hint.toString())
        app.type(R.id.tie_verify_security_question, "Mariam")
        app.click(R.id.btn_confirm_security_question)
        // A wrong answer brings an error dialog, and the field is then emptied for another try.
        assertEquals("The answer to the security question is not correct", dialogMessage())
        assertEquals("", (app.view(R.id.tie_verify_security_question) as EditText).text.toString())
        app.type(R.id.tie_verify_security_question, "FATIMA")
        // The answer typed in capitals matches the stored lower-case answer, so the comparison
        // ignores case and the flow goes on to the new PIN.
        app.click(R.id.btn_confirm_security_question)
        app.setsNewPin("97333445566", "8642")
        assertEquals("8642", user.pin)
    }

    @Test
    fun aForgottenPinWithoutASecurityQuestionIsResetAfterTheCprOnFile() {
        // No security question record, so the forgotten PIN falls back to a check of the CPR on
        // file.
        val user = host.knownUser("97333556677", "1357").also { it.cpr = "880112345" }
        val app = host.start()
        app.shows<LoginPINFragment>("the PIN login")
        app.click(R.id.btnForgotPswPin)
        app.shows<VerifyCprFragment>("the CPR check")
        app.type(R.id.et_cpr, "990112345")
        // The expiry is typed once; the second try below changes only the CPR.
        app.type(R.id.et_cpr_expiry, "2031/05/01")
        app.click(R.id.btnNext)
        // Another CPR: the number may have changed hands; the app offers to reset the account.
        host.waitFor("the ownership dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Dismissing the ownership dialog keeps the user on the CPR check to try again.
        ShadowDialog.getLatestDialog().dismiss()
        assertTrue(host.screen(app) is VerifyCprFragment)
        app.type(R.id.et_cpr, "880112345")
        app.click(R.id.btnNext)
        app.setsNewPin("97333556677", "9753")
        assertEquals("9753", user.pin)
    }

    @Test
    fun aWrongPinIsRefusedAndStartsNoSession() {
        host.knownUser("97333004455", "2468")
        val app = host.start()
        host.waitFor("the PIN login") { host.screen(app) is LoginPINFragment }
        host.enterPin(app, "1111")
        // Any screen other than the PIN login counts as the refusal; the test then checks that it
        // is the phone number entry.
        host.waitFor("the refusal") { host.screen(app) !is LoginPINFragment }
        assertTrue("${host.screen(app)}", host.screen(app) is PhoneNumberFragment)
        // No activity starts and the backend opens no session for a wrong PIN.
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(host.state.sessions.isEmpty())
    }

    @Test
    fun aPushMessageReachesTheUserAsANotificationThatOpensTheApp() {
        // The user opened the app and left it: the message goes to the system tray.
        Robolectric.buildActivity(UnauthorizedActivity::class.java).setup().pause().stop()
        // The messaging service is built and called directly, with no push transport in the loop.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // A data-only message: its text, type and notification id arrive as data keys.
        service.onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("message", "You received 5.000 BHD")
                .addData("type", "transfer")
                .addData("notification-id", "n-17")
                .build()
        )
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() also checks that exactly one notification was posted.
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("You received 5.000 BHD", shadowOf(shown).contentText.toString())
        // The shadow exposes the intent the notification's PendingIntent wraps: it opens
        // UnauthorizedActivity and carries the notification id as an extra.
        val open = shadowOf(shown.contentIntent).savedIntent
        assertEquals(UnauthorizedActivity::class.java.name, open.component!!.className)
        assertEquals("n-17", open.getStringExtra("notification-id"))

        // A new token is kept in the app's settings.
        service.onNewToken("token-1")
        assertEquals("token-1", SadadSettings.pushToken)
    }

    @Test
    fun theHomeShowsTheDashboardTabsAndTheDrawerLogsOut() {
        val home = host.logIn("97333006677", "1357") as AuthorizedDrawerActivity
        val dashboard = host.waitFor("the dashboard") { host.screen(home, R.id.container) as? DashboardFragment }
        val tabs = host.waitFor("the account and card tabs") {
            // takeIf holds the wait until at least two tabs have been added.
            dashboard.view?.findViewById<TabLayout>(R.id.tab_layout_container)?.takeIf { it.tabCount >= 2 }
        }
        assertEquals(listOf("Account", "Card"), (0 until 2).map { tabs.getTabAt(it)!!.text.toString() })

        // Opens the drawer; its header shows the logged-in number while one session is open.
        home.findViewById<View>(R.id.menuIconFrame)!!.performClick()
        host.idle()
        assertEquals("97333006677", home.findViewById<TextView>(R.id.tv_msisdn)!!.text.toString())
        assertEquals(1, host.state.sessions.size)

        home.findViewById<View>(R.id.btnLogout)!!.performClick()
        // The session is first removed from the backend and then cleared in the app's settings;
        // each is waited for on its own.
        host.waitFor("the backend to end the session") { host.state.sessions.isEmpty() }
        host.waitFor("the app to forget the session") { SadadSettings.sessionId.isNullOrEmpty() }
    }

    /** The view showing [text] under [root], or null. */
    private fun viewWithText(root: View, text: String) = host.viewWithText(root, text)

    @Test
    fun theHomeShowsTheServiceTilesOfTheCatalogVersionAndATileOpensItsServices() {
        val home = host.logIn("97333667788", "1357") as AuthorizedDrawerActivity
        host.waitFor("the dashboard") { host.screen(home, R.id.container) as? DashboardFragment }
        // The profile, then the catalog's version, then the catalog itself: its groups are the tiles.
        host.waitFor("the catalog's version") { !PreferencesUtil.getStringValue("api_hash_timestamp").isNullOrEmpty() }
        val tile = host.waitFor("the Transfers tile") {
            home.findViewById<RecyclerView>(R.id.rv_service_groups)?.let { viewWithText(it, "Transfers") }
        }
        // The text view is usually a child of the tile; the walk goes up parents to the first view
        // with a click listener, and the test fails if no such ancestor exists.
        var row: View = tile
        while (!row.hasOnClickListeners()) row = row.parent as View
        assertTrue("a registered customer's tiles are enabled", row.isEnabled)
        row.performClick()
        host.idle()
        // follow turns the started intent into the running activity of the group's screen.
        val screen = host.follow(host.waitFor("the group's screen to start") { shadowOf(home).nextStartedActivity }) as AuthorizedActivity
        host.waitFor("the transfer services") { host.screen(screen, R.id.authorized_fragment_container) as? TransferServicesFragment }
    }

    /** Taps the clickable view that holds [text] under [root]. */
    private fun tapText(root: View, text: String) {
        // Waits until the text is shown, then taps its nearest clickable ancestor, as the tile
        // test does.
        var row: View = host.waitFor("'$text' on screen") { viewWithText(root, text) }
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        host.idle()
    }

    @Test
    fun theHomeShowsTheRunningOffersWhichOpenTheirDetailsAndTheOffersPage() {
        val home = host.logIn("97333778899", "1357") as AuthorizedDrawerActivity
        host.waitFor("the dashboard") { host.screen(home, R.id.container) as? DashboardFragment }
        // The new offers on the home; the expired one is not offered.
        tapText(host.waitFor("the offers row") { home.findViewById<RecyclerView>(R.id.rv_offers) }, "20% off any drink")
        // Tapping an offer starts its own screen, whose fragment shows that offer's details.
        val detail = host.follow(host.waitFor("the offer's screen") { shadowOf(home).nextStartedActivity }) as AuthorizedActivity
        val offer = host.waitFor("the offer's details") { host.screen(detail, R.id.authorized_fragment_container) as? OfferDetailsFragment }
        assertTrue(viewWithText(offer.requireView(), "Pay with the wallet and save on every drink.") != null)

        home.findViewById<View>(R.id.btn_see_all_offers)!!.performClick()
        host.idle()
        val all = host.follow(host.waitFor("the offers page") { shadowOf(home).nextStartedActivity }) as AuthorizedActivity
        // The wait ends only once the featured offers page shows a known offer.
        val page = host.waitFor("the featured offers") {
            (host.screen(all, R.id.authorized_fragment_container) as? OffersGroupFragment)?.view?.takeIf { viewWithText(it, "Two tickets for one") != null }
        }
        // The other offer is not listed on the page.
        assertNull(viewWithText(page, "BHD 2 back"))
    }

    @Test
    fun helpOpensTheWebInfoPagesAndTheContactPageDialsTheBank() {
        val home = host.logIn("97333889900", "1357") as AuthorizedDrawerActivity
        host.waitFor("the dashboard") { host.screen(home, R.id.container) as? DashboardFragment }
        // Triggers the drawer item as if it were chosen, without opening the drawer.
        home.findViewById<NavigationView>(R.id.nav_view)!!.menu.performIdentifierAction(R.id.nav_help, 0)
        host.idle()
        val help = host.follow(host.waitFor("help") { shadowOf(home).nextStartedActivity }) as AuthorizedActivity
        val info = host.waitFor("the help items") { host.screen(help, R.id.authorized_fragment_container) as? InfoFragment }
        val items = info.requireView().findViewById<ListView>(R.id.lvItems)!!
        fun tapItem(name: String) {
            // Finds the row by item name; first throws if no item has that name.
            val position = (0 until items.adapter.count).first { (items.adapter.getItem(it) as InfoData).itemName == name }
            // performItemClick needs the row's view, so the adapter builds one for the position.
            items.performItemClick(items.adapter.getView(position, null, items), position, position.toLong())
            host.idle()
        }
        tapItem(help.getString(R.string.about_us))
        val web = host.follow(host.waitFor("the about page") { shadowOf(help).nextStartedActivity })
        val page = host.waitFor("its web view") { host.screen(web as FragmentActivity, R.id.authorized_fragment_container) as? WebViewInfoFragment }
        // The web view loaded exactly the URL held in the about_url string.
        assertEquals(help.getString(R.string.about_url), shadowOf(page.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        tapItem(help.getString(R.string.contact_SADAD))
        val contact = host.follow(host.waitFor("the contact page") { shadowOf(help).nextStartedActivity }) as FragmentActivity
        host.waitFor("its numbers") { host.screen(contact) as? ContactSADADFragment }
        // click here is the extension that looks in the contact screen's fragment.
        contact.click(R.id.btn_call_viva)
        val dial = shadowOf(contact).nextStartedActivity
        // ACTION_DIAL only fills in the dialer, so no call permission is involved.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The bank's number is passed as a tel: URI.
        assertEquals("tel:124", dial.data.toString())
    }

    @Test
    fun anIncompleteRegistrationGoesFromItsHomeTileThroughTheAdditionalDetailsToItsEnd() {
        // A pending older-kyc record gives the home its complete-registration tile; finishing the
        // flow clears that record.
        host.state.addUser("97333990011", "1357", BigDecimal("100.000")).records("older-kyc").add(mapOf("status" to 500))
        val home = host.logIn("97333990011", "1357") as AuthorizedDrawerActivity
        host.waitFor("the dashboard") { host.screen(home, R.id.container) as? DashboardFragment }
        tapText(host.waitFor("the tiles") { home.findViewById<RecyclerView>(R.id.rv_service_groups) }, home.getString(R.string.complete_registration))
        val ekyc = host.follow(host.waitFor("the additional details") { shadowOf(home).nextStartedActivity }) as EkycAdditionalInfoActivity
        val status = host.waitFor("the employment status") { host.screen(ekyc, R.id.authorized_fragment_container) as? EmploymentStatusFragment }
        // Choosing a status enables continue, which is checked before it is tapped.
        tapText(status.requireView(), "Not employed")
        assertTrue(status.requireView().findViewById<View>(R.id.btn_continue)!!.isEnabled)
        status.requireView().findViewById<View>(R.id.btn_continue)!!.performClick()
        host.idle()
        val income = host.waitFor("the monthly income") { host.screen(ekyc, R.id.authorized_fragment_container) as? MonthlyIncomeFragment }
        tapText(income.requireView(), "BHD 500 to 1,500")
        income.requireView().findViewById<View>(R.id.btnContinue)!!.performClick()
        host.idle()
        val sources = host.waitFor("the income sources") { host.screen(ekyc, R.id.authorized_fragment_container) as? IncomeSourcesFragment }
        host.waitFor("the sources to choose from") { viewWithText(sources.requireView(), "Salary") }
        // No other source of income: on to the declaration.
        sources.requireView().findViewById<View>(R.id.btn_no)!!.performClick()
        host.idle()
        // No taxes elsewhere, no political connection, no US citizenship; no address on file yet.
        val declaration = host.waitFor("the declaration") { host.screen(ekyc, R.id.authorized_fragment_container) as? KycDeclarationFragment }
        // Declaration answers stay as given, so continue goes straight to the address.
        DataBindingUtil.getBinding<FragmentEkycDeclerationBinding>(declaration.requireView())!!.btnContinue.performClick()
        val address = host.waitFor("the address") { host.screen(ekyc, R.id.authorized_fragment_container) as? KycAddressFragment }
        val where = DataBindingUtil.getBinding<FragmentAddressBinding>(address.requireView())!!
        where.btnAddressType.performClick()
        host.idle()
        host.tapText(ekyc, "Flat")
        // All address fields are filled before a single idle, then continue is tapped.
        mapOf(where.etFlatNo to "12", where.etBuilding to "1450", where.etRoad to "4021", where.etBlock to "340", where.etCity to "Manama")
            .forEach { (field, text) -> field.setText(text) }
        host.idle()
        where.btnContinue.performClick()
        host.idle()
        val email = host.waitFor("the email") { host.screen(ekyc, R.id.authorized_fragment_container) as? EmailFragment }
        val mail = DataBindingUtil.getBinding<FragmentEmailBinding>(email.requireView())!!
        mail.etEmail.setText("layla@example.com")
        host.idle()
        mail.btnContinue.performClick()
        host.idle()
        // The signature from the gallery, as the picker hands it back (no storage permission, which Android 15 does not grant).
        val signature = host.waitFor("the signature") { host.screen(ekyc, R.id.authorized_fragment_container) as? KycSignatureFragment }
        // A gallery pick is stood in for: the shadow content resolver serves a 40 by 20 PNG for
        // this URI, so the app reads a real image.
        val picked = android.net.Uri.parse("content://media/external/images/media/7")
        val png = java.io.ByteArrayOutputStream().also { android.graphics.Bitmap.createBitmap(40, 20, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(ekyc.contentResolver).registerInputStream(picked, java.io.ByteArrayInputStream(png.toByteArray()))
        signature.requireView().findViewById<View>(R.id.cv_signature_picker)!!.performClick()
        host.idle()
        // The signature picker opens a list dialog; position 1, its second option, is the gallery,
        // which then starts an activity for a result.
        val options = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        options.performItemClick(options.adapter.getView(1, null, options), 1, 1)
        host.idle()
        val gallery = host.waitFor("the gallery") { shadowOf(ekyc).nextStartedActivityForResult }
        shadowOf(ekyc).nextStartedActivity // the same start, among all the activity started
        // Robolectric does not return results between activities itself, so RESULT_OK with the
        // picked URI is handed to the activity that asked for it.
        shadowOf(ekyc).receiveResult(gallery.intent, android.app.Activity.RESULT_OK, Intent().setData(picked))
        host.idle()
        DataBindingUtil.getBinding<FragmentKycSignatureBinding>(signature.requireView())!!.btnContinue.performClick()
        val done = host.follow(host.waitFor("the result") { shadowOf(ekyc).nextStartedActivity }) as AuthorizedActivity
        host.waitFor("the success") { host.screen(done, R.id.authorized_fragment_container) as? ResultStatusFragment }
        val user = host.state.user("97333990011")!!
        assertEquals("layla@example.com", user.email)
        // The pending kyc record is gone once the flow ends.
        assertTrue(user.records("older-kyc").isEmpty())
        assertEquals("Manama", user.records("older-kyc-details").single()["city"])
        // The signature is stored under a name ending in .jpg, though the picked image was a PNG.
        assertTrue(user.records("older-kyc-details").single()["Signature"].toString().endsWith(".jpg"))
    }

    @Test
    fun scanAndPayPaysTheScannedCodeFromTheBalance() {
        // The backend offers scan and pay (the service the home's button opens).
        OlderServicesEndpoints.catalog(host.state).apply { group("90", "scan-pay-group", "Scan and pay") }
            .service("90", "190", "viva-cash-payment", "Scan and pay", null, "0.100", "200")
        // The camera, granted; Android 15 grants no storage permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        val home = host.logIn("97333001199", "1357", BigDecimal("50.000")) as AuthorizedDrawerActivity
        host.waitFor("the dashboard") { host.screen(home, R.id.container) as? DashboardFragment }
        // Scan and pay waits for the registration state that the service catalog brings.
        host.waitFor("the service tiles") { home.findViewById<RecyclerView>(R.id.rv_service_groups)?.let { viewWithText(it, "Transfers") } }
        // The scan and pay button on the home opens the scanner in its own screen.
        host.tap(home, R.id.llScanPay)
        val scan = host.follow(host.waitFor("the scanner's screen") { shadowOf(home).nextStartedActivity }) as AuthorizedActivity
        val scanner = host.waitFor("the QR scanner") { host.screen(scan, R.id.authorized_fragment_container) as? QRScannerFragment }
        // The camera's decoder hands each read to the screen's callback, frame after frame, until
        // the screen takes it (once its payment gateways are in).
        val preview = scanner.requireView().findViewById<DecoratedBarcodeView>(R.id.qr_scanner_preview)!!.barcodeView
        // BarcodeView keeps its decode callback in a private field; it is read by reflection and
        // is null until the scanner starts decoding.
        val callback = BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }
        host.waitFor("the code read") {
            (callback.get(preview) as BarcodeCallback?)?.barcodeResult(BarcodeResult(Result("SADAD:merchant-5501", null, null, BarcodeFormat.QR_CODE), null))
            // The same read is handed in on each round of the wait until the scanner keeps it as
            // lastText.
            scanner.lastText
        }
        // The amount field is found and shown only after a code has been read.
        val amount = host.waitFor("the amount asked") { scanner.view?.findViewById<EditText>(R.id.etAmount)?.takeIf { it.isShown } }
        amount.setText("12.5")
        host.idle()
        host.tap(scan, R.id.btnNext)
        val summary = host.waitFor("the payment summary") { (host.screen(scan, R.id.authorized_fragment_container) as? PaymentSummaryFragment)?.view }
        // Payment is confirmed by sliding, not by a tap.
        host.slide(summary.findViewById(R.id.btn_slide_to_pay)!!)
        val result = host.follow(host.waitFor("the payment status") { shadowOf(scan).nextStartedActivity }) as AuthorizedActivity
        val status = host.waitFor("its result") { host.screen(result, R.id.authorized_fragment_container) as? ResultStatusFragment }
        // The result screen gets a flag in its arguments saying the transaction succeeded.
        assertTrue(status.requireArguments().getBoolean(PaymentSummaryFragment.IS_TRANSACTION_SUCCESSFUL_BUNDLE_KEY))
        val user = host.state.user("97333001199")!!
        // 50.000 less the 12.5 paid leaves 37.500.
        assertEquals(BigDecimal("37.500"), user.balance)
        assertEquals("Scan and pay", user.transactions.first()["description"])
    }

    @Test
    fun aProblemWithAMerchantsQrIsReportedFromTheScannerAndKept() {
        OlderServicesEndpoints.catalog(host.state).apply { group("90", "scan-pay-group", "Scan and pay") }
            .service("90", "190", "viva-cash-payment", "Scan and pay", null, "0.100", "200")
        // The camera, which the scanner asks for, so that no permission request waits among the started screens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        val home = host.logIn("97333006611", "1357") as AuthorizedDrawerActivity
        host.waitFor("the service tiles") { home.findViewById<RecyclerView>(R.id.rv_service_groups)?.let { viewWithText(it, "Transfers") } }
        host.tap(home, R.id.llScanPay)
        val scan = host.follow(host.waitFor("the scanner's screen") { shadowOf(home).nextStartedActivity }) as AuthorizedActivity
        host.waitFor("the QR scanner") { host.screen(scan, R.id.authorized_fragment_container) as? QRScannerFragment }
        host.tap(scan, R.id.tvReportProblem)
        val report = host.waitFor("the report") { host.screen(scan, R.id.authorized_fragment_container) as? QrReportProblemFragment }
        // Built with the fragment as owner and its own factory, the provider returns the view
        // model instance the fragment already uses.
        val reasons = ViewModelProvider(report, report.viewModelFactory)[QrReportProblemViewModel::class.java]
        // The reasons' request ends (a success is followed at once by a reset).
        host.waitFor("the reasons") { reasons.qrReportProblemsResponse.value?.status == com.sollalix.rest.Status.RESET }
        fun field(id: Int) = report.requireView().findViewById<CustomEditTextKotlin>(id)!!
        // The reason dropdown opens from the button inside its custom field.
        field(R.id.dropDownReason).findViewById<View>(R.id.btnCustomEditText)!!.performClick()
        host.idle()
        host.tapText(scan, "The merchant does not accept the QR code")
        field(R.id.etMerchantName).findViewById<EditText>(R.id.etCustomEditText)!!.setText("Gulf Coffee")
        field(R.id.etMerchantBranch).findViewById<EditText>(R.id.etCustomEditText)!!.setText("Seef")
        host.tap(scan, R.id.btnSubmit)
        val done = host.follow(host.waitFor("the result") { shadowOf(scan).nextStartedActivity }) as AuthorizedActivity
        host.waitFor("the success") { host.screen(done, R.id.authorized_fragment_container) as? ResultStatusFragment }
        // The chosen reason is sent as report-type-id "1"; with no free text typed, the reason
        // field is empty.
        assertEquals(mapOf("report-type-id" to "1", "merchant-name" to "Gulf Coffee", "branch-name" to "Seef", "reason" to ""),
            host.state.user("97333006611")!!.records("qr-problem-reports").single())
    }

    /**
     * The backend offers the service [identifier] in a group of its own, the first of the home's
     * tiles; the user logs in and taps the tile, which opens the service's screen.
     */
    private fun fromItsHomeTile(phone: String, identifier: String, name: String, balance: String = "100.000",
                                service: (MutableMap<String, Any>) -> Unit = {}): AuthorizedActivity {
        // Adds group 60 at the end and moves it to the front, so it is the first tile: groups [A,
        // B] become [A, B, C], then [C, A, B].
        OlderServicesEndpoints.catalog(host.state).apply {
            group("60", "$identifier-group", name)
            groups.add(0, groups.removeAt(groups.lastIndex))
        }.service("60", "160", identifier, name, null, "0.100", "300").also(service)
        val home = host.logIn(phone, "1357", BigDecimal(balance)) as AuthorizedDrawerActivity
        host.waitFor("the dashboard") { host.screen(home, R.id.container) as? DashboardFragment }
        host.tapText(home, name)
        return host.follow(host.waitFor("the service's screen") { shadowOf(home).nextStartedActivity }) as AuthorizedActivity
    }

    @Test
    fun aMerchantsSavingsVoucherIsBoughtFromTheBalanceAndKept() {
        // The savings voucher service is opened from its tile with a balance of 30.000.
        val a = fromItsHomeTile("97333227788", "savings-voucher", "Savings vouchers", "30.000")
        host.waitFor("how vouchers work") { host.screen(a, R.id.authorized_fragment_container) as? QrVouchersMainFragment }
        host.tap(a, R.id.btnNext)
        host.tapText(a, "Gulf Coffee")
        // The wait ends once the merchant's vouchers screen has loaded its payment gateways, which
        // continue needs.
        host.waitFor("its vouchers and how to pay") {
            (host.screen(a, R.id.authorized_fragment_container) as? QrVouchersMerchantDenominationsFragment)?.availableGatewaysList
        }
        host.tapText(a, "Worth BHD 5.5")
        host.tap(a, R.id.btnContinue)
        val summary = host.waitFor("the payment summary") { (host.screen(a, R.id.authorized_fragment_container) as? PaymentSummaryFragment)?.view }
        host.slide(summary.findViewById(R.id.btn_slide_to_pay)!!)
        val result = host.follow(host.waitFor("the payment status") { shadowOf(a).nextStartedActivity }) as AuthorizedActivity
        host.waitFor("its result") { host.screen(result, R.id.authorized_fragment_container) as? ResultStatusFragment }
        val user = host.state.user("97333227788")!!
        // 30.000 less 25.000 is 5.000, so the voucher cost less than its recorded worth of 5.500.
        assertEquals(BigDecimal("25.000"), user.balance)
        assertEquals("5.500", user.records("qr-vouchers").single()["voucher-balance"])
    }

    /** Request money (an amount from 0.100 to 300) opened from its home tile: its screen and the amount it asks for. */
    private fun requestMoney(phone: String): Pair<AuthorizedActivity, EditText> {
        // The amount is a required payment target between 0.100 and 300.
        val a = fromItsHomeTile(phone, "p2p-request-money", "Request money") {
            it["payment-targets"] = mapOf("required" to mapOf("amount" to mapOf("min" to "0.100", "max" to "300")))
        }
        // All of the activity's root views are searched, and only a field that is shown counts.
        return a to host.waitFor("the amount") { host.roots(a).firstNotNullOfOrNull { it.findViewById<EditText>(R.id.et_amount)?.takeIf { f -> f.isShown } } }
    }

    @Test
    fun requestingMoneyShowsTheCodeToPayWithItsAmountUntilItIsPaid() {
        val (a, form) = requestMoney("97333119900")
        form.setText("12.5")
        host.tap(a, R.id.btnContinue)
        val code = host.waitFor("the code to pay") { (host.screen(a, R.id.authorized_fragment_container) as? QRGenerationFragment)?.view }
        // The code's screen shows the amount as typed, "12.5".
        assertEquals("12.5", code.findViewById<TextView>(R.id.tv_qr_amount)!!.text.toString())
        val request = host.state.user("97333119900")!!.records("money-requests").single()
        // The backend stores the requested amount with three decimals, "12.500".
        assertEquals("12.500", request["amount"])
        // The payer pays it: the code's screen closes.
        request["status"] = "paid"
        // Setting the stored request's status to paid is enough for the screen to close.
        host.waitFor("the screen to close") { a.isFinishing }
    }

    @Test
    fun anAmountUnderTheServicesMinimumIsWarnedOfAndCannotGoOn() {
        val (a, amount) = requestMoney("97333119911")
        // 0.05 is under the minimum of 0.100.
        amount.setText("0.05")
        host.idle()
        val form = amount.rootView
        // The warning shows the minimum as "0.1", without trailing zeros.
        assertEquals(a.getString(R.string.min_amount_warning, "0.1"), form.findViewById<TextView>(R.id.payment_amount_warning)!!.text.toString())
        assertFalse(form.findViewById<View>(R.id.btnContinue)!!.isEnabled)
        // 0.5 lies within the range, so continue is enabled again.
        amount.setText("0.5")
        host.idle()
        assertTrue(form.findViewById<View>(R.id.btnContinue)!!.isEnabled)
    }

    @Test
    fun aPaymentInTheDrawersHistoryOpensItsDetails() {
        val home = host.logIn("97333446655", "1357") as AuthorizedDrawerActivity
        // The payment is added after login; history reads it when it is opened.
        host.state.user("97333446655")!!.post("payment", BigDecimal("-4.250"), "Zain prepaid")
        host.waitFor("the dashboard") { host.screen(home, R.id.container) as? DashboardFragment }
        val history = home.openFromDrawer(R.id.nav_history)
        host.tapText(history, "Zain prepaid")
        val detail = host.follow(host.waitFor("its details") { shadowOf(history).nextStartedActivity }) as HistoryActivity
        val shown = host.waitFor("the payment") { host.screen(detail, R.id.authorized_fragment_container) as? HistoryDetailFragment }.requireView()
        assertEquals("Zain prepaid", shown.findViewById<CollapsingToolbarLayout>(R.id.htab_collapse_toolbar)!!.title)
        // -4.250 is shown as "4.25", with no sign and no trailing zero.
        assertEquals("4.25", shown.findViewById<TextView>(R.id.tv_available_balance_value)!!.text.toString())
    }

    @Test
    fun theFavouriteContactsOfSendingMoneyAreListedAndANumberTypedInIsAdded() {
        // Sending money to a wallet number (p2p) offers the customer's favourite contacts.
        OlderServicesEndpoints.catalog(host.state).apply {
            group("80", "p2p-group", "Send money")
            // Moves the new group to the front, as fromItsHomeTile does.
            groups.add(0, groups.removeAt(groups.lastIndex))
        }.service("80", "180", "p2p-send-money", "Send money", null, "0.100", "300").apply {
            // Both request and payment need an eight-digit local number; the description is
            // optional, up to 50 characters.
            put("request-targets", mapOf("required" to mapOf("msisdn-local" to mapOf("min" to "8", "max" to "8"))))
            put("payment-targets", mapOf("required" to mapOf("msisdn-local" to mapOf("min" to "8", "max" to "8")),
                "optional" to mapOf("description" to mapOf("min" to "0", "max" to "50"))))
        }
        val user = host.state.addUser("97333441122", "1357", BigDecimal("50.000"))
        // One favourite is stored before login, so the send screen has one to offer.
        user.records("favourite-contacts").add(mapOf("id" to "f-1", "contact-name" to "Ali", "contact-number" to "97333112233", "creation-date" to "2026-01-05"))
        val home = host.logIn("97333441122", "1357", BigDecimal("50.000")) as AuthorizedDrawerActivity
        host.waitFor("the dashboard") { host.screen(home, R.id.container) as? DashboardFragment }
        host.tapText(home, "Send money")
        val send = host.follow(host.waitFor("the service's screen") { shadowOf(home).nextStartedActivity }) as AuthorizedActivity
        host.waitFor("the favourites offered") { host.roots(send).firstNotNullOfOrNull { r -> viewWithText(r, "Ali") } }
        host.tap(send, R.id.btn_see_all_fav_contacts)
        val favourites = host.follow(host.waitFor("all favourites") { shadowOf(send).nextStartedActivity }) as FavoriteContactActivity
        // The adapter is kept while it holds one item; the same adapter is checked for a second
        // item later.
        val listed = host.waitFor("the favourites listed") { favourites.findViewById<RecyclerView>(R.id.rv_all_contacts)?.adapter?.takeIf { it.itemCount == 1 } }

        // Opens the floating menu without animation so that its input item can be tapped at once.
        favourites.findViewById<com.github.clans.fab.FloatingActionMenu>(R.id.fab_add_favorite_menu)!!.open(false)
        host.tap(favourites, R.id.fab_input_msisdn)
        // The new contact's screen is started for a result; follow builds it from that intent.
        val asked = host.waitFor("the new contact's screen") { shadowOf(favourites).nextStartedActivityForResult }
        val add = host.follow(asked.intent) as AddContactActivity
        add.findViewById<EditText>(R.id.et_contact_name)!!.setText("Huda")
        add.findViewById<EditText>(R.id.et_msisdn)!!.setText("36554433")
        host.idle()
        host.tap(add, R.id.btn_add_contact)
        // Adding the contact finishes its screen with a result.
        assertTrue(add.isFinishing)
        // The add screen's result code and intent are passed back to favourites by hand.
        shadowOf(favourites).receiveResult(asked.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        host.tapText(favourites, favourites.getString(R.string.ok))
        host.waitFor("the new favourite listed") { listed.itemCount == 2 }
        // The backend keeps the favourites in the order they were added.
        assertEquals(listOf("Ali", "Huda"), user.records("favourite-contacts").map { it["contact-name"] })
    }

    @Test
    fun theBellCountsTheUnreadNotificationsAndOneOpensItsDetailsAndIsRead() {
        val user = host.state.addUser("97333552211", "1357", BigDecimal("100.000"))
        // One unread and one read notification, so the bell's count is 1.
        user.records("older-notifications").addAll(listOf(
            mutableMapOf("id" to "n-2", "title" to "Cash back", "details" to "You earned BHD 1 cash back.", "read" to false, "isPermanent" to false),
            mutableMapOf("id" to "n-1", "title" to "Welcome", "details" to "Welcome to the wallet.", "read" to true, "isPermanent" to false)))
        val home = host.logIn("97333552211", "1357") as AuthorizedDrawerActivity
        host.waitFor("the unread count") { home.findViewById<TextView>(R.id.tv_notification_count)?.takeIf { it.isShown }?.text?.toString() == "1" }
        host.tap(home, R.id.fl_notification)
        val list = host.follow(host.waitFor("the notifications") { shadowOf(home).nextStartedActivity }) as AuthorizedActivity
        host.waitFor("both listed") { host.roots(list).firstNotNullOfOrNull { viewWithText(it, "Welcome") } }
        host.tapText(list, "Cash back")
        val detail = host.follow(host.waitFor("its details") { shadowOf(list).nextStartedActivity }) as FragmentActivity
        host.waitFor("the text") { host.roots(detail).firstNotNullOfOrNull { viewWithText(it, "You earned BHD 1 cash back.") } }
        // Index 0 is the unread one; opening it marks it read on the backend.
        host.waitFor("the backend to mark it read") { user.records("older-notifications")[0]["read"] == true }
    }

    /** Opens the drawer's item [id] and follows into the screen it starts. */
    private fun AuthorizedDrawerActivity.openFromDrawer(id: Int): AuthorizedActivity {
        // Triggers the drawer item as if it were chosen and follows the screen it starts.
        findViewById<NavigationView>(R.id.nav_view)!!.menu.performIdentifierAction(id, 0)
        host.idle()
        return host.follow(host.waitFor("the drawer's screen") { shadowOf(this).nextStartedActivity }) as AuthorizedActivity
    }

    @Test
    fun theProfileChangesThePinAfterTheCurrentOne() {
        val home = host.logIn("97333113344", "1357") as AuthorizedDrawerActivity
        host.waitFor("the dashboard") { host.screen(home, R.id.container) as? DashboardFragment }
        val profile = home.openFromDrawer(R.id.nav_my_profile)
        host.waitFor("the profile") { host.screen(profile, R.id.authorized_fragment_container) as? ProfileDetailFragment }
        // Changing the PIN first asks for the current one, then the new PIN twice.
        host.tap(profile, R.id.change_pin_text_btn)
        val change = host.follow(host.waitFor("the change of PIN") { shadowOf(profile).nextStartedActivity }) as FragmentActivity
        change.shows<LoginPINFragment>("the current PIN")
        host.enterPin(change, "1357")
        change.shows<CreatePinFragment>("the new PIN")
        change.type(R.id.my_pin, "8024")
        change.click(R.id.btn_verify)
        change.shows<PINFragment>("the new PIN again")
        change.type(R.id.txtEnterPin, "8024")
        change.click(R.id.btn_next)
        host.waitFor("the change to end") { change.isFinishing }
        assertEquals("8024", host.state.user("97333113344")!!.pin)
        // The new PIN is saved both on the backend and in the app's settings.
        assertEquals("8024", SadadSettings.getUserPin())
    }

    @Test
    fun theServiceSearchNarrowsTheServicesAndAResultOpensItsService() {
        val home = host.logIn("97333224455", "1357") as AuthorizedDrawerActivity
        host.waitFor("the service tiles") { home.findViewById<RecyclerView>(R.id.rv_service_groups)?.let { viewWithText(it, "Transfers") } }
        home.findViewById<View>(R.id.iv_search_services)!!.performClick()
        host.idle()
        val search = host.follow(host.waitFor("the search") { shadowOf(home).nextStartedActivity }) as AuthorizedActivity
        val screen = host.waitFor("the services") { host.screen(search, R.id.authorized_fragment_container) as? ServicesSearchFragment }
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rv_all_services)!!
        host.waitFor("every service listed, by name") { viewWithText(list, "Bahrain bus GO card") }
        // The query is in capitals and still narrows the list to the two gift services, so the
        // search ignores case.
        screen.requireView().findViewById<android.widget.SearchView>(R.id.sv_all_services)!!.setQuery("GIFT", false)
        host.waitFor("only the gift services") { list.adapter!!.itemCount == 2 && viewWithText(list, "Bahrain bus GO card") == null }
        tapText(list, "Digital gift cards")
        host.waitFor("the gift cards") { host.screen(search, R.id.authorized_fragment_container) as? DigitalGiftCardListFragment }
    }

    @Test
    fun aGroupOfServicesListsThemAndOneOpensItsPayment() {
        // A second service is put into group 60, so the tile's group lists two services.
        OlderServicesEndpoints.catalog(host.state).service("60", "161", "zain-postpaid", "Zain postpaid", null, "0.100", "300")
            .apply { listOf("request-targets", "payment-targets").forEach { put(it, mapOf("required" to mapOf("msisdn-local" to mapOf("min" to "8", "max" to "8")))) } }
        val a = fromItsHomeTile("97333557799", "batelco-mobile", "Mobile bills")
        val group = host.waitFor("the group's services") { host.screen(a, R.id.authorized_fragment_container) as? ServicesGroupFragment }
        host.waitFor("both listed") { group.view?.findViewById<RecyclerView>(R.id.rv_services)?.adapter?.itemCount == 2 }
        host.tapText(a, "Zain postpaid")
        host.waitFor("its payment") { host.screen(a, R.id.authorized_fragment_container) as? PaymentTabsFragment }
    }

    @Test
    fun theKioskMapLoadsTheSadadKiosks() {
        // Location is granted so that the map screen loads the kiosks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val home = host.logIn("97333335566", "1357") as AuthorizedDrawerActivity
        host.waitFor("the dashboard") { host.screen(home, R.id.container) as? DashboardFragment }
        val map = home.openFromDrawer(R.id.nav_location_add_money)
        val kiosks = host.waitFor("the kiosks") { (host.screen(map, R.id.authorized_fragment_container) as? KioskMapFragment)?.mTerminals }
        // The kiosks keep the backend's order.
        assertEquals(listOf("Seef Mall kiosk", "City Centre kiosk", "Muharraq souq kiosk"), kiosks.map { it.name })
        assertEquals(View.VISIBLE, map.findViewById<View>(R.id.mapLayout)!!.visibility)
    }

    @Test
    fun theDrawerAndToolbarOpenHelpProfileHistoryKiosksNotificationsAndServiceSearch() {
        val home = host.logIn("97333008899", "1357") as AuthorizedDrawerActivity
        host.waitFor("the dashboard") { host.screen(home, R.id.container) as? DashboardFragment }
        val menu = home.findViewById<NavigationView>(R.id.nav_view)!!.menu
        // Each call runs one action, follows the activity it starts and returns that screen's
        // fragment; each call takes one started activity in turn.
        fun open(click: () -> Unit): Fragment? {
            click()
            host.idle()
            val screen = host.follow(host.waitFor("the screen to start") { shadowOf(home).nextStartedActivity }) as AuthorizedActivity
            return host.waitFor("its fragment") { host.screen(screen, R.id.authorized_fragment_container) }
        }
        assertTrue(open { menu.performIdentifierAction(R.id.nav_help, 0) } is InfoFragment)
        assertTrue(open { menu.performIdentifierAction(R.id.nav_my_profile, 0) } is ProfileDetailFragment)
        assertTrue(open { menu.performIdentifierAction(R.id.nav_history, 0) } is HistoryFragment)
        assertTrue(open { menu.performIdentifierAction(R.id.nav_location_add_money, 0) } is KioskMapFragment)
        assertTrue(open { home.findViewById<View>(R.id.fl_notification)!!.performClick() } is NotificationsFragment)
        assertTrue(open { home.findViewById<View>(R.id.iv_search_services)!!.performClick() } is ServicesSearchFragment)
    }

    /** Hands the dashboard a popup as the server's answer does. */
    private fun popup(dashboard: DashboardFragment, data: DynamicPopupResponse.DialogData) {
        // showDynamicPopup is private and is called by reflection; the idle commits the dialog it
        // shows.
        DashboardFragment::class.java.getDeclaredMethod("showDynamicPopup", DynamicPopupResponse.DialogData::class.java)
            .apply { isAccessible = true }.invoke(dashboard, data)
        host.idle()
    }

    @Test
    fun thePrepaidCardsOfferStillOpensTheCardApplicationAfterTheHomeIsRebuilt() {
        val home = host.logIn("97333006601", "1357") as AuthorizedDrawerActivity
        val dashboard = host.waitFor("the dashboard") { host.screen(home, R.id.container) as? DashboardFragment }
        // The wait holds until the profile has marked the user activated, before the offer is
        // shown.
        host.waitFor("the profile") { SadadSettings.isUserActivated() }
        // The cards' answer asks for the offer; with no card yet, both can be applied for.
        dashboard.showCardDialogCallback(true)
        host.idle()
        // The rebuilt home brings the offer dialog back by its tag, and its main button still
        // starts the plastic card application.
        val again = host.recreate(home) as AuthorizedDrawerActivity
        val offer = host.waitFor("the offer") { again.supportFragmentManager.findFragmentByTag("GetPrepaidCardsDialog")?.view }
        offer.findViewById<View>(R.id.btnMain)!!.performClick()
        val next = host.waitFor("the card application") { shadowOf(again).nextStartedActivity }
        assertEquals(PlasticCardFlowActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun thePrepaidCardsOfferAskedForAgainWhenNoCardCanBeAppliedForIsNotShownAgain() {
        val home = host.logIn("97333006602", "1357") as AuthorizedDrawerActivity
        val dashboard = host.waitFor("the dashboard") { host.screen(home, R.id.container) as? DashboardFragment }
        // The cards answer must be in before the first popup.
        host.waitFor("the cards") { com.sollalix.util.userCardsResponse }
        val offer = DynamicPopupResponse.DialogData(showPrepaidCardDialog = true)
        popup(dashboard, offer)
        // Both cards applied for since, so none can be applied for.
        val applied = com.google.gson.Gson().fromJson("""{"customer-app-status-id":"1"}""", VirtualCardApplicationStatusResponse::class.java)
        com.sollalix.util.setVirtualCardApplicationStatusResponse(applied)
        com.sollalix.util.setPlasticCardApplicationStatusResponse(applied)
        popup(dashboard, offer)
        // The second popup adds no second offer dialog.
        assertEquals(1, home.supportFragmentManager.fragments.count { it is GetPrepaidCardsDialog })
    }

    @Test
    fun aPopupFromTheServerIsNotLeftOpenWithoutItsActionsWhenTheHomeIsRebuilt() {
        val home = host.logIn("97333006603", "1357") as AuthorizedDrawerActivity
        val dashboard = host.waitFor("the dashboard") { host.screen(home, R.id.container) as? DashboardFragment }
        // An action type of 2 with a URL value stands in for a server popup with an action.
        popup(dashboard, DynamicPopupResponse.DialogData(title = "New", actionType = 2, actionValue = "https://example.com"))
        assertNotNull(home.supportFragmentManager.findFragmentByTag("DynamicPopupDialog"))
        val again = host.recreate(home) as AuthorizedDrawerActivity
        host.idle()
        // After the rebuild the popup is not restored.
        assertNull(again.supportFragmentManager.findFragmentByTag("DynamicPopupDialog"))
    }

    @Test
    fun aProgressOrAResultLeftOpenClosesInsteadOfCrashingWhenTheHomeIsRebuilt() {
        val home = host.logIn("97333006604", "1357") as AuthorizedDrawerActivity
        val dashboard = host.waitFor("the dashboard") { host.screen(home, R.id.container) as? DashboardFragment }
        // A progress dialog and a result dialog are both open when the home is rebuilt.
        dashboard.showProgress(null)
        ResultStatusDialog.newInstance("Done", null, ResultStatusDialog.SUCCESS) {}.show(home.supportFragmentManager, ResultStatusDialog.TAG)
        host.idle()
        val again = host.recreate(home) as AuthorizedDrawerActivity
        host.idle()
        // Neither is restored on the rebuilt home.
        assertTrue(again.supportFragmentManager.fragments.none { it is ProgressDialog || it is ResultStatusDialog })
    }
}
