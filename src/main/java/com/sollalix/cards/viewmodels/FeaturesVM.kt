/*
 * Holds the state behind a card features screen: it fetches card rules separately for two card
 * types, toggles a rule group on or off, freezes or reactivates a card, and logs analytics for
 * each successful change. Each action method builds a request body and posts it to a private
 * LiveData. The init block turns each LiveData through switchMap into a repository call and copies
 * every result into a public state flow. The UI reads those flows, handles the result, then calls
 * the matching reset method to put the flow back to Empty. Compose state fields carry dialog and
 * loader flags plus the chosen card type, status and group between the UI and these methods.
 */
package com.sollalix.cards.viewmodels

import android.app.Application
import android.os.Bundle
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.request.CardTypeRequestBody
import com.sollalix.dto.request.FreezeCardRequestBody
import com.sollalix.dto.request.SetCardRuleRequestBody
import com.sollalix.dto.response.CardRulesResponse
import com.sollalix.dto.response.CardRulesResponse.Groups
import com.sollalix.dto.response.FreezeCardResponseBody
import com.sollalix.eventlogging.PropertyBoolean
import com.sollalix.eventlogging.StcEvents
import com.sollalix.eventlogging.UserProperties
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.cards.CardsRepository
import com.sollalix.util.HashUtils
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.asFlow
import com.sollalix.util.selected_card_Type
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The repository is the only source of network results, and the Application is passed through to
 * AndroidViewModel.
 */
