/*
 * Renders the car-insurance renewal screen. It collects two network response states from one
 * shared view model, the service details and the customer renewal result, and passes each to a
 * handler composable that shows loading, error, session or connectivity dialogs and forwards
 * successful bodies. Navigation through onCalculateRenewalPressed needs both the renewal body and
 * the gateways taken from the service response. Whichever of the two arrives second triggers it.
 * The pager below shows one input page per favorite, and every page writes into the same view
 * model fields.
 */
package com.sollalix.marketplace.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.AppBarWithRoundedCornerAndBackButton
import com.sollalix.commonui.views.AvailableBalanceRow
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.commonObjects.Gateways
import com.sollalix.dto.response.Favorite
import com.sollalix.dto.response.GigGetCustomerRenewalResponse
import com.sollalix.dto.response.Service
import com.sollalix.marketplace.viewmodels.FavoritesViewModel
import com.sollalix.marketplace.viewmodels.GigHomeScreenVM
import com.sollalix.marketplace.views.InputFieldCustom
import com.sollalix.marketplace.views.ServicesViewPager
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.paymentservices.R
import com.sollalix.util.ServiceIdentifiers

/**
 * Hosts the screen and joins the two response streams. The caller supplies the navigation
 * callbacks: onCalculateRenewalPressed receives the renewal body and the gateways, and the other
 * three leave the screen.
 */
