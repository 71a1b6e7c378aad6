/*
 * Keeps reusable composable lambdas for the data verification screen: a row-scoped label and a
 * sample screen whose callbacks do nothing.
 */
package com.sollalix.ekyc.verification.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.sollalix.ekyc.verification.R

internal object ComposableSingletonsEkycDataVerificationScreenKt {
	/**
	 * Its RowScope receiver means it can be invoked only where a RowScope is available; it draws
	 * the notify string centred, in the theme's secondary colour, with button typography.
	 */
	internal val notifyLabel: @Composable RowScope.() -> Unit = {
		Text(
			text = stringResource(id = R.string.notify),
			color = MaterialTheme.colors.secondary,
			textAlign = TextAlign.Center,
			style = MaterialTheme.typography.button,
		)
	}

	/**
	 * Every callback ignores its arguments, so back and continue trigger nothing.
	 */
	internal val sampleEkycDataVerificationScreen: @Composable () -> Unit = {
		EkycDataVerificationScreen(
			onBackClick = {},
			onContinueClick = { _, _ -> },
			onSessionExpired = {},
			onNoInternet = {},
		)
	}
}
