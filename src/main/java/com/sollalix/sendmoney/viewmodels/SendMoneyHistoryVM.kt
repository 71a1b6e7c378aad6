/*
 * Loads a paged list of send-money transactions for a Compose screen. A pagination helper is wired
 * with callbacks: it asks the API service for a page by key and takes the next key from the
 * response. It also reports loading, errors, results and exceptions, and each of these either
 * replaces the observable state or raises a flag. Loading starts once when the view model is built
 * and again whenever the screen calls the load method.
 */
package com.sollalix.sendmoney.viewmodels

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.request.SendMoneyTransactionsRequest
import com.sollalix.network.converter.isInternetAvailable
import com.sollalix.network.services.SendMoneyApiService
import com.sollalix.repository.sendmoney.SendMoneyRepository
import com.sollalix.sendmoney.data.SendMoneyTransactionsPagination
import javax.inject.Inject
import kotlinx.coroutines.launch

class SendMoneyHistoryVM @Inject constructor(
    val sendMoneyRepository: SendMoneyRepository,
    private val sendMoneyApiService: SendMoneyApiService,
    private val mApplication : Application

) : ViewModel() {



    /**
     * Reassigned as a whole through copy so that Compose sees each change.
     */
    var state by mutableStateOf(
            ScreenState()
    )

    var onNoInternet by mutableStateOf(false)

    var onSessionExpired by mutableStateOf(false)

    /**
     * The initial key is read once here, so it is 1. For example, a response with next=2 and 10
     * items appends them, sets page to 2 and leaves endReached false. A missing next maps to key
     * 0, which marks the end.
     */
    private val pagination = SendMoneyTransactionsPagination<Int>(
        initialKey = state.page,

        onLoadUpdated = {
            state = state.copy(isLoading = it)
        },
        onRequest = {
            sendMoneyApiService.getTransactions(
                SendMoneyTransactionsRequest(
                    page = it
                )
            )
        },
        getNextKey = {
            it?.next ?:0
        },
        onError = {
             state = state.copy(error = it?.localizedMessage)
        },
        onSuccess = { items, newKey ->
            state = state.copy(
                items = state.items + items,
                endReached = items.isEmpty() || newKey == 0,
                page = newKey,

            )
        },
        exception = {

            // With a connection the failure is treated as an expired session
            if(isInternetAvailable(mApplication)){
                onSessionExpired=true
            }else{
                onNoInternet=true
            }

        },



    )



    init {
        getTransactions()
    }

    fun getTransactions() {
        viewModelScope.launch {
            pagination.loadNextItems()
        }
    }
}
