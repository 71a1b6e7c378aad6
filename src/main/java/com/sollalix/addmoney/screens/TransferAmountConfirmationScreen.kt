/*
 * Runs the confirmation step of adding money through a chosen payment gateway. It collects API
 * result states from a Hilt-provided view model and turns each one into dialogs, loading
 * indicators or navigation callbacks. The pay result is routed by the gateway identifier: card
 * gateways open a web view, while the BenefitPay identifier sets a flag that starts the pay-app
 * flow on the next composition. Success and failure dialogs are driven both by VM flags and by a
 * payment status read through the NavController. For a credit card, the success path first calls
 * the process-credit-card API, and its success sets the success flag. Helpers in the file build
 * the title, draw a dashed border, render a fee row and handle each response state.
 */
package com.sollalix.addmoney.screens

import android.view.WindowManager
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import com.sollalix.addmoney.R
import com.sollalix.addmoney.viewModel.TransferAmountConfirmationVM
import com.sollalix.commonui.ComposableLifecycle
import com.sollalix.commonui.activity
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.AppBarWithRoundedCorner
import com.sollalix.commonui.views.CustomDescDialogBox
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.MultipleWordStyledText
import com.sollalix.commonui.views.NormalEditableTextFiledComponent
import com.sollalix.commonui.views.PurpleButton
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.response.AddMoneyRequestInfoResponseBody
import com.sollalix.dto.response.Gateway
import com.sollalix.dto.response.PaymentCardType
import com.sollalix.dto.response.PaymentResponseBody
import com.sollalix.navigator.WebViewPaymentType
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.payment.OpenBenefitPayAppTest
import com.sollalix.payment.ProcessBenefitPayOrderResponseListener
import com.sollalix.util.defaultAmount
import com.sollalix.util.getFormattedPrice

/**
 * Composes the whole confirmation screen on every recomposition. Response listeners, dialogs and
 * layout all read the same view model, so most user actions and API results loop back through VM
 * state rather than through local variables. The callbacks passed in are the only way out of the
 * screen: back, cross, web view, success, session expiry and no internet.
 */
