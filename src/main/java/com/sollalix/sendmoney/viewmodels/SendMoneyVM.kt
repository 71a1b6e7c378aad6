/*
 * Drives the send-money screen. It filters what the user types as recipient, amount and
 * description, sends a recipient lookup to SendMoneyRepository and exposes the result. It then
 * builds a list of payable accounts from the lookup body, picks an account and payment method from
 * amount ranges, and checks a transfer against balance and service limits before producing a
 * ReviewFundTransfer. The class only reads sendMoneyServiceResponse and
 * checkStcPayNumberResponseBody, so both must be filled before populateAccountsData or either
 * validator runs; with them null every range collapses to 0.0..0.0. The validators share state
 * through fields: selectedService decides the checks, and calculateFeeAndVat leaves fee, vat and
 * totalToPay for the review object.
 */
package com.sollalix.sendmoney.viewmodels

import android.os.Bundle
import android.text.TextUtils
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.sollalix.dto.request.CheckStcPayNumberRequest
import com.sollalix.dto.response.BalanceResponseBody
import com.sollalix.dto.response.CheckStcPayNumberResponse
import com.sollalix.dto.response.SendMoneyService
import com.sollalix.dto.response.SendMoneyServiceResponse
import com.sollalix.dto.response.UserResponseBody
import com.sollalix.eventlogging.LimitERRORTYPE
import com.sollalix.eventlogging.StcEvents
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.sendmoney.SendMoneyRepository
import com.sollalix.sendmoney.R
import com.sollalix.sendmoney.common.HasOwnAccount
import com.sollalix.sendmoney.data.AccountType
import com.sollalix.sendmoney.data.Beneficiary
import com.sollalix.sendmoney.data.PaymentMethod
import com.sollalix.sendmoney.data.ReviewFundTransfer
import com.sollalix.sendmoney.data.StcPayNumber
import com.sollalix.sendmoney.data.ValidateTransactionErrorState
import org.apache.commons.validator.routines.checkdigit.IBANCheckDigit
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.ServiceIdentifiers
import com.sollalix.util.UiText
import com.sollalix.util.asFlow
import com.sollalix.util.removeWhitespaces
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SendMoneyVM @Inject constructor(
    internal val sendMoneyRepository: SendMoneyRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Holds the FawriPlus, Fawri and P2P service definitions and maintenance info. Every
     * amount-range test reads its minimumAmount and maximumAmount, defaulting to 0.0 when it is
     * null, so only an amount of 0 fits a range then.
     */
    var sendMoneyServiceResponse: SendMoneyServiceResponse? = null

    /**
     * Read once from the saved arguments under "contactNumber" and "iban". As vals they never
     * change, and init passes them through onPhoneOrIbanEnter so they get the same length filter
     * and normalisation as typed text.
     */
    val number by mutableStateOf(savedStateHandle.get<String?>("contactNumber"))
    val iban by mutableStateOf(savedStateHandle.get<String?>("iban"))
    /**
     * Normalised recipient: trimmed, whitespace removed and upper-cased with Locale.US. A
     * digits-only value is treated as a phone number throughout this class, anything else as an
     * IBAN.
     */
    var phoneOrIban by mutableStateOf("")
        private set

    var amount by mutableStateOf("")
        private set

    var description by mutableStateOf("")
        private set

    /**
     * Output fields of calculateFeeAndVat, overwritten on each pricing run and copied into the
     * ReviewFundTransfer; they describe the last service priced.
     */
    private var fee = 0.0
    private var vat = 0.0
    private var totalToPay = 0.0

    /**
     * Each value set here starts a new repository lookup through the switchMap in init.
     */
    private val _checkStcPayNumberRequest = MutableLiveData<CheckStcPayNumberRequest>()
    /**
     * Starts as Empty, receives every lookup response from the collector in init, and goes back to
     * Empty through resetCheckStcPayNumberResponse.
     */
    var checkStcPayNumberResponse: MutableStateFlow<NetworkResponse<CheckStcPayNumberResponse>> =
        MutableStateFlow(
            NetworkResponse.Empty
        )

    /**
     * Lookup body used for account building, account selection and fee thresholds; this class
     * reads it but does not assign it.
     */
    var checkStcPayNumberResponseBody = mutableStateOf<CheckStcPayNumberResponse?>(null)

    /**
     * Filled by populateAccountsData with the entered number when the STC Pay result is not an
     * IBAN, and cleared by discardAccountsData; validateTransaction copies it to the review
     * unchanged.
     */
    var phone by mutableStateOf("")

    /**
     * Written as a side effect of getPhoneOrIbanNo when the chosen account is a beneficiary; left
     * unchanged for an STC Pay account.
     */
    var maskedIban by mutableStateOf("")

    /**
     * Written as a side effect of getCategory for a beneficiary account.
     */
    var accountCategory by mutableStateOf<Int?>(null)

    var shouldShowChooseAccountBS by mutableStateOf(false)

    var paymentMethod by mutableStateOf<PaymentMethod>(PaymentMethod.FawriPlus)
        private set
    /**
     * Built by populateAccountsData with the STC Pay entry, when present, first and beneficiaries
     * after it; that order is what lets index 0 mean STC Pay elsewhere.
     */
    var accounts by mutableStateOf<List<AccountType>>(listOf())
    /**
     * Index into accounts used by getName, getPhoneOrIbanNo and getCategory. They only guard
     * against an empty list, so it must stay below accounts.size.
     */
    var selectedIndex by mutableStateOf(0)

    /**
     * Flags raised by checkStcPayNumber, populateAccountsData and the two validators. Each update
     * uses copy so flags already set are kept, and this class only sets flags to true.
     */
    var validateTransactionErrorState by mutableStateOf(ValidateTransactionErrorState())

    /**
     * Service whose limits and fees the validators apply; set by setSelectedService or
     * directTransaction and read by logFailedEventsAndUserProperties.
     */
    var selectedService by mutableStateOf(SendMoneyService())
        private set

    /**
     * When both arguments exist the IBAN is applied second, so it replaces the number if it passes
     * the length filter.
     */
    init {
        number?.let {
            onPhoneOrIbanEnter(it)
        }
        iban?.let {
            onPhoneOrIbanEnter(it)
        }

        // Collection runs in viewModelScope, so it ends with the ViewModel. switchMap maps each
        // request to the repository's LiveData, which asFlow turns into a flow whose responses are
        // copied into checkStcPayNumberResponse.
        viewModelScope.launch {
            _checkStcPayNumberRequest.switchMap { request ->
                sendMoneyRepository.checkStcPayNumber(request)
            }.asFlow().collect { response ->
                checkStcPayNumberResponse.value = response
            }
        }
    }

    /**
     * The length limit is checked on the raw text before whitespace is removed, and a too-long
     * value is dropped so the previous one stays. Example: "3912 3456" is not digits-only because
     * of the space, so it takes the 22-character branch and is stored as "39123456".
     */
    fun onPhoneOrIbanEnter(phoneOrIban: String) {
        if (TextUtils.isDigitsOnly(phoneOrIban)) {
            if (phoneOrIban.length <= 8) {
                this.phoneOrIban = phoneOrIban.trim().removeWhitespaces().uppercase(Locale.US)
            }
        } else {
            if (phoneOrIban.length <= 22) {
                this.phoneOrIban = phoneOrIban.trim().removeWhitespaces().uppercase(Locale.US)
            }
        }
    }

    fun onAmountEnter(amount: String) {
        // Accepts up to four integer digits, or up to four digits, a dot and up to three decimals;
        // the whole group is optional, so an empty string clears the field. "1234" and "12.345"
        // pass, while "12345" and "1.2345" are rejected and leave amount unchanged.
        val regex = "(?<![\\d.])(\\d{1,4}|\\d{0,4}\\.\\d{0,3})?(?![\\d.])"
        if (amount.matches(regex.toRegex())) {
            this.amount = amount
        }
    }

    /**
     * Accepts up to 100 ASCII letters, digits and spaces, including the empty string; anything
     * else is ignored and the old description stays.
     */
    fun onDescriptionEnter(description: String) {
        if (description.length <= 100 &&
            description.matches("^[a-zA-Z0-9 ]*$".toRegex())
        ) {
            this.description = description
        }
    }

    /**
     * Returns an empty DynamicString when there is nothing to report, including for empty input. A
     * phone shorter than 8 digits gets the length message, and non-digit text gets the format
     * message while its check digits fail, so a partial IBAN shows it during typing.
     */
    fun getPhoneOrIbanError(): UiText {
        var error: UiText = UiText.DynamicString("")

        if (phoneOrIban.isNotEmpty()) {
            if (TextUtils.isDigitsOnly(phoneOrIban) && phoneOrIban.length < 8) {
                error = UiText.StringResource(R.string.phone_number_should_be_8_digits)
            } else if (!TextUtils.isDigitsOnly(phoneOrIban) && phoneOrIban.length <= 22) {
                if (!isIBANValid()) {
                    error = UiText.StringResource(R.string.invalid_iban_format)
                }
            }
        }
        return error
    }

    /**
     * Stricter than the input filter: a phone needs exactly 8 digits and an IBAN exactly 22
     * characters plus passing check digits.
     */
    fun isValidPhoneOrIban(): Boolean =
        (TextUtils.isDigitsOnly(phoneOrIban) && phoneOrIban.length == 8) ||
            (!TextUtils.isDigitsOnly(phoneOrIban) && phoneOrIban.length == 22 && isIBANValid())

    /**
     * Text that does not parse, such as "" or ".", and zero values such as "0.000" all count as
     * invalid.
     */
    fun isValidAmount(): Boolean = amount.toDoubleOrNull()?.takeIf { it > 0 } != null

    /**
     * Own-account checks come first and raise a flag without sending anything. Otherwise a request
     * goes out only for exactly 8 digits or exactly 22 other characters, and other lengths send
     * nothing. The IBAN branch does not run the check-digit test.
     */
    fun checkStcPayNumber() {
        when (hasOwnAccount()) {
            HasOwnAccount.OWN_MSISDN -> {
                validateTransactionErrorState = validateTransactionErrorState.copy(ownMsisdn = true)
            }

            HasOwnAccount.OWN_IBAN -> {
                validateTransactionErrorState = validateTransactionErrorState.copy(ownIban = true)
            }

            HasOwnAccount.NONE -> {
                if (phoneOrIban.isNotEmpty()) {
                    if (TextUtils.isDigitsOnly(phoneOrIban) &&
                        phoneOrIban.length == 8
                    ) {
                        // The number is prefixed before conversion, so "12345678" is sent as
                        // 97312345678.
                        _checkStcPayNumberRequest.value =
                            CheckStcPayNumberRequest("973$phoneOrIban".toLong(), null)
                    } else if (!TextUtils.isDigitsOnly(phoneOrIban) &&
                        phoneOrIban.length == 22
                    ) {
                        _checkStcPayNumberRequest.value =
                            CheckStcPayNumberRequest(null, phoneOrIban)
                    }
                }
            }
        }
    }

    /**
     * Parses the stored user JSON with Gson on every call and compares phoneOrIban by exact string
     * equality, first with the stored MSISDN and then with the user's IBAN; the first match wins.
     */
    private fun hasOwnAccount(): HasOwnAccount {
        val userResponse =
            Gson().fromJson(
                PreferencesUtil.getStringValue("USER_RESPONSE"),
                UserResponseBody::class.java
            )
        return when (phoneOrIban) {
            PreferencesUtil.getStringValue("USER_MSISDN") -> HasOwnAccount.OWN_MSISDN
            userResponse.iban -> HasOwnAccount.OWN_IBAN
            else -> HasOwnAccount.NONE
        }
    }

    /**
     * Puts the response flow back to Empty so observers stop seeing the last lookup;
     * checkStcPayNumber does not reset it before sending.
     */
    fun resetCheckStcPayNumberResponse() {
        checkStcPayNumberResponse.value = NetworkResponse.Empty
    }

    /**
     * Overrides the automatic choice until selectAccount or selectPaymentMethod replaces it;
     * setSelectedService reads it at validation time.
     */
    fun onPaymentMethodClick(paymentMethod: PaymentMethod) {
        this.paymentMethod = paymentMethod
    }

    /**
     * setSelectedService runs first so the limits match the current paymentMethod and account.
     * Checks run in a fixed order: balance against the total with fee and VAT, minimum, maximum,
     * daily and monthly remaining counts, then daily and monthly remaining limits. The first
     * failure sets its flag and returns null. Limits compare the bare amount but balance compares
     * the total, so amount 100 costing 101.65 against a balance of 101 fails on balance.
     */
    fun validateTransaction(): ReviewFundTransfer? {
        setSelectedService()
        try {
            val balance = BalanceResponseBody.getBalance()!!.toDouble()
            val amount = amount.toDouble()
            when {
                // getTotalPay also fills fee, vat and totalToPay, which the review object below
                // copies, so this check must stay ahead of the return.
                getTotalPay(amount, selectedService) > balance -> {
                    validateTransactionErrorState =
                        validateTransactionErrorState.copy(availableBalanceExceeded = true)
                }

                else -> when {
                    amount < selectedService.minimumAmount -> {
                        validateTransactionErrorState =
                            validateTransactionErrorState.copy(minimumAmountExceeded = true)
                    }

                    amount > selectedService.maximumAmount -> {
                        validateTransactionErrorState =
                            validateTransactionErrorState.copy(maximumAmountExceeded = true)
                    }

                    else -> when {
                        selectedService.dailyRemainingTransactionCount == 0 -> {
                            validateTransactionErrorState =
                                validateTransactionErrorState.copy(dailyTransactionCountExceeded = true)
                        }

                        selectedService.monthlyRemainingTransactionCount == 0 -> {
                            validateTransactionErrorState =
                                validateTransactionErrorState.copy(monthlyTransactionCountExceeded = true)
                        }

                        else -> when {
                            amount > selectedService.dailyRemainingLimit -> {
                                validateTransactionErrorState =
                                    validateTransactionErrorState.copy(dailyLimitExceeded = true)
                            }

                            // Passing this last check returns the review. Kotlin evaluates
                            // arguments in call order, so getPhoneOrIbanNo runs before maskedIban
                            // is read, and a beneficiary's masked IBAN is the one copied.
                            amount > selectedService.monthlyRemainingLimit -> {
                                validateTransactionErrorState =
                                    validateTransactionErrorState.copy(monthlyLimitExceeded = true)
                            }

                            else -> return ReviewFundTransfer(
                                serviceName = selectedService.name,
                                amount = amount,
                                name = getName(),
                                phoneOrIban = getPhoneOrIbanNo(),
                                maskedIban = maskedIban,
                                phone = phone,
                                description = description,
                                fee = fee,
                                vat = vat,
                                totalToPay = totalToPay,
                                dailyRemainingLimit = selectedService.dailyRemainingLimit,
                                monthlyRemainingLimit = selectedService.monthlyRemainingLimit,
                                serviceId = selectedService.id,
                                serviceIdentifier = selectedService.identifier,
                                category = getCategory(),
                                isStcPayTransfer = false
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Catches any Exception from parsing, the balance lookup or account indexing and
            // reports it only as generalError.
            validateTransactionErrorState = validateTransactionErrorState.copy(generalError = true)
        }

        return null
    }

    /**
     * Same checks as validateTransaction, but the service is forced to P2P when
     * sendMoneyServiceResponse has one, regardless of paymentMethod or selectedIndex; without P2P
     * the previously selected service is used.
     */
    fun directTransaction(isStcPayTransfer: Boolean = false): ReviewFundTransfer? {
        try {
            sendMoneyServiceResponse?.p2p?.let {
                selectedService = it
            }
            val balance = BalanceResponseBody.getBalance()!!.toDouble()
            val amount = amount.toDouble()
            when {
                getTotalPay(amount, selectedService) > balance -> {
                    validateTransactionErrorState =
                        validateTransactionErrorState.copy(availableBalanceExceeded = true)
                }

                else -> when {
                    amount < selectedService.minimumAmount -> {
                        validateTransactionErrorState =
                            validateTransactionErrorState.copy(minimumAmountExceeded = true)
                    }

                    amount > selectedService.maximumAmount -> {
                        validateTransactionErrorState =
                            validateTransactionErrorState.copy(maximumAmountExceeded = true)
                    }

                    else -> when {
                        selectedService.dailyRemainingTransactionCount == 0 -> {
                            validateTransactionErrorState =
                                validateTransactionErrorState.copy(dailyTransactionCountExceeded = true)
                        }

                        selectedService.monthlyRemainingTransactionCount == 0 -> {
                            validateTransactionErrorState =
                                validateTransactionErrorState.copy(monthlyTransactionCountExceeded = true)
                        }

                        else -> when {
                            amount > selectedService.dailyRemainingLimit -> {
                                validateTransactionErrorState =
                                    validateTransactionErrorState.copy(dailyLimitExceeded = true)
                            }

                            amount > selectedService.monthlyRemainingLimit -> {
                                validateTransactionErrorState =
                                    validateTransactionErrorState.copy(monthlyLimitExceeded = true)
                            }

                            else -> return ReviewFundTransfer(
                                serviceName = selectedService.name,
                                amount = amount,
                                name = getName(),
                                phoneOrIban = getPhoneOrIbanNo(),
                                maskedIban = maskedIban,
                                phone = if (isStcPayTransfer) {
                                    // For an STC Pay transfer the phone comes from the lookup
                                    // result, or "" when it has none, instead of the phone field.
                                    checkStcPayNumberResponseBody.value?.stcPay?.phone ?: ""
                                } else {
                                    phone
                                },
                                description = description,
                                fee = fee,
                                vat = vat,
                                totalToPay = totalToPay,
                                dailyRemainingLimit = selectedService.dailyRemainingLimit,
                                monthlyRemainingLimit = selectedService.monthlyRemainingLimit,
                                serviceId = selectedService.id,
                                serviceIdentifier = selectedService.identifier,
                                category = getCategory(),
                                isStcPayTransfer = isStcPayTransfer
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            validateTransactionErrorState = validateTransactionErrorState.copy(generalError = true)
        }

        return null
    }

    /**
     * Picks the feeable threshold matching the service identifier from the lookup body, using 0.0
     * when the body is null, so any positive amount is charged. If the identifier matches none of
     * the three cases, nothing is recalculated and the previous totalToPay is returned.
     */
    private fun getTotalPay(amount: Double, sendMoneyService: SendMoneyService): Double {
        when (sendMoneyService.identifier) {
            ServiceIdentifiers.FawriPlus.value -> {
                calculateFeeAndVat(
                    amount = amount,
                    feeableAmount = checkStcPayNumberResponseBody.value?.let { it.fawriPlusFeeableAmount }
                        ?: 0.0,
                    sendMoneyService = sendMoneyService
                )
            }

            ServiceIdentifiers.Fawri.value -> {
                calculateFeeAndVat(
                    amount = amount,
                    feeableAmount = checkStcPayNumberResponseBody.value?.let { it.fawriFeeableAmount }
                        ?: 0.0,
                    sendMoneyService = sendMoneyService
                )
            }

            ServiceIdentifiers.P2P.value -> {
                calculateFeeAndVat(
                    amount = amount,
                    feeableAmount = checkStcPayNumberResponseBody.value?.let { it.p2pFeeableAmount }
                        ?: 0.0,
                    sendMoneyService = sendMoneyService
                )
            }
        }
        return totalToPay
    }

    /**
     * An amount equal to feeableAmount is not charged, because the test is strictly greater.
     */
    private fun calculateFeeAndVat(
        amount: Double,
        feeableAmount: Double,
        sendMoneyService: SendMoneyService
    ) {
        // A fee is charged only when the amount exceeds feeableAmount. Otherwise the total is the
        // bare amount, and fee and vat are set to 0. VAT is a percentage of the fee, not of
        // the amount. For example, amount 100 with a percentage fee of 1.5 and vat 10 gives fee
        // 1.5, vat 0.15 and total 101.65.
        totalToPay = if (amount > feeableAmount) {
            // Fee type 1 is a fixed fee, otherwise a percentage of the amount
            fee = if (sendMoneyService.serviceFee.type == 1) {
                sendMoneyService.serviceFee.value
            } else {
                (amount * sendMoneyService.serviceFee.value) / 100
            }
            vat = (fee * sendMoneyService.vat) / 100

            // Fixed-fee example: type 1 with value 0.5 and vat 10 on amount 20 gives fee 0.5, vat
            // 0.05 and total 20.55.
            amount + vat + fee
        } else {
            fee = 0.0
            vat = 0.0
            amount
        }
    }

    /**
     * Appends without clearing, so discardAccountsData must run before a second call or entries
     * repeat. Account selection runs even when the lookup body is null, and it parses amount, so
     * amount must be a valid number here.
     */
    fun populateAccountsData() {
        checkStcPayNumberResponseBody.value?.let { response ->

            // STC Pay
            response.stcPay?.let {
                // The same isValid and isUserActivated test guards this entry and the index
                // choices in selectAccount and setSelectedService; they must stay in step for
                // index 0 to mean STC Pay.
                if (it.isValid && it.isUserActivated()) {
                    accounts = accounts + listOf(StcPayNumber(it))
                    if (!it.isStcIban) {
                        // When the STC Pay result is an IBAN the phone field keeps its previous
                        // value.
                        phone = phoneOrIban
                    }
                }
            }

            // Beneficiaries
            response.beneficiaries?.let {
                it.forEach { beneficiary ->
                    accounts = accounts + listOf(Beneficiary(beneficiary))
                }
            }
        }

        // Selection
        selectAccount()

        if (accounts.isEmpty()) {
            if (TextUtils.isDigitsOnly(phoneOrIban)) {
                if (phoneOrIban.length <= 8) {
                    validateTransactionErrorState =
                        validateTransactionErrorState.copy(noAccountFound = true)
                }
            } else {
                if (phoneOrIban.length <= 22) {
                    validateTransactionErrorState =
                        validateTransactionErrorState.copy(noIbanFound = true)
                }
            }
        }
    }

    /**
     * Clears only the list, the index and phone; paymentMethod, maskedIban and accountCategory
     * keep their last values.
     */
    fun discardAccountsData() {
        accounts = listOf()
        selectedIndex = 0
        phone = ""
    }

    /**
     * Cases are tried in order. The STC Pay case and the no-beneficiary case fall through to the
     * default block at the end, which sets index 0 and picks FawriPlus only for amounts inside its
     * range; the two beneficiary cases return early. With P2P 1..500, FawriPlus 1..1000, an active
     * STC Pay and two beneficiaries: 300 gives index 0 with FawriPlus, 700 gives index 1 with
     * FawriPlus, and 1500 gives index 1 with Fawri.
     */
    private fun selectAccount() {
        val amount = amount.toDouble()

        when {
            // Select STC if applicable
            amount in (
                sendMoneyServiceResponse?.p2p?.minimumAmount ?: 0.0
                )..(
                sendMoneyServiceResponse?.p2p?.maximumAmount
                    ?: 0.0
                ) &&
                checkStcPayNumberResponseBody.value?.stcPay?.isValid == true &&
                checkStcPayNumberResponseBody.value?.stcPay?.isUserActivated() == true
            -> {
                selectedIndex =
                    0 // First account will always be STC pay
            }

            // No beneficiaries; keep the default selection below
            checkStcPayNumberResponseBody.value?.beneficiaries == null ||
                checkStcPayNumberResponseBody.value?.beneficiaries?.size == 0 -> {
            }

            // Select FawriPlus if applicable
            amount in (
                sendMoneyServiceResponse?.fawriPlus?.minimumAmount ?: 0.0
                )..(
                sendMoneyServiceResponse?.fawriPlus?.maximumAmount
                    ?: 0.0
                ) -> {
                // Index 1 is the first beneficiary when an STC Pay entry sits at 0; otherwise the
                // first beneficiary is at index 0.
                selectedIndex =
                    (checkStcPayNumberResponseBody.value?.stcPay?.isValid == true && checkStcPayNumberResponseBody.value?.stcPay?.isUserActivated() == true).let {
                        if (it) 1 else 0
                    }
                paymentMethod = PaymentMethod.FawriPlus
                return
            }

            // Select Fawri
            else -> {
                selectedIndex =
                    (checkStcPayNumberResponseBody.value?.stcPay?.isValid == true && checkStcPayNumberResponseBody.value?.stcPay?.isUserActivated() == true).let {
                        if (it) 1 else 0
                    }
                paymentMethod = PaymentMethod.Fawri
                return
            }
        }

        selectedIndex =
            0 // Select the first account by default
        paymentMethod = when {
            amount in (
                sendMoneyServiceResponse?.fawriPlus?.minimumAmount ?: 0.0
                )..(
                sendMoneyServiceResponse?.fawriPlus?.maximumAmount
                    ?: 0.0
                ) -> PaymentMethod.FawriPlus

            else -> PaymentMethod.Fawri
        }
    }

    /**
     * If the service for the current method is null, selectedService keeps its previous value.
     * Afterwards, with index 0 on an active STC Pay result, P2P replaces it, so an STC Pay account
     * is priced as P2P whatever paymentMethod says.
     */
    private fun setSelectedService() {
        when (paymentMethod) {
            is PaymentMethod.FawriPlus -> sendMoneyServiceResponse?.fawriPlus?.let {
                selectedService = it
            }

            is PaymentMethod.Fawri -> sendMoneyServiceResponse?.fawri?.let {
                selectedService = it
            }
        }

        if (selectedIndex == 0 &&
            checkStcPayNumberResponseBody.value?.stcPay?.isValid == true &&
            checkStcPayNumberResponseBody.value?.stcPay?.isUserActivated() == true
        ) {
            sendMoneyServiceResponse?.p2p?.let {
                selectedService = it
            }
        }
    }

    // Handles selecting payment method option on selecting Beneficiary and STCPay.
    fun selectPaymentMethod() {
        // Recomputes paymentMethod only when selectedIndex is above 0 or the lookup reports
        // stcPay.isValid as false; at index 0 with a valid or absent STC Pay result it is left
        // unchanged. Both branches test the FawriPlus range, so an amount outside it gets Fawri.
        val amount = amount.toDouble()

        when {
            // Selected an STCPay or Beneficiary?
            selectedIndex > 0 ->
                paymentMethod = if (
                    amount in (
                        sendMoneyServiceResponse?.fawriPlus?.minimumAmount ?: 0.0
                        )..(
                        sendMoneyServiceResponse?.fawriPlus?.maximumAmount
                            ?: 0.0
                        )
                ) PaymentMethod.FawriPlus else PaymentMethod.Fawri

            // Selected an STCPay; only invalid STCPay number is eligible for FawriPlus
            selectedIndex == 0 &&
                checkStcPayNumberResponseBody.value?.stcPay?.isValid == false ->
                paymentMethod = if (
                    amount in (
                        sendMoneyServiceResponse?.fawriPlus?.minimumAmount ?: 0.0
                        )..(
                        sendMoneyServiceResponse?.fawriPlus?.maximumAmount
                            ?: 0.0
                        )
                ) PaymentMethod.FawriPlus else PaymentMethod.Fawri
        }
    }

    /**
     * Reads the account at selectedIndex; a null full name or nickname becomes "".
     */
    private fun getName(): String {
        return if (accounts.isEmpty()) {
            ""
        } else {
            when (val account = accounts[selectedIndex]) {
                is StcPayNumber -> account.stcPay.fullName ?: ""
                is Beneficiary -> account.beneficiary.nickName ?: ""
            }
        }
    }

    /**
     * For STC Pay it returns the entered text. For a beneficiary it returns the full IBAN and also
     * stores the masked form in maskedIban, a side effect validateTransaction relies on.
     */
    private fun getPhoneOrIbanNo(): String {
        return if (accounts.isEmpty()) {
            ""
        } else {
            when (val account = accounts[selectedIndex]) {
                is StcPayNumber -> phoneOrIban
                is Beneficiary -> {
                    maskedIban = account.beneficiary.maskedIban
                    account.beneficiary.iban
                }
            }
        }
    }

    /**
     * Returns null for STC Pay; for a beneficiary it also stores the category in accountCategory.
     */
    private fun getCategory(): Int? {
        return if (accounts.isEmpty()) {
            null
        } else {
            when (val account = accounts[selectedIndex]) {
                is StcPayNumber -> null
                is Beneficiary -> {
                    accountCategory = account.beneficiary.category
                    account.beneficiary.category
                }
            }
        }
    }

    /**
     * Uses Apache Commons Validator's mod-97 check-digit test on the stored, already upper-cased
     * text; length rules are applied by the callers.
     */
    private fun isIBANValid(): Boolean {
        return IBANCheckDigit.IBAN_CHECK_DIGIT.isValid(phoneOrIban)
    }

    /**
     * True whenever any maintenance object is present, whatever it contains.
     */
    fun isMaintenanceOnGoing(): Boolean {
        return sendMoneyServiceResponse?.maintenance?.let {
            true
        } ?: false
    }

    /**
     * Reads selectedService, so the event type follows the service chosen by the last validation
     * call: PeerToPeer for P2P and LocalTransfer for any other service.
     */
    fun logFailedEventsAndUserProperties() {
        val bundle = Bundle()
        bundle.putString(
            "type",
            if (selectedService.identifier == ServiceIdentifiers.P2P.value) {
                LimitERRORTYPE.PeerToPeer
            } else {
                LimitERRORTYPE.LocalTransfer
            }.value
        )
        StcEvents.logEvent(
            "encountered_daily_limit_error",
            bundle,
            "z8ijok"
        )
    }
}
