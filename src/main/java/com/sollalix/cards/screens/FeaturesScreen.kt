/*
 * Renders a card's features tab: a cashback offer banner, a card of feature rows (freeze switch,
 * replacement and, for physical cards, PIN settings) and a card of group rule switches, plus the
 * confirmation, success and error dialogs around them. A cardType of 1 selects the digital lists
 * and freeze state; any other value selects the physical ones. Several callbacks branch on the
 * global selected_card_Type instead of cardType. Group rules flow from the card-rules responses
 * into CardsTabVM's group lists, and from there into the remembered groupList that the second card
 * draws. Toggling a switch only sets a flag on FeaturesVM; the dialog for that flag then calls
 * setCardRuleData or freezeUnFreezeCard, and the response listeners turn the result into success
 * dialogs, or into reverting the freeze switch on failure. Most dialog visibility lives in boolean
 * fields on FeaturesVM, so each dialog's buttons must clear the flag that opened it.
 */
package com.sollalix.cards.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.cards.R
import com.sollalix.cards.data.FeatureListData
import com.sollalix.cards.viewmodels.CardsTabVM
import com.sollalix.cards.viewmodels.FeatureItem
import com.sollalix.cards.viewmodels.FeaturesVM
import com.sollalix.commonui.styles.gradientBackgroundAngleZero
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.dto.response.CardRulesResponse
import com.sollalix.dto.response.FreezeCardResponseBody
import com.sollalix.dto.response.GroupRuleType
import com.sollalix.util.BiometricSheetType
import com.sollalix.util.BottomSheetCallbackViewModel
import com.sollalix.util.DIGITAL_CARD
import com.sollalix.util.selected_card_Type
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Switch
import com.sollalix.commonui.views.CustomImageDialogBox
import timber.log.Timber
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.network.converter.NetworkResponse

/**
 * Composes the tab for one card. The callbacks hand navigation, session expiry and connectivity
 * failures back to the caller. cardsTabVM supplies the group lists and freeze switch states that
 * this screen reads and writes.
 */
