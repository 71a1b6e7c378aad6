/*
 * Drives a money-transfer rate calculator screen: load reference data, let the user pick a receive
 * country and delivery type, request a quote for the entered amount, then hand the selection on to
 * the beneficiary step. Each request is made by passing a request body to the view model and
 * reacting to the matching Resource LiveData, which the fragment observes through the view
 * lifecycle. The calls run in a chain: the required-data response selects a default country, which
 * starts the bank and delivery type request, and the quote is only requested when the user presses
 * continue. Any change to the amount, country or delivery type clears the shown quote and turns
 * the continue button back into a quote request.
 */
package com.sollalix.bfc.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sollalix.bfc.rest.dto.request.BfcBankAndDeliveryTypeJSONBody
import com.sollalix.bfc.rest.dto.request.BfcGetQuoteJSONBody
import com.sollalix.bfc.rest.dto.response.BfcBankAndDeliveryTypeResponse
import com.sollalix.bfc.rest.dto.response.BfcGetQuote
import com.sollalix.bfc.rest.dto.response.BfcGetQuoteResponse
import com.sollalix.bfc.rest.dto.response.BfcRequiredDataResponse
import com.sollalix.bfc.viewmodel.BfcGetQuoteViewModel
import com.sollalix.efts.ui.bottomsheet.ListBottomSheet
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentBfcGetQuoteBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.LocaleHelper
import com.sollalix.util.ViewUtils
import com.sollalix.util.autoCleared
import javax.inject.Inject

class BfcGetQuoteFragment : AbstractFragment(), View.OnClickListener {
    private var binding by autoCleared<FragmentBfcGetQuoteBinding>()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The injected factory must be set before this delegate is first read, which happens in
     * onCreateView when the view model is bound to the layout.
     */
    private val bfcGetQuoteViewModel by viewModels<BfcGetQuoteViewModel> { viewModelFactory }

