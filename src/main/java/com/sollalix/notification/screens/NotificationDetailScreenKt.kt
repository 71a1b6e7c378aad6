/*
 * Renders a notification's detail page from the Hilt-provided NotificationDetailVM: the title,
 * description and optional date, followed by action buttons. Before laying out the Scaffold, it
 * registers the post-paid bottom sheet callback. The Scaffold body is split into a weighted
 * content column that takes the spare height and a bottom column of buttons. The screen keeps no
 * state of its own and reads vm.notification on every recomposition, while navigation and
 * dismissal go back to the caller through onNavigate and onDismissClick. A logged-in user viewing
 * a notification that names a service gets an open-service button plus a text dismiss button;
 * everyone else gets a single dismiss button.
 */
package com.sollalix.notification.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.sollalix.commonui.PostPaidBottomSheetCallback
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.AppBarWithRoundedCornerAndBackButton
import com.sollalix.commonui.views.DrawDashLine
import com.sollalix.commonui.views.LtrLayout
import com.sollalix.dto.callbacks.CPostPaidBottomSheet
import com.sollalix.navigator.openService
import com.sollalix.notification.R
import com.sollalix.notification.viewmodels.NotificationDetailVM
import com.sollalix.util.BottomSheetCallbackViewModel

@Composable
fun NotificationDetailScreen(
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    cPostPaidBottomSheet: CPostPaidBottomSheet,
    onBackClick: () -> Unit,
    onDismissClick: () -> Unit,
    onNavigate: (String) -> Unit
) {
    // hiltViewModel returns the same instance for the current ViewModelStoreOwner across
    // recompositions, so the notification is not reloaded each time the screen redraws.
    val vm: NotificationDetailVM = hiltViewModel()
    // Called on every composition, before the Scaffold, with the two bottom sheet arguments passed
    // through unchanged from the caller.
    PostPaidBottomSheetCallback(bottomSheetCallbackViewModel, cPostPaidBottomSheet)
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppBarWithRoundedCornerAndBackButton(
                onBackClick,
                stringResource(R.string.screen_title_notification_details)
            )
        },
        content = {
            LtrLayout {
                // Horizontal padding is zero here so the dashed divider can span the full width;
                // each text and button adds its own grid_3 horizontal padding instead.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colors.background)
                        .padding(
                            horizontal = 0.dp,
                            vertical = StcTheme.dimens.grid_3
                        )
                ) {
                    // weight(1f) gives this column all the height left after the unweighted button
                    // column below is measured, which pushes the buttons to the bottom of the
                    // screen.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                    ) {
                        Text(
                            text = vm.notification.title,
                            modifier = Modifier.padding(
                                horizontal = StcTheme.dimens.grid_3,
                                vertical = 0.dp
                            ),
                            color = MaterialTheme.colors.onBackground,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 0.48.sp,
                            textAlign = TextAlign.Start,
                            lineHeight = 18.sp,
                            style = MaterialTheme.typography.button
                        )
                        // Spacer and divider separate the title from the body; the divider is
                        // drawn at half alpha of the onBackground colour.
                        Spacer(Modifier.height(StcTheme.dimens.grid_2))
                        DrawDashLine(
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colors.onBackground.copy(alpha = 0.5f)
                        )
                        Spacer(Modifier.height(StcTheme.dimens.grid_2_5))
                        // A null description renders as an empty Text, so the grid_2_5 spacer
                        // above it still takes up space.
                        Text(
                            text = vm.notification.desc.orEmpty(),
                            modifier = Modifier.padding(
                                horizontal = StcTheme.dimens.grid_3,
                                vertical = 0.dp
                            ),
                            color = MaterialTheme.colors.onBackground,
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.h3.copy(
                                letterSpacing = 0.46.sp,
                                lineHeight = 15.sp
                            )
                        )
                        // The date row and its spacer appear only when dateTime is non-null and
                        // non-empty, so no extra gap is left when the date is absent.
                        if (vm.notification.dateTime.isNullOrEmpty().not()) {
                            Spacer(Modifier.height(StcTheme.dimens.grid_2_5))
                            Text(
                                text = vm.notification.getFormattedDate(),
                                modifier = Modifier.padding(
                                    horizontal = StcTheme.dimens.grid_3,
                                    vertical = 0.dp
                                ),
                                style = MaterialTheme.typography.h5.copy(
                                    color = MaterialTheme.colors.onBackground.copy(
                                        alpha = 0.5f
                                    ),
                                    textAlign = TextAlign.Start
                                )
                            )
                        }
                    }
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // Captured in a local so the onClick lambda reads the same notification
                        // object the condition below checked.
                        val notification = vm.notification
                        // All three checks must pass. A null serviceFlow is treated as 0, so it
                        // passes (0 > -1). A serviceFlow of -1 fails, as does an empty or null
                        // serviceIdentifier; both fall through to the single dismiss button.
                        if (vm.isUserLoggedIn() &&
                            notification.serviceIdentifier.isNullOrEmpty().not() &&
                            (vm.notification.serviceFlow ?: 0) > -1
                        ) {
                            // openService turns the raw flow and identifier into a route string,
                            // which is handed to the caller through onNavigate; this screen does
                            // no navigation itself.
                            FullWidthButton(
                                text = stringResource(com.sollalix.commonui.R.string.open_service),
                                onClick = {
                                    onNavigate(
                                        openService(
                                            flow = notification.serviceFlow,
                                            identifier = notification.serviceIdentifier
                                        )
                                    )
                                },
                                modifier = Modifier.padding(
                                    horizontal = StcTheme.dimens.grid_3,
                                    vertical = 0.dp
                                )
                            )
                            Spacer(Modifier.height(StcTheme.dimens.grid_2))
                            // In the service case, dismiss is shown as a full-width text button
                            // below the primary action rather than as a second filled button.
                            TextButton(
                                onClick = onDismissClick,
                                modifier = Modifier.fillMaxWidth()
                            ) {
                                Text(text = stringResource(com.sollalix.commonui.R.string.dismiss))
                            }
                        } else {
                            // The spacer keeps the same grid_2 gap above the lone dismiss button
                            // that the service case places between its two buttons.
                            Spacer(Modifier.height(StcTheme.dimens.grid_2))
                            FullWidthButton(
                                text = stringResource(com.sollalix.commonui.R.string.dismiss),
                                onClick = onDismissClick,
                                modifier = Modifier.padding(
                                    horizontal = StcTheme.dimens.grid_3,
                                    vertical = 0.dp
                                )
                            )
                        }
                    }
                }
            }
        }
    )
}
