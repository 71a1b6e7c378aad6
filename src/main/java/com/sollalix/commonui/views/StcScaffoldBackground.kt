/*
 * Wraps screen content in a Material Scaffold whose top bar has back and help actions, with a
 * rounded content card drawn over the primary color. Tapping help sets a remembered flag, and the
 * help dialog is composed only while that flag is true and a dialog type was given. A preview
 * renders it inside StcTheme with placeholder text.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sollalix.commonui.theme.StcTheme

@Suppress("LongMethod")
@Composable
fun StcScaffoldBackground(
    onBackButtonClick: () -> Unit,
    helpDialogTypes: HelpDialogTypes? = null,
    title: String,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Remembered so the flag survives recomposition; the same MutableState is passed to
    // HelpDialog, so both share it.
    val showHelpDialog = remember { mutableStateOf(false) }
    // With null helpDialogTypes the help button still sets the flag, but nothing is shown.
    if (showHelpDialog.value && helpDialogTypes != null) {
        HelpDialog(showDialog = showHelpDialog, helpDialogTypes)
    }
    // In the Column modifier, the top padding comes before clip, so 30dp of primary color shows
    // above the card. Clip comes before background, so the fill follows the 20dp rounded top
    // corners. The last padding insets the content inside the card.
    Scaffold(
        topBar = {
            AppBarWithTitleAndBackButtonAndHelpIcon(
                onBackButtonClick = onBackButtonClick,
                onHelpButtonClick = { showHelpDialog.value = true },
                title = title,
            )
        },
        backgroundColor = MaterialTheme.colors.primary,
        content = {
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(top = 30.dp)
                        .clip(
                            RoundedCornerShape(
                                topStart = 20.dp,
                                topEnd = 20.dp,
                            ),
                        )
                        .background(MaterialTheme.colors.background)
                        .padding(horizontal = 20.dp, vertical = 30.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Children stack from the top-start corner of the card.
                content()
            }
        },
    )
}

@Preview
@Composable
fun ScaffoldBackgroundPreview() {
    StcTheme {
        // With null helpDialogTypes, tapping help in the preview opens no dialog.
        StcScaffoldBackground(onBackButtonClick = {}, helpDialogTypes = null, title = "") {
            Text(text = "Some content")
        }
    }
}
