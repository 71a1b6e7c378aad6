/*
 * Shows the services of one service group or subgroup. The group and its services are read from
 * the fragment arguments in onCreate, before any view exists. onViewCreated then fills the
 * collapsing toolbar title, the group label, the floating icon and the service list from those
 * fields, so the fields must be resolved before the view is built. Tapping a service passes it,
 * with the fragment's original arguments, to the fragment listener. The toolbar's navigation
 * button triggers a back press on the host activity.
 */
package com.sollalix.ui.fragment.authorized

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.core.content.res.ResourcesCompat
import com.sollalix.adapter.ServicesAdapter
import com.sollalix.rest.dto.Service
import com.sollalix.rest.dto.ServiceGroup
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentServicesGroupBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.LocaleHelper
import com.sollalix.util.ViewUtils
import com.sollalix.util.findGroupById
import com.sollalix.util.findServicesByGroupId

class ServicesGroupFragment : AbstractFragment() {
    /**
     * Nullable and never cleared here; every view access uses safe calls, so calls made before
     * onCreateView do nothing.
     */
    private var binding: FragmentServicesGroupBinding? = null

    private var servicesList: List<Service>? = null

    /**
     * Resolved only as the parent of serviceSubGroup; with no subgroup argument it stays null, so
     * the label, title and icon that read it are left unset.
     */
    private var serviceGroup: ServiceGroup? = null

    private var serviceSubGroup: ServiceGroup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getBundleData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpCoordinatorLayout()
        setTvServiceGroupLabel()
        setFloatingIcon()
        setServicesAdapter(servicesList)
    }

    private fun getBundleData() {
        // Gives an empty string when arguments exist without this key, and null when there are no
        // arguments at all, which skips the lookup below.
        val groupId = arguments?.getString("parent-group-id", "")
        this.serviceSubGroup =
            arguments?.getSerializable("service-sub-group-bundle-key") as ServiceGroup?
        val parentGroupId = serviceSubGroup?.parentGroupId
        this.serviceGroup =
            if (serviceSubGroup != null && parentGroupId != null) {
                findGroupById(parentGroupId)
            } else {
                null
            }

        // Example: a subgroup argument with id S lists the services of S and ignores
        // parent-group-id; without a subgroup, the parent-group-id string is used even when it is
        // empty.
        servicesList = if (serviceSubGroup != null) {
            // Subgroup list
            serviceSubGroup?.id?.let { findServicesByGroupId(it) }
        } else {
            // Main group list
            groupId?.let { findServicesByGroupId(it) }
        }
    }

    private fun setServicesAdapter(list: List<Service>?) {
        // A null or empty list leaves the RecyclerView without any adapter rather than attaching
        // an empty one.
        if (list.isNullOrEmpty() || activity == null || !isAdded) return
        val adapter =
            ServicesAdapter(
                list,
                object : ServicesAdapter.OnServiceItemClick {
                    override fun onClick(service: Service) {
                        // Passes the fragment's own arguments, so the listener receives the group
                        // context alongside the chosen service.
                        fragmentListener?.onServiceGroupItemClick(service, arguments)
                    }
                },
            )
        binding?.rvServices?.adapter = adapter
    }

    private fun setTvServiceGroupLabel() {
        serviceGroup?.let {
            binding?.tvServiceGroupLabel?.text = it.name
        }
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_services_group
    }

    override fun getTitleResource(): Int {
        return R.string.payment
    }

    private fun setUpCoordinatorLayout() {
        setActionBarVisibility(false)
        binding?.htabToolbar?.setNavigationIcon(R.drawable.left_arrow_head_white_icon)
        binding?.htabToolbar?.setNavigationOnClickListener { onNavigationClick(this, it) }

        val mContext = activity
        // Font loading below needs a Context, so the title and typeface setup stop here when
        // detached; the navigation icon has already been set by then.
        if (mContext == null || !isAdded) return
        kotlin.run {
            // The subgroup name takes precedence; the parent group name is used only when the
            // subgroup name is null or empty.
            if (!serviceSubGroup?.name.isNullOrEmpty()) {
                binding?.htabCollapseToolbar?.title = serviceSubGroup?.name
                setTitleGravity(serviceSubGroup?.name)
            } else if (!serviceGroup?.name.isNullOrEmpty()) {
                binding?.htabCollapseToolbar?.title = serviceGroup?.name
                setTitleGravity(serviceGroup?.name)
            }
        }

        // The collapsed title uses the regular face, and the expanded title a bold variant derived
        // from it.
        val typefaceNormal = ResourcesCompat.getFont(mContext, R.font.stc_font_family)
        val typefaceBold =
            Typeface.create(typefaceNormal, Typeface.BOLD)
        binding?.htabCollapseToolbar?.setCollapsedTitleTypeface(typefaceNormal)
        binding?.htabCollapseToolbar?.setExpandedTitleTypeface(typefaceBold)
    }

    /**
     * Aligns the expanded title to the end when a non-Arabic title is shown in an RTL locale.
     */
    private fun setTitleGravity(title: String?) {
        // Only an explicit false from isProbablyArabic changes the gravity; a null result leaves
        // the default.
        if (LocaleHelper.isRTL() && ViewUtils.isProbablyArabic(title) == false) {
            binding?.htabCollapseToolbar?.setExpandedTitleGravity(Gravity.END or Gravity.BOTTOM)
        }
    }

    private fun setFloatingIcon() {
        // Same precedence as the title: the subgroup's icon, otherwise the parent group's icon,
        // otherwise none.
        serviceSubGroup?.let {
            binding?.fabServiceIcon?.setImageResource(it.getToolbarGroupIcon())
        } ?: kotlin.run {
            serviceGroup?.let {
                binding?.fabServiceIcon?.setImageResource(it.getToolbarGroupIcon())
            }
        }
    }

    companion object {
        /**
         * Navigates back through the host activity; when the fragment is detached, activity is
         * null and nothing happens.
         */
        fun onNavigationClick(mFragment: ServicesGroupFragment, v: View?) {
            mFragment.activity?.onBackPressed()
        }
    }
}
