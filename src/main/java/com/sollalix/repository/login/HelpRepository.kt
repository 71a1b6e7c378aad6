/*
 * Declares a single call that fetches the seal response as an observable NetworkResponse stream.
 */
package com.sollalix.repository.login

import androidx.lifecycle.LiveData
import com.sollalix.dto.response.EfadaSealResponse
import com.sollalix.network.converter.NetworkResponse

interface HelpRepository {
  fun getEfadaSeal(): LiveData<NetworkResponse<EfadaSealResponse>>
}
