/*
 * Renders one announcement as a full-width, elevated card with a fixed-width image beside a title
 * and an optional description. The composable keeps no state of its own. Everything shown comes
 * from the passed announcement, and a tap anywhere on the card hands that same announcement back
 * through the callback, so the caller decides what a click does.
 */
package com.sollalix.login.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.sollalix.commonui.R
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.ImageViewLoader
import com.sollalix.dto.response.Announcement

/**
 * Takes the item to draw and the click handler that receives it; nothing is remembered between
 * recompositions.
 */
@Composable
fun AnnouncementListItem(
    announcement: Announcement,
    onAnnouncementClick: (Announcement) -> Unit
) {
    // The clickable modifier comes after the top padding in the chain, so the gap above each card
    // is not part of the tap target.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = StcTheme.dimens.grid_2
            )
            .clickable {
                onAnnouncementClick(announcement)
            },
        shape = RoundedCornerShape(StcTheme.dimens.plane_4),
        backgroundColor = MaterialTheme.colors.background,
        elevation = StcTheme.dimens.plane_4
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = StcTheme.dimens.grid_1_5,
                    top = StcTheme.dimens.grid_2,
                    end = StcTheme.dimens.grid_1_5,
                    bottom = StcTheme.dimens.grid_2
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The same drawable serves as the placeholder while loading and as the fallback if the
            // image fails. Fit keeps the whole image visible inside the fixed width.
            ImageViewLoader(
                imageUrl = announcement.image,
                placeholder = R.drawable.ic_stc_pay,
                error = R.drawable.ic_stc_pay,
                width = StcTheme.dimens.grid_6,
                backgroundColor = Color.Transparent,
                isRounded = false,
                imageContentScale = ContentScale.Fit
            )

            // weight(1F) gives the text column whatever width is left after the image, so long
            // text is ellipsized rather than pushing the row past the card edge.
            Column(
                modifier = Modifier.weight(1F).padding(
                    start = StcTheme.dimens.grid_1_5,
                ),
                horizontalAlignment = Alignment.Start
            ) {
                // The title is limited to one line and truncated with an ellipsis.
                Text(
                    text = announcement.title,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 18.sp,
                    style = MaterialTheme.typography.button.copy(
                        color = MaterialTheme.colors.secondaryVariant,
                        textAlign = TextAlign.Start
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // A null or empty description draws no second line. The card then shows only the
                // title, kept vertically centred by the row.
                announcement.desc?.let {
                    if (it.isNotEmpty()) {
                        // The description is capped at two lines before it is ellipsized.
                        Text(
                            text = it,
                            style = MaterialTheme.typography.caption.copy(
                                color = MaterialTheme.colors.onBackground,
                                textAlign = TextAlign.Start,
                                lineHeight = 14.sp
                            ),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                    }
                }
            }
        }
    }
}
