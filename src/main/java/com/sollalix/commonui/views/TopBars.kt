/*
 * Builds the app's top bars as stateless Compose functions, each a Material TopAppBar with fixed
 * icons, the caller's title text and click callbacks passed straight through to its buttons. No
 * bar holds state; every click is forwarded to a lambda given by the caller. Colours come from
 * MaterialTheme and corner radii from StcTheme.dimens, so the bars must be composed inside a
 * theme, which is what each preview does by wrapping them in StcTheme. Several bars draw their own
 * gradient through a modifier and set backgroundColor to Color.Transparent so the bar's surface
 * does not paint over it. Optional buttons are switched on by Boolean flags whose defaults differ
 * from bar to bar.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.R
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.primaryGradient
import com.sollalix.commonui.styles.gradientHomeTopSectionBackground
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.ui.tooling.preview.Preview
import com.sollalix.commonui.styles.textBoldStyleField
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.rotate
import android.content.res.Configuration
import androidx.compose.foundation.layout.width
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.zIndex
import androidx.compose.foundation.clickable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

/**
 * Uses the TopAppBar overload with title and navigationIcon slots, so Material positions the back
 * button and title itself; the bar is a solid primary colour with no elevation shadow, and the
 * back arrow is always tinted white, whatever the theme.
 */
@Composable
fun AppBarWithStartTitleAndBackButton(backIconClick: () -> Unit, title: String) {
  TopAppBar(
    title = {
      Text(
        text = title,
        color = MaterialTheme.colors.onPrimary,
        letterSpacing = 0.43.sp,
        lineHeight = 24.52.sp,
        style = MaterialTheme.typography.button
      )
    },
    modifier = Modifier.fillMaxWidth(),
    navigationIcon = {
      IconButton(
        onClick = { backIconClick() },
        content = {
          Icon(
            painter = painterResource(id = R.drawable.ic_arrow_back_white),
            contentDescription = "back",
            tint = Color.White
          )
        }
      )
    },
    backgroundColor = MaterialTheme.colors.primary,
    elevation = 0.dp
  )
}

@Composable
fun AppBarWithRoundedCornerAndBackButton(backIconClick: () -> Unit, title: String) {
  // The theme dimensions are read once, and grid_1_5 gives the same radius to both bottom corners
  // so the bar looks symmetric.
  val dimensions = StcTheme.dimens
  // The clip comes before the background in the modifier chain, so the gradient is cut to the
  // rounded shape; the transparent backgroundColor keeps the bar's own surface from covering the
  // gradient. The gradient runs between pixel offsets (600, 0) and (800, 600), so its direction
  // does not depend on the bar's width.
  TopAppBar(
    modifier =
      Modifier.fillMaxWidth()
        .height(60.dp)
        .clip(
          shape =
            RoundedCornerShape(
              bottomEnd = dimensions.grid_1_5,
              bottomStart = dimensions.grid_1_5
            )
        )
        .background(
          brush =
            Brush.linearGradient(
              0.0f to MaterialTheme.colors.primary,
              1000.0f to primaryGradient,
              start = Offset(600F, 0.0f),
              end = Offset(800F, 600f)
            )
        ),
    backgroundColor = Color.Transparent,
    elevation = 0.dp,
    content = {
      Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        // The Row has Start arrangement, so the back button sits at the leading edge and the title
        // follows straight after it.
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically
        ) {
          IconButton(
            onClick = { backIconClick() },
            content = {
              Icon(
                painter = painterResource(id = R.drawable.ic_arrow_back_white),
                contentDescription = "back",
                tint = Color.White
              )
            }
          )
          // weight(1f) gives the title all the width left after the icon button, so a long title
          // wraps or is cut rather than pushing the icon out; the colour comes from
          // colors.background, not onPrimary.
          Text(
            modifier = Modifier.weight(1f),
            text = title,
            color = MaterialTheme.colors.background,
            letterSpacing = 0.43.sp,
            lineHeight = 24.52.sp,
            style = MaterialTheme.typography.button
          )
        }
      }
    }
  )
}

