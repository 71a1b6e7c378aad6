/*
 * Two fixed sets of spacing and size values for the Dimensions type. The first is three quarters
 * of the second at each scale step, and the border and divider widths stay close.
 */
package com.sollalix.commonui.theme

import androidx.compose.ui.unit.dp

/**
 * Each step is 0.75 times the matching sw360Dimensions value, for example medium is 12dp against
 * 16dp.
 */
val smallDimensions = Dimensions(
    extraSmall2 = 1.5.dp,
    extraSmall = 3.dp,
    small = 6.dp,
    medium2 = 9.dp,
    medium = 12.dp,
    mediumLarge = 15.dp,
    mediumDp = 18.dp,
    large = 21.dp,
    large2 = 24.dp,
    large3 = 27.dp,
    large4 = 30.dp,
    large5 = 33.dp,
    large6 = 36.dp,

    startPadding = 0.dp,
    borderWidth = 1.dp,
    dividerWidth = 2.dp,
    dividerWidthLarge = 3.dp,
    formElementDivider = 6.dp,
    elevation = 12.dp
)

/**
 * From small upward each step adds 4dp, reaching 48dp at large6.
 */
val sw360Dimensions = Dimensions(
    extraSmall2 = 2.dp,
    extraSmall = 4.dp,
    small = 8.dp,
    medium2 = 12.dp,
    medium = 16.dp,
    mediumLarge = 20.dp,
    mediumDp = 24.dp,
    large = 28.dp,
    large2 = 32.dp,
    large3 = 36.dp,
    large4 = 40.dp,
    large5 = 44.dp,
    large6 = 48.dp,

    startPadding = 0.dp,
    borderWidth = 1.dp,
    dividerWidth = 2.dp,
    dividerWidthLarge = 4.dp,
    formElementDivider = 8.dp,
    elevation = 16.dp
)
