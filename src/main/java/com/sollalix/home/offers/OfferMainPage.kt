/*
 * Renders the cashback-and-offers screen: a top bar, a row of offer cards to pick from, a detail
 * area for the picked offer, and a terms button when that offer has terms. OfferMainPage collects
 * the view model's loader and offerResponse flows. OfferApiResponseListener turns the response
 * into either a success callback, which appends the fetched offers to the view model's list, or a
 * dialog whose button resets the response. The picked offer is kept in two places, a remembered
 * local state and the view model's selectedItem and selectedOfferIndex, so every selection path
 * writes both. While loading, OffersSection shows five placeholder cards; otherwise
 * OffersDetailSection shows the sectioned offer content or the offer's background image.
 */
package com.sollalix.home.offers

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.commonui.showPlaceHolder
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.AppBarWithRoundedCorner
import com.sollalix.commonui.views.CustomDescDialogBox
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.ImageViewLoader
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.ItemIcon
import com.sollalix.dto.IS_OFFER_X_ENABLED
import com.sollalix.dto.cashbackOfferX
import com.sollalix.dto.response.OfferResponseBody
import com.sollalix.dto.ui.OfferX
import com.sollalix.home.R
import com.sollalix.home.screens.homeScreens.CashBackHorizontalViewPager
import com.sollalix.home.viewmodel.OffersMainPageVM
import com.sollalix.home.views.ExpandableContainerView
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.util.getDateTimeFormatFromServer
import com.sollalix.util.getFormattedDate
import com.sollalix.util.getPaymentDateFormat

/**
 * Screen entry point. The four callbacks only leave this screen: back and cross go to the app bar,
 * and session-expired and no-internet run after the matching dialog resets the response.
 */
@Composable
fun OfferMainPage(
    onBackButtonClick: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onCrossIconClick: () -> Unit,
) {
    val context: Context = LocalContext.current
    val vm: OffersMainPageVM = hiltViewModel()
    val loader = vm.loader.collectAsState()
    val offerResponse = vm.offerResponse.collectAsState()
    // Seeded from the view model so a selection made earlier is shown again. This relies on
    // selectedOfferIndex pointing inside offersMainPageList whenever that list is not empty; an
    // empty list gives null, which hides the terms button.
    val selectedItem = remember {
        mutableStateOf(
            if (vm.offersMainPageList.isEmpty()) null else vm.offersMainPageList[vm.selectedOfferIndex]
        )
    }
    // The listener runs during composition, so onSuccessfulFetch runs whenever this composable
    // recomposes while the response is still Success. updateOfferMainPageList is called before
    // each fetched offer is appended to the list.
    OfferApiResponseListener(
        offerResponse = offerResponse,
        offersMainPageVM = vm,
        onSuccessfulFetch = {
            vm.updateOfferMainPageList()
            it.offers?.forEach { offer ->
                vm.offersMainPageList.add(offer)
            }
            vm.offersMainPageList
            if (vm.offersMainPageList.isNotEmpty()) {
                // Re-reads the selection after the list changes, so the local state and
                // vm.selectedItem point at the offer now stored at selectedOfferIndex.
                selectedItem.value = vm.offersMainPageList[vm.selectedOfferIndex]
                vm.selectedItem = selectedItem.value
            }
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
    )

    Scaffold(topBar = {
        AppBarWithRoundedCorner(
            backIconClick = onBackButtonClick,
            crossIconClick = onCrossIconClick,
            title = stringResource(id = R.string.cashback_and_offers)
        )
    }, backgroundColor = MaterialTheme.colors.background) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            // weight(1F, false) lets the scrolling column take at most the height left over,
            // without forcing it to fill. The terms button below therefore stays pinned outside
            // the scroll area.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .background(MaterialTheme.colors.background)
                    .padding(horizontal = 0.dp, vertical = StcTheme.dimens.grid_2)
                    .weight(1F, false),
            ) {
                Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))

                // The click handler stores the index first and then the item. The pager highlight
                // and the detail section read the view model, while the terms button reads the
                // local state.
                OffersSection(
                    offersMainPageVM = vm,
                    loader = loader,
                    offersList = vm.offersMainPageList,
                ) { item, index ->
                    vm.selectedOfferIndex = index
                    selectedItem.value = item
                    if (selectedItem.value != null) {
                        vm.selectedItem = selectedItem.value
                    }
                }
            }
            // Null terms make the comparison null == true, which is false, so the button shows
            // only for a non-empty terms value.
            if (selectedItem.value?.termsAndConditions?.isNotEmpty() == true) {
                TextButton(
                    onClick = OpenTermsAction(selectedItem, context),
                    modifier = Modifier
                        .fillMaxWidth(),
                    content = termsAndConditionsLabel,
                )
            }
        }
    }
}

/**
 * Shows the section title, drawn as a placeholder while loader is true, and then either
 * placeholder cards or the real pager with the picked offer's details below it.
 */