// Top app bar with a gradient background, a back button and a title.
@Composable
fun AppBarWithTitleGradientBackGround(
    backIconClick: () -> Unit,
    title: String,
) {
    // The gradient comes from gradientHomeTopSectionBackground() and is painted by the modifier;
    // because backgroundColor is transparent, that gradient is what shows behind the title and
    // icon.
    TopAppBar(
        title = {
            Text(
                text = title,
                color = MaterialTheme.colors.onPrimary,
                letterSpacing = 0.43.sp,
                lineHeight = 24.52.sp,
                style = MaterialTheme.typography.button
            )
        },
        modifier = Modifier
            .fillMaxWidth()
            .background(gradientHomeTopSectionBackground()),
        navigationIcon = {
            IconButton(onClick = { backIconClick() }) {
                // The tint follows colors.onPrimary, so the arrow changes colour with the theme,
                // unlike the fixed white arrow in the bars above.
                Icon(
                    painter = painterResource(id = R.drawable.two_point_arrow_left_2),
                    contentDescription = "back",
                    tint = MaterialTheme.colors.onPrimary
                )
            }
        },
        backgroundColor = Color.Transparent,
        elevation = 0.dp
    )
}

// A top app bar with rounded bottom corners: a back button, a title,
// and optional filter and cross icon buttons.
@Composable
fun AppBarWithRoundedCorner(
    backIconClick: () -> Unit,
    crossIconClick: (() -> Unit)? = null,
    filterIconClick: (() -> Unit)? = null,
    title: String,
    isFilter: Boolean = false,
    showCrossIcon: Boolean = true,
) {
    // contentPadding is set to zero so the icon buttons reach the bar's edges; the clip and
    // gradient are the same as in AppBarWithRoundedCornerAndBackButton, which keeps the two bars
    // looking the same.
    TopAppBar(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .clip(
                RoundedCornerShape(
                    bottomStart = StcTheme.dimens.grid_1_5,
                    bottomEnd = StcTheme.dimens.grid_1_5,
                ),
            )
            .background(
                brush = Brush.linearGradient(
                    colorStops = *arrayOf(0.0f to MaterialTheme.colors.primary, 1000.0f to primaryGradient),
                    start = Offset(600f, 0.0f),
                    end = Offset(800f, 600f),
                ),
            ),
        backgroundColor = Color.Transparent,
        elevation = 0.dp,
        contentPadding = PaddingValues(0.dp),
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Color.Transparent)
                    .align(alignment = Alignment.CenterVertically),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // This inner Row takes weight(1f) inside the outer Row, so the back button and
                // title fill all the free width and push the filter and cross buttons to the
                // trailing edge.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                    content = {
                        IconButton(
                            onClick = { backIconClick() },
                            enabled = true,
                            content = { backArrowIcon() },
                        )
                        Text(
                            text = title,
                            color = MaterialTheme.colors.onPrimary,
                            letterSpacing = 0.43.sp,
                            lineHeight = 24.52.sp,
                            style = MaterialTheme.typography.button,
                        )
                    },
                )
                // The filter button appears only when isFilter is true (default false); a tap
                // calls filterIconClick only if it is non-null, otherwise the tap does nothing.
                if (isFilter) {
                    IconButton(
                        onClick = { filterIconClick?.invoke() },
                        enabled = true,
                        content = { filterIcon() },
                    )
                }

                // showCrossIcon defaults to true, so the cross button is drawn even when
                // crossIconClick is left null; in that case the safe call makes a tap do nothing.
                if (showCrossIcon)
                    IconButton(
                        onClick = { crossIconClick?.invoke() },
                        enabled = true,
                        content = { closeIcon() },
                    )
            }
        },
    )
}