@Composable
fun FeaturesScreen(
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    cardType: Int,
    onReportStolenClick: (Int) -> Unit,
    onPinSettingClick: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onSuccessfulFreezeUnfreezeCard: () -> Unit,
    initTapAndGoPayment: () -> Unit,
    showBiometricSheet: (BiometricSheetType) -> Unit,
    cardsTabVM: CardsTabVM,
    onCashbackOfferClick: () -> Unit
) {
    val context = LocalContext.current
    // hiltViewModel ties FeaturesVM to the current ViewModelStoreOwner, so its dialog flags keep
    // their values across recompositions.
    val featuresVM = hiltViewModel<FeaturesVM>()
    // The rules request sits directly in the composable body, not inside an effect, so it runs
    // again each time FeaturesScreen recomposes.
    featuresVM.getCardRules(cardType)
    // Each collectAsState subscribes this composable to one response flow, so a new response value
    // recomposes the screen and the matching listener below handles it.
    val apiCardRulePhysical = featuresVM.cardRulesApiResponsePhysical.collectAsState()
    val apiCardRuleDigital = featuresVM.cardRulesApiResponseDigital.collectAsState()
    val setCardRuleApiResponse = featuresVM.setCardRuleApiResponse.collectAsState()
    val getFreezeCardApiResponse = featuresVM.freezeCardApiResponse.collectAsState()
    // A cardType of 1 gives the two-row digital list; any other value gives the three-row physical
    // list, which adds PIN settings.
    val featuresList = if (cardType == 1) digitalFeatureList() else physicalFeatureList()
    // Only the MutableState holder is remembered. Its value is overwritten from CardsTabVM on
    // every composition just below, and the fetch callbacks write to it again when rules arrive.
    val groupList: MutableState<List<CardRulesResponse.Groups>> = remember {
        mutableStateOf(listOf())
    }
    // Seeds the list from whatever CardsTabVM already holds, so previously stored rules are drawn
    // without waiting for a response.
    groupList.value =
        if (cardType == 1)
            cardsTabVM.groupsListForDigitalCard
        else
            cardsTabVM.groupsListForPhysicalCard

    // On a digital rules response, the groups are stored in CardsTabVM first and then copied into
    // groupList, and the spinner in the group card is turned off. A null response or null
    // groupSettings becomes an empty list, which draws no rows.
    CardRulesResponseListenerDigital(apiCardRuleDigital, featuresVM, onSuccessfulFetch = {
        cardsTabVM.groupsListForDigitalCard = it?.groupSettings ?: listOf()
        groupList.value = cardsTabVM.groupsListForDigitalCard
        featuresVM.featureScreenShowLoader = false
    }, onSessionExpired, onNoInternet)
    // Same handling as the digital listener, but for the physical rules flow and list.
    CardRulesResponseListenerPhysical(apiCardRulePhysical, featuresVM, onSuccessfulFetch = {
        cardsTabVM.groupsListForPhysicalCard = it?.groupSettings ?: listOf()
        groupList.value = cardsTabVM.groupsListForPhysicalCard
        featuresVM.featureScreenShowLoader = false
    }, onSessionExpired, onNoInternet)
    // After a rule change succeeds, the stored group list for the selected card type is replaced
    // with the result of updateGroupItem. The selected rule's own mapped value, not the updated
    // list entry, then picks the dialog. If selectedGroupRule is null, nothing happens.
    SetCardRulesResponseListener(setCardRuleApiResponse, featuresVM, onSuccessfulFetch = {
        val selectedGroup = featuresVM.selectedGroupRule
        if (selectedGroup != null) {
            // This branches on the global selected_card_Type rather than this screen's cardType;
            // both use 1 for digital.
            if (selected_card_Type == 1)
                cardsTabVM.groupsListForDigitalCard =
                    featuresVM.updateGroupItem(
                        selectedGroup,
                        cardsTabVM.groupsListForDigitalCard
                    )
            else
                cardsTabVM.groupsListForPhysicalCard =
                    featuresVM.updateGroupItem(
                        selectedGroup,
                        cardsTabVM.groupsListForPhysicalCard
                    )
            // For example, a rule tapped while its switch showed on has mapped 0, so the disabled
            // success dialog appears; mapped 1 sets isGroupRuleEnable instead.
            if (selectedGroup.mapped == 0)
                featuresVM.showGroupSuccessDisabledDialog = true
            else
                featuresVM.isGroupRuleEnable = true
        }
    }, onSessionExpired, onNoInternet)
    // Stores the freeze response body and chooses the success dialog from its status. "S" raises
    // the frozen confirmation and any other status raises the reactivated one. Both flags are read
    // by the freeze row inside FeatureCard.
    FreezeCardResponseListener(
        getFreezeCardApiResponse, featuresVM, {
            featuresVM.freezeCardResponse = it
            if (it.status == "S") {
                featuresVM.isConfirmedFreezeAccount = true
            } else {
                featuresVM.isReactivateFreezeAccount = true
            }
        }, onSessionExpired, onNoInternet, cardsTabVM
    )
    // Warning dialog before disabling the selected group rule, opened from a group row whose
    // mapped is 0. For international transactions, the first format argument is a fixed
    // description string; every other type repeats the rule name in both arguments.
    if (featuresVM.showGroupDisableDialog.value) {
        val groupTitle: String
        val groupDesc: String
        when (featuresVM.selectedGroupRule?.ruleType) {
            GroupRuleType.INTERNATIONAL_TRANSACTIONS -> {
                groupTitle = stringResource(
                    R.string.disable_group_rule,
                    featuresVM.selectedGroupRule?.name ?: ""
                )
                groupDesc = stringResource(
                    R.string.group_rule_disable_desc,
                    stringResource(R.string.international_tran_desc),
                    featuresVM.selectedGroupRule?.name ?: ""
                )
            }

            else -> {
                groupTitle = stringResource(
                    R.string.disable_group_rule,
                    featuresVM.selectedGroupRule?.name ?: ""
                )
                groupDesc = stringResource(
                    R.string.group_rule_disable_desc,
                    featuresVM.selectedGroupRule?.name ?: "",
                    featuresVM.selectedGroupRule?.name ?: ""
                )
            }
        }
        // Confirm hides the dialog and sends the change but leaves selectedGroupRule set, so the
        // set-rule success handler can still read it. Cancel clears the rule.
        CustomDialogBox(
            type = CustomDialogTypes.WARNING_DIALOG,
            title = groupTitle,
            positiveButtonText = stringResource(R.string.disable),
            positiveButtonClick = {
                featuresVM.showGroupDisableDialog.value = false
                featuresVM.selectedGroupRule?.let {
                    featuresVM.setCardRuleData(selectedGroupRule = it)
                }
            },
            desc = groupDesc,
            secondaryButtonText = stringResource(R.string.cancel),
            secondaryButtonClick = {
                featuresVM.showGroupDisableDialog.value = false
                featuresVM.selectedGroupRule = null
            }
        )
    }
    // Success dialog after a disable. Titles follow the same rule-type split as the warning,
    // except that ATM withdrawal uses its own fixed description with no name argument.
    if (featuresVM.showGroupSuccessDisabledDialog) {
        val groupTitle: String
        val groupDesc: String
        when (featuresVM.selectedGroupRule?.ruleType) {
            GroupRuleType.INTERNATIONAL_TRANSACTIONS -> {
                groupTitle =
                    stringResource(
                        R.string.group_rule_disabled,
                        featuresVM.selectedGroupRule?.name ?: ""
                    )
                groupDesc = stringResource(
                    R.string.group_rule_disable_success_desc,
                    stringResource(R.string.international_tran_desc),
                    featuresVM.selectedGroupRule?.name ?: ""
                )
                // This runs once when the dialog is shown, not from a
                // click handler.
                LaunchedEffect(Unit) {
                    featuresVM.logDisableInternationalCardTransactionSuccessEventsAndUserProperties()
                }
            }

            GroupRuleType.ATM_WITHDRAW -> {
                groupTitle =
                    stringResource(
                        R.string.group_rule_disabled,
                        featuresVM.selectedGroupRule?.name ?: ""
                    )
                groupDesc = stringResource(R.string.atm_withdraws_disabled_desc)
                // Keyed on the constant Unit, the effect restarts only if the dialog leaves
                // composition and returns, not on recompositions while it stays visible.
                LaunchedEffect(Unit) {
                    featuresVM.logDisableATMCardWithdrawalsSuccessEventsAndUserProperties()
                }
            }

            else -> {
                groupTitle =
                    stringResource(
                        R.string.group_rule_disabled,
                        featuresVM.selectedGroupRule?.name ?: ""
                    )
                groupDesc = stringResource(
                    R.string.group_rule_disable_success_desc,
                    featuresVM.selectedGroupRule?.name ?: "",
                    featuresVM.selectedGroupRule?.name ?: ""
                )
                LaunchedEffect(Unit) {
                    featuresVM.logDisableOnlineCardTransactionSuccessEventsAndUserProperties()
                }
            }
        }

        // OK hides the dialog and clears selectedGroupRule, which also drops the when branch above
        // on the next composition.
        CustomDialogBox(
            type = CustomDialogTypes.SUCCESS_DIALOG,
            title = groupTitle,
            positiveButtonText = stringResource(com.sollalix.commonui.R.string.ok),
            positiveButtonClick = {
                featuresVM.showGroupSuccessDisabledDialog = false
                featuresVM.selectedGroupRule = null
            },
            desc = groupDesc,
        )
    }
    // Success dialog after enabling a rule, raised when the set-rule success handler found a
    // selected rule whose mapped was not 0.
    if (featuresVM.isGroupRuleEnable) {
        val groupTitle: String
        val groupDesc: String
        when (featuresVM.selectedGroupRule?.ruleType) {
            GroupRuleType.INTERNATIONAL_TRANSACTIONS -> {
                groupTitle = stringResource(
                    R.string.group_rule_enabled,
                    featuresVM.selectedGroupRule?.name ?: ""
                )
                groupDesc = stringResource(
                    R.string.group_rule_enable_success_desc,
                    stringResource(R.string.international_tran_desc),
                    featuresVM.selectedGroupRule?.name ?: ""
                )
                // Unlike the disable dialog, these log calls are not wrapped in LaunchedEffect.
                // They run directly during composition, each time this branch is composed while
                // the dialog is visible.
                featuresVM.logReactivatesInternationalCardTransactionsSuccessEventsAndUserProperties()
            }

            GroupRuleType.ATM_WITHDRAW -> {
                groupTitle = stringResource(
                    R.string.group_rule_enabled,
                    featuresVM.selectedGroupRule?.name ?: ""
                )
                groupDesc = stringResource(R.string.atm_withdraws_enabled_desc)
                featuresVM.logReactivatesATMCardWithdrawalsSuccessEventsAndUserProperties()
            }

            else -> {
                groupTitle = stringResource(
                    R.string.group_rule_enabled,
                    featuresVM.selectedGroupRule?.name ?: ""
                )
                groupDesc = stringResource(
                    R.string.group_rule_enable_success_desc,
                    featuresVM.selectedGroupRule?.name ?: "",
                    featuresVM.selectedGroupRule?.name ?: ""
                )
                featuresVM.logReactivatesOnlineCardTransactionsSuccessEventsAndUserProperties()
            }
        }
        // OK clears both the selected rule and the flag that opened this dialog.
        CustomDialogBox(
            type = CustomDialogTypes.SUCCESS_DIALOG,
            title = groupTitle,
            positiveButtonText = stringResource(com.sollalix.commonui.R.string.ok),
            positiveButtonClick = {
                featuresVM.selectedGroupRule = null
                featuresVM.isGroupRuleEnable = false
            },
            desc = groupDesc
        )
    }
    // Scrollable page body holding, in order, the offer banner, the feature rows card and the
    // group rules card.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(state = rememberScrollState())
            .padding(top = StcTheme.dimens.grid_1)
            .padding(horizontal = CONTENT_PADDING),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Cashback offer banner that forwards taps to onCashbackOfferClick. Because clickable
            // comes after padding, the padded margin inside the gradient does not receive taps.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        brush = gradientBackgroundAngleZero(),
                        shape = RoundedCornerShape(StcTheme.dimens.grid_2)
                    )
                    .padding(horizontal = StcTheme.dimens.grid_1, vertical = StcTheme.dimens.grid_2)
                    .clickable {
                        onCashbackOfferClick()
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painterResource(id = (R.drawable.feature_offer)),
                    contentDescription = null,
                    modifier = Modifier.size(33.dp),
                    tint = MaterialTheme.colors.onPrimary
                )
                Text(
                    text = stringResource(R.string.feature_offer),
                    modifier = Modifier
                        .padding(
                            start = StcTheme.dimens.grid_1_5
                        ),
                    color = MaterialTheme.colors.onPrimary,
                    letterSpacing = 0.46.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 19.sp,
                    maxLines = 2,
                    style = MaterialTheme.typography.h3
                )
            }
            Column(
                modifier = Modifier
                    .padding(vertical = StcTheme.dimens.grid_2),
            ) {
                Card(
                    modifier = Modifier
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(StcTheme.dimens.grid_1_5),
                    backgroundColor = MaterialTheme.colors.background,
                    elevation = StcTheme.dimens.grid_2
                ) {
                    Column {
                        // One FeatureCard per list entry. All entries share the same FeaturesVM
                        // and freeze switch state, but only the freeze entry shows the switch and
                        // the freeze dialogs.
                        featuresList.forEach {
                            FeatureCard(
                                data = it,
                                onFeatureItemClick = { featureData ->
                                    when (featureData.featureItem) {
                                        FeatureItem.RequestAReplacement -> onReportStolenClick(selected_card_Type)
                                        FeatureItem.PinSettings -> onPinSettingClick()
                                        else -> Unit
                                    }
                                },
                                isChecked = if (cardType == 1) cardsTabVM.isFreezeDigitalCardChecked else (cardsTabVM.isFreezePhysicalCardChecked),
                                featuresVM,
                                onSuccessfulFreezeUnfreezeCard = onSuccessfulFreezeUnfreezeCard,
                                cardsTabVM
                            )
                        }
                    }
                }
            }
            Card(
                modifier = Modifier
                    .padding(vertical = StcTheme.dimens.grid_2)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(StcTheme.dimens.grid_1_5),
                backgroundColor = MaterialTheme.colors.background,
                elevation = StcTheme.dimens.grid_2
            ) {
                // Shows a spinner while featureScreenShowLoader is true; in this file, only the
                // two rules fetch callbacks set it to false.
                if (featuresVM.featureScreenShowLoader) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = StcTheme.dimens.grid_1),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        CircularProgressIndicator()
                    }
                } else {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = StcTheme.dimens.grid_1),
                    ) {
                        // A rule's switch shows on when its mapped is 0, and off for any other
                        // value.
                        groupList.value.forEach { item ->
                            CardGroupRuleItem(
                                groupSetting = item,
                                isChecked = item.mapped == 0,
                            ) {
                                // Tapping an on rule records it and opens the disable warning.
                                // Tapping an off rule sends the change at once, with no
                                // confirmation and without setting selectedGroupRule here.
                                if (it.mapped == 0) {
                                    featuresVM.showGroupDisableDialog.value = true
                                    featuresVM.selectedGroupRule = it
                                } else {
                                    featuresVM.setCardRuleData(it)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Digital card features are freeze and request replacement only, with no PIN settings row.
 */
private fun digitalFeatureList(): List<FeatureListData> {
    return listOf(
        FeatureListData(R.drawable.ic_freeze, R.string.freeze_card, FeatureItem.FreezeUnfreezeCard),
        FeatureListData(R.drawable.ic_icon_report, R.string.request_replacement, FeatureItem.RequestAReplacement)
    )
}

/**
 * Physical card features are freeze, report (the same RequestAReplacement action under a different
 * label) and PIN settings.
 */
private fun physicalFeatureList(): List<FeatureListData> {
    return listOf(
        FeatureListData(R.drawable.ic_freeze, R.string.freeze_card, FeatureItem.FreezeUnfreezeCard),
        FeatureListData(R.drawable.ic_icon_report, R.string.report, FeatureItem.RequestAReplacement),
        FeatureListData(com.sollalix.commonui.R.drawable.ic_view_pin, R.string.pin_settings, FeatureItem.PinSettings)
    )
}

// A single feature row; for the freeze feature it also drives the freeze and
// reactivate confirmation dialogs.
@Composable
private fun FeatureCard(
    data: FeatureListData,
    onFeatureItemClick: (FeatureListData) -> Unit,
    isChecked: MutableState<Boolean>,
    featureVM: FeaturesVM,
    onSuccessfulFreezeUnfreezeCard: () -> Unit,
    cardsTabVM: CardsTabVM,
) {
    // Freeze confirmation, shown only on the freeze row so it never appears once per row. OK
    // requests a freeze with "S", closes the dialog and keeps the switch on; cancel turns the
    // switch back off and clears both freeze flags.
    if (data.featureItem == FeatureItem.FreezeUnfreezeCard && featureVM.isFreezeAccountEnabled) {
        CustomImageDialogBox(
            type = CustomDialogTypes.WARNING_DIALOG,
            image = if (selected_card_Type == 1) R.drawable.freeze_digital else R.drawable.freeze_physical,
            title = stringResource(R.string.freeze_card),
            desc = stringResource(R.string.freeze_Card_dialog_desc),
            positiveButtonText = stringResource(com.sollalix.commonui.R.string.ok),
            positiveButtonClick = {
                featureVM.freezeUnFreezeCard("S")
                featureVM.isFreezeAccountEnabled = false
                if (selected_card_Type == 1) {
                    cardsTabVM.isFreezeDigitalCardChecked.value = true
                } else {
                    cardsTabVM.isFreezePhysicalCardChecked.value = true
                }
            },
            secondaryButtonText = stringResource(R.string.cancel),
            secondaryButtonClick = {
                if (selected_card_Type == 1) {
                    cardsTabVM.isFreezeDigitalCardChecked.value = false
                } else {
                    cardsTabVM.isFreezePhysicalCardChecked.value = false
                }
                featureVM.isFreezeAccountEnabled = false
                featureVM.isConfirmedFreezeAccount = false
            },
        )
    }

    // Shown after a freeze response with status "S". OK clears both freeze flags, logs the event
    // and tells the caller the card state changed.
    if (data.featureItem == FeatureItem.FreezeUnfreezeCard && featureVM.isConfirmedFreezeAccount) {
        CustomImageDialogBox(
            type = CustomDialogTypes.SUCCESS_DIALOG,
            image = if (selected_card_Type == 1) R.drawable.freeze_digital else R.drawable.freeze_physical,
            title = stringResource(R.string.card_freeze),
            desc = stringResource(R.string.card_freeze_desc),
            positiveButtonText = stringResource(com.sollalix.commonui.R.string.ok),
            positiveButtonClick = {
                featureVM.isConfirmedFreezeAccount = false
                featureVM.isFreezeAccountEnabled = false
                featureVM.logFreezeCardSuccessEventsAndUserProperties()
                onSuccessfulFreezeUnfreezeCard()
            },
        )
    }

    // Opened by turning the freeze switch off. OK requests reactivation with "A" and keeps the
    // switch off; cancel turns it back on and clears both reactivation flags.
    if (data.featureItem == FeatureItem.FreezeUnfreezeCard && featureVM.isFreezeAccountReactivated) {
        CustomImageDialogBox(
            type = CustomDialogTypes.INFORMATION,
            image = if (selected_card_Type == 1) R.drawable.freeze_digital else R.drawable.freeze_physical,
            title = stringResource(R.string.reactivate_card_info),
            desc = stringResource(R.string.reactivate_card_info_desc),
            positiveButtonText = stringResource(R.string.reactivate_card_info),
            positiveButtonClick = {
                featureVM.freezeUnFreezeCard("A")
                if (selected_card_Type == 1) {
                    cardsTabVM.isFreezeDigitalCardChecked.value = false
                } else {
                    cardsTabVM.isFreezePhysicalCardChecked.value = false
                }
                featureVM.isFreezeAccountReactivated = false
            },
            secondaryButtonText = stringResource(R.string.cancel),
            secondaryButtonClick = {
                if (selected_card_Type == 1) {
                    cardsTabVM.isFreezeDigitalCardChecked.value = true
                } else {
                    cardsTabVM.isFreezePhysicalCardChecked.value = true
                }
                featureVM.isFreezeAccountReactivated = false
                featureVM.isReactivateFreezeAccount = false
            },
        )
    }

    // Shown for a freeze response whose status is not "S", using the plain vertical card image
    // instead of the freeze artwork. OK notifies the caller first, then clears the flags and logs.
    if (data.featureItem == FeatureItem.FreezeUnfreezeCard && featureVM.isReactivateFreezeAccount) {
        CustomImageDialogBox(
            type = CustomDialogTypes.SUCCESS_DIALOG,
            image = if (selected_card_Type == 1) com.sollalix.commonui.R.drawable.digital_card_vertical else com.sollalix.commonui.R.drawable.physical_card_vertical,
            title = stringResource(R.string.reactivate_card),
            desc = stringResource(R.string.reactivate_card_desc),
            positiveButtonText = stringResource(com.sollalix.commonui.R.string.ok),
            positiveButtonClick = {
                onSuccessfulFreezeUnfreezeCard()
                featureVM.isReactivateFreezeAccount = false
                featureVM.isFreezeAccountReactivated = false
                featureVM.logReactivateCardSuccessEventsAndUserProperties()
            },
        )
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A new MutableInteractionSource with a null indication gives the row no ripple; a tap
        // forwards this row's data to onFeatureItemClick.
        Row(
            modifier = Modifier
                .clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null,
                    onClick = {
                        onFeatureItemClick(data)
                    },
                )
                .fillMaxWidth()
                .padding(
                    start = StcTheme.dimens.grid_1,
                    top = StcTheme.dimens.grid_1,
                    end = StcTheme.dimens.grid_3,
                    bottom = StcTheme.dimens.grid_1,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = data.featureImage),
                contentDescription = null,
                modifier = Modifier
                    .size(33.dp),
                tint = (MaterialTheme.colors.secondary),
            )
            // weight(1f) lets the label take the remaining width, pushing the switch or arrow to
            // the end of the row.
            Text(
                text = stringResource(data.featureNameString),
                modifier = Modifier
                    .padding(start = StcTheme.dimens.grid_1_5)
                    .weight(1f),
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.h3,
                letterSpacing = 0.46.sp,
                textAlign = TextAlign.Start,
                lineHeight = 26.sp,
            )
            if (data.featureItem == FeatureItem.FreezeUnfreezeCard) {
                // The switch writes the new value to the shared state before any confirmation, and
                // the dialogs and listener errors later settle or invert it. For example, moving
                // the switch from off to on sets the state to true and raises
                // isFreezeAccountEnabled, which opens the freeze confirmation.
                Switch(
                    checked = isChecked.value,
                    onCheckedChange = { checkedState ->
                        isChecked.value = checkedState
                        if (checkedState) {
                            featureVM.isFreezeAccountEnabled = true
                        } else {
                            featureVM.isFreezeAccountReactivated = true
                        }
                        Timber.v("switch toggle value is : $checkedState")
                    },
                    modifier = Modifier
                        .size(15.dp),
                )
            } else {
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_next),
                    contentDescription = null,
                    modifier = Modifier
                        .size(15.dp),
                    tint = (MaterialTheme.colors.onBackground).copy(alpha = 0.3f),
                )
            }
        }
    }
}



