/*
 * Drives whole service journeys under Robolectric against a backend held in host.state and
 * OlderServicesEndpoints.catalog. A test first seeds users, records or catalog entries, then logs
 * in. It reaches a screen either straight through an Intent (service) or as a user does, through
 * home, "see all" and a group (fromHome). Fragments are found by polling with screen and nested.
 * Payments end at the summary's slide-to-pay and a result activity. Most tests then check the
 * logged-in user's balance and stored records. Seeding has to come before logging in so the
 * screens load the seeded data.
 */
package com.sollalix.older

import android.content.Intent
import com.sollalix.digitalgiftcards.ui.fragment.DigitalGiftCardListFragment
import com.sollalix.digitalgiftcards.ui.fragment.DigitalGiftCardPaymentFragment
import com.sollalix.sadad.databinding.FragmentDigitalGiftCardPaymentBinding
import com.sollalix.billpayments.fragment.PaymentTabsFragment
import com.sollalix.billpayments.fragment.FavoriteBottomSheetFragment
import com.sollalix.billpayments.fragment.FavoritesListFragment
import com.sollalix.sadad.databinding.FavoriteBottomSheetBinding
import com.sollalix.billpayments.stcpostpaid.AllPostpaidNumberBottomSheetFragment
import com.sollalix.billpayments.stcpostpaid.StcPostpaidPaymentFragment
import com.sollalix.billpayments.stcpostpaid.StcPostpaidMainFragment
import com.sollalix.sadad.databinding.AllPostpaidNumberListBottomSheetBinding
import com.sollalix.sadad.databinding.FragmentStcPostpaidPaymentBinding
import com.sollalix.dashboard.top.fragments.tab3.Tab3RewardFragment
import com.sollalix.dashboard.top.fragments.tab4.Tab4SpecialOfferFragment
import com.sollalix.loyaltyrewards.ui.fragment.RedeemLoyaltyFragment
import com.sollalix.loyaltyrewards.ui.fragment.ReviewRedeemLoyaltyFragment
import com.sollalix.sadad.databinding.FragmentRedeemLoyaltyBinding
import com.sollalix.sadad.databinding.FragmentReviewRedeemLoyaltyBinding
import com.sollalix.ui.fragment.payment.PaymentFragment
import com.sollalix.ding.ui.fragment.DingPaymentAmountFragment
import com.sollalix.ding.ui.fragment.DingPaymentMsisdnFragment
import com.sollalix.flexi.ui.fragment.FlexiInvoicesFragment
import com.sollalix.giftvoucher.ui.CreateGiftVoucherFragment
import com.sollalix.moh.MohFragment
import com.google.android.material.appbar.CollapsingToolbarLayout
import stubs.backend.OlderServicesEndpoints
import androidx.appcompat.app.AlertDialog
import com.sollalix.protectservices.ui.fragment.ProtectServiceDetailFragment
import com.sollalix.sadad.databinding.BottomsheetServiceAddressBinding
import com.sollalix.sadad.databinding.BottomsheetServiceDateTimeBinding
import com.sollalix.sadad.databinding.FragmentSanitizationServiceDetailBinding
import org.robolectric.shadows.ShadowDialog
import com.sollalix.dynamicpaymentpage.ui.DynamicDetailFragment
import com.sollalix.dynamicpaymentpage.ui.DynamicListFragment
import com.sollalix.dynamicpaymentpage.ui.DynamicPaymentPageFragment
import com.sollalix.sadad.databinding.FragmentDynamicListBinding
import com.sollalix.sadad.databinding.FragmentDynamicPaymentPageBinding
import com.sollalix.sadad.databinding.ItemDynamicPaymentListChildBinding
import com.sollalix.bahrainbus.ui.GoCardActivity
import com.sollalix.bahrainbus.ui.fragment.AddGoCardFragmentKotlin
import com.sollalix.bahrainbus.ui.fragment.GoCardsListFragmentKotlin
import com.sollalix.bahrainbus.ui.fragment.RechargeGoCardFragment
import android.widget.EditText
import com.github.romychab.slidetounlock.SlideLayout
import com.sollalix.cashwithdrawal.ui.WithdrawMoneyFragment
import com.sollalix.ui.fragment.authorized.PaymentSummaryFragment
import com.sollalix.rest.dto.Info
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sollalix.sadad.databinding.FragmentFlexiInvoicesBinding
import com.sollalix.sadad.databinding.ProviderListVerticalItemBinding
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.sollalix.emergencycredit.EmergencyCreditEligibleFragment
import com.sollalix.emergencycredit.EmergencyCreditFragment
import com.sollalix.emergencycredit.EmergencyCreditNotEligibleFragment
import com.sollalix.sadad.R
import com.sollalix.ui.AuthorizedActivity
import com.sollalix.ui.fragment.authorized.ResultStatusFragment
import com.sollalix.util.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.math.BigDecimal

