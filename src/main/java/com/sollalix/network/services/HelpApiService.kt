/*
 * Fetches a seal response with a GET to an absolute @Url, defaulting to the address below, and
 * returns it as a plain Call that the caller must execute or enqueue.
 */
package com.sollalix.network.services

import com.sollalix.dto.response.EfadaSealResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface HelpApiService {

    @GET
    fun getEfadaSeal(
        @Url apiUrl: String =
            "https://service.moic.gov.bh/efada/seal/eFadaSeal.ashx?s=web.walletapp.example&sz=1&c=r"
    ): Call<EfadaSealResponse>
}