// Draws a single clickable feature card; tapping it passes the feature data
// to the enable-payment callback.
@Composable
private fun EnablePaymentCard(
    featureData: FeatureListData,
    onEnablePaymentClick: (FeatureListData) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(
                horizontal = 0.dp,
                vertical = StcTheme.dimens.grid_1
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Uses the same shape, colour and elevation as the other cards on this screen.
        Card(
            modifier = Modifier
                .fillMaxWidth(),

            shape = RoundedCornerShape(StcTheme.dimens.grid_1_5),
            backgroundColor = MaterialTheme.colors.background,
            elevation = StcTheme.dimens.grid_2
        ) {
            Row(
                modifier = Modifier
                    .clickable {
                        onEnablePaymentClick(featureData)
                    }
                    .fillMaxWidth()
                    .padding(
                        start = StcTheme.dimens.grid_1,
                        top = StcTheme.dimens.grid_1,
                        end = StcTheme.dimens.grid_3,
                        bottom = StcTheme.dimens.grid_1,
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // An Image rather than an Icon, so ContentScale can fit the picture to the 40dp
                // height inside a 33dp width, with the secondary colour applied as a tint filter.
                Image(
                    painter = painterResource(id = featureData.featureImage),
                    contentDescription = null,
                    modifier = Modifier
                        .height(40.dp)
                        .width(33.dp),
                    contentScale = ContentScale.FillHeight,
                    colorFilter = ColorFilter.tint(
                        MaterialTheme.colors.secondary
                    ),
                )
                Text(
                    text = stringResource(id = featureData.featureNameString),
                    modifier = Modifier
                        .padding(
                            start = StcTheme.dimens.grid_1_5,
                        )
                        .weight(1f),
                    color = MaterialTheme.colors.onBackground,
                    letterSpacing = 0.46.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 26.sp,
                    style = MaterialTheme.typography.h3,
                )

                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_next),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            end = StcTheme.dimens.grid_1,
                        ),
                    tint = MaterialTheme.colors.onBackground
                )
            }
        }

    }
}



