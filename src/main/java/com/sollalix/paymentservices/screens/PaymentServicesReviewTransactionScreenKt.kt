/*
 * Builds a Compose error dialog for a failed payment from two inputs: the view model's display
 * JSON, which supplies the phone number, and the failure text passed in by the caller. The message
 * is one annotated string made of three styled spans: the description with the number, the reason
 * label, and the response text. The positive button click writes back to the view model, and this
 * code gives no handler for the secondary button.
 */
package com.sollalix.paymentservices.screens

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.R as CommonR
import com.sollalix.commonui.theme.homeScreenLabels
import com.sollalix.commonui.views.CustomDescDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.paymentservices.R
import com.sollalix.paymentservices.viewModels.PaymentServicesReviewTransactionVM

// Error dialog shown when a Ding payment fails. It offers a retry action and
// a message that names the phone number and the failure reason.
@Composable
fun DingFailureDialogBox(
    paymentServicesReviewTransactionVM: PaymentServicesReviewTransactionVM,
    networkResponse: String?,
) {
    // The context is used only for a plain resource lookup, turning a string resource into the key
    // that reads the phone number from the display JSON.
    val context = LocalContext.current
    // Clicking the positive button first sets enableContinueButton back to true and then clears
    // the view model's stored pay API response.
    CustomDescDialogBox(
        type = CustomDialogTypes.ERROR_DIALOG,
        positiveButtonText = stringResource(CommonR.string.transaction_failed),
        secondaryButtonText = stringResource(CommonR.string.retry),
        positiveButtonClick = {
            paymentServicesReviewTransactionVM.enableContinueButton = true
            paymentServicesReviewTransactionVM.resetPaymentServicesPayApiResponse()
        },
        content = {
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                text = buildAnnotatedString {
                    // This first span formats the description with the phone number as its
                    // argument and ends in a newline, so the reason starts on its own line.
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colors.onBackground,
                            fontSize = MaterialTheme.typography.h3.fontSize,
                            fontWeight = MaterialTheme.typography.h3.fontWeight,
                            fontStyle = MaterialTheme.typography.h3.fontStyle,
                        ),
                    ) {
                        // getJSONObject throws if the display value has no "keys" object. The
                        // lookup key comes from a string resource, so that resource text must match
                        // the JSON key exactly.
                        append(
                            stringResource(
                                R.string.denominations_pay_failure_dialog_desc,
                                paymentServicesReviewTransactionVM.paymentServiceDisplay.value.getJSONObject("keys").get(context.getString(CommonR.string.phone_number_n_capital_without_colon)),
                            ) + "\n",
                        )
                    }
                    // This span uses the same style as the first span, so the description and the
                    // reason label look the same.
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colors.onBackground,
                            fontSize = MaterialTheme.typography.h3.fontSize,
                            fontWeight = MaterialTheme.typography.h3.fontWeight,
                            fontStyle = MaterialTheme.typography.h3.fontStyle,
                        ),
                    ) {
                        // The leading space is kept even though the previous span ended in a
                        // newline, so the reason line starts with one space.
                        append(" ${stringResource(R.string.reason)}")
                    }
                    // This is the only span coloured with homeScreenLabels, which sets the
                    // response text apart from its label.
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colors.homeScreenLabels,
                            fontSize = MaterialTheme.typography.h3.fontSize,
                            fontWeight = MaterialTheme.typography.h3.fontWeight,
                            fontStyle = MaterialTheme.typography.h3.fontStyle,
                        ),
                    ) {
                        // A null networkResponse becomes an empty string, giving " \n", so the
                        // reason label still shows with a blank value and a trailing newline.
                        append(" ${networkResponse ?: ""}" + "\n")
                    }
                },
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h3.copy(
                    color = MaterialTheme.colors.onBackground,
                    letterSpacing = 0.4.sp,
                    lineHeight = 18.36.sp,
                ),
            )
        },
    )
}