// Top app bar with a gradient background and rounded bottom corners, holding a back
// button, a title and an optional close button.
@Composable
fun AppBarWithRoundedCornerAndCloseButton(
    backIconClick: () -> Unit,
    title: String,
    onCloseButtonClick: (() -> Unit)? = null,
    showCloseButton: Boolean = true,
) {
    // Uses the same clip and gradient as the other rounded bars but leaves contentPadding at
    // TopAppBar's default, so the buttons sit slightly further in from the edges than in
    // AppBarWithRoundedCorner.
    TopAppBar(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .clip(
                shape = RoundedCornerShape(
                    bottomEnd = StcTheme.dimens.grid_1_5,
                    bottomStart = StcTheme.dimens.grid_1_5,
                ),
            )
            .background(
                brush = Brush.linearGradient(
                    colorStops = *arrayOf(0.0f to MaterialTheme.colors.primary, 1000F to primaryGradient),
                    start = Offset(600f, 0f),
                    end = Offset(800f, 600f),
                ),
            ),
        backgroundColor = Color.Transparent,
        elevation = 0.dp,
        content = {
            Box(
                modifier = Modifier.fillMaxWidth(),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // No tint is passed, so the Icon uses its default content colour rather than a
                    // fixed white.
                    IconButton(
                        onClick = { backIconClick() },
                        content = {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_arrow_back),
                                contentDescription = "Back button",
                            )
                        },
                    )
                    // weight(1f) makes the title fill the width between the back button and the
                    // optional close button, keeping the close button at the trailing edge.
                    Text(
                        text = title,
                        color = MaterialTheme.colors.onPrimary,
                        style = MaterialTheme.typography.button,
                        letterSpacing = 0.43.sp,
                        lineHeight = 24.52.sp,
                        modifier = Modifier.weight(1f),
                    )
                    // The close button is shown by default; with onCloseButtonClick left null it
                    // still appears, but a tap does nothing.
                    if (showCloseButton == true) {
                        IconButton(
                            onClick = { onCloseButtonClick?.invoke() },
                            content = {
                                Icon(
                                    imageVector = Icons.Rounded.Close,
                                    contentDescription = "close button",
                                )
                            },
                        )
                    }
                }
            }
        },
    )
}

@Composable
@Suppress("FunctionParameterNaming")
fun AppBarWithTitleAndBackIcon(
    backIconClick: () -> Unit,
    title: String
) {
    // The trailing lambda fills TopAppBar's plain content slot, so this bar lays out its own Row
    // instead of using the title and navigationIcon slots.
    TopAppBar(
        modifier = Modifier.fillMaxWidth(),
        backgroundColor = MaterialTheme.colors.primary,
        elevation = 0.dp,
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                IconButton(onClick = { backIconClick() }) {
                    // In dark theme the icon is tinted onPrimary; in light theme Color.Unspecified
                    // leaves the drawable in its own colours. The extra 8.dp padding shrinks the
                    // drawn arrow inside the button's touch area.
                    Icon(
                        modifier = Modifier.padding(8.dp),
                        painter = painterResource(id = R.drawable.ic_back_arrow),
                        contentDescription = "menu icon",
                        tint = if (isSystemInDarkTheme() == true) {
                            MaterialTheme.colors.onPrimary
                        } else {
                            Color.Unspecified
                        },
                    )
                }
                // The title has no weight, so it takes only the width of its text, placed directly
                // after the back button.
                Text(
                    text = title,
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typography.button,
                    letterSpacing = 0.43.sp,
                    lineHeight = 24.52.sp,
                )
            }
        }
    }
}

/**
 * Renders AppBarWithTitle with the sample title "Back" inside StcTheme.
 */
@Composable
fun AppBarWithTitleGradientBackGroundPreview() {
    StcTheme {
        AppBarWithTitle(title = "Back")
    }
}

/**
 * Renders AppBarWithTitleAndBackIcon inside StcTheme with a no-op back callback.
 */
@Composable
fun AppBarWithTitleAndBackIconPreview() {
    StcTheme {
        AppBarWithTitleAndBackIcon(backIconClick = {}, title = "Back")
    }
}

/**
 * Renders the start-title bar inside StcTheme with a no-op back callback.
 */
@Composable
fun AppBarWithStartTitleAndBackButtonPreview() {
    StcTheme {
        AppBarWithStartTitleAndBackButton(backIconClick = {}, title = "My Title")
    }
}


/**
 * Renders the rounded-corner back-button bar inside StcTheme with a no-op back callback.
 */
@Composable
fun AppBarWithStartTitleAndBackButtonAndRoundedCornerPreview() {
    StcTheme {
        AppBarWithRoundedCornerAndBackButton(backIconClick = {}, title = "My Title")
    }
}

/**
 * A title-only bar with no buttons and a transparent background, so whatever lies behind it shows
 * through.
 */
@Composable
fun AppBarWithTitle(title: String) {
    TopAppBar(
        modifier = Modifier.fillMaxWidth(),
        backgroundColor = Color.Transparent,
        elevation = 0.dp,
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Modifier.align(Alignment.Center) overrides the Box's TopStart contentAlignment for
            // this child, so the title is centred across the full bar width.
            Text(
                text = title,
                modifier = Modifier.align(Alignment.Center),
                color = MaterialTheme.colors.onPrimary,
                style = textBoldStyleField(),
            )
        }
    }
}

