/*
 * Drives a mobile top-up flow: the user enters a contact number, a button fetches denominations
 * for it, and the response decides whether a tabbed list of fixed denominations or a free
 * recharge-amount field is shown. A second press on the same button checks the amount, then
 * requests either a denomination description or a price estimate. When that request succeeds, its
 * listener builds the two pay strings and hands them to onPayBillClick. All state lives in one
 * DingPaymentServiceScreenVM that the page and four response listeners read and write. Each
 * listener turns one NetworkResponse state into a loading or error dialog and resets that state
 * once it is handled.
 */
package com.sollalix.paymentservices.screens

import android.view.WindowManager
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import com.sollalix.commonui.getActivity
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.blackGray
import com.sollalix.commonui.theme.textFieldBorderColor
import com.sollalix.commonui.views.AppBarWithRoundedCornerAndCloseButton
import com.sollalix.commonui.views.AvailableBalanceRow
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.ErrorField
import com.sollalix.commonui.views.ImageViewLoader
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.LtrLayout
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.response.DenominationDescriptionResponse
import com.sollalix.dto.response.DingTopUpDenominationsResponseBody
import com.sollalix.dto.response.EstimatePriceResponse
import com.sollalix.dto.response.Favorite
import com.sollalix.dto.response.Service
import com.sollalix.marketplace.screens.AddToFavoritesCheckbox
import com.sollalix.marketplace.viewmodels.FavoritesViewModel
import com.sollalix.marketplace.views.ServicesViewPager
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.paymentservices.utils.TopUpType
import com.sollalix.paymentservices.viewModels.DingPaymentServiceScreenVM
import com.sollalix.paymentservices.views.DenoProviderTypeTabs
import com.sollalix.paymentservices.views.DenominationItem
import com.sollalix.util.ServiceIdentifiers
import com.sollalix.util.getFormattedPrice

const val DING_MAX_LENGTH = 15
const val DING_MIN_LENGTH = 11

/**
 * Wires the view model's four request states to their listeners and fills the scaffold with the
 * balance row and a services pager whose page is InternationalMobileTopUpPage. The listeners are
 * composed before the Scaffold, so their dialogs and success callbacks run on every recomposition
 * while their state holds a value. onPayBillClick receives dingPayObject and dingPayDisplayObject
 * for the chosen TopUpType, plus the service body, which may be null if the service request never
 * succeeded.
 */
