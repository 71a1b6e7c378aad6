/*
 * Shows the account's cards: a digital card panel that is always visible, and a physical card
 * panel that appears once the card details response has been handled. AccountCardsScreen gets
 * AccountCardsScreenVM from Hilt and passes it to CardDetailsResponseListener, which turns each
 * cardDetailsApiResponse emission into VM flag updates or dialogs. The screen reads the VM flags
 * cardsShowLoader, isCardAvailable and isPhysicalCardApplied during composition. It builds the two
 * checklists and renders each one through CardLayout. The integer type argument decides which
 * bottom area CardLayout draws.
 */
package com.sollalix.accountOpening.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.accountOpening.R
import com.sollalix.accountOpening.data.CheckPointsData
import com.sollalix.accountOpening.viewmodels.AccountCardsScreenVM
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.dividerColor
import com.sollalix.commonui.theme.documentBgColor
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.ResponsiveText
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.response.CardResponseBody
import com.sollalix.eventlogging.StcEvents
import com.sollalix.network.converter.NetworkResponse

@Composable
fun AccountCardsScreen(
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    // hiltViewModel scopes the instance to the nearest ViewModelStoreOwner, so the same VM and its
    // flags outlive recompositions of this screen.
    val accountCardsScreenVM: AccountCardsScreenVM = hiltViewModel()

    // Composed first on every pass, so its dialogs and its success handling run alongside the
    // layout below. On success it clears the loader and sets isCardAvailable to true only when the
    // body's physicalCard is non-null; a body with physicalCard null gives false. It then logs the
    // success events.
    CardDetailsResponseListener(
        vm = accountCardsScreenVM,
        onSuccessfulFetch = {
            accountCardsScreenVM.cardsShowLoader = false
            accountCardsScreenVM.isCardAvailable = it.physicalCard != null
            accountCardsScreenVM.logSuccessEventsAndUserProperties()
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
    )

    // The Unit key makes this run once when the screen enters composition, not on each
    // recomposition, so "card_details" is logged once per visit.
    LaunchedEffect(Unit) {
        StcEvents.logEvent("card_details")
    }

    // These lists are not remembered, so both are rebuilt on every recomposition.
    val listDigital: List<CheckPointsData> = getCheckListItemsForDigitalCard()

    val listPhysicalCard: List<CheckPointsData> = getCheckListItemsForPhysicalCard()

    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.digital_card_ready),
            modifier = Modifier.padding(
                bottom = StcTheme.dimens.grid_2,
            ),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.h2.copy(
                color = MaterialTheme.colors.onBackground,
            ),
        )

        // Passing 1 as the type makes CardLayout draw the digital card's info box instead of the
        // physical card's animated area.
        CardLayout(
            listDigital,
            com.sollalix.commonui.R.drawable.selected_digital_card,
            com.sollalix.commonui.R.string.digital_card,
            accountCardsScreenVM,
            1,
        )

        Spacer(modifier = Modifier.size(StcTheme.dimens.grid_1_5))

        Divider(
            modifier =
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(dividerColor),
        )

        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1_5))

        // While the loader flag is true, the spinner replaces the whole physical card section,
        // heading included. The digital card section above stays shown either way.
        if (accountCardsScreenVM.cardsShowLoader) {
            CircularProgressIndicator(
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
            )
        } else {
            // The heading is chosen in priority order. If the card is already applied for, that
            // wins over an available card, and a card request is the fallback. For example,
            // isPhysicalCardApplied true and isCardAvailable true still shows the "on way" text.
            Text(
                text =
                if (accountCardsScreenVM.isPhysicalCardApplied) {
                    stringResource(R.string.physical_card_on_way)
                } else if (accountCardsScreenVM.isCardAvailable) {
                    stringResource(R.string.already_available_physical_card)
                } else {
                    stringResource(R.string.request_physical_card)
                },
                modifier = Modifier.padding(
                    bottom = StcTheme.dimens.grid_2,
                ),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.h2.copy(
                    color = MaterialTheme.colors.onBackground,
                ),
            )

            // Type 2 is the value CardLayout checks for the physical card branch.
            CardLayout(
                listPhysicalCard,
                com.sollalix.commonui.R.drawable.selected_physical_card,
                com.sollalix.commonui.R.string.physical_card,
                accountCardsScreenVM,
                2,
            )
        }
    }
}

/**
 * Puts the card image and its details side by side in one row, then adds a fixed gap below the row
 * so that stacked cards stay spaced apart.
 */
@Composable
fun CardLayout(
    listOfCheckpoints: List<CheckPointsData>,
    card: Int,
    textHeading: Int,
    accountCardsScreenVM: AccountCardsScreenVM,
    type: Int,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Center,
    ) {
        // fillMaxWidth(0.5f) gives the image half the row width. The column after it fills
        // whatever width is left.
        Image(
            painter = painterResource(card),
            contentDescription = "CPR Sample",
            modifier = Modifier.fillMaxWidth(0.5f),
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = StcTheme.dimens.grid_1_5),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(textHeading),
                style = MaterialTheme.typography.h3.copy(
                    color = MaterialTheme.colors.onBackground,
                    fontWeight = FontWeight.W500,
                ),
            )

            Column(
                modifier = Modifier.padding(top = StcTheme.dimens.grid_1),
                horizontalAlignment = Alignment.Start,
            ) {
                // Draws one CheckPoints row per item, in list order. An empty list draws nothing,
                // and the top padding still applies.
                listOfCheckpoints.forEach {
                    CheckPoints(checkPointsData = it)
                }
            }

            // type 2 is the physical card, anything else the digital card
            if (type == 2) {
                // The bottom area animates out when isPhysicalCardApplied turns true and back in
                // if it turns false.
                AnimatedVisibility(visible = !accountCardsScreenVM.isPhysicalCardApplied) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = StcTheme.dimens.grid_1_5),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        PhysicalCardBottomLayout(accountCardsScreenVM = accountCardsScreenVM)
                    }
                }
            } else {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = StcTheme.dimens.grid_1_5),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.Start,
                ) {
                    DigitalCardBottomLayout()
                }
            }
        }
    }
    Spacer(modifier = Modifier.size(StcTheme.dimens.grid_1_5))
}

