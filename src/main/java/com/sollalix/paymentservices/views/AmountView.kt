/*
 * Renders a single-line amount entry field, optionally paired on the same row with a show-bill
 * button. The caller owns the text state: the field displays `text` and reports each edit through
 * onValueChange, so the shown value changes only when the caller passes a new one back. `showBill`
 * decides both whether the button exists and how wide the field is, while `isShowBillEnable`
 * drives the button's enabled state and background shade. Two private helpers build styled label
 * and placeholder texts, and two previews render the view with sample values.
 */
package com.sollalix.paymentservices.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.textFieldBorderColor
import com.sollalix.commonui.views.LtrLayout
import com.sollalix.paymentservices.R

/**
 * This function view use to display amount input, optionally with a show bill button.
 * Default Keyboard type "KeyboardType.Text".
 */
@Composable
fun AmountView(
    showBill: Boolean,
    text: String,
    onValueChange: (String) -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onShowBillClick: () -> Unit,
    isShowBillEnable: Boolean = false
) {
    LtrLayout {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Label and placeholder come from string resources. The focused and unfocused borders
            // share the secondary colour, so gaining focus does not change the outline colour.
            OutlinedTextField(
                value = text,
                onValueChange = onValueChange,
                modifier = Modifier.then(
                    if (showBill) {
                        // With the button shown, the field takes 60% of the row. Row then measures
                        // the button against the remaining width, so its fillMaxWidth fills only
                        // the rest: on a 360dp row the field gets 216dp and the button 144dp.
                        Modifier.fillMaxWidth(0.6f)
                    } else {
                        // Without the button, the field spans the whole row.
                        Modifier.fillMaxWidth()
                    }
                ),
                enabled = true,
                textStyle = TextStyle(
                    color = MaterialTheme.colors.onBackground,
                    fontStyle = MaterialTheme.typography.h1.fontStyle,
                    letterSpacing = 0.15.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp
                ),
                label = {
                    Text(
                        text = stringResource(id = R.string.amount)
                    )
                },
                placeholder = { Text(text = stringResource(id = R.string.enter_amount)) },
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = true,
                maxLines = 1,
                shape = RoundedCornerShape(StcTheme.dimens.plane_4),
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    backgroundColor = MaterialTheme.colors.background,
                    focusedBorderColor = MaterialTheme.colors.secondary,
                    unfocusedBorderColor = MaterialTheme.colors.secondary,
                    disabledBorderColor = textFieldBorderColor
                )
            )

            // The button is composed only when showBill is true, so isShowBillEnable and
            // onShowBillClick have no effect otherwise.
            if (showBill) {
                TextButton(
                    onClick = onShowBillClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterVertically),
                    enabled = isShowBillEnable
                ) {
                    // The inner Text has its own clickable, gated by the same flag, that also
                    // calls onShowBillClick. Because background comes before the vertical padding,
                    // the coloured rounded box includes grid_1 above and below the label, while
                    // the start padding stays outside it.
                    Text(
                        text = stringResource(id = R.string.show_bill),
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(start = StcTheme.dimens.grid_2)
                            .clickable(enabled = isShowBillEnable) { onShowBillClick() }
                            .fillMaxWidth()
                            .background(
                                if (isShowBillEnable) {
                                    MaterialTheme.colors.secondary
                                } else {
                                    // When disabled, the button keeps the secondary hue at 20%
                                    // alpha, so it stays visible but faded.
                                    MaterialTheme.colors.secondary.copy(alpha = 0.2f)
                                },
                                RoundedCornerShape(StcTheme.dimens.grid_0_5)
                            )
                            .padding(vertical = StcTheme.dimens.grid_1),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h5.copy(
                            color = MaterialTheme.colors.background,
                            fontWeight = FontWeight.W500
                        )
                    )
                }
            }
        }
    }
}

/**
 * isShowBillEnable is left at its default of false, so this preview shows the faded, disabled
 * button beside a field holding "25.32".
 */
@Preview
@Composable
fun AmountViewPreview() {
    // Wrapping in StcTheme makes the MaterialTheme colours and StcTheme dimensions that AmountView
    // reads resolve from that theme.
    StcTheme {
        AmountView(
            showBill = true,
            text = "25.32",
            onValueChange = { },
            onShowBillClick = { },
        )
    }
}

/**
 * Builds the amount label in caption style with onBackground colour, 0.15sp letter spacing and
 * 24sp line height.
 */
@Composable
private fun amountLabel() =
    Text(
        text = stringResource(R.string.amount),
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.caption.copy(
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp
        )
    )

/**
 * Uses the same caption styling as amountLabel but with onBackground at 30% alpha, so the text
 * reads as a hint.
 */
@Composable
private fun amountPlaceholder() =
    Text(
        text = stringResource(R.string.amount_placeholder),
        color = MaterialTheme.colors.onBackground.copy(alpha = 0.3f),
        style = MaterialTheme.typography.caption.copy(
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp
        )
    )

/**
 * Unlike AmountViewPreview, this preview calls AmountView without the StcTheme wrapper.
 */
@Preview
@Composable
private fun amountViewPreview() {
    // Preview-only values: showBill = true shows the bill button, and the text is an arbitrary
    // string.
    AmountView(
        showBill = true,
        text = "Hello",
        onValueChange = {},
        onShowBillClick = {}
    )
}