@Composable
@Suppress("LongMethod", "CyclomaticComplex")
fun DingPaymentServiceScreen(
    backIconClick: () -> Unit,
    onCrossButtonClick: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onPayBillClick: (String, String, Service?) -> Unit,
    onAddMoneyClick: () -> Unit,
) {
    // hiltViewModel resolves one instance for the current ViewModelStoreOwner, and that same
    // instance is passed to every listener and to the page, so they all share contactNumber, the
    // flags and the fetched bodies.
    val dingPaymentServiceScreenVM = hiltViewModel<DingPaymentServiceScreenVM>()

    // Each collected State is read inside its listener's when, so a new emission recomposes that
    // listener and picks the matching branch.
    val paymentServiceResponseState = dingPaymentServiceScreenVM.paymentServiceApiResponse.collectAsState()
    val dingDenominationsResponseState = dingPaymentServiceScreenVM.dingDenominationsApiResponse.collectAsState()
    val estimatePriceResponseState = dingPaymentServiceScreenVM.estimatePriceResponse.collectAsState()
    val denominationDescriptionResponseState = dingPaymentServiceScreenVM.denominationDescriptionResponse.collectAsState()

    val context = LocalContext.current
    // Keyed on Unit, the effect runs once when the screen enters composition. It sets
    // ADJUST_NOTHING so the keyboard does not resize the window, which leaves the bottom button
    // column where it is. onDispose sets ADJUST_RESIZE when the screen leaves composition. If
    // getActivity returns null, window is null and both calls are skipped.
    DisposableEffect(key1 = Unit) {
        val window = context.getActivity()?.window
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        onDispose {
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }
    // The flag is raised by the button when a range check fails. Both dialog buttons clear it to
    // close the dialog, and the secondary one also calls onAddMoneyClick.
    if (dingPaymentServiceScreenVM.isNotEnoughBalance) {
        CustomDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            title = stringResource(com.sollalix.commonui.R.string.not_enough_balance_title),
            positiveButtonText = stringResource(com.sollalix.commonui.R.string.ok),
            desc = stringResource(com.sollalix.commonui.R.string.not_enough_balance_desc),
            secondaryButtonText = stringResource(com.sollalix.commonui.R.string.add_money),
            positiveButtonClick = { dingPaymentServiceScreenVM.isNotEnoughBalance = false },
            secondaryButtonClick = {
                dingPaymentServiceScreenVM.isNotEnoughBalance = false
                onAddMoneyClick.invoke()
            }
        )
    }
    // On success the Service body is stored, and the app bar title and page heading read its
    // displayName.
    PaymentServiceApiResponseListener(
        state = paymentServiceResponseState,
        vm = dingPaymentServiceScreenVM,
        onSuccessfulFetch = {
            dingPaymentServiceScreenVM.paymentServiceApiResponseBody.value = it
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet
    )
    // A null denominations field becomes an empty list. A non-empty list turns on the denomination
    // view and builds the product-type tabs. Otherwise, a non-null recharge turns on the
    // free-amount view. If neither holds, both flags stay false and the button keeps its "show
    // denominations" label, so pressing it fetches again.
    DingDenominationsApiResponseListener(
        dingDenominationsApiResponseBodyState = dingDenominationsResponseState,
        dingPaymentServiceScreenVM = dingPaymentServiceScreenVM,
        onSuccessfulFetch = {
            dingPaymentServiceScreenVM.dingDenominationsApiResponseBody.value = it
            dingPaymentServiceScreenVM.denominationList.value = it.denominations ?: arrayListOf()
            if (dingPaymentServiceScreenVM.denominationList.value.isNotEmpty()) {
                // setupProductTypeTabs fills denoProductTypes, which the pager's page-count lambda
                // and TabContent index by page.
                dingPaymentServiceScreenVM.showDenominations.value = true
                dingPaymentServiceScreenVM.setupProductTypeTabs()
            } else if (dingPaymentServiceScreenVM.dingDenominationsApiResponseBody.value?.recharge != null) {
                dingPaymentServiceScreenVM.showRecharge.value = true
            }
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet
    )

    // Recharge path. The estimate body is stored first, then both pay strings are built with
    // TopUpType.RECHARGE and passed on. resetFields runs only after onPayBillClick has been
    // called.
    EstimatePriceResponseListener(
        estimatePriceResponseState = estimatePriceResponseState,
        dingPaymentServiceScreenVM = dingPaymentServiceScreenVM,
        onSuccessfulFetch = {
            dingPaymentServiceScreenVM.estimatePriceResponseBody.value = it
            onPayBillClick(
                dingPaymentServiceScreenVM.dingPayObject(TopUpType.RECHARGE),
                dingPaymentServiceScreenVM.dingPayDisplayObject(TopUpType.RECHARGE),
                dingPaymentServiceScreenVM.paymentServiceApiResponseBody.value
            )
            dingPaymentServiceScreenVM.resetFields()
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet
    )

    // Denomination path. It follows the same order as the estimate listener: store the description
    // body, build both strings with TopUpType.DENOMINATION, call onPayBillClick, then resetFields.
    DenominationDescriptionResponseListener(
        denominationDescriptionResponseState = denominationDescriptionResponseState,
        dingPaymentServiceScreenVM = dingPaymentServiceScreenVM,
        onSuccessfulFetch = {
            dingPaymentServiceScreenVM.denominationDescriptionResponseBody.value = it
            onPayBillClick(
                dingPaymentServiceScreenVM.dingPayObject(TopUpType.DENOMINATION),
                dingPaymentServiceScreenVM.dingPayDisplayObject(TopUpType.DENOMINATION),
                dingPaymentServiceScreenVM.paymentServiceApiResponseBody.value
            )
            dingPaymentServiceScreenVM.resetFields()
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet
    )

    // The title is empty until the service request succeeds and paymentServiceApiResponseBody gets
    // a value.
    Scaffold(
        topBar = {
            AppBarWithRoundedCornerAndCloseButton(
                backIconClick = backIconClick,
                title = dingPaymentServiceScreenVM.paymentServiceApiResponseBody.value?.displayName
                    ?: "",
                onCloseButtonClick = onCrossButtonClick
            )
        },
        backgroundColor = MaterialTheme.colors.secondary,
        content = { it ->
            Column(modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.background)) {
                AvailableBalanceRow()
                // The trailing lambda receives a nullable Favorite and a FavoritesViewModel. It
                // renders the top-up page with the shared screen view model, so every page edits
                // the same fields.
                ServicesViewPager(
                    serviceIdentifiers = ServiceIdentifiers.Ding.value,
                    onSessionExpired = onSessionExpired,
                    onNoInternet = onNoInternet
                ) { favorite, favoritesViewModel ->
                    InternationalMobileTopUpPage(
                        favouritesVM = favoritesViewModel,
                        favorite = favorite,
                        dingPaymentServiceScreenVM = dingPaymentServiceScreenVM,
                        backIconClick = backIconClick
                    )
                }
            }
        }
    )
}

/**
 * Shows one pager page per entry of denoProductTypes, listing only the denominations whose
 * ProductType equals that page's type. For example, with types [A, B], page 1 shows only items of
 * type B. Tapping an item stores it as selectedDenomination and sets isItemSelected, which enables
 * the Continue button. The selection State itself is passed down so each item can compare against
 * it.
 */
@Composable
fun TabContent(
    dingPaymentServiceScreenVM: DingPaymentServiceScreenVM,
    pagerState: PagerState,
    loader: Boolean,
) {
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxWidth(),
        pageSpacing = StcTheme.dimens.grid_1,
        verticalAlignment = Alignment.Top
    ) { page ->
        val list = dingPaymentServiceScreenVM.denominationList.value.filter {
            // The filter runs again on every recomposition of a page. A null entry in the list
            // yields a null ProductType, so it is shown only on a page whose type is also null.
            it?.ProductType == dingPaymentServiceScreenVM.denoProductTypes[page]
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            list.forEach {
                DenominationItem(
                    onItemSelected = {
                        dingPaymentServiceScreenVM.selectedDenomination.value = it
                        dingPaymentServiceScreenVM.isItemSelected.value = true
                    },
                    denomination = it,
                    currentSelectedItem = dingPaymentServiceScreenVM.selectedDenomination,
                    loader = loader
                )
                // A spacer follows every item, the last one included.
                Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
            }
        }
    }
}

/**
 * Maps the denominations request state to UI. Loading shows a loading dialog for as long as the
 * state stays Loading. Success resets the state and passes a non-null body on. Each error shows a
 * dialog whose button resets the state. NoInternet and SessionExpired also invoke their navigation
 * callbacks after the reset. Empty and any other state render nothing.
 */
@Composable
fun DingDenominationsApiResponseListener(
    dingDenominationsApiResponseBodyState: State<NetworkResponse<DingTopUpDenominationsResponseBody?>>,
    dingPaymentServiceScreenVM: DingPaymentServiceScreenVM,
    onSuccessfulFetch: (data: DingTopUpDenominationsResponseBody) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    when (val response = dingDenominationsApiResponseBodyState.value) {
        is NetworkResponse.Loading -> {
            LoadingDialog(isLoading = true)
        }

        is NetworkResponse.Success -> {
            // The reset comes before the callback. While the state stayed Success, each
            // recomposition would re-enter this branch and run onSuccessfulFetch again. A null
            // body is dropped without any dialog.
            dingPaymentServiceScreenVM.resetDingDenominationsApiResponse()
            response.body?.let { onSuccessfulFetch.invoke(it) }
        }

        is NetworkResponse.NoInternet -> {
            // The dialog stays until its button is pressed. The state is reset before navigating,
            // so returning to this screen does not show it again.
            InternetDialog(positiveButtonClick = {
                dingPaymentServiceScreenVM.resetDingDenominationsApiResponse()
                onNoInternet.invoke()
            })
        }

        is NetworkResponse.UnknownError -> {
            // response.error is a string resource id, so stringResource resolves it to text.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                desc = stringResource(id = response.error),
                positiveButtonClick = {
                    dingPaymentServiceScreenVM.resetDingDenominationsApiResponse()
                }
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            // The server's message is shown as it is, and it is not localised here.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                desc = response.message,
                positiveButtonClick = {
                    dingPaymentServiceScreenVM.resetDingDenominationsApiResponse()
                }
            )
        }

        is NetworkResponse.SessionExpired -> {
            SessionExpireDialog(positiveButtonClick = {
                dingPaymentServiceScreenVM.resetDingDenominationsApiResponse()
                onSessionExpired.invoke()
            })
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            // This branch renders exactly like ApiErrorWithMessage; only response.message is used.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                desc = response.message,
                positiveButtonClick = {
                    dingPaymentServiceScreenVM.resetDingDenominationsApiResponse()
                }
            )
        }

        is NetworkResponse.Empty -> {}

        else -> {}
    }
}

