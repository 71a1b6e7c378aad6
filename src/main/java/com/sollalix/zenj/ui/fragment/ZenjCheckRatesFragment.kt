/*
 * Shows a rate calculator that loads currencies and their rates through the view model, then
 * converts a typed send amount into a receive amount. The rates observer fills currencyList and
 * rateList in the view model, the currency picker sets selectedRate from rateList, and the
 * send-amount watcher multiplies by selectedRate. These three view-model fields are the state that
 * links the observer, the picker and the text watcher. onCreateView must assign binding before
 * onViewCreated wires the toolbar, listeners and observer, and only then is the rates request
 * started.
 */
package com.sollalix.zenj.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.sollalix.AppExecutors
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentZenjCheckRatesBinding
import com.sollalix.ui.component.CustomTextWatcher
import com.sollalix.ui.component.GenericStringItem
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.ui.fragment.bottomsheet.ListBottomSheetWithInterface
import com.sollalix.util.ConvertUtils
import com.sollalix.util.LocaleHelper
import com.sollalix.util.ViewUtils
import com.sollalix.util.autoCleared
import com.sollalix.zenj.rest.dto.response.ZenjGetRatesResponse
import com.sollalix.zenj.viewmodel.ZenjCheckRatesViewModel
import javax.inject.Inject

class ZenjCheckRatesFragment : AbstractFragment(), View.OnClickListener {
    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var binding: FragmentZenjCheckRatesBinding by autoCleared()

