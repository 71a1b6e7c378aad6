/*
 * Shows an optional dialog that offers to order a physical prepaid card, with an order button and
 * a cancel button. The caller owns `showDialog` and passes it in as shared state: setting it to
 * true shows the dialog, and every way of closing it (outside tap or back, cancel, order) sets it
 * to false. `onOrderNowClick` is the only way the caller learns that the user ordered.
 */
package com.sollalix.accountOpening.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.sollalix.accountOpening.R
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.eventlogging.StcEvents

/**
 * The analytics event is logged when this composable enters composition, not when the dialog
 * appears, so it fires once even if `showDialog` starts out false.
 */
@Composable
fun CardRequestDialogBox(
    showDialog: MutableState<Boolean>,
    onOrderNowClick: () -> Unit,
) {
    // Remembered outside the `if`, so it outlives the dialog. Once order is tapped it stays false
    // while this composable remains in composition, and the order button stays disabled if
    // `showDialog` is set to true again.
    val isButtonEnabled = remember { mutableStateOf(true) }

    // A `Unit` key means the block runs once per entry into composition and is not restarted by
    // recomposition.
    LaunchedEffect(Unit, block = {
        StcEvents.logEvent("physical_card_apply_dialog")
    })

    if (showDialog.value) {
        // A platform default width caps the dialog, and `fillMaxWidth` inside it fills only that
        // capped width.
        Dialog(
            onDismissRequest = { showDialog.value = false },
            properties = DialogProperties(
                usePlatformDefaultWidth = true
            )
        ) {
            // The 10dp rounded clip applies to the whole column, so the coloured header band gets
            // the top corners too.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .background(MaterialTheme.colors.background),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                Box(
                    modifier = Modifier
                        .background(MaterialTheme.colors.secondary)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // `offset` moves drawing only, not layout. The image is pushed 10dp down past
                    // the header's bottom edge, into the title's 20dp top padding.
                    Image(
                        painter = painterResource(id = com.sollalix.commonui.R.drawable.selected_physical_card),
                        contentDescription = stringResource(id = R.string.dialog_id_prepaid_card_title),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 10.dp)
                            .offset(y = 10.dp),
                        contentScale = ContentScale.FillWidth
                    )
                }

                // The same title string also serves as the image's content description.
                Text(
                    text = stringResource(id = R.string.dialog_id_prepaid_card_title),
                    modifier = Modifier
                        .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 16.dp)
                        .align(Alignment.Start),
                    textAlign = TextAlign.Left,
                    style = MaterialTheme.typography.button.copy(color = MaterialTheme.colors.onBackground)
                )

                Text(
                    text = stringResource(id = R.string.dialog_id_prepaid_card_desc),
                    modifier =
                    Modifier
                        .padding(horizontal = 20.dp),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.caption.copy(color = MaterialTheme.colors.onBackground)
                )

                Column(
                    modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The button is disabled before the dialog closes and the callback runs. This
                    // blocks a second tap in the same frame from calling `onOrderNowClick` twice.
                    FullWidthButton(
                        text = stringResource(id = R.string.btn_order).uppercase(),
                        onClick = {
                            isButtonEnabled.value = false
                            showDialog.value = false
                            onOrderNowClick.invoke()
                        },
                        isEnabled = isButtonEnabled.value
                    )
                    Spacer(modifier = Modifier.height(2.dp))

                    // Cancel only closes the dialog. It leaves `isButtonEnabled` and the caller's
                    // callback untouched.
                    TextButton(onClick = {
                        showDialog.value = false
                    }, content = {
                        Text(
                            text = stringResource(id = com.sollalix.commonui.R.string.generic_btn_cancel).uppercase(),
                            style = MaterialTheme.typography.button.copy(color = MaterialTheme.colors.onBackground),
                            textAlign = TextAlign.Center,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    })
                }
            }
        }
    }
}

/**
 * Preview entry for the design tool. It takes no parameters, so it supplies no `showDialog` state
 * or callback.
 */
@Preview
@Composable
fun CardRequestDialogBoxPreview() {
    // The app's theme provides the colours and typography that the dialog reads from
    // `MaterialTheme`.
    StcTheme {
    }
}