/**
 * Same state-to-dialog mapping as DingDenominationsApiResponseListener, but for the service
 * details request. Every handled branch ends in resetPaymentServiceApiResponse, either at once on
 * success or when a dialog button is pressed. It is private, unlike the other three listeners.
 */
@Composable
private fun PaymentServiceApiResponseListener(
    state: State<NetworkResponse<Service?>>,
    vm: DingPaymentServiceScreenVM,
    onSuccessfulFetch: (data: Service) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    when (val response = state.value) {
        is NetworkResponse.Loading -> {
            LoadingDialog(isLoading = true)
        }

        is NetworkResponse.Success -> {
            // The callback only stores the Service, so the heading and title appear on the
            // following recomposition.
            vm.resetPaymentServiceApiResponse()
            response.body?.let { onSuccessfulFetch.invoke(it) }
        }

        is NetworkResponse.NoInternet -> {
            InternetDialog(
                positiveButtonClick = {
                    vm.resetPaymentServiceApiResponse()
                    onNoInternet.invoke()
                }
            )
        }

        is NetworkResponse.UnknownError -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                desc = stringResource(id = response.error),
                positiveButtonClick = {
                    vm.resetPaymentServiceApiResponse()
                }
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                desc = response.message,
                positiveButtonClick = {
                    vm.resetPaymentServiceApiResponse()
                }
            )
        }

        is NetworkResponse.SessionExpired -> {
            SessionExpireDialog(positiveButtonClick = {
                vm.resetPaymentServiceApiResponse()
                onSessionExpired.invoke()
            })
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                desc = response.message,
                positiveButtonClick = {
                    vm.resetPaymentServiceApiResponse()
                }
            )
        }

        is NetworkResponse.Empty -> {}

        else -> {}
    }
}

