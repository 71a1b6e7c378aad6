/*
 * Builds a Compose screen that lists payment services from PaymentSubGroupsVM inside a modal
 * bottom sheet layout, and reacts to the view model's network response state. The response flow is
 * collected as state and passed to a listener. On success the listener stores the body back into
 * the view model; on failure it shows a dialog, and dismissing the dialog clears the response. The
 * sheet starts hidden, and its content comes from a remembered value that starts as null, so the
 * sheet shows empty text until that value becomes ShowAllMyContacts.
 */
package com.sollalix.paymentservices.screens

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.commonui.PostPaidBottomSheetCallback
import com.sollalix.commonui.R
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.callbacks.CPostPaidBottomSheet
import com.sollalix.dto.response.GroupOrService
import com.sollalix.dto.response.GroupServicesResponseBody
import com.sollalix.dto.response.ServiceAccount
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.paymentservices.viewModels.PaymentSubGroupsVM
import com.sollalix.paymentservices.views.SelectAllContactsView
import com.sollalix.util.BottomSheetCallbackViewModel
import kotlinx.coroutines.launch

@Composable
fun PaymentSubGroupsScreen(
    onBackClick: () -> Unit,
    onCrossButtonClick: () -> Unit,
    onItemClick: (service: GroupOrService) -> Unit,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    cPostPaidBottomSheet: CPostPaidBottomSheet,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    val vm = hiltViewModel<PaymentSubGroupsVM>()
    // collectAsState recomposes the screen on every emission, so the listener below runs again for
    // each new response value.
    val paymentsGroupServiceApiResponse = vm.paymentsGroupServiceApiResponse.collectAsState()
    // The success lambda writes the fetched body into vm.paymentsGroupServiceApiResponseBody.
    PaymentsGroupServiceApiResponseListener(
        paymentsGroupServiceApiResponse,
        vm,
        { vm.paymentsGroupServiceApiResponseBody.value = it },
        onSessionExpired,
        onNoInternet
    )

    val coroutineScope = rememberCoroutineScope()
    // With skipHalfExpanded set to true, the sheet moves straight between hidden and fully
    // expanded.
    val modelSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    var bottomSheetContent by remember {
        mutableStateOf<ShowAllMyContactsBottomSheetLayout?>(
            null
        )
    }
    // hide() is a suspend call, so it runs in the composition-bound scope, and that coroutine is
    // cancelled if the screen leaves composition.
    val onBottomSheetClose: () -> Unit = {
        coroutineScope.launch { modelSheetState.hide() }
    }
    PostPaidBottomSheetCallback(bottomSheetCallbackViewModel, cPostPaidBottomSheet)
    // On continue, the hide is launched first and the selected accounts are forwarded right away,
    // so the callback may run before the closing animation ends.
    ModalBottomSheetLayout(
        sheetContent = {
            ShowAllMyContactsBottomSheetLayout(
                currentSheet = bottomSheetContent,
                onContinueClick = { selectedContacts ->
                    onBottomSheetClose()
                    cPostPaidBottomSheet.onContinueClick(selectedContacts)
                }
            )
        },
        sheetState = modelSheetState,
        sheetShape = RoundedCornerShape(
            topStart = StcTheme.dimens.grid_2,
            topEnd = StcTheme.dimens.grid_2,
            bottomStart = 0.dp,
            bottomEnd = 0.dp
        ),
        scrimColor = MaterialTheme.colors.onSurface.copy(alpha = 0.7f)
    ) {
        // PaymentSubGroupsTopBar returns a composable lambda that is invoked at once with ().
        // ServicesLazyColumnContent returns the LazyListScope builder that LazyColumn uses as its
        // content.
        Scaffold(
            topBar = {
                PaymentSubGroupsTopBar(onBackClick, vm, onCrossButtonClick)()
            },
            backgroundColor = MaterialTheme.colors.secondary,
            content = {
                LazyColumn(content = ServicesLazyColumnContent(vm, onItemClick))
            }
        )
    }
}

@Composable
fun ShowAllMyContactsBottomSheetLayout(
    currentSheet: ShowAllMyContactsBottomSheetLayout?,
    onContinueClick: (List<ServiceAccount>) -> Unit
) {
    // Any value other than ShowAllMyContacts, null included, goes to the else branch.
    when (currentSheet) {
        ShowAllMyContactsBottomSheetLayout.ShowAllMyContacts -> {
            // The contacts view gets no-op session and internet handlers, so those events are not
            // passed on from inside the sheet.
            SelectAllContactsView(
                onSessionExpired = {},
                onNoInternet = {},
                onContinueClick = onContinueClick
            )
        }

        else -> {
            // Placeholder content used when no sheet has been chosen.
            Text(text = "")
        }
    }
}

// Shows a dialog for each failed response and resets the response once it has been handled.
@Composable
private fun PaymentsGroupServiceApiResponseListener(
    paymentsGroupServiceApiResponse: State<NetworkResponse<GroupServicesResponseBody>?>,
    vm: PaymentSubGroupsVM,
    onSuccessfulFetch: (GroupServicesResponseBody) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    // Empty and Loading render nothing, and they leave the state as it is.
    when (val apiResponse = paymentsGroupServiceApiResponse.value) {
        NetworkResponse.Empty -> {
        }

        NetworkResponse.Loading -> {
        }

        is NetworkResponse.Success -> {
            // The reset comes before the body is forwarded. A Success whose body is null is still
            // cleared, but it updates nothing.
            vm.resetPaymentsGroupServiceApiResponse()
            apiResponse.body?.let { onSuccessfulFetch(it) }
        }

        is NetworkResponse.UnknownError -> {
            // UnknownError carries a string resource id that is resolved here, while the two API
            // error cases below carry their message text directly.
            CustomDialogBox(
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    vm.resetPaymentsGroupServiceApiResponse()
                },
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = stringResource(id = apiResponse.error)
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    vm.resetPaymentsGroupServiceApiResponse()
                },
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = apiResponse.message
            )
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            CustomDialogBox(
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    vm.resetPaymentsGroupServiceApiResponse()
                },
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = apiResponse.message
            )
        }

        is NetworkResponse.SessionExpired -> {
            // The state is cleared before the navigation callback runs, so the dialog is not shown
            // again on the next recomposition.
            SessionExpireDialog {
                vm.resetPaymentsGroupServiceApiResponse()
                onSessionExpired()
            }
        }

        // NoInternet follows the same pattern as SessionExpired: it resets first, then calls
        // onNoInternet.
        NetworkResponse.NoInternet -> {
            InternetDialog {
                vm.resetPaymentsGroupServiceApiResponse()
                onNoInternet()
            }
        }

        else -> {
        }
    }
}