/**
 * Draws one card group rule row, with its icon, optional title and a switch
 * whose clicks are reported for the group.
 */
@Composable
private fun CardGroupRuleItem(groupSetting: CardRulesResponse.Groups, isChecked: Boolean, onGroupItemClick: (CardRulesResponse.Groups) -> Unit) {

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(StcTheme.dimens.grid_1),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon field is used as a drawable resource id, and the name doubles as the
            // content description.
            Icon(
                painterResource(groupSetting.icon),
                contentDescription = groupSetting.name,
                modifier = Modifier.size(33.dp),
                tint = MaterialTheme.colors.secondary
            )
            // A null name drops the label, leaving only the icon and the switch.
            groupSetting.name?.let {
                Text(
                    it,
                    Modifier
                        .padding(horizontal = StcTheme.dimens.grid_1_5)
                        .weight(1f),
                    color = MaterialTheme.colors.onBackground,
                    letterSpacing = 0.46.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 26.sp,
                    style = MaterialTheme.typography.h3
                )
            }
            // onCheckedChange is null, so the switch never toggles itself and its position comes
            // only from isChecked. The tap is caught by the clickable modifier and reported for
            // this group.
            Switch(
                isChecked,
                onCheckedChange = null,
                modifier = Modifier.clickable {
                    onGroupItemClick(groupSetting)
                },
            )
        }
    }
}



