/*
 * Shows the transfer services of one service group as a sectioned list, with the group chosen by
 * the fragment's arguments. onViewCreated runs a fixed sequence: read the arguments, set up the
 * toolbar with the group name, build one section per sub-group, then give those sections to the
 * list adapter. A sub-group whose identifier is "stc-efts" gets an extra transfer-status entry,
 * and a manage-beneficiaries section always comes last. Tapping a service passes it, together with
 * this fragment's arguments, to fragmentListener.
 */
package com.sollalix.efts.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.sollalix.efts.adapter.SectionedTransferServicesAdapter
import com.sollalix.efts.rest.dto.response.SectionService
import com.sollalix.rest.dto.Service
import com.sollalix.rest.dto.ServiceGroup
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentTransferServicesBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.LocaleHelper
import com.sollalix.util.ViewUtils
import com.sollalix.util.autoCleared
import com.sollalix.util.findGroupById
import com.sollalix.util.findServicesByGroupId
import javax.inject.Inject

class TransferServicesFragment : AbstractFragment() {

    /**
     * Assigned in onCreateView, so setUpToolbar and setSubGroupAdapter depend on onCreateView
     * having already run.
     */
    private var binding: FragmentTransferServicesBinding by autoCleared()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Stays null until setSubGroupsData finds a non-null sub-group list, and it keeps the section
     * order shown on screen.
     */
    private var sectionSubGroupArrayList: ArrayList<SectionService>? = null
    private var groupName: String? = null
    private var serviceSubGroupList: MutableList<ServiceGroup>? = null

    override fun getFragmentLayoutId() = R.layout.fragment_transfer_services

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            getFragmentLayoutId(), container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This property getter is read only for its side effects. It must run first because
        // setUpToolbar reads groupName and setSubGroupsData reads serviceSubGroupList.
        bundleData
        setUpToolbar()
        setSubGroupsData()
        setSubGroupAdapter()
    }

    private val bundleData: Unit
        get() {
            if (arguments != null) {
                // When the "groups" key is missing, the lookup is done with the default empty
                // string, and findGroupById may then return null.
                val groups: String = requireArguments().getString("groups", "")
                val serviceGroup: ServiceGroup? = findGroupById(groups)
                groupName = requireArguments().getString("group-name-bundle-key")
                // If no group is found, or the group has no sub-groups, serviceSubGroupList stays
                // null and the screen builds no sections.
                @Suppress("UNCHECKED_CAST")
                serviceSubGroupList = serviceGroup?.subGroup as MutableList<ServiceGroup>?
            }
        }

    private fun launchServices(service: Service) {
        // The tapped service is forwarded together with the arguments this fragment was opened
        // with.
        fragmentListener?.onServiceGroupItemClick(service, arguments)
    }

    private fun setManageBeneficiary() {
        // Builds a one-entry section whose service has the identifier "manage-beneficiary". It is
        // added only when sectionSubGroupArrayList already exists.
        val serviceArrayList: java.util.ArrayList<Service> = java.util.ArrayList()
        val serviceOption = Service()
        serviceOption.setName(getString(R.string.manage_beneficiaries))
        serviceOption.setIdentifier("manage-beneficiary")
        serviceArrayList.add(serviceOption)
        sectionSubGroupArrayList?.add(
            SectionService(
                getString(R.string.manage_beneficiaries),
                serviceArrayList
            )
        )
    }

    private fun setSubGroupAdapter() {
        val context = context ?: return
        // When no sections were built, adapter is null and the list is given a null adapter.
        val adapter = sectionSubGroupArrayList?.let {
            SectionedTransferServicesAdapter(context, it) { service: Service ->
                launchServices(
                    service
                )
            }
        }
        binding.rvBankAccounts.setAdapter(adapter)
    }

    private fun setSubGroupsData() {
        // Returning here leaves the sections null, so the manage-beneficiaries section is skipped
        // as well.
        if (serviceSubGroupList == null) {
            return
        }
        sectionSubGroupArrayList = ArrayList()
        for (subGroup in serviceSubGroupList!!) {
            // For example, sub-groups A and "stc-efts" produce the sections [A, stc-efts +
            // transfer status, Manage beneficiaries].
            val serviceList: java.util.ArrayList<Service> = findServicesByGroupId(subGroup.id)
            if (subGroup.groupIdentifier.equals(
                    "stc-efts",
                    ignoreCase = true
                )
            ) {
                setTransferStatus(serviceList)
            }
            sectionSubGroupArrayList?.add(
                SectionService(
                    subGroup.name,
                    serviceList
                )
            )
        }
        // This is called after the loop so that manage beneficiaries always comes after every
        // sub-group section.
        setManageBeneficiary()
    }

    private fun setTransferStatus(serviceList: ArrayList<Service>) {
        val service = Service()
        service.setIdentifier("efts-transfer-status")
        service.setName(getString(R.string.transfer_status))
        // The entry is appended after the sub-group's own services in the list that was just
        // looked up.
        serviceList.add(service)
    }

    private fun setUpToolbar() {
        val activity: FragmentActivity? = activity
        // The toolbar needs a live activity for the back action and for loading the font.
        if (activity == null || !isAdded) {
            return
        }
        setActionBarVisibility(false)
        binding.htabToolbar.setNavigationIcon(R.drawable.left_arrow_head_white_icon)
        binding.htabToolbar.setNavigationOnClickListener { activity.onBackPressed() }
        binding.htabCollapseToolbar.setTitle(groupName)
        // In an RTL locale, a title that does not look Arabic has its expanded form aligned to the
        // bottom end.
        if (LocaleHelper.isRTL() && !ViewUtils.isProbablyArabic(
                binding.htabCollapseToolbar
                    .getTitle()?.toString()
            )
        ) {
            binding.htabCollapseToolbar.expandedTitleGravity = Gravity.BOTTOM or Gravity.END
        }
        // getFont can return null, and Typeface.create then bolds the default typeface.
        val typefaceRegular: Typeface? =
            ResourcesCompat.getFont(activity, R.font.stc_font_family)
        val typefaceBold: Typeface =
            Typeface.create(typefaceRegular, Typeface.BOLD)
        binding.htabCollapseToolbar.setCollapsedTitleTypeface(typefaceRegular)
        binding.htabCollapseToolbar.setExpandedTitleTypeface(typefaceBold)
    }

    override fun getTitleResource(): Int {
        return R.string.transfers
    }
}
