/*
 * Shows the sub-groups of one service group as a three-column grid under a collapsing toolbar.
 * onCreate looks the group up from the "groups" argument and stores it and its subGroup list in
 * fields that the view steps read later. onCreateView inflates a data-binding layout, then
 * onViewCreated styles the toolbar and fills the grid. A click on a grid cell sends that
 * sub-group, plus this fragment's own arguments, to fragmentListener. A banner pager with a dot
 * indicator can be built from a list of offers, and both views are hidden when that list is null
 * or empty.
 */
package com.sollalix.ui.fragment.authorized

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.MarginPageTransformer
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sollalix.adapter.ServiceGroupOfferBannerAdapter
import com.sollalix.adapter.ServiceSubGroupAdapter
import com.sollalix.rest.dto.ServiceGroup
import com.sollalix.rest.dto.response.Offer
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentSubGroupBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.ConvertUtils
import com.sollalix.util.GridSpacingItemDecoration
import com.sollalix.util.LocaleHelper
import com.sollalix.util.ViewUtils
import com.sollalix.util.findGroupById

class SubGroupFragment : AbstractFragment() {

    /**
     * Set in onCreateView. Every use goes through safe calls, so while this is null those steps do
     * nothing.
     */
    private var binding: FragmentSubGroupBinding? = null
    private var serviceSubGroupList: List<ServiceGroup>? = null
    private var serviceGroup: ServiceGroup? = null

    /**
     * When there are no arguments, both fields stay null, and the grid and toolbar title are then
     * left unset.
     */
    private fun getBundleData() {
        arguments?.let { bundle ->
            serviceGroup = findGroupById(bundle.getString("groups", ""))
            serviceSubGroupList = serviceGroup?.subGroup
        }
    }

    /**
     * Treats the indicator's first child as the container of the tab views and gives each tab a
     * 5px right margin. requestLayout applies the new margin, and the cast fails if that child is
     * not a ViewGroup.
     */
    private fun setDottedTabs() {
        binding?.indicator?.let {
            for (i in 0 until it.tabCount) {
                val tab = (it.getChildAt(0) as ViewGroup).getChildAt(i)
                val p = tab.layoutParams as ViewGroup.MarginLayoutParams
                p.setMargins(0, 0, 5, 0)
                tab.requestLayout()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, because the toolbar and grid setup read the fields filled
        // here.
        getBundleData()
    }

    override fun getTitleResource(): Int {
        return 0
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_sub_group
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        // Ties bound data to the view's lifecycle rather than the fragment's, so updates stop when
        // the view is destroyed.
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpCoordinatorLayout()
        setServiceSubGroupLayout()
    }

    private fun setServiceSubGroupLayout() {
        if (isAdded) {
            serviceSubGroupList?.let {
                // The span count of 3 appears here, in the adapter and in the decoration; change
                // all three together.
                val gridLayoutManager = GridLayoutManager(activity, 3)
                binding?.rvSubGroups?.layoutManager = gridLayoutManager
                val serviceSubGroupAdapter = ServiceSubGroupAdapter(3, object : ServiceSubGroupAdapter.OnItemClick {
                    override fun onClick(position: Int) {
                        serviceSubGroupList?.let {
                            // position indexes this same list that was submitted to the adapter,
                            // so it matches the tapped cell.
                            fragmentListener?.onServiceGroupItemClick(it[position], arguments)
                        }
                    }
                })
                serviceSubGroupAdapter.submitList(it)
                val spanCount = 3
                val spacing = resources.getDimensionPixelSize(R.dimen.margin_10)
                val includeEdge = true
                binding?.rvSubGroups?.addItemDecoration(GridSpacingItemDecoration(spanCount, spacing, includeEdge))
                binding?.rvSubGroups?.adapter = serviceSubGroupAdapter
            }
        }
    }

    private fun setUpBanners(serviceGroupOffers: List<Offer>?) {
        // Null and empty lists are treated alike: both the pager and its indicator are hidden.
        if (serviceGroupOffers.isNullOrEmpty()) {
            binding?.sliderLayout?.visibility = View.GONE
            binding?.indicator?.visibility = View.GONE
        } else {
            binding?.sliderLayout?.visibility = View.VISIBLE
            val serviceGroupOfferBannerAdapter = ServiceGroupOfferBannerAdapter(object : ServiceGroupOfferBannerAdapter.ServiceGroupOfferBannerClick {
                override fun onItemClick(position: Int) {
                }
            })
            binding?.sliderLayout?.apply {
                adapter = serviceGroupOfferBannerAdapter
            }
            binding?.indicator?.let {
                it.visibility = View.VISIBLE
                binding?.sliderLayout?.let { slider ->
                    TabLayoutMediator(it, slider) { _: TabLayout.Tab, _: Int -> }.attach()
                }
            }
            serviceGroupOfferBannerAdapter.submitList(serviceGroupOffers)

            // Adds 10dp of right padding to the pager and a 2dp gap between pages, both converted
            // to pixels first.
            binding?.sliderLayout?.setPadding(0, 0, ConvertUtils.dpToPx(activity, 10), 0)
            val pageMarginPx = ConvertUtils.dpToPx(activity, 2)
            binding?.sliderLayout?.setPageTransformer(MarginPageTransformer(pageMarginPx))
            setDottedTabs()
        }
    }

    private fun setUpCoordinatorLayout() {
        activity?.let {
            if (isAdded) {
                setActionBarVisibility(false)
                binding?.htabToolbar?.setNavigationIcon(R.drawable.left_arrow_head_white_icon)
                // The back arrow hands navigation to the host activity's back handling.
                binding?.htabToolbar?.setNavigationOnClickListener { _ -> it.onBackPressed() }

                binding?.htabCollapseToolbar?.title = serviceGroup?.name

                // In a right-to-left locale, a title that is not judged Arabic is moved to the
                // bottom end when expanded. Arabic titles keep their default gravity.
                if (LocaleHelper.isRTL()) {
                    when (ViewUtils.isProbablyArabic(binding?.htabCollapseToolbar?.title?.toString())) {
                        false -> binding?.htabCollapseToolbar?.expandedTitleGravity = Gravity.END or Gravity.BOTTOM
                        else -> {}
                    }
                }
                // The collapsed title uses the font as loaded, and the expanded title uses a bold
                // version of it.
                val typeface = ResourcesCompat.getFont(it, R.font.stc_font_family)
                binding?.htabCollapseToolbar?.setCollapsedTitleTypeface(typeface)
                binding?.htabCollapseToolbar?.setExpandedTitleTypeface(Typeface.create(typeface, Typeface.BOLD))

                setUpServiceIcon()
            }
        }
    }

    private fun setUpServiceIcon() {
        // Leaves the icon view unchanged when the group has no toolbar icon or the group is null.
        serviceGroup?.getToolbarGroupIcon()?.let {
            binding?.fabServiceIcon?.setImageResource(it)
        }
    }
}