@Suppress("LongMethod")
@Composable
fun TransferAmountConfirmationScreen(
    navController: NavController,
    onBackButtonClick: () -> Unit,
    onSuccessfulTransaction: (paymentResponseBody: PaymentResponseBody?) -> Unit,
    navigateToWebView: (
        paymentResponseBody: PaymentResponseBody?,
        gateway: Gateway?,
        webViewPaymentType: WebViewPaymentType
    ) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onCrossIconClick: () -> Unit
) {
    // The VM comes from Hilt for the current ViewModelStoreOwner, so its fields and flows survive
    // recomposition and are shared by every listener below.
    val transferAmountConfirmationVM = hiltViewModel<TransferAmountConfirmationVM>()
    // Each collected State recomposes the screen when its flow emits, which re-runs the matching
    // listener with the new NetworkResponse.
    val paymentResponseBody = transferAmountConfirmationVM.paymentResponseBodyApiState.collectAsState()
    val requestInfoResponse = transferAmountConfirmationVM.requestInfoBodyApiState.collectAsState()
    val processCreditCardResponse = transferAmountConfirmationVM.processCreditCardResponse.collectAsState()
    // Runs on every composition before the layout reads contentVisibilityHandling. For a
    // RequestMoney gateway it switches that flag off, so the later visibility checks in this pass
    // already see the change.
    val getTitle = setTitle(transferAmountConfirmationVM)
    val context = LocalContext.current
    // While the screen is resumed the window does not resize for the keyboard; on pause it goes
    // back to resize mode, so other screens get the usual behaviour.
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_PAUSE) {
            // Uses safe calls, so nothing happens when the context does not resolve to an activity
            // or the activity has no window.
            context.activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        } else if (event == Lifecycle.Event.ON_RESUME) {
            context.activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
    }
    // One-shot trigger for the BenefitPay flow. It is set from the non-composable success lambda
    // below and read here, where a composable call is allowed.
    var shouldStartProcessForBenefitPay by remember { mutableStateOf(false) }
    if (shouldStartProcessForBenefitPay) {
        // Reset before the call. Writing the state schedules one more recomposition, and in that
        // pass the flag is false, so OpenBenefitPayAppTest is part of composition only for the
        // single pass in which the flag was raised.
        shouldStartProcessForBenefitPay = false
        // Reads the response that the pay listener stored just before it raised the flag, so the
        // gateway data belongs to the payment that just succeeded.
        val paymentBenefitPayResponse = transferAmountConfirmationVM.paymentResponseBody.value
        // The callback receives a request id and hands it to the VM, which starts the
        // process-order request whose result arrives in processBenefitOrderResponse.
        OpenBenefitPayAppTest(
            paymentBenefitPayResponse?.benefitPayGatewayData,
            { requestId -> transferAmountConfirmationVM.setProcessBenefitPayOrderRequest(requestId) }
        )
    }
    val processBenefitOrderResponse = transferAmountConfirmationVM.processBenefitOrderResponse.collectAsState()
    // Maps the BenefitPay order result onto the screen's shared dialog flags instead of
    // navigating. A null error message leaves failureMessage as it is, so the failure dialog then
    // builds its default text from the amount.
    ProcessBenefitPayOrderResponseListener(
        processBenefitPayOrderResponse = processBenefitOrderResponse,
        resetResponse = transferAmountConfirmationVM::resetProcessBenefitPayOrderResponse,
        onSuccessfulTransaction = { transferAmountConfirmationVM.showSuccessDialog.value = true },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
        errorDialog = { message ->
            transferAmountConfirmationVM.showFailureDialog.value = true
            if (message != null) transferAmountConfirmationVM.failureMessage.value = message
        }
    )
    // On success the response is stored in the VM first, because both the web-view call and the
    // BenefitPay block read it from there. A null gateway or identifier stores the response and
    // does nothing else.
    AddMoneyPayResponseListener(
        networkResponse = paymentResponseBody,
        vm = transferAmountConfirmationVM,
        onSuccess = { paymentResponse ->
            transferAmountConfirmationVM.paymentResponseBody.value = paymentResponse
            val gatewayIdentifier = transferAmountConfirmationVM.gateway?.identifier
            if (gatewayIdentifier != null) {
                // The checks use contains in a fixed order: debit, then credit, then BenefitPay.
                // An identifier that contains more than one key takes the first branch that
                // matches.
                if (gatewayIdentifier.contains(Gateway.Companion.Identifiers.DebitCard.identifier) ||
                    gatewayIdentifier.contains(Gateway.Companion.Identifiers.CreditCard.identifier)
                ) {
                    // The web-view payment type comes from the VM, so the caller decides the web
                    // flow from the same gateway.
                    navigateToWebView(
                        transferAmountConfirmationVM.paymentResponseBody.value,
                        transferAmountConfirmationVM.gateway,
                        transferAmountConfirmationVM.webViewPaymentType()
                    )
                } else if (gatewayIdentifier.contains(Gateway.Companion.Identifiers.BenefitPay.identifier)) {
                    // The lambda is not @Composable, so it cannot start the BenefitPay composable
                    // itself. Raising the flag defers that to the block above on the next
                    // composition.
                    shouldStartProcessForBenefitPay = true
                } else if (gatewayIdentifier.contains(Gateway.Companion.Identifiers.Wallet.identifier)) {
                }
            }
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet
    )
    // Besides storing the body, this listener toggles vm.isLoading, which decides whether the
    // spinner or the content is drawn below.
    RequestInfoResponseListener(
        networkResponse = requestInfoResponse,
        vm = transferAmountConfirmationVM,
        onSuccess = { requestInfo ->
            transferAmountConfirmationVM.requestInfoResponse.value = requestInfo
        },
        onBackButtonClick = onBackButtonClick,
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet
    )
    // Its success path raises showSuccessDialog, which feeds the success condition further down
    // once the credit-card call has been made.
    ProcessCreditCardResponseListener(
        networkResponse = processCreditCardResponse,
        vm = transferAmountConfirmationVM,
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet
    )
    // Read once here for the failure check. The success check below asks the VM again rather than
    // reusing this value.
    val paymentStatus = transferAmountConfirmationVM.getPaymentStatus(navController)
    // Payment status 11 marks a failed payment
    if (paymentStatus == 11 || transferAmountConfirmationVM.showFailureDialog.value) {
        // Shows the VM's failure message when it is non-empty. Otherwise it shows a generic failed
        // text in which the amount is highlighted. The amount falls back to defaultAmount when
        // there is no response or no amountDisplay.
        CustomDescDialogBox(
            content = {
                if (transferAmountConfirmationVM.failureMessage.value.isNotEmpty()) {
                    // A non-empty message comes either from the BenefitPay error callback above or
                    // from whatever else writes failureMessage in the VM.
                    Text(
                        text = transferAmountConfirmationVM.failureMessage.value,
                        modifier = Modifier.padding(bottom = StcTheme.dimens.grid_2),
                        style = MaterialTheme.typography.caption.copy(
                            color = MaterialTheme.colors.onBackground,
                            letterSpacing = 0.4.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 22.sp
                        )
                    )
                } else {
                    // The highlighted word list holds the same currency string that is embedded in
                    // fullText, so exactly the amount part is drawn in the primary colour.
                    MultipleWordStyledText(
                        modifier = Modifier.padding(bottom = StcTheme.dimens.grid_2),
                        fullText = stringResource(
                            id = R.string.add_money_transaction_failed,
                            stringResource(
                                id = com.sollalix.commonui.R.string.bhd_currency,
                                transferAmountConfirmationVM.paymentResponseBody.value?.amountDisplay ?: defaultAmount
                            )
                        ),
                        linkText = listOf(
                            stringResource(
                                id = com.sollalix.commonui.R.string.bhd_currency,
                                transferAmountConfirmationVM.paymentResponseBody.value?.amountDisplay
                                    ?: defaultAmount
                            )
                        ),
                        textStyle = MaterialTheme.typography.caption.copy(
                            color = MaterialTheme.colors.onBackground,
                            letterSpacing = 0.4.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 22.sp
                        ),
                        linkTextColor = MaterialTheme.colors.primary

                    )
                }
            },
            type = CustomDialogTypes.ERROR_DIALOG,
            title = stringResource(id = com.sollalix.commonui.R.string.transaction_failed),
            positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.retry),
            positiveButtonClick = {
                transferAmountConfirmationVM.removePaymentStatusKey(navController)
                var failureMessage = transferAmountConfirmationVM.failureMessage.value
                if (failureMessage.isEmpty()) {
                    // Rebuilds the same text as the default dialog body with context.getString,
                    // because stringResource is composable and cannot run inside the click lambda.
                    // The logged text therefore matches what the user saw.
                    failureMessage = context.getString(
                        R.string.add_money_transaction_failed,
                        context.getString(
                            com.sollalix.commonui.R.string.bhd_currency,
                            transferAmountConfirmationVM.paymentResponseBody.value?.amountDisplay ?: defaultAmount
                        )
                    )
                }
                transferAmountConfirmationVM.logFailedEventsAndUserProperties(failureMessage)
                transferAmountConfirmationVM.showFailureDialog.value = false
                onBackButtonClick()
            }
        )
    }
    // Payment status 10 marks a successful payment
    if (transferAmountConfirmationVM.showSuccessDialog.value ||
        transferAmountConfirmationVM.getPaymentStatus(navController) == 10
    ) {
        // For a credit-card gateway the success dialog waits for the process-credit-card API. On
        // the first success pass the nav status key is cleared and the call is made, with no
        // dialog. Once isProcessCreditCardApiCalled is true, the else branch shows the dialog. The
        // success listener above raises showSuccessDialog to bring this block back.
        if (transferAmountConfirmationVM.gateway?.identifier?.contains(Gateway.Companion.Identifiers.CreditCard.identifier) == true &&
            transferAmountConfirmationVM.isProcessCreditCardApiCalled.not()
        ) {
            // Clears the nav-stored status before the API call, so that input of the success
            // condition is consumed for this payment.
            transferAmountConfirmationVM.removePaymentStatusKey(navController)
            transferAmountConfirmationVM.callProcessCreditCardApi()
        } else {
            // Written on every composition that shows the dialog. This keeps later recompositions
            // of a credit-card success in this branch instead of calling the API again.
            transferAmountConfirmationVM.isProcessCreditCardApiCalled = true
            // The OK button logs first and then hands the stored payment response to the caller.
            // Dismissing the dialog is left to that navigation.
            CustomDescDialogBox(
                type = CustomDialogTypes.SUCCESS_DIALOG,
                content = {
                    Text(
                        text = buildAnnotatedString {
                            // The message is built from three spans that share the h3 family,
                            // style and size. Only the middle amount span changes colour to
                            // secondary and weight to W700.
                            withStyle(
                                style = SpanStyle(
                                    color = MaterialTheme.colors.onBackground,
                                    fontFamily = MaterialTheme.typography.h3.fontFamily,
                                    fontStyle = MaterialTheme.typography.h3.fontStyle,
                                    fontWeight = MaterialTheme.typography.h3.fontWeight,
                                    fontSize = MaterialTheme.typography.h3.fontSize

                                )
                            ) {
                                // Leading text span in the regular onBackground h3 style.
                                append(stringResource(R.string.success_amount_added_desc))
                            }
                            withStyle(
                                style = SpanStyle(
                                    color = MaterialTheme.colors.secondary,
                                    fontFamily = MaterialTheme.typography.h3.fontFamily,
                                    fontStyle = MaterialTheme.typography.h3.fontStyle,
                                    fontWeight = FontWeight.W700,
                                    fontSize = MaterialTheme.typography.h3.fontSize
                                )
                            ) {
                                // Spans are simply concatenated, so these spaces are what separate
                                // the amount from the text before and after it.
                                append(
                                    " " + stringResource(
                                        id = com.sollalix.commonui.R.string.bhd_currency,
                                        transferAmountConfirmationVM.paymentResponseBody.value?.amountDisplay
                                            ?: defaultAmount
                                    ) + " "
                                )
                            }

                            withStyle(
                                style = SpanStyle(
                                    color = MaterialTheme.colors.onBackground,
                                    fontFamily = MaterialTheme.typography.h3.fontFamily,
                                    fontStyle = MaterialTheme.typography.h3.fontStyle,
                                    fontWeight = MaterialTheme.typography.h3.fontWeight,
                                    fontSize = MaterialTheme.typography.h3.fontSize
                                )
                            ) {
                                // Closing text span, styled like the first one.
                                append(stringResource(R.string.to_your_account))
                            }
                        },
                        modifier = Modifier.padding(bottom = StcTheme.dimens.grid_2),
                        textAlign = TextAlign.Center,
                        lineHeight = 22.sp
                    )
                },
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    transferAmountConfirmationVM.logSuccessEventsAndUserProperties()
                    onSuccessfulTransaction(transferAmountConfirmationVM.paymentResponseBody.value)
                }
            )
        }
    }
    // The app bar title is the add-money label joined to the gateway's display name with a dash.
    Scaffold(
        topBar = {
            AppBarWithRoundedCorner(
                title = stringResource(id = com.sollalix.commonui.R.string.add_money) + " - " + transferAmountConfirmationVM.gateway?.displayName,
                backIconClick = onBackButtonClick,
                crossIconClick = onCrossIconClick
            )
        },
        backgroundColor = MaterialTheme.colors.background
    ) {
        // Outer column holding either the loading spinner or the content plus the bottom pay
        // block.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(StcTheme.dimens.grid_2)
        ) {
            // isLoading is true while request info is loading and false once it has arrived, as
            // set in RequestInfoResponseListener.
            if (transferAmountConfirmationVM.isLoading) {
                Column(
                    Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator()
                }
            } else {
                // weight(1f) lets this column take the free height, which pushes the pay block
                // below it to the bottom of the outer column.
                Column(modifier = Modifier.fillMaxWidth().weight(1f)) {
                    AnimatedVisibility(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        visible = transferAmountConfirmationVM.contentVisibilityHandling
                    ) {
                    }
                    // With stored card data the title shows the card's last digits. Every card
                    // type other than DEBIT uses the credit-card string, and a null last-digits
                    // value becomes an empty string. Only the modifier and style from setTitle are
                    // used here, not its string id.
                    if (transferAmountConfirmationVM.cardData != null) {
                        val stringResource = stringResource(
                            id = if (transferAmountConfirmationVM.cardType == PaymentCardType.DEBIT) {
                                R.string.debit_card_ending_with
                            } else {
                                R.string.credit_card_ending_with
                            },
                            transferAmountConfirmationVM.cardData?.cardLastDigits ?: ""
                        )
                        Text(
                            modifier = getTitle.third.align(Alignment.CenterHorizontally),
                            text = stringResource,
                            lineHeight = 19.sp,
                            textAlign = TextAlign.Center,
                            color = MaterialTheme.colors.onBackground.copy(alpha = 0.8f),
                            style = getTitle.second
                        )
                    } else {
                        // Without card data the gateway title id from setTitle is shown.
                        Text(
                            modifier = getTitle.third.align(Alignment.CenterHorizontally),
                            text = stringResource(id = getTitle.first),
                            lineHeight = 19.sp,
                            textAlign = TextAlign.Center,
                            color = MaterialTheme.colors.onBackground.copy(alpha = 0.8f),
                            style = getTitle.second
                        )
                    }
                    // Main amount from the request info, drawn at twice the button font size.
                    // Until request info arrives it shows defaultAmount.
                    Text(
                        modifier = Modifier.padding(top = StcTheme.dimens.grid_3).align(Alignment.CenterHorizontally),
                        text = stringResource(
                            id = com.sollalix.commonui.R.string.bhd_currency,
                            transferAmountConfirmationVM.requestInfoResponse.value?.amount?.getFormattedPrice() ?: defaultAmount
                        ),
                        lineHeight = 24.sp,
                        textAlign = TextAlign.Center,
                        style =
                        MaterialTheme.typography.button.copy(
                            fontSize = MaterialTheme.typography.button.fontSize * 2,
                            letterSpacing = 0.15.sp
                        ),
                        color = MaterialTheme.colors.secondary
                    )

                    // This total line shows only when contentVisibilityHandling is false, the
                    // RequestMoney case. Otherwise the same text appears in the bottom pay block,
                    // so exactly one copy is visible.
                    AnimatedVisibility(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        visible = transferAmountConfirmationVM.contentVisibilityHandling.not()
                    ) {
                        // The total_amount string takes two arguments: the formatted total, then
                        // the fee from the VM, each wrapped in the currency string.
                        Text(
                            text = stringResource(
                                id = R.string.total_amount,
                                stringResource(
                                    id = com.sollalix.commonui.R.string.bhd_currency,
                                    transferAmountConfirmationVM.requestInfoResponse.value?.totalAmount?.getFormattedPrice() ?: defaultAmount
                                ),
                                stringResource(id = com.sollalix.commonui.R.string.bhd_currency, transferAmountConfirmationVM.fee())
                            ),
                            lineHeight = 19.sp,
                            textAlign = TextAlign.Center,
                            color = MaterialTheme.colors.onBackground.copy(alpha = 0.75f)
                        )
                    }
                    // One-pixel divider, shown only together with the bottom pay block.
                    AnimatedVisibility(
                        visible = transferAmountConfirmationVM.contentVisibilityHandling,
                        content = {
                            Box(
                                Modifier
                                    .padding(bottom = StcTheme.dimens.grid_2, top = StcTheme.dimens.grid_2)
                                    .height(1.dp)
                                    .background(MaterialTheme.colors.background.copy(0.37f))
                                    .fillMaxWidth()
                            )
                        }
                    )
                    // Expiry and CVV inputs appear only for a credit card whose stored card data
                    // has no cvv or an empty one.
                    AnimatedVisibility(
                        visible =
                        transferAmountConfirmationVM.cardType == PaymentCardType.CREDIT &&
                            transferAmountConfirmationVM.cardData != null &&
                            transferAmountConfirmationVM.cardData?.cvv.isNullOrEmpty(),
                        content = {
                            Column(modifier = Modifier.padding(vertical = StcTheme.dimens.grid_2)) {
                                // Expiry row: label on the left taking the free width, input on
                                // the right.
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        text = stringResource(com.sollalix.addmoney.R.string.expiry_date),
                                        style = MaterialTheme.typography.h4.copy(
                                            color = MaterialTheme.colors.onBackground,
                                            fontWeight = FontWeight.W500
                                        ),
                                        modifier = Modifier
                                            .weight(1f)
                                    )
                                    // Input goes to onExpirationDateChange. The field is marked as
                                    // an error whenever errorMsgOfExpiryDate is non-blank, and
                                    // that same text is shown as the error message.
                                    NormalEditableTextFiledComponent(
                                        initialValue = transferAmountConfirmationVM.cardExpiry.value,
                                        modifier = Modifier,
                                        isDigitOnly = false,
                                        errorMessage = transferAmountConfirmationVM.errorMsgOfExpiryDate.value,
                                        isError = !transferAmountConfirmationVM.errorMsgOfExpiryDate.value.isNullOrBlank(),
                                        placeholderText = "DD/YYYY",
                                        expectedCharLimit = 6,
                                        keyboardOptions = KeyboardOptions(
                                            keyboardType = KeyboardType.NumberPassword,
                                            imeAction = ImeAction.Done
                                        ),
                                        onTextChanged = {
                                            transferAmountConfirmationVM.onExpirationDateChange(date = it)
                                        },
                                        textColor = MaterialTheme.colors.onBackground,
                                        unfocusedIndicatorColor = MaterialTheme.colors.onBackground
                                    )
                                }
                                // CVV row, laid out like the expiry row.
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        text = stringResource(com.sollalix.addmoney.R.string.cvv),
                                        style = MaterialTheme.typography.h4.copy(
                                            color = MaterialTheme.colors.onBackground,
                                            fontWeight = FontWeight.W500
                                        ),
                                        modifier = Modifier
                                            .weight(1f)
                                    )

                                    // Digits only, at most three characters, masked by
                                    // PasswordVisualTransformation. Each change builds a new
                                    // CvvInputChangeHandler with the VM and passes it the raw text
                                    // wrapped in a TextFieldValue. The error state comes from
                                    // errorMsgOfCvvFiled, checked the same way as the expiry
                                    // field.
                                    NormalEditableTextFiledComponent(
                                        modifier = Modifier,
                                        initialValue = transferAmountConfirmationVM.cardCvv.value.text,
                                        errorMessage = transferAmountConfirmationVM.errorMsgOfCvvFiled.value,
                                        isError = !transferAmountConfirmationVM.errorMsgOfCvvFiled.value.isNullOrBlank(),
                                        placeholderText = "...",
                                        expectedCharLimit = 3,
                                        keyboardOptions = KeyboardOptions(
                                            keyboardType = KeyboardType.NumberPassword,
                                            imeAction = ImeAction.Done
                                        ),
                                        visualTransformation = PasswordVisualTransformation(),
                                        isDigitOnly = true,
                                        onTextChanged = {
                                            CvvInputChangeHandler(transferAmountConfirmationVM)(TextFieldValue(it))
                                        },
                                        onEditTextFocusChanged = {
                                        },
                                        textColor = MaterialTheme.colors.onBackground,
                                        unfocusedIndicatorColor = MaterialTheme.colors.onBackground
                                    )
                                }
                            }
                        }
                    )
                }
                // Bottom block with the total and the pay button, shown only while
                // contentVisibilityHandling is true, so a RequestMoney gateway has no pay button.
                AnimatedVisibility(
                    visible = transferAmountConfirmationVM.contentVisibilityHandling,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    content = {
                        Column(modifier = Modifier.fillMaxWidth().padding(bottom = StcTheme.dimens.grid_2)) {
                            // Same total-and-fee text as the copy above, styled with body1.
                            Text(
                                text = stringResource(
                                    id = R.string.total_amount,
                                    stringResource(
                                        id = com.sollalix.commonui.R.string.bhd_currency,
                                        transferAmountConfirmationVM.requestInfoResponse.value?.totalAmount?.getFormattedPrice() ?: defaultAmount
                                    ),
                                    stringResource(id = com.sollalix.commonui.R.string.bhd_currency, transferAmountConfirmationVM.fee())
                                ),
                                lineHeight = 19.sp,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.onBackground)
                            )
                            // The enabled state is re-evaluated from the VM on each composition.
                            // pay() starts the request whose states return through
                            // paymentResponseBodyApiState to AddMoneyPayResponseListener.
                            PurpleButton(
                                buttonText = stringResource(id = R.string.pay),
                                textColor = Color.Black,
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally),
                                backgroundColor = MaterialTheme.colors.secondary,
                                enabledButtonState = transferAmountConfirmationVM.isPayButtonEnabled(),
                                onClick = {
                                    transferAmountConfirmationVM.pay()
                                }
                            )
                        }
                    }
                )
            }
        }
    }
}

