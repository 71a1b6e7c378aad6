/*
 * Registers a user by passing the body given to setRegisterNecUserJSONBody through switchMap to
 * NecRepository.registerNecUser. The Resource results appear on registerNecUserResponse. No call
 * happens until a body is set and the response is observed.
 */
package com.sollalix.nec.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import com.sollalix.nec.repository.NecRepository
import com.sollalix.nec.rest.dto.request.RegisterNecUserJSONBody
import com.sollalix.nec.rest.dto.response.RegisterNecUserResponse
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource

import javax.inject.Inject

class RegisterNecViewModel @Inject constructor(
        repository: NecRepository
) : ViewModel() {

    private val _registerNecUserJSONBody = MutableLiveData<RegisterNecUserJSONBody>()

    val registerNecUserResponse: LiveData<Resource<RegisterNecUserResponse>> =
            _registerNecUserJSONBody.switchMap { body ->
                registerNecUserLiveData(repository, body)
            }

    fun setRegisterNecUserJSONBody(registerNecUserJSONBody: RegisterNecUserJSONBody) {
        // Each call emits again even for an identical body, so setting it twice triggers a second
        // registration request. Assigning value requires the main thread.
        _registerNecUserJSONBody.value = registerNecUserJSONBody
    }

    companion object {
        private fun registerNecUserLiveData(
                necRepository: NecRepository,
                registerNecUserJSONBody: RegisterNecUserJSONBody?
        ): LiveData<Resource<RegisterNecUserResponse>> {
            return when {
                // A null body gives AbsentLiveData rather than a registration call.
                registerNecUserJSONBody == null -> AbsentLiveData.create()
                else -> necRepository.registerNecUser(registerNecUserJSONBody.getGson())
            }
        }
    }

}
