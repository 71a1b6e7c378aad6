/*
 * Shows a menu of five rows under a collapsing toolbar. Four rows replace this screen with another
 * fragment and pass this fragment's arguments along. The fifth row opens a fixed web page through
 * a view intent. onViewCreated styles the toolbar and then makes the fragment itself the click
 * listener for every row. A single onClick then dispatches on the view id.
 */
package com.sollalix.zenj.ui.fragment

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentZenjUserOptionsBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.LocaleHelper
import com.sollalix.util.ViewUtils
import com.sollalix.util.autoCleared

class ZenjUserOptionsFragment : AbstractFragment(), View.OnClickListener {
    private var binding by autoCleared<FragmentZenjUserOptionsBinding>()
    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_zenj_user_options
    }

    override fun getTitleResource(): Int {
        return R.string.zenj_exchange
    }

    /**
     * Leaves it to the system to pick whichever installed app handles a view action for this web
     * address.
     */
    private fun openZenjUrl() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://www.remittance-partner.example/LocateUs.aspx")
        startActivity(intent)
    }

    /**
     * The fragment listens for all five rows. Each of these ids needs a branch in onClick, or its
     * tap does nothing.
     */
    private fun setClickListeners() {
        binding.clZenjRatesItem.setOnClickListener(this)
        binding.clZenjBeneficiaryItem.setOnClickListener(this)
        binding.clZenjSendMoneyItem.setOnClickListener(this)
        binding.clZenjTransactionHistoryItem.setOnClickListener(this)
        binding.clZenjBranchLocationItem.setOnClickListener(this)
    }

    /**
     * function to setup toolbar
     */
    private fun setUpToolbar() {
        val activity: FragmentActivity? = activity
        // Returns early when the fragment is detached, since the font lookup and the back handler
        // need the activity.
        if (activity == null || !isAdded) {
            return
        }
        setActionBarVisibility(false)
        binding.htabToolbar.apply {
            setNavigationIcon(R.drawable.left_arrow_head_white_icon)
            setNavigationOnClickListener {
                activity.onBackPressed()
            }
        }

        binding.htabCollapseToolbar.apply {
            title = getString(getTitleResource())
            // In a right-to-left locale, a title that doesn't look Arabic has its expanded form
            // moved to the bottom end corner.
            if (LocaleHelper.isRTL() &&
                !ViewUtils.isProbablyArabic(title?.toString())
            ) {
                expandedTitleGravity = Gravity.END or Gravity.BOTTOM
            }
        }
        val customFont = ResourcesCompat.getFont(activity, R.font.stc_font_family)
        val expandedTitleTypeFace: Typeface = Typeface.create(customFont, Typeface.BOLD)
        binding.htabCollapseToolbar.apply {
            setCollapsedTitleTypeface(customFont)
            setExpandedTitleTypeface(expandedTitleTypeFace)
        }
    }

    /**
     * A null view or an id not listed below falls through with no action. The navigation branches
     * pass true, as the transaction history screen does.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.clZenjSendMoneyItem -> replaceFragment(ZenjBeneficiarySelectionFragment::class.java, arguments, true)
            R.id.clZenjRatesItem -> replaceFragment(ZenjCheckRatesFragment::class.java, arguments, true)
            R.id.clZenjBeneficiaryItem -> replaceFragment(ZenjBeneficiaryListFragment::class.java, arguments, true)
            R.id.clZenjTransactionHistoryItem -> replaceFragment(ZenjTransactionHistoryFragment::class.java, arguments, true)
            R.id.clZenjBranchLocationItem -> {
                openZenjUrl()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Assigned before onViewCreated, which reads the binding for the toolbar and the
        // listeners.
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        // Runs after the toolbar setup. Both steps depend on the binding created in onCreateView.
        setClickListeners()
    }
}
