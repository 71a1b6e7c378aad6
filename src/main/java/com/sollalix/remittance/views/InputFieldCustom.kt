/*
 * Renders a single-line text input inside a bordered card, optionally prefixed by a country code
 * and a thin divider, with an animated error caption below it. The caller owns the text: each edit
 * comes back through onValueChange already upper-cased, and the caller must pass that value back
 * as text for it to show. Taps are routed by the enable flag. On an editable field they raise the
 * soft keyboard. Otherwise they go to onItemClick, which the card also calls when it is clicked.
 * The supplied focusRequester is attached to the field so the caller can move focus into it.
 */
package com.sollalix.remittance.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.gestures.detectTapGestures
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.textFieldBorderColor
import com.sollalix.commonui.views.AutoSizeTextField
import com.sollalix.commonui.views.LtrLayout
import androidx.compose.runtime.remember

/**
 * Stateless input row whose look and tap behaviour depend on enable, countryCode and
 * errorVisibility. The keyboardOptions default asks for a text keyboard with character
 * capitalization, and placeholder and isTrillingIcon are passed through unchanged to
 * AutoSizeTextField.
 */
@Composable
fun InputFieldCustom(
    text: String,
    placeholder: String? = null,
    isTrillingIcon: Boolean = false,
    onValueChange: (String) -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.Characters,
        keyboardType = KeyboardType.Text
    ),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    enable: Boolean = true,
    errorMessage: String? = null,
    errorVisibility: Boolean = false,
    onItemClick: () -> Unit,
    countryCode: String? = null,
    focusRequester: FocusRequester
) {
    // Nullable, so the tap handler below uses safe calls; with no controller, taps neither show
    // nor hide a keyboard.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Screen height in dp, used only to size the field's height at 2.7% of the screen. For
    // example, an 800 dp tall screen gives a field height of 800 × 0.027 = 21.6 dp.
    val screenHeight =
        (LocalConfiguration.current.screenHeightDp)
    Column(
        Modifier
            .fillMaxWidth()
            .padding(
                vertical = StcTheme.dimens.grid_0_25,
                horizontal = StcTheme.dimens.grid_3
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LtrLayout {
            // The card's clickable calls onItemClick regardless of enable, so a click on the card
            // itself is reported even when the field is editable.
            Card(
                modifier = Modifier
                    .clickable { onItemClick() }
                    .fillMaxWidth()
                    .padding(top = StcTheme.dimens.grid_1),
                shape = RoundedCornerShape(StcTheme.dimens.plane_4),
                backgroundColor = MaterialTheme.colors.background,
                border = BorderStroke(StcTheme.dimens.plane_1, textFieldBorderColor),
                elevation = StcTheme.dimens.grid_0_5
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The prefix and divider are drawn only when countryCode is non-null. A
                    // non-null empty string still draws both.
                    if (countryCode != null) {
                        Text(
                            text = countryCode,
                            modifier = Modifier
                                .padding(horizontal = StcTheme.dimens.grid_1_5),
                            color = MaterialTheme.colors.onBackground,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.h3.copy(fontWeight = FontWeight.W500)
                        )

                        // A vertical separator 1 dp wide, drawn at 30% opacity of the onBackground
                        // colour.
                        Divider(
                            modifier = Modifier
                                .height(StcTheme.dimens.grid_4)
                                .width(1.dp),
                            color = MaterialTheme.colors.onBackground.copy(alpha = 0.3f)
                        )
                    }
                    // weight(1f) lets the field take whatever row width the optional prefix
                    // leaves. The pointerInput keys restart the gesture detector whenever enable,
                    // onItemClick or keyboardController change, so a tap never acts on a stale
                    // enable value.
                    AutoSizeTextField(
                        modifier = Modifier
                            .padding(
                                start = StcTheme.dimens.grid_2,
                                top = StcTheme.dimens.grid_2,
                                bottom = StcTheme.dimens.grid_2

                            )
                            .focusRequester(focusRequester)
                            .fillMaxWidth()
                            .height(((screenHeight) * (0.027f)).dp)
                            .pointerInput(enable, onItemClick, keyboardController) {
                                // Editable fields bring up the keyboard; otherwise the tap is forwarded as an item click
                                detectTapGestures(
                                    onTap = {
                                        if (enable)
                                            keyboardController?.show()
                                        else {
                                            // On a disabled field the tap is reported as an item
                                            // click, and any open keyboard is then hidden.
                                            onItemClick()
                                            keyboardController?.hide()
                                        }
                                    }
                                )
                            }
                            .weight(1f),
                        text = text,
                        textFieldDecoratorColor = TextFieldDefaults.textFieldColors(
                            textColor = MaterialTheme.colors.onBackground,
                            backgroundColor = Color.Transparent,
                            cursorColor = MaterialTheme.colors.onBackground,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                            disabledIndicatorColor = Color.Transparent,
                            focusedLabelColor = Color.Transparent
                        ),
                        // Input is always forwarded in upper case
                        onValueChange = { onValueChange(it.uppercase()) },
                        keyboardOptions = keyboardOptions,
                        placeholder = placeholder,
                        isTrillingIcon = isTrillingIcon,
                        maxLines = 1,
                        textStyle = TextStyle(
                            color = MaterialTheme.colors.onBackground,
                            fontSize = MaterialTheme.typography.h3.fontSize,
                            fontWeight = FontWeight.W500,
                            fontStyle = MaterialTheme.typography.h3.fontStyle,
                            fontFamily = MaterialTheme.typography.h3.fontFamily,
                            letterSpacing = 0.15.sp,
                            textAlign = TextAlign.Start,
                            lineHeight = 24.sp
                        ),
                        keyboardActions = keyboardActions,
                        enabled = enable
                    )
                }
            }
        }
        // Animates the error caption in and out as errorVisibility changes. If errorMessage is
        // null, nothing is shown even while errorVisibility is true.
        AnimatedVisibility(visible = errorVisibility) {
            errorMessage?.let {
                Text(
                    modifier = Modifier
                        .padding(top = StcTheme.dimens.grid_1_5),
                    text = it,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.caption.copy(
                        MaterialTheme.colors.error
                    )
                )
            }
        }
    }
}

/**
 * Design-time preview with empty text and no-op callbacks.
 */
@Preview
@Composable
fun InputFieldCustomPreview() {
    StcTheme {
        // remember keeps the same FocusRequester across recompositions of the preview instead of
        // creating a new one each time.
        InputFieldCustom(
            text = "",
            onValueChange = {},
            onItemClick = {},
            focusRequester = remember { FocusRequester() }
        )
    }
}
