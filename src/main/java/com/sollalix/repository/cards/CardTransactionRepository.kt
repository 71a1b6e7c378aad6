/*
 * Pages card transactions for one card type from CardApiService for the Paging library. load
 * builds a request from the card type and the page number, which is 1 when no key is given. It
 * then turns the response code into a page of results, a session-expired error with a localized
 * message, or an error carrying the server's message.
 */
package com.sollalix.repository.cards

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.sollalix.dto.BaseResponse
import com.sollalix.dto.request.TransactionRequestBody
import com.sollalix.dto.response.Transaction
import com.sollalix.dto.response.TransactionResponseBody
import com.sollalix.network.StcErrorCodes
import com.sollalix.network.services.CardApiService
import com.sollalix.util.R

class CardTransactionRepository(
    private val context: Context,
    private val cardApiService: CardApiService,
    private val cardType: Int
) : PagingSource<Int, Transaction>() {
    /**
     * The refresh key comes from the page nearest the anchor: its prevKey plus 1, or else its
     * nextKey minus 1. load never sets prevKey, so a page loaded as 3 with next 4 gives 3. A last
     * page, whose nextKey is null, gives null, so the refresh restarts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Transaction>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Transaction> {
        return try {
            val pageNumber = params.key ?: 1
            val transactionRequestBody = TransactionRequestBody(cardType, pageNumber)
            val response: BaseResponse<TransactionResponseBody> = cardApiService.getTransactions(transactionRequestBody)
            when (response.responseCode) {
                StcErrorCodes.Success.code -> {
                    val transactions = response.data?.transactions ?: emptyList()
                    // A next page of -1 marks the end of the list
                    val loadResult = LoadResult.Page(
                        data = transactions,
                        prevKey = null,
                        nextKey = if (response.data?.page?.next == -1) null else response.data?.page?.next
                    )
                    loadResult
                }
                StcErrorCodes.SessionExpired.code -> {
                    LoadResult.Error(Throwable(context.getString(R.string.message_session_expired)))
                }
                else -> LoadResult.Error(Throwable(response.responseMessage))
            }
        } catch (e: Exception) {
            // Any exception thrown by the service call, such as a network failure, becomes an
            // error result instead of propagating to the pager.
            LoadResult.Error(e)
        }
    }

}