@Composable
private fun OffersSection(
    offersMainPageVM: OffersMainPageVM,
    loader: State<Boolean>,
    offersList: List<OfferResponseBody.Offer>,
    onOfferItemClick: (OfferResponseBody.Offer, Int) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
        Text(
            modifier = Modifier
                .showPlaceHolder(isShowPlaceHolder = loader.value)
                .padding(horizontal = StcTheme.dimens.grid_3),
            text = stringResource(id = R.string.offers),
            color = MaterialTheme.colors.primary,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.button.copy(letterSpacing = 0.28.sp)

        )

        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
        if (loader.value) {
            // Built only for the loading branch, so the placeholder cards have an offer object to
            // lay out.
            val dummyOffer: OfferResponseBody.Offer = OfferResponseBody.Offer(
                null,
                null,
                null,
                "abc",
                null,
                null,
                "abc",
                null,
                null,
                null,
                null,
                null
            )
            // Five copies of the same dummy offer make the placeholder row five cards long.
            val dummyOffers: List<OfferResponseBody.Offer> =
                listOf(
                    dummyOffer,
                    dummyOffer,
                    dummyOffer,
                    dummyOffer,
                    dummyOffer
                )
            LazyRow() {
                items(dummyOffers.size, itemContent = offersSectionItem(loader, dummyOffers))
            }
        } else {
            // autoScroll is off so the row stays where the user leaves it. mSelectedIndex comes
            // from the view model, so the highlighted card matches the saved selection after
            // recomposition.
            CashBackHorizontalViewPager(
                autoScroll = false,
                selectionEnabled = true,
                offerList = offersList,
                loader = loader,
                mSelectedIndex = offersMainPageVM.selectedOfferIndex,
                onOfferItemClick = onOfferItemClick
            )
            // Passes vm.selectedItem, not the local state. The click handler in OfferMainPage sets
            // both, so either source gives the same offer.
            OffersDetailSection(offersMainPageVM.selectedItem, offersMainPageVM)
        }
    }
}

/**
 * Draws the detail area for one offer. When the offer-X flag is on and the first card is picked,
 * it shows a styled headline and the view model's expandable sections; otherwise it shows the
 * offer's background image. It also holds an information dialog that lists validity and
 * description while showInfoDialog is true.
 */
@Composable
fun ColumnScope.OffersDetailSection(
    offer: OfferResponseBody.Offer?,
    offersMainPageVM: OffersMainPageVM
) {
    // Holds the indices of the sections shown expanded; a section is expanded exactly when its
    // index is in this collection.
    val itemIds = offersMainPageVM.itemIds.collectAsState()
    val showInfoDialog = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .padding(horizontal = StcTheme.dimens.grid_3, vertical = 0.dp)
    ) {
        if (showInfoDialog.value) {
            // The OK button only clears showInfoDialog, which removes the dialog on the next
            // composition.
            CustomDescDialogBox(
                type = CustomDialogTypes.INFORMATION,
                title = stringResource(id = com.sollalix.commonui.R.string.details),
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = { showInfoDialog.value = false },
                content = {
                    OffersValidity(offer)
                    OffersDesc(offer)
                }
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null offer gives a null bgDto, so the image loader below receives a null url,
            // placeholder and error.
            val bgDto = offer?.getBgDto()
            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
            // Which view is used depends on the flag and on the picked position being 0, not on
            // the content of the offer itself.
            if (IS_OFFER_X_ENABLED && offersMainPageVM.selectedOfferIndex == 0) {

                val earn1 = stringResource(id = R.string.earn)
                // The cashback figure falls back to 6 when doubleUpto is null; for example, a null
                // value formats the string with 6. The surrounding spaces keep the highlighted
                // part apart from the text on either side.
                val earn2 = " ${stringResource(id = R.string.upto_six_percent_cashback, cashbackOfferX.doubleUpto ?: 6)} "
                val earn3 = stringResource(id = R.string.on_your_stc_pay_card_payments)
                // Three spans share the h1 size, weight and style; only the middle span uses the
                // secondary colour, so the cashback figure stands out inside one centred text.
                buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            fontSize = MaterialTheme.typography.h1.fontSize,
                            fontWeight = MaterialTheme.typography.h1.fontWeight,
                            fontStyle = MaterialTheme.typography.h1.fontStyle,
                            color = MaterialTheme.colors.onBackground,
                            letterSpacing = 0.46.sp,
                        )
                    ) {
                        append(earn1)
                    }
                    withStyle(
                        style = SpanStyle(
                            fontSize = MaterialTheme.typography.h1.fontSize,
                            fontWeight = MaterialTheme.typography.h1.fontWeight,
                            fontStyle = MaterialTheme.typography.h1.fontStyle,
                            color = MaterialTheme.colors.secondary,
                            letterSpacing = 0.46.sp,
                        )
                    ) {
                        append(earn2)
                    }
                    withStyle(
                        style = SpanStyle(
                            fontSize = MaterialTheme.typography.h1.fontSize,
                            fontWeight = MaterialTheme.typography.h1.fontWeight,
                            fontStyle = MaterialTheme.typography.h1.fontStyle,
                            color = MaterialTheme.colors.onBackground,
                            letterSpacing = 0.46.sp,
                        )
                    ) {
                        append(earn3)
                    }
                }.let { earn ->
                    Text(
                        modifier = Modifier
                            .padding(horizontal = StcTheme.dimens.grid_1, vertical = 0.dp),
                        text = earn,
                        letterSpacing = 0.46.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 24.sp,
                    )
                }

                Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))

                // Reads the current value of items at composition time. Each card passes its own
                // index to onItemClicked, and what that does to itemIds is decided by the view
                // model.
                offersMainPageVM.items.value.forEachIndexed { index: Int, item: OfferX.Section ->
                    ExpandableContainerView(
                        itemModel = item,
                        onClickItem = {
                            offersMainPageVM.onItemClicked(index)
                        },
                        expanded = itemIds.value.contains(index)
                    )
                    // Adds a fixed gap after every section, including the last.
                    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
                }

            } else {
                // FillWidth scales the image to the column width and keeps its aspect ratio, so
                // the height follows the image.
                ImageViewLoader(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(5.dp),
                    itemIcon = ItemIcon(
                        url = bgDto?.url,
                        placeHolder = bgDto?.placeHolder,
                        error = bgDto?.error,
                    ),
                    contentScale = ContentScale.FillWidth
                )
            }
        }
    }
}