    /**
     * Scoped to this fragment and built by the injected factory, so viewModelFactory must be
     * injected before the first access, which happens in onCreateView.
     */
    private val zenjCheckRatesViewModel: ZenjCheckRatesViewModel by viewModels { viewModelFactory }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_zenj_check_rates
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        binding.viewModel = zenjCheckRatesViewModel
        // Using the view's lifecycle lets the layout's bound LiveData expressions refresh only
        // while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        setClickListeners()
        setApiObservers()
        // Runs after the observer is attached, so LOADING and the later result both reach
        // onZenjGetRatesResult.
        callZenjGetRateApi()
    }

    private fun callZenjGetRateApi() {
        // sessionId comes from the base fragment; when it is null no request is made, currencyList
        // stays null and the currency picker opens nothing.
        if (sessionId != null) {
            zenjCheckRatesViewModel.setZenjGetRateJSONBody(BaseRequest())
        }
    }

    override fun getTitleResource(): Int {
        return R.string.rate_calculator
    }

    private fun setClickListeners() {
        binding.btnContinue.setOnClickListener(this)
        binding.cetReceiveCurrency.setSelectButtonClickListener(View.OnClickListener { v: View? ->
            showCurrencyBottomSheet()
        })
        binding.cetSendAmount.setTextWatcher(object : CustomTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // A conversion needs non-empty text that parses as a Double and a picked
                    // currency; for example "40" with selectedRate 2.5 puts "100.0" in the receive
                    // field.
                    if (s.isNotEmpty() && zenjCheckRatesViewModel.selectedRate != null &&
                        s.toString().toDoubleOrNull() != null
                    ) {
                        binding.cetReceiveAmount.setInputText(
                            (
                                zenjCheckRatesViewModel.selectedRate?.let { rate ->
                                    s.toString()
                                        .toDouble() *
                                        rate
                                }
                                ).toString()
                        )
                        // The rate is shown as the raw Double text, such as "2.5", not formatted.
                        binding.cetConversionRate.setInputText(zenjCheckRatesViewModel.selectedRate.toString())
                    } else {
                        // Empty text, text that is not yet a number such as ".", or no currency
                        // picked yet empties both derived fields, so no stale result stays on
                        // screen.
                        clearData()
                    }
                } else {
                    clearData()
                }
            }
        })
    }

    /**
     * Used both for invalid input and for a null Editable, so the two derived fields always change
     * together.
     */
    private fun clearData() {
        binding.cetReceiveAmount.setInputText("")
        binding.cetConversionRate.setInputText("")
    }

    // Rate of the first entry with the given currency code, 0.0 when none is known
    private fun getRateOfSelectedCurrency(currencyCode: String): Double {
        var rate = 0.0
        zenjCheckRatesViewModel.rateList?.let { rateList ->
            for (rateObj in rateList) {
                if (rateObj.currencyCode == currencyCode) {
                    // The first matching code wins; if that entry's rate is null the search still
                    // stops and 0.0 is returned.
                    rateObj.rate?.let { rate = it.toDouble() }
                    break
                }
            }
        }
        // Returns 0.0 instead of null, so an unknown code still makes selectedRate non-null and
        // later amounts convert to 0.0.
        return rate
    }

    private fun setUpToolbar() {
        activity?.let {
            // isAdded guards the getString and getFont calls below, which need the fragment
            // attached.
            if (isAdded) {
                setActionBarVisibility(false)
                binding.htabToolbar.setNavigationIcon(R.drawable.left_arrow_head_white_icon)
                binding.htabToolbar.setNavigationOnClickListener { _ ->
                    it.onBackPressed()
                }
                binding.htabCollapseToolbar.title = getString(getTitleResource())

                // In a right-to-left locale, a title that is not Arabic text has its expanded
                // position set to the end and bottom.
                if (LocaleHelper.isRTL() &&
                    !ViewUtils.isProbablyArabic(binding.htabCollapseToolbar.title?.toString())
                ) {
                    binding.htabCollapseToolbar.expandedTitleGravity =
                        GravityCompat.END or Gravity.BOTTOM
                }

                val stcFont = ResourcesCompat.getFont(it, R.font.stc_font_family)
                // If the font lookup returns null, Typeface.create falls back to the default
                // family in bold.
                val boldTypeface = Typeface.create(stcFont, Typeface.BOLD)
                binding.htabCollapseToolbar.setCollapsedTitleTypeface(stcFont)
                binding.htabCollapseToolbar.setExpandedTitleTypeface(boldTypeface)
            }
        }
    }

    private fun setApiObservers() {
        setZenjGetRatesApiObserver()
    }

    private fun setZenjGetRatesApiObserver() {
        zenjCheckRatesViewModel.zenjGetRatesResponse
            .observe(viewLifecycleOwner) { resource -> onZenjGetRatesResult(resource) }
    }

    private fun onZenjGetRatesResult(resource: Resource<*>?) {
        // A null resource has a null status and so falls to the else branch.
        when (resource?.status) {
            Status.LOADING -> {
                showProgressDialog(true)
            }

            Status.SUCCESS -> {
                showProgressDialog(false)
                val zenjGetRatesResponse = resource.data as ZenjGetRatesResponse?
                zenjGetRatesResponse?.let {
                    // Each success replaces both lists; each currency entry is wrapped in a
                    // GenericStringItem for the picker.
                    zenjCheckRatesViewModel.currencyList =
                        zenjGetRatesResponse.zenjCurrencyList?.mapTo(ArrayList()) { GenericStringItem(it) }
                    zenjCheckRatesViewModel.rateList = zenjGetRatesResponse.zenjCurrencyRateList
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

            // RESET leaves the progress dialog and stored lists untouched.
            Status.RESET -> {
            }
            else -> {
                // Any other status shows the server's errorMessage when the payload carries one,
                // otherwise the maintenance dialog.
                showProgressDialog(false)
                (resource?.data as ZenjGetRatesResponse?)?.let { data ->
                    data.errorMessage?.let {
                        showErrorMessageDialog(it)
                    } ?: showMaintenanceErrorDialog()
                } ?: showMaintenanceErrorDialog()
            }
        }
    }

    private fun showCurrencyBottomSheet() {
        activity?.let { activity ->
            if (isAdded) {
                zenjCheckRatesViewModel.currencyList?.let { bottomSheetList ->
                    val listBottomSheetWithInterface =
                        ListBottomSheetWithInterface<GenericStringItem>()
                    // Selecting a currency updates the field and selectedRate only; the receive
                    // amount and rate fields refresh on the next edit of the send amount.
                    listBottomSheetWithInterface
                        .confirmClickCallback = { _, genericStringItem ->
                            binding.cetReceiveCurrency.setInputText(genericStringItem.itemName)
                            zenjCheckRatesViewModel.selectedRate =
                                getRateOfSelectedCurrency(genericStringItem.itemName)
                        }
                    val bundle = Bundle()
                    // The list is passed through the arguments bundle as a Serializable value, not
                    // by reference.
                    bundle.putSerializable(
                        "bottomsheet-bundle-key",
                        bottomSheetList
                    )
                    bundle.putString(
                        "title-bundle-key",
                        activity.getString(R.string.select_bank)
                    )
                    // Sets the "filter_bundle_key" argument to true for the bottom sheet.
                    bundle.putBoolean("filter_bundle_key", true)
                    listBottomSheetWithInterface.arguments = bundle
                    // The sheet is shown with the host activity's fragment manager and an empty
                    // tag.
                    listBottomSheetWithInterface.show((context as FragmentActivity).supportFragmentManager, "")
                }
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnContinue -> {
                // Forwards this fragment's own arguments unchanged to the beneficiary selection
                // screen.
                replaceFragment(ZenjBeneficiarySelectionFragment::class.java, arguments, true)
            }
        }
    }
}