/**
 * Returns the title string id, its text style and a top-padding modifier for the current gateway.
 * The first matching identifier wins because the checks use contains. Title stays -1 when the
 * gateway or its identifier is null, or when none of the checks match. This runs on every
 * composition of the screen, including the VM call in the RequestMoney branch.
 */
@Composable
fun setTitle(transferAmountConfirmationVM: TransferAmountConfirmationVM): Triple<Int, TextStyle, Modifier> {
    // -1 is the value left when no branch matches.
    var title = -1
    var textStyle = MaterialTheme.typography.h3.copy(letterSpacing = 0.15.sp)
    var modifier = Modifier.padding(top = StcTheme.dimens.grid_2)
    transferAmountConfirmationVM.gateway?.identifier?.let { gatewayIdentifier ->
        when {
            // Debit is tested first, so an identifier that also contains the credit key still gets
            // the debit title.
            gatewayIdentifier.contains(Gateway.Companion.Identifiers.DebitCard.identifier) -> {
                title = R.string.add_money_from_debit_card
            }
            gatewayIdentifier.contains(Gateway.Companion.Identifiers.CreditCard.identifier) -> {
                title = R.string.add_money_from_credit_card
            }
            gatewayIdentifier.contains(Gateway.Companion.Identifiers.BenefitPay.identifier) -> {
                title = R.string.adding_money_with_benefit_pay
            }

            // RequestMoney changes the title string, the style and the top padding, and it hides
            // the pay-related content.
            gatewayIdentifier.contains(Gateway.Companion.Identifiers.RequestMoney.identifier) -> {
                title = R.string.request_money_description
                textStyle =
                    MaterialTheme.typography.h2.copy(color = MaterialTheme.colors.background.copy(alpha = 0.8f))
                // Top padding is one and a half times grid_6, more than the grid_2 default above.
                modifier = Modifier.padding(top = StcTheme.dimens.grid_6 * 1.5f)

                // Only ever set to false here, so within this function nothing switches the
                // content back on when the identifier changes.
                transferAmountConfirmationVM.contentVisibilityHandling = false
            }
        }
    }
    // The caller uses first as a string id, second as the text style and third as the title
    // modifier.
    return Triple(title, textStyle, modifier)
}