/**
 * Shows a bold label and the offer's validity, converted from the server date-time format to the
 * payment date format. A null offer or null validity passes an empty string, so the shown text is
 * whatever getFormattedDate returns for it.
 */
@Composable
fun OffersValidity(offer: OfferResponseBody.Offer?) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "${stringResource(id = R.string.valid_till)}: ",
            style = MaterialTheme.typography.h3.copy(
                color = MaterialTheme.colors.onBackground,
                fontWeight = FontWeight.Bold
            ),
        )
        Text(
            text = getFormattedDate(
                dateString = offer?.validity ?: "",
                currentFormat = getDateTimeFormatFromServer(),
                newFormat = getPaymentDateFormat()
            ),
            style = MaterialTheme.typography.h3.copy(
                color = MaterialTheme.colors.onBackground,
                fontWeight = FontWeight.Light
            ),
        )
    }
}

/**
 * Shows a bold details label over the offer's description; a null offer or description shows an
 * empty line instead.
 */
@Composable
fun OffersDesc(offer: OfferResponseBody.Offer?) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "${stringResource(id = com.sollalix.commonui.R.string.details)}:",
            style = MaterialTheme.typography.h3.copy(
                color = MaterialTheme.colors.onBackground,
                fontWeight = FontWeight.Bold
            ),
        )

        Spacer(modifier = Modifier.height(1.dp))

        Text(
            text = offer?.description ?: "",
            style = MaterialTheme.typography.h4.copy(
                color = MaterialTheme.colors.onBackground,
                fontWeight = FontWeight.Light,
                lineHeight = 18.sp
            )
        )
    }
}


/**
 * Maps each response state to what the screen shows. Empty, null and Loading draw nothing. Each
 * error type shows an error dialog whose OK button calls resetOfferResponse, and the dialog stays
 * until that reset changes the state.
 */
@Composable
private fun OfferApiResponseListener(
    offerResponse: State<NetworkResponse<OfferResponseBody>?>?,
    offersMainPageVM: OffersMainPageVM,
    onSuccessfulFetch: (OfferResponseBody) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    when (val response = offerResponse?.value) {
        NetworkResponse.Empty, null -> {}

        is NetworkResponse.Success -> {
            // A Success without a body is ignored, so the list and selection keep their current
            // values.
            response.body?.let { onSuccessfulFetch(it) }
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = { offersMainPageVM.resetOfferResponse() },
                desc = response.message
            )
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = { offersMainPageVM.resetOfferResponse() },
                desc = response.message
            )
        }

        is NetworkResponse.UnknownError -> {
            // This error carries a string resource id instead of a server message, so the text is
            // resolved here.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = { offersMainPageVM.resetOfferResponse() },
                desc = stringResource(id = response.error)
            )
        }

        NetworkResponse.Loading -> {}

        is NetworkResponse.SessionExpired -> {
            // The response is reset before the navigation callback runs, so the dialog is not
            // shown again if this screen recomposes.
            SessionExpireDialog(
                positiveButtonClick = {
                    offersMainPageVM.resetOfferResponse()
                    onSessionExpired()
                }
            )
        }

        // Same order as session expiry: reset first, then hand control to the caller.
        NetworkResponse.NoInternet -> {
            InternetDialog(
                positiveButtonClick = {
                    offersMainPageVM.resetOfferResponse()
                    onNoInternet()
                }
            )
        }

        else -> {}
    }
}
