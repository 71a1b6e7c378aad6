/*
 * Draws a small, empty, warning-coloured badge inside a box, but only when the flag given at
 * construction is true; otherwise nothing is drawn.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Badge
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.sollalix.commonui.theme.warningBorderColor

@Suppress("FunctionName")
class AppBarHomeBadgeContent(
    private val isCprExpire: Boolean
) {

    @Composable
    fun BoxScope.Content() {
        if (isCprExpire) {
            // The badge is inset 10dp from the top and end, shifted 5dp left, and given zIndex 2
            // so it draws above box siblings with a lower zIndex.
            Badge(
                modifier = Modifier
                    .padding(top = 10.dp, end = 10.dp)
                    .offset(x = -5.dp)
                    .zIndex(2f),
                backgroundColor = warningBorderColor,
                content = {}
            )
        }
    }
}
