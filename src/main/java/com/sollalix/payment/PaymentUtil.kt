/*
 * Connects payment network responses and the BenefitPay in-app SDK to Compose screens. Two
 * listener composables read a NetworkResponse held in State and, on each composition, either draw
 * a loading, connectivity, session or error dialog or call the caller's callbacks, usually calling
 * resetResponse before handing control on. OpenBenefitPayAppTest starts an SDK checkout straight
 * from gateway data, and getLauncherForBenefitPay returns a remembered activity-result launcher
 * that reads the SDK's result Intent. Both BenefitPay paths build the same BenefitPayTransaction
 * shape, so callers can treat either flow's output alike.
 */
package com.sollalix.payment

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.sollalix.commonui.R
import com.sollalix.commonui.getActivity
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.response.BenefitPayTransaction
import com.sollalix.dto.response.PaymentResponseBody
import com.sollalix.dto.response.ProcessBenefitPayOrderResponse
import com.sollalix.dto.response.SavedDebitCardsListResponseBody
import com.sollalix.network.converter.NetworkResponse
import mobi.ixtevan.benefitinapp.data.Transaction
import mobi.ixtevan.benefitinapp.listener.BenefitInAppButtonListener
import mobi.ixtevan.benefitinapp.listener.CheckoutListener
import mobi.ixtevan.benefitinapp.utils.BenefitInAppButton
import mobi.ixtevan.benefitinapp.utils.BenefitInAppCheckout

/**
 * Maps the order-processing response to UI or callbacks; it keeps no state of its own, so what it
 * shows depends only on the State value at each composition.
 */
@Composable
public fun ProcessBenefitPayOrderResponseListener(
    processBenefitPayOrderResponse: State<NetworkResponse<ProcessBenefitPayOrderResponse>?>?,
    resetResponse: () -> Unit,
    onSuccessfulTransaction: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    errorDialog: @Composable (String) -> Unit,
) {
    // A null State or a null value draws nothing and calls nothing.
    processBenefitPayOrderResponse?.value?.let {
        when (it) {
            is NetworkResponse.ApiErrorWithMessage -> {
                // A missing message is passed on as an empty string, so errorDialog is still
                // called with text.
                errorDialog(it.message.orEmpty())
                resetResponse()
            }

            is NetworkResponse.ApiErrorWithStcCode -> {
                val acquirerMsg = it.body?.acquirerMessage?.let { it } ?: it.message
                errorDialog(acquirerMsg.orEmpty())
                resetResponse()
            }

            is NetworkResponse.Empty -> {
                // Empty
            }

            // Loading draws a dialog only; no callback fires until a later value replaces Loading.
            NetworkResponse.Loading -> {
                LoadingDialog(true)
            }

            NetworkResponse.NoInternet -> {
                // Reset and onNoInternet run only when the dialog's action is taken, not when the
                // state first arrives.
                InternetDialog {
                    resetResponse()
                    onNoInternet()
                }
            }

            is NetworkResponse.SessionExpired -> {
                SessionExpireDialog {
                    resetResponse()
                    onSessionExpired()
                }
            }

            is NetworkResponse.Success -> {
                // Success carries no data to the caller here, only the signal that the order went
                // through.
                resetResponse()
                onSuccessfulTransaction()
            }

            is NetworkResponse.UnknownError -> {
                // it.error is used as a string resource id; the OK button only resets, with no
                // other callback for this case.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonClick = { resetResponse() },
                    desc = stringResource(it.error),
                    positiveButtonText = stringResource(R.string.ok),
                )
            }

            else -> {
                // Other responses are ignored
            }
        }
    }
}

/**
 * Same dispatch as the order listener, but both API error kinds collapse into onError without any
 * dialog or message.
 */
@Composable
public fun SavedDebitCardsListResponseListener(
    savedDebitCardsListResponseState: State<NetworkResponse<SavedDebitCardsListResponseBody>?>?,
    resetResponse: () -> Unit,
    onSuccessfulFetch: (SavedDebitCardsListResponseBody) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onError: () -> Unit,
) {
    savedDebitCardsListResponseState?.value?.let {
        when (it) {
            is NetworkResponse.ApiErrorWithMessage -> {
                // onError runs before resetResponse, the reverse of the success path below.
                onError()
                resetResponse()
            }

            is NetworkResponse.ApiErrorWithStcCode -> {
                onError()
                resetResponse()
            }

            is NetworkResponse.Empty -> {
                // Empty
            }

            NetworkResponse.Loading -> {
                LoadingDialog(true)
            }

            NetworkResponse.NoInternet -> {
                InternetDialog {
                    resetResponse()
                    onNoInternet()
                }
            }

            is NetworkResponse.SessionExpired -> {
                SessionExpireDialog {
                    resetResponse()
                    onSessionExpired()
                }
            }

            is NetworkResponse.Success -> {
                // A Success whose body is null calls neither resetResponse nor onSuccessfulFetch,
                // so the state is left as it is.
                it.body?.let { body ->
                    resetResponse()
                    onSuccessfulFetch(body)
                }
            }

            is NetworkResponse.UnknownError -> {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonClick = { resetResponse() },
                    desc = stringResource(it.error),
                    positiveButtonText = stringResource(R.string.ok),
                )
            }

            else -> {
                // Other responses are ignored
            }
        }
    }
}

