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

// The payment success dialogs: the Mena bill paid dialog and the Bahrain bus GoCard top-up dialog.
// Each shows a title, a message, the paid amount and the account detail from the view model.
@Composable
fun MenaPaySuccessDialog(
    paymentServicesReviewTransactionVM: PaymentServicesReviewTransactionVM,
    onSuccessfulTransaction: () -> Unit
) {
    // The context reads the label that is used as a lookup key in "keys". That key is the
    // localized string for the current locale, so the JSON has to be keyed with that same text.
    val context = LocalContext.current
    // onDismiss clears showSuccessDialog before onSuccessfulTransaction runs, so the dialog is
    // already hidden when the caller moves on.
    CustomDescDialogBox(
        dialogType = CustomDialogTypes.SUCCESS_DIALOG,
        desc = stringResource(id = R.string.mena_bill_paid),
        buttonTitle = stringResource(id = com.sollalix.commonui.R.string.ok),
        onDismiss = {
            paymentServicesReviewTransactionVM.showSuccessDialog.value = false
            onSuccessfulTransaction()
        }
    ) {
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = stringResource(id = R.string.you_have_successfully_paid_mena_bill_for),
            style = MaterialTheme.typography.h3.copy(
                MaterialTheme.colors.onBackground,
                letterSpacing = 0.4.sp,
                textAlign = TextAlign.Center,
                lineHeight = 22.36.sp
            )
        )
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = buildAnnotatedString {
                // Only the amount gets the bold secondary-color span; the text appended after this
                // block keeps the h3 style.
                withStyle(
                    SpanStyle(
                        color = MaterialTheme.colors.secondary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W700,
                        fontStyle = MaterialTheme.typography.h1.fontStyle
                    )
                ) {
                    // The amount is shown as its plain toString(), with no currency or decimal
                    // formatting. A stored 2.5 appears as "2.5".
                    append(
                        (paymentServicesReviewTransactionVM.paymentServiceDisplay.value as JSONObject).get(
                            "amount"
                        ).toString()
                    )
                }
                // This builds " for <value>" after the amount, giving for example "2.5 for
                // 12345678". Both the cast to JSONObject and JSONObject.get throw if the display
                // value is not a JSONObject or if "keys" or the label is missing.
                append(
                    " ${
                        stringResource(id = com.sollalix.commonui.R.string.for_without_colon)
                    } ${
                        (paymentServicesReviewTransactionVM.paymentServiceDisplay.value as JSONObject).getJSONObject(
                            "keys"
                        ).get(
                            context.getString(
                                com.sollalix.commonui.R.string.phone_number_n_capital_without_colon
                            )
                        )
                    }"
                )
            },
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h3.copy(
                MaterialTheme.colors.onBackground,
                letterSpacing = 0.4.sp,
                lineHeight = 18.36.sp
            )
        )
    }
}

/**
 * This dialog matches MenaPaySuccessDialog except for its strings and the key label. It looks up
 * card_number instead of the phone number label.
 */
@Composable
fun BahrainBusGoCardServiceScreenPaySuccessDialog(
    paymentServicesReviewTransactionVM: PaymentServicesReviewTransactionVM,
    onSuccessfulTransaction: () -> Unit
) {
    val context = LocalContext.current
    CustomDescDialogBox(
        dialogType = CustomDialogTypes.SUCCESS_DIALOG,
        desc = stringResource(id = R.string.top_up_successful),
        buttonTitle = stringResource(id = com.sollalix.commonui.R.string.ok),
        onDismiss = {
            paymentServicesReviewTransactionVM.showSuccessDialog.value = false
            onSuccessfulTransaction()
        }
    ) {
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = stringResource(id = R.string.you_have_successfully_topped_up_amount_of),
            style = MaterialTheme.typography.h3.copy(
                MaterialTheme.colors.onBackground,
                letterSpacing = 0.4.sp,
                textAlign = TextAlign.Center,
                lineHeight = 22.36.sp
            )
        )
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = MaterialTheme.colors.secondary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W700,
                        fontStyle = MaterialTheme.typography.h1.fontStyle
                    )
                ) {
                    append(
                        (paymentServicesReviewTransactionVM.paymentServiceDisplay.value as JSONObject).get(
                            "amount"
                        ).toString()
                    )
                }
                // The lookup key is the localized card_number string, so "keys" must carry an
                // entry under that exact text, or get() throws.
                append(
                    " ${
                        stringResource(id = com.sollalix.commonui.R.string.for_without_colon)
                    } ${
                        (paymentServicesReviewTransactionVM.paymentServiceDisplay.value as JSONObject).getJSONObject(
                            "keys"
                        ).get(
                            context.getString(
                                com.sollalix.commonui.R.string.card_number
                            )
                        )
                    }"
                )
            },
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h3.copy(
                MaterialTheme.colors.onBackground,
                letterSpacing = 0.4.sp,
                lineHeight = 18.36.sp
            )
        )
    }
}