/**
 * Same mapping for the price-estimate request started by the recharge Continue press. Each handled
 * branch clears it through resetEstimatePrice.
 */
@Composable
fun EstimatePriceResponseListener(
    estimatePriceResponseState: State<NetworkResponse<EstimatePriceResponse?>>,
    dingPaymentServiceScreenVM: DingPaymentServiceScreenVM,
    onSuccessfulFetch: (data: EstimatePriceResponse) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    when (val response = estimatePriceResponseState.value) {
        is NetworkResponse.Loading -> {
            LoadingDialog(isLoading = true)
        }

        is NetworkResponse.Success -> {
            // The reset must come first. The success callback navigates through onPayBillClick,
            // and a state left at Success would call it again on the next recomposition.
            dingPaymentServiceScreenVM.resetEstimatePrice()
            response.body?.let { onSuccessfulFetch.invoke(it) }
        }

        is NetworkResponse.NoInternet -> {
            InternetDialog(positiveButtonClick = {
                dingPaymentServiceScreenVM.resetEstimatePrice()
                onNoInternet.invoke()
            })
        }

        is NetworkResponse.UnknownError -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                desc = stringResource(id = response.error),
                positiveButtonClick = {
                    dingPaymentServiceScreenVM.resetEstimatePrice()
                }
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                desc = response.message,
                positiveButtonClick = {
                    dingPaymentServiceScreenVM.resetEstimatePrice()
                }
            )
        }

        is NetworkResponse.SessionExpired -> {
            SessionExpireDialog(positiveButtonClick = {
                dingPaymentServiceScreenVM.resetEstimatePrice()
                onSessionExpired.invoke()
            })
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                desc = response.message,
                positiveButtonClick = {
                    dingPaymentServiceScreenVM.resetEstimatePrice()
                }
            )
        }

        is NetworkResponse.Empty -> {}

        else -> {}
    }
}