/**
 * Draws a dashed rounded-rectangle border around the content.
 *
 * @param radius - corner radius of the border
 * @param width - width of the border
 * @param color - color of the border
 * */
fun Modifier.dashedBorder(
    width: Dp,
    radius: Dp,
    color: Color
) =
    drawBehind {
        // drawIntoCanvas gives the underlying canvas so a Paint with a path effect can be used for
        // the stroke.
        drawIntoCanvas { canvas ->
            val paint =
                Paint().apply {
                    // Stroke width is the width argument converted to pixels at the current
                    // density.
                    strokeWidth = width.toPx()
                    this.color = color
                    style = PaintingStyle.Stroke
                    // Dashes and gaps are each 10 pixels long, starting at phase 0, whatever the
                    // density.
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
                }

            // The rectangle is inset by the stroke width on every side. A stroke is centred on its
            // path, so with 2.dp at density 2 (4 px) the path sits 4 px in and the stroke covers 2
            // to 6 px from each edge, keeping it inside the bounds.
            canvas.drawRoundRect(
                left = width.toPx(),
                top = width.toPx(),
                right = size.width - width.toPx(),
                bottom = size.height - width.toPx(),
                radiusX = radius.toPx(),
                radiusY = radius.toPx(),
                paint = paint
            )
        }
    }

