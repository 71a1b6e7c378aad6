/*
 * Shows the payment gateway sheet under Robolectric and checks its rows and the listener it
 * reports to. Each test stores values in PreferencesUtil, parses gateways from JSON with Gson and
 * calls show. show builds the sheet, drains the main looper and returns the row views in order.
 * The tests then read the row texts and click rows. Clicks reach the listener, which writes the
 * fields chosen and reported; JUnit makes a new test instance for each test, so these start at
 * null and 0 every time.
 */
package com.sollalix.older

import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.sollalix.cards.debitcards.PaymentGatewayItemChangedListener
import com.sollalix.cards.debitcards.rest.dto.AvailableGateways
import com.sollalix.cards.debitcards.rest.dto.PaymentOption
import com.sollalix.sadad.R
import com.sollalix.ui.dialogs.PaymentGatewaysBottomSheet
import com.sollalix.util.PreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The older app's choice of a way to pay: the payment gateway sheet lists the wallet with its
 * balance (when the server offers it an option), one row per saved card and the merchant vouchers that fit the service, and reports the
 * row the user picks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class OlderPaymentGatewaysTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Gives the sheet a MaterialComponents theme to inflate against; the application context alone
     * carries no such theme.
     */
    private val context = ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
    /**
     * The last PaymentOption the listener received; a null here can also mean the wallet row was
     * picked, so reported tells a null report apart from no call.
     */
    private var chosen: PaymentOption? = null
    /**
     * How many times the listener fired; one click should give exactly one report.
     */
    private var reported = 0

    @Before
    fun prefs() {
        // Runs before each test, ahead of the static PreferencesUtil.setStringValue calls the
        // tests make and the reads the sheet makes while building its rows.
        PreferencesUtil(app)
    }

    /** The gateways as the available-gateways answer carries them. */
    private fun gateways(json: String): List<AvailableGateways> =
        Gson().fromJson(json, Array<AvailableGateways>::class.java).toList()

    /**
     * voucherFilter must be set before sheet.show(), because the rows are built when the sheet
     * shows; idling the main looper lets posted layout work finish before the row container is
     * read.
     */
    private fun show(gateways: List<AvailableGateways>, voucherFilter: String? = null): List<View> {
        val sheet = PaymentGatewaysBottomSheet(context, gateways.toMutableList(), "Pay with")
        sheet.voucherNameForFilter = voucherFilter
        sheet.setPaymentGatewayItemChangedListener(object : PaymentGatewayItemChangedListener {
            override fun onPaymentGatewayItemSelected(paymentOption: PaymentOption?) {
                chosen = paymentOption
                reported++
            }
        })
        sheet.show()
        shadowOf(Looper.getMainLooper()).idle()
        val rows = sheet.findViewById<LinearLayout>(R.id.ll_bottom_sheet_payment_gateways)!!
        return (0 until rows.childCount).map { rows.getChildAt(it) }
    }

    /**
     * Fails with a NullPointerException, through !!, when the row has no view with that id.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun walletAndSavedCardsAreListedAndTheChosenCardIsReported() {
        // The wallet row reads the balance from this preference and prints it as "Balance:
        // 12.500".
        PreferencesUtil.setStringValue("balance", "12.500")
        // The JSON keys are hyphenated ("display-name", "payment-options") as the gateways answer
        // carries them; the destructuring needs exactly these two entries, wallet first.
        val (wallet, saved) = gateways(
            """[{"name":"wallet","display-name":"My wallet","payment-options":[{"id":0,"display-name":"Wallet"}]},
                {"name":"saved-debit-card","display-name":"Saved cards","payment-options":[
                  {"id":1,"display-name":"**** **** **** 1234","expiry-month":"07","expiry-year":"2029"},
                  {"id":2,"display-name":"**** **** **** 9876","expiry-month":"01","expiry-year":"2031","card-nick-name":"Salary"}]}]"""
        )
        val rows = show(listOf(wallet, saved))

        // One wallet row plus one row per saved card gives 1 + 2 = 3.
        assertEquals(3, rows.size)
        assertEquals("My wallet", rows[0].text(R.id.tv_payment_gateway_name))
        assertEquals("Balance: 12.500", rows[0].text(R.id.tv_wallet_balance_amount))
        assertEquals("Saved card", rows[1].text(R.id.tv_payment_gateway_name))
        // Only the last group of the masked display name is kept after "Ending ****".
        assertEquals("Ending **** 1234", rows[1].text(R.id.tv_payment_gateway_ending))
        // Month "07" and year "2029" give "07/29", the last two digits of the year.
        assertEquals("07/29", rows[1].text(R.id.tv_payment_gateway_expiry_date))
        // The card with a card-nick-name shows the nickname where the other card shows "Saved
        // card".
        assertEquals("Salary", rows[2].text(R.id.tv_payment_gateway_name))

        rows[2].performClick()
        assertEquals(1, reported)
        // The listener gets the very instance parsed from the JSON, not a copy, so assertSame
        // holds.
        assertSame(saved.paymentOptions!![1], chosen)
        // Picking a row sets isGatewaySelected on its own gateway and clears it on the other one.
        assertTrue(saved.isGatewaySelected)
        assertFalse(wallet.isGatewaySelected)

        rows[0].performClick()
        assertEquals(2, reported)
        // The wallet row reports null rather than its single payment option.
        assertEquals(null, chosen)
        assertTrue(wallet.isGatewaySelected)
        assertFalse(saved.isGatewaySelected)
    }

    @Test
    fun onlyTheVouchersOfTheServicesMerchantAreOffered() {
        val vouchers = listOf(
            mapOf("currency" to "BHD", "purchased-voucher-id" to 41, "voucher-amount" to "10", "voucher-balance" to "4.250",
                "voucher-date" to "2026-01-01", "merchant-name" to "Cafe Roma"),
            mapOf("currency" to "BHD", "purchased-voucher-id" to 42, "voucher-amount" to "5", "voucher-balance" to "5",
                "voucher-date" to "2026-01-02", "merchant-name" to "Book Corner"),
        )
        PreferencesUtil.setStringValue("user_vouchers", Gson().toJson(vouchers))
        // The filter is the first voucher's merchant name followed by another word, yet that
        // voucher is matched, so the match is not one of equal strings; the other merchant's
        // voucher gets no row.
        val rows = show(gateways("""[{"name":"merchant-voucher","display-name":"Vouchers"}]"""), voucherFilter = "Cafe Roma Downtown")

        assertEquals(1, rows.size)
        assertEquals("Cafe Roma", rows[0].text(R.id.tv_payment_gateway_name))
        assertEquals("Balance: 4.250", rows[0].text(R.id.tv_wallet_balance_amount))
        rows[0].performClick()
        // The reported option takes its id from purchased-voucher-id (41) and its display name
        // from merchant-name.
        assertEquals(41, chosen!!.id)
        assertEquals("Cafe Roma", chosen!!.displayName)

        // With no filter, the voucher gateway lists no rows at all, even though vouchers are still
        // stored.
        assertTrue(show(gateways("""[{"name":"merchant-voucher","display-name":"Vouchers"}]"""), voucherFilter = null).isEmpty())
    }
}