@Composable
fun AppBarWithTitleAndBackButtonAndHelpIcon(
    onBackButtonClick: () -> Unit,
    onHelpButtonClick: () -> Unit,
    title: String,
    showHelpButton: Boolean = false,
) {
    // Uses the slot overload: the back arrow goes in navigationIcon and the help button in
    // actions, which Material places at the trailing edge.
    TopAppBar(
        title = {
            Text(
                text = title,
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.button,
                letterSpacing = 0.43.sp,
                lineHeight = 24.52.sp,
            )
        },
        modifier = Modifier
            .fillMaxWidth(),
        navigationIcon = {
            IconButton(onClick = { onBackButtonClick() }) {
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = "Back",
                )
            }
        },
        actions = {
            // The help button is only shown on request
            if (showHelpButton) {
                // onHelpButtonClick can only be triggered while showHelpButton is true, because
                // the button is not composed otherwise.
                IconButton(onClick = { onHelpButtonClick() }) {
                    Icon(
                        imageVector = Icons.Filled.Info,
                        contentDescription = "Help",
                    )
                }
            }
        },
        backgroundColor = MaterialTheme.colors.primary,
        elevation = 0.dp,
    )
}

@Preview
@Composable
fun AppBarWithTitleAndBackButtonHelpIconPreview() {
    StcTheme(content = {
        AppBarWithTitleAndBackButtonAndHelpIcon(
            onBackButtonClick = {},
            onHelpButtonClick = {},
            title = "Profile",
            showHelpButton = true,
        )
    })
}

@Composable
fun AppBarWithLogoAndBackButton(
    onBackIconClick: () -> Unit
) {
    // The back button and logo share one Box, so the logo can be centred on the whole bar width
    // instead of the space left over after the button.
    TopAppBar(
        modifier = Modifier
            .fillMaxWidth(),
        backgroundColor = MaterialTheme.colors.primary,
        elevation = 0.dp,
        content = {
            Box(
                modifier = Modifier
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // The button is aligned CenterStart inside the Box; the drawable is rotated 180
                // degrees, and Color.Unspecified keeps its own colours.
                IconButton(
                    modifier = Modifier.align(alignment = Alignment.CenterStart),
                    onClick = { onBackIconClick() },
                    content = {
                        Icon(
                            modifier = Modifier.rotate(180f),
                            painter = painterResource(id = R.drawable.back_arrow_icon),
                            contentDescription = "Back",
                            tint = Color.Unspecified
                        )
                    }
                )
                // The logo is fixed at 132×60 dp and centred; its null contentDescription makes
                // accessibility services skip it as decoration.
                Image(
                    modifier = Modifier.size(width = 132.dp, height = 60.dp).align(alignment = Alignment.Center),
                    painter = painterResource(id = R.drawable.stc_logo),
                    contentDescription = null
                )
            }
        }
    )
}
@Preview
@Composable
fun AppBarWithLogoAndBackButtonPreview() {
    StcTheme(
        content = {
            AppBarWithLogoAndBackButton(
                onBackIconClick = {}
            )
        }
    )
}

/**
 * The home bar is transparent and places the profile button, logo and notification bell across its
 * width; both badges are driven by the caller's parameters.
 */