// Renders one fee row: name on the left, amount on the right
@Composable
fun PaymentItem(feeInfo: AddMoneyRequestInfoResponseBody.FeeInfo) {
    // SpaceBetween puts the fee name at the start and the amount at the end of the full-width row.
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = StcTheme.dimens.grid_0_5),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = feeInfo.displayName,
            lineHeight = 26.sp,
            textAlign = TextAlign.Start,
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.h3.copy(letterSpacing = 0.15.sp)
        )
        // The amount is formatted with getFormattedPrice and then wrapped in the currency string,
        // like the other amounts on the screen.
        Text(
            text = stringResource(id = com.sollalix.commonui.R.string.bhd_currency, feeInfo.amount.getFormattedPrice()),
            lineHeight = 26.sp,
            textAlign = TextAlign.Start,
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.h3.copy(letterSpacing = 0.15.sp)
        )
    }
}

/**
 * Turns the pay request state into side effects. On success it resets the response and passes the
 * body on. On any error it re-enables continue and resets the response when the dialog button is
 * pressed, and the user stays on the screen, except for no internet and session expiry, which also
 * call the caller's callbacks. A null state, and any type not listed, match the else branch and
 * show nothing.
 */
@Suppress("LongMethod")
@Composable
private fun AddMoneyPayResponseListener(
    networkResponse: State<NetworkResponse<PaymentResponseBody>>?,
    vm: TransferAmountConfirmationVM,
    onSuccess: (PaymentResponseBody?) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    // The safe call makes a null State fall through to else with no dialog.
    when (val paymentApiState = networkResponse?.value) {
        is NetworkResponse.Success -> {
            // Reset before the body is handed on. Otherwise each recomposition while the state is
            // still Success would run onSuccess again and repeat the navigation or the BenefitPay
            // trigger.
            vm.resetPayResponse()
            onSuccess(paymentApiState.body)
        }

        NetworkResponse.Empty -> {}
        NetworkResponse.Loading -> {
            // Loading shows a blocking dialog rather than the inline spinner used for request
            // info.
            LoadingDialog(isLoading = true)
        }

        NetworkResponse.NoInternet -> {
            // Resets and re-enables before onNoInternet, so the screen is ready to pay again if
            // the user comes back.
            InternetDialog(
                positiveButtonClick = {
                    vm.enableContinueButton = true
                    vm.resetPayResponse()
                    onNoInternet()
                }
            )
        }

        is NetworkResponse.UnknownError -> {
            // UnknownError carries a string resource id, which is resolved here during composition
            // because the dialog needs plain text.
            val errorText = stringResource(paymentApiState.error)
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    vm.enableContinueButton = true
                    vm.resetPayResponse()
                },
                desc = errorText
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            // The server message is shown as it is. The OK button leaves the user on this screen
            // so they can retry.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    vm.enableContinueButton = true
                    vm.resetPayResponse()
                },
                desc = paymentApiState.message
            )
        }

        is NetworkResponse.SessionExpired -> {
            // Resets the state before handing control to the session-expired callback.
            SessionExpireDialog(positiveButtonClick = {
                vm.enableContinueButton = true
                vm.resetPayResponse()
                onSessionExpired()
            })
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            // Handled the same way as ApiErrorWithMessage: the message is shown and the button
            // re-enables continue.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    vm.enableContinueButton = true
                    vm.resetPayResponse()
                },
                desc = paymentApiState.message
            )
        }

        else -> {}
    }
}

