package com.sollalix.wallet

import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.sollalix.cards.debitcards.rest.dto.response.UserCardsResponse
import com.sollalix.cards.virtualcards.dto.response.VirtualCardStatusResponse
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.rest.dto.response.CreateNfcPinResponse
import fr.welvivik.exposed.WelvivikHostApduService
import fr.welvivik.sdk.AsyncRequestCode
import fr.welvivik.sdk.EligibilityDenialReason
import fr.welvivik.sdk.Product
import fr.welvivik.sdk.Wallet
import fr.welvivik.sdk.WalletManager
import fr.welvivik.sdk.WalletManagerCallback
import fr.welvivik.sdk.WalletProvisioning
import fr.welvivik.sdk.WalletProvisioningCallback
import fr.welvivik.sdk.WelvivikError
import fr.welvivik.sdk.WelvivikErrorCode
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType
import fr.welvivik.sdk.authentication.CustomerAuthenticationPasscode
import fr.welvivik.sdk.authentication.CustomerCredentialsRequiredReason
import fr.welvivik.sdk.authentication.LocalAuthenticationErrorReason
import fr.welvivik.sdk.card.emvapplication.EmvApplicationStatus
import fr.welvivik.sdk.firebase.WelvivikFirebaseMessagingUtil
import fr.welvivik.sdk.transaction.hce.HceTransactionStatus
import internal.hce.PaymentTerminal
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.sollalix.SadadSettings
import com.sollalix.util.PreferencesUtil
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import java.math.BigDecimal
import java.util.Currency