@Composable
fun AppBarHome(
    onProfileIconClick: () -> Unit,
    onNotificationIconClick: () -> Unit,
    notificationCount: Int = 0,
    isCprExpire: Boolean = false,
) {
    TopAppBar(
        backgroundColor = Color.Transparent,
        modifier = Modifier.fillMaxWidth(),
        elevation = 0.dp,
    ) {
        // SpaceBetween puts the profile button at the start, the bell at the end and the logo
        // halfway between those two children, not necessarily at the bar's exact centre.
        Row(
            Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The badge slot is filled only when isCprExpire is true; a Badge with empty content
            // draws a small dot in the error colour over the profile button.
            BadgedBox(
                modifier = Modifier.padding(0.dp),
                badge = {
                    if (isCprExpire) {
                        Badge(
                            backgroundColor = MaterialTheme.colors.error,
                            content = {},
                        )
                    }
                },
            ) {
                IconButton(onClick = onProfileIconClick) {
                    Icon(
                        contentDescription = "Profile",
                        painter = painterResource(id = R.drawable.ic_user_circle),
                        modifier = Modifier
                            .height(20.dp)
                            .width(20.dp),
                    )
                }
            }
            Image(
                painter = painterResource(id = R.drawable.stc_logo),
                contentDescription = null,
                modifier = Modifier
                    .size(width = 112.dp, height = 45.dp)
            )
            // The Box stacks the count badge and the bell button; the badge is declared first but
            // its zIndex(5f) draws it above the button.
            Box(
                modifier = Modifier
            ) {
                // Counts of zero or below show no badge at all.
                if (notificationCount > 0) {
                    // The badge text is capped at two digits: a count of 7 shows "7", 99 shows
                    // "99", and 100 or 250 both show "99+".
                    Badge(
                        modifier = Modifier
                            .padding(start = 5.dp, top = 5.dp)
                            .zIndex(5f),
                        content = {
                            Text(
                                text = if (notificationCount < 100) {
                                    notificationCount.toString()
                                } else {
                                    "99+"
                                },
                                style = MaterialTheme.typography.caption.copy(fontWeight = FontWeight.Bold),
                            )
                        },
                    )
                }
                // Centre alignment keeps the bell in the middle of the Box, while the badge, with
                // its 5.dp start and top padding, sits near the top-left corner.
                IconButton(
                    modifier = Modifier.align(Alignment.Center),
                    onClick = { onNotificationIconClick() },
                ) {
                    // An Image is used instead of an Icon, so no content tint is applied and the
                    // bell keeps the drawable's own colours.
                    Image(
                        painter = painterResource(
                            id = R.drawable.v2_bell_icon,
                        ),
                        contentDescription = "Notifications",
                    )
                }
            }
        }
    }
}

/**
 * Previews the home bar in night mode with a background; the 0 is passed by position as
 * notificationCount, so no count badge appears and isCprExpire stays false.
 */
@Composable @Preview(uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL, showBackground = true)
fun AppBarHomePreview() {
    StcTheme {
        AppBarHome(onProfileIconClick = {}, onNotificationIconClick = {}, 0)
    }
}

// App bar with a title, a back button and, when hasActions is set, a clickable language text.
@Composable
fun AppBarWithTitleAndBackButtonAndText(
    onBackButtonClick: () -> Unit,
    onTextClick: () -> Unit,
    title: String,
    hasActions: Boolean = true
) {
    val context = LocalContext.current
    // Uses the slot overload with a primary background; the language text goes in actions so it
    // sits at the trailing edge.
    TopAppBar(
        backgroundColor = MaterialTheme.colors.primary,
        title = {
            Text(
                text = title,
                style = MaterialTheme.typography.button,
                color = MaterialTheme.colors.onPrimary,
                letterSpacing = 0.43.sp,
                lineHeight = 24.52.sp,
            )
        },
        modifier = Modifier.fillMaxWidth(),
        actions = {
            if (hasActions) {
                // The label comes from the current_language string resource. Padding comes before
                // clickable in the chain, so the grid_2 end padding lies outside the clickable
                // area and taps there do not call onTextClick.
                Text(
                    text = stringResource(id = R.string.current_language),
                    style = MaterialTheme.typography.body1,
                    color = Color.White,
                    letterSpacing = 0.46.sp,
                    lineHeight = 26.sp,
                    modifier = Modifier.padding(end = StcTheme.dimens.grid_2)
                        .clickable(onClick = {
                            onTextClick()
                        })
                )
            }
        },
        elevation = 0.dp,
        navigationIcon = {
            IconButton(
                enabled = true,
                onClick = { onBackButtonClick() },
                content = {
                    Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        tint = MaterialTheme.colors.onPrimary,
                        contentDescription = null,
                    )
                },
            )
        },
    )
}

/**
 * Leaves hasActions at its default of true, so the language text is shown next to the placeholder
 * title.
 */
@Preview(showBackground = true)
@Composable
fun PreviewAppBarWithTitleAndBackButtonAndText() {
    StcTheme {
        AppBarWithTitleAndBackButtonAndText(
            title = "-",
            onBackButtonClick = { },
            onTextClick = { },
        )
    }
}

/**
 * Renders the same bar with the same arguments as the preview above, so both previews show the
 * language text.
 */
@Preview(showBackground = true)
@Composable
fun AppBarWithTitleAndBackButtonAndClearButtonPreview() {
    StcTheme {
        AppBarWithTitleAndBackButtonAndText(
            title = "-",
            onBackButtonClick = { },
            onTextClick = { },
        )
    }
}
