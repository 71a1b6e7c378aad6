/*
 * Shared Compose styling helpers: text styles, gradient brushes and preset Material buttons, all
 * built from the current MaterialTheme colors and typography. Every function is @Composable
 * because it reads theme values, so it must be called during composition under a theme. The
 * previews wrap content in StcTheme for that reason. buttonColorSecondary supplies the colors for
 * FullWidthButtonSecondary and the default colors of FullWidthButton. Most outlined buttons share
 * one pattern: a 1dp border, a transparent background and a Text that sets its own color.
 */
package com.sollalix.commonui.styles

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.primaryGradient

/**
 *
 * [textStyleField]
 *
 * [textBoldStyleField]
 *
 * [gradientBackground]
 *
 * [FullWidthButton]
 *
 * [FullWidthButtonBordered]
 *
 * [SmallWidthButtonBordered]
 *
 * [SmallWidthButtonWhiteBordered]
 *
 * [MediumWidthButtonBordered]
 *
 * [FullWidthButtonSecondary] uses current secondary color as background color
 *
 * [buttonColorSecondary] button colors using the given color as background
 *
 * [gradientHomeTopSectionBackground]
 *
 * [gradientBackgroundAngleZero] gradient brush using secondary color and primary color angled at 43 degrees
 *
 * [gradientVertical]
 *
 *
 */

@Composable
fun textStyleField(): TextStyle = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Normal)

/**
 * Starts from h6 and overrides only weight, size (20sp) and letter spacing (0.15sp), so every
 * other h6 attribute, such as font family and line height, follows the theme.
 */
@Composable
fun textBoldStyleField(): TextStyle =
    MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold, fontSize = 20.sp, letterSpacing = 0.15.sp)

/**
 * Only the enabled and disabled backgrounds are set; the other colors come from ButtonDefaults.
 * The disabled background is the color at 20% alpha composited over the theme background, which
 * gives an opaque pale tint rather than a see-through one. For example, secondary at 0.2 over a
 * white background yields a light wash of secondary.
 */
@Composable
fun buttonColorSecondary(color: Color) = ButtonDefaults.buttonColors(
    backgroundColor = color,
    disabledBackgroundColor = color.copy(0.2f).compositeOver(MaterialTheme.colors.background)
)

/**
 * Lists primary first and primaryGradient second at a 90f angle; gradientVertical below uses the
 * same stops and angle with the two colors swapped.
 */
@Composable
fun gradientBackground() = Brush.linearGradient(
    0f to MaterialTheme.colors.primary,
    1000f to primaryGradient,
    angle = 90f
)

@Composable
fun gradientVertical() = Brush.linearGradient(
    0f to primaryGradient,
    1000f to MaterialTheme.colors.primary,
    angle = 90f
)

/**
 * Uses explicit pixel end points, (500,0) to (600,700), instead of an angle, so the color change
 * runs mostly downward with a slight rightward lean. Because those are fixed pixels, the look
 * depends on the size of the area being drawn.
 */
@Composable
fun gradientHomeTopSectionBackground() = Brush.linearGradient(
    colorStops = arrayOf(
        0f to MaterialTheme.colors.primary,
        1000f to primaryGradient
    ),
    start = Offset(500f, 0f),
    end = Offset(600f, 700f)
)

/**
 * Spreads the two colors evenly. Only start is given, so end keeps Compose's default
 * Offset.Infinite and the gradient runs from (800,50) toward the far bottom-right of the drawn
 * area.
 */
@Composable
fun gradientDashBoardBackground() = Brush.linearGradient(
    listOf(
        MaterialTheme.colors.primary,
        MaterialTheme.colors.secondary,
    ),
    start = Offset(800f, 50f)
)

@Composable
fun gradientBackgroundAngleZero() = Brush.linearGradient(
    0f to MaterialTheme.colors.secondary,
    1000f to MaterialTheme.colors.primary,
    angle = 43f
)

@Composable
@Preview(showBackground = true)
fun gradientBackgroundPreview() {
    StcTheme {
        Box(
            modifier = Modifier
                .size(width = 200.dp, height = 50.dp)
        )
    }
}

/**
 * secondary back ground
 */