/**
 * Draws one checklist entry as an icon and a label. The icon is tinted with the theme's secondary
 * colour, and its end padding separates it from the text.
 */
@Composable
fun CheckPoints(checkPointsData: CheckPointsData) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            painter = painterResource(id = checkPointsData.icon),
            contentDescription = "Copy",
            modifier = Modifier.padding(end = StcTheme.dimens.grid_1),
            tint = MaterialTheme.colors.secondary,
        )
        // weight(1f) gives the label the remaining row width, so long text wraps under itself
        // instead of pushing the icon out.
        Text(
            text = stringResource(id = checkPointsData.text),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.h5.copy(
                color = MaterialTheme.colors.onBackground,
                lineHeight = 15.sp,
            ),
        )
    }
}

/**
 * Returns a new three-item list on each call. Every item uses the same check icon; only the string
 * resource differs.
 */
fun getCheckListItemsForDigitalCard(): List<CheckPointsData> {
    return listOf(
        CheckPointsData(R.drawable.ic_check, R.string.shop_online),
        CheckPointsData(R.drawable.ic_check, R.string.supports_tap_and_go),
        CheckPointsData(R.drawable.ic_check, R.string.work_with_apply_pay),
    )
}

/**
 * Four items. The contactless label comes from the commonui module's resources, and the others
 * come from this module's R.
 */
fun getCheckListItemsForPhysicalCard(): List<CheckPointsData> {
    return listOf(
        CheckPointsData(R.drawable.ic_check, R.string.shop_in_stores_or_online),
        CheckPointsData(R.drawable.ic_check, com.sollalix.commonui.R.string.contactless_payments),
        CheckPointsData(R.drawable.ic_check, R.string.atm_withdrawals),
        CheckPointsData(R.drawable.ic_check, R.string.delivered_to_your_doorstep),
    )
}

@Composable
fun PhysicalCardBottomLayout(accountCardsScreenVM: AccountCardsScreenVM) {
}

@Composable
fun DigitalCardBottomLayout() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = StcTheme.dimens.grid_1),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The rounded background uses the grid_0_5 radius and spans the full row width, forming a
        // tinted box around the note.
        Column(
            modifier = Modifier
                .background(
                    color = MaterialTheme.colors.documentBgColor,
                    shape = RoundedCornerShape(StcTheme.dimens.grid_0_5),
                )
                .fillMaxWidth(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The note is held to at most two lines at a 9sp font size.
            ResponsiveText(
                modifier = Modifier.padding(StcTheme.dimens.grid_1),
                text = stringResource(R.string.digital_card_will_be_issued_instantly),
                style = MaterialTheme.typography.h5.copy(
                    fontSize = 9.sp,
                    fontWeight = FontWeight.W400,
                    letterSpacing = 0.15.sp,
                    lineHeight = 12.sp,
                ),
                color = MaterialTheme.colors.onBackground,
                maxLines = 2,
            )
        }
    }
}

/**
 * Maps each cardDetailsApiResponse value to UI. On success, resetCardDetailsResponse is called at
 * once. For each error, it is called only when the user dismisses the dialog, so the dialog stays
 * composed for as long as that error value stays in the flow.
 */
@Composable
private fun CardDetailsResponseListener(
    vm: AccountCardsScreenVM,
    onSuccessfulFetch: (CardResponseBody) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    // collectAsState subscribes to the flow, and every new emission recomposes this block. Any
    // value not matched by a branch falls to the empty else and shows nothing.
    when (val response = vm.cardDetailsApiResponse.collectAsState().value) {
        // Nothing is drawn for Loading here; the spinner on the screen depends only on
        // cardsShowLoader.
        NetworkResponse.Loading -> {
        }
        is NetworkResponse.Success -> {
            // This call is made during composition, before the callback, so it happens even when
            // the body is null.
            vm.resetCardDetailsResponse()
            // A null body skips onSuccessfulFetch, so cardsShowLoader is not cleared by this path.
            response.body?.let { onSuccessfulFetch(it) }
        }
        is NetworkResponse.ApiErrorWithMessage ->
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(com.sollalix.commonui.R.string.ok),
                positiveButtonClick = { vm.resetCardDetailsResponse() },
                desc = response.message,
            )
        is NetworkResponse.ApiErrorWithStcCode ->
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(com.sollalix.commonui.R.string.ok),
                positiveButtonClick = { vm.resetCardDetailsResponse() },
                desc = response.message,
            )
        is NetworkResponse.UnknownError ->
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(com.sollalix.commonui.R.string.ok),
                positiveButtonClick = { vm.resetCardDetailsResponse() },
                desc = stringResource(response.error),
            )
        // Dismissing the dialog resets the response first and then calls onNoInternet, so the
        // caller's handling runs after the VM state is cleared.
        NetworkResponse.NoInternet -> {
            InternetDialog {
                vm.resetCardDetailsResponse()
                onNoInternet()
            }
        }
        is NetworkResponse.SessionExpired -> {
            // Same order as the no-internet case: the response is reset and then onSessionExpired
            // is called.
            SessionExpireDialog {
                vm.resetCardDetailsResponse()
                onSessionExpired()
            }
        }
        else -> {}
    }
}
