/*
 * Holds the latest request body and maps each new value, through switchMap, to a repository
 * request. The fragment keeps observing one LiveData while each setOffersJSONBody call swaps the
 * source underneath, and the previous request's result is no longer followed.
 */
package com.sollalix.dashboard.offers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.request.OffersJSONBody
import com.sollalix.rest.dto.response.parser.OffersResponseBody
import javax.inject.Inject

class DashboardOffersViewModel @Inject constructor(
    repository: DashboardOffersRepository
) : ViewModel() {

    private val _offersJSONBody = MutableLiveData<OffersJSONBody>()

    val offersResponse: LiveData<Resource<OffersResponseBody>> =
        _offersJSONBody.switchMap { requestInfo ->
            when (requestInfo) {
                // A null body yields AbsentLiveData instead of a network call.
                null -> AbsentLiveData.create()
                else -> repository.getOffers(
                    requestInfo.getGson()
                )
            }
        }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun setOffersJSONBody(requestBody: OffersJSONBody) {
        _offersJSONBody.value = requestBody
    }
}
