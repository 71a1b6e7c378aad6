/*
 * Provides the shared pieces of the app's forms: icons named by an enum and wrapped in IconData, a
 * text-plus-error holder, a tap-to-choose drop-down field, a labelled text input with an error
 * line, and two rounded full-width buttons. All colours come from MaterialTheme and all spacing
 * from StcTheme.dimens, so the views follow the light or dark palette and the width-based grid.
 * The views keep no state of their own: the input shows valueState's text and reports each edit to
 * onValueChange, so the caller must store the new text for it to appear.
 */
package com.sollalix.commonui.views

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.sollalix.commonui.R
import com.sollalix.commonui.theme.StcTheme

/** Icons the common form views know by name. */
enum class IconResources(@DrawableRes val resId: Int) {
    /**
     * Down is the arrow CommonDropdownField draws at its end.
     */
    Right(R.drawable.ic_forward_arrow),
    Down(R.drawable.ic_dropdown),
    Close(R.drawable.ic_cross),
}

/** An icon for the common form views: a drawable, given directly or by its [IconResources] name. */
data class IconData(@DrawableRes val resId: Int) {
    /**
     * Lets callers write IconData(IconResources.Close). Equality compares only resId, so
     * IconData(Close) equals IconData(R.drawable.ic_cross).
     */
    constructor(icon: IconResources) : this(icon.resId)
}

/** The text of a form field and the error shown under it (null when the text is valid). */
data class InputFieldState(
    val text: String = "",
    val error: String? = null,
)

/**
 * A read-only field that opens a chooser when tapped: [hintString] as its label above, [text] (or
 * [hintLabel] while nothing is chosen) inside, [primaryImage] at the start and a drop-down arrow at
 * the end.
 */
@Composable
fun CommonDropdownField(
    hintString: String,
    hintLabel: String,
    text: String,
    primaryImage: IconData?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    /**
     * Stacks the caption label, a small gap and the bordered box.
     */
    Column(modifier = modifier) {
        Text(
            text = hintString,
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.caption,
        )
        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_0_5))
        // clickable sits on the Surface's own modifier, so the whole box, padding included, takes
        // taps, and it is never disabled.
        Surface(
            modifier = Modifier.fillMaxWidth().clickable { onClick() },
            shape = RoundedCornerShape(StcTheme.dimens.grid_1),
            border = BorderStroke(1.dp, MaterialTheme.colors.onBackground.copy(alpha = 0.3f)),
            color = MaterialTheme.colors.background,
        ) {
            Row(
                modifier = Modifier.padding(StcTheme.dimens.grid_1_5),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With no primaryImage, neither the image nor its spacer is drawn, so the text
                // starts right at the padding.
                primaryImage?.let {
                    // The image reuses hintString as its content description.
                    Image(
                        painter = painterResource(id = it.resId),
                        contentDescription = hintString,
                        modifier = Modifier.size(StcTheme.dimens.grid_3),
                    )
                    Spacer(modifier = Modifier.width(StcTheme.dimens.grid_1))
                }
                // weight(1f) lets the text fill the width left over, which pins the arrow to the
                // end. An empty text shows hintLabel at half alpha; a text of one space is not
                // empty, so it shows as a blank at full alpha.
                Text(
                    text = text.ifEmpty { hintLabel },
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colors.onBackground.copy(alpha = if (text.isEmpty()) 0.5f else 1f),
                    style = MaterialTheme.typography.body1,
                )
                // Decorative arrow, so it has no content description.
                Icon(
                    painter = painterResource(id = IconResources.Down.resId),
                    contentDescription = null,
                    tint = MaterialTheme.colors.onBackground,
                )
            }
        }
    }
}

/**
 * A labelled text field over [valueState]'s text, with [errorMessage] in red under it. Edits go to
 * [onValueChange]; the keyboard's Next action calls [onNextPressed] unless [keyboardActions] say
 * otherwise. [leadingIcon] is a drawable shown at the start (e.g. a currency mark).
 */
