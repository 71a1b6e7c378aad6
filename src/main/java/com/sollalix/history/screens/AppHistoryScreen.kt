/*
 * Builds a history screen with a cashback summary, an optional filter bar of removable chips, and
 * a transaction list, all driven by a view model supplied by Hilt. Date filters come from a shared
 * bottom-sheet callback view model. When its status holds a HistoryFilter, the screen passes that
 * filter's start and end dates to applyFilter and then resets the status. Flags on the view model
 * decide whether the no-internet or session-expired dialog is shown. Dismissing either dialog
 * first calls the host callback and then clears the flag. A private chip composable and a monthly
 * total layout supply the smaller pieces.
 */
package com.sollalix.history.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.graphics.ColorFilter
import com.google.accompanist.flowlayout.FlowRow
import com.sollalix.commonui.R
import com.sollalix.commonui.cashback.CashbackLayout
import com.sollalix.commonui.history.HistoryTransactionListLayout
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.primaryOsis
import com.sollalix.commonui.views.AppBarWithRoundedCorner
import com.sollalix.commonui.views.ImageViewLoader
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.history.viewModel.AppHistoryScreenVM
import com.sollalix.util.BottomSheetCallback
import com.sollalix.util.BottomSheetCallbackViewModel

@Composable
fun AppHistoryScreen(
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    onBackClick: () -> Unit,
    onTransactionItemClick: (txnId: Int) -> Unit,
    openFilterSheet: () -> Unit,
    onNoInternet: () -> Unit,
    onSessionExpired: () -> Unit,
    onCashbackClick: () -> Unit
) {
    // hiltViewModel returns the instance scoped to the current ViewModelStoreOwner, so the same
    // view model and its filter state are kept across recompositions.
    val viewModel: AppHistoryScreenVM = hiltViewModel()

    // The dialog is emitted on every composition while the flag is true. Its lambda calls the
    // host's handler before clearing the flag, so navigation or other handling happens first.
    if (viewModel.onNoInternet) {
        InternetDialog {
            onNoInternet()
            viewModel.onNoInternet = false
        }
    }

    // This follows the same pattern as the internet dialog: the host callback runs before the flag
    // is cleared.
    if (viewModel.onSessionExpired) {
        SessionExpireDialog {
            onSessionExpired()
            viewModel.onSessionExpired = false
        }
    }

    // collectAsState is called without an initial value, so filterItemsList must be a StateFlow.
    // Reading .value ties this composable to it, so each new chip list recomposes the FlowRow
    // below.
    val filterItemsList = viewModel.filterItemsList.collectAsState().value

    // This check runs directly in composition, not inside an effect. The first recomposition that
    // sees a HistoryFilter status applies its dates. The status is cast again for each date
    // because the is check is on a property of another object.
    if (bottomSheetCallbackViewModel.bottomSheetStatus is BottomSheetCallback.HistoryFilter) {
        viewModel.applyFilter(
            startDate = (bottomSheetCallbackViewModel.bottomSheetStatus as BottomSheetCallback.HistoryFilter).startDate,
            endDate = (bottomSheetCallbackViewModel.bottomSheetStatus as BottomSheetCallback.HistoryFilter).endDate
        )
        // Without this reset, every later recomposition would still find the same HistoryFilter
        // status and call applyFilter again with the same dates.
        bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
    }

    Scaffold(
        topBar = {
            AppBarWithRoundedCorner(
                backIconClick = onBackClick,
                filterIconClick = {
                    openFilterSheet()
                },
                title = stringResource(id = R.string.history),
                isFilter = true,
                showCrossIcon = false
            )
        },
        backgroundColor = MaterialTheme.colors.background
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.background)
        ) {
            // The cashback card gets the host's session and connectivity callbacks directly.
            // showBreakDown is false, so only the summary form appears here.
            Column(
                modifier = Modifier
                    .padding(StcTheme.dimens.grid_2)
                    .background(MaterialTheme.colors.background)
            ) {
                CashbackLayout(
                    onSessionExpired = onSessionExpired,
                    onNoInternet = onNoInternet,
                    onClick = onCashbackClick,
                    showBreakDown = false
                )
            }

            // The filter label, the clear link and the chips appear only while isFilterSelected is
            // true. When it is false, the list follows the cashback card directly.
            if (viewModel.isFilterSelected.value) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(StcTheme.dimens.grid_2),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(id = com.sollalix.history.R.string.filter_with_colon),
                        color = MaterialTheme.colors.onBackground.copy(alpha = 0.6f),
                        style = MaterialTheme.typography.h5,
                        letterSpacing = 0.46.sp,
                        lineHeight = 24.sp
                    )

                    Text(
                        text = stringResource(id = com.sollalix.history.R.string.clear_filters),
                        style = MaterialTheme.typography.h5,
                        color = MaterialTheme.colors.onBackground.copy(alpha = 0.6f),
                        textDecoration = TextDecoration.Underline,
                        letterSpacing = 0.46.sp,
                        lineHeight = 24.sp,
                        modifier = Modifier.clickable {
                            // Clearing goes through the view model. This screen does not hide the
                            // row itself; the row disappears only once isFilterSelected reads
                            // false.
                            viewModel.clearFilters()
                        }
                    )
                }

                FlowRow(
                    modifier = Modifier.padding(StcTheme.dimens.grid_0_5)
                ) {
                    // Each chip hands its own label back on cancel, so deleteChip receives the
                    // displayed string rather than a position in the list.
                    filterItemsList.forEach { filterItem ->
                        CustomImageChip(text = filterItem) {
                            viewModel.deleteChip(it)
                        }
                    }
                }
            }

            // The list layout receives the view model's state and calls getTransactionItems itself
            // whenever it needs items. This screen never loads items directly.
            HistoryTransactionListLayout(
                modifier = Modifier.padding(horizontal = StcTheme.dimens.grid_2),
                state = viewModel.state,
                onTransactionItemClick = onTransactionItemClick,
                getTransactionItems = {
                    viewModel.getHistoryItems()
                }
            )
        }
    }
}

