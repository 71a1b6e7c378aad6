/*
 * Chooses the palette and dimension set for a screen and hands them, with the stc type scale and
 * shapes, to MaterialTheme and LocalAppDimens. darkTheme follows the system setting unless a
 * caller passes it.
 */
package com.sollalix.commonui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration

/**
 * Light palette: white background and surface, with blackGray text on them.
 */
private val LightColorPalette = lightColors(
    primary = primaryColor,
    primaryVariant = primaryDarkColor,
    secondary = secondaryColor,
    secondaryVariant = secondaryDarkColor,
    error = errorColor,
    onPrimary = primaryTextColor,
    onSecondary = secondaryTextColor,
    background = Color.White,
    surface = Color.White,
    onBackground = blackGray,
    onSurface = blackGray
)

/**
 * Dark palette: primary turns lighter and error darker, and text on the dark background turns
 * white, while the variants and secondary stay as in light.
 */
private val DarkColorPalette = darkColors(
    primary = primaryLightColor,
    primaryVariant = primaryDarkColor,
    secondary = secondaryColor,
    secondaryVariant = secondaryDarkColor,
    error = errorDarkColor,
    onPrimary = primaryTextColor,
    onSecondary = secondaryTextColor,
    background = darkThemeBackground,
    surface = darkThemeBackground,
    onBackground = Color.White,
    onSurface = Color.White
)

/**
 * The app theme: the stc palette, the stc typography and shapes, and the spacing scale chosen by
 * the screen width (narrow screens under 360dp get the smaller set).
 */
@Composable
fun StcTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    // Read on each composition, so a rotation chooses again: a 340dp-wide screen gets
    // smallDimensions, while exactly 360dp already gets sw360Dimensions.
    val dimensions = if (LocalConfiguration.current.screenWidthDp < 360) smallDimensions else sw360Dimensions
    CompositionLocalProvider(LocalAppDimens provides dimensions) {
        MaterialTheme(
            colors = if (darkTheme) DarkColorPalette else LightColorPalette,
            typography = stcTypography,
            shapes = StcShapes,
            content = content
        )
    }
}
