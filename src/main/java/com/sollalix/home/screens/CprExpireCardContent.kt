/*
 * Draws a full-width warning card with an alert icon, a message of up to two lines and an update
 * button, inside an AnimatedVisibilityScope receiver. A tap anywhere on the card and a click on
 * the button do the same thing: each sets the view model's isCprExpire state to true, so both
 * paths reach whatever observes that flag. The card keeps no state of its own and reads only
 * string resources and theme values.
 */
package com.sollalix.home.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.warningBorderColor
import com.sollalix.home.R
import com.sollalix.home.viewmodel.AccountSettingsVM

@Composable
fun AnimatedVisibilityScope.CprExpireCardContent(
	accountSettingsVM: AccountSettingsVM
) {
	Card(
		modifier = Modifier
			.padding(vertical = 10.dp)
			.fillMaxWidth()
			.clickable {
				accountSettingsVM.isCprExpire.value = true
			},
		elevation = StcTheme.dimens.grid_1_5
	) {
		// Row padding comes from theme grid sizes, while the card's 10dp vertical padding sits
		// outside it.
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.padding(vertical = StcTheme.dimens.grid_2, horizontal = StcTheme.dimens.grid_1_5),
			verticalAlignment = Alignment.CenterVertically,
			horizontalArrangement = Arrangement.Start,
		) {

			// The icon is fixed at 35dp and tinted with warningBorderColor, the same colour as the
			// button background.
			Image(
				painter = painterResource(com.sollalix.commonui.R.drawable.ic_alert),
				contentDescription = "",
				modifier = Modifier
					.size(35.dp),
				contentScale = ContentScale.Fit,
				colorFilter = ColorFilter.tint(warningBorderColor)
			)
			Spacer(modifier = Modifier.width(10.dp))
			// weight(1f) gives the text all the width left after the icon, spacers and button, so
			// long text wraps to two lines instead of pushing the button out.
			Text(
				text = stringResource(id = R.string.expired_about_to_cpr),
				modifier = Modifier
					.weight(1f),
				color = MaterialTheme.colors.onBackground,
				maxLines = 2,
				style = MaterialTheme.typography.button.copy(
					fontWeight = FontWeight.W400
				),
			)
			Spacer(modifier = Modifier.width(10.dp))
			// The button inverts the theme colours: a warning-coloured background with
			// background-coloured text.
			Button(
				onClick = {
					accountSettingsVM.isCprExpire.value = true
				},
				shape = RoundedCornerShape(StcTheme.dimens.grid_3),
				colors = ButtonDefaults.buttonColors(
					backgroundColor = warningBorderColor,
					contentColor = MaterialTheme.colors.background,
				),
				content = {
					Text(
						text = stringResource(id = R.string.update_now),
						color = MaterialTheme.colors.background
					)
				}
			)
		}
	}
}
