/*
 * Renders a transaction details card followed by a button that saves a screenshot of the given
 * view as a receipt. HistoryDetailsLtrContent builds a HistoryDetailsFooter and calls it at once,
 * so the footer's Card, spacer and button compose inside that Column. The card body comes from
 * HistoryDetailsContent, using the shared transaction state and view model. On newer platform
 * versions the button takes the screenshot directly. On older ones it needs a granted permission,
 * and otherwise it sets the shared askForPermission flag.
 */
package com.sollalix.history.screens

import android.content.Context
import android.os.Build
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.dto.response.TransactionDetailResponseBody
import com.sollalix.history.viewModel.HistoryDetailsVM
import com.sollalix.util.takeScreenshotOfView

@OptIn(ExperimentalPermissionsApi::class)
private class HistoryDetailsFooter(
    private val transDetails: MutableState<TransactionDetailResponseBody?>,
    private val historyDetailsVM: HistoryDetailsVM,
    private val context: Context,
    private val parentView: View,
    private val permissionState: PermissionState,
    private val askForPermission: MutableState<Boolean>,
) : @Composable () -> Unit {
    /**
     * Emits three sibling elements with no container of its own, so the caller's Column is what
     * stacks them vertically.
     */
    @Composable
    override operator fun invoke() {
        Card(
            modifier = Modifier.padding(horizontal = StcTheme.dimens.grid_3),
            backgroundColor = MaterialTheme.colors.background,
            elevation = 5.dp,
        ) {
            HistoryDetailsContent(transDetails, historyDetailsVM)
        }

        Spacer(Modifier.height(StcTheme.dimens.grid_2))
        TextButton(
            content = ComposableSingletons_HistoryDetailsScreenKt.downloadReceiptLabel,
            onClick = {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    takeScreenshotOfView(context, parentView)
                } else {
                    // Up to API 28 the screenshot is only taken once the permission is granted
                    if (permissionState.status == PermissionStatus.Granted) {
                        takeScreenshotOfView(context, parentView)
                    } else {
                        // Only the flag changes here, and no screenshot is taken on this click.
                        askForPermission.value = true
                    }
                }
            },
        )
    }
}

/** The details screen's card and receipt button, in the left-to-right block under the amount. */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun HistoryDetailsLtrContent(
    modifier: Modifier,
    transDetails: MutableState<TransactionDetailResponseBody?>,
    vm: HistoryDetailsVM,
    context: Context,
    view: View,
    permissionState: PermissionState,
    askForPermission: MutableState<Boolean>,
) {
    Column(modifier = modifier) {
        // Constructs a fresh footer and invokes it immediately, so its content composes directly
        // in this Column's scope.
        HistoryDetailsFooter(transDetails, vm, context, view, permissionState, askForPermission)()
    }
}
