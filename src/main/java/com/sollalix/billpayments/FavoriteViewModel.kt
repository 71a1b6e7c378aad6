/*
 * Holds the form state for a favorite and turns request bodies into favorite API calls. Each of
 * the four private body holders feeds a switchMap. A non-null body is converted with getGson and
 * passed to FavoriteRepository, while null maps to AbsentLiveData. A caller must observe the
 * public response LiveData for its switchMap to run, and then call the matching setter.
 * mButtonMediator is recomputed whenever accountId or nickName changes.
 */
package com.sollalix.billpayments

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.Service
import com.sollalix.rest.dto.request.AddFavoriteRequestJSONBody
import com.sollalix.rest.dto.request.DeleteFavoriteRequestJSONBody
import com.sollalix.rest.dto.request.GetFavoriteRequestJSONBody
import com.sollalix.rest.dto.response.FavoriteResponse
import javax.inject.Inject

class FavoriteViewModel @Inject constructor(
    private val mApplication: Application,
    private val favoriteRepository: FavoriteRepository
) : AndroidViewModel(mApplication) {

    val service = MutableLiveData<Service>()

    val accountId = MutableLiveData<String>()
    val accountLabel = MutableLiveData<String>()
    val nickName = MutableLiveData<String>()

    val requestBody = MutableLiveData<AddFavoriteRequestJSONBody>()

    val mode = MutableLiveData<Int>()

    val mButtonMediator = MediatorLiveData<Boolean>()
    val mAmountMediator = MediatorLiveData<Boolean>()

    private val _addFavoriteJSONBody = MutableLiveData<AddFavoriteRequestJSONBody>()
    /**
     * Every new value set on the trigger starts a new repository call, even if the body is equal
     * to the last one, and observers switch to the newest call's stream.
     */
    val addFavoriteResponse: LiveData<Resource<FavoriteResponse>> =
        _addFavoriteJSONBody.switchMap {
            // A null body never reaches the repository; observers are moved onto an absent stream
            // instead of the previous call's result.
            if (it == null) {
                AbsentLiveData.create()
            } else {
                favoriteRepository.addFavorite(it.getGson())
            }
        }

    private val _getFavoriteJSONBody = MutableLiveData<GetFavoriteRequestJSONBody>()
    val getFavoriteResponse: LiveData<Resource<FavoriteResponse>> =
        _getFavoriteJSONBody.switchMap {
            if (it == null) {
                AbsentLiveData.create()
            } else {
                favoriteRepository.getFavorite(it.getGson())
            }
        }

    /**
     * Edit reuses the add request body type, so one body can be sent to either endpoint.
     */
    private val _editFavoriteJSONBody = MutableLiveData<AddFavoriteRequestJSONBody>()
    val editFavoriteResponse: LiveData<Resource<FavoriteResponse>> =
        _editFavoriteJSONBody.switchMap {
            if (it == null) {
                AbsentLiveData.create()
            } else {
                favoriteRepository.editFavorite(it.getGson())
            }
        }

    private val _deleteFavoriteJSONBody = MutableLiveData<DeleteFavoriteRequestJSONBody>()
    val deleteFavoriteResponse: LiveData<Resource<FavoriteResponse>> =
        _deleteFavoriteJSONBody.switchMap {
            if (it == null) {
                AbsentLiveData.create()
            } else {
                favoriteRepository.deleteFavorite(it.getGson())
            }
        }

    init {
        // Both sources call the same check, so a change to either field re-evaluates both current
        // values together.
        mButtonMediator.addSource(accountId) {
            validateForm()
        }
        mButtonMediator.addSource(nickName) {
            validateForm()
        }
    }

    private fun validateForm() {
        // Null counts as empty. For example, accountId "123" with nickName "" gives false, and
        // "123" with "Home" gives true.
        mButtonMediator.value = (
                (!accountId.value.isNullOrEmpty()) &&
                        (!nickName.value.isNullOrEmpty())
                )
    }

    override fun onCleared() {
        super.onCleared()
        // Detaches both sources so the mediator no longer receives updates from these fields.
        mButtonMediator.removeSource(accountId)
        mButtonMediator.removeSource(nickName)
    }

    /**
     * These setters use value assignment, so they must run on the main thread; passing null clears
     * the pending request stream.
     */
    fun setAddFavoriteJSONBody(addFavoriteJSONBody: AddFavoriteRequestJSONBody?) {
        _addFavoriteJSONBody.value = addFavoriteJSONBody
    }

    fun setGetFavoriteJSONBody(getFavoriteJSONBody: GetFavoriteRequestJSONBody?) {
        _getFavoriteJSONBody.value = getFavoriteJSONBody
    }

    fun setEditFavoriteJSONBody(editFavoriteJSONBody: AddFavoriteRequestJSONBody?) {
        _editFavoriteJSONBody.value = editFavoriteJSONBody
    }

    fun setDeleteFavoriteJSONBody(deleteFavoriteJSONBody: DeleteFavoriteRequestJSONBody?) {
        _deleteFavoriteJSONBody.value = deleteFavoriteJSONBody
    }

    companion object {

        /**
         * The companion object defines three Int codes: ADD_MODE 0, EDIT_MODE 1 and PAY_MODE 2.
         */
        const val ADD_MODE = 0
        const val EDIT_MODE = 1
        const val PAY_MODE = 2
    }
}