/**
 * Turns the set-card-rule response into UI. Success resets the response and runs the callback,
 * Loading shows a loading dialog, and each failure shows a dialog whose button resets the
 * response. The session and no-internet dialogs also hand off to the caller. Empty and any other
 * value draw nothing.
 */
@Composable
private fun SetCardRulesResponseListener(
    dataState: State<NetworkResponse<*>>,
    vm: FeaturesVM,
    onSuccessfulFetch: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    when (val value = dataState.value) {
        is NetworkResponse.Success -> {
            // The reset comes before the callback, and both run inside composition rather than in
            // an effect.
            vm.resetSetCardRuleResponse()
            onSuccessfulFetch()
        }

        is NetworkResponse.Empty -> Unit
        is NetworkResponse.Loading -> LoadingDialog(isLoading = true)
        is NetworkResponse.NoInternet -> {
            InternetDialog {
                vm.resetSetCardRuleResponse()
                onNoInternet()
            }
        }

        is NetworkResponse.UnknownError -> {
            // UnknownError carries a string resource id, which is resolved here; the two API error
            // cases carry text that is shown as is.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(R.string.ok),
                positiveButtonClick = {
                    vm.resetSetCardRuleResponse()
                },
                desc = stringResource(value.error)
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(R.string.ok),
                positiveButtonClick = {
                    vm.resetSetCardRuleResponse()
                },
                desc = value.message
            )
        }

        is NetworkResponse.SessionExpired -> {
            SessionExpireDialog {
                vm.resetSetCardRuleResponse()
                onSessionExpired()
            }
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(R.string.ok),
                positiveButtonClick = {
                    vm.resetSetCardRuleResponse()
                },
                desc = value.message
            )
        }

        else -> Unit
    }
}

