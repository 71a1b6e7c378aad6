/*
 * Builds a card-replacement request from the selected reason and the inherited cardType, sends it
 * through CardsRepository and exposes the result to the UI as a StateFlow. Calling
 * fetchReportStolenCardDetails sets the LiveData request body. The switchMap started in init turns
 * that body into a repository call and copies each response into reportStolenCardApiResponse.
 * resetReportStolenCardResponse puts that flow back to Empty. The Compose flags drive the button
 * and the dialogs, and the analytics call reads the replacementType left by the last fetch.
 */
package com.sollalix.cards.viewmodels

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.cards.R
import com.sollalix.cards.data.ReportStolenCardData
import com.sollalix.cards.repository.ReportStolenCardRepository
import com.sollalix.dto.request.ReportStolenRequestBody
import com.sollalix.eventlogging.ReplaceCard
import com.sollalix.eventlogging.StcEvents
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.cards.CardsRepository
import com.sollalix.util.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ReportStolenVM @Inject constructor(
    internal val cardsRepository: CardsRepository,
    private val reportStolenCardRepository: ReportStolenCardRepository,
    savedStateHandle: SavedStateHandle,
    private val mApplication: Application,
) : CardsBaseVM(mApplication, savedStateHandle) {
    val currentSelectedItem = mutableStateOf<ReportStolenCardData?>(null)

    var enableContinueButton by mutableStateOf(false)

    /**
     * Starts at Empty and then holds the latest response from the repository for the current
     * request body.
     */
    var reportStolenCardApiResponse = MutableStateFlow<NetworkResponse<Any>>(NetworkResponse.Empty)

    private val _reportStolenCardRequestBody = MutableLiveData<ReportStolenRequestBody>()

    var isWarningDialogVisible by mutableStateOf(false)
    var isDigitalCardSuccessDialogVisible by mutableStateOf(false)
    var isPhysicalCardDialogVisible by mutableStateOf(false)
    var isFailureDialogVisible by mutableStateOf(false)

    // 1 = lost, 2 = stolen, 3 = damaged or replacement
    var replacementType by mutableStateOf(-1)

    init {
        // Runs for the life of viewModelScope. Because of switchMap, each new request body
        // switches to a new repository LiveData, so only the latest request's responses reach the
        // flow.
        viewModelScope.launch {
            _reportStolenCardRequestBody.switchMap {
                cardsRepository.reportStolen(it)
            }.asFlow().collect {
                reportStolenCardApiResponse.value = it
            }
        }
    }

    /**
     * For card type 2, the selected title is compared with the localized strings. Lost gives 1
     * with empty notes, stolen gives 2 with empty notes, and anything else gives 3 with notes
     * "Damaged". Any other card type always sends 3 with notes "Replacement"; for example,
     * cardType 1 gives reason 3 and notes "Replacement".
     */
    fun fetchReportStolenCardDetails() {
        var reason = ""
        when (cardType) {
            2 -> {
                // With no selection the title is null and matches neither string, so it falls
                // through to 3.
                replacementType = if (currentSelectedItem.value?.title == mApplication.getString(R.string.lost)) 1
                else if (currentSelectedItem.value?.title == mApplication.getString(R.string.stolen))
                    2
                else
                    3

                reason = if (replacementType == 3) {
                    "Damaged"
                } else {
                    ""
                }
            }
            else -> {
                replacementType = 3
                reason= "Replacement"
            }
        }

        // Setting the value is what starts the network call through the switchMap in init.
        // LiveData.setValue must run on the main thread.
        _reportStolenCardRequestBody.value = ReportStolenRequestBody(
            cardType = cardType,
            notes = reason,
            reason = replacementType
        )
    }

    fun resetReportStolenCardResponse() {
        // Clears the last response so collectors do not react to a stale success or failure again.
        reportStolenCardApiResponse.value = NetworkResponse.Empty
    }

    fun getCardItems(): List<ReportStolenCardData> {
        return reportStolenCardRepository.getCardItems()
    }

    fun logSuccessEventsAndUserProperties() {
        // Uses the same mapping as the fetch. Code 3 is logged as Damaged only for card type 2,
        // and the -1 left before any fetch also lands in the else branch.
        val reason = when (replacementType) {
            1 -> ReplaceCard.Lost.value
            2 -> ReplaceCard.Stolen.value
            else -> if (cardType == 2) {
                ReplaceCard.Damaged.value
            } else {
                ReplaceCard.Replacement.value
            }
        }
        StcEvents.logEvent("requested_card_replacement", bundleOf("reason" to reason), "uy6a95")
    }
}