@Composable
fun FullWidthButtonSecondary(
    text: String,
    onClick: () -> Unit,
    isEnabled: Boolean = true
) {
    // The minimum height is Material's ButtonDefaults.MinHeight plus 10dp, which is 46dp with the
    // library default of 36dp. The elevation is 8dp when enabled and drops to 2dp when disabled.
    Button(
        onClick = { onClick() },
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = ButtonDefaults.MinHeight.plus(10.dp)),
        enabled = isEnabled,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 8.dp,
            disabledElevation = 2.dp
        ),
        colors = buttonColorSecondary(MaterialTheme.colors.secondary),
        content = {
            Text(
                text = text,
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.h3.copy(
                    textAlign = TextAlign.Center
                )

            )
        }
    )
}

/**
 * Every style choice is a parameter with a default, so callers can replace the elevation or the
 * ButtonColors. The caller's modifier comes first and fillMaxWidth and heightIn are appended after
 * it, so caller padding sits outside the full-width sizing. The default padding(0.dp) adds
 * nothing.
 */
@Composable
fun FullWidthButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier.padding(0.dp),
    isEnabled: Boolean = true,
    elevation: ButtonElevation = ButtonDefaults.elevation(
        defaultElevation = 8.dp,
        disabledElevation = 2.dp
    ),
    backgroundColor: ButtonColors = buttonColorSecondary(
        MaterialTheme.colors.secondary
    )
) {
    Button(
        onClick = { onClick() },
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = ButtonDefaults.MinHeight.plus(10.dp)),
        enabled = isEnabled,
        elevation = elevation,
        colors = backgroundColor
    ) {
        // The label is uppercased with Kotlin's locale-independent uppercase(). It is drawn in the
        // theme background color, which overrides the content color from the ButtonColors.
        Text(
            text = text.uppercase(),
            color = MaterialTheme.colors.background,
            style = MaterialTheme.typography.button.copy(textAlign = TextAlign.Center)
        )
    }
}

@Composable
fun FullWidthButtonBordered(
    text: String,
    borderColor: Color = MaterialTheme.colors.secondary,
    backgroundColor: Color = Color.Transparent,
    textColor: Color = MaterialTheme.colors.secondary,
    onClick: () -> Unit,
    isEnabled: Boolean = true,
    elevation: ButtonElevation = ButtonDefaults.elevation(
        defaultElevation = 8.dp,
        disabledElevation = 2.dp
    )
) {
    // contentColor is transparent, so anything in the content that does not set its own color
    // inherits an invisible LocalContentColor. The Text therefore passes textColor explicitly.
    OutlinedButton(
        onClick = { onClick() },
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = ButtonDefaults.MinHeight.plus(10.dp)),
        enabled = isEnabled,
        elevation = elevation,
        border = BorderStroke(width = 1.dp, color = borderColor),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = backgroundColor,
            contentColor = Color.Transparent
        ),
        content = {
            Text(
                text = text,
                color = textColor,
                style = MaterialTheme.typography.button.copy(textAlign = TextAlign.Center)
            )
        }
    )
}

@Composable
@Preview(
    showBackground = true,
    device = Devices.PIXEL_2,
)
fun FullWidthButtonBorderedPreview() {
    StcTheme {
        Row(
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 8.dp
            )
        ) {
            // As the only weighted child of the outer Row, this Row takes all remaining width
            // whatever the 0.3f value. The button therefore spans the row less the 16dp side
            // padding.
            Row(modifier = Modifier.weight(0.3f)) {
                FullWidthButtonBordered(text = "text", onClick = { })
            }
        }
    }
}

@Composable
@Preview(
    showBackground = true,
    device = Devices.PIXEL_2,
)
fun FullWidthButtonPreview() {
    StcTheme {
        Row(
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 8.dp
            )
        ) {
            Row(modifier = Modifier.weight(0.3f)) {
                // Same layout as the bordered preview, so the two button styles can be compared at
                // equal width.
                FullWidthButton(text = "text", onClick = { })
            }
        }
    }
}