    override fun getFragmentLayoutId(): Int = R.layout.fragment_bfc_get_quote

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        binding.viewModel = bfcGetQuoteViewModel
        // Using the view lifecycle owner lets LiveData expressions in the layout update only while
        // the view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        // Observers are registered before the first request is made, so the loading and result
        // states of that request reach the handlers.
        setUpApiObservers()
        // Any new amount invalidates the quote on screen and sets the button back to requesting a
        // quote.
        setAmountObserver()
        setClickListeners()
        callBfcRequiredDataApi()
    }

    override fun getTitleResource(): Int {
        return R.string.rate_calculator
    }

    private fun setUpToolbar() {
        activity?.let { activity ->
            if (isAdded) {
                this.setActionBarVisibility(false)
                binding.htabToolbar.setNavigationIcon(R.drawable.left_arrow_head_white_icon)
                binding.htabToolbar.setNavigationOnClickListener { activity.onBackPressed() }
                binding.htabCollapseToolbar.title = getString(getTitleResource())
                // Under a right-to-left locale a title that does not look Arabic is pinned to the
                // end and bottom of the expanded toolbar; otherwise the default gravity is kept.
                if (LocaleHelper.isRTL() &&
                    !ViewUtils.isProbablyArabic(
                        binding.htabCollapseToolbar.title?.toString(),
                    )
                ) {
                    binding.htabCollapseToolbar.expandedTitleGravity = Gravity.END or Gravity.BOTTOM
                }
                val typefaceNormal = ResourcesCompat.getFont(activity, R.font.stc_font_family)
                // The expanded title uses a bold variant of the same font family as the collapsed
                // one.
                val typefaceBold = Typeface.create(typefaceNormal, Typeface.BOLD)
                binding.htabCollapseToolbar.setCollapsedTitleTypeface(typefaceNormal)
                binding.htabCollapseToolbar.setExpandedTitleTypeface(typefaceBold)
            }
        }
    }

    private fun setUpApiObservers() {
        setBfcRequiredDataObserver()
        setBfcBankAndDeliveryTypeObserver()
        setBfcGetQuoteObserver()
    }

    private fun setBfcRequiredDataObserver() {
        bfcGetQuoteViewModel.bfcRequiredDataResponse.observe(
            viewLifecycleOwner,
            Observer { onRequiredDataResponse(it) },
        )
    }

    private fun setBfcBankAndDeliveryTypeObserver() {
        bfcGetQuoteViewModel.bfcBankAndDeliveryTypeResponse.observe(
            viewLifecycleOwner,
            Observer { onBankAndDeliveryTypeResponse(it) },
        )
    }

    private fun setBfcGetQuoteObserver() {
        bfcGetQuoteViewModel.bfcGetQuoteResponse.observe(
            viewLifecycleOwner,
            Observer { onQuoteResponse(it) },
        )
    }

    private fun setAmountObserver() {
        bfcGetQuoteViewModel.sendAmount.observe(
            viewLifecycleOwner,
            Observer { resetQuoteData() },
        )
    }

    private fun setClickListeners() {
        binding.btnDeliveryType.setOnClickListener(this)
        binding.btnReceiveCountry.setOnClickListener(this)
        binding.btnContinue.setOnClickListener(this)
    }

    private fun callBfcRequiredDataApi() {
        bfcGetQuoteViewModel.setBfcRequiredDataJSONBody(BaseRequest())
    }

    private fun callBfcBankAndDeliveryTypeApi(
        bfcCountryCode: String?,
        bfcCurrencyCode: String?,
    ) {
        // If either code is missing the view model receives a null body instead of a partial
        // request.
        bfcGetQuoteViewModel.setBfcBankAndDeliveryTypeJSONBody(
            if (bfcCountryCode != null && bfcCurrencyCode != null) {
                BfcBankAndDeliveryTypeJSONBody(
                    bfcCountryCode,
                    bfcCurrencyCode,
                )
            } else {
                null
            })
    }

    private fun callBfcGetQuoteApi() {
        // Nothing is sent when no amount has been entered; if the amount exists but the delivery
        // type, currency code or country code is missing, the nested lets give a null body. The
        // fifth argument is always empty and the sixth is "TTR" only for a country flagged isTtr,
        // else empty.
        bfcGetQuoteViewModel.sendAmount.value?.let { sendAmount ->
            bfcGetQuoteViewModel.setBfcGetQuoteJSONBody(
                bfcGetQuoteViewModel.selectedDeliveryType?.bfcDeliveryType?.let { deliveryType ->
                    bfcGetQuoteViewModel.selectedCountry?.bfcCurrencyCode?.let { currencyCode ->
                        bfcGetQuoteViewModel.selectedCountry?.bfcCountryCode?.let { countryCode ->
                            BfcGetQuoteJSONBody(
                                deliveryType,
                                sendAmount,
                                currencyCode,
                                countryCode,
                                "",
                                if (bfcGetQuoteViewModel.selectedCountry?.isTtr == true) {
                                    "TTR"
                                } else {
                                    ""
                                },
                            )
                        }
                    }
                })
        }
    }

    private fun onRequiredDataResponse(resource: Resource<*>?) {
        // A null resource has no status, so it falls to the else branch, hides the progress dialog
        // and shows the maintenance dialog.
        when (resource?.status) {
            Status.LOADING -> {
                showProgressDialog(true)
            }

            Status.SUCCESS -> {
                (resource.data as BfcRequiredDataResponse?)?.let { response ->
                    showProgressDialog(false)
                    bfcGetQuoteViewModel.receiveCountryList = response.bfcCountryList
                    bfcGetQuoteViewModel.currencyList = response.bfcCurrencyList
                    bfcGetQuoteViewModel.relationshipList = response.bfcRelationshipList
                    setDefaultCountry()
                }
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

            // RESET leaves the screen untouched, so a cleared result causes no dialog.
            Status.RESET -> {
            }

            else -> {
                // For any other status the server's errorMessage is shown if present; a missing
                // message or missing data both fall back to the maintenance dialog.
                showProgressDialog(false)
                (resource?.data as BfcRequiredDataResponse?)?.let {
                    it.errorMessage?.let { message ->
                        showErrorMessageDialog(message)
                    } ?: showMaintenanceErrorDialog()
                } ?: showMaintenanceErrorDialog()
            }
        }
    }

    private fun onBankAndDeliveryTypeResponse(resource: Resource<*>?) {
        when (resource?.status) {
            Status.LOADING -> {
                showProgressDialog(true)
            }

            Status.SUCCESS -> {
                (resource.data as BfcBankAndDeliveryTypeResponse?)?.let { response ->
                    bfcGetQuoteViewModel.bankList = response.bfcPartnerBankList
                    bfcGetQuoteViewModel.deliveryTypeList = response.bfcDeliveryTypeList
                }
                // Unlike the required-data handler, the progress dialog is hidden here even when
                // the success data is null.
                showProgressDialog(false)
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

            Status.RESET -> {
            }

            else -> {
                showProgressDialog(false)
                (resource?.data as BfcBankAndDeliveryTypeResponse?)?.let {
                    it.errorMessage?.let { message ->
                        showErrorMessageDialog(message)
                    } ?: showMaintenanceErrorDialog()
                } ?: showMaintenanceErrorDialog()
            }
        }
    }

    private fun onQuoteResponse(resource: Resource<*>?) {
        when (resource?.status) {
            Status.LOADING -> {
                showProgressDialog(true)
            }

            Status.SUCCESS -> {
                showProgressDialog(false)
                (resource.data as BfcGetQuoteResponse?)?.let { response ->
                    response.getQuote?.let { setQuote(it) }
                }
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

            Status.RESET -> {
            }

            else -> {
                // Errors follow the same rule as the other handlers: server message first,
                // maintenance dialog otherwise.
                showProgressDialog(false)
                (resource?.data as BfcGetQuoteResponse?)?.let {
                    it.errorMessage?.let { message ->
                        showErrorMessageDialog(message)
                    } ?: showMaintenanceErrorDialog()
                } ?: showMaintenanceErrorDialog()
            }
        }
    }

    private fun showReceiveCountryBottomSheet() {
        context?.let {
            if (isAdded) {
                val bottomSheetItemList = bfcGetQuoteViewModel.getBottomSheetDataForCountries()
                // With no countries loaded yet the sheet is not opened and no message is shown.
                if (bottomSheetItemList.isNotEmpty()) {
                    ListBottomSheet.newInstance(
                        dataset = bottomSheetItemList,
                        title = getString(R.string.select_country),
                        showSearch = true,
                    ) { _, bottomSheetItem ->
                        bfcGetQuoteViewModel.resetFormBasedOnCountry()
                        resetQuoteData()
                        bfcGetQuoteViewModel.setSelectedCountry(bottomSheetItem.itemTitle)
                        // The selected country is read before receiveCountry is written and
                        // assigned back afterwards, so whatever that write triggers cannot leave a
                        // different selection in place.
                        val country = bfcGetQuoteViewModel.selectedCountry
                        bfcGetQuoteViewModel.receiveCountry.value = bottomSheetItem.itemTitle
                        bfcGetQuoteViewModel.selectedCountry = country
                        country?.let { countrySelected ->
                            bfcGetQuoteViewModel.receiveCurrencyCode.value =
                                countrySelected.bfcCurrencyCode
                            // A new country needs its own banks and delivery types, so the request
                            // is repeated with the country and currency codes of the choice.
                            callBfcBankAndDeliveryTypeApi(
                                bfcCountryCode = countrySelected.bfcCountryCode,
                                bfcCurrencyCode = countrySelected.bfcCurrencyCode,
                            )
                        }
                    }.show((it as FragmentActivity).supportFragmentManager, "")
                }
            }
        }
    }

    private fun showDeliveryTypeBottomSheet() {
        activity?.let {
            if (isAdded) {
                val bottomSheetItemList =
                    bfcGetQuoteViewModel.getBottomSheetDataForDeliveryTypes()
                // An empty list here means the bank and delivery type data has not been loaded,
                // which is why the toast asks for a country first.
                if (bottomSheetItemList.isNotEmpty()) {
                    ListBottomSheet.newInstance(
                        dataset = bottomSheetItemList,
                        title = getString(R.string.select_delivery_type),
                        showSearch = true,
                    ) { position, _ ->
                        bfcGetQuoteViewModel.resetFormBasedOnCountry()
                        resetQuoteData()
                        // The clicked position is used as an index into deliveryTypeList, so the
                        // sheet's items must keep that list's order.
                        val deliveryType = bfcGetQuoteViewModel.deliveryTypeList?.get(position)
                        val deliveryTypeName = deliveryType?.bfcDeliveryTypeName
                        bfcGetQuoteViewModel.selectedDeliveryType = deliveryType
                        bfcGetQuoteViewModel.deliveryType.value = deliveryTypeName
                    }.show((context as FragmentActivity).supportFragmentManager, "")
                } else {
                    Toast.makeText(
                        it,
                        getString(R.string.select_country_first),
                        Toast.LENGTH_SHORT,
                    )
                        .show()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_receive_country -> {
                showReceiveCountryBottomSheet()
            }

            R.id.btn_delivery_type -> {
                showDeliveryTypeBottomSheet()
            }

            R.id.btn_continue -> {
                // The button requests a quote until one is shown, then moves on to the beneficiary step
                if (binding.btnContinue.text.toString() == getString(R.string.rate_calculator)) {
                    callBfcGetQuoteApi()
                } else {
                    // The bundle is built from this fragment's own arguments; if there are none,
                    // the next screen gets null and none of the selections.
                    replaceFragment(
                        BfcBeneficiarySelectionFragment::class.java,
                        getRequiredDataBundle(),
                        shouldAddToBackStack = true,
                    )
                }
            }
        }
    }

    private fun getRequiredDataBundle(): Bundle? {
        // apply writes into the existing arguments Bundle and returns it, so these values also
        // stay in this fragment's arguments.
        return arguments?.apply {
            putBoolean("from-bfc-get-quote-bundle-key", true)
            // The amount is passed as the view model holds it, which may be null if nothing was
            // entered.
            putString("bfc-quote-amount-bundle-key", bfcGetQuoteViewModel.sendAmount.value)
            putParcelable(
                "bfc-selected-country-bundle-key",
                bfcGetQuoteViewModel.selectedCountry,
            )
            putParcelableArrayList(
                "bfc-currency-list-bundle-key",
                bfcGetQuoteViewModel.currencyList,
            )
            putParcelableArrayList(
                "bfc-country-list-bundle-key",
                bfcGetQuoteViewModel.receiveCountryList,
            )
            putParcelableArrayList(
                "bfc-relationship-list-bundle-key",
                bfcGetQuoteViewModel.relationshipList,
            )
        }
    }

    private fun setDefaultCountry() {
        // This follows the same path as a manual country pick, setting the receive currency and
        // loading banks and delivery types, but it does not clear the form or the quote.
        bfcGetQuoteViewModel.setDefaultCountry()
        val country = bfcGetQuoteViewModel.selectedCountry
        // If no default country is found, the bank and delivery type request is not made and the
        // delivery type sheet stays empty.
        country?.let {
            bfcGetQuoteViewModel.receiveCurrencyCode.value = it.bfcCurrencyCode
            callBfcBankAndDeliveryTypeApi(
                bfcCountryCode = it.bfcCountryCode,
                bfcCurrencyCode = it.bfcCurrencyCode,
            )
        }
    }

    private fun setQuote(getQuote: BfcGetQuote) {
        binding.etReceiveAmount.setText(getQuote.fxAmount)
        // The rate line joins the quoted rate with the receive currency code; a rate of 0.75 and a
        // code of USD give "1 BHD = 0.75 USD", and a null code is printed as "null".
        val conversionRate = "1 BHD = ${getQuote.rate} ${bfcGetQuoteViewModel.receiveCurrencyCode.value}"
        binding.etConversionRate.setText(conversionRate)
        binding.etTransferFee.setText(getQuote.commission)
        binding.etVatAmount.setText(getQuote.vatAmount)
        binding.etSubsidyAmount.setText(getQuote.subsidyAmount)
        binding.etPayableAmount.setText(getQuote.totalSettlementAmount)
        // Changing the button text is what makes the next continue press move to beneficiary
        // selection instead of asking for another quote.
        binding.btnContinue.text = getString(R.string.send_money)
    }

    /**
     * Runs after a change to the amount, country or delivery type, so an old quote is never
     * carried into a new selection.
     */
    private fun resetQuoteData() {
        binding.etReceiveAmount.text?.clear()
        binding.etConversionRate.text?.clear()
        binding.etTransferFee.text?.clear()
        binding.etVatAmount.text?.clear()
        binding.etSubsidyAmount.text?.clear()
        binding.etPayableAmount.text?.clear()
        // Restoring the rate calculator text makes the next continue press request a fresh quote.
        binding.btnContinue.text = getString(R.string.rate_calculator)
    }
}
