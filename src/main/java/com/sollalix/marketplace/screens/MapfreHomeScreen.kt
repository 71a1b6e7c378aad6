/*
 * Shows a service detail screen built from a view model's fetched service: a title bar, a balance
 * row, a banner, a description, a terms link and a list of expandable denominations. Network state
 * flows from the view model through ServiceResponseListener, which shows loading or error dialogs
 * and, on success, copies the body and its gateways back into the view model. Expansion is tracked
 * by list index in a collected state, while selection is tracked by denomination id and cleared
 * whenever the bottom sheet heads to Hidden. Picking a denomination is forwarded to the caller
 * only when the view model holds both a service identifier and gateways.
 */
package com.sollalix.marketplace.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.AppBarWithRoundedCornerAndBackButton
import com.sollalix.commonui.views.AvailableBalanceRow
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.HyperLinkText
import com.sollalix.commonui.views.ImageViewLoader
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.ItemIcon
import com.sollalix.dto.commonObjects.Gateways
import com.sollalix.dto.response.Service
import com.sollalix.marketplace.viewmodels.MapfreHomeScreenVM
import com.sollalix.marketplace.views.ExpandableDenominationView
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.paymentservices.R

/**
 * The bottom sheet state is only read here, to clear the selection. Navigation away, session
 * expiry and lost connectivity are handed back to the caller through the callbacks.
 */
@Composable
fun MapfreHomeScreen(
    modalBottomSheetState: ModalBottomSheetState,
    onBack: () -> Unit,
    onSelect: (
        serviceNameInArabic: String?,
        serviceIdentifier: String,
        denomination: Service.Denomination,
        gateways: Gateways
    ) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    // hiltViewModel ties the view model to the current ViewModelStoreOwner, so its fields outlive
    // recompositions of this screen.
    val mapfreHomeScreenVM = hiltViewModel<MapfreHomeScreenVM>()
    // Each emission of either flow recomposes the screen: the response drives the dialogs and the
    // indices drive card expansion.
    val serviceResponseState = mapfreHomeScreenVM.serviceResponse.collectAsState()
    val denominationIdsState = mapfreHomeScreenVM.denominationsIds.collectAsState()

    // Clear the selected denomination once the bottom sheet is hidden
    LaunchedEffect(modalBottomSheetState.targetValue) {
        // Because the effect is keyed on targetValue, it runs as soon as the sheet starts moving
        // toward Hidden, not only once it has fully closed.
        if (modalBottomSheetState.targetValue == ModalBottomSheetValue.Hidden) {
            // Cards compare their own id against this value, so after the reset no card shows as
            // selected unless a denomination's id is -1.
            mapfreHomeScreenVM.selectedDenominationId = -1
        }
    }

    // This runs on every composition, so whichever dialog matches the current response stays on
    // screen until the state changes.
    ServiceResponseListener(
        serviceResponseState,
        mapfreHomeScreenVM,
        onSuccessfulFetch = { response ->
            response?.let {
                // The body is copied into the view model so the title, texts and cards below can
                // read it after the response is reset.
                mapfreHomeScreenVM.serviceResponseBody.value = it
                // Gateways are stored here because the onSelect guard below needs them to be
                // non-null.
                mapfreHomeScreenVM.gateways = Gateways(it?.gateways)
            }
        },
        onSessionExpired = {
            onSessionExpired()
        },
        onNoInternet = {
            onNoInternet()
        }
    )

    Scaffold(
        topBar = {
            AppBarWithRoundedCornerAndBackButton(
                backIconClick = onBack,
                title = mapfreHomeScreenVM.serviceResponseBody.value?.displayName ?: ""
            )
        },
        backgroundColor = MaterialTheme.colors.secondary,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = MaterialTheme.colors.background)
            ) {
                // The balance row sits outside the scrolling column, so it stays fixed while the
                // details scroll.
                AvailableBalanceRow()

                // Padding comes before verticalScroll, so the scrolling content stays inside the
                // padded area.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = MaterialTheme.colors.background)
                        .padding(all = StcTheme.dimens.grid_3)
                        .verticalScroll(rememberScrollState())
                ) {
                    // Only a placeholder drawable is given, so the banner always shows that local
                    // resource.
                    ImageViewLoader(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(height = 100.dp),
                        itemIcon = ItemIcon(
                            placeHolder = R.drawable.gulf_assistance
                        ),
                        contentScale = ContentScale.Fit
                    )

                    Text(
                        text = mapfreHomeScreenVM.serviceResponseBody.value?.displayName ?: "",
                        style = MaterialTheme.typography.body1.copy(
                            color = MaterialTheme.colors.onBackground,
                            fontWeight = FontWeight.Medium
                        )
                    )

                    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1_5))

                    // The trailing newline adds a blank line between the heading and the
                    // description.
                    Text(
                        text = stringResource(id = R.string.this_service_provides) + "\n",
                        style = MaterialTheme.typography.body2.copy(
                            color = MaterialTheme.colors.onBackground,
                            fontWeight = FontWeight.Medium
                        )
                    )

                    // Text direction is forced left-to-right for the description whatever the
                    // locale.
                    Text(
                        text = mapfreHomeScreenVM.serviceResponseBody.value?.description ?: "",
                        style = MaterialTheme.typography.h3.copy(
                            textDirection = TextDirection.Ltr,
                            color = MaterialTheme.colors.onBackground,
                            lineHeight = 22.sp
                        )
                    )

                    // The t_and_c string is put into fullText and also passed as the link text.
                    // linkText and hyperLinks are parallel lists matched by position, so that text
                    // links to the terms URL.
                    HyperLinkText(
                        fullText = stringResource(
                            id = R.string.this_service_is_provided_by_mapfre,stringResource(com.sollalix.commonui.R.string.t_and_c)
                        ),
                        linkText =
                        listOf(
                            stringResource(id = com.sollalix.commonui.R.string.t_and_c)
                        ),
                        hyperLinks = listOf(
                            stringResource(id = R.string.mapfre_t_and_c_url),
                        ),
                        textStyle = MaterialTheme.typography.h3.copy(
                            lineHeight = 22.sp
                        ),
                        linkTextColor = MaterialTheme.colors.onBackground,
                        fontSize = MaterialTheme.typography.h3.fontSize
                    )

                    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_3))

                    // Expansion is keyed by list position and selection by id. For example, with
                    // three denominations and index 1 in the collected state, only the second card
                    // is expanded, and a click on it passes 1 to onDenominationClick.
                    mapfreHomeScreenVM.serviceResponseBody?.value?.denominations?.forEachIndexed { index, denomination ->
                        ExpandableDenominationView(
                            denomination = denomination,
                            isExpanded = denominationIdsState.value.contains(index),
                            isSelected = denomination.id == mapfreHomeScreenVM.selectedDenominationId,
                            onClick = {
                                mapfreHomeScreenVM.onDenominationClick(index)
                            },
                            onSelect = {
                                mapfreHomeScreenVM.apply {
                                    // serviceIdentifier and gateways are mutable properties, so
                                    // the null check does not smart-cast them and the !! below is
                                    // still needed. If either one is null, the tap neither marks a
                                    // selection nor calls onSelect.
                                    if (serviceIdentifier != null && gateways != null) {
                                        // The selection is recorded before the callback so the
                                        // card shows as selected if the caller opens the sheet.
                                        selectedDenominationId = denomination.id
                                        onSelect(
                                            serviceResponseBody?.value?.displayName,
                                            serviceIdentifier!!,
                                            denomination,
                                            gateways!!
                                        )
                                    }
                                }
                            }
                        )

                        // Padding on an empty Spacer sets its size, so each gap is twice grid_1
                        // tall.
                        Spacer(modifier = Modifier.padding(all = StcTheme.dimens.grid_1))
                    }
                }
            }
        }
    )
}

