/*
 * Drives the app end to end under Robolectric, through its Compose screens and against a stub
 * backend. Each test seeds a user and cards in the stub's state, logs in and taps its way through
 * the screens. It then checks what the stub now holds, such as a card's status, its PIN or the
 * user's balance. Every wait goes through host.settleUntil, which names what it waits for and
 * checks the screen text or the route. tap presses the visible clickable node for a label, scan
 * feeds a generated QR code to the scanner's own decoder and callback, and gatewayPage fetches the
 * payment page with OkHttp. Globals are cleared before each test, and the host is stopped after
 * it.
 */
package com.sollalix.cards

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.qrcode.QRCodeWriter
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import mobi.ixtevan.mpqr.MpqrObject
import mobi.ixtevan.mpqr.attributes.CountryCode
import mobi.ixtevan.mpqr.attributes.MerchantCategoryCode
import mobi.ixtevan.mpqr.attributes.MerchantCity
import mobi.ixtevan.mpqr.attributes.MerchantIdentifierMasterCard2
import mobi.ixtevan.mpqr.attributes.MerchantName
import mobi.ixtevan.mpqr.attributes.PayloadFormatIndicator
import mobi.ixtevan.mpqr.attributes.PointOfInitiationMethod
import mobi.ixtevan.mpqr.attributes.TransactionAmount
import mobi.ixtevan.mpqr.attributes.TransactionCurrencyCode
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import com.sollalix.dto.clearGlobals
import com.sollalix.navigator.StcScreens
import com.sollalix.sadad.StcApplication
import com.sollalix.start.AppHost
import java.math.BigDecimal
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.CardsEndpoints
import stubs.backend.State

