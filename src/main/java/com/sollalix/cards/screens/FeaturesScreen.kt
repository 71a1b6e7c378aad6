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
import com.sollalix.util.selected_card_Type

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
    val featuresVM = hiltViewModel<FeaturesVM>()
    featuresVM.getCardRules(cardType)
    val apiCardRulePhysical = featuresVM.cardRulesApiResponsePhysical.collectAsState()
    val apiCardRuleDigital = featuresVM.cardRulesApiResponseDigital.collectAsState()
    val setCardRuleApiResponse = featuresVM.setCardRuleApiResponse.collectAsState()
    val getFreezeCardApiResponse = featuresVM.freezeCardApiResponse.collectAsState()
    // A cardType of 1 selects the digital list. Every other value is treated as physical.
    val featuresList = if (cardType == 1) digitalFeatureList() else physicalFeatureList()
    // remember keeps the same holder across recompositions. Its starting empty list is replaced
    // straight away below.
    val groupList: MutableState<List<CardRulesResponse.Groups>> = remember {
        mutableStateOf(listOf())
    }
    // This is reassigned on every recomposition, so the lists cached in cardsTabVM are the real
    // source. The remembered holder only carries the value between the listeners and the UI.
    groupList.value =
        if (cardType == 1)
            cardsTabVM.groupsListForDigitalCard
        else
            cardsTabVM.groupsListForPhysicalCard

    CardRulesResponseListenerDigital(apiCardRuleDigital, featuresVM, onResponse = {
        cardsTabVM.groupsListForDigitalCard = it?.groupSettings ?: listOf()
        groupList.value = cardsTabVM.groupsListForDigitalCard
        featuresVM.featureScreenShowLoader = false
    }, onSessionExpired, onNoInternet)
    CardRulesResponseListenerPhysical(apiCardRulePhysical, featuresVM, onResponse = {
        cardsTabVM.groupsListForPhysicalCard = it?.groupSettings ?: listOf()
        groupList.value = cardsTabVM.groupsListForPhysicalCard
        featuresVM.featureScreenShowLoader = false
    }, onSessionExpired, onNoInternet)
    // This depends on selectedGroupRule still being set when the request succeeds. The disable
    // dialog's positive button keeps it, and only the result dialogs clear it.
    SetCardRulesResponseListener(setCardRuleApiResponse, featuresVM, onResponse = {
        val selectedGroup = featuresVM.selectedGroupRule
        if (selectedGroup != null) {
            // The list is picked by the global selected_card_Type, not by the cardType parameter.
            // Both must agree, or the other card's group list is the one that gets updated.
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
            // mapped == 0 leads to the "disabled" success dialog. Any other value leads to the
            // "enabled" one.
            if (selectedGroup.mapped == 0)
                featuresVM.showGroupSuccessDisabledDialog = true
            else
                featuresVM.isGroupRuleEnable = true
        }
    }, onSessionExpired, onNoInternet)
    FreezeCardResponseListener(
        getFreezeCardApiResponse, featuresVM, {
            featuresVM.setFreezeCardResponse(it)
            // A status of "S" marks a successful freeze or unfreeze. Any other status, including
            // an empty one, goes down the reactivate path.
            if (it.status == "S") {
                featuresVM.setConfirmedFreezeAccount(true)
            } else {
                featuresVM.setReactivateFreezeAccount(true)
            }
        }, onSessionExpired, onNoInternet, cardsTabVM
    )
    if (featuresVM.showGroupDisableDialog.value) {
        val groupTitle: String
        val groupDesc: String
        // For international transactions the first format argument is a fixed description string.
        // For every other rule type the group name fills both slots.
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
        CustomDialogBox(
            type = CustomDialogTypes.WARNING_DIALOG,
            message = groupTitle,
            positiveBtnString = stringResource(R.string.disable),
            positiveBtnClick = {
                featuresVM.showGroupDisableDialog.value = false
                featuresVM.selectedGroupRule?.let {
                    featuresVM.setCardRuleData(selectedRule = it)
                }
            },
            desc = groupDesc,
            negativeBtnString = stringResource(R.string.cancel),
            negativeBtnClick = {
                featuresVM.showGroupDisableDialog.value = false
                featuresVM.selectedGroupRule = null
            }
        )
    }
    if (featuresVM.showGroupSuccessDisabledDialog) {
        val groupTitle: String
        val groupDesc: String
        // Only international transactions and ATM withdrawals get their own text. Every other rule
        // type falls into the last branch and is logged as an online-transaction event.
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
                // This is called from the composition body while the dialog is shown, not from a
                // click handler.
                featuresVM.logDisableInternationalCardTransactionSuccessEventsAndUserProperties()
            }

            GroupRuleType.ATM_WITHDRAW -> {
                groupTitle =
                    stringResource(
                        R.string.group_rule_disabled,
                        featuresVM.selectedGroupRule?.name ?: ""
                    )
                groupDesc = stringResource(R.string.atm_withdraws_disabled_desc)
                featuresVM.logDisableATMCardWithdrawalsSuccessEventsAndUserProperties()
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
                featuresVM.logDisableOnlineCardTransactionSuccessEventsAndUserProperties()
            }
        }

        CustomDialogBox(
            type = CustomDialogTypes.SUCCESS_DIALOG,
            message = groupTitle,
            positiveBtnString = stringResource(com.sollalix.commonui.R.string.ok),
            positiveBtnClick = {
                featuresVM.showGroupSuccessDisabledDialog = false
                featuresVM.selectedGroupRule = null
            },
            desc = groupDesc,
        )
    }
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
        CustomDialogBox(
            type = CustomDialogTypes.SUCCESS_DIALOG,
            message = groupTitle,
            positiveBtnString = stringResource(com.sollalix.commonui.R.string.ok),
            positiveBtnClick = {
                featuresVM.selectedGroupRule = null
                featuresVM.isGroupRuleEnable = false
            },
            desc = groupDesc
        )
    }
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
                    contentDescription = (R.drawable.feature_offer).toString(),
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
                        featuresList.forEach {
                            FeatureCard(
                                data = it,
                                onItemClick = { featureData ->
                                    when (featureData.featureItem) {
                                        // The item's title is passed along, so the caller receives
                                        // whichever label the digital or physical list supplied.
                                        FeatureItem.RequestAReplacement -> onReportStolenClick(featureData.title)
                                        FeatureItem.PinSettings -> onPinSettingClick()
                                        else -> Unit
                                    }
                                },
                                isFreezeCardChecked = if (cardType == 1) cardsTabVM.isFreezeDigitalCardChecked else (cardsTabVM.isFreezePhysicalCardChecked),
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
                // This one flag is shared by the physical, digital and set-rule listeners.
                // Whichever request emitted last decides whether the spinner replaces the group
                // list.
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
                        groupList.value.forEach { item ->
                            CardGroupRuleItem(
                                groups = item,
                                isChecked = item.mapped == 0,
                            ) {
                                // An enabled group needs confirmation first and is only sent from
                                // the dialog's positive button. A disabled group is sent at once,
                                // with no dialog.
                                if (it.enable) {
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

private fun digitalFeatureList(): List<FeatureListData> {
    return listOf(
        FeatureListData(R.drawable.ic_freeze, R.string.freeze_card, FeatureItem.FreezeUnfreezeCard),
        FeatureListData(R.drawable.ic_icon_report, R.string.request_replacement, FeatureItem.RequestAReplacement)
    )
}

/**
 * The physical card has a third item, PIN settings, and labels the replacement entry with
 * R.string.report instead of request_replacement.
 */
private fun physicalFeatureList(): List<FeatureListData> {
    return listOf(
        FeatureListData(R.drawable.ic_freeze, R.string.freeze_card, FeatureItem.FreezeUnfreezeCard),
        FeatureListData(R.drawable.ic_icon_report, R.string.report, FeatureItem.RequestAReplacement),
        FeatureListData(com.sollalix.commonui.R.drawable.ic_view_pin, R.string.pin_settings, FeatureItem.PinSettings)
    )
}

@Composable
private fun CardRulesResponseListenerPhysical(
    apiRule: State<NetworkResponse<CardRulesResponse>>,
    featuresVM: FeaturesVM,
    onResponse: (response: CardRulesResponse?) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    // A null value skips the whole block, and a status outside the three handled ones does
    // nothing.
    if (apiRule.value != null) {
        val data = apiRule.value
        when (data?.apiStatus) {

            ApiStatus.LOADING -> {
                // The key is the flow object itself, which never changes, so this effect runs once
                // each time the LOADING branch enters composition. Another emission with the same
                // status does not run it again. Leaving the branch and coming back does.
                LaunchedEffect(key1 = featuresVM.cardRulesApiResponsePhysical) {
                    featuresVM.featureScreenShowLoader = true
                }
            }

            ApiStatus.ERROR -> {
                LaunchedEffect(key1 = featuresVM.cardRulesApiResponsePhysical) {
                    featuresVM.featureScreenShowLoader = false
                    // Error code 1107 goes to onSessionExpired and the no-internet code goes to
                    // onNoInternet. Any other error only hides the loader and shows nothing.
                    when {
                        data.errorCode == "1107" -> {
                            onSessionExpired()
                        }

                        data.errorCode == NO_INTERNET_ERROR_CODE -> {
                            onNoInternet()
                        }
                    }
                }
            }

            ApiStatus.SUCCESS -> {
                // onResponse fires once per entry into the SUCCESS branch. New data that arrives
                // while the status stays SUCCESS is not delivered until some other status has been
                // seen in between.
                LaunchedEffect(key1 = featuresVM.cardRulesApiResponsePhysical) {
                    onResponse(data.data)
                }
            }

            else -> Unit
        }
    }
}

@Composable
private fun CardRulesResponseListenerDigital(
    apiRule: State<NetworkResponse<CardRulesResponse>>,
    featuresVM: FeaturesVM,
    onResponse: (response: CardRulesResponse?) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    if (apiRule.value != null) {
        val data = apiRule.value
        when (data?.apiStatus) {
            ApiStatus.LOADING -> {
                LaunchedEffect(key1 = featuresVM.cardRulesApiResponseDigital) {
                    featuresVM.featureScreenShowLoader = true
                }
            }

            ApiStatus.ERROR -> {
                LaunchedEffect(key1 = featuresVM.cardRulesApiResponseDigital) {
                    featuresVM.featureScreenShowLoader = false
                    when {
                        data.errorCode == "1107" -> {
                            onSessionExpired()
                        }

                        data.errorCode == NO_INTERNET_ERROR_CODE -> {
                            onNoInternet()
                        }
                    }
                }
            }

            ApiStatus.SUCCESS -> {
                LaunchedEffect(key1 = featuresVM.cardRulesApiResponseDigital) {
                    onResponse(data.data)
                }
            }

            else -> Unit
        }
    }
}

@Composable
private fun SetCardRulesResponseListener(
    apiRule: State<NetworkResponse<Any?>>,
    featuresVM: FeaturesVM,
    onResponse: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    if (apiRule.value != null) {
        val data = apiRule.value
        when (data?.apiStatus) {

            ApiStatus.LOADING -> {
                LaunchedEffect(key1 = featuresVM.setCardRuleApiResponse) {
                    featuresVM.featureScreenShowLoader = true
                }
            }

            ApiStatus.ERROR -> {
                LaunchedEffect(key1 = featuresVM.setCardRuleApiResponse) {
                    featuresVM.featureScreenShowLoader = false
                    when {
                        data.errorCode == "1107" -> {
                            onSessionExpired()
                        }

                        data.errorCode == NO_INTERNET_ERROR_CODE -> {
                            onNoInternet()
                        }
                    }
               }
            }

            ApiStatus.SUCCESS -> {
                LaunchedEffect(key1 = featuresVM.setCardRuleApiResponse) {
                    onResponse()
                }
            }

            else -> Unit
        }
    }
}

@Composable
private fun FreezeCardResponseListener(
    apiRule: State<NetworkResponse<FreezeCardResponseBody>?>,
    featuresVM: FeaturesVM?,
    onResponse: (response: FreezeCardResponseBody) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    cardsViewModel: CardsTabVM
) {
    // featuresVM is nullable here. With null, only the callbacks and the cardsViewModel switch
    // reset take effect.
    if (apiRule.value != null) {
        val data = apiRule.value
        when (data?.apiStatus) {

            ApiStatus.LOADING -> {
                LaunchedEffect(key1 = featuresVM?.freezeCardApiResponse) {
                    featuresVM?.setShowFreezeLoader(true)
                }
            }

            ApiStatus.ERROR -> {
                LaunchedEffect(key1 = featuresVM?.freezeCardApiResponse) {
                    featuresVM?.setShowFreezeLoader(false)
                    when {
                        data.errorCode == "1107" -> {
                            onSessionExpired()
                        }

                        data.errorCode == NO_INTERNET_ERROR_CODE -> {
                            onNoInternet()
                        }

                        else -> {
                            // Any other failure resets the freeze switch of the selected card type
                            // to off, then shows the fail dialog. Session and network errors leave
                            // the switch as it is.
                            if (selected_card_Type == IpmCardType.VIRTUAL_CARD.value) {
                                cardsViewModel.isFreezeDigitalCardChecked.value = false
                            } else {
                                cardsViewModel.isFreezePhysicalCardChecked.value = false
                            }
                            featuresVM?.setShowFreezeFailDialog(true)
                        }
                    }
                }
            }

            ApiStatus.SUCCESS -> {
                LaunchedEffect(key1 = featuresVM?.freezeCardApiResponse) {
                    // The loader is hidden first. The response is then handed to onResponse, which
                    // stores it and sets the confirmed or reactivate flag. Only after that is the
                    // dialog chosen by the same status.
                    featuresVM?.setShowFreezeLoader(false)
                    onResponse(data.data!!)
                    if (data.data.status!! == "S") {
                        featuresVM?.setShowFreezeSuccessDialog(true)
                    } else {
                        featuresVM?.setShowFreezeFailDialog(true)
                    }
                }
            }

            else -> null
        }
    }
}