/**
 * Draws a rounded, bordered chip with a label and a small cross icon. Tapping the cross passes the
 * same label string back to the caller.
 */
@Composable
private fun CustomImageChip(text: String, onItemCancelClick: (text: String) -> Unit) {
    val shape = RoundedCornerShape(16.dp)
    val borderStroke = BorderStroke(1.dp, primaryOsis)
    Surface(
        shape = shape,
        contentColor = primaryOsis,
        border = borderStroke,
        modifier = Modifier.padding(StcTheme.dimens.grid_1)
    ) {
        // A 10 percent alpha tint of primaryOsis is painted behind the row with the same 16dp
        // corners, so the fill follows the Surface outline.
        Row(
            modifier = Modifier.background(primaryOsis.copy(alpha = 0.1f), RoundedCornerShape(16.dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text,
                modifier = Modifier.padding(StcTheme.dimens.grid_1),
                style = MaterialTheme.typography.h5
                    .copy(color = MaterialTheme.colors.secondary),
                textAlign = TextAlign.Center
            )

            // The modifier order matters here. Padding comes before size, so the end gap sits
            // outside the 15dp icon. Clip comes before clickable, so the touch ripple is confined
            // to a circle. The null contentDescription leaves the icon without an accessibility
            // label.
            Icon(
                painter = painterResource(id = R.drawable.ic_cross),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = StcTheme.dimens.grid_1)
                    .size(15.dp)
                    .clip(CircleShape)
                    .clickable {
                        onItemCancelClick(text)
                    }
                    .align(Alignment.CenterVertically),
                tint = MaterialTheme.colors.secondary
            )
        }
    }
}

/**
 * Emits an image and a text column without a container of its own, so the caller's Row or Column
 * decides how they sit. The arrow drawable and its tint colour vary, while the labels always read
 * as total debit for this month.
 */
@Composable
fun MonthlyTransactionLayout(
    arrow: Int,
    amount: Double,
    color: Color
) {
    ImageViewLoader(
        modifier = Modifier
            .padding(
                start = StcTheme.dimens.grid_1,
                end = StcTheme.dimens.grid_1_5
            ),
        width = StcTheme.dimens.grid_6,
        drawable = arrow,
        colorFilter = ColorFilter.tint(color)
    )

    Column(
        modifier = Modifier.padding(end = StcTheme.dimens.grid_0_5)
    ) {
        // maxLines is 1 on all three texts, so long translations are cut instead of pushing the
        // amount to a second line.
        Text(
            text = stringResource(id = com.sollalix.history.R.string.total_debit),
            modifier = Modifier.padding(end = StcTheme.dimens.grid_1),
            style = MaterialTheme.typography.h5.copy(
                color = MaterialTheme.colors.onBackground.copy(alpha = 0.6f),
                lineHeight = 18.sp
            ),
            maxLines = 1,
            textAlign = TextAlign.Start
        )
        // The amount is passed as a format argument to the bhd_currency string resource, so that
        // resource decides the number's precision and where the currency mark goes.
        Text(
            text = stringResource(id = R.string.bhd_currency, amount),
            modifier = Modifier.padding(end = StcTheme.dimens.grid_1),
            style = MaterialTheme.typography.h4.copy(
                color = MaterialTheme.colors.onBackground,
                lineHeight = 18.sp
            ),
            maxLines = 1,
            textAlign = TextAlign.Start
        )
        Text(
            text = stringResource(id = com.sollalix.history.R.string.this_month),
            modifier = Modifier.padding(end = StcTheme.dimens.grid_1),
            style = MaterialTheme.typography.h5.copy(
                color = MaterialTheme.colors.onBackground.copy(alpha = 0.6f),
                lineHeight = 18.sp
            ),
            maxLines = 1,
            textAlign = TextAlign.Start
        )
    }
}