@Composable
fun SmallWidthButtonBordered(
    text: String,
    onClick: () -> Unit,
    isEnabled: Boolean = true,
    fontSize: TextUnit = 12.sp,
) {
    // defaultMinSize() with no arguments leaves both minimums unspecified and adds no constraint.
    // Sizing comes from the OutlinedButton and its content.
    OutlinedButton(
        onClick = { onClick() },
        modifier = Modifier.defaultMinSize(),
        enabled = isEnabled,
        border = BorderStroke(width = 1.dp, color = MaterialTheme.colors.secondary),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = Color.Transparent,
            contentColor = Color.Transparent
        )
    ) {
        // No style is passed, so the text uses the ambient text style the button provides, with
        // fontSize overriding only its size.
        Text(
            text = text,
            color = MaterialTheme.colors.secondary,
            fontSize = fontSize
        )
    }
}

/**
 * Border and text default to the theme surface color, and callers can change either one
 * independently.
 */
@Composable
fun SmallWidthButtonWhiteBordered(
    text: String,
    borderColor: Color = MaterialTheme.colors.surface,
    textColor: Color = MaterialTheme.colors.surface,
    onClick: () -> Unit,
    isEnabled: Boolean = true,
) {
    OutlinedButton(
        onClick = { onClick() },
        modifier = Modifier.defaultMinSize(),
        enabled = isEnabled,
        border = BorderStroke(width = 1.dp, color = borderColor),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = Color.Transparent,
            contentColor = Color.Transparent
        )
    ) {
        Text(
            text = text,
            color = textColor,
            style = MaterialTheme.typography.h3
        )
    }
}

@Composable
fun MiniButtonWhiteBordered(
    text: String,
    onClick: () -> Unit,
    isEnabled: Boolean = true
) {
    // The minimum size is set explicitly to Material's default button minimums. contentPadding of
    // 10dp horizontal and 2dp vertical makes the inner spacing tighter than the usual button
    // padding.
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier.defaultMinSize(
            minWidth = ButtonDefaults.MinWidth,
            minHeight = ButtonDefaults.MinHeight
        ),
        enabled = isEnabled,
        border = BorderStroke(width = 1.dp, color = MaterialTheme.colors.onPrimary),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = Color.Transparent,
            contentColor = Color.Transparent
        ),
        contentPadding = PaddingValues(
            horizontal = 10.dp,
            vertical = 2.dp,
        )
    ) {
        // maxLines = 1 keeps the label on one line; longer text is cut at the button's width.
        Text(
            text = text,
            color = MaterialTheme.colors.onPrimary,
            maxLines = 1,
            style = MaterialTheme.typography.h3
        )
    }
}

@Composable
fun MediumWidthButtonBordered(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    isEnabled: Boolean = true
) {
    // wrapContentSize runs before the caller's modifier, so a minimum size forced by the parent is
    // relaxed before the caller's size modifiers and the button measure. If the parent forces a
    // larger area, the button is centered in it.
    OutlinedButton(
        onClick = { onClick() },
        modifier = Modifier
            .wrapContentSize()
            .then(modifier),
        enabled = isEnabled,
        border = BorderStroke(width = 1.dp, color = MaterialTheme.colors.secondary),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = Color.Transparent,
            contentColor = Color.Transparent
        ),
        content = {
            Text(
                text = text,
                color = MaterialTheme.colors.secondary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h4.copy(
                    fontWeight = FontWeight.W700
                )
            )
        }
    )
}

/**
 * This overload differs from the earlier SmallWidthButtonBordered by its required first parameter,
 * modifier, which has no default. Calls without a modifier therefore resolve to the earlier
 * overload. The modifier is passed through unchanged, and the explicit 10sp fontSize takes
 * precedence over the size in the h3 style.
 */
@Composable
fun SmallWidthButtonBordered(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
    isEnabled: Boolean = true
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled,
        border = BorderStroke(width = 1.dp, color = MaterialTheme.colors.secondary),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = Color.Transparent,
            contentColor = Color.Transparent
        ),
        content = {
            Text(
                text = text,
                color = MaterialTheme.colors.secondary,
                fontSize = 10.sp,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h3.copy(
                    fontWeight = FontWeight.W500
                )
            )
        }
    )
}
