package com.sollalix.sendmoney.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.fieldDisabledColor
import com.sollalix.commonui.theme.textFieldBorderColor
import com.sollalix.commonui.views.LtrLayout

/**
 * The Custom Input Field that can be a single or multi-line based on type (description or not)
 *<br></br> <br></br>
 *@param title OutlinedTextField label.
 *@param placeholder The hint displayed in the text field when the input text is empty
 *@param trailingText String to be displayed as trailing text
 *@param isTrailingIcon Boolean to decide if el-wallet image needs to be displayed
 *@param text Text entered by user for the field
 *@param isEnabled Sets decide if edit text value can be changed (true) or not (false)
 *@param isDescText Modifier for height and line count to support it for both Description and regular text fields
 *@param isDropDown Field is a clickable drop down and not edit text field
 *@param onClick called when drop down field is clicked and isDropDown is true
 *@param onValueChange Updates the current state of the input text.
 *@param onQrScanClick  triggers QR scan to populate IBAN and Name if not empty
 *@param onFocusChanged on focus changed for the field
 *@param keyboardOptions the KeyboardOptions to be applied to this TextField.
 *@param keyboardActions the KeyboardActions to be applied to this TextField.
 */
@Composable
fun InputFieldCustom(
    title: String? = null,
    placeholder: String? = null,
    trailingText: String? = null,
    isTrailingIcon: Boolean = false,
    text: String,
    isEnabled: Boolean = true,
    isDescText: Boolean = false,
    isDropDown: Boolean = false,
    onClick: (() -> Unit)? = null,
    onValueChange: (String) -> Unit,
    onQrScanClick: (() -> Unit)? = null,
    onIbanListClick: (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions =
        KeyboardOptions(
            keyboardType = KeyboardType.Text,
        ),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onFocusChanged: (FocusState) -> Unit,
) {
    var modifier =
        Modifier
            .fillMaxWidth()
            .onFocusChanged {
                onFocusChanged(it)
            }

    var maxLines = 1
    var singleLine = true

    if (isDescText) {
        // The description field gets a fixed 100dp height and up to 4 wrapping lines. It is
        // chained after fillMaxWidth and the focus listener, so both still apply.
        modifier =
            modifier.then(
                Modifier
                    .height(100.dp)
                    .padding(StcTheme.dimens.grid_0_25),
            )
        maxLines = 4
        singleLine = false
    }

    if (isDropDown) {
        modifier =
            modifier.then(
                Modifier.clickable {
                    // The clickable stays attached while disabled, so this check is what blocks
                    // onClick. A null onClick is ignored.
                    if (isEnabled) {
                        onClick?.let { it() }
                    }
                },
            )
    }

    LtrLayout {
        // For a drop-down the text field is always disabled, so it takes no typing or focus. Taps
        // then reach the clickable modifier added above instead.
        OutlinedTextField(
            value = text,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = if (isDropDown) false else isEnabled,
            readOnly = false,
            textStyle =
                TextStyle(
                    fontStyle = MaterialTheme.typography.h1.fontStyle,
                    color = MaterialTheme.colors.onBackground,
                    letterSpacing = 0.15.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp,
                ),
            label = {
                if (!title.isNullOrEmpty()) {
                    // An empty title counts as no title, so no label is drawn.
                    Text(
                        text = title,
                        color = MaterialTheme.colors.onBackground.copy(alpha = 0.3f),
                        style =
                            MaterialTheme.typography.caption.copy(
                                letterSpacing = 0.15.sp,
                                textAlign = TextAlign.Start,
                                lineHeight = 24.sp,
                            ),
                    )
                }
            },
            placeholder = {
                if (!placeholder.isNullOrEmpty()) {
                    // An empty placeholder likewise shows no hint.
                    Text(text = placeholder)
                }
            },
            trailingIcon = {
                when {
                    // Only the first matching branch is shown, in this order: drop-down arrow,
                    // list button, trailing text, then QR search. If none match, no trailing
                    // element appears.
                    isDropDown ->
                        Icon(
                            imageVector = Icons.Filled.ArrowDropDown,
                            contentDescription = null,
                        )
                    // The list button shows whenever isTrailingIcon is true. If onIbanListClick is
                    // null, tapping it does nothing.
                    isTrailingIcon ->
                        IconButton(onClick = { onIbanListClick?.invoke() }) {
                            Icon(
                                imageVector = Icons.Filled.List,
                                contentDescription = null,
                            )
                        }
                    !trailingText.isNullOrEmpty() -> Text(text = trailingText)
                    // The QR button appears only when no earlier trailing branch applies, so
                    // setting isDropDown, isTrailingIcon or trailingText hides it.
                    onQrScanClick != null ->
                        IconButton(onClick = onQrScanClick) {
                            Icon(
                                imageVector = Icons.Filled.Search,
                                contentDescription = null,
                            )
                        }
                }
            },
            isError = false,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            shape = RoundedCornerShape(StcTheme.dimens.plane_4),
            colors =
                TextFieldDefaults.outlinedTextFieldColors(
                    backgroundColor =
                        if ((isDropDown && isEnabled).not() && isEnabled.not()) {
                            // This is reached only when isEnabled is false. An enabled drop-down
                            // keeps a white background even though the text field itself is
                            // disabled.
                            MaterialTheme.colors.fieldDisabledColor
                        } else {
                            Color.White
                        },
                    unfocusedBorderColor = MaterialTheme.colors.secondary,
                    disabledBorderColor =
                        if (isDropDown && isEnabled) {
                            // An enabled drop-down is drawn through the disabled state, so it
                            // borrows the secondary colour to match the normal border. A truly
                            // disabled field uses textFieldBorderColor.
                            MaterialTheme.colors.secondary
                        } else {
                            textFieldBorderColor
                        },
                    focusedBorderColor = MaterialTheme.colors.secondary,
                ),
        )
    }
}