/**
 * Same mapping for the denomination description request started by the denomination Continue
 * press. Each handled branch clears it through resetDenominationDescription.
 */
@Composable
fun DenominationDescriptionResponseListener(
    denominationDescriptionResponseState: State<NetworkResponse<DenominationDescriptionResponse?>>,
    dingPaymentServiceScreenVM: DingPaymentServiceScreenVM,
    onSuccessfulFetch: (data: DenominationDescriptionResponse) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    when (val response = denominationDescriptionResponseState.value) {
        is NetworkResponse.Loading -> {
            LoadingDialog(isLoading = true)
        }

        is NetworkResponse.Success -> {
            // The reset happens before the callback so the pay-bill navigation fires only once per
            // response.
            dingPaymentServiceScreenVM.resetDenominationDescription()
            response.body?.let { onSuccessfulFetch.invoke(it) }
        }

        is NetworkResponse.NoInternet -> {
            InternetDialog(positiveButtonClick = {
                dingPaymentServiceScreenVM.resetDenominationDescription()
                onNoInternet.invoke()
            })
        }

        is NetworkResponse.UnknownError -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                desc = stringResource(id = response.error),
                positiveButtonClick = {
                    dingPaymentServiceScreenVM.resetDenominationDescription()
                }
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                desc = response.message,
                positiveButtonClick = {
                    dingPaymentServiceScreenVM.resetDenominationDescription()
                }
            )
        }

        is NetworkResponse.SessionExpired -> {
            SessionExpireDialog(positiveButtonClick = {
                dingPaymentServiceScreenVM.resetDenominationDescription()
                onSessionExpired.invoke()
            })
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                desc = response.message,
                positiveButtonClick = {
                    dingPaymentServiceScreenVM.resetDenominationDescription()
                }
            )
        }

        is NetworkResponse.Empty -> {}

        else -> {}
    }
}

/**
 * Builds the form: heading, contact number field, favorites checkbox, then the denomination tabs
 * or the recharge field according to the fetched type, with a pinned bottom button and Cancel. The
 * upper column takes weight(1f) and scrolls, so the button column below it stays at the bottom
 * whatever the content height. The checkbox's enabled state and the button's enabled state use the
 * same three-way rule.
 */
