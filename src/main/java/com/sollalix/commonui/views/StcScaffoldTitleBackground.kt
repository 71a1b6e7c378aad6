/*
 * Wraps a Material Scaffold so a title bar sits on the theme's primary colour, with the caller's
 * content in a column drawn as a rounded-top sheet in the background colour. The caller's lambda
 * runs in ColumnScope, and its children stack from the top, aligned to the start edge. A preview
 * renders the layout with sample text rows.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sollalix.commonui.theme.StcTheme

/**
 * The title goes to AppBarWithTitle, and content becomes the column's children, so callers can use
 * ColumnScope modifiers such as weight.
 */
@Composable
fun StcScaffoldTitleBackground(
    title: String,
    content: @Composable (ColumnScope.() -> Unit)
) {
    // Modifier order matters. The first 10dp top padding leaves a strip of primary colour under
    // the bar. The clip comes before background, so only the rounded shape is painted. The inner
    // 20dp horizontal and 30dp vertical padding then insets the children inside the painted sheet.
    Scaffold(
        topBar = {
            AppBarWithTitle(title = title)
        },
        backgroundColor = MaterialTheme.colors.primary,
        content = {
            Column(modifier = Modifier
                .fillMaxSize()
                .padding(top = 10.dp)
                .clip(
                    RoundedCornerShape(
                        topStart = 20.dp,
                        topEnd = 20.dp
                    )
                )
                .background(MaterialTheme.colors.background)
                .padding(horizontal = 20.dp, vertical = 30.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = content
            )
        }
    )
}

/**
 * This function exists only for the preview. The 30dp spacer before the last row shows the
 * Arrangement.Top stacking.
 */
@Composable
@Preview
fun StcScaffoldTitleBackgroundPreview() {
    StcTheme {
        StcScaffoldTitleBackground(title = "Sample Title") {
            Text("dhkfjdhf")
            Text("dhkfjdhf")
            Text("dhkfjdhf")
            Text("dhkfjdhf")
            Spacer(modifier = Modifier.height(30.dp))
            Text("dhkfjdhf")
        }
    }
}