/**
 * Builds an SDK button on every composition and triggers it at once, so the checkout opens as soon
 * as this composable runs rather than on a user tap.
 */
@Composable
public fun OpenBenefitPayAppTest(
    benefitGatewayData: PaymentResponseBody.BenefitPayGatewayData?,
    onCallBack: (BenefitPayTransaction) -> Unit,
) {
    val context = LocalContext.current
    // Bound to the current Compose context, which must resolve to an Activity through getActivity
    // for the checkout below.
    val benefitInAppButton = BenefitInAppButton(context)

    benefitInAppButton.setListener(object : BenefitInAppButtonListener {
        override fun onButtonClicked() {
            // Handle ButtonClick

            BenefitInAppCheckout.newInstance(
                context.getActivity(),
                benefitGatewayData?.appId,
                benefitGatewayData?.referenceId,
                benefitGatewayData?.merchantId,
                benefitGatewayData?.secretKey,
                benefitGatewayData?.amount,
                benefitGatewayData?.countryCode,
                benefitGatewayData?.currencyCode,
                benefitGatewayData?.merchantCategoryCode,
                benefitGatewayData?.merchantName,
                benefitGatewayData?.merchantCity,
                object : CheckoutListener {
                    // Every Transaction field is copied with safe calls, so a null transaction
                    // still yields a BenefitPayTransaction whose fields are all null.
                    override fun onTransactionSuccess(transaction: Transaction?) {
                        // Handle Transaction Success
                        // Notify client here
                        onCallBack(
                            BenefitPayTransaction().also {
                                it.amount = transaction?.amount
                                it.merchant = transaction?.merchant
                                it.referenceNumber = transaction?.referenceNumber
                                it.merchantId = transaction?.merchantId
                                it.terminalId = transaction?.terminalId
                                it.currency = transaction?.currency
                                it.cardNumber = transaction?.cardNumber
                                it.transactionMessage = transaction?.transactionMessage
                            },
                        )
                    }

                    // Failure builds exactly the same object as success, so onCallBack cannot tell
                    // the two apart except from field contents such as transactionMessage.
                    override fun onTransactionFail(transaction: Transaction?) {
                        // Handle Transaction Fail
                        // Notify client here
                        onCallBack(
                            BenefitPayTransaction().also {
                                it.amount = transaction?.amount
                                it.merchant = transaction?.merchant
                                it.referenceNumber = transaction?.referenceNumber
                                it.merchantId = transaction?.merchantId
                                it.terminalId = transaction?.terminalId
                                it.currency = transaction?.currency
                                it.cardNumber = transaction?.cardNumber
                                it.transactionMessage = transaction?.transactionMessage
                            },
                        )
                    }
                },
            )
        }

        // A failure code here never reaches onCallBack, so the caller gets no signal at all.
        override fun onFail(p0: Int) {
            // Button init failure is ignored
        }
    })
    benefitInAppButton.callOnClick()
}

/**
 * The launcher is remembered across recompositions; results arrive through the lambda, not through
 * a return value of this function.
 */
@Composable
public fun getLauncherForBenefitPay(
    applicationID: String?,
    requestForProcess: (BenefitPayTransaction) -> Unit,
): ManagedActivityResultLauncher<Intent, ActivityResult> {
    val resultLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only a RESULT_OK result is read; a cancel or any other code is dropped without
            // calling requestForProcess.
            val intent = result.data
            // Handle the Intent
            if (intent?.action?.equals("benefitinapp.foo.mobi.benefitinappsdk.transactionstatus", ignoreCase = true) != true) {
                return@rememberLauncherForActivityResult
            }
            // Each missing extra becomes null rather than failing; note the message extra is
            // stored as transactionMessage.
            val amount = intent?.getStringExtra("amount")
            val merchant = intent?.getStringExtra("merchant")
            val referenceNumber = intent?.getStringExtra("referenceNumber")
            val merchantId = intent?.getStringExtra("merchantId")
            val terminalId = intent?.getStringExtra("terminalId")
            val currency = intent?.getStringExtra("currency")
            val appId = intent?.getStringExtra("appId")
            val cardNumber = intent?.getStringExtra("cardNumber")
            val transactionMessage = intent?.getStringExtra("message")

            // Plain equality on nullable strings: if applicationID is null and the Intent has no
            // appId extra, the result is still accepted, while applicationID "A" with appId null
            // is dropped.
            if (appId == applicationID) {
                requestForProcess(
                    BenefitPayTransaction().also {
                        it.amount = amount
                        it.merchant = merchant
                        it.referenceNumber = referenceNumber
                        it.merchantId = merchantId
                        it.terminalId = terminalId
                        it.currency = currency
                        it.cardNumber = cardNumber
                        it.transactionMessage = transactionMessage
                    },
                )
            }
        }
    }
    return resultLauncher
}
