/*
 * Runs each dashboard request as a pair: a private MutableLiveData holding the request body and a
 * public response LiveData built from it with switchMap. When a setter stores a new body,
 * switchMap swaps in a fresh repository LiveData made from that body's getGson() JSON. A null body
 * maps to AbsentLiveData.create() instead of a request. The setters assign value, so they must be
 * called on the main thread, and the response LiveData must be observed for switchMap to run.
 */
package com.sollalix.dashboard.services

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.request.ApiHashResponseVersionRequest
import com.sollalix.rest.dto.request.AvailablePaymentsJSONBody
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.rest.dto.request.OffersJSONBody
import com.sollalix.rest.dto.response.ApiHashResponseVersionResponse
import com.sollalix.rest.dto.response.AvailablePaymentsResponse
import com.sollalix.rest.dto.response.KycResponse
import com.sollalix.rest.dto.response.parser.OffersResponseBody
import javax.inject.Inject

/**
 * repository is a plain constructor parameter, not a property. It can only be reached inside
 * property initializers, which is why each companion helper takes it as an argument.
 */
class DashboardServicesViewModel @Inject constructor(repository: DashboardServicesRepository) :
    ViewModel() {
    private val _getAvailablePaymentServices: MutableLiveData<AvailablePaymentsJSONBody> =
        MutableLiveData()
    private val _apiHashResponseVersionJSONBody: MutableLiveData<ApiHashResponseVersionRequest> =
        MutableLiveData()

    /**
     * The helpers share one pattern: a null request gives AbsentLiveData, and any other request is
     * turned into JSON and sent to the matching repository method.
     */
    companion object {
        @JvmStatic
        private fun createAvailablePaymentsLiveData(
            repository: DashboardServicesRepository,
            body: AvailablePaymentsJSONBody?,
        ) = if (body == null) {
            // On a null body, no request is sent.
            AbsentLiveData.create()
        } else {
            repository.getAvailablePaymentsServices(
                body = body.getGson()
            )
        }

        @JvmStatic
        private fun createApiHashResponseVersionLiveData(
            repository: DashboardServicesRepository,
            request: ApiHashResponseVersionRequest?
        ) = if (request == null) {
            AbsentLiveData.create()
        } else repository.apiHashResponseVersion(
            body = request.getGson()
        )

        @JvmStatic
        private fun createUserAccountLiveData(
            repository: DashboardServicesRepository,
            request: BaseRequest?
        ) = if (request == null) {
            AbsentLiveData.create()
        } else repository.getUserAccount(
            body = request.getGson()
        )

        @JvmStatic
        private fun createFlexiOffersLiveData(
            repository: DashboardServicesRepository,
            body: OffersJSONBody?
        ) = if (body == null) {
            AbsentLiveData.create()
        } else {
            repository.getFlexiOffers(
                body = body.getGson()
            )
        }
    }

    /**
     * Every new payments body starts a new repository request, and the result of the previous body
     * stops reaching observers.
     */
    val availablePaymentServicesResponse: LiveData<Resource<AvailablePaymentsResponse>> =
        _getAvailablePaymentServices.switchMap { body ->
            createAvailablePaymentsLiveData(
                repository,
                body
            )
        }

    val apiHashResponseVersionResponse: LiveData<Resource<ApiHashResponseVersionResponse>> =
        _apiHashResponseVersionJSONBody.switchMap { body ->
            createApiHashResponseVersionLiveData(
                repository,
                body
            )
        }

    /**
     * Each call replaces the current request, even if the body is equal to the last one, because
     * the repository returns a new LiveData each time.
     */
    fun setApiHashResponseVersionJSONBody(request: ApiHashResponseVersionRequest) {
        _apiHashResponseVersionJSONBody.value = request
    }

    fun setAvailablePaymentServicesJSONBody(body: AvailablePaymentsJSONBody) {
        _getAvailablePaymentServices.value = body
    }

    /**
     * This must stay declared above flexiOffersResponse. Properties initialize in order, and
     * switchMap is called on this field during construction.
     */
    private val _flexiOffersJSONBody: MutableLiveData<OffersJSONBody> = MutableLiveData()

    val flexiOffersResponse: LiveData<Resource<OffersResponseBody>> =
        _flexiOffersJSONBody.switchMap { body ->
            createFlexiOffersLiveData(
                repository,
                body
            )
        }

    fun setFlexiOffersJSONBody(body: OffersJSONBody) {
        _flexiOffersJSONBody.value = body
    }

    /**
     * Declared before userAccountResponse for the same reason: the switchMap below reads this
     * field at construction time.
     */
    private val _userAccountJSONBody: MutableLiveData<BaseRequest> = MutableLiveData()

    val userAccountResponse: LiveData<Resource<KycResponse>> =
        _userAccountJSONBody.switchMap { body ->
            createUserAccountLiveData(
                repository,
                body
            )
        }

    /**
     * The KYC side effects in the repository run only once this body is set and
     * userAccountResponse is being observed.
     */
    fun setUserAccountJSONBody(request: BaseRequest) {
        _userAccountJSONBody.value = request
    }
}
