/*
 * Implements SavedDebitCardsRepository by wrapping each SavedDebitCardsApiService call in an
 * anonymous NetworkBoundResource. Each createCall forwards the captured request body to the
 * service, and the resource's asLiveData result goes straight back to the caller. The repository
 * keeps no state of its own beyond the injected service.
 */
package com.sollalix.repository.savedDebitCards

import androidx.lifecycle.LiveData
import com.sollalix.dto.BaseResponse
import com.sollalix.dto.request.AddEditSavedDebitCardRequestBody
import com.sollalix.dto.request.DeleteSavedDebitCardRequestBody
import com.sollalix.dto.request.GetSavedCardsRequestBody
import com.sollalix.dto.response.SavedDebitCardsListResponseBody
import com.sollalix.network.converter.NetworkBoundResource
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.network.services.SavedDebitCardsApiService
import javax.inject.Inject

/**
 * The service comes in through javax.inject constructor injection, so the dependency graph must be
 * able to provide a SavedDebitCardsApiService.
 */
class SavedDebitCardsRepositoryImpl @Inject constructor(
    private val savedDebitCardsApiService: SavedDebitCardsApiService
) :
    SavedDebitCardsRepository {

    /**
     * It is use for get user saved debit cards list.
     *
     * @return SavedDebitCardsListResponseBody
     */
    override fun savedDebitCardsList(getSavedCardsRequestBody: GetSavedCardsRequestBody): LiveData<NetworkResponse<SavedDebitCardsListResponseBody>> {
        // The first type argument is the unwrapped result, and the second is the BaseResponse
        // envelope the service emits. The class literal names the same type as the first argument,
        // here the list response body.
        return object : NetworkBoundResource<SavedDebitCardsListResponseBody, BaseResponse<SavedDebitCardsListResponseBody>>(SavedDebitCardsListResponseBody::class) {
            /**
             * Each call to savedDebitCardsList builds a new resource, so two calls with the same
             * request give two separate LiveData streams.
             */
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<SavedDebitCardsListResponseBody>>> {
                return savedDebitCardsApiService.savedDebitCardsList(getSavedCardsRequestBody)
            }
        }.asLiveData()
    }

    /**
     * It is use for delete user saved debit cards list.
     */
    override fun deleteSavedDebitCardsList(deleteSavedDebitCardRequestBody: DeleteSavedDebitCardRequestBody): LiveData<NetworkResponse<Any>> {
        // Any is the result type because no specific DTO is mapped for a delete reply. Observers
        // get the NetworkResponse outcome and an untyped body.
        return object : NetworkBoundResource<Any, BaseResponse<Any>>(Any::class) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<Any>>> {
                return savedDebitCardsApiService.deleteSavedDebitCardsList(
                    deleteSavedDebitCardRequestBody
                )
            }
        }.asLiveData()
    }

    /**
     * Unlike the list call, this resolves to a single Card, the same nested type the list response
     * body holds.
     */
    override fun addEditDebitCard(addEditSavedDebitCardRequestBody: AddEditSavedDebitCardRequestBody): LiveData<NetworkResponse<SavedDebitCardsListResponseBody.Card>> {
        return object :
            NetworkBoundResource<SavedDebitCardsListResponseBody.Card, BaseResponse<SavedDebitCardsListResponseBody.Card>>(
                SavedDebitCardsListResponseBody.Card::class
            ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<SavedDebitCardsListResponseBody.Card>>> {
                return savedDebitCardsApiService.addEditDebitCard(addEditSavedDebitCardRequestBody)
            }
        }.asLiveData()
    }

}
