package com.sollalix.commonui.views

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.sollalix.commonui.R
import com.sollalix.commonui.theme.StcTheme

@Composable
fun AppBarHome(
    onProfileIconClick: () -> Unit,
    onNotificationIconClick: () -> Unit,
    notificationCount: Int = 0,
    isCprExpire: Boolean = false,
) {
    // Transparent with zero elevation so the screen background shows through and no shadow is
    // drawn.
    TopAppBar(
        backgroundColor = Color.Transparent,
        modifier = Modifier.fillMaxWidth(),
        elevation = 0.dp,
    ) {
        // SpaceBetween puts the profile icon at the start, the logo in the middle and the bell at
        // the end.
        Row(
            Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            BadgedBox(
                modifier = Modifier.padding(0.dp),
                badge = {
                    if (isCprExpire) {
                        // Empty content makes a plain dot, shown only while isCprExpire is true.
                        Badge(
                            backgroundColor = MaterialTheme.colors.error,
                            content = {},
                        )
                    }
                },
            ) {
                IconButton(onClick = onProfileIconClick) {
                    Icon(
                        contentDescription = R.drawable.ic_user_circle.toString(),
                        painter = painterResource(id = R.drawable.ic_user_circle),
                        modifier = Modifier
                            .height(20.dp)
                            .width(20.dp),
                    )
                }
            }
            Image(
                painter = painterResource(id = R.drawable.stc_logo),
                contentDescription = R.drawable.stc_logo.toString(),
                modifier = Modifier
                    .size(width = 112.dp, height = 45.dp)
            )
            Box(
                modifier = Modifier
            ) {
                // Zero or negative counts show no badge at all.
                if (notificationCount > 0) {
                    // Drawn above the bell button declared after it in the Box, which would
                    // otherwise paint over the badge. The padding shifts the badge toward the
                    // bell.
                    Badge(
                        modifier = Modifier
                            .padding(start = 5.dp, top = 5.dp)
                            .zIndex(5f),
                        content = {
                            Text(
                                text = if (notificationCount < 100) {
                                    // Counts below 100 show as-is (42 shows "42"); 100 or more is
                                    // capped to "99+" so the badge stays small.
                                    notificationCount.toString()
                                } else {
                                    "99+"
                                },
                                style = MaterialTheme.typography.caption.copy(fontWeight = FontWeight.Bold),
                            )
                        },
                    )
                }
                IconButton(
                    modifier = Modifier.align(Alignment.Center),
                    onClick = { onNotificationIconClick() },
                ) {
                    Image(
                        painter = painterResource(
                            id = R.drawable.v2_bell_icon,
                        ),
                        contentDescription = R.drawable.v2_bell_icon.toString(),
                    )
                }
            }
        }
    }
}

/**
 * Previewed in night mode with a background drawn.
 */
@Composable @Preview(uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL, showBackground = true)
fun AppBarHomePreview() {
    StcTheme {
        // The positional 0 is notificationCount, so the preview shows no count badge.
        AppBarHome(onProfileIconClick = {}, onNotificationIconClick = {}, 0)
    }
}
