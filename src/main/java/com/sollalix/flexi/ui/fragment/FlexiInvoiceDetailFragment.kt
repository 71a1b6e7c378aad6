/*
 * Shows one invoice's details as label/value rows under a collapsing toolbar, above a balance
 * view. onViewCreated builds the view model, sets up the toolbar and balance view, then reads the
 * request context map from the fragment arguments. It subscribes to the view model's response
 * before it posts the request body built from that map. Every emitted Resource goes through the
 * companion handler, which toggles the progress dialog and either renders the line items or shows
 * a dialog for the status.
 */
package com.sollalix.flexi.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.sollalix.bahrainbus.ui.fragment.BalanceFormatter
import com.sollalix.flexi.rest.dto.request.InvoiceDetailRequestJSONBody
import com.sollalix.flexi.rest.dto.response.FlexiInvoiceDetailResponse
import com.sollalix.flexi.viewmodel.FlexiInvoiceDetailViewModel
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentFlexiInvoiceDetailBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.LocaleHelper
import com.sollalix.util.ViewUtils
import com.sollalix.util.autoCleared
import java.util.HashMap
import javax.inject.Inject

class FlexiInvoiceDetailFragment : AbstractFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var flexiInvoiceDetailViewModel: FlexiInvoiceDetailViewModel
    private var binding by autoCleared<FragmentFlexiInvoiceDetailBinding>()
    /**
     * Filled by getBundleData; stays null when there are no arguments or the key is absent, and
     * that null is then wrapped into the request body.
     */
    private var requestContext: HashMap<String, String>? = null

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_flexi_invoice_detail
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding =
            DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so viewModelFactory must already be injected by this point.
        flexiInvoiceDetailViewModel =
            ViewModelProvider(this, viewModelFactory)[FlexiInvoiceDetailViewModel::class.java]
        setUpToolbar()
        setWalletBalance()
        // getBundleData must run before setFlexiInvoiceDetailRequestBody, or the request is built
        // from a null context.
        getBundleData()
        setFlexiInvoiceDetailObserver()
        setFlexiInvoiceDetailRequestBody()
    }

    private fun getBundleData() {
        // The nullable cast accepts a missing value, but it assumes whatever Serializable is
        // stored under this key is a HashMap.
        requestContext = arguments?.getSerializable("invoice-detail-bundle-key") as HashMap<String, String>?
    }

    private fun setFlexiInvoiceDetailObserver() {
        // Bound to the view lifecycle, so no updates reach the handler after the view is
        // destroyed.
        flexiInvoiceDetailViewModel.flexiFlexiInvoiceDetailResponse.observe(
            viewLifecycleOwner
        ) { resource ->
            handleInvoiceDetailResource(resource, this)
        }
    }

    private fun setFlexiInvoiceDetailRequestBody() {
        flexiInvoiceDetailViewModel.setRequestFlexiInvoiceDetailJSONBody(
            InvoiceDetailRequestJSONBody(
                requestContext
            )
        )
    }

    /**
     * Adds one inflated row per line item, for example two items give two rows with description on
     * the left label and value on the right. Rows are appended to whatever llDynamic already
     * holds, and a null or empty list adds nothing. The activity and isAdded checks skip rendering
     * when the fragment is detached.
     */
    private fun setInvoiceDetailData(flexiInvoiceDetailResponse: FlexiInvoiceDetailResponse) {
        activity?.let { mActivity ->
            if (isAdded) {
                if (flexiInvoiceDetailResponse.lineItems?.isNotEmpty() == true) {

                    flexiInvoiceDetailResponse.lineItems?.forEach { item ->

                        val row = View.inflate(
                            mActivity,
                            R.layout.row_history_detail,
                            null
                        )
                        // Safe calls leave a text unset instead of failing if the row layout lacks
                        // an id.
                        val txtLabel = row?.findViewById<TextView>(R.id.tvLabel)
                        val txtValue = row?.findViewById<TextView>(R.id.tvValue)
                        txtLabel?.text = item.description
                        txtValue?.text = item.value

                        //add View to Parent
                        binding.llDynamic.addView(row)
                    }
                }
            }
        }
    }

    override fun getTitleResource(): Int {
        return R.string.flexi_payments
    }

    private fun setUpToolbar() {
        // The activity's action bar is hidden and this layout's collapsing toolbar takes its
        // place, with back navigation routed to the activity.
        activity?.let { mActivity ->
            if (isAdded) {
                setActionBarVisibility(false)
                binding.htabToolbar.setNavigationIcon(R.drawable.left_arrow_head_white_icon)
                binding.htabToolbar.setNavigationOnClickListener { mActivity.onBackPressed() }
                binding.htabCollapseToolbar.title = getString(getTitleResource())
                // In a right-to-left locale, a title that does not look Arabic is anchored
                // bottom-end when expanded.
                if (LocaleHelper.isRTL() &&
                    !ViewUtils.isProbablyArabic(binding.htabCollapseToolbar.title?.toString())
                ) {
                    binding.htabCollapseToolbar.expandedTitleGravity =
                        Gravity.BOTTOM or GravityCompat.END
                }
                val typefaceTitle: Typeface? =
                    ResourcesCompat.getFont(mActivity, R.font.stc_font_family)
                // The expanded title uses a bold variant of the same font, while the collapsed
                // title keeps the regular weight.
                val typefaceExpTitle: Typeface? = Typeface.create(typefaceTitle, Typeface.BOLD)
                binding.htabCollapseToolbar.setCollapsedTitleTypeface(typefaceTitle)
                binding.htabCollapseToolbar.setExpandedTitleTypeface(typefaceExpTitle)
            }
        }
    }

    /**
     * Shows a fixed balance of 0.0 formatted with the "balance" key, and does nothing if the
     * balance view lacks the value TextView.
     */
    private fun setWalletBalance() {
        val tv = binding.viewBalance.findViewById<TextView>(R.id.tv_available_balance_value)
        if (tv != null)
            BalanceFormatter.formatBalance(0.0, "balance", tv)
    }

    companion object {
        /**
         * Static handler that receives the fragment explicitly. LOADING shows the progress dialog
         * and RESET leaves the screen as it is. Every other status, including a null resource that
         * falls to else, hides it first.
         */
        private fun handleInvoiceDetailResource(
            resource: Resource<FlexiInvoiceDetailResponse?>?,
            flexiInvoiceDetailFragment: FlexiInvoiceDetailFragment
        ) {
            when (resource?.status) {
                Status.LOADING ->
                    flexiInvoiceDetailFragment.showProgressDialog(true)

                Status.RESET -> {}

                Status.SUCCESS -> {
                    flexiInvoiceDetailFragment.showProgressDialog(false)
                    // A SUCCESS without data hides the progress dialog but renders nothing.
                    resource.data?.let { response ->
                        flexiInvoiceDetailFragment.setInvoiceDetailData(response)
                    }
                }

                Status.INTERNET_CONNECTION_ERROR -> {
                    flexiInvoiceDetailFragment.showProgressDialog(false)
                    flexiInvoiceDetailFragment.showInternetDialog(resource.message)
                }

                Status.SESSION_EXPIRED -> {
                    flexiInvoiceDetailFragment.showProgressDialog(false)
                    flexiInvoiceDetailFragment.showSessionExpiredErrorDialog()
                }
                Status.MAINTENANCE_ERROR -> {
                    flexiInvoiceDetailFragment.showProgressDialog(false)
                    flexiInvoiceDetailFragment.showMaintenanceErrorDialog()
                }
                else -> {
                    flexiInvoiceDetailFragment.showProgressDialog(false)
                    // Prefers the server's errorMessage from the response data, and falls back to
                    // the maintenance dialog when there is no data or no message.
                    resource?.data?.errorMessage?.let { message ->
                        flexiInvoiceDetailFragment.showErrorMessageDialog(message)
                    } ?: flexiInvoiceDetailFragment.showMaintenanceErrorDialog()
                }
            }
        }
    }
}
