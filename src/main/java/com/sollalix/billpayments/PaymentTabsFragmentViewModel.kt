/*
 * Keeps the selected service and the ordered list of tab fragments for a payment tabs screen.
 * Callers clear and re-add fragments to rebuild the tabs, and both tab checks read the current
 * service value.
 */
package com.sollalix.billpayments

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sollalix.rest.dto.Service
import javax.inject.Inject

class PaymentTabsFragmentViewModel @Inject constructor() : ViewModel() {
    var service = MutableLiveData<Service>()
    var fragmentsList: MutableList<Fragment> = mutableListOf()
    fun addFragment(fragment: Fragment) {
        fragmentsList.add(fragment)
    }

    fun clearTabs() {
        fragmentsList.clear()
    }

    fun isSingleTabCount(): Boolean {
        return fragmentsList.size == 1
    }

    fun showFavoriteTab(): Boolean? = service.value?.shouldShowFavorite()
    /**
     * When no service is set, this returns false, whereas showFavoriteTab returns null.
     */
    fun showHistoryTab(): Boolean = service.value?.isP2PService()?.not() ?: false
}
