/*
 * Builds a Compose screen that lists service accounts, lets the user tick some or all of them, and
 * hands the ticked ones to the caller on continue. SelectAllContactsView collects the view model's
 * API response and passes it to ShowAllMyContactsApiResponseListener. On success the listener
 * returns the body, and the view stores its accounts in the view model's serviceAccountList. On
 * failure it shows a dialog whose button resets the response. Each list row is drawn by
 * ShowAllMyContactsItem and reports its tick back by index. All selection state is read from and
 * written to the view model, not kept in the composables.
 */
package com.sollalix.paymentservices.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.commonui.R
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.lightGray
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.response.ServiceAccount
import com.sollalix.dto.response.ShowAllMyContactsResponseBody
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.paymentservices.viewModels.SelectAllContactsVM
import com.sollalix.util.getFormattedPrice

/**
 * The three callbacks are the screen's only exits. Two fire only after the user confirms the
 * session-expired or no-internet dialog, and onContinueClick fires with the non-null selected
 * accounts.
 */
@Composable
fun SelectAllContactsView(
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onContinueClick: (selectedContacts: List<ServiceAccount>) -> Unit
) {
    // hiltViewModel returns the instance scoped to the current ViewModelStoreOwner. The list and
    // selection survive recomposition and are shared with every composable below that receives vm.
    val vm = hiltViewModel<SelectAllContactsVM>()
    val configuration = LocalConfiguration.current
    // The screen height in dp sizes the columns. For example, 800 gives a 400.dp minimum for the
    // outer column and a 400.dp cap for the list.
    val screenHeight = configuration.screenHeightDp
    // collectAsState turns the view model's flow into State, so each new emission recomposes this
    // function and re-runs the listener below.
    val apiResponse = vm.showAllContactsApiResponse.collectAsState()
    // The listener is composed on every pass. On success the accounts are copied into a snapshot
    // state list, so later per-item changes recompose the rows. A null serviceAccounts sets the
    // list to null, which the item count below treats as zero.
    ShowAllMyContactsApiResponseListener(
        showAllMyContactsResponseBodyState = apiResponse,
        selectAllContactsVM = vm,
        onSuccessfulFetch = { allContactsList ->
            vm.serviceAccountList = allContactsList.serviceAccounts?.toMutableStateList()
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet
    )
    // The spinner depends only on vm.isLoading, not on NetworkResponse.Loading, which the listener
    // ignores.
    if (vm.isLoading) {
        Column(
            modifier = Modifier
                .heightIn(min = (screenHeight * 0.5).dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator()
        }
    } else {
        // The outer column scrolls vertically and holds a LazyColumn that scrolls the same way.
        // That only works because the LazyColumn gets a bounded max height, since Compose rejects
        // an unbounded nested lazy list.
        Column(
            modifier = Modifier
                .heightIn(min = (screenHeight * 0.5).dp)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(height = StcTheme.dimens.grid_2))
            Text(
                text = stringResource(
                    com.sollalix.paymentservices.R.string.select_numbers
                ),
                modifier = Modifier.fillMaxWidth(),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h2.copy(
                    color = MaterialTheme.colors.secondary,
                    fontWeight = FontWeight.W700
                )
            )
            Text(
                text = stringResource(
                    com.sollalix.paymentservices.R.string.available_bills
                ),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.button.copy(
                    color = MaterialTheme.colors.onBackground,
                    fontWeight = FontWeight.W500
                )
            )
            Row(
                modifier = Modifier
                    .padding(StcTheme.dimens.grid_1)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The select-all box shows vm.selectAll and delegates to toggleAllContacts.
                // Whether individual rows follow depends on that method.
                Checkbox(
                    checked = vm.selectAll,
                    onCheckedChange = { isChecked ->
                        vm.toggleAllContacts(isChecked)
                    }
                )
                Text(
                    text = stringResource(
                        com.sollalix.paymentservices.R.string.select_all
                    ),
                    modifier = Modifier
                        .padding(top = StcTheme.dimens.grid_0_5, start = StcTheme.dimens.grid_1)
                        .align(Alignment.CenterVertically),
                    color = MaterialTheme.colors.secondary,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.button
                )
            }
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = (screenHeight * 0.5).dp),
                userScrollEnabled = true
            ) {
                // Rows are built by position rather than by key, so the index passed to
                // selectContact matches the position in serviceAccountList at the time of
                // composition.
                items(count = vm.serviceAccountList?.size ?: 0) { index ->
                    val contactItem = vm.serviceAccountList?.get(index = index)!!
                    // The callback ignores the account it is given and identifies the row only by
                    // index.
                    ShowAllMyContactsItem(
                        item = contactItem
                    ) { _, selected ->
                        vm.selectContact(index = index, isSelected = selected)
                    }
                }
            }
            Spacer(Modifier.height(height = StcTheme.dimens.grid_2))
            // selectedItems may be null or contain nulls. orEmpty and filterNotNull turn both
            // cases into a plain non-null list before it reaches the caller.
            FullWidthButton(
                text = stringResource(id = R.string._continue),
                onClick = {
                    val selectedItems = vm.selectedItems()
                    onContinueClick.invoke(selectedItems.orEmpty().filterNotNull())
                },
                modifier = Modifier.padding(StcTheme.dimens.grid_2),
                isEnabled = vm.enableContinueButton
            )
        }
    }
}

/**
 * Draws one account row (checkbox, number, amount) followed by a divider. Ticks are reported
 * through onItemClick, and the function holds no state of its own.
 */
