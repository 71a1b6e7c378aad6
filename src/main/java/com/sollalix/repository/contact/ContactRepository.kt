/*
 * Declares the contact phone-check operations, each taking a CheckPhonesRequestBody and returning
 * LiveData that delivers a NetworkResponse wrapping a CheckPhonesResponseBody.
 */
package com.sollalix.repository.contact

import androidx.lifecycle.LiveData
import com.sollalix.dto.request.CheckPhonesRequestBody
import com.sollalix.dto.response.CheckPhonesResponseBody
import com.sollalix.network.converter.NetworkResponse

interface ContactRepository {

    fun checkPhonesList(
        checkPhonesRequestBody: CheckPhonesRequestBody
    ): LiveData<NetworkResponse<CheckPhonesResponseBody>>

    fun checkInviteFriends(
        checkPhonesRequestBody: CheckPhonesRequestBody
    ): LiveData<NetworkResponse<CheckPhonesResponseBody>>

}
