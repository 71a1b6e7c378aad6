/*
 * Renders one notification as a full-width card row with an image, a text column and an optional
 * delete icon at the end. Taps on the card pass the notification to onNotificationClick, and taps
 * on the delete icon pass it to onDeleteClick. The title's colour shows whether the notification
 * has been read. The description and date lines appear only when their fields have text. Nothing
 * is remembered between recompositions, so every value shown comes from the Notification passed
 * in.
 */
package com.sollalix.notification.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sollalix.commonui.R
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.ImageViewLoader
import com.sollalix.dto.response.Notification

/**
 * showActions defaults to false, so callers that don't pass it get no delete icon, and
 * onDeleteClick is never called for them.
 */
@Composable
fun NotificationListItem(
    notification: Notification,
    onNotificationClick: (Notification) -> Unit,
    onDeleteClick: (Notification) -> Unit,
    showActions: Boolean = false,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = StcTheme.dimens.grid_2)
            .clickable {
                // The whole card is the tap target, so a tap anywhere outside the delete icon
                // opens the notification.
                onNotificationClick(notification)
            },
        shape = RoundedCornerShape(StcTheme.dimens.plane_4),
        backgroundColor = MaterialTheme.colors.background,
        elevation = StcTheme.dimens.plane_4,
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
        )
        {
            ImageViewLoader(
                imageUrl = notification.image,
                drawable = R.drawable.ic_stc_pay,
                width = StcTheme.dimens.grid_6,
                placeholder = R.drawable.ic_stc_pay,
                isRounded = false,
                imageContentScale = ContentScale.Fit
            )

            // weight(1f) lets the text column take whatever width the image and icon leave, which
            // keeps the delete icon at the end edge while long text is cut off.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = StcTheme.dimens.grid_1_5),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title is limited to one line with an ellipsis; unread notifications use the
                // secondary colour and read ones use onBackground.
                Text(
                    text = notification.title,
                    style = MaterialTheme.typography.button.copy(
                        color = if (notification.isRead) MaterialTheme.colors.onBackground else MaterialTheme.colors.secondary,
                        textAlign = TextAlign.Start
                    ),
                    fontWeight = FontWeight.Bold,
                    lineHeight = 18.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // The description is drawn only when it is non-null and non-empty, so an empty
                // value adds no blank line; the ?: "" only satisfies the nullable type after this
                // check.
                if (!notification.desc.isNullOrEmpty()) {
                    Text(
                        text = notification.desc ?: "",
                        style = MaterialTheme.typography.caption.copy(
                            color = MaterialTheme.colors.onBackground,
                            textAlign = TextAlign.Start,
                            lineHeight = 18.sp
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
                // The date line appears only when dateTime has text, shows getFormattedDate()
                // rather than the raw string, and is drawn at half opacity.
                if (!notification.dateTime.isNullOrEmpty()) {
                    Text(
                        text = notification.getFormattedDate(),
                        style = MaterialTheme.typography.h5.copy(
                            color = MaterialTheme.colors.onBackground.copy(0.5f),
                            textAlign =
                                TextAlign.Start
                        )
                    )
                }
            }
            // The icon exists only when showActions is true; when it is false, the Row holds just
            // the image and the text column.
            if (showActions){
                Icon(
                    painter = painterResource(id = R.drawable.ic_delete),
                    contentDescription = "Delete",
                    modifier = Modifier
                        .padding(start = StcTheme.dimens.grid_1)
                        .size(30.dp)
                        .clickable {
                            // The icon's own clickable handles taps on it, so deleting does not
                            // also fire the card's onNotificationClick.
                            onDeleteClick(notification)
                        },
                    tint = MaterialTheme.colors.error
                )
            }
        }
    }
}