@Composable
fun ShowAllMyContactsItem(
    item: ServiceAccount,
    onItemClick: (serviceAccount: ServiceAccount, isChecked: Boolean) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(StcTheme.dimens.grid_1),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Row(
            modifier = Modifier.padding(vertical = StcTheme.dimens.grid_0_5),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The checked state comes only from item.isSelected. A change is forwarded only when
            // canPay() is true, so tapping a non-payable account leaves the box as it was.
            Checkbox(
                checked = item.isSelected,
                onCheckedChange = {
                    if (item.canPay()) {
                        onItemClick.invoke(item, it)
                    }
                }
            )
            Text(
                text = "${item.msisdn}",
                modifier = Modifier
                    .padding(top = StcTheme.dimens.grid_0_5, start = StcTheme.dimens.grid_1)
                    .align(Alignment.CenterVertically)
                    .weight(weight = 1f),
                color = MaterialTheme.colors.onBackground,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.button
            )
            // The whole and fractional parts of the amount are shown in different sizes
            val priceList = getFormattedPrice(item.outstandingAmount)
                .split(".")
            // For example, a formatted "12.500" splits into "12" and "500", shown as the currency
            // string with "12." plus a smaller "500". Any parts after the second are dropped.
            if (priceList.size >= 2) {
                val firstPart = priceList[0]
                val secondPart = priceList[1]
                Row(
                    modifier = Modifier
                        .align(alignment = Alignment.CenterVertically)
                        .padding(end = StcTheme.dimens.grid_1_5),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(
                            R.string.bhd_currency, "$firstPart."
                        ),
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.h2.copy(
                            color = MaterialTheme.colors.secondary,
                            fontWeight = FontWeight.W700
                        )
                    )
                    // The fraction uses the smaller h5 style with extra top padding. Inside a
                    // top-aligned row this keeps it level with the top of the whole part.
                    Text(
                        text = secondPart,
                        modifier = Modifier.padding(
                            top = StcTheme.dimens.plane_1, end = StcTheme.dimens.grid_1
                        ),
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.h5.copy(
                            color = MaterialTheme.colors.secondary,
                            fontWeight = FontWeight.W700
                        )
                    )
                }
            } else {
                // Reached when the formatted price has no dot.
                Row(
                    modifier = Modifier
                        .align(alignment = Alignment.CenterVertically)
                        .padding(end = StcTheme.dimens.grid_1_5),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // This branch formats the raw outstandingAmount, not the getFormattedPrice
                    // result, so its text can differ from the split branch.
                    Text(
                        text = stringResource(
                            R.string.bhd_currency, "${item.outstandingAmount}"
                        ),
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.h2.copy(
                            color = MaterialTheme.colors.secondary,
                            fontWeight = FontWeight.W700
                        )
                    )
                }

            }
        }
    }
    // The divider sits outside the outer Row. The function therefore emits two siblings into its
    // caller, and the divider is drawn under every row, including the last.
    Divider(
        modifier = Modifier
            .padding(horizontal = StcTheme.dimens.grid_2)
            .fillMaxWidth(),
        color = lightGray
    )
}

/**
 * Maps each NetworkResponse state to UI. Success hands the body to onSuccessfulFetch, and error
 * states show a dialog. Every dialog button calls resetAllMyContactsApiResponse, and two of them
 * also call a navigation callback.
 */
@Composable
fun ShowAllMyContactsApiResponseListener(
    showAllMyContactsResponseBodyState: State<NetworkResponse<ShowAllMyContactsResponseBody?>>,
    selectAllContactsVM: SelectAllContactsVM,
    onSuccessfulFetch: (
        successResponse: ShowAllMyContactsResponseBody
    ) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    // The state is read during composition, so this branch runs again on every recomposition while
    // the value is unchanged.
    when (val apiResponse = showAllMyContactsResponseBodyState.value) {
        is NetworkResponse.Success -> {
            // The reset is requested before the body is handed on, in the same composition pass. A
            // null body resets without updating the list.
            selectAllContactsVM.resetAllMyContactsApiResponse()
            apiResponse.body?.let { successResponse ->
                onSuccessfulFetch.invoke(successResponse)
            }
        }
        // Empty and Loading draw nothing here. The spinner comes from vm.isLoading instead.
        NetworkResponse.Empty -> {}
        NetworkResponse.Loading -> {}
        // The dialog stays until the user confirms, then the response is reset and onNoInternet is
        // called.
        NetworkResponse.NoInternet -> {
            InternetDialog(positiveButtonClick = {
                selectAllContactsVM.resetAllMyContactsApiResponse()
                onNoInternet.invoke()
            })

        }
        is NetworkResponse.UnknownError -> {
            // UnknownError carries a string resource id, resolved here. The API error cases below
            // carry ready text.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(
                    id = R.string.ok
                ),
                positiveButtonClick = {
                    selectAllContactsVM.resetAllMyContactsApiResponse()
                }, desc = stringResource(id = apiResponse.error)
            )

        }
        is NetworkResponse.ApiErrorWithMessage -> {
            // The server's message is shown as is, and OK only resets the response.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(
                    id = R.string.ok
                ),
                positiveButtonClick = {
                    selectAllContactsVM.resetAllMyContactsApiResponse()
                }, desc = apiResponse.message
            )

        }
        is NetworkResponse.SessionExpired -> {
            // The reset runs before onSessionExpired, so the dialog is not shown again if the
            // screen recomposes.
            SessionExpireDialog(positiveButtonClick = {
                selectAllContactsVM.resetAllMyContactsApiResponse()
                onSessionExpired.invoke()
            })

        }
        is NetworkResponse.ApiErrorWithStcCode -> {
            // Handled the same way as ApiErrorWithMessage, using the message carried with the
            // code.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(
                    id = R.string.ok
                ),
                positiveButtonClick = {
                    selectAllContactsVM.resetAllMyContactsApiResponse()
                }, desc = apiResponse.message
            )

        }
        else -> {}
    }
}
