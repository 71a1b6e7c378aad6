/*
 * Tests the transfer flows end to end over HTTP against an in-process stub backend, checking
 * answers both through the client's response dtos and through the stub's own state. Each test
 * opens one session for a fixed msisdn, then posts JSON bodies built by `post` and `service`. Each
 * flow adds a beneficiary, activates it with an OTP, quotes and pays, then checks the balance and
 * history. OTPs and balances are read straight from `backend.state` rather than over the API. A
 * beneficiary must be activated before a payment to it succeeds, and refused calls leave the
 * balance untouched.
 */
package com.sollalix.older

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sollalix.bfc.rest.dto.response.BfcBankAndDeliveryTypeResponse
import com.sollalix.bfc.rest.dto.response.BfcBeneficiaryListResponse
import com.sollalix.bfc.rest.dto.response.BfcCustomerDetailsResponse
import com.sollalix.bfc.rest.dto.response.BfcGetQuoteResponse
import com.sollalix.bfc.rest.dto.response.BfcRequiredDataResponse
import com.sollalix.bfc.rest.dto.response.BfcTransactionHistoryResponse
import com.sollalix.efts.rest.dto.response.AddBeneficiaryAndChannelResponse
import com.sollalix.efts.rest.dto.response.BeneficiariesResponse
import com.sollalix.efts.rest.dto.response.BeneficiaryIBANChannelsResponse
import com.sollalix.efts.rest.dto.response.EftsTransactionStatusResponse
import com.sollalix.efts.rest.dto.response.PaymentPurposeResponse
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.zenj.rest.dto.response.ZenjAddNewBeneficiaryResponse
import com.sollalix.zenj.rest.dto.response.ZenjBankBranchResponse
import com.sollalix.zenj.rest.dto.response.ZenjBankResponse
import com.sollalix.zenj.rest.dto.response.ZenjBeneficiaryListResponse
import com.sollalix.zenj.rest.dto.response.ZenjCheckRateResponse
import com.sollalix.zenj.rest.dto.response.ZenjGetRatesResponse
import com.sollalix.zenj.rest.dto.response.ZenjTransactionHistoryResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.backend.BackendServer
import java.math.BigDecimal

/**
 * The older app's bank transfers (efts) and its BFC and Zenj remittances against the
 * /api/v2/mob-cus/ backend, the answers read by those packages' own response dtos: a beneficiary
 * added and activated with its OTP, a transfer quoted and paid, the balance lowered by the
 * transfer's total and the transfer shown in its status or history.
 */
class TransfersTest {
    /**
     * Port 0 lets the system choose a free port, and `backend.url()` supplies it to `post`. JUnit
     * 4 builds a new instance for each test method, so every test gets its own server and state.
     */
    private val backend = BackendServer.start(0)
    private val http = OkHttpClient()
    /**
     * Shared by `session`, `balance` and the BFC OTP key `bfc:$msisdn`, so all three refer to the
     * same customer.
     */
    private val msisdn = "97333000222"

    /**
     * Runs after every test so that each test's server is shut down.
     */
    @After
    fun stop() = backend.stop()

    /**
     * Puts `session-id` first and appends `fields` verbatim after a comma, so `fields` must be
     * JSON members without braces. For example, session `s1` with `"iban":"X"` gives
     * `{"session-id":"s1","iban":"X"}`, while empty fields give only the session id. The body is
     * parsed into `type`, which may be a dto, `BaseResponse` or a raw `JsonObject`, and `use`
     * closes the response.
     */
    private fun <T> post(path: String, session: String, type: Class<T>, fields: String = ""): T {
        val json = """{"session-id":"$session"${if (fields.isEmpty()) "" else ",$fields"}}"""
        val request = Request.Builder().url(backend.url() + "/api/v2/mob-cus/" + path)
            .post(json.toRequestBody("application/json".toMediaType())).build()
        http.newCall(request).execute().use {
            return Gson().fromJson(it.body!!.string(), type)
        }
    }

