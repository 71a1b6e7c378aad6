/*
 * Requests the digital gift card list from the digital card API service and exposes it as LiveData
 * of Resource. It follows the same NetworkBoundResource pattern as the payment repository: the
 * injected service makes the call, and a successful response yields its body unchanged.
 */
package com.sollalix.digitalgiftcards.repository

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.sollalix.digitalgiftcards.rest.dto.DigitalGiftCardsListResponse
import com.sollalix.rest.ApiResponse
import com.sollalix.rest.ApiSuccessResponse
import com.sollalix.rest.Resource
import com.sollalix.rest.StcDigitalCardApiService
import javax.inject.Inject

class DigitalGiftCardsListRepository
@Inject
constructor(
  private val stcDigitalCardApiService: StcDigitalCardApiService
) {

  fun requestDigitalGiftCardsList(body: JsonObject): LiveData<Resource<DigitalGiftCardsListResponse>> {
    // The base class is named by its full package here because this file does not import it.
    return object: com.sollalix.repository.NetworkBoundResource<DigitalGiftCardsListResponse>() {
      override fun createCall(): LiveData<ApiResponse<DigitalGiftCardsListResponse>> {
        return stcDigitalCardApiService.getDigitalGiftCardsList(body)
      }

      override fun processResponse(response: ApiSuccessResponse<DigitalGiftCardsListResponse>): DigitalGiftCardsListResponse {
        return response.body
      }
    }.asLiveData()
  }

}
