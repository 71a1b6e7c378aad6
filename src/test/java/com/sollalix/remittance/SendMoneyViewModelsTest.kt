/*
 * Exercises the send-money ViewModels directly, with the base class's sendMoneyRepository and
 * backend state and no screen. sendMoneyVM builds the send VM as the app does after the home
 * screen, and review carries it through the number check, the account list, the payment-method
 * choice and validation, then hands the validated transfer as JSON to the review VM. Tests assert
 * on the error-state flags, the responses, and the balances and records the backend holds.
 */
package com.sollalix.remittance

import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import com.sollalix.dto.response.BeneficiaryListResponseBody
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.sendmoney.R
import com.sollalix.sendmoney.viewmodels.FundTransferReviewVM
import com.sollalix.sendmoney.viewmodels.ReceiversScreenVM
import com.sollalix.sendmoney.viewmodels.SendMoneyHistoryVM
import com.sollalix.sendmoney.viewmodels.SendMoneyHomeVM
import com.sollalix.sendmoney.viewmodels.SendMoneyVM
import com.sollalix.util.UiText
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import timber.log.Timber

/** Send money: home with services and limits, receivers, a transfer to another user, history. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class SendMoneyViewModelsTest : RemitTestBase() {
    /**
     * Lazy, so the second user, starting at 5, exists only in tests that read this property; those
     * tests read it first so the user is there before any request.
     */
    private val bob by lazy { backend.state.addUser("36667777", "1111", BigDecimal("5")) }

    /** The send screen as the app fills it: services from home, the receiver checked, an account chosen. */
    private fun sendMoneyVM(phoneOrIban: String, amount: String): SendMoneyVM {
        // The services come from a home VM and are set on the send VM, as the app hands them over.
        val services = SendMoneyHomeVM(sendMoneyRepository).sendMoneyServiceResponse.await().body()
        // Eight characters count as a phone number and go under contactNumber; anything else, such
        // as a 22-character IBAN, goes under iban.
        val key = if (phoneOrIban.length == 8) "contactNumber" else "iban"
        return SendMoneyVM(sendMoneyRepository, SavedStateHandle(mapOf(key to phoneOrIban))).apply {
            sendMoneyServiceResponse = services
            onAmountEnter(amount)
        }
    }

    private fun review(vm: SendMoneyVM): FundTransferReviewVM {
        vm.checkStcPayNumber()
        // The number check's body is copied into state before the accounts are populated, and a
        // method is selected before validation.
        vm.checkStcPayNumberResponseBody.value = vm.checkStcPayNumberResponse.await().body()
        vm.populateAccountsData()
        vm.selectPaymentMethod()
        // A null validation fails the test with the error state in its message.
        val transfer = vm.validateTransaction() ?: throw AssertionError(vm.validateTransactionErrorState.toString())
        return FundTransferReviewVM(sendMoneyRepository, SavedStateHandle(mapOf("reviewFundTransfer" to Gson().toJson(transfer))))
    }

    @Test
    fun homeShowsEveryServiceWithItsLimits() {
        val body = SendMoneyHomeVM(sendMoneyRepository).sendMoneyServiceResponse.await().body()
        listOf(body.p2p!!, body.fawri!!, body.fawriPlus!!).forEach {
            // Each service's range must be non-empty and some of today's limit must remain.
            assertTrue(it.toString(), it.maximumAmount > it.minimumAmount && it.dailyRemainingLimit > 0)
        }
    }

    @Test
    fun receiverIsAddedEditedListedAndDeleted() {
        val vm = ReceiversScreenVM(sendMoneyRepository, SavedStateHandle(), app)
        vm.receiverListApiResponse.await()
        // Sets the fields and saves with argument 1; the response is reset after reading so the
        // next save awaits its own answer.
        fun save(name: String): NetworkResponse<*> {
            vm.name.value = name
            vm.iban.value = "BH67BMAG00001299123456"
            vm.addReceiverData(1)
            return vm.addReceiverApiResponse.await().also { vm.resetAddReceiverResponse() }
        }
        fun list(): List<BeneficiaryListResponseBody.Receiver> {
            // The list response is reset before each refetch, so each call reads a list fetched
            // after the latest change.
            vm.resetReceiverListResponse()
            vm.receiverListData()
            return vm.receiverListApiResponse.await().body().receivers
        }
        // The add sheet opens with resetSheetData; the add is logged as an added beneficiary.
        val logged = mutableListOf<String>()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message }
        }
        // The tree is planted only around the add and uprooted right after, so later log lines are
        // not captured.
        Timber.plant(tree)
        vm.resetSheetData()
        assertTrue(save("BOB") is NetworkResponse.Success)
        Timber.uproot(tree)
        assertTrue(logged.toString(), logged.any { it.startsWith("Event logged :: added_beneficiary ") })
        val receiver = list().single()
        assertEquals("BOB", receiver.beneficiary?.nickName)

        // The edit sheet sends the same request with the receiver's id.
        vm.id = receiver.id
        assertTrue(save("ROBERT") is NetworkResponse.Success)
        assertEquals(listOf(receiver.id to "ROBERT"), list().map { it.id to it.beneficiary?.nickName })

        // Deleting uses the id set above.
        vm.deleteReceiverData()
        vm.deleteReceiverApiResponse.await()
        assertTrue(list().isEmpty())
    }

    @Test
    fun overBalanceWrongPinAndUnknownReceiverAreRefused() {
        // Read only so the second user is added.
        bob
        cacheBalance()
        // 200 is above the sender's balance, so validation returns null with the balance flag set.
        val over = sendMoneyVM("36667777", "200")
        over.checkStcPayNumber()
        over.checkStcPayNumberResponseBody.value = over.checkStcPayNumberResponse.await().body()
        over.populateAccountsData()
        assertNull(over.validateTransaction())
        assertTrue(over.validateTransactionErrorState.availableBalanceExceeded)

        val wrongPin = review(sendMoneyVM("36667777", "10"))
        // 9999 is not the PIN; the receiver keeps its 5.
        wrongPin.sendMoney("9999")
        assertFalse(wrongPin.sendMoneyResponse.await() is NetworkResponse.Success)
        assertEquals(0, BigDecimal("5").compareTo(bob.balance))

        // A number with no user behind it fails at the check.
        val unknown = sendMoneyVM("39990000", "10")
        unknown.checkStcPayNumber()
        assertFalse(unknown.checkStcPayNumberResponse.await() is NetworkResponse.Success)
    }

    @Test
    fun aTransferOverWhatIsLeftOfTheMonthsLimitIsRefused() {
        bob
        cacheBalance()
        // 2,480 of the 2,500 month sent earlier this month: 20 left, under the day's limit and the balance.
        val earlier = java.time.LocalDate.now().withDayOfMonth(1)
        // Dated the first of this month, so it counts toward this month's total.
        user.records("transfers-1").add(mutableMapOf("date" to earlier.toString(), "amount-sent" to "2480"))
        // 50 is over the 20 left.
        val vm = sendMoneyVM("36667777", "50")
        vm.checkStcPayNumber()
        vm.checkStcPayNumberResponseBody.value = vm.checkStcPayNumberResponse.await().body()
        vm.populateAccountsData()
        assertNull(vm.validateTransaction())
        // On the 1st, the month's earlier transfers are the day's as well.
        val refused = vm.validateTransactionErrorState
        assertTrue(refused.toString(), if (earlier == java.time.LocalDate.now()) refused.dailyLimitExceeded else refused.monthlyLimitExceeded)
    }

    @Test
    fun malformedPhoneOrIbanIsCaughtBeforeAnyRequest() {
        val vm = SendMoneyVM(sendMoneyRepository, SavedStateHandle())
        // Four digits instead of eight.
        vm.onPhoneOrIbanEnter("3366")
        assertEquals(R.string.phone_number_should_be_8_digits, (vm.getPhoneOrIbanError() as UiText.StringResource).resId)
        // Check digits 00 never occur in a valid IBAN, so the format is refused.
        vm.onPhoneOrIbanEnter("BH00BMAG00001299123456")
        assertEquals(R.string.invalid_iban_format, (vm.getPhoneOrIbanError() as UiText.StringResource).resId)
        assertFalse(vm.isValidPhoneOrIban())

        val receivers = ReceiversScreenVM(sendMoneyRepository, SavedStateHandle(), app)
        // The receivers VM applies the same IBAN rule.
        receivers.onPhoneOrIbanEnter("BH00BMAG00001299123456")
        assertFalse(receivers.isPhoneOrIbanValid())
        receivers.onNameChange("BOB")
        // A name with a digit is dropped, so the state keeps BOB.
        receivers.onNameChange("BOB7")
        assertEquals("BOB", receivers.nameState.value)
    }
}
