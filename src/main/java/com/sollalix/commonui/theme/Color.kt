/*
 * Defines the app's fixed palette as top-level Compose Color constants and exposes some of them as
 * extension properties on a Material Colors instance. Each constant is built from a 32-bit ARGB
 * literal whose top byte is alpha, so 0xFF is fully opaque. The extension getters ignore their
 * Colors receiver and return the same constant whatever palette is active. They therefore give the
 * same value in light and dark themes.
 */
package com.sollalix.commonui.theme

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val primaryColor = Color(0xFF4F008C)
val primaryLightColor = Color(0xFF8139BD)
val primaryDarkColor = Color(0xFF1A005D)
val secondaryColor = Color(0xFF00C48C)
val secondaryDarkColor = Color(0xFF00925F)
val primaryTextColor = Color(0xFFFFFFFF)
val secondaryTextColor = Color(0XFFFFFFFF)
val secondaryTextColorDark = Color(0XFF615E5E)
val lineColor = Color(0xFFC3C3C3)
val errorColor = Color(0xFFC43B00)
val errorDarkColor = Color(0xFFF43636)
val darkThemeBackground = Color(0xFF2B2929)
val blackGray = Color(0xFF1D252D)
/**
 * Alpha 0x88 is 136/255, about 53% opaque black, so content behind it stays partly visible.
 */
val cameraBgColor = Color(0x88000000)
val appBarNavIconColor = Color.LightGray
val primaryGradient = Color(0xFF1B838C)
val gray = Color(0xFFBCBCB9)
val darkGray = Color(0xFF6B6B6B)
val yellow = Color(0xFFFFDD40)
val orange = Color(0xFFFF6A39)
val hintColor = Color(0xFFE3E3E3)
val dividerColor = Color(0xFFEEEEEE)
val cameraOverlayColor = Color(0xCB696B69)
val warningBorderColor = Color(0xFFFFBF34)
val errorBorderColor = Color(0xFFC43B00)
val informationBorderColor = Color(0xFF8E9AA4)
val bottomsheetScrimColor = Color(0x99000000)
/**
 * Same RGB as gray, but with alpha 0x4D, about 30% opacity.
 */
val lightGray = Color(0x4DBCBCB9)
val verticalDividerColor = Color(0xFFE9E9E9)
val dividerSendMoneyColor = Color(0xFFD7D7D7)
val promoHintColor = Color(0xFFC8C8C8)
val bottomItemColor = Color(0x4DD9D9D9)
val selectedTabBorderColorLight = Color(0xFF1CCED8)
val selectedTabBorderColorDark = Color(0xFF1CCED8)
val primaryOsis = Color(0xFF00C48C)
val documentErrorColorLight = Color(0xFFFF375E)
val documentErrorColorDark = Color(0xFF94263B)
val documentDataBgLight = Color(0XFFF3F3F1)
val documentDataBgDark = Color(0xFF777771)
val underProcess = Color(0xFFB69500)
/**
 * Yellow's RGB at alpha 0x33, about 20% opacity. The next status backgrounds use the same alpha
 * over their own hues.
 */
val underProcessBackground = Color(0x33FFDD40)
val approvedStatusColor = Color(0x3301C48C)
val missingInformationColor = Color(0xFFC43B00)
val missingInformationColorBg = Color(0x33C43B00)
val additionalDetailsColorBg = Color(0XFFF5F5F5)
val inputBgColor = Color(0XFFF6F6F6)
val inputBgColorDisable = Color(0XFF8A8686)
val sendTransferModeColor = Color(0XFF6C6C6C)
val deliveryTimeColor = Color(0XFFA54EE1)
val textFieldBorderColor = Color(0XFFE7E7E7)
val verticalDashedLineColor = Color(0XFFCEC6A0)
val verticalCurrenciesLineColor = Color(0XFFA3CFC2)
val invitationCardBackground = Color(0XFFF3F3F3)
val grayServiceBorderColor = Color(0x80BCBCB9)
/**
 * Alpha 0x0D is about 5%, a faint tint of the secondaryColor hue.
 */
val serviceSelectedItemBg = Color(0x0D00C48C)
val cashbackTableHeaderColor = Color(0XFFD9D9D9)
val cashbackTableBodyColor = Color(0XFFE9E9E9)
val earningCardBackground = Color(0XFF838383)
val shadowColor = Color(0x40000000)

val Colors.darkGrayColorBg: Color @Composable get() = darkGray
/**
 * The name is fully qualified because a bare reference would resolve to this extension property on
 * the implicit receiver and recurse.
 */
val Colors.additionalDetailsColorBg: Color @Composable get() = com.sollalix.commonui.theme.additionalDetailsColorBg
val Colors.transferModeColor: Color @Composable get() = sendTransferModeColor
val Colors.tabBgColor: Color @Composable get() = selectedTabBorderColorLight
val Colors.documentBgColor: Color @Composable get() = documentDataBgLight
val Colors.documentErrorColor: Color @Composable get() = documentErrorColorLight
val Colors.buttonColor: Color @Composable get() = yellow
val Colors.homeScreenLabels: Color @Composable get() = primaryColor
val Colors.fieldDisabledColor: Color @Composable get() = inputBgColor
val Colors.borderColor: Color @Composable get() = verticalDividerColor
