/*
 * Renders a phone number field with a tappable country-code prefix and a country dropdown, keeping
 * no state of its own. The caller owns every value: it passes the shown code, the menu's open
 * flag, the number and the error state, and receives taps, picks and edits through callbacks. A
 * tap on the code goes to onDropDownClick, which should set isDropDownExpanded to true. Picking a
 * row calls onDropDownItemClick with that Country, and each keystroke goes to onValueChange. The
 * new value only appears once the caller passes it back in.
 */
package com.sollalix.commonui.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.dto.Country
import com.sollalix.dto.countryList

@Composable
fun DropDownPhoneNumberView(
    modifier: Modifier,
    onDropDownClick: () -> Unit,
    countryCode: String,
    isDropDownExpanded: Boolean,
    onDismissRequest: () -> Unit,
    onDropDownItemClick: (country: Country) -> Unit,
    phoneNumber: String,
    onValueChange: (value: String) -> Unit,
    errorMessage: String,
    errorVisible: Boolean,
    focusRequester: FocusRequester
) {
    // May be null when no software keyboard controller is available, which is why the Done action
    // calls hide through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(
        modifier = modifier
    ) {
        // Phone number input is always laid out left-to-right
        LtrLayout {
            // The outer row draws a single rounded 2dp border around the code, divider and text
            // field. That is why the text field's indicator lines are made transparent below.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        2.dp,
                        MaterialTheme.colors.secondary,
                        RoundedCornerShape(6.dp)
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Only this padded prefix is clickable, so taps on the number field focus the
                // input instead of opening the menu.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .clickable {
                            onDropDownClick()
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = countryCode,
                        color = MaterialTheme.colors.onBackground,
                        style = MaterialTheme.typography.h3,
                        textAlign = TextAlign.Center
                    )
                    // The menu is anchored to this prefix row and opens only while the caller's
                    // flag is true. Dismissal, such as tapping outside, calls onDismissRequest,
                    // which the caller must use to clear the flag.
                    DropdownMenu(expanded = isDropDownExpanded, onDismissRequest = onDismissRequest) {
                        // Rows follow the order of countryList. Choosing one does not close the
                        // menu here; the caller decides that through isDropDownExpanded.
                        countryList.forEach { country ->
                            DropdownMenuItem(onClick = { onDropDownItemClick(country) }) {
                                Text(text = country.showCountryCode())
                            }
                        }
                    }
                }

                // The padding sits inside the fixed 60dp height, so only about 36dp of the
                // 1dp-wide line shows (60 − 12 − 12), centred vertically.
                Divider(
                    modifier = Modifier
                        .height(60.dp)
                        .width(1.dp)
                        .padding(top = 12.dp, bottom = 12.dp),
                    color = MaterialTheme.colors.onBackground.copy(alpha = 0.3f)
                )

                // The value is fully controlled. NumberPassword asks for a numeric keypad but does
                // not filter what reaches onValueChange, so any filtering must happen in the
                // caller.
                TextField(
                    value = phoneNumber,
                    onValueChange = { value ->
                        onValueChange(value)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 6.dp, end = 6.dp)
                        .focusRequester(focusRequester),
                    singleLine = true,
                    textStyle = MaterialTheme.typography.h3,
                    placeholder = {
                        Text(text = "")
                    },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = {
                        keyboardController?.hide()
                    }),
                    colors = TextFieldDefaults.textFieldColors(
                        textColor = MaterialTheme.colors.onBackground,

                        backgroundColor = MaterialTheme.colors.background,

                        cursorColor = MaterialTheme.colors.primary,

                        focusedIndicatorColor = Color.Transparent,

                        unfocusedIndicatorColor = Color.Transparent,

                        disabledIndicatorColor = Color.Transparent,

                        focusedLabelColor = MaterialTheme.colors.onBackground,

                        unfocusedLabelColor = MaterialTheme.colors.onBackground
                    )
                )
            }

            // The error text is only laid out while errorVisible is true, and it animates in and
            // out. It aligns to the start edge because it sits inside the left-to-right layout.
            AnimatedVisibility(
                visible = errorVisible,
                modifier = Modifier.align(Alignment.Start)
            ) {
                Text(
                    text = errorMessage,
                    modifier = Modifier.padding(top = 10.dp),
                    style = MaterialTheme.typography.caption.copy(color = MaterialTheme.colors.error)
                )
            }
        }
    }
}

/**
 * Supplies empty strings and no-op callbacks so the layout can be previewed in its collapsed,
 * error-free state.
 */
@Preview
@Composable
fun DropDownPhoneNumberViewPreview() {
    StcTheme {
        DropDownPhoneNumberView(
            modifier = Modifier,
            onDropDownClick = { },
            countryCode = "",
            isDropDownExpanded = false,
            onDismissRequest = { },
            onDropDownItemClick = { },
            phoneNumber = "",
            onValueChange = { },
            errorMessage = "",
            errorVisible = false,
            focusRequester = FocusRequester()
        )
    }
}
