package com.sollalix.paymentservices.screens

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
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

/**
 * Shows the success dialog with the paid amount. OK clears showSuccessDialog first and then runs
 * onSuccessfulTransaction, so the flag is already false when the callback runs.
 */
@Composable
fun RhfSuccessDialog(
    paymentServicesReviewTransactionVM: PaymentServicesReviewTransactionVM,
    onSuccessfulTransaction: () -> Unit
) {
    CustomDescDialogBox(
        type = CustomDialogTypes.SUCCESS_DIALOG,
        buttonText = stringResource(com.sollalix.commonui.R.string.ok),
        onButtonClick = {
            paymentServicesReviewTransactionVM.showSuccessDialog.value = false
            onSuccessfulTransaction()
        },
        content = {
            Text(
                text = stringResource(id = R.string.rhf_success_dialog_desc),
                modifier = Modifier
                    .align(CenterHorizontally),
                style = MaterialTheme.typography.h3.copy(color = MaterialTheme.colors.onBackground, letterSpacing = 0.4.sp, textAlign = TextAlign.Center, lineHeight = 22.36.sp)
            )
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colors.secondary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W700,
                            fontStyle = MaterialTheme.typography.h1.fontStyle
                        )
                    ) {
                        // Throws if paymentServiceDisplay.value is null or not a JSONObject, or if
                        // it has no "amount" key. The value is shown exactly as its toString()
                        // renders it, with no currency formatting.
                        append((paymentServicesReviewTransactionVM.paymentServiceDisplay.value as JSONObject).get("amount").toString())
                    }
                },
                modifier = Modifier
                    .align(CenterHorizontally),
                style = MaterialTheme.typography.h3.copy(color = MaterialTheme.colors.onBackground, letterSpacing = 0.4.sp, lineHeight = 18.36.sp),
                textAlign = TextAlign.Center
            )
        }
    )
}

/**
 * Same dialog as the one above, plus a fixed description and a "for <phone number>." suffix after
 * the amount.
 */
@Composable
fun PostPaidSuccessDialog(
    paymentServicesReviewTransactionVM: PaymentServicesReviewTransactionVM,
    onSuccessfulTransaction: () -> Unit
) {
    // Needed to read a string resource outside a composable call, as the JSON key on the suffix
    // line.
    val ctx = LocalContext.current
    CustomDescDialogBox(
        type = CustomDialogTypes.SUCCESS_DIALOG,
        desc = stringResource(id = R.string.post_paid_bill_paid),
        buttonText = stringResource(com.sollalix.commonui.R.string.ok),
        onButtonClick = {
            paymentServicesReviewTransactionVM.showSuccessDialog.value = false
            onSuccessfulTransaction()
        },
        content = {
            Text(
                text = stringResource(id = R.string.you_have_successfully_paid_post_bill),
                modifier = Modifier
                    .align(CenterHorizontally),
                style = MaterialTheme.typography.h3.copy(color = MaterialTheme.colors.onBackground, letterSpacing = 0.4.sp, textAlign = TextAlign.Center, lineHeight = 22.36.sp)
            )
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colors.secondary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W700,
                            fontStyle = MaterialTheme.typography.h1.fontStyle
                        )
                    ) {
                        // Bold amount. Fails on a null, non-JSONObject or "amount"-less value, as
                        // in RhfSuccessDialog.
                        append((paymentServicesReviewTransactionVM.paymentServiceDisplay.value as JSONObject).get("amount").toString())
                    }
                    // Unstyled suffix. The "keys" object is looked up by the text of a string
                    // resource, so that resource's current-locale text must match the JSON key
                    // exactly. A missing "keys" object or key throws JSONException.
                    append(" ${stringResource(com.sollalix.commonui.R.string.for_without_colon)}${(paymentServicesReviewTransactionVM.paymentServiceDisplay.value as JSONObject).getJSONObject("keys").get(ctx.getString(com.sollalix.commonui.R.string.phone_number_n_capital_without_colon))}.")
                },
                modifier = Modifier
                    .align(CenterHorizontally),
                style = MaterialTheme.typography.h3.copy(color = MaterialTheme.colors.onBackground, letterSpacing = 0.4.sp, lineHeight = 18.36.sp),
                textAlign = TextAlign.Center
            )
        }
    )
}
