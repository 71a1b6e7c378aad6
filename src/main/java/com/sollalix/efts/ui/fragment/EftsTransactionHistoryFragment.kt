/*
 * Fragment screen that inflates its data-bound layout, styles a collapsing toolbar and lists
 * beneficiary label/value pairs as rows. onCreateView creates the binding, then onViewCreated sets
 * up the toolbar, wires the listener, reads the arguments and builds the rows. Each of these steps
 * uses the shared binding.
 */
package com.sollalix.efts.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentEftsTransactionHistoryBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.autoCleared
import com.sollalix.util.LocaleHelper
import com.sollalix.util.ViewUtils
import javax.inject.Inject

class EftsTransactionHistoryFragment : AbstractFragment(), View.OnClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreateView, so any member that reads it must run after that, as the
     * onViewCreated steps do.
     */
    private var binding: FragmentEftsTransactionHistoryBinding by autoCleared()

    /**
     * Insertion order is kept, so rows appear in the order entries were added; each key becomes a
     * label and its value the text beside it.
     */
    private var beneficiaryData: LinkedHashMap<String, String> = linkedMapOf()

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_efts_transaction_history
    }

    private fun getBundleData() {
        arguments
    }

    /**
     * This method will set the beneficiary details on screen
     */
    private fun setBeneficiaryData() {
        var inflatedView: View
        val activity: FragmentActivity? = activity
        // Skips all work when the fragment is detached, since inflating needs a live activity
        // context.
        if (activity != null && isAdded) {
            for ((key, value) in beneficiaryData) {
                // A fresh row is inflated for each pair with no parent, so addView below is what
                // attaches it.
                inflatedView = View.inflate(activity, R.layout.review_item, null)
                // Lookups are nullable, so a row missing either view is left blank instead of
                // crashing.
                val itemLabel: TextView? = inflatedView.findViewById(R.id.tv_summary_item_label)
                val itemValue: TextView? = inflatedView.findViewById(R.id.tv_summary_item_value)

                itemLabel?.text = key
                itemValue?.text = value

                // Rows are appended, so calling this method twice would duplicate every row.
                binding.llDynamicSummaryItem.addView(inflatedView)
            }
        }
    }

    override fun getTitleResource(): Int {
        return R.string.add_beneficiary
    }

    private fun setListener() {
        binding.btnEmail.setOnClickListener(this)
    }

    /**
     * Use to set ToolBar.
     */
    private fun setUpToolbar() {
        val activity = activity
        if (activity != null && isAdded) {
            // The layout's own toolbar replaces the activity action bar.
            setActionBarVisibility(false)
            binding.htabToolbar.setNavigationIcon(R.drawable.left_arrow_head_white_icon)
            binding.htabToolbar.setNavigationOnClickListener {
                activity.onBackPressed()
            }
            binding.htabCollapseToolbar.title = getString(R.string.add_beneficiary)
            // In an RTL locale, a non-Arabic title is moved to the end and bottom when expanded,
            // while an Arabic title keeps the default gravity.
            if (LocaleHelper.isRTL()) {
                if (ViewUtils.isProbablyArabic(binding.htabCollapseToolbar.title?.toString())) {
                    // do nothing
                } else {
                    binding.htabCollapseToolbar.expandedTitleGravity =
                        Gravity.END or Gravity.BOTTOM
                }
            }

            // If getFont returns null, Typeface.create falls back to the default family in bold.
            val typeface = ResourcesCompat.getFont(activity, R.font.stc_font_family)
            val boldTypeFace = Typeface.create(typeface, Typeface.BOLD)
            binding.htabCollapseToolbar.apply {
                this.setCollapsedTitleTypeface(typeface)
                this.setExpandedTitleTypeface(boldTypeFace)
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_email -> {
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(
            inflater,
            getFragmentLayoutId(),
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setUpToolbar()
        setListener()
        getBundleData()
        setBeneficiaryData()
    }

}
