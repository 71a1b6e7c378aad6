/*
 * Builds the state for an invite-a-friend screen from navigation arguments, then sends either an
 * invite-save request or a remittance offer share request. At construction, the properties read
 * the contact list, invite status, offered fee and corridor name from the SavedStateHandle and
 * parse the JSON ones with Gson. Each request starts when a private LiveData body is set. The init
 * blocks switchMap that body into a repository call and copy every emitted NetworkResponse into a
 * StateFlow the UI reads. The UI must fill checkPhonesListing before calling inviteSaveData or
 * shareRemittanceOffer, and can reset each response flow afterwards.
 */
package com.sollalix.inviteafriend.viewmodels

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollalix.dto.request.InviteSaveRequestBody
import com.sollalix.dto.request.RemittanceShareOfferRequestBody
import com.sollalix.dto.response.CheckPhonesResponseBody
import com.sollalix.dto.response.Fee
import com.sollalix.dto.response.InviteFriendDataResponseBody
import com.sollalix.dto.response.SendInviteContactResponseBody
import com.sollalix.eventlogging.StcEvents
import com.sollalix.navigator.InviteAFriendType
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.invitefriend.InviteFriendRepository
import com.sollalix.repository.remittance.RemittanceRepository
import com.sollalix.util.CryptoHelper
import com.sollalix.util.asFlow
import com.sollalix.util.urlDecoderReplacer
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class SendInvitationVM
@Inject
constructor(
    private val inviteFriendRepository: InviteFriendRepository,
    private val remittanceRepository: RemittanceRepository,
    private val savedStateHandle: SavedStateHandle,
    mApplication: Application
) : AndroidViewModel(
    mApplication
) {

    var invitationDialog = mutableStateOf(false)

    // The "contactNumber" argument goes through CryptoHelper.decrypt and then URL decoding.
    // Because it is declared before invitedContact, initialization order makes it ready for the
    // parse below.
    private val contactString = CryptoHelper.decrypt(
        savedStateHandle.get<String>(
            "contactNumber"
        )
    ).urlDecoderReplacer()

    // Parsed once, at construction; Gson throws JsonSyntaxException if the decoded text is not
    // valid JSON.
    val invitedContact: List<CheckPhonesResponseBody.Phone> = Gson().fromJson(
        contactString,
        object : TypeToken<List<CheckPhonesResponseBody.Phone>>() {}.type
    )
    val inviteFriendDataResponseBody = mutableStateOf(
        Gson().fromJson(
            savedStateHandle.get<String>(
                "inviteFriendStatusResponse",
            ).urlDecoderReplacer(),
            InviteFriendDataResponseBody::class.java
        )
    )
    // Falls back to REMITTANCE when no "inviteFriend" argument is present.
    val inviteAFriendType = savedStateHandle.get<InviteAFriendType>("inviteFriend")
        ?: InviteAFriendType.REMITTANCE

    val offerObject = mutableStateOf(
        Gson().fromJson(
            savedStateHandle.get<String>(
                "remittanceRateOfferdObject"
            ).urlDecoderReplacer(),
            Fee::class.java
        )
    )

    val corridorName = mutableStateOf(
        savedStateHandle.get<String>(
            "corridorName"
        )
    )

    init {
        Timber.tag("invitedContact").d(invitedContact.toString())
    }

    // Holds the selected phones used by both requests: inviteSaveData sends them unchanged, and
    // shareRemittanceOffer converts them first.
    val checkPhonesListing = mutableStateOf<ArrayList<InviteSaveRequestBody.Phone>>(arrayListOf())

    var inviteSaveApiResponse: MutableStateFlow<NetworkResponse<SendInviteContactResponseBody.Phone>> =
        MutableStateFlow(
            NetworkResponse.Empty
        )
    var inviteSaveResponseBody = mutableStateOf<SendInviteContactResponseBody.Phone?>(null)
    // Each assignment triggers one inviteSaveApi call through the switchMap in the init block
    // below.
    private val _inviteSaveRequestBody = MutableLiveData<InviteSaveRequestBody>()

    var remittanceShareOffersApiResponse: MutableStateFlow<NetworkResponse<Any>> =
        MutableStateFlow(
            NetworkResponse.Empty
        )
    private val _remittanceShareOffersApiRequestBody =
        MutableLiveData<RemittanceShareOfferRequestBody?>()
    var remittanceShareOffersApiResponseBody = MutableStateFlow<Any?>(null)
    var isOfferedShared = mutableStateOf(false)

    // switchMap observes only the source for the latest request body. asFlow lets the result be
    // collected in viewModelScope, so collection ends when the ViewModel is cleared.
    init {
        viewModelScope.launch {
            _inviteSaveRequestBody.switchMap {
                inviteFriendRepository.inviteSaveApi(
                    it
                )
            }.asFlow().collect {
                inviteSaveApiResponse.value = it
            }
        }

        viewModelScope.launch {
            _remittanceShareOffersApiRequestBody.switchMap {
                // shareRemittanceOffer always assigns a non-null body, so the assertion holds for
                // requests made through it.
                remittanceRepository.remittanceShareOfferApi(
                    it!!
                )
            }.asFlow().collect {
                remittanceShareOffersApiResponse.value = it
            }
        }
    }

    fun inviteSaveData() {
        // With an empty selection nothing is sent, and inviteSaveApiResponse keeps its current
        // value.
        if (checkPhonesListing.value.isNotEmpty()) {
            _inviteSaveRequestBody.value = InviteSaveRequestBody(checkPhonesListing.value)
        }
    }

    fun resetInviteSaveResponse() {
        // Returning to Empty means a result that was already observed is not seen again as
        // current.
        inviteSaveApiResponse.value = NetworkResponse.Empty
    }

    fun shareRemittanceOffer() {
        _remittanceShareOffersApiRequestBody.value = RemittanceShareOfferRequestBody(
            offerId = offerObject.value?.id,
            phones = sharedInvitedContact()
        )
    }

    // Converts each selected phone to the remittance shape. toLong throws NumberFormatException if
    // the phone text is not an integer.
    private fun sharedInvitedContact(): java.util.ArrayList<RemittanceShareOfferRequestBody.Phone> {
        val remitList = arrayListOf<RemittanceShareOfferRequestBody.Phone>()
        checkPhonesListing.value.forEach {
            remitList.add(RemittanceShareOfferRequestBody.Phone(it.name, it.phone.toLong()))
        }
        return remitList
    }

    // REMITTANCE logs "share_exclusive_rate"; every other type logs "send_invite".
    fun performSendInviteTracking() = StcEvents.logEvent(if (inviteAFriendType == InviteAFriendType.REMITTANCE) "share_exclusive_rate" else "send_invite")

    fun resetRemittanceShareOfferApiResponse() {
        remittanceShareOffersApiResponse.value = NetworkResponse.Empty
    }
}

/**
 * Passes the nullable receiver to the imported one-argument urlDecoderReplacer, so navigation
 * arguments can be decoded in call-chain form.
 */
private fun String?.urlDecoderReplacer(): String? = urlDecoderReplacer(this)
