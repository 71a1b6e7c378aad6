/*
 * Shows the merchant vouchers for one service and opens a denominations screen when a voucher that
 * has denominations is tapped. onCreate resolves the service from the arguments. onViewCreated
 * then gets the view model, styles the collapsing toolbar and sets the title. It observes the view
 * model's merchantsList to build the adapter, and requests the list only when that list is still
 * empty. A successful response is written into merchantsList, which is the single path by which
 * fetched data reaches the adapter.
 */
package com.sollalix.ui.fragment.qr

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sollalix.adapter.QrVouchersMerchantListAdapter
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.rest.dto.Service
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.rest.dto.response.QrVouchersMerchantListResponse
import com.sollalix.rest.dto.response.QrVouchersMerchantListResponse.MerchantVoucher
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentQrVouchersMerchantListBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.LocaleHelper
import com.sollalix.util.ViewUtils
import com.sollalix.util.findServiceById
import com.sollalix.viewmodel.QrVouchersViewModel
import javax.inject.Inject

class QrVouchersMerchantListFragment : AbstractFragment() {
    private var qrVouchersViewModel: QrVouchersViewModel? = null
    private var binding: FragmentQrVouchersMerchantListBinding? = null

    private var service: Service? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_qr_vouchers_merchant_list
    }

    override fun getTitleResource(): Int {
        return 0
    }

    /**
     * Reads the service id stored under "services", falling back to an empty string, and keeps
     * whatever findServiceById returns. The toolbar title and the id passed to the next screen
     * both come from this value.
     */
    private fun getBundleData() {
        arguments?.let { bundle ->
            service =
                findServiceById(
                    bundle.getString(
                        "services",
                        "",
                    ),
                )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getBundleData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                getFragmentLayoutId(),
                container,
                false,
            )

        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(
            view,
            savedInstanceState,
        )
        // The view model is scoped to the fragment rather than its view. When the view is
        // recreated, for example on returning from the denominations screen, merchantsList may
        // already hold the earlier list.
        qrVouchersViewModel = ViewModelProvider(this, viewModelFactory)[QrVouchersViewModel::class.java]
        setUpCoordinatorLayout()
        setLayout()
        // The list observer must be attached before the fetch starts, so the value written on
        // success reaches the adapter.
        setAdapter()
        setMerchantListObserver()
    }

    private fun setAdapter() {
        qrVouchersViewModel?.merchantsList?.observe(viewLifecycleOwner, handleMerchantListChanged)
    }

    private fun setLayout() {
        binding?.tvTitle?.text =
            getString(R.string.qr_vouchers_merchant_title, getString(R.string.merchant_vouchers))
    }

    private fun setMerchantListObserver() {
        // A cached non-empty list is delivered by the observer attached in setAdapter, so no
        // request or response observer is set up in that case.
        if (qrVouchersViewModel?.merchantsList?.value.isNullOrEmpty()) {
            // The request body is set only when a session id exists, but the response observer
            // below is attached either way.
            sessionId?.let {
                qrVouchersViewModel?.setQrVouchersMerchantListJSONBody(BaseRequest())
            }
            qrVouchersViewModel?.qrVouchersMerchantListResponse?.observe(
                viewLifecycleOwner,
                handleMerchantListResource,
            )
        }
    }

    /**
     * Example: with a right-to-left locale and a Latin-script service name, the expanded title is
     * placed END|BOTTOM. Arabic names, and every name under a left-to-right locale, get
     * START|BOTTOM.
     */
    private fun setTitleGravity(title: String?) {
        binding?.htabCollapseToolbar?.expandedTitleGravity =
            if (LocaleHelper.isRTL() &&
                !ViewUtils.isProbablyArabic(title)
            ) {
                Gravity.END or Gravity.BOTTOM
            } else {
                Gravity.START or Gravity.BOTTOM
            }
    }

    private fun setUpCoordinatorLayout() {
        setActionBarVisibility(false)
        binding?.htabToolbar?.setNavigationIcon(R.drawable.left_arrow_head_white_icon)
        binding?.htabToolbar?.setNavigationOnClickListener(handleBackNavigationClick)

        // The collapsed title uses the regular app font and the expanded title uses a bold variant
        // of it. The font needs a context, which is why this runs only while an activity is
        // present.
        activity?.let { activity ->
            if (isAdded) {
                binding?.htabCollapseToolbar?.title = service?.name
                setTitleGravity(service?.name)

                val font = ResourcesCompat.getFont(activity, R.font.stc_font_family)
                val boldFont = Typeface.create(font, Typeface.BOLD)
                binding?.htabCollapseToolbar?.setCollapsedTitleTypeface(font)
                binding?.htabCollapseToolbar?.setExpandedTitleTypeface(boldFont)
            }
        }
    }

    private val handleMerchantListResource =
        Observer<Resource<QrVouchersMerchantListResponse>?> { resource ->
            if (!isAdded || activity == null || resource == null) return@Observer
            when (resource.status) {
                Status.LOADING -> {
                    showProgressDialog(true)
                }

                Status.SUCCESS -> {
                    showProgressDialog(false)
                    // A null response stores null in merchantsList, which the list observer skips,
                    // so the screen keeps its current content.
                    val response = resource.data as QrVouchersMerchantListResponse?
                    qrVouchersViewModel?.merchantsList?.value = response?.merchantVoucherList
                }

                Status.INTERNET_CONNECTION_ERROR -> {
                    showProgressDialog(false)
                    showInternetDialog(resource.message)
                }

                Status.SESSION_EXPIRED -> {
                    showProgressDialog(false)
                    showSessionExpiredErrorDialog()
                }

                Status.MAINTENANCE_ERROR -> {
                    showProgressDialog(false)
                    showMaintenanceErrorDialog()
                }

                // RESET changes nothing, including the visibility of the progress dialog.
                Status.RESET -> Unit

                else -> {
                    showProgressDialog(false)
                    // For any other status, the response's own errorMessage is shown when present;
                    // otherwise the maintenance dialog is shown.
                    val response = resource.data as QrVouchersMerchantListResponse?
                    val errorMessage = response?.errorMessage
                    if (errorMessage != null) {
                        showErrorMessageDialog(errorMessage)
                    } else {
                        showMaintenanceErrorDialog()
                    }
                }
            }
        }
    private val handleBackNavigationClick =
        View.OnClickListener {
            activity?.onBackPressed()
        }

    private val handleMerchantListChanged =
        Observer<List<MerchantVoucher?>?> {
            // A null or empty list leaves the current adapter in place. Each non-empty emission
            // builds a new adapter from a copy that has the null entries removed.
            if (!it.isNullOrEmpty() && activity != null && isAdded) {
                binding?.rvMerchantList?.adapter =
                    QrVouchersMerchantListAdapter(
                        it.filterNotNull().toMutableList(),
                        object : QrVouchersMerchantListAdapter.OnItemClick {
                            override fun onClick(merchantVoucher: MerchantVoucher?) {
                                // Only vouchers that offer denominations open the detail screen
                                if (!merchantVoucher?.merchantVoucherDenominations.isNullOrEmpty()) {
                                    replaceFragment(
                                        QrVouchersMerchantDenominationsFragment::class.java,
                                        Bundle().apply {
                                            // The service id is passed under the same "services"
                                            // key this fragment reads, so the next screen can
                                            // resolve the same service.
                                            putString("services", service?.id)
                                            putSerializable(MERCHANT_VOUCHER, merchantVoucher)
                                        },
                                        true,
                                    )
                                }
                            }
                        },
                    )
            }
        }

    companion object {
        /**
         * Argument key under which the tapped voucher is passed to the denominations screen as a
         * Serializable.
         */
        const val MERCHANT_VOUCHER = "MERCHANT_VOUCHER"
    }
}
