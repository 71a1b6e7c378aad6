/*
 * Shows the user's available gift vouchers as a list and offers a button that opens voucher
 * creation. onViewCreated gets the view model, observes its response LiveData on the view
 * lifecycle, then hands it a request body, which starts the repository load. The observer turns
 * each Resource status into a progress dialog, the voucher list, an empty-state text or an error
 * dialog. The add button is shown only when the "send-stc-gift-voucher" service is found, and the
 * same identifier is passed on when it is tapped.
 */
package com.sollalix.giftvoucher.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.sollalix.AppExecutors
import com.sollalix.adapter.AvailableGiftVouchersAdapter
import com.sollalix.giftvoucher.rest.dto.response.GiftVoucher
import com.sollalix.giftvoucher.viewmodel.AvailableVouchersViewModel
import com.sollalix.rest.Status
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.sadad.databinding.FragmentAvailableGiftVouchersBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.autoCleared
import com.sollalix.util.findServiceByIdentifier
import javax.inject.Inject

/**
 * A fragment for Available Gift Vouchers
 */
class AvailableVouchersFragment : AbstractFragment() {

    @Inject
    lateinit var appExecutors: AppExecutors
    private lateinit var availableGiftCardsViewModel: AvailableVouchersViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var binding by autoCleared<FragmentAvailableGiftVouchersBinding>()
    private var adapterGiftVoucher by autoCleared<AvailableGiftVouchersAdapter>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            getFragmentLayoutId(),
            container,
            false,
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(getTitleResource())
        // Scoped to the fragment rather than its view, so the same view model and its last
        // response survive view recreation and configuration changes.
        availableGiftCardsViewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(AvailableVouchersViewModel::class.java)
        setGiftCardsObserver()
        getAvailableGiftVouchers()
        setOnClickListeners()
        setAddGiftVoucherVisibility()
    }

    private fun getAvailableGiftVouchers() {
        // With no sessionId no request is set, so the observer never fires and neither the list
        // nor the empty text changes.
        if (sessionId != null) {
            val availableVouchersJSONBody = BaseRequest()
            availableGiftCardsViewModel.setAvailableVouchersJSONBody(
                availableVouchersJSONBody
            )
        }
    }

    private fun setAddGiftVoucherVisibility() {
        // The button is hidden with GONE rather than INVISIBLE, so it takes no layout space when
        // the service is absent.
        binding.fabAddGiftVoucher.visibility =
            if (findServiceByIdentifier("send-stc-gift-voucher") != null) View.VISIBLE else View.GONE
    }

    private fun setAvailableVoucherAdapter(availableVoucher: ArrayList<GiftVoucher>) {

        // An empty list shows the no-vouchers text; a non-empty list hides it only while the
        // fragment is still attached to an activity.
        if (availableVoucher.isEmpty().not())
            activity?.let {
                if (isAdded) {
                    binding.tvNoVouchers.visibility = View.GONE
                    // A new adapter is built on every successful response and replaces the one
                    // already on the RecyclerView.
                    adapterGiftVoucher = AvailableGiftVouchersAdapter(
                        it,
                        appExecutors
                    )
                    binding.rvVouchers.adapter = adapterGiftVoucher
                    adapterGiftVoucher.submitList(availableVoucher)
                }
            }
        else binding.tvNoVouchers.visibility = View.VISIBLE
    }

    override fun getFragmentLayoutId(): Int = com.sollalix.sadad.R.layout.fragment_available_gift_vouchers

    override fun getTitleResource(): Int = com.sollalix.sadad.R.string.e_gift_vouchers

    private fun setGiftCardsObserver() {
        availableGiftCardsViewModel.availableVouchersResponse.observe(
            viewLifecycleOwner
        ) { resource ->
            when (resource?.status) {
                Status.LOADING -> showProgressDialog(true)
                Status.SUCCESS -> {
                    showProgressDialog(false)
                    val availableVouchersResponse = resource?.data

                    // If the success payload or its voucherList is null, neither the list nor the
                    // empty text is updated.
                    availableVouchersResponse?.voucherList?.let { availableVouchers ->

                        setAvailableVoucherAdapter(availableVouchers)

                    }
                }
                Status.RESET -> {
                    // Nothing to do on reset
                }
                Status.INTERNET_CONNECTION_ERROR -> {
                    showProgressDialog(false)
                    showInternetDialog(resource?.message)
                }
                Status.SESSION_EXPIRED -> {
                    showProgressDialog(false)
                    showSessionExpiredErrorDialog()
                }
                Status.MAINTENANCE_ERROR -> {
                    showProgressDialog(false)
                    showMaintenanceErrorDialog()
                }
                else -> {
                    showProgressDialog(false)
                    val response = resource?.data
                    response?.errorMessage?.let { errorMessage ->
                        showErrorMessageDialog(errorMessage)
                    } ?: run {
                        showMaintenanceErrorDialog()
                    }
                }
            }
        }
    }

    private fun setOnClickListeners() {
        binding.fabAddGiftVoucher.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("services", "send-stc-gift-voucher")
            replaceFragment(
                CreateGiftVoucherFragment::class.java,
                bundle,
                true
            )
        }
    }
}
