package com.sollalix.repository.savedDebitCards

import androidx.lifecycle.LiveData
import com.sollalix.dto.request.AddEditSavedDebitCardRequestBody
import com.sollalix.dto.request.DeleteSavedDebitCardRequestBody
import com.sollalix.dto.request.GetSavedCardsRequestBody
import com.sollalix.dto.response.SavedDebitCardsListResponseBody
import com.sollalix.network.converter.NetworkResponse

/**
 * Every call returns a LiveData of NetworkResponse that callers observe instead of getting a value
 * back. Delete yields untyped Any, and one method serves both add and edit, yielding a single
 * Card.
 */
interface SavedDebitCardsRepository {
    /**
     * It is use for get user saved debit cards list.
     *
     * @return SavedDebitCardsListResponseBody
     */
    fun savedDebitCardsList(getSavedCardsRequestBody: GetSavedCardsRequestBody): LiveData<NetworkResponse<SavedDebitCardsListResponseBody>>

    /**
     * It is use for delete user saved debit cards list.
     */
    fun deleteSavedDebitCardsList(deleteSavedDebitCardRequestBody: DeleteSavedDebitCardRequestBody): LiveData<NetworkResponse<Any>>

    /**
     * addEdit Saved
     *
     * @param addEditSavedDebitCardRequestBody: AddEditSavedDebitCardRequestBody
     * @return LiveData<NetworkResponse<SavedDebitCardsListResponseBody.Card>>
     */
    fun addEditDebitCard(addEditSavedDebitCardRequestBody: AddEditSavedDebitCardRequestBody):
        LiveData<NetworkResponse<SavedDebitCardsListResponseBody.Card>>
}
