/*
 * Shows a menu of four remittance options and opens a matching screen for each tap. onCreateView
 * inflates the layout through data binding, then onViewCreated sets up the collapsing toolbar and
 * registers the fragment itself as the click listener for every row, so both steps depend on the
 * binding already being set. onClick maps the tapped view's id to a fragment class and hands it to
 * replaceFragment together with this fragment's own arguments and true.
 */
package com.sollalix.bfc.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentBfcUserOptionsBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.LocaleHelper
import com.sollalix.util.ViewUtils
import com.sollalix.util.autoCleared

/**
 * Acts as its own View.OnClickListener, so a single onClick serves all four option rows.
 */
class BfcUserOptionsFragment : AbstractFragment(), View.OnClickListener {

    private var binding: FragmentBfcUserOptionsBinding by autoCleared()

    /**
     * All rows share one listener and onClick tells them apart by view id, so adding a row needs
     * both a registration here and a matching branch there.
     */
    private fun setClickListeners() {
        binding.clBfcQuoteItem.setOnClickListener(this)
        binding.clBfcBeneficiaryItem.setOnClickListener(this)
        binding.clBfcSendMoneyItem.setOnClickListener(this)
        binding.clBfcTransactionHistoryItem.setOnClickListener(this)
    }

    private fun setUpToolbar() {
        val activity = activity
        // Returns early when detached, because the back navigation and the font lookup below both
        // use the activity captured here.
        if (activity == null || !isAdded) {
            return
        }
        setActionBarVisibility(false)
        with(binding) {
            // The toolbar is looked up from the root by id rather than taken from a binding field.
            val htabToolbar = root.findViewById<Toolbar>(R.id.htab_toolbar)!!
            htabToolbar.setNavigationIcon(R.drawable.left_arrow_head_white_icon)
            htabToolbar.setNavigationOnClickListener { activity.onBackPressed() }
            htabCollapseToolbar.title = getString(getTitleResource())

            // In a right-to-left locale, a title that the check does not treat as Arabic is pinned
            // to bottom-end while expanded, while a title it does treat as Arabic keeps the
            // layout's own gravity.
            if (LocaleHelper.isRTL()) {
                if (!ViewUtils.isProbablyArabic(htabCollapseToolbar.title?.toString())) {
                    htabCollapseToolbar.expandedTitleGravity = Gravity.BOTTOM or Gravity.END
                }
            }

            // The collapsed title uses the loaded font as it is, and the expanded title uses a
            // bold variant built from it.
            val typeface = ResourcesCompat.getFont(activity, R.font.stc_font_family)
            val boldFace = Typeface.create(typeface, Typeface.BOLD)

            with(binding.htabCollapseToolbar) {
                setCollapsedTitleTypeface(typeface)
                setExpandedTitleTypeface(boldFace)
            }
        }
    }

    /**
     * A null view or an unmatched id falls through every branch, so nothing happens.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cl_bfc_quote_item -> {
                // Each branch passes this fragment's arguments on unchanged to the next screen.
                replaceFragment(
                    BfcGetQuoteFragment::class.java,
                    arguments,
                    true
                )
            }

            R.id.cl_bfc_beneficiary_item -> {
                replaceFragment(
                    BfcBeneficiaryListFragment::class.java,
                    arguments,
                    true
                )
            }

            R.id.cl_bfc_send_money_item -> {
                replaceFragment(
                    BfcBeneficiarySelectionFragment::class.java,
                    arguments,
                    true
                )
            }

            R.id.cl_bfc_transaction_history_item -> {
                replaceFragment(
                    BfcTransactionHistoryFragment::class.java,
                    arguments,
                    true
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        return binding.root
    }

    /**
     * Toolbar setup runs before the listeners are attached, and both read the binding set in
     * onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        setClickListeners()
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_bfc_user_options
    }

    /**
     * Read by setUpToolbar as the collapsing toolbar's title.
     */
    override fun getTitleResource(): Int {
        return R.string.international_remittance
    }
}