/**
 * The card-emulation SDK (fr.welvivik) as tap and go uses it: a wallet provisioned for the
 * customer, the virtual card put into it by the backend and brought in by the SDK's push, then
 * paid with at the terminal stand-in, the payment recorded and a key used.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class WalletSdkTest {
    /**
     * JUnit builds one test instance per test method, so each test gets its own server. Its url
     * reaches the app code through the sadad.backend system property set in start.
     */
    private val backend = BackendServer.start(0)
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Strings appended in arrival order, such as "connected", "error:<code>" or
     * "credentials:<reason>:<code>". Tests compare the whole list, so each helper clears it before
     * its call.
     */
    private val events = mutableListOf<String>()
    /**
     * Set by onConnectionSuccess; it stays null as long as no connection succeeds.
     */
    private var wallet: Wallet? = null
    private lateinit var session: String

    @Before
    fun start() {
        System.setProperty("sadad.backend", backend.url())
        // Provisioning checks these features. provisioningNeedsNfcAndAKnownCustomer turns card
        // emulation off to get HceNotPresent.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true)
        // The user whose PIN, 1357, the tests connect and pay with. The card record gives digitize
        // a card to put into the wallet, and its number ends in the 1234 that the first test
        // checks.
        val u = backend.state.addUser("97333001122", "1357", BigDecimal.TEN)
        u.records("older-virtual-card").add(mutableMapOf<String, Any>("card-id" to "vc1", "card-number" to "5123450000001234", "expiry" to "12/39", "status" to "A"))
        session = backend.state.openSession(u)
        // The older app keeps the PIN its user logged in with; tap and go reads it.
        PreferencesUtil(app)
        // Stored for tap and go to read, as the comment above says.
        SadadSettings.setUserPin("1357")
    }

    @After
    fun stop() {
        System.clearProperty("sadad.backend")
        backend.stop()
    }

    /**
     * Idles the main looper until done holds or 5 seconds pass, sleeping 10 ms between rounds so
     * results from the SDK's and backend's threads can be posted. It never fails on timeout; the
     * caller's assertions do. A last idle runs any work posted at the end.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Every WalletManager in these tests shares this one callback. Whichever manager answers, its
     * events land in the same list and a successful connect sets wallet.
     */
    private val callback = object : WalletManagerCallback {
        override fun onConnectionSuccess(w: Wallet, data: Any?) { wallet = w; events += "connected" }
        override fun onConnectionError(e: WelvivikError, data: Any?) { events += "error:${e.code}" }
        override fun onCredentialsRequired(r: CustomerCredentialsRequiredReason, e: WelvivikError?, data: Any?) { events += "credentials:$r:${e?.code}" }
        override fun onProvisioningRequired(data: Any?) { events += "provisioning" }
        override fun onLocalAuthenticationSuccess(t: CustomerAuthenticationMethodType, data: Any?) { events += "activated:$t" }
        override fun onLocalAuthenticationError(t: CustomerAuthenticationMethodType, r: LocalAuthenticationErrorReason, m: String, data: Any?) { events += "refused:$t:$m" }
        override fun onAsyncRequestSuccess(c: AsyncRequestCode, data: Any?) { events += "ok:$c" }
        override fun onAsyncRequestError(c: AsyncRequestCode, e: WelvivikError, data: Any?) { events += "ko:$c:${e.code}" }
    }

    /**
     * Chains the provisioning steps: a successful initialization asks for eligibility, and an
     * eligible device launches provisioning with msisdn. Only outcomes and failures reach events.
     */
    private inner class Provisioning : WalletProvisioningCallback {
        /**
         * Assigned in provision once the WalletProvisioning that takes this callback has been
         * built.
         */
        lateinit var provisioning: WalletProvisioning
        var msisdn = "+97333001122"
        override fun onInitializationSuccess(data: Any?) { provisioning.checkEligibility(true) }
        override fun onInitializationError(e: WelvivikError, data: Any?) { events += "init-error" }
        override fun onPermissionNotGranted(p: Array<String>, data: Any?) { events += "permissions" }
        override fun onDeviceEligible(eligible: Boolean, products: List<Product>, data: Any?) { provisioning.launch("c1", "a1", "profile", msisdn) }
        override fun onDeviceNotEligible(r: EligibilityDenialReason, data: Any?, m: String?) { events += "not-eligible:$r" }
        override fun onCheckEligibilityError(e: WelvivikError, data: Any?) { events += "eligibility-error" }
        override fun onProvisioningSuccess(data: Any?) { events += "provisioned" }
        override fun onProvisioningPending(data: Any?) { events += "pending" }
        override fun onProvisioningError(e: WelvivikError, data: Any?) { events += "provisioning-error:${e.code}" }
    }

    /**
     * The wait ends on events starting with "provision" (provisioned or provisioning-error) or
     * "not-eligible". A pending outcome, an initialization error or an eligibility error does not
     * end it, so the wait runs the full 5 seconds.
     */
    private fun provision(msisdn: String = "+97333001122") {
        events.clear()
        val p = Provisioning().also { it.msisdn = msisdn }
        p.provisioning = WalletProvisioning(app, p, null)
        idleUntil { events.any { it.startsWith("provision") || it.startsWith("not-eligible") } }
    }

    private fun connectWithPin(pin: String) {
        events.clear()
        // Here the passcode is the second argument of connect. The wait ends on the first event
        // the callback records.
        WalletManager(app, callback, null).connect(null, CustomerAuthenticationPasscode(pin.toByteArray()))
        idleUntil { events.isNotEmpty() }
    }

    /** An older-app call with the session, answered in the older envelope. */
    private fun older(path: String, fields: String = ""): String {
        // fields is spliced in after the session id and must start with a comma. Passing "" sends
        // the session alone.
        val body = """{"session-id":"$session"$fields}""".toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(backend.url() + "/api/v2/mob-cus/" + path).post(body).build()
        // Returns the raw JSON body, which the tests parse with Gson into the app's response
        // types.
        OkHttpClient().newCall(request).execute().use { return it.body!!.string() }
    }

    /**
     * The backend's errorCode for digitizing the user's virtual card. The tests expect 0 the first
     * time and 1 once the card is already in the wallet.
     */
    private fun digitize(): Int = Gson().fromJson(older("virtualcard/create-card-wallet"), BaseResponse::class.java).errorCode!!

    private fun pushCardsUpdated() {
        // The SDK recognises this push by its welvivik-event data and fetches the cards in the
        // background. Callers therefore idle until wallet holds a card.
        WelvivikFirebaseMessagingUtil.onMessageReceived(app, RemoteMessage.Builder("wallet").addData("welvivik-event", "cards-updated").build())
    }

    @Test
    fun enrolTheVirtualCardThenPayAtTheTerminal() {
        // Connecting without credentials before any provisioning reports only that provisioning is
        // required.
        WalletManager(app, callback, null).connect()
        idleUntil { events.isNotEmpty() }
        assertEquals(listOf("provisioning"), events)
        provision()
        assertTrue(events.contains("provisioned"))
        connectWithPin("1357")
        assertEquals(listOf("connected"), events)
        // Provisioned and connected, but nothing has been digitized yet, so the wallet holds no
        // card.
        assertTrue(wallet!!.cards(true).isEmpty())

        assertEquals(0, digitize())
        assertEquals(1, digitize()) // the card is in the wallet already
        assertTrue(WelvivikFirebaseMessagingUtil.onMessageReceived(app, RemoteMessage.Builder("wallet").addData("welvivik-event", "cards-updated").build()))
        // onMessageReceived returns true for the SDK's own push and false for a message without
        // its key.
        assertTrue(!WelvivikFirebaseMessagingUtil.onMessageReceived(app, RemoteMessage.Builder("app").addData("type", "offer").build()))
        idleUntil { wallet!!.cards(true).isNotEmpty() }
        val card = wallet!!.cards(true).values.single()
        assertEquals("1234", card.lastDigits)
        // A new card carries ten payment keys. The one payment below uses one of them, leaving the
        // nine checked later.
        assertEquals(10, card.availablePaymentKeyNumber)
        wallet!!.setDefaultCard(card.id)

        val terminal = Robolectric.buildService(WelvivikHostApduService::class.java).create().get()
        val bhd = Currency.getInstance("BHD")
        // Without transaction credentials the tap gets 0x6986. Once the passcode is set on a
        // manager, the next tap gets 0x9000.
        assertEquals(0x6986, PaymentTerminal.tap(terminal, BigDecimal("2.500"), bhd, "Coffee")) // see phone
        val manager = WalletManager(app, callback, null)
        assertTrue(manager.setCustomerCredentialsForTransaction(CustomerAuthenticationPasscode("1357".toByteArray())))
        assertEquals(0x9000, PaymentTerminal.tap(terminal, BigDecimal("2.500"), bhd, "Coffee"))

        val paid = manager.listHceTransactions(app, 0, 10).value!!.single()
        assertEquals(HceTransactionStatus.Success, paid.status)
        // compareTo is used because BigDecimal equals would also compare the scale.
        assertEquals(0, BigDecimal("2.500").compareTo(paid.amount))
        assertEquals("Coffee", paid.merchantName)
        assertEquals(9, wallet!!.cards(true).values.single().availablePaymentKeyNumber)
        // the credentials served one payment: the next asks again
        assertEquals(0x6986, PaymentTerminal.tap(terminal, BigDecimal("1.000"), bhd, "Coffee"))
    }

    @Test
    fun wrongPinsLockTheWalletAndBadInputIsRefused() {
        provision()
        // A PIN containing a letter is refused on its format.
        connectWithPin("12a4")
        assertEquals(listOf("credentials:NotSet:InvalidCustomerCredentialsFormat"), events)
        connectWithPin("1357")
        assertEquals(listOf("connected"), events)
        events.clear()
        val manager = WalletManager(app, callback, null)
        // Unlike connectWithPin, the passcode goes in the first argument here, and a wrong one
        // makes the SDK ask for validation.
        manager.connect(CustomerAuthenticationPasscode("2468".toByteArray()), null)
        idleUntil { events.isNotEmpty() }
        assertEquals(listOf("credentials:ValidationNeeded:CustomerCredentialsInvalid"), events)
        // Together with the connect above, these are three wrong tries. After them even the right
        // PIN gets WalletLocked.
        assertTrue(!manager.setCustomerCredentialsForTransaction(CustomerAuthenticationPasscode("2468".toByteArray())))
        assertTrue(!manager.setCustomerCredentialsForTransaction(CustomerAuthenticationPasscode("2468".toByteArray())))
        connectWithPin("1357")
        assertEquals(listOf("error:WalletLocked"), events)
    }

    @Test
    fun paymentsOverTheLimitOrWithoutACardAreRefused() {
        provision()
        connectWithPin("1357")
        val terminal = Robolectric.buildService(WelvivikHostApduService::class.java).create().get()
        val bhd = Currency.getInstance("BHD")
        // With no card in the wallet yet, the tap gets 0x6A82.
        assertEquals(0x6A82, PaymentTerminal.tap(terminal, BigDecimal.ONE, bhd, "Shop")) // no card yet
        digitize()
        pushCardsUpdated()
        idleUntil { wallet!!.cards(true).isNotEmpty() }
        WalletManager(app, callback, null).setCustomerCredentialsForTransaction(CustomerAuthenticationPasscode("1357".toByteArray()))
        // With credentials set, an amount of 500.001 BHD and an amount in USD both get 0x6985. The
        // empty transaction list below shows that neither refusal was recorded.
        assertEquals(0x6985, PaymentTerminal.tap(terminal, BigDecimal("500.001"), bhd, "Shop"))
        assertEquals(0x6985, PaymentTerminal.tap(terminal, BigDecimal.ONE, Currency.getInstance("USD"), "Shop"))
        assertTrue(WalletManager(app, callback, null).listHceTransactions(app, 0, 10).value!!.isEmpty())
    }

    @Test
    fun provisioningNeedsNfcAndAKnownCustomer() {
        // Without card emulation the device is not eligible. With it back on, an unknown msisdn is
        // refused by the backend. With the backend property cleared, the SDK reports no network.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, false)
        provision()
        assertEquals(listOf("not-eligible:HceNotPresent"), events)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true)
        provision("+97399999999")
        assertEquals(listOf("provisioning-error:OperationRefused"), events)
        System.clearProperty("sadad.backend")
        provision()
        assertEquals(listOf("provisioning-error:NetworkNotAvailable"), events)
        // None of the three attempts connected, so wallet is still null.
        assertNull(wallet)
    }

    @Test
    fun freezingTheVirtualCardSuspendsItsTokenAndAWrongPinIsRefused() {
        // Before the wallet part, the older endpoints list the seeded card. A passcode of 1111
        // gets errorCode 1, while the user's 1357 gets 0.
        val cards = Gson().fromJson(older("VirtualCard/get-my-cards"), UserCardsResponse::class.java)
        assertEquals(0, cards.errorCode)
        assertEquals("5123450000001234", cards.virtualCard!!.virtualCardDetail!!.virtualCardPan)
        assertEquals("12/39", cards.virtualCard!!.virtualCardDetail!!.virtualCardExpiry)
        assertEquals(1, Gson().fromJson(older("virtualcard/create-passcode", ""","pin":"1111""""), BaseResponse::class.java).errorCode)
        val passcode = Gson().fromJson(older("virtualcard/create-passcode", ""","pin":"1357""""), CreateNfcPinResponse::class.java)
        assertEquals(0, passcode.errorCode)

        provision()
        connectWithPin("1357")
        digitize()
        pushCardsUpdated()
        idleUntil { wallet!!.cards(true).isNotEmpty() }
        // Status S set through the older endpoint reaches the SDK after a fresh connect. Once it
        // does, cards(false) no longer lists the card, while cards(true) shows it with its EMV
        // application Locked.
        val freeze = Gson().fromJson(older("VirtualCard/get-set-status", ""","card-type":1,"all-cards":"0","get-set":"0","status":"S""""), VirtualCardStatusResponse::class.java)
        assertEquals("S", freeze.virtualCardStatus)
        connectWithPin("1357")
        idleUntil { wallet!!.cards(false).isEmpty() }
        val frozen = wallet!!.cards(true).values.single()
        assertEquals(EmvApplicationStatus.Locked, frozen.groups().values.single().emvApplications().values.single().status)
        assertTrue(wallet!!.cards(false).isEmpty())
        WalletManager(app, callback, null).setCustomerCredentialsForTransaction(CustomerAuthenticationPasscode("1357".toByteArray()))
        val terminal = Robolectric.buildService(WelvivikHostApduService::class.java).create().get()
        // Even with credentials set, the frozen card's tap gets 0x6985.
        assertEquals(0x6985, PaymentTerminal.tap(terminal, BigDecimal.ONE, Currency.getInstance("BHD"), "Shop"))
    }
}