/**
 * The older app's services, each job after the PIN login from the screen the home's service list
 * opens, through their own fragments, against the backend replacement: emergency credit
 * asked for, found eligible and accepted (the balance rises by the credit), or refused at
 * acceptance when one is outstanding.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = com.sollalix.StcApplication::class)
class OlderServiceJobsTest : OlderJobs() {
    /** Logs in with the PIN, then opens a service's screen with the Intent the home's service list starts. */
    private fun service(type: Constants.AuthorizedActivityFragmentType, balance: String = "10.000"): AuthorizedActivity {
        // The default 10.000 is the balance the emergency credit tests start from; accepting the
        // credit takes it to 15.000.
        val home = host.logIn(phone, "1357", BigDecimal(balance))
        host.idle()
        // The NAVIGATE_TO_FRAGMENT extra picks the fragment AuthorizedActivity opens with; the
        // result of follow is cast because only an AuthorizedActivity is expected here.
        return (host.follow(Intent(home, AuthorizedActivity::class.java).putExtra("NAVIGATE_TO_FRAGMENT", type)) as AuthorizedActivity)
            .also { host.idle() }
    }

    /**
     * Null while the container holds no fragment.
     */
    private fun shown(a: FragmentActivity): Fragment? = a.supportFragmentManager.findFragmentById(R.id.authorized_fragment_container)

    /**
     * Logs in with the PIN, waits for the home's service groups that the backend offers, opens
     * them all ("see all"), taps the service's group (each of these holds one service) and
     * returns the activity that shows the service.
     */
    private fun fromHome(name: String, balance: String = "50.000"): AuthorizedActivity {
        val home = host.logIn(phone, "1357", BigDecimal(balance))
        // Gives the groups a longer wait than the default, since they arrive from the backend
        // after login.
        host.waitFor("the home's service groups", ms = 20_000) { home.findViewById<RecyclerView>(R.id.rv_service_groups)?.adapter?.itemCount?.let { it > 0 } }
        home.findViewById<View>(R.id.btn_see_all_services)!!.performClick()
        host.idle()
        // "See all" starts a new activity, so the next started activity is taken from the home's
        // shadow and followed to get the list of all groups.
        val a = host.follow(host.waitFor("all groups to open") { shadowOf(home).nextStartedActivity }) as AuthorizedActivity
        tapGroup(a, name)
        return a
    }

    /** Scrolls the list of all groups down to the group named [name] and taps it. */
    private fun tapGroup(a: AuthorizedActivity, name: String) {
        // The list may exist before it is shown; takeIf waits until it is visible.
        val groups = host.waitFor("all groups") { a.findViewById<RecyclerView>(R.id.rv_service_group_list)?.takeIf { it.isShown } }
        host.waitFor("the groups listed", ms = 20_000) { groups.adapter?.itemCount?.let { it > 0 } }
        host.idle()
        // Guards the layout: with two or more groups, more than one row must be laid out at once,
        // which a list whose rows each fill the screen would not do.
        assertTrue("the groups lie one under another, not a screen each", groups.adapter!!.itemCount < 2 || groups.childCount > 1)
        // The user scrolls the list down to the group.
        val row = (0 until groups.adapter!!.itemCount).firstNotNullOfOrNull { i ->
            groups.scrollToPosition(i)
            // Only laid-out children carry a binding, so each position is scrolled to and the
            // layout is run before the children are searched; the search stops at the first row
            // whose service group has the given name.
            host.idle()
            (0 until groups.childCount).mapNotNull { DataBindingUtil.getBinding<ProviderListVerticalItemBinding>(groups.getChildAt(it)) }
                .firstOrNull { it.serviceGroup?.name == name }
        }
        // row is null when no position held a group of that name.
        assertNotNull("the group '$name' among all groups", row)
        // The click goes to clServiceGroupItem inside the row, the view that is clickable.
        row!!.clServiceGroupItem.performClick()
        host.idle()
    }

    /**
     * The part both emergency credit tests share: the request screen opens first and, after the
     * request, the offer replaces it in the same container.
     */
    private fun emergencyCredit(): AuthorizedActivity {
        val a = service(Constants.AuthorizedActivityFragmentType.EMERGENCY_CREDIT_SERVICE_FRAGMENT)
        assertTrue(shown(a) is EmergencyCreditFragment)
        a.findViewById<View>(R.id.btnRequestCredit)!!.performClick()
        host.waitFor("the credit offered") { shown(a) is EmergencyCreditEligibleFragment }
        assertTrue(shown(a) is EmergencyCreditEligibleFragment)
        return a
    }

    @Test
    fun emergencyCreditFoundEligibleAndAcceptedRaisesTheBalance() {
        val a = emergencyCredit()
        a.findViewById<View>(R.id.btnAccept)!!.performClick()
        // Accepting starts a new activity, so the test waits for one to be queued before taking
        // it.
        host.waitFor("the next screen to start") { shadowOf(a).peekNextStartedActivity() != null }
        val result = host.follow(shadowOf(a).nextStartedActivity) as AuthorizedActivity
        host.waitFor("ResultStatusFragment") { shown(result) is ResultStatusFragment }
        // 10.000 plus the 5.000 credit gives 15.000.
        assertEquals(BigDecimal("15.000"), user.balance)
        assertEquals("Emergency credit", user.transactions.first()["description"])
    }

    @Test
    fun anEmergencyCreditTakenMeanwhileShowsNotEligibleWithTheServersReason() {
        val a = emergencyCredit()
        // Another device takes the credit while this one shows the offer.
        user.records("emergency-credits").add(mutableMapOf("total-emergency-credit-balance" to BigDecimal("5.500")))
        a.findViewById<View>(R.id.btnAccept)!!.performClick()
        host.waitFor("the refusal") { shown(a) is EmergencyCreditNotEligibleFragment }
        assertTrue(shown(a) is EmergencyCreditNotEligibleFragment)
        assertEquals("An emergency credit is outstanding", a.findViewById<TextView>(R.id.tvStatus)!!.text.toString())
        assertEquals(BigDecimal("10.000"), user.balance)
    }

    /** The fragment shown once it is of type [T] with its view, waiting for the app to put it there. */
    private inline fun <reified T : Fragment> AuthorizedActivity.screen(): T =
        host.waitFor("${T::class.java.simpleName} (showing ${shown(this)})") { (shown(this) as? T)?.takeIf { it.view != null } }

    /** The first fragment of type [T] with its view, among [fs] and their children. */
    private inline fun <reified T : Fragment> nested(fs: List<Fragment>): T? = nested(T::class.java, fs)

    /**
     * Depth first: each fragment is checked and then its children, and the first match is
     * returned; a matching fragment with no view yet is searched into, not returned.
     */
    private fun <T : Fragment> nested(type: Class<T>, fs: List<Fragment>): T? =
        fs.firstNotNullOfOrNull { f -> if (type.isInstance(f) && f.view != null) type.cast(f) else nested(type, f.childFragmentManager.fragments) }

    /** The pay page's form of the bill payment tabs shown in [a]. */
    private fun payForm(a: AuthorizedActivity): View =
        host.waysToPay(host.waitFor("the payment form") { nested<PaymentFragment>(a.screen<PaymentTabsFragment>().childFragmentManager.fragments) }).requireView()

    /** Pays the bill of the pay page's [form] with [amount]; the result shows a success. */
    private fun payBill(a: AuthorizedActivity, form: View, amount: String) {
        form.findViewById<EditText>(R.id.et_amount)!!.setText(amount)
        // Lets the amount's text watchers run before Continue is clicked.
        host.idle()
        form.findViewById<View>(R.id.btnContinue)!!.performClick()
        paySucceeds(a)
    }

    /** The row of a list at [position], scrolled to as the user does. */
    private fun row(list: RecyclerView, position: Int): View {
        // The holder exists only once the position is laid out, so the list is scrolled and idled
        // before the holder is polled for.
        list.scrollToPosition(position)
        host.idle()
        return host.waitFor("row $position") { list.findViewHolderForAdapterPosition(position)?.itemView }
    }

    /** Slides the summary's slide-to-pay all the way across, as the user pays. */
    private fun slideToPay(a: AuthorizedActivity, slider: SlideLayout = a.screen<PaymentSummaryFragment>().requireView().findViewById(R.id.btn_slide_to_pay)!!) = host.slide(slider)

    /** Slides the summary's slide-to-pay; the result screen shows a success. */
    private fun paySucceeds(a: AuthorizedActivity) {
        slideToPay(a)
        // The success flag is read from the result fragment's arguments under the summary's key.
        assertTrue(result(a).arguments!!.getBoolean(PaymentSummaryFragment.IS_TRANSACTION_SUCCESSFUL_BUNDLE_KEY))
    }

    /** The result screen that a payment opens, with its success flag. */
    private fun result(from: AuthorizedActivity): ResultStatusFragment {
        // Payment results open in a new AuthorizedActivity, which is followed before its result
        // fragment is awaited.
        val next = host.waitFor("the result screen to start") { shadowOf(from).nextStartedActivity }
        return (host.follow(next) as AuthorizedActivity).screen<ResultStatusFragment>()
    }

    @Test
    fun cashIsWithdrawnFromTheHomesServicesAndItsAmountHeldFromTheBalance() {
        val a = fromHome("Withdraw money")
        val withdraw = host.waysToPay(a.screen<WithdrawMoneyFragment>()).requireView()
        // The day's limit loads after the screen opens, so the test waits for it before typing.
        host.waitFor("the day's limit") { withdraw.findViewById<TextView>(R.id.tv_withdrawal_limit)!!.text.isNotEmpty() }
        withdraw.findViewById<EditText>(R.id.et_amount)!!.setText("20")
        host.idle()
        withdraw.findViewById<View>(R.id.btn_continue)!!.performClick()
        paySucceeds(a)
        // 50.000 minus the 20 withdrawn gives 30.000; the record keeps the amount as "20.0".
        assertEquals(BigDecimal("30.000"), user.balance)
        assertEquals("20.0", user.records("cash-withdrawals").single()["amount"])
    }

    @Test
    fun aGoCardIsAddedThenRechargedWithAPassFromTheBalance() {
        val a = fromHome("Bahrain bus GO card")
        val empty = a.screen<GoCardsListFragmentKotlin>().requireView()
        // A new user has no cards, so the empty-list view and its add button show first.
        host.waitFor("the empty list") { empty.findViewById<View>(R.id.ll_no_go_cards)!!.visibility == View.VISIBLE }
        empty.findViewById<View>(R.id.btn_add_recharge_go_card)!!.performClick()
        val add = host.follow(host.waitFor("the add screen") { shadowOf(a).nextStartedActivity }) as GoCardActivity
        val form = host.waitFor("the add form") { add.supportFragmentManager.fragments.firstOrNull { it is AddGoCardFragmentKotlin }?.view }
        form.findViewById<EditText>(R.id.et_go_card_number)!!.setText("12345678901234567")
        host.idle()
        form.findViewById<View>(R.id.btn_add_go_card)!!.performClick()
        // The add activity finishes once the card is saved, and that is what the test waits for.
        host.waitFor("the card added") { add.isFinishing }
        assertEquals("12345678901234567", user.records("go-cards").single()["card-number"])

        // Back on the list, which loads the cards again.
        a.onBackPressedDispatcher.onBackPressed()
        tapGroup(a, "Bahrain bus GO card")
        val list = a.screen<GoCardsListFragmentKotlin>().requireView()
        val cards = host.waitFor("the card listed") { list.findViewById<RecyclerView>(R.id.rv_go_cards)!!.takeIf { it.childCount == 1 } }
        cards.getChildAt(0).findViewById<View>(R.id.rb_select_go_card)!!.performClick()
        host.idle()
        // Recharge is only enabled once a card is selected through its radio button.
        assertTrue(list.findViewById<View>(R.id.btn_add_recharge_go_card)!!.isEnabled)
        list.findViewById<View>(R.id.btn_add_recharge_go_card)!!.performClick()
        val recharge = host.waysToPay(a.screen<RechargeGoCardFragment>()).requireView()
        // Three passes are offered; row 1 is the second pass, and 50.000 to 45.000 means it costs
        // 5.000.
        val passes = host.waitFor("the passes") { recharge.findViewById<RecyclerView>(R.id.rv_go_card_passes)!!.takeIf { it.adapter?.itemCount == 3 } }
        row(passes, 1).performClick()
        host.idle()
        recharge.findViewById<View>(R.id.btn_pay)!!.performClick()
        paySucceeds(a)
        assertEquals(BigDecimal("45.000"), user.balance)
    }

    @Test
    fun theSummarysAlertMessageIsShownAboveTheSlideToPay() {
        val home = host.logIn(phone, "1357")
        // The summary takes the "Alert Message" entry of the Info map and shows it as the
        // disclaimer above the slider.
        val info = Info().apply { information = mutableMapOf("Alert Message" to "Tap the card on boarding", "amount" to "15") }
        // CLASS_NAME names the fragment class to show, and the Info travels under the summary's
        // bundle key.
        val a = host.follow(Intent(home, AuthorizedActivity::class.java).putExtra(AuthorizedActivity.CLASS_NAME, PaymentSummaryFragment::class.java)
            .putExtra("payment_summary_info_bundle_key", info)) as AuthorizedActivity
        val alert = a.screen<PaymentSummaryFragment>().requireView().findViewById<TextView>(R.id.tv_summary_disclaimer)!!
        assertEquals(View.VISIBLE, alert.visibility)
        assertEquals("Tap the card on boarding", alert.text.toString())
    }

    @Test
    fun aGiftVoucherSentToAnotherCustomerLowersTheBalanceAndReachesTheirVouchers() {
        // The receiver must exist before the journey starts; the voucher is checked in their
        // records, not the sender's.
        val friend = host.state.addUser("97333998877", "2468", BigDecimal.ZERO)
        val a = fromHome("Send a gift voucher")
        val form = host.waysToPay(a.screen<CreateGiftVoucherFragment>()).requireView()
        host.waitFor("the occasions") { form.findViewById<RecyclerView>(R.id.rv_voucher_event)!!.adapter?.itemCount == 2 }
        form.findViewById<EditText>(R.id.etMsisdn)!!.setText("33998877")
        form.findViewById<EditText>(R.id.etAmount)!!.setText("5")
        host.idle()
        // Continue is enabled only once the number and amount are accepted.
        assertTrue(form.findViewById<View>(R.id.btnContinue)!!.isEnabled)
        form.findViewById<View>(R.id.btnContinue)!!.performClick()
        paySucceeds(a)
        // 50.000 minus the voucher's 5 gives 45.000; the receiver's voucher holds the whole 5.000
        // as its remaining amount.
        assertEquals(BigDecimal("45.000"), user.balance)
        val voucher = friend.records("gift-vouchers").single()
        assertEquals("5.000", voucher["remaining-amount"])
        assertEquals("balloons", voucher["image"])
    }

    @Test
    fun aGiftVoucherOfAServiceWithNoMaximumCanBeContinued() {
        // Removes the maximum before the screen loads, so the amount check runs with no maximum;
        // Continue must still be enabled for 5.
        OlderServicesEndpoints.catalog(host.state).service("send-stc-gift-voucher").remove("max-amount")
        host.state.addUser("97333998877", "2468", BigDecimal.ZERO)
        val a = fromHome("Send a gift voucher")
        val form = host.waysToPay(a.screen<CreateGiftVoucherFragment>()).requireView()
        host.waitFor("the occasions") { form.findViewById<RecyclerView>(R.id.rv_voucher_event)!!.adapter?.itemCount == 2 }
        form.findViewById<EditText>(R.id.etMsisdn)!!.setText("33998877")
        form.findViewById<EditText>(R.id.etAmount)!!.setText("5")
        host.idle()
        assertTrue(form.findViewById<View>(R.id.btnContinue)!!.isEnabled)
    }

    @Test
    fun anInternationalTopUpOffersTheNumbersRangeAndIsPaidFromTheBalance() {
        val a = fromHome("International top-up")
        val number = a.screen<DingPaymentMsisdnFragment>().requireView()
        number.findViewById<EditText>(R.id.et_ding_msisdn)!!.setText("919876543210")
        host.idle()
        number.findViewById<View>(R.id.btn_ding_next)!!.performClick()
        val amount = host.waysToPay(a.screen<DingPaymentAmountFragment>()).requireView()
        amount.findViewById<EditText>(R.id.et_amount)!!.setText("60")
        host.idle()
        // 60 exceeds the range the number's operator accepts, so Next stays disabled; 12 lies
        // inside it.
        assertFalse("more than the number's operator takes", amount.findViewById<View>(R.id.btnDingNext)!!.isEnabled)
        amount.findViewById<EditText>(R.id.et_amount)!!.setText("12")
        host.idle()
        assertTrue(amount.findViewById<View>(R.id.btnDingNext)!!.isEnabled)
        amount.findViewById<View>(R.id.btnDingNext)!!.performClick()
        paySucceeds(a)
        // 50.000 minus 12 gives 38.000.
        assertEquals(BigDecimal("38.000"), user.balance)
        assertEquals("International top-up", user.transactions.first()["description"])
    }

    @Test
    fun aFlexiPermitInvoicePickedFromTheListIsPaidAndLeavesTheList() {
        // The permit and two invoices of 30.000 each are stored before login, so the list shows
        // both unpaid invoices.
        host.state.addUser(phone, "1357", BigDecimal("50.000")).apply {
            records("flexi-permit").add(mutableMapOf("permit-no" to "FP-1001"))
            records("flexi-invoices").add(flexiInvoice("INV-7", "May", "30.000"))
            records("flexi-invoices").add(flexiInvoice("INV-8", "June", "30.000"))
        }
        val a = fromHome("Flexi visa payment")
        val invoices = a.screen<FlexiInvoicesFragment>().requireView()
        val list = host.waitFor("the unpaid invoices") { invoices.findViewById<RecyclerView>(R.id.rv_flexi_invoices)!!.takeIf { it.childCount > 0 } }
        // The first child is the first invoice, INV-7; paying it leaves only INV-8 stored.
        list.getChildAt(0).performClick()
        host.waysToPay(a.screen<FlexiInvoicesFragment>())
        // Continue is reached through the data binding of the invoices view, not by id.
        DataBindingUtil.getBinding<FragmentFlexiInvoicesBinding>(invoices)!!.btnContinue.performClick()
        paySucceeds(a)
        // 50.000 minus one invoice of 30.000 gives 20.000.
        assertEquals(BigDecimal("20.000"), user.balance)
        assertEquals(listOf("INV-8"), user.records("flexi-invoices").map { it["invoice-no"] })
    }

    private fun flexiInvoice(number: String, month: String, amount: String) = mutableMapOf<String, Any?>(
        "invoice-month" to month, "invoice-year" to "2026", "invoice-no" to number, "invoice-issuance-date" to "01/05/2026",
        "invoice-due-date" to "31/05/2026", "invoice-amount" to amount, "invoice-currency" to "BHD", "is-enabled" to true)

    @Test
    fun aHealthCentreInvoiceFoundByCprIsPaidFromTheBalance() {
        // The invoice is keyed by the CPR the user types; paying it empties that CPR's list.
        OlderServicesEndpoints.catalog(host.state).mohInvoices["850101234"] = mutableListOf(
            mutableMapOf<String, Any?>("id" to 41, "amount" to 12.5, "cpr" to "850101234", "Invoice-number" to "MOH-41",
                "expiry-date" to "30/06/2026", "cashier-name" to "Salmaniya", "branch-name" to "Manama", "KeyValuePair" to null))
        val a = fromHome("Health centres")
        val moh = host.waysToPay(a.screen<MohFragment>()).requireView()
        assertEquals("the service's name heads its screen", "Health centres",
            moh.findViewById<CollapsingToolbarLayout>(R.id.htabCollapseToolbar)!!.title)
        moh.findViewById<EditText>(R.id.et_moh_target)!!.setText("850101234")
        host.idle()
        // The first Continue looks up the CPR's invoices, and the second one, after the list
        // shows, goes on to payment.
        moh.findViewById<View>(R.id.btnContinue)!!.performClick()
        host.waitFor("the CPR's invoices") { moh.findViewById<View>(R.id.rv_target_invoices)!!.visibility == View.VISIBLE }
        moh.findViewById<View>(R.id.btnContinue)!!.performClick()
        paySucceeds(a)
        // 50.000 minus the invoice's 12.5 gives 37.500.
        assertEquals(BigDecimal("37.500"), user.balance)
        assertTrue(OlderServicesEndpoints.catalog(host.state).mohInvoices["850101234"]!!.isEmpty())
    }

    @Test
    fun aPostpaidBillIsPaidForANumberFromTheBillPaymentTabs() {
        val a = fromHome("Batelco postpaid")
        val form = payForm(a)
        form.findViewById<EditText>(R.id.et_msisdn)!!.setText("33001122")
        // The number is typed before payBill, which types the amount and goes through the summary.
        payBill(a, form, "7.5")
        assertEquals(BigDecimal("42.500"), user.balance)
        assertEquals("Batelco postpaid", user.transactions.first()["description"])
    }

    @Test
    fun aPostpaidBillWhoseVatNoteHasTwoWordsShowsTheNoteAndIsPaid() {
        // vatApply gives the service a VAT note of two words, which the form shows in
        // tv_vat_description; the payment still goes through.
        OlderServicesEndpoints.catalog(host.state).service("batelco-postpaid").put("vatApply", mapOf("vatDescription" to "VAT included"))
        val a = fromHome("Batelco postpaid")
        val form = payForm(a)
        assertEquals("VAT included", form.findViewById<TextView>(R.id.tv_vat_description)!!.text.toString().trim())
        form.findViewById<EditText>(R.id.et_msisdn)!!.setText("33001122")
        payBill(a, form, "7.5")
        assertEquals(BigDecimal("42.500"), user.balance)
    }

    @Test
    fun allThePostpaidNumbersOfTheCustomerArePaidAtOnceForTheirTotal() {
        // Two numbers with 12.5 and 8.5 outstanding are stored under the customer's number; paying
        // the total takes 21.000 from 50.000, leaving 29.000.
        OlderServicesEndpoints.catalog(host.state).postpaidNumbers["33001122"] = listOf(
            mutableMapOf("Msisdn" to "36001122", "OutstandingAmount" to 12.5), mutableMapOf("Msisdn" to "36002233", "OutstandingAmount" to 8.5))
        val a = fromHome("stc postpaid")
        // The user scrolls the postpaid menu down to its second entry.
        val menu = host.waitFor("the postpaid menu") { nested<StcPostpaidMainFragment>(a.supportFragmentManager.fragments) }
        // Position 1 of the postpaid menu is the pay-all entry, which the next assertion checks by
        // its text.
        val all = row(menu.requireView().findViewById(R.id.rvList)!!, 1)
        assertEquals(listOf(a.getString(R.string.pay_all_numbers)), host.texts(all))
        all.performClick()
        host.idle()
        val numbers = host.waitFor("the customer's numbers") {
            nested<AllPostpaidNumberBottomSheetFragment>(a.supportFragmentManager.fragments)
                ?.let { DataBindingUtil.getBinding<AllPostpaidNumberListBottomSheetBinding>(it.requireView()) }
                ?.takeIf { it.rvNumbersList.adapter?.itemCount == 2 }
        }
        // Select all picks both numbers, so Continue carries both to the payment screen.
        numbers.tvSelectAll.performClick()
        host.idle()
        numbers.btnContinue.performClick()
        host.idle()
        val pay = DataBindingUtil.getBinding<FragmentStcPostpaidPaymentBinding>(
            host.waysToPay(host.waitFor("the numbers' bills") { nested<StcPostpaidPaymentFragment>(a.supportFragmentManager.fragments) }).requireView())!!
        // Picking the pay-total option pays the sum of the numbers' bills, not a typed amount.
        pay.clPayTotal.performClick()
        host.idle()
        pay.btnProceed.performClick()
        paySucceeds(a)
        assertEquals(BigDecimal("29.000"), user.balance)
        assertEquals("stc postpaid", user.transactions.first()["description"])
    }

    /** The home's reward card. */
    private fun rewardCard(home: android.app.Activity): Tab3RewardFragment =
        host.waitFor("the reward card on the home") { nested<Tab3RewardFragment>((home as FragmentActivity).supportFragmentManager.fragments) }

    @Test
    fun aCampaignRewardGivenAsABareNumberShowsOnTheHomesCampaignCard() {
        // The campaign record is stored before login with availed-reward given as the plain string
        // "5", and the card must show it unchanged.
        host.knownUser(phone, "1357", BigDecimal("30.000")).records("sas-campaign").add(linkedMapOf("show-campaign" to true, "availed-reward" to "5", "total-available-rewards" to "10"))
        val home = host.logIn(phone, "1357", BigDecimal("30.000"))
        // The card is the third or the fourth page, as the rewards answer came first or not; the
        // pager creates the fourth only when the customer turns to it.
        host.waitFor("the special offers tab") {
            // The tab is found by its title rather than by index, because its position depends on
            // which answer came first.
            home.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout_container)?.let { tabs ->
                (0 until tabs.tabCount).mapNotNull(tabs::getTabAt).firstOrNull { it.text == home.getString(R.string.special_offers) }
            }
        }.select()
        val campaign = host.waitFor("the campaign card on the home") { nested<Tab4SpecialOfferFragment>((home as FragmentActivity).supportFragmentManager.fragments) }
        host.waitFor("the reward earned") { campaign.requireView().findViewById<TextView>(R.id.tvEarned)!!.text.toString() == "5" }
    }

    @Test
    fun theRewardsInformationLeadsACustomerNotRegisteredToJoinTheRewards() {
        val home = host.logIn(phone, "1357", BigDecimal("30.000"))
        val reward = rewardCard(home)
        // A customer with no loyalty record is invited to join, and the information screen shows 0
        // points.
        host.waitFor("the invitation to join") { reward.requireView().findViewById<TextView>(R.id.tvRewardsDesc)!!.text.toString() == home.getString(R.string.join_stc_rewards_and_earn) }
        reward.requireView().findViewById<View>(R.id.ivInfo)!!.performClick()
        val info = host.follow(host.waitFor("the rewards information to open") { shadowOf(home).nextStartedActivity }) as AuthorizedActivity
        assertEquals("0", info.findViewById<TextView>(R.id.tvPointsValue)!!.text.toString())
        info.findViewById<View>(R.id.clRedeemPoints)!!.performClick()
        val rewards = host.follow(host.waitFor("the onboarding to open") { shadowOf(info).nextStartedActivity }) as FragmentActivity
        host.waitFor("the onboarding") { rewards.findViewById<View>(R.id.btn_join_stc_rewards) }.performClick()
        val terms = ShadowDialog.getLatestDialog() as AlertDialog
        // The join dialog keeps its positive button disabled until the terms checkbox is ticked.
        assertFalse(terms.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled)
        terms.findViewById<android.widget.CheckBox>(R.id.cb_terms)!!.performClick()
        terms.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val result = host.follow(host.waitFor("the result") { shadowOf(rewards).nextStartedActivity }) as AuthorizedActivity
        assertTrue(result.screen<ResultStatusFragment>().arguments!!.getBoolean(PaymentSummaryFragment.IS_TRANSACTION_SUCCESSFUL_BUNDLE_KEY))
        // Joining stores exactly one loyalty record for the user.
        assertEquals(1, user.records("loyalty").size)
    }

    @Test
    fun aBillNumberSavedAsAFavouriteIsPaidAgainFromTheFavouritesTab() {
        val a = fromHome("Batelco postpaid")
        payForm(a).findViewById<EditText>(R.id.et_msisdn)!!.setText("33001122")
        host.idle()
        payForm(a).findViewById<View>(R.id.cbFavorite)!!.performClick()
        val sheet = host.waitFor("the favourite sheet") { nested<FavoriteBottomSheetFragment>(a.supportFragmentManager.fragments) }
        DataBindingUtil.getBinding<FavoriteBottomSheetBinding>(sheet.requireView())!!.apply {
            etNickName.setText("Home line")
            host.idle()
            btnSave.performClick()
        }
        // The favourites tab lists it; tapped, it fills the pay page's number.
        host.waitFor("the sheet to close") { nested<FavoriteBottomSheetFragment>(a.supportFragmentManager.fragments) == null }
        host.waitFor("the favourite listed") {
            nested<FavoritesListFragment>(a.supportFragmentManager.fragments)?.requireView()?.let { host.viewWithText(it, "Home line") }
        }
        // The number is cleared first, so the number that shows afterwards can only have come from
        // tapping the favourite.
        payForm(a).findViewById<EditText>(R.id.et_msisdn)!!.setText("")
        host.tapText(a, "Home line")
        val form = host.waitFor("the number filled in") { payForm(a).takeIf { it.findViewById<EditText>(R.id.et_msisdn)!!.text.toString() == "33001122" } }
        payBill(a, form, "7.5")
        assertEquals(BigDecimal("42.500"), user.balance)
        // One favourite is stored, and its account-id is the number typed.
        assertEquals("33001122", user.records("bill-payment-favorites").single()["account-id"])
    }

    @Test
    fun loyaltyPointsEarnedByPaymentsAreRedeemedFromTheHomesRewardCardIntoTheBalance() {
        // The loyalty record and a 20.000 payment are stored before login; the home then shows 200
        // points for that payment.
        host.state.addUser(phone, "1357", BigDecimal("50.000")).apply {
            records("loyalty").add(mutableMapOf("redeemed" to 0))
            post("payment", BigDecimal("-20.000"), "Batelco postpaid")
        }
        val home = host.logIn(phone, "1357", BigDecimal("30.000"))
        val reward = rewardCard(home)
        // The points arrive after the card is shown, so the test waits for the text to reach
        // "200".
        host.waitFor("the points") { reward.requireView().findViewById<TextView>(R.id.tvPointsValue)!!.text.toString() == "200" }
        reward.requireView().findViewById<View>(R.id.clRedeemPoints)!!.performClick()
        host.idle()
        val rewards = host.follow(host.waitFor("the rewards to open") { shadowOf(home).nextStartedActivity }) as FragmentActivity
        val redeem = host.waitFor("the redeem screen") { rewards.supportFragmentManager.fragments.firstOrNull { it is RedeemLoyaltyFragment && it.view != null } }
        val form = DataBindingUtil.getBinding<FragmentRedeemLoyaltyBinding>(redeem.requireView())!!
        form.btnRedeemAllPoints.performClick()
        host.idle()
        form.btnContinue.performClick()
        host.idle()
        val review = host.waitFor("the review") { rewards.supportFragmentManager.fragments.firstOrNull { it is ReviewRedeemLoyaltyFragment && it.view != null } }
        host.slide(DataBindingUtil.getBinding<FragmentReviewRedeemLoyaltyBinding>(review.requireView())!!.btnSlideToPay)
        val result = host.follow(host.waitFor("the result") { shadowOf(rewards).nextStartedActivity }) as AuthorizedActivity
        result.screen<ResultStatusFragment>()
        // Redeeming all 200 points adds 2.000, so 30.000 becomes 32.000, and the record counts 200
        // redeemed.
        assertEquals(BigDecimal("32.000"), user.balance)
        assertEquals(200, user.records("loyalty").single()["redeemed"])
    }

    @Test
    fun aDigitalGiftCardPickedFromTheBrandsIsBoughtAtItsPrice() {
        val a = fromHome("Digital gift cards")
        val brands = a.screen<DigitalGiftCardListFragment>().requireView()
        val list = host.waitFor("the brands") { brands.findViewById<RecyclerView>(R.id.rv_digital_gift_cards)!!.takeIf { it.childCount > 0 } }
        list.getChildAt(0).performClick()
        val card = host.waysToPay(a.screen<DigitalGiftCardPaymentFragment>()).requireView()
        DataBindingUtil.getBinding<FragmentDigitalGiftCardPaymentBinding>(card)!!.btnContinue.performClick()
        paySucceeds(a)
        // 50.000 to 46.100 means the first card type is priced at 3.900.
        assertEquals(BigDecimal("46.100"), user.balance)
        assertEquals("P-10", user.records("digital-gift-cards").single()["product-id"])
    }

    @Test
    fun aDigitalGiftCardOfTheSecondTypeIsBoughtAtThatTypesPrice() {
        // The brand also sells a UK card type, found only in the UK region.
        val brand = OlderServicesEndpoints.catalog(host.state).giftCardBrands.single()
        @Suppress("UNCHECKED_CAST")
        val cards = brand["card-details"] as MutableList<MutableMap<String, Any>>
        // The new entry copies the first card's fields into a LinkedHashMap and overrides its
        // type, region, product and prices, so the first entry is left unchanged.
        cards.add(LinkedHashMap(cards[0]).apply {
            putAll(mapOf("card-type" to "PSN-UK", "region-name" to "UK", "product-id" to "P-UK", "denomination" to "5 GBP", "original-price" to "5.000", "final-price" to "5.000"))
        })
        brand["card-types"] = listOf(mapOf("card-name" to "PSN"), mapOf("card-name" to "PSN-UK"))
        // The added region lists only the second card type, tying that type to its region.
        brand["regions"] = (brand["regions"] as List<*>) + mapOf("region-name" to "UK", "region-image" to "", "card-types" to listOf("PSN-UK"))
        val a = fromHome("Digital gift cards")
        val brands = a.screen<DigitalGiftCardListFragment>().requireView()
        val list = host.waitFor("the brands") { brands.findViewById<RecyclerView>(R.id.rv_digital_gift_cards)!!.takeIf { it.childCount > 0 } }
        list.getChildAt(0).performClick()
        val card = DataBindingUtil.getBinding<FragmentDigitalGiftCardPaymentBinding>(host.waysToPay(a.screen<DigitalGiftCardPaymentFragment>()).requireView())!!
        // Child 1 is the second card type; the purchase records its product id, and its final
        // price of 5.000 leaves 45.000.
        host.waitFor("the card types") { card.rvDigitalGiftCardType.takeIf { it.childCount == 2 } }.getChildAt(1).performClick()
        host.idle()
        card.btnContinue.performClick()
        paySucceeds(a)
        assertEquals("P-UK", user.records("digital-gift-cards").single()["product-id"])
        assertEquals(BigDecimal("45.000"), user.balance)
    }

    @Test
    fun aWithdrawalUnderTheLeastOrOverTheBalanceOrTheDaysLimitCannotGoOn() {
        // A balance of 500.000 means 301 is not over the balance, so its refusal comes from the
        // day's limit.
        val a = fromHome("Withdraw money", balance = "500.000")
        val withdraw = a.screen<WithdrawMoneyFragment>().requireView()
        host.waitFor("the day's limit") { withdraw.findViewById<TextView>(R.id.tv_withdrawal_limit)!!.text.isNotEmpty() }
        val amount = withdraw.findViewById<EditText>(R.id.et_amount)!!
        val next = withdraw.findViewById<View>(R.id.btn_continue)!!
        // Each pair is an amount typed and whether Continue should then be enabled: 0.5 is under
        // the least amount, 301 is over the day's limit, and 250 is within both.
        for ((typed, allowed) in listOf("0.5" to false, "301" to false, "250" to true)) {
            amount.setText(typed)
            host.idle()
            assertEquals("withdrawing $typed", allowed, next.isEnabled)
        }
    }

    /** A fine listed for a CPR, walked from the home through the dynamic form and list to its details. */
    private fun trafficFineDetails(): AuthorizedActivity {
        // One fine is stored for the CPR with a single property; its amount of 12.5 is what gets
        // paid.
        OlderServicesEndpoints.catalog(host.state).trafficFines["850101234"] = mutableListOf(
            mutableMapOf("id" to 7, "heading" to "Speeding", "sub-heading" to "Budaiya highway", "amount" to 12.5,
                "properties" to listOf(mapOf("key" to "Plate", "value" to "12345"))))
        val a = fromHome("Traffic fines")
        val form = DataBindingUtil.getBinding<FragmentDynamicPaymentPageBinding>(a.screen<DynamicPaymentPageFragment>().requireView())!!
        // The dynamic form builds its fields at run time, so the CPR field is found as the first
        // EditText under llForDynamicItems.
        val cpr = host.waitFor("the CPR field") { host.find(form.llForDynamicItems) { it is EditText } as EditText? }
        cpr.setText("850101234")
        host.idle()
        form.btnContinue.performClick()
        val list = DataBindingUtil.getBinding<FragmentDynamicListBinding>(a.screen<DynamicListFragment>().requireView())!!
        // Position 1 of the expandable list holds the fine's row, which the heading check
        // confirms.
        val fine = DataBindingUtil.getBinding<ItemDynamicPaymentListChildBinding>(row(list.elvCategories, 1))!!
        assertEquals("Speeding", fine.tvHeading.text.toString())
        fine.clMain.performClick()
        list.btnContinue.performClick()
        return a
    }

    @Test
    fun aTrafficFineListedForTheCprIsPaidFromItsDetailsOnTheDynamicPages() {
        val a = trafficFineDetails()
        val detail = a.screen<DynamicDetailFragment>().requireView()
        // The details list the fine's property key and value and a total line; the texts are in
        // the message to show what was there.
        assertTrue("${host.texts(detail)}", host.texts(detail).containsAll(listOf("Plate", "12345", "Total Amount")))
        slideToPay(a, detail.findViewById(R.id.btn_slide_to_pay)!!)
        assertTrue(result(a).arguments!!.getBoolean(PaymentSummaryFragment.IS_TRANSACTION_SUCCESSFUL_BUNDLE_KEY))
        // 50.000 minus the 12.5 fine gives 37.500, and the fine is taken off the CPR's list.
        assertEquals(BigDecimal("37.500"), user.balance)
        assertEquals("Traffic fines", user.transactions.first()["description"])
        assertTrue(OlderServicesEndpoints.catalog(host.state).trafficFines["850101234"]!!.isEmpty())
    }

    @Test
    fun aTrafficFinesDetailsShownAgainWithANewViewListTheirRowsOnce() {
        val a = trafficFineDetails()
        // The details' view is made again for the same fragment, as on return from the web payment page.
        val detail = a.screen<DynamicDetailFragment>()
        // Detaching and attaching the same fragment makes its view again; the total line must then
        // appear once, not once for each time the view was made.
        a.supportFragmentManager.beginTransaction().detach(detail).commitNow()
        a.supportFragmentManager.beginTransaction().attach(detail).commitNow()
        host.idle()
        assertEquals(listOf("Total Amount"), host.texts(detail.requireView()).filter { it == "Total Amount" })
    }

    /** The sheet shown over [a] under [tag], with its binding. */
    private fun <B : androidx.databinding.ViewDataBinding> sheet(a: AuthorizedActivity, tag: String): B =
        DataBindingUtil.getBinding(host.waitFor("the $tag sheet") { a.supportFragmentManager.findFragmentByTag(tag)?.view })!!

    @Test
    fun aHomeSanitizationVisitIsBookedAtTheAddressOnFileForTheNextDaysFirstSlotAndPaid() {
        // The address on file comes from the KYC record; the address sheet shows it prefilled,
        // with building 340.
        host.state.addUser(phone, "1357", BigDecimal("50.000")).records("older-kyc-details")
            .add(mutableMapOf("flat" to "12", "building" to "340", "road" to "1705", "block" to "317", "city" to "Manama"))
        val a = fromHome("Home sanitization")
        val visit = DataBindingUtil.getBinding<FragmentSanitizationServiceDetailBinding>(a.screen<ProtectServiceDetailFragment>().requireView())!!
        // Picks the first plan, whose price of 15.0 is what the summary receives.
        row(visit.rvServicePlans, 0).performClick()
        host.idle()
        // The address sheet holds the profile's address; the visit goes to another flat of the building.
        visit.btnAddress.performClick()
        val address = sheet<BottomsheetServiceAddressBinding>(a, "address")
        assertEquals("340", address.etBuilding.text.toString())
        address.etFlat.setText("14")
        address.btnConfirm.performClick()
        host.idle()
        // Confirming the sheet with flat 14 rewrites the visit's address, with the other fields
        // kept from the profile.
        assertEquals("Flat 14, Building 340, Road 1705, Block 317, Manama", visit.tvAddress.text.toString())
        // The date and time sheet offers the next day's free slots, the first one picked.
        visit.btnDateTime.performClick()
        val slots = sheet<BottomsheetServiceDateTimeBinding>(a, "schedule")
        // The waits for three slots and an enabled Confirm go together, since the first slot is
        // preselected.
        host.waitFor("the day's free slots") { slots.rvTimeSlots.adapter?.itemCount == 3 && slots.btnConfirm.isEnabled }
        slots.btnConfirm.performClick()
        host.idle()
        host.waysToPay(a.screen<ProtectServiceDetailFragment>()) // asked for once the slots are in
        visit.btnContinue.performClick()
        host.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(15.0, a.screen<PaymentSummaryFragment>().requireArguments().getDouble("amount_bundle_key"), 0.0)
        paySucceeds(a)
        assertEquals(BigDecimal("35.000"), user.balance)
        // The visit is booked for tomorrow, written as MM/dd/yyyy, the same form the stored visit
        // and the booked slots use.
        val day = java.time.LocalDate.now().plusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy"))
        assertEquals(mapOf("service" to "home-sanitization", "date" to day, "time" to "09:00 AM - 11:00 AM",
            "address" to "Flat 14, Building 340, Road 1705, Block 317, Manama"), user.records("sanitization-visits").single())
        // Booking takes the day's first slot, which the catalog then lists as booked.
        assertEquals(listOf("09:00 AM - 11:00 AM"), OlderServicesEndpoints.catalog(host.state).bookedSlots[day])
    }
}