/**
 * Handles the request-info state. Unlike the pay listener it drives the inline spinner through
 * vm.isLoading instead of a loading dialog, and every error button goes back through
 * onBackButtonClick, because without request info there is no amount to confirm.
 */
@Composable
private fun RequestInfoResponseListener(
    networkResponse: State<NetworkResponse<AddMoneyRequestInfoResponseBody>>?,
    vm: TransferAmountConfirmationVM,
    onSuccess: (AddMoneyRequestInfoResponseBody?) -> Unit,
    onBackButtonClick: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    when (val apiState = networkResponse?.value) {
        is NetworkResponse.Success -> {
            // Reset before storing, so the same Success is not stored again on later
            // recompositions.
            vm.resetRequestInfoResponse()
            onSuccess(apiState.body)
            // Cleared only after the body is stored, so the first non-loading composition already
            // sees the amounts.
            vm.isLoading = false
        }

        NetworkResponse.Empty -> {}
        NetworkResponse.Loading -> {
            // Set during composition. The outer layout reads it in the same pass and swaps the
            // content for the spinner.
            vm.isLoading = true
        }

        NetworkResponse.NoInternet -> {
            // Does not re-enable the continue button, because no pay request is involved here.
            InternetDialog(
                positiveButtonClick = {
                    vm.resetRequestInfoResponse()
                    onNoInternet()
                }
            )
        }

        is NetworkResponse.UnknownError -> {
            // Same resource-id resolution as in the pay listener, but OK leaves the screen.
            val errorText = stringResource(apiState.error)
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    vm.resetRequestInfoResponse()
                    onBackButtonClick()
                },
                desc = errorText
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            // The server message is shown, and OK resets the state and goes back.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    vm.resetRequestInfoResponse()
                    onBackButtonClick()
                },
                desc = apiState.message
            )
        }

        is NetworkResponse.SessionExpired -> {
            // Resets the state before the session-expired callback runs.
            SessionExpireDialog(positiveButtonClick = {
                vm.resetRequestInfoResponse()
                onSessionExpired()
            })
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            // Handled like ApiErrorWithMessage: the message is shown, then reset and back.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    vm.resetRequestInfoResponse()
                    onBackButtonClick()
                },
                desc = apiState.message
            )
        }

        else -> {}
    }
}