@Composable
fun GigHomeScreen(
    onCalculateRenewalPressed: (
        GigGetCustomerRenewalResponse,
        Gateways,
    ) -> (Unit),
    onBackPressed: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    // One view model instance is obtained here and passed to both handlers and to every pager
    // page. A CPR or plate number typed on one page is therefore the same state that the other
    // pages show.
    val gigHomeScreenVM = hiltViewModel<GigHomeScreenVM>()
    // Reading these State objects inside the handlers below makes the screen recompose on each new
    // response, and that recomposition is what re-runs the when branches.
    val serviceResponseState = gigHomeScreenVM.serviceResponse.collectAsState()
    val gigGetCustomerRenewalResponseState =
        gigHomeScreenVM.gigGetCustomerRenewalResponse.collectAsState()

    // Navigation needs both the renewal body and the gateways taken from the service response. If
    // the renewal result arrives while gateways is still null, the body is stored and
    // onCalculateRenewalPressed is called once the service response supplies the gateways.
    GigGetCustomerRenewalResponse(
        state = gigGetCustomerRenewalResponseState,
        gigHomeScreenVM = gigHomeScreenVM,
        onSuccessfulFetch = {
            gigHomeScreenVM.gigGetCustomerRenewalResponseBody.value = it
            it?.let { body ->
                gigHomeScreenVM.gateways?.let { gateways ->
                    onCalculateRenewalPressed(
                        body,
                        gateways,
                    )
                }
            }
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet
    )

    // Stores the service body and derives the gateways. The renewal callback above cannot navigate
    // until this has run at least once.
    GigServiceResponse(
        state = serviceResponseState,
        gigHomeScreenVM = gigHomeScreenVM,
        onSuccessfulFetch = {
            it?.let { body ->
                gigHomeScreenVM.serviceResponseBody.value = body
                // This must be computed before gateways is assigned on the next lines. Example:
                // the renewal result arrives first, gateways is null, so only the body is stored.
                // The service response then arrives, renewalPending is true, and navigation
                // happens here. If gateways was already set, the renewal callback navigated on its
                // own, so this branch stays out.
                val renewalPending = gigHomeScreenVM.gateways == null
                // A later service response replaces the gateways used by any following navigation.
                val gateways = Gateways(body.gateways)
                gigHomeScreenVM.gateways = gateways
                if (renewalPending) {
                    gigHomeScreenVM.gigGetCustomerRenewalResponseBody.value?.let { renewal ->
                        onCalculateRenewalPressed(
                            renewal,
                            gateways,
                        )
                    }
                }
            }
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet
    )

    val colors = MaterialTheme.colors

    Scaffold(
        topBar = {
            AppBarWithRoundedCornerAndBackButton(
                backIconClick = onBackPressed,
                title = stringResource(id = R.string.renew_car_insurance),
            )
        },
        backgroundColor = colors.secondary,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AvailableBalanceRow()
            // Pages are built for the GIG_CAR_RENEWAL identifier. For each page the content lambda
            // receives that page's favorite (possibly null) and the favorites view model.
            ServicesViewPager(
                serviceIdentifiers = ServiceIdentifiers.GIG_CAR_RENEWAL.value,
                onSessionExpired = onSessionExpired,
                onNoInternet = onNoInternet
            ) { favorite, favouritesVM ->
                GigCarInsurancePage(
                    favorite = favorite,
                    favouritesVM = favouritesVM,
                    gigHomeScreenVM = gigHomeScreenVM
                )
            }
        }
    }
}

/**
 * Maps the current renewal response to UI. Every branch that ends a request clears the renewal
 * state through resetGigGetCustomerRenewalResponse. On Success this happens at once; on an error
 * it happens when the user presses the dialog button, so the dialog stays up until then.
 */
@Composable
fun GigGetCustomerRenewalResponse(
    state: State<NetworkResponse<GigGetCustomerRenewalResponse>?>?,
    gigHomeScreenVM: GigHomeScreenVM,
    onSuccessfulFetch: (GigGetCustomerRenewalResponse?) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    // A null State or a null value renders nothing, the same as Empty.
    state?.value?.let { response ->
        when (response) {
            is NetworkResponse.ApiErrorWithMessage -> {
                CustomDialogBox(
                    positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                    desc = response.message,
                    positiveButtonClick = { gigHomeScreenVM.resetGigGetCustomerRenewalResponse() },
                    type = CustomDialogTypes.ERROR_DIALOG
                )
            }

            // The loading dialog stays only while the state holds Loading; there is no separate
            // flag.
            NetworkResponse.Loading -> {
                LoadingDialog(isLoading = true)
            }

            is NetworkResponse.Success<GigGetCustomerRenewalResponse> -> {
                // The reset comes before the callback, and both run directly during composition
                // rather than inside an effect.
                gigHomeScreenVM.resetGigGetCustomerRenewalResponse()
                onSuccessfulFetch(response.body)
            }

            is NetworkResponse.UnknownError -> {
                // UnknownError holds a string resource id rather than text, so stringResource
                // resolves it here.
                CustomDialogBox(
                    positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                    desc = stringResource(response.error),
                    positiveButtonClick = { gigHomeScreenVM.resetGigGetCustomerRenewalResponse() },
                    type = CustomDialogTypes.ERROR_DIALOG
                )
            }

            NetworkResponse.Empty -> {
                // Nothing to show
            }

            is NetworkResponse.SessionExpired -> {
                // The state is reset before onSessionExpired leaves the screen, so no expired
                // response is left behind in the view model.
                SessionExpireDialog {
                    gigHomeScreenVM.resetGigGetCustomerRenewalResponse()
                    onSessionExpired()
                }
            }

            is NetworkResponse.ApiErrorWithStcCode -> {
                // Only the message is shown; any code carried by this response type is not
                // displayed.
                CustomDialogBox(
                    positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                    desc = response.message,
                    positiveButtonClick = { gigHomeScreenVM.resetGigGetCustomerRenewalResponse() },
                    type = CustomDialogTypes.ERROR_DIALOG
                )
            }

            NetworkResponse.NoInternet -> {
                // As with session expiry, the reset comes before onNoInternet is called.
                InternetDialog {
                    gigHomeScreenVM.resetGigGetCustomerRenewalResponse()
                    onNoInternet()
                }
            }

            else -> {}
        }
    }
}

/**
 * Follows the same branch pattern as the renewal handler, but for the Service response, and clears
 * it with resetServiceResponse. The two handlers never reset each other's state.
 */
@Composable
fun GigServiceResponse(
    state: State<NetworkResponse<Service>?>?,
    gigHomeScreenVM: GigHomeScreenVM,
    onSuccessfulFetch: (Service?) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    state?.value?.let { response ->
        when (response) {
            is NetworkResponse.ApiErrorWithMessage -> {
                CustomDialogBox(
                    positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                    desc = response.message,
                    positiveButtonClick = { gigHomeScreenVM.resetServiceResponse() },
                    type = CustomDialogTypes.ERROR_DIALOG
                )
            }

            NetworkResponse.Loading -> {
                LoadingDialog(isLoading = true)
            }

            is NetworkResponse.Success<Service> -> {
                // Reset before the callback; the callback then stores the body and sets the
                // gateways in GigHomeScreen.
                gigHomeScreenVM.resetServiceResponse()
                onSuccessfulFetch(response.body)
            }

            is NetworkResponse.UnknownError -> {
                CustomDialogBox(
                    positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                    desc = stringResource(response.error),
                    positiveButtonClick = { gigHomeScreenVM.resetServiceResponse() },
                    type = CustomDialogTypes.ERROR_DIALOG
                )
            }

            NetworkResponse.Empty -> {
                // Nothing to show
            }

            is NetworkResponse.SessionExpired -> {
                SessionExpireDialog {
                    gigHomeScreenVM.resetServiceResponse()
                    onSessionExpired()
                }
            }

            is NetworkResponse.ApiErrorWithStcCode -> {
                CustomDialogBox(
                    positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                    desc = response.message,
                    positiveButtonClick = { gigHomeScreenVM.resetServiceResponse() },
                    type = CustomDialogTypes.ERROR_DIALOG
                )
            }

            NetworkResponse.NoInternet -> {
                InternetDialog {
                    gigHomeScreenVM.resetServiceResponse()
                    onNoInternet()
                }
            }

            else -> {}
        }
    }
}

/**
 * Draws one pager page: CPR and plate number inputs, a favorites checkbox and the calculate
 * button. The page state lives in the shared view model, not in local remember state.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@Composable
fun GigCarInsurancePage(
    favorite: Favorite?,
    favouritesVM: FavoritesViewModel,
    gigHomeScreenVM: GigHomeScreenVM
) {
    // The session and connectivity callbacks are no-ops here, so failures of the add-favorite
    // request never navigate away from this page. A successful body is only stored in
    // addFavoriteResponseBody.
    AddFavoriteApiResponseListener(
        state = favouritesVM.addFavoriteResponse.collectAsState(),
        favouritesVM = favouritesVM,
        onSuccessfulFetch = { favouritesVM.addFavoriteResponseBody.value = it },
        onSessionExpired = {},
        onNoInternet = {}
    )

    // Keyed on favorite, so the fields are prefilled when a page with a different favorite is
    // composed. A null field leaves the previous value in place. Example: a favorite with a cpr
    // but no vehicleNo replaces the CPR but keeps whatever plate number was typed before.
    LaunchedEffect(key1 = favorite) {
        favorite?.cpr?.let {
            gigHomeScreenVM.onCprNoEnter(it)
        }
        favorite?.vehicleNo?.let {
            gigHomeScreenVM.onVehiclePlateNoEnter(it)
        }
    }

    // The context is needed to turn the CPR error value into displayable text.
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colors.background)
            .padding(StcTheme.dimens.grid_3),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.car_and_insurer_details),
            style = MaterialTheme.typography.h2.copy(
                color = MaterialTheme.colors.primary,
                letterSpacing = 0.46.sp,
                textAlign = TextAlign.Center,
                lineHeight = 18.sp
            ),
        )

        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))

        // The Next action moves focus down to the plate number field below.
        InputFieldCustom(
            label = stringResource(R.string.cpr_number),
            text = gigHomeScreenVM.cprNo,
            placeholder = stringResource(R.string.cpr_number),
            onValueChange = gigHomeScreenVM::onCprNoEnter,
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            ),
            onFocusChanged = {}
        )

        // An empty error message hides the error line. The same value is resolved again inside the
        // AnimatedVisibility to supply the text.
        val showVisibility = gigHomeScreenVM.getCprNoError().asString(context).isNotEmpty()

        AnimatedVisibility(
            visible = showVisibility,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        ) {
            Text(
                text = gigHomeScreenVM.getCprNoError().asString(context),
                modifier = Modifier
                    .padding(top = StcTheme.dimens.grid_1)
                    .fillMaxWidth(),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.caption.copy(color = MaterialTheme.colors.error)
            )
        }

        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))

        // The Done action moves focus and then clears it with force = true, so no field keeps
        // focus afterwards.
        InputFieldCustom(
            label = stringResource(R.string.vehicle_plate_no),
            text = gigHomeScreenVM.vehiclePlateNo,
            placeholder = stringResource(R.string.vehicle_plate_no),
            onValueChange = gigHomeScreenVM::onVehiclePlateNoEnter,
            keyboardActions =
                KeyboardActions(
                    onDone = {
                        focusManager.moveFocus(FocusDirection.Enter)
                        focusManager.clearFocus(true)
                    }
                ),
            keyboardOptions =
                KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            onFocusChanged = {}
        )

        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))

        // Enabled by the same check as the calculate button, so favoriting is only available once
        // the inputs pass that check.
        AddToFavoritesCheckbox(
            vm = favouritesVM,
            enabled = gigHomeScreenVM.shouldShowCalculateButton()
        )

        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))

        // Each click clears focus, starts the renewal request and calls addFavorite in the same
        // step. The favorite uses the CPR as its primary data and does not wait for the renewal to
        // succeed. Navigation follows later, from the response handling in GigHomeScreen.
        FullWidthButton(
            text = stringResource(R.string.calculate_renewal_premium),
            onClick = {
                focusManager.clearFocus(force = true)
                gigHomeScreenVM.gigGetCustomerRenewal()
                favouritesVM.addFavorite(
                    serviceIdentifier = ServiceIdentifiers.GIG_CAR_RENEWAL.value,
                    primaryData = gigHomeScreenVM.cprNo,
                    favorite = Favorite(
                        cpr = gigHomeScreenVM.cprNo,
                        vehicleNo = gigHomeScreenVM.vehiclePlateNo
                    )
                )
            },
            isEnabled = gigHomeScreenVM.shouldShowCalculateButton(),
        )
    }
}
