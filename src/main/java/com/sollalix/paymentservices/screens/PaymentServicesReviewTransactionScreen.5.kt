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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.views.CustomDescDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.paymentservices.R
import com.sollalix.paymentservices.viewModels.PaymentServicesReviewTransactionVM
import org.json.JSONObject

// Success dialog shown after a ding payment, with the paid amount and the phone number.
@Composable
fun DingPaymentSuccessDialog(
    paymentServicesReviewTransactionVM: PaymentServicesReviewTransactionVM,
    onSuccessfulTransaction: () -> Unit,
) {
    // Gives a plain String for the phone-number key lookup.
    val context = LocalContext.current
    CustomDescDialogBox(
        customDialogType = CustomDialogTypes.SUCCESS_DIALOG,
        dialogHeading = stringResource(id = R.string.transaction_processed),
        dialogButtonTxt1 = stringResource(id = com.sollalix.commonui.R.string.ok),
        onDialogButtonClick1 = {
            paymentServicesReviewTransactionVM.showSuccessDialog.value = false
            onSuccessfulTransaction()
        },
        dialogDescView = {
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            fontSize = MaterialTheme.typography.h3.fontSize,
                            fontWeight = MaterialTheme.typography.h3.fontWeight,
                            fontStyle = MaterialTheme.typography.h3.fontStyle,
                            color = MaterialTheme.colors.onBackground
                        )
                    ) {
                        append(
                            stringResource(id = R.string.denominations_pay_success_dialog_desc)
                        )
                    }
                    // Same size as the description, but with W500 weight and the secondary colour
                    // so the amount stands out.
                    withStyle(
                        style = SpanStyle(
                            fontSize = MaterialTheme.typography.h3.fontSize,
                            fontWeight = FontWeight.W500,
                            fontStyle = MaterialTheme.typography.h3.fontStyle,
                            color = MaterialTheme.colors.secondary
                        )
                    ) {
                        // The cast throws ClassCastException unless paymentServiceDisplay holds a
                        // JSONObject. The amount is padded on both sides, and the next segment
                        // also starts with a space, so two spaces come before the "for" word.
                        append(
                            " " +
                                (paymentServicesReviewTransactionVM.paymentServiceDisplay.value as JSONObject)["amount"] +
                                " "
                        )
                    }
                    // The phone number is looked up under a key taken from a localized string
                    // resource, so the "keys" object must use that same text in the current
                    // locale. JSONObject.get and getJSONObject throw JSONException when a key is
                    // missing.
                    append(
                        " ${stringResource(id = com.sollalix.commonui.R.string.for_without_colon)} " +
                            (paymentServicesReviewTransactionVM.paymentServiceDisplay.value as JSONObject).getJSONObject(
                                "keys"
                            )[context.getString(com.sollalix.commonui.R.string.phone_number_n_capital_without_colon)].toString() +
                            "."
                    )
                },
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h3.copy(
                    color = MaterialTheme.colors.onBackground,
                    letterSpacing = 0.4.sp,
                    lineHeight = 18.36.sp
                )
            )
        },
    )
}
