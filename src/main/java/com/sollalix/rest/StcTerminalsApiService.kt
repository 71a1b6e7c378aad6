package com.sollalix.rest

import com.google.gson.JsonObject
import com.sollalix.rest.dto.response.TerminalsResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * This interface defines Retrofit API service methods for fetching terminal-related information from the server.
 */
interface StcTerminalsApiService {

    /**
     * API endpoint for retrieving terminal locations based on the provided parameters.
     *
     * @param terminals JsonObject containing the necessary data for retrieving terminals.
     * @return A Simple representing the result of the API call, containing TerminalsResponse data.
     */
    @POST("terminals/query")
    fun getTerminals(
        @Body terminals: JsonObject?
    ): Simple<TerminalsResponse?>

    /**
     * API endpoint for retrieving kiosk locations based on the provided parameters.
     *
     * @param request JsonObject containing the necessary data for retrieving kiosk locations.
     * @return A Simple representing the result of the API call, containing TerminalsResponse data.
     */
    @POST("terminals/stc-kiosk-location")
    fun getStcKiosk(@Body request: JsonObject?): Simple<TerminalsResponse?>

    /**
     * API endpoint for retrieving ATM locations based on the provided parameters.
     *
     * @param request JsonObject containing the necessary data for retrieving ATM locations.
     * @return A Simple representing the result of the API call, containing TerminalsResponse data.
     */
    @POST("payments/atm-locations")
    fun getAtmLocations(
        @Body request: JsonObject?
    ): Simple<TerminalsResponse?>
}