/**
 * Maps each NetworkResponse state to UI. Loading and the error states stay visible for as long as
 * that state persists, and every dialog's action calls resetServiceResponse.
 */
@Composable
fun ServiceResponseListener(
    serviceResponse: State<NetworkResponse<Service>>?,
    mapfreHomeScreenVM: MapfreHomeScreenVM,
    onSuccessfulFetch: (response: Service?) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    // A null State or a null value renders nothing.
    serviceResponse?.value?.let {
        when (it) {
            is NetworkResponse.Success -> {
                // resetServiceResponse is called before the body is handed on, so
                // onSuccessfulFetch receives the body captured from this Success.
                mapfreHomeScreenVM.resetServiceResponse()
                onSuccessfulFetch(it.body)
            }

            // Empty draws nothing, which leaves the screen showing whatever body was stored
            // earlier.
            NetworkResponse.Empty -> {
            }

            // The loading dialog stays up for as long as the state remains Loading.
            NetworkResponse.Loading -> LoadingDialog(isLoading = true)
            NetworkResponse.NoInternet -> {
                // Dismissing the no-internet dialog calls resetServiceResponse first and then
                // passes control to the caller.
                InternetDialog {
                    mapfreHomeScreenVM.resetServiceResponse()
                    onNoInternet()
                }
            }

            is NetworkResponse.UnknownError -> {
                // For UnknownError, error holds a string resource id, so it is resolved through
                // stringResource, while the ApiError branches display their message text directly.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                    desc = stringResource(id = it.error),
                    positiveButtonClick = { mapfreHomeScreenVM.resetServiceResponse() }
                )
            }

            is NetworkResponse.ApiErrorWithMessage ->
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                    desc = it.message,
                    positiveButtonClick = { mapfreHomeScreenVM.resetServiceResponse() }
                )
            is NetworkResponse.SessionExpired -> {
                // For SessionExpired, resetServiceResponse is called before onSessionExpired, the
                // same order the no-internet branch uses.
                SessionExpireDialog {
                    mapfreHomeScreenVM.resetServiceResponse()
                    onSessionExpired()
                }
            }
            is NetworkResponse.ApiErrorWithStcCode -> {
                // ApiErrorWithStcCode is handled the same way as ApiErrorWithMessage: only its
                // message is shown, and OK calls resetServiceResponse.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                    desc = it.message,
                    positiveButtonClick = { mapfreHomeScreenVM.resetServiceResponse() }
                )
            }
            else -> {}
        }
    }
}