@Composable
@Suppress("LongMethod")
fun InternationalMobileTopUpPage(
    favouritesVM: FavoritesViewModel,
    favorite: Favorite?,
    dingPaymentServiceScreenVM: DingPaymentServiceScreenVM,
    backIconClick: () -> Unit,
) {
    val keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // The shimmer flag is collected here and passed through TabContent to each DenominationItem as
    // loader.
    val loader = dingPaymentServiceScreenVM.showShimmer.collectAsState()

    // The page-count lambda reads denoProductTypes.size when the pager asks for it. The count
    // therefore follows the tabs built after the denominations fetch, and it is 0 before that.
    val pagerState = rememberPagerState(
        initialPage = 0
    ) {
        dingPaymentServiceScreenVM.denoProductTypes.size
    }

    // Keyed on favorite, so it runs again only when a different favorite arrives. A favorite with
    // an msisdn overwrites contactNumber. A null favorite or a null msisdn leaves the typed number
    // alone.
    LaunchedEffect(favorite) {
        favorite?.let {
            it.msisdn?.let { msisdn -> dingPaymentServiceScreenVM.contactNumber.value = msisdn }
        }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = StcTheme.dimens.grid_3,
                top = StcTheme.dimens.grid_2,
                end = StcTheme.dimens.grid_3,
                bottom = StcTheme.dimens.grid_1,
            )
    ) {
        // weight(1f) is applied before verticalScroll, so the scroll area gets the height left
        // after the bottom column instead of growing without bound.
        Column(modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .padding(top = StcTheme.dimens.grid_0_5)
            .verticalScroll(rememberScrollState())) {
            // The heading is shown only once the service body has a non-null displayName.
            dingPaymentServiceScreenVM.paymentServiceApiResponseBody.value?.displayName?.let {
                Text(
                    text = it,
                    color = MaterialTheme.colors.primary,
                    letterSpacing = 0.46.sp,
                    lineHeight = 24.sp,
                    style = MaterialTheme.typography.h2,
                )
            }
            val subHeading = stringResource(id = com.sollalix.commonui.R.string.international_mobile_desc)
            Text(
                text = subHeading,
                color = blackGray,
                letterSpacing = 0.1.sp,
                lineHeight = 15.sp,
                style = MaterialTheme.typography.h5.copy(fontSize = 13.sp),
            )

            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1_5))
            LtrLayout {
                // onValueChange stores the raw text with no length or character filtering here.
                // NumberPassword only selects a digit keypad; with no visualTransformation given,
                // the digits are not masked. Done clears focus and hides the keyboard.
                OutlinedTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = dingPaymentServiceScreenVM.contactNumber.value,
                    onValueChange = { value ->
                        dingPaymentServiceScreenVM.contactNumber.value = value
                    },
                    enabled = true,
                    textStyle = TextStyle(
                        color = MaterialTheme.colors.onBackground,
                        fontStyle = MaterialTheme.typography.h1.fontStyle,
                        letterSpacing = 0.15.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 24.sp
                    ),
                    label = {
                        Text(text = stringResource(id = com.sollalix.paymentservices.R.string.contact_number))
                    },
                    placeholder = {
                        Text(text = stringResource(id = com.sollalix.paymentservices.R.string.contact_number_hint))
                    },
                    leadingIcon = {
                        Icon(imageVector = Icons.Default.Phone, contentDescription = null)
                    },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.NumberPassword,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            focusManager.clearFocus()
                            keyboardController?.hide()
                        }
                    ),
                    singleLine = true,
                    maxLines = 1,
                    shape = RoundedCornerShape(StcTheme.dimens.plane_4),
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        backgroundColor = MaterialTheme.colors.background,
                        unfocusedBorderColor = MaterialTheme.colors.secondary,
                        focusedBorderColor = MaterialTheme.colors.secondary,
                        disabledBorderColor = textFieldBorderColor,
                    ),
                )
            }

            // This file only reads contactNumberError. While it is true, it also disables the
            // button and the checkbox before the first fetch.
            if (dingPaymentServiceScreenVM.contactNumberError.value) {
                ErrorField(
                    error = stringResource(
                        id = com.sollalix.paymentservices.R
                            .string.enter_contact_number_with_country_code_error
                    )
                )
            }

            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
            // The enabled rule depends on the stage. With denominations it follows the item
            // selection. With recharge it follows isValidRechargeAmount. Before any fetch, both
            // flags are false, so the checkbox is enabled only for a non-empty number with no
            // error.
            AddToFavoritesCheckbox(
                vm = favouritesVM,
                enabled = if (dingPaymentServiceScreenVM.showDenominations.value) {
                    // isItemSelected is a State, so reading .value here makes this
                    // recompose when the selection changes.
                    dingPaymentServiceScreenVM.isItemSelected.value
                } else if (dingPaymentServiceScreenVM.showRecharge.value) {
                    dingPaymentServiceScreenVM.isValidRechargeAmount()
                } else {
                    dingPaymentServiceScreenVM.contactNumber.value.isNotEmpty() &&
                        !dingPaymentServiceScreenVM.contactNumberError.value
                }
            )

            // Type 1 selects the denomination tab layout and type 2 the recharge field. A null
            // body or any other value renders neither, though the button label still follows the
            // two flags.
            when (dingPaymentServiceScreenVM.dingDenominationsApiResponseBody.value?.type) {
                1 -> {
                    // An empty list hides the whole block even when type is 1, which matches the
                    // success callback leaving showDenominations false in that case.
                    if (dingPaymentServiceScreenVM.denominationList.value.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
                        Column(
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = dingPaymentServiceScreenVM.dingDenominationsApiResponseBody.value?.provider?.name
                                        ?: "",
                                    color = blackGray,
                                    letterSpacing = 0.46.sp,
                                    lineHeight = 24.sp,
                                    style = MaterialTheme.typography.h2,
                                )
                                Spacer(modifier = Modifier.width(StcTheme.dimens.grid_1))
                                // The same drawable is used as placeholder and error fallback, so
                                // a missing or failed provider image still shows something.
                                ImageViewLoader(
                                    imageUrl = dingPaymentServiceScreenVM.dingDenominationsApiResponseBody.value?.provider?.image,
                                    error = com.sollalix.util.R.drawable.stc_pay,
                                    placeholder = com.sollalix.util.R.drawable.stc_pay,
                                    backgroundColor = Color.Transparent,
                                    imageContentScale = ContentScale.Inside,
                                    isRounded = true
                                )
                            }
                            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
                            // The tabs and TabContent receive the same pagerState, so the selected
                            // tab and the visible page track one index.
                            DenoProviderTypeTabs(dingPaymentServiceScreenVM.denoProductTypes, pagerState)
                            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
                            TabContent(dingPaymentServiceScreenVM, pagerState, loader.value)
                        }
                    }
                }
                2 -> {
                    // Both the recharge object and the showRecharge flag are required. After
                    // resetFields, showRecharge may be false even with a stored body. Whether that
                    // is so depends on resetFields.
                    if (dingPaymentServiceScreenVM.dingDenominationsApiResponseBody.value?.recharge != null &&
                        dingPaymentServiceScreenVM.showRecharge.value
                    ) {
                        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
                        Column(
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            Column(
                                modifier = Modifier.fillMaxWidth()
                            ) {
                                LtrLayout {
                                    // rechargeAmount is a plain property assigned directly, with
                                    // no input filtering. The Number keyboard type only chooses
                                    // the keypad.
                                    OutlinedTextField(
                                        modifier = Modifier.fillMaxWidth(),
                                        value = dingPaymentServiceScreenVM.rechargeAmount,
                                        onValueChange = { value ->
                                            dingPaymentServiceScreenVM.rechargeAmount = value
                                        },
                                        textStyle = TextStyle(
                                            color = MaterialTheme.colors.onBackground,
                                            fontStyle = MaterialTheme.typography.h1.fontStyle,
                                            letterSpacing = 0.15.sp,
                                            textAlign = TextAlign.Start,
                                            lineHeight = 24.sp
                                        ),
                                        label = {
                                            Text(text = stringResource(id = com.sollalix.paymentservices.R.string.recharge_amount))
                                        },
                                        placeholder = {
                                            Text(text = stringResource(id = com.sollalix.paymentservices.R.string.recharge_amount_hint))
                                        },
                                        trailingIcon = {
                                            Text(text = stringResource(id = com.sollalix.commonui.R.string.bhd))
                                        },
                                        keyboardOptions = KeyboardOptions(
                                            keyboardType = KeyboardType.Number,
                                            imeAction = ImeAction.Done
                                        ),
                                        keyboardActions = KeyboardActions(
                                            onDone = {
                                                focusManager.clearFocus()
                                                keyboardController?.hide()
                                            }
                                        ),
                                        singleLine = true,
                                        maxLines = 1,
                                        shape = RoundedCornerShape(StcTheme.dimens.plane_4),
                                        colors = TextFieldDefaults.outlinedTextFieldColors(
                                            backgroundColor = MaterialTheme.colors.background,
                                            unfocusedBorderColor = MaterialTheme.colors.secondary,
                                            focusedBorderColor = MaterialTheme.colors.secondary,
                                            disabledBorderColor = textFieldBorderColor,
                                        ),
                                    )
                                }
                                // The message fills in the recharge minimum and maximum through
                                // getFormattedPrice. It appears and disappears with an animation
                                // as rechargeAmountError changes.
                                AnimatedVisibility(
                                    visible = dingPaymentServiceScreenVM.rechargeAmountError
                                ) {
                                    ErrorField(
                                        error = stringResource(
                                            id = com.sollalix.paymentservices.R.string.recharge_amount_error,
                                            getFormattedPrice(dingPaymentServiceScreenVM.dingDenominationsApiResponseBody.value?.recharge?.minimum),
                                            getFormattedPrice(dingPaymentServiceScreenVM.dingDenominationsApiResponseBody.value?.recharge?.maximum),
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The label reads "continue" in upper case once either view is on, and "show
            // denominations" before that.
            val btnTxt = if (dingPaymentServiceScreenVM.showDenominations.value ||
                dingPaymentServiceScreenVM.showRecharge.value
            ) {
                stringResource(id = com.sollalix.commonui.R.string._continue).uppercase()
            } else {
                stringResource(id = com.sollalix.paymentservices.R.string.show_denominations)
            }
            // The click first drops focus and the keyboard, then acts by stage. In the
            // denomination stage, a passing range check requests the description and a failing one
            // raises the balance dialog. The recharge stage does the same with a price estimate.
            // Before either stage, it fetches denominations. The favorite step is separate from
            // the range check, so a ticked favorite is also saved when the balance dialog opens
            // instead.
            FullWidthButton(
                text = btnTxt,
                onClick = {
                    focusManager.clearFocus()
                    keyboardController?.hide()
                    if (dingPaymentServiceScreenVM.showDenominations.value) {
                        // A failed check opens the "not enough balance" dialog, and no request is
                        // sent.
                        if (dingPaymentServiceScreenVM.denominationAmountInRange()) {
                            dingPaymentServiceScreenVM.denominationDescription()
                        } else {
                            dingPaymentServiceScreenVM.isNotEnoughBalance = true
                        }
                    } else if (dingPaymentServiceScreenVM.showRecharge.value) {
                        if (dingPaymentServiceScreenVM.rechargeAmountInRange()) {
                            dingPaymentServiceScreenVM.estimatePrice()
                        } else {
                            dingPaymentServiceScreenVM.isNotEnoughBalance = true
                        }
                    } else {
                        dingPaymentServiceScreenVM.fetchDingDenominationsApi()
                    }
                    if (favouritesVM.favoriteChecked &&
                        (dingPaymentServiceScreenVM.showDenominations.value ||
                            dingPaymentServiceScreenVM.showRecharge.value)
                    ) {
                        // The contact number is passed both as the second argument and as the new
                        // Favorite's msisdn.
                        favouritesVM.addFavorite(
                            ServiceIdentifiers.Ding.value,
                            dingPaymentServiceScreenVM.contactNumber.value,
                            Favorite(msisdn = dingPaymentServiceScreenVM.contactNumber.value)
                        )
                    }
                },
                isEnabled = if (dingPaymentServiceScreenVM.showDenominations.value) {
                    dingPaymentServiceScreenVM.isItemSelected.value
                } else if (dingPaymentServiceScreenVM.showRecharge.value) {
                    dingPaymentServiceScreenVM.isValidRechargeAmount()
                } else {
                    dingPaymentServiceScreenVM.contactNumber.value.isNotEmpty() &&
                        !dingPaymentServiceScreenVM.contactNumberError.value
                }
            )
            Spacer(modifier = Modifier.height(1.dp))
            // Cancel calls the same callback as the app bar's back icon.
            TextButton(onClick = { backIconClick.invoke() }) {
                Text(text = stringResource(id = com.sollalix.commonui.R.string.cancel))
            }
        }
    }
}
