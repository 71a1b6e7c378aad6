/*
 * Composable text styles derived from the current MaterialTheme typography, each overriding one
 * size; they must be called from composition to read the theme.
 */
package com.sollalix.home.screens.accountDetails

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

@Composable
fun getCardDescTextStyle(): TextStyle {
    return MaterialTheme.typography.caption.copy(
        lineHeight = 18.sp
    )
}

@Composable
fun getCardTitleTextStyle(): TextStyle {
    return MaterialTheme.typography.h2.copy(
        fontSize = 18.sp
    )
}