/**
 * Handles the process-credit-card state. Its success raises showSuccessDialog, which together with
 * isProcessCreditCardApiCalled lets the success block show the dialog. The declared type allows a
 * null inner value, which falls to else like a null State. The error and dialog handling mirrors
 * AddMoneyPayResponseListener.
 */
@Suppress("LongMethod")
@Composable
private fun ProcessCreditCardResponseListener(
    networkResponse: State<NetworkResponse<Any>?>?,
    vm: TransferAmountConfirmationVM,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    when (val processCreditCardApiState = networkResponse?.value) {
        is NetworkResponse.Success -> {
            // This branch resets the pay response, not the process-credit-card response, and then
            // raises the success flag.
            vm.resetPayResponse()
            vm.showSuccessDialog.value = true
        }

        NetworkResponse.Empty -> {}

        NetworkResponse.Loading -> {
            // Blocks the screen while the credit-card processing call runs.
            LoadingDialog(isLoading = true)
        }

        NetworkResponse.NoInternet -> {
            // Resets, re-enables continue, then calls the caller's no-internet handler.
            InternetDialog(
                positiveButtonClick = {
                    vm.enableContinueButton = true
                    vm.resetPayResponse()
                    onNoInternet()
                }
            )
        }

        is NetworkResponse.UnknownError -> {
            // Resolves the error resource id and shows it with an OK button that stays on this
            // screen.
            val errorText = stringResource(processCreditCardApiState.error)
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    vm.enableContinueButton = true
                    vm.resetPayResponse()
                },
                desc = errorText
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            // Shows the server message, and OK re-enables continue and resets the pay response.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    vm.enableContinueButton = true
                    vm.resetPayResponse()
                },
                desc = processCreditCardApiState.message
            )
        }

        is NetworkResponse.SessionExpired -> {
            // Resets and re-enables before the session-expired callback.
            SessionExpireDialog(positiveButtonClick = {
                vm.enableContinueButton = true
                vm.resetPayResponse()
                onSessionExpired()
            })
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            // Handled the same way as ApiErrorWithMessage above.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    vm.enableContinueButton = true
                    vm.resetPayResponse()
                },
                desc = processCreditCardApiState.message
            )
        }

        else -> {}
    }
}
