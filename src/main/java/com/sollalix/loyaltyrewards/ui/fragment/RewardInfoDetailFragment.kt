/*
 * Shows a static reward-information screen. The code only inflates the layout and styles its
 * collapsing toolbar with a back arrow, a title, RTL gravity and the app font, and it reads no
 * arguments and observes no data.
 */
package com.sollalix.loyaltyrewards.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentRewardInfoDetailBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.LocaleHelper
import com.sollalix.util.ViewUtils
import com.sollalix.util.autoCleared

class RewardInfoDetailFragment : AbstractFragment() {

    private var binding by autoCleared<FragmentRewardInfoDetailBinding>()

    override fun getFragmentLayoutId(): Int = R.layout.fragment_reward_info_detail

    override fun getTitleResource(): Int = R.string.points_to_cash

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // No lifecycleOwner is set on this binding, unlike the review screen.
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
    }

    private fun setUpToolbar() {
        activity?.let { activity ->
            if (!isAdded) {
                return@let
            }
            setActionBarVisibility(false)
            binding.htabToolbar.setNavigationIcon(R.drawable.left_arrow_head_white_icon)
            binding.htabToolbar.setNavigationOnClickListener {
                activity.onBackPressed()
            }
            binding.htabToolbar.title = getString(R.string.points_to_cash)
            // The collapsing toolbar's title is not assigned here, so this check reads whatever
            // title it already has, and a null title passes null to isProbablyArabic.
            if (LocaleHelper.isRTL() && !ViewUtils.isProbablyArabic(binding.htabCollapseToolbar.title?.toString())) {
                binding.htabCollapseToolbar.expandedTitleGravity = Gravity.END or Gravity.BOTTOM
            }
            val typeface = ResourcesCompat.getFont(activity, R.font.stc_font_family)
            // The bold expanded typeface is derived from the same font used for the collapsed
            // title.
            val expandedTypeFace = Typeface.create(typeface, Typeface.BOLD)
            binding.htabCollapseToolbar.setCollapsedTitleTypeface(typeface)
            binding.htabCollapseToolbar.setExpandedTitleTypeface(expandedTypeFace)
        }
    }
}
