package com.sollalix.commonui.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

object StcTheme {
    /**
     * Reads whichever Dimensions the nearest LocalAppDimens provider supplies, so it only works
     * inside composition.
     */
    val dimens: Dimensions
        @Composable
        get() = LocalAppDimens.current

    /** The colours of the enclosing MaterialTheme. */
    val colors: Colors
        @Composable
        get() = MaterialTheme.colors

    /** The text styles of the enclosing MaterialTheme, with the app's named styles. */
    val typography: StcTypography
        @Composable
        get() = StcTypography(MaterialTheme.typography)
}

/** Material's text styles plus the named styles that forms and labels use. */
class StcTypography(material: Typography) {
    val h6: TextStyle = material.h6
    /** Check-box and field labels. */
    val labelText: TextStyle = material.caption.copy(fontSize = 13.sp, lineHeight = 18.sp)
    /** Disclaimer and consent text. */
    val textStyle1: TextStyle = material.body2.copy(lineHeight = 20.sp)
    /** Body paragraphs. */
    val paragraph1: TextStyle = material.body1.copy(lineHeight = 24.sp)
}