    /**
     * Reads only `errorCode` through `BaseResponse`, whatever richer dto the endpoint has; 0 is
     * success, and the tests also expect 1, 8 and 105.
     */
    private fun code(path: String, session: String, fields: String) =
        post(path, session, BaseResponse::class.java, fields).errorCode

    /**
     * Adds the user with the given starting balance and returns the opened session id that every
     * later `post` sends.
     */
    private fun session(balance: String) =
        backend.state.openSession(backend.state.addUser(msisdn, "1357", BigDecimal(balance)))

    /**
     * Reads the stored balance directly, so the payment assertions do not depend on any balance
     * endpoint.
     */
    private fun balance() = backend.state.user(msisdn).balance

    /**
     * `getValue` throws if no OTP was stored under the key, which fails the test instead of
     * sending a missing code.
     */
    private fun otp(key: String) = backend.state.otps.getValue(key)

    /**
     * Wraps one `transfer` service whose `request-context` holds the given members. The raw string
     * starts with a quote, so the result is the member `"services":[...]`. Leaving `amount` at its
     * default sends an empty string.
     */
    private fun service(context: String, amount: String = "") =
        """"services":[{"service-id":"transfer","amount":"$amount","request-context":{$context}}]"""

    /**
     * The same IBAN is used by both bank transfer tests, and the status check below compares
     * against it.
     */
    private val iban = "BH67BMAG00001299123456"

