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

// Success dialog after a prepaid recharge: shows the recharged phone number and the amount.
@Composable
fun PrepaidSuccessDialog(
    paymentServicesReviewTransactionVM: PaymentServicesReviewTransactionVM,
    onSuccessfulTransaction: (() -> Unit),
) {
    // The context is used to read a localized label that serves as the lookup key into the "keys"
    // object.
    val context = LocalContext.current
    // Dismissal hides the dialog before running the callback, so the flag is reset even if the
    // caller navigates away.
    CustomDescDialogBox(
        type = CustomDialogTypes.SUCCESS_DIALOG,
        title = stringResource(R.string.recharge_success),
        buttonTitle = stringResource(com.sollalix.commonui.R.string.ok),
        onButtonClick = {
            paymentServicesReviewTransactionVM.showSuccessDialog.value = false
            onSuccessfulTransaction()
        },
        content = {
            Text(
                text =
                    stringResource(R.string.you_have_successfully_recharged) +
                        " " +
                        (paymentServicesReviewTransactionVM.paymentServiceDisplay.value as JSONObject).getJSONObject("keys").get(context.getString(com.sollalix.commonui.R.string.phone_number_n_capital_without_colon)) +
                        " " +
                        stringResource(R.string.with),
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                style = MaterialTheme.typography.h3.copy(
                    color = MaterialTheme.colors.onBackground,
                    letterSpacing = 0.4.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 22.36.sp
                )
            )

            Text(
                text = buildAnnotatedString {
                    // Only the text appended inside this block gets the bold secondary-colour
                    // span. The rest of the line keeps the Text style.
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colors.secondary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W700,
                            fontStyle = MaterialTheme.typography.h1.fontStyle,
                        )
                    ) {
                        // The cast throws if the display value is not a JSONObject, and get throws
                        // JSONException if "amount" is absent. Numbers are printed as JSONObject
                        // stores them, so a parsed 5.0 shows as "5.0".
                        append((paymentServicesReviewTransactionVM.paymentServiceDisplay.value as JSONObject).get("amount").toString())
                    }
                },
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h3.copy(
                    color = MaterialTheme.colors.onBackground,
                    letterSpacing = 0.4.sp,
                    lineHeight = 18.36.sp
                )
            )
        }
    )
}

// Success dialog after an EWA bill payment: shows the amount and the account number.
@Composable
fun EwaPaySuccessDialog(
    paymentServicesReviewTransactionVM: PaymentServicesReviewTransactionVM,
    onSuccessfulTransaction: (() -> Unit),
) {
    // The JSON key is the account-number string in the current locale, so whoever fills "keys"
    // must use the same localized label or the lookup throws.
    val context = LocalContext.current
    // The flag is cleared first so that the dialog does not reappear on the next recomposition
    // after the callback runs.
    CustomDescDialogBox(
        type = CustomDialogTypes.SUCCESS_DIALOG,
        title = stringResource(R.string.ewa_bill_paid),
        buttonTitle = stringResource(com.sollalix.commonui.R.string.ok),
        onButtonClick = {
            paymentServicesReviewTransactionVM.showSuccessDialog.value = false
            onSuccessfulTransaction()
        },
        content = {
            Text(
                text =
                    stringResource(R.string.you_have_successfully_paid_ewa_bill_for),
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                style = MaterialTheme.typography.h3.copy(
                    color = MaterialTheme.colors.onBackground,
                    letterSpacing = 0.4.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 22.36.sp
                )
            )

            Text(
                text = buildAnnotatedString {
                    // The span covers only the amount. The account-number suffix below is appended
                    // outside it and stays unstyled.
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colors.secondary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W700,
                            fontStyle = MaterialTheme.typography.h1.fontStyle,
                        )
                    ) {
                        // This throws if the display value is not a JSONObject or if it lacks
                        // "amount".
                        append((paymentServicesReviewTransactionVM.paymentServiceDisplay.value as JSONObject).get("amount").toString())
                    }

                    // This uses getJSONObject("keys") and get, both of which throw JSONException
                    // when the entry is missing.
                    append(
                        " " +
                            stringResource(com.sollalix.commonui.R.string.for_account_number) +
                            " " +
                            (paymentServicesReviewTransactionVM.paymentServiceDisplay.value as JSONObject).getJSONObject("keys").get(context.getString(com.sollalix.commonui.R.string.account_number))
                    )
                },
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h3.copy(
                    color = MaterialTheme.colors.onBackground,
                    letterSpacing = 0.4.sp,
                    lineHeight = 18.36.sp
                ),
            )
        }
    )
}