class FeaturesVM @Inject constructor(private val cardsRepository: CardsRepository, mApplication: Application) :
    AndroidViewModel(mApplication) {
    /**
     * Unlike the delegated fields below, this is the MutableState object itself, so callers read
     * and write it through its value.
     */
    var showGroupDisableDialog = mutableStateOf(false)

    var featureScreenShowLoader by mutableStateOf(false)

    /**
     * Set once a digital (card type 1) or physical (any other type) rules fetch has been started
     * by getCardRules, which uses them to decide whether to fetch at all.
     */
    private var calledForFirstTimeForDigitalCard by mutableStateOf(false)
    private var calledForFirstTimeForPhysicalCard by mutableStateOf(false)
    var showGroupSuccessDisabledDialog by mutableStateOf(false)
    var isFreezeAccountEnabled by mutableStateOf(false)
    var isConfirmedFreezeAccount by mutableStateOf(false)
    var isFreezeAccountReactivated by mutableStateOf(false)
    var isReactivateFreezeAccount by mutableStateOf(false)
    var isGroupRuleEnable by mutableStateOf(false)
    /**
     * Stays -1 until getCardRules stores a type, so fetches made before that send 2, and the
     * analytics bundles report "-1".
     */
    var cardType by mutableStateOf(-1)
    /**
     * Overwritten by freezeUnFreezeCard with the status it sends, so it names the last freeze or
     * unfreeze request.
     */
    var selectedCardStatus by mutableStateOf("S")
    var selectedGroupRuleId by mutableStateOf("")
    var selectedGroupRule: Groups? by mutableStateOf(null)

    /**
     * Starts as Empty and returns to Empty through resetCardRulesResponsePhysical, so an old
     * result is not handled twice.
     */
    var cardRulesApiResponsePhysical: MutableStateFlow<NetworkResponse<CardRulesResponse>> =
        MutableStateFlow(NetworkResponse.Empty)
    private val _cardRulesRequestBodyPhysical = MutableLiveData<CardTypeRequestBody>()

    var cardRulesApiResponseDigital: MutableStateFlow<NetworkResponse<CardRulesResponse>> =
        MutableStateFlow(NetworkResponse.Empty)
    private val _cardRulesRequestBodyDigital = MutableLiveData<CardTypeRequestBody>()

    var setCardRuleApiResponse: MutableStateFlow<NetworkResponse<Any>> =
        MutableStateFlow(NetworkResponse.Empty)
    private val _setCardRuleRequestBody = MutableLiveData<SetCardRuleRequestBody>()

    var freezeCardResponse by mutableStateOf<FreezeCardResponseBody?>(null)
    var freezeCardApiResponse: MutableStateFlow<NetworkResponse<FreezeCardResponseBody>> =
        MutableStateFlow(NetworkResponse.Empty)

    private val _freezeCardRequestBody = MutableLiveData<FreezeCardRequestBody>()

    // Each request body posted to a LiveData triggers the matching repository call,
    // and its results are published to the corresponding state flow.
    init {
        // The four collectors run for the lifetime of viewModelScope, so a request posted at any
        // time after construction reaches the repository. With switchMap, each newly posted body
        // replaces the previous repository source, and only the newest request feeds the flow.
        viewModelScope.launch {
            _setCardRuleRequestBody.switchMap {
                // The body is force-unwrapped, so a null posted to this LiveData would throw here.
                cardsRepository.setCardRule(it!!)
            }.asFlow().collect {
                setCardRuleApiResponse.value = it
                // Only a Success result is logged; every result, including failures, is still
                // published above.
                if (it is NetworkResponse.Success) {
                    Timber.v("group rule ids success", it.body.toString())
                }
            }
        }
        viewModelScope.launch {
            // Physical and digital rules use separate LiveData and flows, so a result for one type
            // never overwrites the other.
            _cardRulesRequestBodyPhysical.switchMap {
                cardsRepository.getCardRule(it!!)
            }.asFlow().collect {
                cardRulesApiResponsePhysical.value = it
            }
        }
        viewModelScope.launch {
            _cardRulesRequestBodyDigital.switchMap {
                cardsRepository.getCardRule(it!!)
            }.asFlow().collect {
                cardRulesApiResponseDigital.value = it
            }
        }
        viewModelScope.launch {
            _freezeCardRequestBody.switchMap {
                cardsRepository.freezeUnFreezeStatusCard(it!!)
            }.asFlow().collect {
                freezeCardApiResponse.value = it
            }
        }
    }




    /**
     * Any cardType other than 1 sends 2, so the default -1 becomes 2, and cardType 5 also becomes
     * 2.
     */
    fun fetchCardRulesDigital() {
        _cardRulesRequestBodyDigital.value = CardTypeRequestBody(
            cardType = if (cardType == 1) 1 else 2
        )
    }

    /**
     * Call after handling a digital result so the collector sees Empty until the next fetch
     * finishes.
     */
    fun resetCardRulesResponseDigital() {
        cardRulesApiResponseDigital.value = NetworkResponse.Empty
    }

    /**
     * Uses the same 1-or-2 mapping as fetchCardRulesDigital but feeds the physical flow.
     */
    fun fetchCardRulesPhysical() {
        _cardRulesRequestBodyPhysical.value = CardTypeRequestBody(
            cardType = if (cardType == 1) 1 else 2
        )
    }

    fun resetCardRulesResponsePhysical() {
        cardRulesApiResponsePhysical.value = NetworkResponse.Empty
    }


    /**
     * groupId comes from selectedGroupRuleId, not from the argument, so that field must be set to
     * the chosen group before this call. Subtraction binds before ==, so isEnable is (1 - mapped)
     * == 0. If mapped is 1, 1 - 1 = 0 and isEnable is true. If mapped is 0, 1 - 0 = 1 and isEnable
     * is false.
     */
    fun setCardRuleData(selectedGroupRule: Groups) {
        _setCardRuleRequestBody.value = SetCardRuleRequestBody(
            cardType = selected_card_Type,
            groupId = selectedGroupRuleId,
            groupName = selectedGroupRule.name,
            isEnable = 1 - selectedGroupRule.mapped == 0
        )
    }

    fun resetSetCardRuleResponse() {
        setCardRuleApiResponse.value = NetworkResponse.Empty
    }


    /**
     * The status is stored before the request is posted, so selectedCardStatus already holds it
     * when the response arrives.
     */
    fun freezeUnFreezeCard(cardStatus: String) {
        selectedCardStatus = cardStatus
        _freezeCardRequestBody.value = FreezeCardRequestBody(
            cardType = selected_card_Type, status = cardStatus
        )
    }

    fun resetFreezeCardResponse() {
        freezeCardApiResponse.value = NetworkResponse.Empty
    }

    /**
     * Builds a new list with the mapped value flipped by 1 - mapped on every element whose id
     * equals the selected group's id. With mapped 0 this gives 1, and with 1 it gives 0. Other
     * elements are reused unchanged, and if no id matches the result equals the input.
     */
    fun updateGroupItem(
        selectedGroupRule: Groups, groupsList: List<Groups>
    ): List<Groups> = groupsList.map {
        if (it.id == selectedGroupRule.id) {
            // copy leaves the original element untouched, so a list the UI already holds is not
            // mutated.
            it.copy(
                mapped = 1 - selectedGroupRule.mapped
            )
        } else it
    }

    /**
     * The call proceeds while at least one of the two first-call flags is false. For example,
     * getCardRules(1) twice in a row fetches digital rules both times, because the physical flag
     * is still false. Once both types have been fetched, every later call does nothing.
     */
    fun getCardRules(card_Type: Int) {
        // Checked before cardType is assigned, so a skipped call leaves cardType at its earlier
        // value.
        if ((!calledForFirstTimeForDigitalCard).or(!calledForFirstTimeForPhysicalCard)) {
            cardType = card_Type
            if (card_Type == 1) {
                calledForFirstTimeForDigitalCard = true
                fetchCardRulesDigital()
            } else {
                calledForFirstTimeForPhysicalCard = true
                fetchCardRulesPhysical()
            }
        }
    }

    /**
     * Sends the event with a bundle built from cardType and sets the hashed phone and email
     * properties only when their stored values are non-empty. It then marks card_disabled true.
     * The other logging methods below follow the same three steps and differ only in event name,
     * property and value.
     */
    fun logFreezeCardSuccessEventsAndUserProperties() {
        val bundle = Bundle().apply {
            putString("Card_type", cardType.toString())
            putString("Card_name", cardType.toString())
        }
        StcEvents.logEvent("freeze_card", bundle, "q2c1of")

        // Only a SHA-256 digest of the stored value is sent, never the raw text.
        val user_msisdn = PreferencesUtil.getStringValue("USER_MSISDN")
        if(!user_msisdn.isNullOrEmpty()) {
            StcEvents.setUserProperty(UserProperties.hashed_user_phone_number, HashUtils.sha256(user_msisdn))
        }
        val user_email = PreferencesUtil.getStringValue("USER_EMAIL")
        if(!user_email.isNullOrEmpty()) {
            StcEvents.setUserProperty(UserProperties.hashed_user_email, HashUtils.sha256(user_email))
        }
        StcEvents.setUserProperty(UserProperties.card_disabled, PropertyBoolean.True.value)
    }

    /**
     * Sets card_disabled back to false, the reverse of the freeze logging above.
     */
    fun logReactivateCardSuccessEventsAndUserProperties() {
        val bundle = Bundle().apply {
            putString("Card_type", cardType.toString())
            putString("Card_name", cardType.toString())
        }
        StcEvents.logEvent("re-activate_card", bundle, "iaq0p4")

        val user_msisdn = PreferencesUtil.getStringValue("USER_MSISDN")
        if(!user_msisdn.isNullOrEmpty()) {
            StcEvents.setUserProperty(UserProperties.hashed_user_phone_number, HashUtils.sha256(user_msisdn))
        }
        val user_email = PreferencesUtil.getStringValue("USER_EMAIL")
        if(!user_email.isNullOrEmpty()) {
            StcEvents.setUserProperty(UserProperties.hashed_user_email, HashUtils.sha256(user_email))
        }
        StcEvents.setUserProperty(UserProperties.card_disabled, PropertyBoolean.False.value)
    }

    /**
     * Marks disabled_online_card_transactions true.
     */
    fun logDisableOnlineCardTransactionSuccessEventsAndUserProperties() {
        val bundle = Bundle().apply {
            putString("Card_type", cardType.toString())
            putString("Card_name", cardType.toString())
        }
        StcEvents.logEvent("disabled_online_card_transactions", bundle, "e463qt")

        val user_msisdn = PreferencesUtil.getStringValue("USER_MSISDN")
        if(!user_msisdn.isNullOrEmpty()) {
            StcEvents.setUserProperty(UserProperties.hashed_user_phone_number, HashUtils.sha256(user_msisdn))
        }
        val user_email = PreferencesUtil.getStringValue("USER_EMAIL")
        if(!user_email.isNullOrEmpty()) {
            StcEvents.setUserProperty(UserProperties.hashed_user_email, HashUtils.sha256(user_email))
        }
        StcEvents.setUserProperty(UserProperties.disabled_online_card_transactions, PropertyBoolean.True.value)
    }

    /**
     * Marks disabled_international_card_transactions true.
     */
    fun logDisableInternationalCardTransactionSuccessEventsAndUserProperties() {
        val bundle = Bundle().apply {
            putString("Card_type", cardType.toString())
            putString("Card_name", cardType.toString())
        }
        StcEvents.logEvent("disabled_international_card_transactions", bundle, "lpcsfk")

        val user_msisdn = PreferencesUtil.getStringValue("USER_MSISDN")
        if(!user_msisdn.isNullOrEmpty()) {
            StcEvents.setUserProperty(UserProperties.hashed_user_phone_number, HashUtils.sha256(user_msisdn))
        }
        val user_email = PreferencesUtil.getStringValue("USER_EMAIL")
        if(!user_email.isNullOrEmpty()) {
            StcEvents.setUserProperty(UserProperties.hashed_user_email, HashUtils.sha256(user_email))
        }
        StcEvents.setUserProperty(UserProperties.disabled_international_card_transactions, PropertyBoolean.True.value)
    }

    /**
     * Marks disabled_atm_withdrawals true.
     */
    fun logDisableATMCardWithdrawalsSuccessEventsAndUserProperties() {
        val bundle = Bundle().apply {
            putString("Card_type", cardType.toString())
            putString("Card_name", cardType.toString())
        }
        StcEvents.logEvent("disabled_atm_card_withdrawals", bundle, "y16ipo")

        val user_msisdn = PreferencesUtil.getStringValue("USER_MSISDN")
        if(!user_msisdn.isNullOrEmpty()) {
            StcEvents.setUserProperty(UserProperties.hashed_user_phone_number, HashUtils.sha256(user_msisdn))
        }
        val user_email = PreferencesUtil.getStringValue("USER_EMAIL")
        if(!user_email.isNullOrEmpty()) {
            StcEvents.setUserProperty(UserProperties.hashed_user_email, HashUtils.sha256(user_email))
        }
        StcEvents.setUserProperty(UserProperties.disabled_atm_withdrawals, PropertyBoolean.True.value)
    }

    /**
     * Clears the property set by logDisableOnlineCardTransactionSuccessEventsAndUserProperties by
     * writing false to it.
     */
    fun logReactivatesOnlineCardTransactionsSuccessEventsAndUserProperties() {
        val bundle = Bundle().apply {
            putString("Card_type", cardType.toString())
            putString("Card_name", cardType.toString())
        }
        StcEvents.logEvent("reactivates_online_card_transactions", bundle, "i9dga5")

        val user_msisdn = PreferencesUtil.getStringValue("USER_MSISDN")
        if(!user_msisdn.isNullOrEmpty()) {
            StcEvents.setUserProperty(UserProperties.hashed_user_phone_number, HashUtils.sha256(user_msisdn))
        }
        val user_email = PreferencesUtil.getStringValue("USER_EMAIL")
        if(!user_email.isNullOrEmpty()) {
            StcEvents.setUserProperty(UserProperties.hashed_user_email, HashUtils.sha256(user_email))
        }
        StcEvents.setUserProperty(UserProperties.disabled_online_card_transactions, PropertyBoolean.False.value)
    }

    /**
     * Writes false to disabled_international_card_transactions, the property its disable
     * counterpart sets to true.
     */
    fun logReactivatesInternationalCardTransactionsSuccessEventsAndUserProperties() {
        val bundle = Bundle().apply {
            putString("Card_type", cardType.toString())
            putString("Card_name", cardType.toString())
        }
        StcEvents.logEvent("reactivates_international_card_transactions", bundle, "j2lro2")

        val user_msisdn = PreferencesUtil.getStringValue("USER_MSISDN")
        if(!user_msisdn.isNullOrEmpty()) {
            StcEvents.setUserProperty(UserProperties.hashed_user_phone_number, HashUtils.sha256(user_msisdn))
        }
        val user_email = PreferencesUtil.getStringValue("USER_EMAIL")
        if(!user_email.isNullOrEmpty()) {
            StcEvents.setUserProperty(UserProperties.hashed_user_email, HashUtils.sha256(user_email))
        }
        StcEvents.setUserProperty(UserProperties.disabled_international_card_transactions, PropertyBoolean.False.value)
    }

    /**
     * Writes false to disabled_atm_withdrawals, the property its disable counterpart sets to true.
     */
    fun logReactivatesATMCardWithdrawalsSuccessEventsAndUserProperties() {
        val bundle = Bundle().apply {
            putString("Card_type", cardType.toString())
            putString("Card_name", cardType.toString())
        }
        StcEvents.logEvent("reactivates_atm_card_withdrawals", bundle, "cam5p9")

        val user_msisdn = PreferencesUtil.getStringValue("USER_MSISDN")
        if(!user_msisdn.isNullOrEmpty()) {
            StcEvents.setUserProperty(UserProperties.hashed_user_phone_number, HashUtils.sha256(user_msisdn))
        }
        val user_email = PreferencesUtil.getStringValue("USER_EMAIL")
        if(!user_email.isNullOrEmpty()) {
            StcEvents.setUserProperty(UserProperties.hashed_user_email, HashUtils.sha256(user_email))
        }
        StcEvents.setUserProperty(UserProperties.disabled_atm_withdrawals, PropertyBoolean.False.value)
    }

}