/** The cards and payment jobs, run from MainActivity's start as the user logs in and goes through them. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = StcApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CardsJobsTest : AppHost.AppTest() {
    /**
     * Built lazily, on first use in a test or in stop, from the compose rule that AppHost.AppTest
     * provides.
     */
    private val host by lazy { AppHost(compose) }
    /**
     * Set by each test or by onCardsTab and scanAndChoose; logIn, card and the OTP lookups read
     * it, so they only work after it is set.
     */
    private lateinit var user: State.User

    /** A new process starts with the app's globals (cards, reload flags) as declared; these tests share one JVM. */
    @Before
    fun freshProcess() = clearGlobals()

    @After
    fun stop() = host.stop()

    private fun logIn() {
        // The app is started only here, so a test logs in before it drives any screen.
        host.start()
        host.logIn(user.mobile, user.pin)
    }

    private fun tap(label: String) {
        // Waits until the label is somewhere in the screen text first, so a tap right after a
        // screen change does not fail on a node not yet composed.
        host.settleUntil("$label shows") { label in host.screenText() }
        // A screen left behind may still hold the text, off the screen or under: the one on top.
        // (Pressed through its click action: a pager or a sheet may still be moving under the finger.)
        compose.onAllNodes(hasText(label) and hasClickAction() and SemanticsMatcher("on the screen") { it.boundsInRoot.left >= 0f })
            .onLast().performSemanticsAction(SemanticsActions.OnClick)
    }


    /** The user, with a digital card in use and a physical one on its way, logged in on the cards tab. */
    private fun onCardsTab(digital: String? = "A", physical: String? = "N") {
        // Starts with a balance of 50.000, which the payment tests subtract from.
        user = host.backend.state.addUser("36005555", "1234", BigDecimal("50.000"))
        // Card type 1 is the digital card and type 2 the physical one. A null status leaves that
        // card unissued, and the letter given is the status the stub stores.
        digital?.let { CardsEndpoints.issue(user, 1, it) }
        physical?.let { CardsEndpoints.issue(user, 2, it) }
        logIn()
        // The tab is found by its string resource, so the label matches whatever text the app
        // shows for it.
        tap(host.app.getString(com.sollalix.home.R.string.screen_title_cards))
        host.settleUntil("the cards tab shows") { "Digital card" in host.screenText() && "Physical card" in host.screenText() }
        // A digital card's page offers Apply now until its card is in, then its own Details (over the home's account Details).
        if (digital != null) host.settleUntil("the digital card is in") { compose.onAllNodes(hasText("Details") and hasClickAction()).fetchSemanticsNodes().size >= 2 }
    }

    /**
     * Only for a card the stub holds: the !! throws for a card that was never issued.
     */
    private fun card(type: Int) = CardsEndpoints.card(user, type)!!

    @Test
    fun theCardsTabShowsEachCardByItsStatusWithItsDetails() {
        onCardsTab()
        // The cards tab is the status pager's route itself, with no arguments.
        assertEquals(StcScreens.CardsStatusTabsViewPager.route, host.route())
        tap("Details")
        // The PAN comes from the stub, so the check below compares the screen with what the
        // backend issued.
        val pan = card(1)["pan"] as String
        host.settleUntil("the digital card's details show") { "Card number" in host.screenText() }
        // The screen is only expected to show the first four and last four digits, so only those
        // ends are compared. The failure message lists all the screen text.
        assertTrue(host.screenText().toString(), host.screenText().any { it.startsWith(pan.take(4)) && it.endsWith(pan.takeLast(4)) })
        assertTrue(user.mobile in host.screenText()) // the name on the card

        tap("Physical card")
        // A physical card stored as N is shown as Approved, with an ACTIVATE NOW button.
        host.settleUntil("the physical card shows as applied for") { "Approved" in host.screenText() && "ACTIVATE NOW" in host.screenText() }
    }

    @Test
    fun aCardPurchaseShowsInSpendingsAndInTheCardsTransactions() {
        user = host.backend.state.addUser("36005555", "1234", BigDecimal("50.000"))
        CardsEndpoints.issue(user, 1, "A")
        // The spend is booked before login, so the balance call at startup already returns 50.000
        // - 4.250 = 45.750.
        CardsEndpoints.cardSpend(user, 1, BigDecimal("4.250"), "Cafe Seef")
        logIn()
        // The tab shows the balance kept by the home's balance call when it opens: that call is in first.
        host.settleUntil("the balance is in") { com.sollalix.dto.response.BalanceResponseBody.getBalance() == "45.750" }
        tap(host.app.getString(com.sollalix.home.R.string.screen_title_cards))
        // The tab shows the kept balance with its currency, 45.750 BHD, next to the merchant's
        // name.
        host.settleUntil("the purchase shows in spendings") { "Cafe Seef" in host.screenText() && "45.750 BHD" in host.screenText() }

        tap("See all transactions")
        // startsWith, since the listing route carries arguments after its base.
        host.settleUntil("the transactions open") { host.route()?.startsWith(StcScreens.TransactionListingScreen.route) == true }
        // The amount is matched inside any text, because the shown text may hold more around it.
        host.settleUntil("the purchase is listed") { "Cafe Seef" in host.screenText() && host.screenText().any { t -> "4.250" in t } }
    }

    @Test
    fun appliedForDigitalCardIsIssuedAtOnce() {
        // With no cards, onCardsTab skips its wait for the digital card's Details.
        onCardsTab(digital = null, physical = null)
        // The first APPLY NOW is the cards tab's; the second, below, is the application screen's.
        tap("APPLY NOW")
        host.settleUntil("the application opens") { host.route()?.startsWith(StcScreens.CreateCardScreen.route) == true }
        host.settleUntil("it tells of the digital card") { "Apply for a digital card" in host.screenText() }
        tap("APPLY NOW")
        // Waits on the stub, not on the screen, until the card exists.
        host.settleUntil("the card is issued") { CardsEndpoints.card(user, 1) != null }
        // A digital card comes out with status A straight away, with no activation step.
        assertEquals("A", card(1)["status"])
        host.settleUntil("the application is confirmed") { "Your digital card application has been received." in host.screenText() }
    }

    @Test
    fun aPhysicalCardAppliedForShowsItsAppliedStatus() {
        onCardsTab(physical = null)
        tap("Physical card")
        // On the physical card's page, which has no card yet, APPLY NOW opens the application.
        tap("APPLY NOW")
        host.settleUntil("the application opens") { host.route()?.startsWith(StcScreens.CreateCardScreen.route) == true && "Apply for a physical card" in host.screenText() }
        tap("APPLY NOW")
        host.settleUntil("the application is confirmed") { "Your physical card application has been received." in host.screenText() }
        // Once applied for, the physical card stays at N until it is activated.
        assertEquals("N", card(2)["status"])
        tap("OK")
        // The cards tab loads the cards as it opens: the user goes back to the dashboard and opens it again.
        host.settleUntil("the cards tab is back") { host.route() == StcScreens.CardsStatusTabsViewPager.route }
        // Back goes through the activity's OnBackPressedDispatcher, as a system back press would.
        host.activity.onBackPressedDispatcher.onBackPressed()
        // The dashboard is compared with the enum's name, not with a route string.
        host.settleUntil("the dashboard is back") { host.route() == StcScreens.DashboardScreen.name }
        tap(host.app.getString(com.sollalix.home.R.string.screen_title_cards))
        // (A tap on its tab while the cards load is lost: tapped until its page shows.)
        host.settleUntil("the physical card shows as applied for") {
            ("Approved" in host.screenText() && "ACTIVATE NOW" in host.screenText()).also { if (!it) tap("Physical card") }
        }
    }

    @Test
    fun aPhysicalCardIsActivatedByItsLastFourDigitsAndTheOtpThenShowsItsPinAndOffersItsChange() {
        onCardsTab()
        tap("Physical card")
        tap("ACTIVATE NOW")
        host.settleUntil("the activation sheet opens") { host.route() == StcScreens.ActivateCardBottomSheet.route }
        host.settleUntil("it asks for the last four digits") { "Please enter the last four digits of your card" in host.screenText() }
        // The last text field on the screen takes the digits; takeLast(4) of the stub's PAN is
        // what the app checks against.
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput((card(2)["pan"] as String).takeLast(4))
        tap("CONFIRM")
        host.settleUntil("it asks for the code sent") { "Enter the verification code sent to ${user.mobile}" in host.screenText() }
        // The stub keeps each code it sends under card-<type>:<mobile>, so the test can read it
        // back.
        host.settleUntil("the code is sent") { "card-2:${user.mobile}" in host.backend.state.otps }
        host.settle(1_000)
        // No button follows: the test expects the PIN to show as soon as the code is typed in.
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput(host.backend.state.otps["card-2:${user.mobile}"]!!)
        host.settleUntil("the card's PIN shows") { "This is your card PIN" in host.screenText() && card(2)["pin"] in host.screenText() }
        // Activation turns the physical card's status from N to A.
        assertEquals("A", card(2)["status"])
        // This label comes from the cards module's own R, unlike the tab titles, which come from
        // the home module.
        tap(host.app.getString(R.string.change_card_pin))
        host.settleUntil("the PIN change opens") { host.route() == StcScreens.ChangeCardPinScreen.route }
    }

    /** Types into the screen's text fields, in their order. */
    private fun type(vararg values: String) {
        // Fetched once, so field i gets values[i]; the screen needs at least as many fields as
        // values, in the same order.
        val fields = compose.onAllNodes(hasSetTextAction())
        values.forEachIndexed { i, v ->
            fields[i].performClick()
            host.settle(300)
            fields[i].performTextInput(v)
            host.settle(300)
        }
    }

    /** Opens the physical card's PIN settings and, with the wallet PIN, one of them. */
    private fun openPinSetting(label: String) {
        tap("PIN settings")
        host.settleUntil("the PIN settings open") { host.route() == StcScreens.PinSettingsBottomSheet.route && label in host.screenText() }
        tap(label)
        host.settleUntil("it asks for the wallet PIN") { "Verify your stc pay PIN" in host.screenText() }
        // The wallet PIN is the user's login PIN, typed into the last text field.
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput(user.pin)
    }

    /** The physical card's Settings tab (the pager's Settings tab is the physical card's once it has turned to that card). */
    private fun physicalCardSettings() {
        tap("Physical card")
        // Waits for the tab to be selected, then one second more while the pager turns, before
        // Settings is tapped; otherwise Settings may still be the digital card's tab.
        host.settleUntil("the physical card is selected") { compose.onAllNodes(hasText("Physical card") and isSelected()).fetchSemanticsNodes().isNotEmpty() }
        host.settle(1_000)
        tap("Settings")
    }

    @Test
    fun thePhysicalCardsPinIsViewedThenChangedWithAnOtp() {
        // The physical card starts active, so it has a PIN to view and to change.
        onCardsTab(physical = "A")
        physicalCardSettings()
        openPinSetting("View the PIN of your physical card")
        host.settleUntil("the card's PIN shows") { host.route() == StcScreens.ViewPinScreen.route && card(2)["pin"] in host.screenText() }
        tap("OK")

        openPinSetting("Set a new PIN for your physical card")
        host.settleUntil("the PIN change opens") { host.route() == StcScreens.ChangeCardPinScreen.route && "Enter the last four digits of your card" in host.screenText() }
        host.settle(1_000)
        // The card's last four digits, then the new PIN and its repeat, in field order.
        type((card(2)["pan"] as String).takeLast(4), "4829", "4829")
        tap("OK")
        // OK sends the OTP; the new PIN is checked in the stub only after the code is typed and
        // CONTINUE is tapped.
        host.settleUntil("the OTP is sent") { "card-2:${user.mobile}" in host.backend.state.otps }
        host.settle(1_000)
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput(host.backend.state.otps["card-2:${user.mobile}"]!!)
        tap("CONTINUE")
        host.settleUntil("the new PIN is confirmed") { "Card PIN updated" in host.screenText() }
        assertEquals("4829", card(2)["pin"])
    }

    /** A merchant's QR code for an amount, as mobi.ixtevan.mpqr writes it. */
    private fun merchantQr(amount: String, name: String = "Cafe Seef"): String = MpqrObject().run {
        // Each attribute takes its value, the object and, where given, its length as text: for
        // amount 12.500 the length is 6, and for Cafe Seef it is 9.
        addAttribute(PayloadFormatIndicator("01", this))
        addAttribute(PointOfInitiationMethod("12", this))
        addAttribute(MerchantIdentifierMasterCard2("5555000011112222", this, "16"))
        addAttribute(MerchantCategoryCode("5812", this))
        addAttribute(TransactionCurrencyCode("048", this))
        addAttribute(TransactionAmount(amount, this, amount.length.toString()))
        addAttribute(CountryCode("BH", this))
        addAttribute(MerchantName(name, this, name.length.toString()))
        addAttribute(MerchantCity("Manama", this, "6"))
        // makeQrCode returns the payload string that scan draws into a picture.
        makeQrCode()
    }

    /**
     * Searches the activity's whole view tree, starting from its decor view.
     */
    private inline fun <reified T : View> find(): T? = find(host.activity.window.decorView, T::class.java)

    /**
     * Depth first: the view itself, then each child in order. The first match wins, and null comes
     * back when none is found.
     */
    private fun <T : View> find(v: View, type: Class<T>): T? =
        if (type.isInstance(v)) type.cast(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    /**
     * Holds the code before the camera: the scanner's own decoder reads it from the picture, and what
     * it read goes to the callback the screen gave the scanner (a camera frame's path).
     */
    private fun scan(qr: String) {
        val scanner = find<DecoratedBarcodeView>()!!.barcodeView
        val size = 400
        // The payload goes into a 400 by 400 bit matrix.
        val matrix = QRCodeWriter().encode(qr, BarcodeFormat.QR_CODE, size, size)
        // Pixels are in row order, with index it at x = it % size, y = it / size, so index 401 is
        // (1, 1). Set modules are opaque black and the rest are -1, which is opaque white.
        val picture = RGBLuminanceSource(size, size, IntArray(size * size) { if (matrix[it % size, it / size]) 0xFF000000.toInt() else -1 })
        // The scanner's own decoder factory reads the picture, so the code must decode with the
        // formats the screen set. The !! fails the test if nothing is read.
        val read = scanner.decoderFactory.createDecoder(emptyMap<DecodeHintType, Any>()).decode(picture)!!
        // The listener sits in BarcodeView's private callback field and is read through
        // reflection; it is whatever the screen registered.
        val callback = BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }.get(scanner) as BarcodeCallback
        // The result goes straight to that callback, with no camera frame behind it.
        callback.barcodeResult(BarcodeResult(read, null))
    }

    /** The user scans a merchant's code from the payments tab's Scan & Pay, picks how to pay, and reviews the payment. */
    private fun scanAndChoose(amount: String, gateway: String, name: String = "Cafe Seef") {
        user = host.backend.state.addUser("36005555", "1234", BigDecimal("50.000"))
        logIn()
        // Opens the payments tab and waits until Scan & Pay shows on it.
        host.openDashboardTab(host.app.getString(com.sollalix.home.R.string.screen_title_payments), "Scan & Pay")
        tap("Scan & Pay")
        host.settleUntil("the scanner opens, or asks for the camera") { find<DecoratedBarcodeView>() != null || "Permissions" in host.screenText() }
        // If the permission prompt shows instead of the scanner, its OK is tapped and the scanner
        // is waited for again.
        if (find<DecoratedBarcodeView>() == null) tap("OK")
        host.settleUntil("the scanner opens") { find<DecoratedBarcodeView>() != null }
        host.settle(1_000)
        scan(merchantQr(amount, name))
        // The gateway sheet's route has arguments; gateway is the label shown there for the way to
        // pay.
        host.settleUntil("it asks how to pay") { host.route()?.startsWith(StcScreens.PaymentGatewayBottomSheet.route) == true && gateway in host.screenText() }
        tap(gateway)
        // The review shows the amount as <amount> BHD.
        host.settleUntil("the payment is reviewed") { host.route()?.startsWith(StcScreens.QrCodeReviewTransactionScreen.route) == true && "$amount BHD" in host.screenText() }
    }

    @Test
    fun aScannedMerchantQrIsReviewedThenPaidFromTheWallet() {
        scanAndChoose("12.500", "Wallet")
        tap("CONTINUE")
        host.settleUntil("the payment is confirmed") { "Payment successful" in host.screenText() }
        // 50.000 - 12.500 = 37.500, taken from the wallet.
        assertEquals(BigDecimal("37.500"), user.balance)
    }

    @Test
    fun aMerchantQrWithASlashInItsNameIsReviewed() {
        scanAndChoose("4.000", "Wallet", name = "Cafe 1/2 Seef")
        // The slash in the merchant's name reaches the review screen intact.
        assertTrue("Cafe 1/2 Seef" in host.screenText())
    }

    /** The gateway's page that the payment web view opened, and the page it sends the web view on to when the card holder is done there. */
    private fun gatewayPage(action: String = ""): Pair<WebView, String> {
        // Waits for the web view route and for the web view to have been given a URL;
        // Robolectric's shadow records the URL without loading anything.
        host.settleUntil("the gateway's page opens") { host.route()?.startsWith(StcScreens.PaymentWebViewScreen.route) == true && find<WebView>()?.let { shadowOf(it).lastLoadedUrl } != null }
        host.settle(2_000) // the card holder at the gateway's page
        val web = find<WebView>()!!
        // The page is fetched from the stub with OkHttp instead. action is appended to the URL as
        // it stands, so the test's & needs that URL to have a query already.
        val page = OkHttpClient().newCall(Request.Builder().url(shadowOf(web).lastLoadedUrl + action).build()).execute().use { it.body!!.string() }
        // The page carries JSON with a redirect field, and the regex takes its value: the URL the
        // web view is sent on to.
        return web to Regex("\"redirect\"\\s*:\\s*\"([^\"]+)\"").find(page)!!.groupValues[1]
    }

    @Test
    fun aQrPaidByDebitCardGoesThroughTheGatewaysPageAndComesBackPaid() {
        scanAndChoose("7.500", "Debit card")
        tap("CONTINUE")
        val (web, next) = gatewayPage()
        // Calls the app's WebViewClient as if the web view had reached that URL, which is how the
        // app learns the outcome.
        shadowOf(web).webViewClient.doUpdateVisitedHistory(web, next, false)
        host.settleUntil("the payment is confirmed") { host.route()?.startsWith(StcScreens.QrCodeReviewTransactionScreen.route) == true && "Payment successful" in host.screenText() }
        // 50.000 - 7.500 = 42.500.
        assertEquals(BigDecimal("42.500"), user.balance)
    }

    @Test
    fun aQrPaymentCancelledOnTheGatewaysPageComesBackUnpaid() {
        scanAndChoose("7.500", "Debit card")
        tap("CONTINUE")
        // &action=cancel asks the stub's page for a cancelled outcome.
        val (web, next) = gatewayPage("&action=cancel")
        shadowOf(web).webViewClient.doUpdateVisitedHistory(web, next, false)
        host.settleUntil("the review is back, with the failure") { host.route()?.startsWith(StcScreens.QrCodeReviewTransactionScreen.route) == true && "OK" in host.screenText() }
        assertTrue("Payment successful" !in host.screenText())
        // The balance is still the seeded 50.000.
        assertEquals(BigDecimal("50.000"), user.balance)
    }

    @Test
    fun aQrPaidWithBenefitPayComesBackFromItsAppThroughMainActivity() {
        // Registers the payment app's package with the shadow package manager, so the app finds it
        // installed and offers it.
        shadowOf(host.app.packageManager).installPackage(PackageInfo().apply { packageName = "mobi.ixtevan.benefit" })
        scanAndChoose("7.250", "BenefitPay")
        tap("CONTINUE")
        var asked: Intent? = null
        host.settleUntil("the BenefitPay app is opened for its result") {
            while (asked == null) {
                // Drains the activities started for a result. The loop breaks when none is queued,
                // and settleUntil runs it again.
                val started = shadowOf(host.activity).nextStartedActivityForResult ?: break
                // Only the start with request code 238 is taken.
                if (started.requestCode == 238) asked = started.intent
            }
            asked != null
        }
        // The intent is aimed at the installed package and carries the appId that the stub
        // expects.
        assertEquals("mobi.ixtevan.benefit", asked!!.component?.packageName)
        assertEquals(CardsEndpoints.BENEFIT_APP_ID, asked!!.getStringExtra("appId"))
        // The BenefitPay app pays and answers MainActivity, which hands the result to BenefitInAppHelper.
        shadowOf(host.activity).receiveResult(
            asked, Activity.RESULT_OK,
            Intent("benefitinapp.foo.mobi.benefitinappsdk.transactionstatus")
                .putExtra("appId", CardsEndpoints.BENEFIT_APP_ID).putExtra("amount", "7.250").putExtra("merchant", "Cafe Seef")
                .putExtra("referenceNumber", "R-1").putExtra("message", "APPROVED").putExtra("isSuccess", true),
        )
        host.settleUntil("the payment is confirmed") { "Payment successful" in host.screenText() }
        // 50.000 - 7.250 = 42.750.
        assertEquals(BigDecimal("42.750"), user.balance)
    }

    /**
     * All nodes whose toggleable state equals the given one, which picks out the switches in that
     * position.
     */
    private fun switches(state: ToggleableState) = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.ToggleableState, state))

    @Test
    fun theCardIsFrozenFromItsSettings() {
        onCardsTab()
        tap("Settings")
        host.settleUntil("the card's settings show") { "Freeze card" in host.screenText() && "Online Shopping" in host.screenText() }
        // The last switch that is off is clicked; the test expects this to start the freeze, as
        // the warning that follows shows.
        switches(ToggleableState.Off).onLast().performSemanticsAction(SemanticsActions.OnClick)
        host.settleUntil("it warns before freezing") { "Freezing your card blocks all payments with it until you unfreeze it." in host.screenText() }
        tap("OK")
        host.settleUntil("the card is frozen") { "Card frozen" in host.screenText() }
        // S is the frozen status in the stub.
        assertEquals("S", card(1)["status"])
    }

    @Test
    fun reportingTheCardBlocksIt() {
        onCardsTab()
        tap("Settings")
        tap("Request a replacement")
        host.settleUntil("the report opens") { host.route()?.startsWith(StcScreens.ReportStolenLostCardScreen.route) == true }
        host.settleUntil("it warns that the card is blocked for good") { "Reporting your card blocks it permanently. This cannot be undone." in host.screenText() }
        tap("OK")
        tap("CONFIRM AND PAY")
        // B is the blocked status in the stub.
        host.settleUntil("the card is blocked") { card(1)["status"] == "B" }
        host.settleUntil("the replacement is confirmed") { "Your card has been blocked and a replacement will be issued. For help, call 124 or email support@example.com" in host.screenText() }
    }

    @Test
    fun reportingThePhysicalCardLostBlocksIt() {
        onCardsTab(physical = "A")
        physicalCardSettings()
        tap("Report")
        host.settleUntil("the report asks why") { "Report stolen or lost card" in host.screenText() && "Please select the reason for requesting a new card" in host.screenText() }
        tap("Lost")
        tap("OK")
        tap("CONFIRM AND PAY")
        // Choosing Lost stores block-reason 1 along with the block.
        host.settleUntil("the card is blocked as lost") { card(2)["status"] == "B" && card(2)["block-reason"] == "1" }
        host.settleUntil("the replacement is confirmed") { "Card replacement" in host.screenText() }
    }
}
