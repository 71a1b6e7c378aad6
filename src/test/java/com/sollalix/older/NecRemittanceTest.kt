/*
 * Drives the NEC remittance endpoints of a local BackendServer over HTTP and reads each answer
 * into the nec package's response dtos with Gson. post sends JSON to a path under
 * /api/v2/mob-cus/; nec wraps a call under NECRemit/ with the session id and extra raw fields;
 * session adds a user to the backend's state and opens a session for it. Each test gets its own
 * server, started on a free port and stopped in @After, so users, beneficiaries and balances never
 * carry over between tests. The tests cover registration, choosing beneficiaries through the bank
 * pickers, a quoted and paid transfer with its history, and refused inputs.
 */
package com.sollalix.older

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sollalix.nec.rest.dto.response.FetchBankListByCountryResponse
import com.sollalix.nec.rest.dto.response.FetchBeneficiariesResponse
import com.sollalix.nec.rest.dto.response.FetchBranchListByBankResponse
import com.sollalix.nec.rest.dto.response.FetchBranchListViaSwiftCodeResponse
import com.sollalix.nec.rest.dto.response.FetchNecBranchesResponse
import com.sollalix.nec.rest.dto.response.FetchStateListByBankResponse
import com.sollalix.nec.rest.dto.response.NecAddUpdateBeneficiaryResponse
import com.sollalix.nec.rest.dto.response.NecFetchEkycCheckResponse
import com.sollalix.nec.rest.dto.response.NecTermsAndConditionsResponse
import com.sollalix.nec.rest.dto.response.NecTransactionsStatusResponse
import com.sollalix.nec.rest.dto.response.RegisterNecUserResponse
import com.sollalix.nec.rest.dto.response.RepeatNecTransactionResponse
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.rest.dto.response.NecUserStatusResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.backend.BackendServer
import java.math.BigDecimal

/**
 * The older app's NEC remittance against the /api/v2/mob-cus/ backend, its answers read by the nec
 * package's own response dtos: registration, beneficiaries with the bank, state and branch pickers,
 * and a transfer quoted, paid and shown in the transfer history.
 */
class NecRemittanceTest {
    /**
     * Port 0 lets the system pick a free port, which backend.url() then reports.
     */
    private val backend = BackendServer.start(0)
    private val http = OkHttpClient()

    @After
    fun stop() = backend.stop()

    /**
     * Posts JSON to the path under the backend's /api/v2/mob-cus/ prefix and parses the body into
     * the given type; use closes the response even when parsing throws.
     */
    private fun <T> post(path: String, json: String, type: Class<T>): T {
        val request = Request.Builder().url(backend.url() + "/api/v2/mob-cus/" + path)
            .post(json.toRequestBody("application/json".toMediaType())).build()
        http.newCall(request).execute().use {
            return Gson().fromJson(it.body!!.string(), type)
        }
    }

    /** An NEC call of the session, with the request's other fields. */
    private fun <T> nec(path: String, session: String, type: Class<T>, fields: String = ""): T =
        post("NECRemit/$path", """{"session-id":"$session"${if (fields.isEmpty()) "" else ",$fields"}}""", type)

    /**
     * Adds a user with the given balance to the backend's state. When registered is true, the user
     * also gets a nec-customer record with status 300 and user-id C1, so the NEC calls treat it as
     * an existing customer without a registration call. The returned string is the session id.
     */
    private fun session(registered: Boolean, balance: String = "0"): String {
        val user = backend.state.addUser("97333000111", "1357", BigDecimal(balance))
        if (registered) user.records("nec-customer").add(mutableMapOf("status" to 300, "user-id" to "C1"))
        return backend.state.openSession(user)
    }

    /**
     * Raw field text without braces, for nec's fields argument: a beneficiary with pickup-method
     * 2, bank, branch, account number and INR currency. Several tests edit single fields of it
     * with replace.
     */
    private val bankTransfer = """"pickup-method":"2","country-code":"IN","beneficiary-name":"Ravi Kumar",
        "account-number":"00112233445","bank-id":"11","branch-id":"1101","beneficiary-currency":"INR""""