/**
 * Works like SetCardRulesResponseListener but for freeze requests. A null state matches no branch
 * and draws nothing. Every failure path inverts the freeze switch for the selected card type
 * before resetting, undoing the value the switch was given when the user acted.
 */
@Composable
private fun FreezeCardResponseListener(
    dataState: State<NetworkResponse<FreezeCardResponseBody>>?,
    vm: FeaturesVM,
    onSuccessfulFetch: (FreezeCardResponseBody) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    cardsTabVM: CardsTabVM
) {
    when (val value = dataState?.value) {
        is NetworkResponse.Success -> {
            vm.resetFreezeCardResponse()
            // A Success with a null body is still reset but reaches no callback, so no success
            // dialog appears.
            value.body?.let { onSuccessfulFetch(it) }
        }

        is NetworkResponse.Empty -> Unit
        is NetworkResponse.Loading -> LoadingDialog(isLoading = true)
        is NetworkResponse.NoInternet -> {
            InternetDialog {
                // For example, confirming a freeze left the switch true; when the no-internet
                // dialog's action runs, it flips back to false before the caller is told.
                if (selected_card_Type == 1) {
                    cardsTabVM.isFreezeDigitalCardChecked.value =
                        !cardsTabVM.isFreezeDigitalCardChecked.value
                } else {
                    cardsTabVM.isFreezePhysicalCardChecked.value =
                        !cardsTabVM.isFreezePhysicalCardChecked.value
                }
                vm.resetFreezeCardResponse()
                onNoInternet()
            }
        }

        is NetworkResponse.UnknownError -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(R.string.ok),
                positiveButtonClick = {
                    if (selected_card_Type == 1) {
                        cardsTabVM.isFreezeDigitalCardChecked.value =
                            !cardsTabVM.isFreezeDigitalCardChecked.value
                    } else {
                        cardsTabVM.isFreezePhysicalCardChecked.value =
                            !cardsTabVM.isFreezePhysicalCardChecked.value
                    }
                    vm.resetFreezeCardResponse()
                },
                desc = stringResource(value.error)
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(R.string.ok),
                positiveButtonClick = {
                    if (selected_card_Type == 1) {
                        cardsTabVM.isFreezeDigitalCardChecked.value =
                            !cardsTabVM.isFreezeDigitalCardChecked.value
                    } else {
                        cardsTabVM.isFreezePhysicalCardChecked.value =
                            !cardsTabVM.isFreezePhysicalCardChecked.value
                    }
                    vm.resetFreezeCardResponse()
                },
                desc = value.message
            )
        }

        is NetworkResponse.SessionExpired -> {
            SessionExpireDialog {
                if (selected_card_Type == 1) {
                    cardsTabVM.isFreezeDigitalCardChecked.value =
                        !cardsTabVM.isFreezeDigitalCardChecked.value
                } else {
                    cardsTabVM.isFreezePhysicalCardChecked.value =
                        !cardsTabVM.isFreezePhysicalCardChecked.value
                }
                vm.resetFreezeCardResponse()
                onSessionExpired()
            }
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(R.string.ok),
                positiveButtonClick = {
                    if (selected_card_Type == 1) {
                        cardsTabVM.isFreezeDigitalCardChecked.value =
                            !cardsTabVM.isFreezeDigitalCardChecked.value
                    } else {
                        cardsTabVM.isFreezePhysicalCardChecked.value =
                            !cardsTabVM.isFreezePhysicalCardChecked.value
                    }
                    vm.resetFreezeCardResponse()
                },
                desc = value.message
            )
        }

        else -> Unit
    }
}
