/*
 * Builds the help screen's menu entries and fetches a seal response when the view model is
 * created. The init block starts two coroutines. One fills listOfHelpItem from resources. The
 * other turns the LiveData trigger into a flow through switchMap and collects the repository's
 * responses. Each response is copied into efadaSealResponse, and successful bodies are kept in
 * efadaSeal. Setting the trigger at the end of init starts the only request, and finished
 * responses are reset to Empty straight away.
 */
package com.sollalix.login.viewmodels

import android.app.Application
import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.response.EfadaSealResponse
import com.sollalix.login.R
import com.sollalix.login.data.HelpItemData
import com.sollalix.navigator.StcScreens
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.login.HelpRepository
import com.sollalix.util.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class HelpScreenVM @Inject constructor(private val helpRepository: HelpRepository, mApplication: Application) : AndroidViewModel(mApplication) {

    /**
     * Filled by the first init coroutine. It is a plain mutable list, so Compose does not observe
     * later changes to it.
     */
    val listOfHelpItem = mutableListOf<HelpItemData>()

    /**
     * The value itself is never read. Each assignment only makes switchMap call getEfadaSeal
     * again.
     */
    private val _efadaSealRequest = MutableLiveData<Any>()

    /**
     * The collector puts it back to Empty after every finished response. It therefore rests on
     * Empty or Loading, and a final result appears only briefly.
     */
    var efadaSealResponse =
        MutableStateFlow<NetworkResponse<EfadaSealResponse>>(NetworkResponse.Empty)

    internal fun resetEfadaSealResponse() {
        efadaSealResponse.value = NetworkResponse.Empty
    }

    /**
     * Compose state holding the last successful body. It is not reset with efadaSealResponse, so
     * it survives later errors.
     */
    var efadaSeal by mutableStateOf<EfadaSealResponse?>(null)

    init {
        viewModelScope.launch {
            listOfHelpItem.addAll(getListItems(mApplication))
        }
        viewModelScope.launch {
            // switchMap moves to the repository's new source each time the trigger changes value.
            _efadaSealRequest.switchMap { helpRepository.getEfadaSeal() }.asFlow()
                .collect { response ->
                    efadaSealResponse.value = response
                    when (response) {
                        is NetworkResponse.Success -> {
                            // Only a Success replaces the stored body. Any other state leaves the
                            // previous value in place.
                            efadaSeal = response.body
                        }
                        else -> {
                        }
                    }
                    // Keep pending states; clear the response once it has finished
                    if (response !is NetworkResponse.Empty && response !is NetworkResponse.Loading) {
                        // A finished result is published first and then replaced by Empty.
                        // Observers of the flow see it only for that moment.
                        resetEfadaSealResponse()
                    }
                }
        }
        // The single trigger value that starts the first getEfadaSeal request.
        _efadaSealRequest.value = Any()
    }

    /**
     * The Context is used only to resolve URL strings now, while titles and icons stay as resource
     * ids. The first entry carries a screen name, and the rest carry a URL and true.
     */
    private fun getListItems(context: Context) = listOf(
        HelpItemData(
            com.sollalix.commonui.R.drawable.ic_contact_us,
            R.string.contact_us,
            StcScreens.ContactUs.name
        ),
        HelpItemData(
            R.drawable.ic_faq,
            R.string.frequently_asked,
            context.getString(com.sollalix.commonui.R.string.faq_url),
            true
        ),
        HelpItemData(
            R.drawable.ic_t_and_c,
            com.sollalix.commonui.R.string.t_and_c,
            context.getString(com.sollalix.commonui.R.string.t_and_c_url),
            true
        ),
        HelpItemData(
            R.drawable.ic_privacy_policy,
            com.sollalix.commonui.R.string.privacy_policy,
            context.getString(com.sollalix.commonui.R.string.privacy_policy_url),
            true
        ),
        HelpItemData(
            R.drawable.ic_security_tips,
            R.string.security_tips,
            context.getString(com.sollalix.commonui.R.string.security_tips_url),
            true
        ),
        HelpItemData(
            R.drawable.ic_fees_and_charges,
            R.string.fees_and_Charges,
            context.getString(com.sollalix.commonui.R.string.fee_charges_url),
            true
        )
    )
}
