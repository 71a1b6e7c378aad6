/*
 * Lists service groups in a vertical RecyclerView and passes a tapped group, along with this
 * fragment's arguments, to fragmentListener. The groups come from getGroupsList only when
 * arguments are present. A user who is not activated and whose stored status is one of eight
 * listed statuses also gets a "complete-registration" entry at the top. onViewCreated loads the
 * list before that entry is added and before the adapter is built.
 */
package com.sollalix.ui.fragment.authorized

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollalix.SadadSettings
import com.sollalix.adapter.OnItemClick
import com.sollalix.adapter.ServiceGroupAdapter
import com.sollalix.rest.dto.ServiceGroup
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentServiceGroupListBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.Constants
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.getGroupsList

class AllGroupsListFragment : AbstractFragment() {
    private var binding: FragmentServiceGroupListBinding? = null
    /**
     * Replaced in getBundleData, so the initial empty list is never shown.
     */
    private var serviceGroupList: ArrayList<ServiceGroup>? = ArrayList()

    override fun getFragmentLayoutId(): Int = R.layout.fragment_service_group_list

    override fun getTitleResource(): Int = R.string.services

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The layout is inflated through data binding, and the binding is kept so
        // setServiceGroupRecyclerViewLayout can reach the RecyclerView.
        binding =
            DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        binding!!.lifecycleOwner = viewLifecycleOwner

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(getTitleResource())
        // The list must be loaded first, because getBundleData replaces it and would drop the
        // entry that setDeActivatedLayout adds.
        getBundleData()
        setDeActivatedLayout()
        setServiceGroupRecyclerViewLayout()
    }

    private fun getBundleData() {
        if (arguments != null) {
            // Only the presence of arguments is checked; their contents do not affect which groups
            // are loaded.
            serviceGroupList = ArrayList(getGroupsList())
        } else {
            serviceGroupList = ArrayList()
        }
    }

    private fun setDeActivatedLayout() {
        if (!SadadSettings.isUserActivated()) {
            // A missing preference reads as -1.
            var userActivated: Int = PreferencesUtil.getIntValue("user_activated", -1)
            if (userActivated == Constants.USER_REGISTER_NOW_STATUS
                || userActivated == Constants.USER_UNDER_REVIEW_STATUS
                || userActivated == Constants.USER_DISABLED_STATUS
                || userActivated == Constants.USER_KYC_APPROVED_STATUS
                || userActivated == Constants.USER_FATCA_NOT_APPROVED_STATUS
                || userActivated == Constants.USER_FATCA_APPROVED_STATUS
                || userActivated == Constants.USER_PEP_UNAPPROVED_STATUS
                || userActivated == Constants.USER_REJECTED_STATUS
            ) {
                // A synthetic group with a fixed id and the "complete-registration" identifier,
                // marked available and placed at index 0 so it appears first.
                val serviceGroup = ServiceGroup()
                serviceGroup.id = "-11"
                serviceGroup.groupIdentifier = "complete-registration"
                serviceGroup.available = true
                serviceGroup.name = getString(R.string.complete_registration)
                serviceGroupList?.add(0, serviceGroup)
            }
        }
    }

    private fun setServiceGroupRecyclerViewLayout() {
        val context: Context? = context
        if (context != null && isAdded) {
            val rvServiceGroupList: RecyclerView =
                binding!!.rvServiceGroupList
            // A vertical LinearLayoutManager without reversed layout shows the groups top to
            // bottom in list order.
            rvServiceGroupList.setLayoutManager(LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL,
                false))
            serviceGroupList?.let { list ->
                ServiceGroupAdapter(
                    list,
                    0,
                    false,
                    object : OnItemClick {
                        override fun onClick(serviceGroup: ServiceGroup) {
                            // The fragment's own arguments are forwarded with the group, so the
                            // listener receives the same bundle this screen was opened with.
                            fragmentListener?.onServiceGroupItemClick(serviceGroup,
                                arguments)
                        }
                    })
            }?.let { rvServiceGroupList.setAdapter(it) }
        }
    }
}
