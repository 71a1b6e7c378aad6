/*
 * Fetches the device list and deletes devices through the dashboard repository. Each action writes
 * a request into its own LiveData, and switchMap turns each new request into a repository call. A
 * coroutine per chain copies every response into a public StateFlow that starts as Empty. The two
 * chains are independent, so a delete does not refetch the device list by itself.
 */
package com.sollalix.home.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.request.DeleteDeviceRequestBody
import com.sollalix.dto.response.DevicesResponse
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.dashboard.DashboardRepository
import com.sollalix.util.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DeviceManagementVM @Inject constructor(
    val dashboardRepository: DashboardRepository,
    mApplication: Application,
) : AndroidViewModel(mApplication) {

    var devicesResponse = MutableStateFlow<NetworkResponse<DevicesResponse>>(NetworkResponse.Empty)
    var deleteDeviceResponse = MutableStateFlow<NetworkResponse<Any>>(NetworkResponse.Empty)

    private val _devicesRequestBody = MutableLiveData<BaseRequest>()
    private val _deleteDeviceRequestBody = MutableLiveData<DeleteDeviceRequestBody>()

    init {

        // Sets the first request before the chains are built. The LiveData keeps it, so the
        // devices chain fetches it once its collection starts.
        fetchDevices()

        viewModelScope.launch {
            val devicesResult: LiveData<NetworkResponse<DevicesResponse>> =
                _devicesRequestBody.switchMap {
                    dashboardRepository.getDevices(it)
                }

            devicesResult.asFlow().collect {
                devicesResponse.value = it
            }
        }

        viewModelScope.launch {
            val deleteDeviceResult: LiveData<NetworkResponse<Any>> =
                _deleteDeviceRequestBody.switchMap {
                    dashboardRepository.deleteDevice(it)
                }

            deleteDeviceResult.asFlow().collect {
                deleteDeviceResponse.value = it
            }
        }

    }

    fun fetchDevices() {
        // A fresh BaseRequest on each call makes switchMap start a new repository call and drop
        // the previous source.
        _devicesRequestBody.value = BaseRequest()
    }

    fun deleteDevice(id: Int?) {
        // A null id sends no request, and deleteDeviceResponse keeps its current value.
        id?.let { deviceId ->
            _deleteDeviceRequestBody.value = DeleteDeviceRequestBody(
                deviceId
            )
        }
    }

    fun resetDevicesResponse() {
        // After a reset the flow holds Empty until the next fetchDevices response arrives.
        devicesResponse.value = NetworkResponse.Empty
    }

    fun resetDeleteDeviceResponse() {
        deleteDeviceResponse.value = NetworkResponse.Empty
    }

}
