@file:JvmName("ColorAccessors")

package com.sollalix.commonui.theme

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// The palette as the screens name it: by the getter of a theme colour, called with the Colors or
// on them, and under capitalised names.
val Gray = gray
val LightGray = lightGray
val TextFieldBorderColor = textFieldBorderColor
val black_60 = Color(0x99000000)

@Composable fun getDocumentBgColor(colors: Colors): Color = colors.documentBgColor
@Composable fun getDocumentErrorColor(colors: Colors): Color = colors.documentErrorColor
@Composable fun getAdditionalDetailsColorBg(colors: Colors): Color = colors.additionalDetailsColorBg
@Composable fun getHomeScreenLabels(colors: Colors): Color = colors.homeScreenLabels
@Composable fun getGray(): Color = gray
@Composable fun getBlackGray(): Color = blackGray
@Composable fun getDividerColor(): Color = dividerColor
@Composable fun getWarningBorderColor(): Color = warningBorderColor
@Composable fun borderColor(colors: Colors): Color = colors.borderColor
