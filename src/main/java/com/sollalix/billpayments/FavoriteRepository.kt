/*
 * Wraps four favorite network calls (add, delete, edit, get) so that each one can be observed as
 * LiveData of Resource<FavoriteResponse>. Each method builds a new anonymous NetworkBoundResource.
 * Its createCall forwards the caller's JSON body to the matching StcPaymentFavoriteApiService
 * method, and its processResponse returns the success body unchanged. The only shared state is the
 * injected service, and the class is bound as a singleton.
 */
package com.sollalix.billpayments

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.sollalix.repository.NetworkBoundResource
import com.sollalix.rest.ApiResponse
import com.sollalix.rest.ApiSuccessResponse
import com.sollalix.rest.Resource
import com.sollalix.rest.StcPaymentFavoriteApiService
import com.sollalix.rest.dto.response.FavoriteResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FavoriteRepository @Inject constructor(
    private val stcPaymentFavoriteApiService: StcPaymentFavoriteApiService
) {

    /**
     * Each invocation creates a new resource object, so the returned LiveData belongs to this one
     * call and is never reused.
     */
    fun addFavorite(body: JsonObject): LiveData<Resource<FavoriteResponse>> =
        object : NetworkBoundResource<FavoriteResponse>() {
            override fun createCall(): LiveData<ApiResponse<FavoriteResponse>> =
                stcPaymentFavoriteApiService.addFavorite(body)

            override fun processResponse(response: ApiSuccessResponse<FavoriteResponse>) =
                response.body
        }.asLiveData()

    /**
     * Maps to the plural deleteFavorites service method; the body is passed through as is.
     */
    fun deleteFavorite(body: JsonObject): LiveData<Resource<FavoriteResponse>> =
        object : NetworkBoundResource<FavoriteResponse>() {
            override fun createCall(): LiveData<ApiResponse<FavoriteResponse>> =
                stcPaymentFavoriteApiService.deleteFavorites(body)

            override fun processResponse(response: ApiSuccessResponse<FavoriteResponse>) =
                response.body
        }.asLiveData()

    fun editFavorite(body: JsonObject): LiveData<Resource<FavoriteResponse>> =
        object : NetworkBoundResource<FavoriteResponse>() {
            override fun createCall(): LiveData<ApiResponse<FavoriteResponse>> =
                stcPaymentFavoriteApiService.editFavorites(body)

            override fun processResponse(response: ApiSuccessResponse<FavoriteResponse>) =
                response.body
        }.asLiveData()

    fun getFavorite(body: JsonObject): LiveData<Resource<FavoriteResponse>> =
        object : NetworkBoundResource<FavoriteResponse>() {
            override fun createCall(): LiveData<ApiResponse<FavoriteResponse>> =
                stcPaymentFavoriteApiService.getFavorites(body)

            override fun processResponse(response: ApiSuccessResponse<FavoriteResponse>) =
                response.body
        }.asLiveData()
}
