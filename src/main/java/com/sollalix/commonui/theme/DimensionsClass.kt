package com.sollalix.commonui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp

/**
 * The spacing scale of the app. Screens read it through StcTheme.dimens as an 8dp grid
 * (grid_1 = small, grid_2 = medium ...) and as hairline "planes" for borders and dividers.
 */
data class Dimensions(
    val extraSmall2: Dp,
    val extraSmall: Dp,
    val small: Dp,
    val medium2: Dp,
    val medium: Dp,
    val mediumLarge: Dp,
    val mediumDp: Dp,
    val large: Dp,
    val large2: Dp,
    val large3: Dp,
    val large4: Dp,
    val large5: Dp,
    val large6: Dp,
    val startPadding: Dp,
    val borderWidth: Dp,
    val dividerWidth: Dp,
    val dividerWidthLarge: Dp,
    val formElementDivider: Dp,
    val elevation: Dp
) {
    val grid_0_25: Dp get() = extraSmall2
    val grid_0_5: Dp get() = extraSmall
    val grid_0_75: Dp get() = small * 0.75f
    val grid_1: Dp get() = small
    val grid_1_5: Dp get() = medium2
    val grid_2: Dp get() = medium
    val grid_2_5: Dp get() = mediumLarge
    val grid_3: Dp get() = mediumDp
    val grid_3_5: Dp get() = large
    val grid_4: Dp get() = large2
    val grid_4_5: Dp get() = large3
    val grid_5: Dp get() = large4
    val grid_5_5: Dp get() = large5
    val grid_6: Dp get() = large6

    val plane_1: Dp get() = borderWidth
    val plane_2: Dp get() = dividerWidth
    val plane_3: Dp get() = borderWidth * 3
    val plane_4: Dp get() = dividerWidthLarge
}

/** Set by [StcTheme]; the default serves composables run outside it (previews, tests). */
val LocalAppDimens = staticCompositionLocalOf { sw360Dimensions }