    @Test
    fun registrationLeavesTheCustomerPendingUntilNecVerifies() {
        val s = session(registered = false)
        // An unregistered user reads 100 here, and the same call gives 200 once AddNewCustomer
        // succeeds.
        assertEquals(100, nec("get-customer-status", s, NecUserStatusResponse::class.java).status)
        // An email with no @ is refused with errorCode 1 and adds no customer.
        val badEmail = nec("AddNewCustomer", s, BaseResponse::class.java, """"email":"ravi.example","submitted-by":1""")
        assertEquals(1, badEmail.errorCode)
        val registered = nec("AddNewCustomer", s, RegisterNecUserResponse::class.java, """"email":"ravi@example.com","submitted-by":1""")
        assertEquals(0, registered.errorCode)
        assertTrue(registered.userId.isNotEmpty())
        assertEquals(200, nec("get-customer-status", s, NecUserStatusResponse::class.java).status)
        // A further AddNewCustomer for the same session, here with submitted-by 0, is refused with
        // errorCode 1.
        assertEquals(1, nec("AddNewCustomer", s, BaseResponse::class.java, """"email":"ravi@example.com","submitted-by":0""").errorCode)
        val kyc = nec("fetch-kyc-check", s, NecFetchEkycCheckResponse::class.java)
        assertEquals("1", kyc.kycStatus)
        assertNotNull(kyc.kycUrl)
        assertEquals(2, nec("FetchMobileBranch", s, FetchNecBranchesResponse::class.java).necBranches.size)
        assertTrue(nec("FetchTermCondition", s, NecTermsAndConditionsResponse::class.java).notice.isNotEmpty())
        // A pending customer has no beneficiaries to send to yet.
        assertEquals(1, nec("FetchBeneficiaryList", s, BaseResponse::class.java).errorCode)
    }

