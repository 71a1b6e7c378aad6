/*
 * Sets up the stc font family and the Material type scale built on it, which StcTheme passes to
 * MaterialTheme.
 */
package com.sollalix.commonui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.R

/**
 * One font file per weight. A requested weight with no file here, such as SemiBold, is drawn from
 * the nearest listed one.
 */
val stcFontFamily = FontFamily(
    Font(R.font.stc_forward_thin, FontWeight.Thin),
    Font(R.font.stc_forward_light, FontWeight.Light),
    Font(R.font.stc_forward_regular, FontWeight.Normal),
    Font(R.font.stc_forward_medium, FontWeight.Medium),
    Font(R.font.stc_forward_bold, FontWeight.Bold),
    Font(R.font.stc_forward_extra_bold, FontWeight.ExtraBold)
)

/**
 * defaultFontFamily fills in stcFontFamily for each style. Only weight and size are set, and
 * several pairs match, e.g. h4 and subtitle2 are both Medium 14sp, so they look alike.
 */
val stcTypography = Typography(
    defaultFontFamily = stcFontFamily,
    h1 = TextStyle(fontWeight = FontWeight.Bold, fontSize = 24.sp),
    h2 = TextStyle(fontWeight = FontWeight.Bold, fontSize = 20.sp),
    h3 = TextStyle(fontWeight = FontWeight.Medium, fontSize = 16.sp),
    h4 = TextStyle(fontWeight = FontWeight.Medium, fontSize = 14.sp),
    h5 = TextStyle(fontWeight = FontWeight.Normal, fontSize = 14.sp),
    h6 = TextStyle(fontWeight = FontWeight.Normal, fontSize = 12.sp),
    subtitle1 = TextStyle(fontWeight = FontWeight.Medium, fontSize = 16.sp),
    subtitle2 = TextStyle(fontWeight = FontWeight.Medium, fontSize = 14.sp),
    body1 = TextStyle(fontWeight = FontWeight.Normal, fontSize = 16.sp),
    body2 = TextStyle(fontWeight = FontWeight.Normal, fontSize = 14.sp),
    button = TextStyle(fontWeight = FontWeight.Bold, fontSize = 16.sp),
    caption = TextStyle(fontWeight = FontWeight.Normal, fontSize = 12.sp),
    overline = TextStyle(fontWeight = FontWeight.Normal, fontSize = 10.sp)
)

/**
 * Lower-case alias of StcShapes, the same value StcTheme gives MaterialTheme.
 */
val stcShapes = StcShapes
