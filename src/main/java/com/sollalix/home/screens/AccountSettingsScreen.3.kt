package com.sollalix.home.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.R as CommonR
import com.sollalix.commonui.mirror
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.ResponsiveText
import com.sollalix.home.R
import com.sollalix.home.data.AccountSettingData
import com.sollalix.util.getCurrencyUpdateDateFormat
import com.sollalix.util.getDateFormatFromServer
import com.sollalix.util.getFormattedDate

// The account settings card: the card image with the account name, CPR number and expiry date,
// sized to a quarter of the screen height.
@Composable
fun AccountSettingsCard(accountSettings: AccountSettingData) {
    // The card height follows the screen height, not the content: an 800dp screen gives a 200dp
    // card, so text longer than that space has no room to grow.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp * 0.25f
    val cardModifier =
        Modifier
            .fillMaxWidth()
            .height(screenHeight)
            .padding(horizontal = StcTheme.dimens.grid_2)
    val rectangleShape = RoundedCornerShape(StcTheme.dimens.grid_1_5)
    Card(
        modifier = cardModifier,
        shape = rectangleShape,
        backgroundColor = MaterialTheme.colors.secondary,
        elevation = StcTheme.dimens.grid_2
    ) {
        // The image comes before the Row so the text is drawn over it; swapping them would hide
        // the text behind the mask.
        Image(
            modifier = Modifier.mirror(),
            painter = painterResource(id = R.drawable.card_mask),
            contentScale = ContentScale.Crop,
            contentDescription = ""
        )
        Row(
            modifier = Modifier.fillMaxWidth().padding(StcTheme.dimens.grid_2),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // This is the only weighted child in the Row, so it takes the whole remaining width
            // and the value 2 has no effect by itself.
            Column(
                modifier = Modifier.weight(2f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each label and value pair shows only when its field is non-null; a null field
                // hides both, but an empty string still shows the label.
                accountSettings.accountName?.let {
                    Text(
                        text = stringResource(R.string.name),
                        color = MaterialTheme.colors.onPrimary,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.h5.copy(letterSpacing = 0.46.sp),
                        lineHeight = 26.sp
                    )
                    // The name is the only value limited to two lines; the end padding keeps
                    // wrapped text clear of the card's right edge.
                    ResponsiveText(
                        modifier = Modifier.padding(end = StcTheme.dimens.grid_2),
                        text = it,
                        color = MaterialTheme.colors.onPrimary,
                        style = MaterialTheme.typography.button.copy(letterSpacing = 0.46.sp),
                        maxLines = 2
                    )
                }
                accountSettings.accountCprNo?.let {
                    // This top padding applies even when the name is absent, so the CPR block
                    // never sits flush with the card's top padding.
                    Text(
                        modifier = Modifier.padding(top = StcTheme.dimens.grid_1_5),
                        text = stringResource(id = CommonR.string.cpr_number),
                        color = MaterialTheme.colors.onPrimary,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.h5.copy(letterSpacing = 0.46.sp),
                        lineHeight = 26.sp
                    )
                    Text(
                        text = it,
                        color = MaterialTheme.colors.onPrimary,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.button.copy(letterSpacing = 0.46.sp),
                        lineHeight = 26.sp
                    )
                }
                accountSettings.accountExpiry?.let {
                    Text(
                        modifier = Modifier.padding(top = StcTheme.dimens.grid_1_5),
                        text = stringResource(id = R.string.cprExpiry),
                        color = MaterialTheme.colors.onPrimary,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.h5.copy(letterSpacing = 0.46.sp),
                        lineHeight = 26.sp
                    )
                    // The expiry arrives in the server date format and is shown in the display
                    // format, so both format getters must match the data.
                    val formattedDate =
                        getFormattedDate(
                            it,
                            getDateFormatFromServer(),
                            getCurrencyUpdateDateFormat()
                        )
                    Text(
                        text = formattedDate,
                        color = MaterialTheme.colors.onPrimary,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.button.copy(letterSpacing = 0.46.sp),
                        lineHeight = 26.sp
                    )
                }
            }
        }
    }
}
