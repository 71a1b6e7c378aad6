package com.sollalix.commonui.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sollalix.commonui.R
import com.sollalix.commonui.theme.StcTheme

// Icon and label of the copy button.
internal val copyButtonContent: @Composable() RowScope.() -> Unit = {
  Icon(
        painter = painterResource(id = R.drawable.ic_copy),
        contentDescription = stringResource(id = R.string.copy),
        modifier = Modifier.size(15.dp),
        tint = MaterialTheme.colors.secondary,
      )
  Spacer(
        modifier = Modifier.width(StcTheme.dimens.grid_1),
      )
  Text(
        text = stringResource(id = R.string.copy),
        color = MaterialTheme.colors.secondary,
        style = MaterialTheme.typography.button,
      )
}

// Icon and label of the share button.
internal val shareButtonContent: @Composable() RowScope.() -> Unit = {
  Icon(
        painter = painterResource(id = R.drawable.ic_share),
        contentDescription = stringResource(id = R.string.share),
        modifier = Modifier.size(15.dp),
        tint = MaterialTheme.colors.secondary,
      )
  Spacer(
        modifier = Modifier.width(StcTheme.dimens.grid_1),
      )
  Text(
        text = stringResource(id = R.string.share),
        color = MaterialTheme.colors.secondary,
        style = MaterialTheme.typography.button,
      )
}
