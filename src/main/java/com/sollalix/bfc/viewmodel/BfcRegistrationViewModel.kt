/*
 * Collects a registration form's input in public MutableLiveData fields and checks them in
 * isValid. Each setter pushes a request body into a private trigger. switchMap turns that body
 * into a repository call, and observers of the matching public response LiveData receive that
 * call's Resource results.
 */
package com.sollalix.bfc.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.sollalix.bfc.repository.BfcRepository
import com.sollalix.bfc.rest.dto.request.BfcRegJSONBody
import com.sollalix.bfc.rest.dto.response.BfcNationalityResponse
import com.sollalix.bfc.rest.dto.response.BfcRegResponse
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.BottomSheetItem
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.util.ValidationUtils

import javax.inject.Inject

class BfcRegistrationViewModel @Inject constructor(repository: BfcRepository, application: Application) :
    AndroidViewModel(application) {

    /**
     * Set separately from the nationality text field. isValid passes only if its data is a
     * BfcNationalityResponse.Nationality whose isHighRiskCountry equals "N".
     */
    var selectedNationality:BottomSheetItem?=null
    val cprGccIdNumber=MutableLiveData<String>()
    val cprExpiryDate=MutableLiveData<String>()
    val firstName=MutableLiveData<String>()
    val middleName=MutableLiveData<String>()
    val lastName=MutableLiveData<String>()
    val dob=MutableLiveData<String>()
    val phoneNumber=MutableLiveData<String>()
    val nationality=MutableLiveData<String>()
    val placeOfBirth=MutableLiveData<String>()
    val address=MutableLiveData<String>()
    val employerName=MutableLiveData<String>()
    val employerAddress=MutableLiveData<String>()
    val email=MutableLiveData<String>()
    val confirmEmail=MutableLiveData<String>()
    /**
     * Starts as false from init, so an untouched checkbox makes isValid return false.
     */
    val termsCheckBox=MutableLiveData<Boolean>()

    private val _getBfcNationalityJSONBody: MutableLiveData<BaseRequest> = MutableLiveData<BaseRequest>()
    /**
     * Stays idle until setBfcNationalityJsonBody sets a value. Each new body makes switchMap stop
     * observing the previous repository LiveData and follow a fresh getBfcNationalities one.
     */
    val bfcNationalityResponse: LiveData<Resource<BfcNationalityResponse>> =
        _getBfcNationalityJSONBody.switchMap { requestBody ->
            if (requestBody == null) {
                AbsentLiveData.create()
            } else repository.getBfcNationalities(requestBody.getGson())
        }

    private val _setBfcRegJSONBody : MutableLiveData<BfcRegJSONBody> = MutableLiveData<BfcRegJSONBody>()
    /**
     * Works like the nationality response: a new body replaces the earlier submission's LiveData,
     * and a null body maps to AbsentLiveData.create() instead of calling submitBfcReg.
     */
    val bfcRegResponse: LiveData<Resource<BfcRegResponse>> =
        _setBfcRegJSONBody.switchMap { bfcRegJSONBody ->
            if (bfcRegJSONBody == null) {
                AbsentLiveData.create()
            } else repository.submitBfcReg(bfcRegJSONBody.getGson())
        }

    /**
     * Uses setValue, so LiveData requires this to be called on the main thread.
     */
    fun setBfcNationalityJsonBody(requestBody: BaseRequest) {
        _getBfcNationalityJSONBody.setValue(requestBody)
    }

    fun setBfcRegJSONBody(bfcRegJSONBody: BfcRegJSONBody) {
        _setBfcRegJSONBody.setValue(bfcRegJSONBody)
    }

    init {
        termsCheckBox.value=false
    }


    /**
     * Returns true only when every listed field is non-empty; middleName is never checked.
     */
    fun isValid():Boolean{
        if(cprGccIdNumber.value.isNullOrEmpty()
            || cprExpiryDate.value.isNullOrEmpty()
            || firstName.value.isNullOrEmpty()
            || lastName.value.isNullOrEmpty()
            || email.value.isNullOrEmpty() || !ValidationUtils.isValidEmail(email.value)
            || confirmEmail.value.isNullOrEmpty() || !ValidationUtils.isValidEmail(confirmEmail.value) || email.value !=confirmEmail.value
            || dob.value.isNullOrEmpty()
            || phoneNumber.value.isNullOrEmpty()
            || nationality.value.isNullOrEmpty()
            // only nationalities flagged "N" (not high risk) are accepted
            ||(selectedNationality?.data as? BfcNationalityResponse.Nationality)?.isHighRiskCountry!="N"
                    ||placeOfBirth.value.isNullOrEmpty()
            || address.value.isNullOrEmpty()
            || employerName.value.isNullOrEmpty()
            || employerAddress.value.isNullOrEmpty()
            ||termsCheckBox.value!=true){
            return false
        }else return true


    }
}
