/*
 * Loads the on-hold balance once when the view model is created. A request held in a LiveData goes
 * through switchMap to the repository call. Each response is copied into a StateFlow, the last
 * successful body into a Compose state, and a loader flag tracks the request.
 */
package com.sollalix.home.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.response.OnHoldBalanceResponseBody
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.login.UserRepository
import com.sollalix.util.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class BalanceDetailsVM @Inject constructor(mApplication: Application, val userRepository: UserRepository) : AndroidViewModel(mApplication) {
  private val _onHoldBalanceRequestBody = MutableLiveData<BaseRequest>()
  var onHoldBalanceResponseApi = MutableStateFlow<NetworkResponse<OnHoldBalanceResponseBody>>(NetworkResponse.Empty)
  var onHoldBalanceResponseBody = mutableStateOf<OnHoldBalanceResponseBody?>(null)
  var balanceLoader = MutableStateFlow(false)

  init {
    viewModelScope.launch {
      // Runs before the switchMap chain exists. The request stays held in the LiveData, so the
      // mapped source picks it up once collection starts.
      fetchOnHoldBalance()
      val onHoldBalanceResult: LiveData<NetworkResponse<OnHoldBalanceResponseBody>> =
        _onHoldBalanceRequestBody.switchMap {
          userRepository.fetchOnHoldBalance(it)
        }

      onHoldBalanceResult.asFlow().collect { response ->
        onHoldBalanceResponseApi.value = response
        if (response is NetworkResponse.Success) {
          balanceLoader.value = false
          onHoldBalanceResponseBody.value = response.body
        } else if (response is NetworkResponse.Loading) {
          // Keep the loader visible while the request is running
        } else {
          // Any response other than Success or Loading, including Empty, clears the loader without
          // touching the stored body.
          balanceLoader.value = false
        }
      }
    }
  }

  private fun fetchOnHoldBalance() {
    balanceLoader.value = true
    _onHoldBalanceRequestBody.value = BaseRequest()
  }

  fun resetOnHoldBalanceResponse() {
    // Only the response flow goes back to Empty. onHoldBalanceResponseBody keeps the last
    // successful body.
    onHoldBalanceResponseApi.value = NetworkResponse.Empty
  }
}
