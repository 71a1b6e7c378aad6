/*
 * Renders one saved debit card as a bordered, clickable row containing a radio button, the card
 * nickname, an optional masked last-digits line and an optional bank logo. The function holds no
 * state of its own: the caller passes whether the row is selected and handles clicks through
 * onItemClick. Both the card surface and the radio button report the same card object.
 */
package com.sollalix.addmoney.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.sollalix.commonui.R
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.borderColor
import com.sollalix.commonui.views.ImageViewLoader
import com.sollalix.dto.response.SavedDebitCardsListResponseBody

/**
 * The card may be null. In that case the nickname shows as empty text, the digits line and logo
 * are skipped, and a click passes null to onItemClick.
 */
@Composable
internal fun SavedDebitCardBottomSheetItem(
    card: SavedDebitCardsListResponseBody.Card?,
    isSelected: Boolean,
    onItemClick: (SavedDebitCardsListResponseBody.Card?) -> Unit,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = StcTheme.dimens.grid_1_5,
                bottom = StcTheme.dimens.grid_1
            )
            .clickable {
                // Tapping anywhere on the card forwards it unchanged, so the caller decides what
                // selection means and must update isSelected for the row to redraw as chosen.
                onItemClick(card)
            },
        shape = RoundedCornerShape(StcTheme.dimens.plane_4),
        backgroundColor = MaterialTheme.colors.background,
        border = BorderStroke(
            StcTheme.dimens.plane_1,
            borderColor(colors = MaterialTheme.colors)
        ),
        elevation = StcTheme.dimens.grid_0_5
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = StcTheme.dimens.grid_0_5,
                    vertical = StcTheme.dimens.grid_0_5
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The radio button only reflects isSelected and does not toggle itself. It shares the
            // card's click handler, so either tap produces the same callback.
            RadioButton(
                selected = isSelected,
                onClick = {
                    onItemClick(card)
                }
            )
            // weight(1f) gives the text column all width left after the radio button and logo,
            // which keeps the logo pinned to the end of the row.
            Column(
                Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = card?.nickName ?: "",
                    modifier = Modifier.padding(
                        start = StcTheme.dimens.grid_2,
                        end = StcTheme.dimens.grid_2,
                    ),
                    style = MaterialTheme.typography.button.copy(
                        color = MaterialTheme.colors.onBackground,
                        textAlign = TextAlign.Start
                    ),
                )
                // The digits line appears only when the card has non-empty last digits. They are
                // formatted through the card_mask_number string resource, and orEmpty below only
                // satisfies the non-null argument.
                if (!card?.cardLastDigits.isNullOrEmpty()) {
                    Text(
                        text = stringResource(id = R.string.card_mask_number, card?.cardLastDigits.orEmpty()),
                        modifier = Modifier.padding(
                            start = StcTheme.dimens.grid_2,
                            top = StcTheme.dimens.grid_0_5,
                        ),
                        style = MaterialTheme.typography.h5.copy(
                            color = MaterialTheme.colors.onBackground,
                            textAlign = TextAlign.Start
                        ),
                    )
                }
            }
            // The logo is drawn only when a bank image URL exists, and it uses the same drawable
            // for both placeholder and error. Any cardId other than -1 uses the stc_pay drawable
            // for both.
            if (card != null && card.bankImage != null) {
                // A card id of -1 falls back to the Benefit placeholder image
                ImageViewLoader(
                    modifier = Modifier.padding(end = StcTheme.dimens.grid_1_5),
                    imageUrl = card.bankImage,
                    placeholder = if (card.cardId != -1) com.sollalix.util.R.drawable.stc_pay else com.sollalix.addmoney.R.drawable.benefit_img,
                    error = if (card.cardId != -1) com.sollalix.util.R.drawable.stc_pay else com.sollalix.addmoney.R.drawable.benefit_img,
                    width = 40.dp,
                    height = 40.dp,
                    backgroundColor = Color.Transparent,
                    isRounded = false,
                    imageContentScale = ContentScale.Inside,
                )
            }
        }
    }
}