@Composable
fun CommonTextInputWithLabelAndErrorField(
    modifier: Modifier = Modifier,
    valueState: State<InputFieldState>,
    label: String,
    onValueChange: (String) -> Unit,
    errorMessage: String? = null,
    isFieldEnabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions? = null,
    onNextPressed: () -> Unit = {},
    @DrawableRes leadingIcon: Int? = null,
) {
    Column(modifier = modifier) {
        // The field shows only valueState's text. The red outline and the line beneath it come
        // from errorMessage alone, so valueState's error is not read here. Caller keyboardActions
        // replace the default entirely, so onNextPressed then runs only if those actions call it.
        // A null leadingIcon passes null, so no icon slot is reserved.
        OutlinedTextField(
            value = valueState.value.text,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            enabled = isFieldEnabled,
            label = { Text(text = label) },
            isError = !errorMessage.isNullOrEmpty(),
            singleLine = true,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions ?: KeyboardActions(onNext = { onNextPressed() }),
            leadingIcon = leadingIcon?.let {
                { Icon(painter = painterResource(id = it), contentDescription = null) }
            },
            colors = TextFieldDefaults.outlinedTextFieldColors(
                focusedBorderColor = MaterialTheme.colors.secondary,
                focusedLabelColor = MaterialTheme.colors.secondary,
                cursorColor = MaterialTheme.colors.secondary,
            ),
        )
        // An empty message counts as no error: no red outline and no text line.
        if (!errorMessage.isNullOrEmpty()) {
            ErrorText(errorMessage)
        }
    }
}

/**
 * The error line: caption size in the error colour, a half grid step below the field.
 */
@Composable
private fun ErrorText(message: String) {
    Text(
        text = message,
        modifier = Modifier.padding(top = StcTheme.dimens.grid_0_5),
        color = MaterialTheme.colors.error,
        style = MaterialTheme.typography.caption,
    )
}

/** The screen's main button: [text] with [icon] after it, tinted [iconColor]. */
@Composable
fun CommonPrimaryButtonWithIconAndText(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: IconData? = null,
    iconColor: Color = MaterialTheme.colors.onSecondary,
) {
    // The minimum height is Material's default minimum plus 10dp. Only the enabled background is
    // set, so the disabled look keeps Button's defaults.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().heightIn(min = ButtonDefaults.MinHeight + 10.dp),
        enabled = enabled,
        shape = RoundedCornerShape(StcTheme.dimens.grid_1),
        colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.secondary),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
            // The text colour is fixed to onSecondary, whatever iconColor is.
            Text(text = text, color = MaterialTheme.colors.onSecondary, style = MaterialTheme.typography.button)
            // The spacer comes only with the icon, so a text-only button has no trailing gap.
            icon?.let {
                Spacer(modifier = Modifier.width(StcTheme.dimens.grid_1))
                Icon(painter = painterResource(id = it.resId), contentDescription = null, tint = iconColor)
            }
        }
    }
}

/** A rounded full-width button in [backgroundColor] with [buttonText] in [textColor]. */
@Composable
fun PurpleButton(
    buttonText: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textColor: Color = MaterialTheme.colors.onPrimary,
    backgroundColor: Color = MaterialTheme.colors.primary,
    enabledButtonState: Boolean = true,
) {
    // Disabled, the button keeps its own colour at 30% alpha, e.g. primary at 0.3, instead of the
    // default grey.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().heightIn(min = ButtonDefaults.MinHeight + 10.dp),
        enabled = enabledButtonState,
        shape = RoundedCornerShape(StcTheme.dimens.grid_1),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            disabledBackgroundColor = backgroundColor.copy(alpha = 0.3f),
        ),
    ) {
        // The explicit textColor overrides the button's content colour, so the text stays at full
        // textColor even when the button is disabled.
        Text(text = buttonText, color = textColor, style = MaterialTheme.typography.button)
    }
}
