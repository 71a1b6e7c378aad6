/*
 * Lets screens read three theme colours as calls on Colors, each returning the property of the
 * same name.
 */
@file:JvmName("ColorReceivers")

package com.sollalix.commonui.theme

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable fun Colors.getDocumentErrorColor(): Color = documentErrorColor
@Composable fun Colors.getAdditionalDetailsColorBg(): Color = additionalDetailsColorBg
@Composable fun Colors.getHomeScreenLabels(): Color = homeScreenLabels
