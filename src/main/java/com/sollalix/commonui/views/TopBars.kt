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

/**
 * Flat bar in the primary colour; zero elevation removes the shadow under it.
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

/**
 * Fixed 60dp bar with rounded bottom corners and a gradient fill.
 */
@Composable
fun AppBarWithRoundedCornerAndBackButton(backIconClick: () -> Unit, title: String) {
  val dimensions = StcTheme.dimens
  // Clip comes before background so the gradient is cut to the rounded bottom corners; a
  // transparent backgroundColor keeps the bar's own surface from hiding it.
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
        // This content overload has no title or navigation slots, so the row places the back
        // button and title itself.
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
          // Weight 1f gives the title only the width left after the back button, so a long title
          // cannot push the button out of the row.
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