    @Test
    fun beneficiaryPickedByBankStateAndBranchIsAddedEditedAndDeleted() {
        val s = session(registered = true)
        // Each picker feeds the next: the first bank's id asks for its states, and that state's
        // code asks for its branches.
        val bank = nec("FetchBankListByCountry", s, FetchBankListByCountryResponse::class.java, """"country-code":"IN"""").bankList[0]
        val state = nec("FetchStateListByBank", s, FetchStateListByBankResponse::class.java, """"bank-code":"${bank.id}"""").stateList[0]
        val branch = nec("FetchBranchListByBank", s, FetchBranchListByBankResponse::class.java, """"country-code":"IN","delivery-type":"2","bank-code":"${bank.id}","currency":"INR","state":"${state.code}"""").branchList[0]
        // Looking up the chosen branch's swift code gives exactly that branch back, which single()
        // checks along with the id.
        val bySwift = nec("FetchBranchListByBankViaSwiftCode", s, FetchBranchListViaSwiftCodeResponse::class.java, """"swift-code":"${branch.swiftCode}","delivery-type":"2"""")
        assertEquals(branch.branchId, bySwift.branchList.single().branchId)

        val added = nec("AddBeneficiary", s, NecAddUpdateBeneficiaryResponse::class.java, bankTransfer)
        assertEquals(0, added.errorCode)
        val list = nec("FetchBeneficiaryList", s, FetchBeneficiariesResponse::class.java)
        val beneficiary = list.beneficiariesList.single()
        // The stored beneficiary carries the bank and branch names that the pickers returned, and
        // delivery type "2" from pickup-method.
        assertEquals(bank.bankName, beneficiary.bankName)
        assertEquals(branch.branchName, beneficiary.beneficiaryBranch)
        assertEquals("2", beneficiary.deliveryTypeId)
        // The beneficiary list answer also carries the country, purpose and income-source lists,
        // which must not be empty.
        assertTrue(list.countryInfoList.any { it.code == "IN" } && list.potList.isNotEmpty() && list.sourceIncomeList.isNotEmpty())

        // The update switches the beneficiary to pickup-method 4 with a contact number and no bank
        // fields, while keeping the same id.
        nec("UpdateBeneficiary", s, BaseResponse::class.java, """"beneficiary-id":"${beneficiary.beneficiarySlNo}","pickup-method":"4","country-code":"IN","beneficiary-name":"Ravi K","beneficiary-contact-number":"919800012345"""")
        val edited = nec("FetchBeneficiaryList", s, FetchBeneficiariesResponse::class.java).beneficiariesList.single()
        assertEquals("Ravi K", edited.name)
        assertEquals("919800012345", edited.mobileNo)
        nec("DeleteBeneficiary", s, BaseResponse::class.java, """"beneficiary-id":"${beneficiary.beneficiarySlNo}"""")
        // After the delete, a registered customer gets an empty list, not the errorCode 1 that a
        // pending customer gets.
        assertTrue(nec("FetchBeneficiaryList", s, FetchBeneficiariesResponse::class.java).beneficiariesList.isEmpty())
    }

    @Test
    fun paidTransferLowersTheBalanceAndShowsInTheHistory() {
        // The balance starts at 100.000; each later balance check is computed from it.
        val s = session(registered = true, balance = "100.000")
        nec("AddBeneficiary", s, BaseResponse::class.java, bankTransfer)
        // The quote goes through the shared payments path with service-id nec; beneficiary-id 1 is
        // the one just added.
        val quote = post("payments/request-info", """{"session-id":"$s","services":[{"service-id":"nec",
            "request-context":{"lc-amount":"20","beneficiary-id":"1","rcv-currency":"INR","sent-currency":"BHD"}}]}""", JsonObject::class.java)
        val context = quote.getAsJsonArray("info")[0].asJsonObject.getAsJsonObject("request-context")
        // 20 sent comes back as a foreign amount of 4470.00, a factor of 223.5.
        assertEquals("4470.00", context["fc-amount"].asString)
        // The pay request repeats the quoted fc-amount, lc-amount, charge and vat, under their own
        // keys FCAmount, LCAmount, Charge and VAT.
        val paid = post("payments/pay", """{"session-id":"$s","gateway":"wallet","services":[{"service-id":"nec","request-context":{
            "POT":"FAM","SourceIncome":"SAL","FCAmount":"${context["fc-amount"].asString}","LCAmount":"${context["lc-amount"].asString}",
            "Charge":"${context["charge"].asString}","VAT":"${context["vat"].asString}","BeneficiaryId":"1","rcv-currency":"INR"}}]}""", JsonObject::class.java)
        assertEquals(0, paid["errorCode"].asInt)
        // 100.000 falls to 78.900, so the wallet paid 21.100, more than the 20 sent.
        assertEquals(BigDecimal("78.900"), backend.state.user("97333000111").balance)
        // Another service's payment on the shared path still reaches its own handler.
        val other = post("payments/pay", """{"session-id":"$s","gateway":"wallet","services":[{"service-id":"7","amount":"5"}]}""", BaseResponse::class.java)
        assertEquals(0, other.errorCode)
        // 78.900 minus the other service's 5 leaves 73.900.
        assertEquals(BigDecimal("73.900"), backend.state.user("97333000111").balance)

        val history = nec("DisplayTransactionStatus", s, NecTransactionsStatusResponse::class.java)
        // The history holds only the NEC transfer, not the other service's payment, so single()
        // succeeds.
        val transfer = history.necTransactionList.single()
        assertEquals("Ravi Kumar", transfer.name)
        assertEquals(20.0, transfer.lcAmount, 0.0)
        val repeat = nec("RepeatTransaction", s, RepeatNecTransactionResponse::class.java, """"transaction-ref":"${transfer.transactionRefNumber}"""")
        assertEquals("FAM", repeat.purposeOfTransfer)
        // The repeat gives the amount as "20.000", with three decimals, even though "20" was sent.
        assertEquals("20.000", repeat.lcAmount)
    }

    @Test
    fun wrongFieldsAnAmountOverTheBalanceAndAnExpiredSessionAreRefused() {
        // A balance of only 10.000, for the quote refused at the end of this test.
        val s = session(registered = true, balance = "10.000")
        // Each call shares the session and returns just the errorCode.
        fun code(path: String, fields: String) = nec(path, s, BaseResponse::class.java, fields).errorCode
        // pickup-method 4 without a contact number is refused.
        assertEquals(1, code("AddBeneficiary", """"pickup-method":"4","country-code":"IN","beneficiary-name":"Ravi""""))
        // bankTransfer with the account number cut to "12".
        assertEquals(1, code("AddBeneficiary", bankTransfer.replace("00112233445", "12")))
        assertEquals(1, code("AddBeneficiary", bankTransfer.replace(""""bank-id":"11"""", """"bank-id":"21"""")))
        assertEquals(1, code("AddBeneficiary", """"pickup-method":"4","country-code":"PK","beneficiary-name":"Ali","beneficiary-contact-number":"923001234567""""))
        assertEquals(1, code("FetchBranchListByBankViaSwiftCode", """"swift-code":"NOPE0000","delivery-type":"2""""))
        assertEquals(1, code("DeleteBeneficiary", """"beneficiary-id":"99""""))
        // The untouched bankTransfer is accepted, so each refusal above came from the one field it
        // changed.
        assertEquals(0, code("AddBeneficiary", bankTransfer))
        // 10 against a balance of 10.000 is still refused as insufficient, so the check counts
        // more than lc-amount.
        val over = post("payments/request-info", """{"session-id":"$s","services":[{"service-id":"nec",
            "request-context":{"lc-amount":"10","beneficiary-id":"1","rcv-currency":"INR"}}]}""", BaseResponse::class.java)
        assertEquals(1, over.errorCode)
        assertEquals("Insufficient balance", over.errorMessage)
        // "expired" was never opened as a session, and it draws errorCode 105.
        assertEquals(105, nec("get-customer-status", "expired", BaseResponse::class.java).errorCode)
    }
}
