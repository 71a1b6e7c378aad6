/*
 * Builds a screen whose top bar shows a title and a back action over a primary-colored backdrop,
 * with caller content in a padded column drawn as a rounded sheet; a preview renders it with
 * sample text.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Content runs in ColumnScope, so the caller's children stack vertically inside the sheet.
 */
@Composable
fun StcScaffoldBackgroundWithText(onBackButtonClick: () -> Unit, title: String, content: @Composable (ColumnScope.() -> Unit)) {
    Scaffold(
        topBar = {
            AppBarWithTitleAndBackButtonAndText(onBackButtonClick, {}, title, false)
        },
        backgroundColor = MaterialTheme.colors.primary,
        content = {
            Column(modifier = Modifier.fillMaxSize().padding(top = 30.dp).clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)).background(MaterialTheme.colors.background).padding(horizontal = 20.dp, vertical = 30.dp)) {
                // Modifier order matters: the outer top padding leaves primary color showing, clip
                // and background then draw the rounded sheet, and only the later padding insets
                // this content.
                content()
            }
        },
    )
}

@Composable
@Preview
fun ScaffoldBackgroundForText() {
    // The back handler is empty because a preview has no navigation.
    StcScaffoldBackgroundWithText(onBackButtonClick = {}, title = "Account Registration") {
        Text(text = "test")
    }
}