    @Test
    fun bankTransferToABeneficiaryAddedWithItsOtpLowersTheBalanceAndShowsItsStatus() {
        val s = session("100.000")
        val added = post("EFTS/create-beneficiary-and-channel", s, AddBeneficiaryAndChannelResponse::class.java,
            """"beneficiary-name":"Sara Ali","beneficiary-nikname":"Sara","iban":"$iban","account-info":"Savings","mode":"1"""")
        assertEquals(0, added.errorCode)
        val channels = "\"beneficiary-id\":\"${added.beneficiaryId}\""
        // Before activation the channel's status is "0"; after the OTP below it becomes "1".
        assertEquals("0", post("EFTS/get-beneficiary-iban-channels", s, BeneficiaryIBANChannelsResponse::class.java, channels)
            .beneficiaryIBANChannels!!.single().beneficiaryStatus)
        // The channel's OTP is stored under `efts:` plus the channel id returned by the create
        // call.
        post("EFTS/activate-channel", s, BaseResponse::class.java, """"mode":"1","beneficiary-id":"${added.beneficiaryId}",
            "beneficiary-channel-id":"${added.beneficiaryChannelId}","otp":"${otp("efts:" + added.beneficiaryChannelId)}"""")
        val beneficiary = post("EFTS/get-beneficiaries", s, BeneficiariesResponse::class.java).beneficiaryIBANChannels!!.single()
        assertEquals("Sara", beneficiary.beneficiaryShortName)
        assertEquals(1, beneficiary.ibanCount)
        val channel = post("EFTS/get-beneficiary-iban-channels", s, BeneficiaryIBANChannelsResponse::class.java, channels)
            .beneficiaryIBANChannels!!.single()
        assertEquals("1", channel.beneficiaryStatus)
        val purpose = post("EFTS/get-transfer-purpose-list", s, PaymentPurposeResponse::class.java).purposes!!.first()

        val context = """"iban":"${channel.iban}","purpose":"${purpose.id}","beneficiary":"Sara Ali""""
        // Quoting 25.5 gives a total of 25.610, so 0.110 is charged on top of the amount.
        val quote = post("payments/request-info", s, JsonObject::class.java, service(context, "25.5"))
        assertEquals("25.610", quote.getAsJsonArray("info")[0].asJsonObject.getAsJsonObject("information")["total-amount"].asString)
        val paid = post("payments/pay", s, JsonObject::class.java, service(context, "25.5"))
        assertEquals(0, paid["errorCode"].asInt)
        // 100.000 − 25.610 = 74.390, so the balance is lowered by the quoted total, not by the
        // 25.5 sent.
        assertEquals(BigDecimal("74.390"), balance())

        // The transaction id comes from the pay response and is the key for the status lookup.
        val id = paid.getAsJsonArray("transactions")[0].asJsonObject["id"].asString
        val status = post("EFTS/get-transfer-status", s, EftsTransactionStatusResponse::class.java, """"transaction-id":"$id"""")
        // Status reports the amount without the charge, written with three decimals.
        assertEquals("25.500", status.amount)
        assertEquals(iban, status.iban)
        assertEquals("Completed", status.transferStatus)
    }

    @Test
    fun wrongOtpMalformedIbanInactiveAccountAmountOverTheBalanceAndExpiredSessionAreRefused() {
        val s = session("10.000")
        // A four-character IBAN is refused with code 1.
        assertEquals(1, code("EFTS/create-beneficiary-and-channel", s, """"beneficiary-name":"Sara","iban":"BH12","mode":"1""""))
        // A valid IBAN without a beneficiary name is also refused.
        assertEquals(1, code("EFTS/create-beneficiary-and-channel", s, """"iban":"$iban","mode":"1""""))
        val added = post("EFTS/create-beneficiary-and-channel", s, AddBeneficiaryAndChannelResponse::class.java,
            """"beneficiary-name":"Sara Ali","iban":"$iban","mode":"1"""")
        // Picks a code certain to differ from the stored OTP, so the refusal cannot pass by
        // chance.
        val wrong = if (otp("efts:" + added.beneficiaryChannelId) == "000000") "111111" else "000000"
        assertEquals(8, code("EFTS/activate-channel", s, """"beneficiary-id":"${added.beneficiaryId}",
            "beneficiary-channel-id":"${added.beneficiaryChannelId}","otp":"$wrong""""))
        val context = """"iban":"$iban","purpose":"1""""
        // Paying before the channel is activated is refused.
        assertEquals(1, code("payments/pay", s, service(context, "5")))

        assertEquals(0, code("EFTS/activate-channel", s, """"beneficiary-id":"${added.beneficiaryId}",
            "beneficiary-channel-id":"${added.beneficiaryChannelId}","otp":"${otp("efts:" + added.beneficiaryChannelId)}""""))
        // On its own 9.95 is under the 10.000 balance; with a charge like the 0.110 above, the
        // total of 10.060 exceeds it.
        assertEquals(1, code("payments/request-info", s, service(context, "9.95")))
        assertEquals(1, code("payments/pay", s, service(context, "abc")))
        // None of the refused calls changed the balance.
        assertEquals(BigDecimal("10.000"), balance())
        // A session id never opened yields 105.
        assertEquals(105, code("EFTS/get-beneficiaries", "no-session", ""))
    }

    @Test
    fun bfcTransferToABeneficiaryAddedAfterItsOtpIsQuotedPaidAndListedInTheHistory() {
        val s = session("200.000")
        // The country entry supplies the currency code that the bank list request needs.
        val country = post("BFC/get-required-data", s, BfcRequiredDataResponse::class.java).bfcCountryList!!.first { it.bfcCountryCode == "IN" }
        val banks = post("BFC/get-banks-and-delivery-type", s, BfcBankAndDeliveryTypeResponse::class.java,
            """"country-code":"IN","currency-code":"${country.bfcCurrencyCode}"""")
        val beneficiary = """"trans-code":"TT","delivery-type":"${banks.bfcDeliveryTypeList!!.first().bfcDeliveryType}","country-code":"IN",
            "first-name":"Ravi","last-name":"Kumar","mobile":"919800012345","account-number":"00112233445",
            "bank-name":"${banks.bfcPartnerBankList!!.first().bfcPartnerBankName}""""
        // Creating a BFC beneficiary fails until the customer-level OTP, keyed by msisdn rather
        // than beneficiary, is submitted; the same request then succeeds.
        assertEquals(1, code("BFC/create-beneficiary", s, beneficiary))
        post("BFC/create-otp", s, BaseResponse::class.java)
        post("BFC/submit-otp", s, BaseResponse::class.java, """"otp":"${otp("bfc:$msisdn")}"""")
        assertEquals(0, code("BFC/create-beneficiary", s, beneficiary))
        val listed = post("BFC/get-beneficiary-list", s, BfcBeneficiaryListResponse::class.java, """"country-code":"IN"""")
            .bfcBeneficiariesList!!.single()
        assertEquals("Ravi Kumar", listed.bfcBeneficiaryName)

        val quote = post("BFC/get-quote", s, BfcGetQuoteResponse::class.java, """"delivery-type":"BANK","send-amount":"50",
            "recv-currency-code":"INR","recv-country-code":"IN","bank-name":"${listed.bankName}","trans-type":"TT"""").getQuote!!
        // Sending 50 settles at 51.100, adding 1.100 in charges.
        assertEquals("51.100", quote.totalSettlementAmount)
        // The quoted rate is carried into the payment context alongside the listed beneficiary's
        // id and type.
        val context = """"beneficiary-id":"${listed.bfcBeneficiaryId}","beneficiary-type":"${listed.bfcBeneficiaryType}","rate":"${quote.rate}""""
        assertEquals(0, code("payments/request-info", s, service(context, "50")))
        assertEquals(0, code("payments/pay", s, service(context, "50")))
        // 200.000 − 51.100 = 148.900.
        assertEquals(BigDecimal("148.900"), balance())
        val transfer = post("BFC/get-transactions-list", s, BfcTransactionHistoryResponse::class.java,
            """"from-date":"01/01/2026","to-date":"31/12/2026"""").transactionList!!.single()
        assertEquals("Ravi Kumar", transfer.beneficiaryName)
        // History shows the settled total, matching the quote.
        assertEquals("51.100", transfer.totalSettlementAmount)
    }

    @Test
    fun zenjTransferToABeneficiaryActivatedByItsOtpIsRatedPaidAndListedInTheHistory() {
        val s = session("100.000")
        val currency = post("Zenj/get-rate", s, ZenjGetRatesResponse::class.java).zenjCurrencyRateList!!.first { it.currencyCode == "PHP" }
        // PHP is quoted at 148.20 per unit of the balance currency.
        assertEquals("148.20", currency.rate)
        val bank = post("Zenj/get-Banks", s, ZenjBankResponse::class.java, """"country":"PH","delivery-type":"B"""").zenjBankList!!.single()
        val branch = post("Zenj/get-branches", s, ZenjBankBranchResponse::class.java, """"country":"PH","delivery-type":"B",
            "bank-name":"${bank.zenjBankName}","agent-id":"${bank.zenjBankId}","page-num":"1"""").zenjBankBranchList!!.first()
        val added = post("Zenj/create-beneficiary", s, ZenjAddNewBeneficiaryResponse::class.java, """"first-name":"Maria",
            "last-name":"Santos","country":"Philippines","mobile":"639171234567","account-number":"1234567890",
            "bank-agent-id":"${bank.zenjBankId}","ifsc-code":"${branch.ifscCode}"""")
        // A new Zenj beneficiary stays off the list until its OTP, keyed `zenj:` plus its id, is
        // verified.
        assertTrue(post("Zenj/get-beneficiaries", s, ZenjBeneficiaryListResponse::class.java).zenjBeneficiaryList!!.isEmpty())
        post("Zenj/verify-otp", s, BaseResponse::class.java, """"beneficiary-id":"${added.zenjBeneficiaryId}","otp":"${otp("zenj:" + added.zenjBeneficiaryId)}"""")
        val beneficiary = post("Zenj/get-beneficiaries", s, ZenjBeneficiaryListResponse::class.java).zenjBeneficiaryList!!.single()
        assertEquals("Maria Santos", beneficiary.name)

        val rate = post("Zenj/check-rate", s, ZenjCheckRateResponse::class.java, """"delivery-type":"B","country":"PH",
            "bank-agent-id":"${bank.zenjBankId}","fc-amount":"2964"""")
        // 2964 / 148.20 = 20.0, and the total of 21.1 adds 1.1 in charges; a delta of 0.0 demands
        // an exact match.
        assertEquals(21.1, rate.bhdTotalAmount, 0.0)
        val context = """"beneficiary-id":"${beneficiary.id}","bank-agent-id":"${bank.zenjBankId}","fc-amount":"2964","currency-code":"PHP""""
        assertEquals(0, code("payments/request-info", s, service(context, "21.1")))
        assertEquals(0, code("payments/pay", s, service(context, "21.1")))
        // 100.000 − 21.100 = 78.900.
        assertEquals(BigDecimal("78.900"), balance())
        val transfer = post("Zenj/transaction-history", s, ZenjTransactionHistoryResponse::class.java).zenjTransactionList!!.single()
        assertEquals("Maria Santos", transfer.beneficiaryName)
        // The history shows the settlement with three decimals, though `check-rate` returned it as
        // a double.
        assertEquals("21.100", transfer.settlementAmount)
    }

    @Test
    fun remittancesRefuseAWrongOtpAnUnknownCountryAMalformedAmountAndAnAmountOverTheBalance() {
        val s = session("20.000")
        post("BFC/create-otp", s, BaseResponse::class.java)
        // Same construction as in the EFTS test: a code guaranteed to differ from the stored BFC
        // OTP.
        val wrong = if (otp("bfc:$msisdn") == "000000") "111111" else "000000"
        assertEquals(8, code("BFC/submit-otp", s, """"otp":"$wrong""""))
        // An unknown receiving country and, next, a negative send amount are both refused.
        assertEquals(1, code("BFC/get-quote", s, """"send-amount":"50","recv-country-code":"XX""""))
        assertEquals(1, code("BFC/get-quote", s, """"send-amount":"-5","recv-country-code":"IN""""))
        // A non-numeric foreign amount is refused.
        assertEquals(1, code("Zenj/check-rate", s, """"country":"PH","fc-amount":"lots""""))
        val added = post("Zenj/create-beneficiary", s, ZenjAddNewBeneficiaryResponse::class.java, """"first-name":"Maria",
            "last-name":"Santos","country":"Philippines","mobile":"639171234567"""")
        val context = """"beneficiary-id":"${added.zenjBeneficiaryId}","bank-agent-id":"BDO","fc-amount":"2964""""
        // Paying an unverified Zenj beneficiary is refused; the service amount here is empty.
        assertEquals(1, code("payments/pay", s, service(context)))
        post("Zenj/verify-otp", s, BaseResponse::class.java, """"beneficiary-id":"${added.zenjBeneficiaryId}","otp":"${otp("zenj:" + added.zenjBeneficiaryId)}"""")
        // Even after verification the request is refused. At the rate in the Zenj test, 2964 PHP
        // costs 21.1, above the 20.000 balance, and the amount field is still empty.
        assertEquals(1, code("payments/request-info", s, service(context)))
        // The balance is unchanged after every refusal.
        assertEquals(BigDecimal("20.000"), balance())
    }

    @Test
    fun bfcAsksTheCustomerToRegisterUntilARegistrationWithAMatchingEmailIsIn() {
        val s = session("10.000")
        // A user flow of 1 shows the customer has not yet registered with BFC.
        assertEquals(1, post("BFC/get-customer-details", s, BfcCustomerDetailsResponse::class.java).userFlow)
        val form = """"first-name":"Ravi","last-name":"Kumar","nationality":"IN","email":"ravi@example.com""""
        // A re-typed email that differs is refused.
        assertEquals(1, code("BFC/submit-registration", s, "$form,\"re-type-email\":\"ravi@example.org\""))
        // A value without `@` is refused even when both email fields match.
        assertEquals(1, code("BFC/submit-registration", s, form.replace("ravi@example.com", "ravi.example") + ",\"re-type-email\":\"ravi.example\""))
        assertEquals(0, code("BFC/submit-registration", s, "$form,\"re-type-email\":\"ravi@example.com\""))
        val details = post("BFC/get-customer-details", s, BfcCustomerDetailsResponse::class.java)
        // After a successful registration the flow becomes 2 and the details reflect the submitted
        // form.
        assertEquals(2, details.userFlow)
        assertEquals("Ravi", details.firstName)
        assertEquals(0, code("Zenj/validate-user", s, """"device-id":"d1""""))
        // An unknown session id is refused with 105 here as well.
        assertEquals(105, code("BFC/get-customer-details", "expired", ""))
    }
}
