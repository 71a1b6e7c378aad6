/*
 * Collects a mobile number for an international top-up service and asks the payment API what can
 * be sent to it. The Next button is enabled only when the typed number is 11 to 15 characters
 * long. The first info entry of a successful response carries a JSON list of denominations. That
 * list is parsed, sorted and passed in the arguments bundle to the amount screen. onViewCreated
 * creates the view model before binding and click handling, because both later read the number
 * held in dingMobileNumber.
 */
package com.sollalix.ding.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollalix.bahrainbus.ui.fragment.BalanceFormatter
import com.sollalix.ding.rest.dto.DingDenomination
import com.sollalix.ding.viewmodel.DingPaymentViewModel
import com.sollalix.rest.Status
import com.sollalix.rest.StcPaymentApiService
import com.sollalix.rest.dto.Service
import com.sollalix.rest.dto.Services
import com.sollalix.rest.dto.Target
import com.sollalix.rest.dto.request.PaymentsInfoRequestJSONBody
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentDingMsisdnBinding
import com.sollalix.ui.component.CustomTextWatcher
import com.sollalix.ui.fragment.AbstractPaymentFragment
import java.io.Serializable
import javax.inject.Inject

class DingPaymentMsisdnFragment : AbstractPaymentFragment(), View.OnClickListener  {

    companion object {
        /**
         * Bundle keys under which navigateToAmountFragment hands the denomination list and the
         * number to the amount screen.
         */
        const val LIST_DENOMINATION = "list_denomination"
        const val MSISDN_NUMBER = "msisdn_number"
        /**
         * The bundle becomes the arguments that setDataBinding reads "ding-msisdn" from, and
         * navigateToAmountFragment later adds to that same bundle.
         */
        fun getInstance(bundle: Bundle): DingPaymentMsisdnFragment {
            val fragment = DingPaymentMsisdnFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays null until setDataBinding runs, so every use goes through a safe call.
     */
    private var binding: FragmentDingMsisdnBinding? = null

    private lateinit var dingPaymentViewModel: DingPaymentViewModel

    @Inject
    lateinit var stcPaymentApiService: StcPaymentApiService

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getFragmentLayoutId(): Int = R.layout.fragment_ding_msisdn

    /**
     * Reacts only to the Next button, and only while the fragment is attached to a context.
     */
    override fun onClick(view: View?) {
        if (context != null) {
            if (view?.id == R.id.btn_ding_next) {
                requestInfo()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(false)

        setUpCoordinatorLayout()
        dingPaymentViewModel =
            ViewModelProvider(this, viewModelFactory)[DingPaymentViewModel::class.java]
        setAvailableBalance()
        setTextWatchers()
        setDataBinding(view)
        setOnClickListeners()
    }

    override fun getTitleResource(): Int = R.string.international_top_up

    override fun onTextValidated() {
    }

    /**
     * Every request carries the fixed currency "BHD" and empty amount strings; only the service id
     * and the number taken from the view model change.
     */
    private fun createServicesObject(service: Service): Services {
        val services = Services()
        services.serviceId = service.id
        services.currency = "BHD"
        services.amount = ""
        services.target = Target()
        services.target.msisdnGlobal = dingPaymentViewModel.dingMobileNumber.get()
        services.target.amount = ""
        return services
    }

    /**
     * Does nothing when no service is set. The result callback is moved onto the UI thread because
     * it shows dialogs and may replace the fragment.
     */
    private fun requestInfo() {
        service?.also { dingService ->
            val services = arrayListOf<Services>()
            services.add(createServicesObject(dingService))
            val json = PaymentsInfoRequestJSONBody(null, services)
            val liveData = stcPaymentApiService.requestInfoPaymentsForJsonString(json.getGson())
            liveData.process { response ->
                activity?.runOnUiThread {
                    when (response?.status) {
                        Status.LOADING -> showProgressDialog(true)
                        Status.SUCCESS -> {
                            showProgressDialog(false)
                            with(response?.data) {
                                when {
                                    // A missing or empty info list, or a first entry without a
                                    // requestContext, counts as a maintenance error rather than a
                                    // user error.
                                    this?.info.isNullOrEmpty() || this?.info?.get(0)?.requestContext == null ->
                                        showMaintenanceErrorDialog()
                                    this?.info?.get(0)?.requestContext != null ->
                                        when {
                                            // An empty context value means the server rejected the
                                            // number, so the entry's own text is shown as the
                                            // error.
                                            TextUtils.isEmpty(this?.info?.get(0)?.requestContext?.value) ->
                                                showErrorMessageDialog(this?.info?.get(0)?.text)
                                            else -> {
                                                // The TypeToken keeps the generic element type, so
                                                // Gson builds DingDenomination objects; a JSON array
                                                // of three objects becomes a list of three.
                                                val type = object : TypeToken<List<DingDenomination>>() {}.type
                                                navigateToAmountFragment(Gson().fromJson(this?.info?.get(0)?.requestContext?.value, type))
                                            }
                                        }
                                    else -> showMaintenanceErrorDialog()
                                }
                            }
                        }
                        Status.INTERNET_CONNECTION_ERROR -> {
                            showProgressDialog(false)
                            this@DingPaymentMsisdnFragment.showInternetDialog(response?.message)
                        }
                        Status.SESSION_EXPIRED -> {
                            showProgressDialog(false)
                            showSessionExpiredErrorDialog()
                        }
                        Status.MAINTENANCE_ERROR -> {
                            showProgressDialog(false)
                            showMaintenanceErrorDialog()
                        }
                        // RESET changes neither the progress dialog nor any error dialog.
                        Status.RESET -> {
                            // do nothing
                        }
                        else -> {
                            showProgressDialog(false)
                            // A null errorMessage falls through to the maintenance dialog. An
                            // empty one shows no dialog at all, because the let block still
                            // returns Unit, which is not null.
                            response?.data?.errorMessage?.let { errorMessage ->
                                if (errorMessage.isNotEmpty()) {
                                    showErrorMessageDialog(errorMessage)
                                }
                            } ?: showMaintenanceErrorDialog()
                        }
                    }
                }
            }
        }
    }

    private fun setAvailableBalance() {

        // The balance is always rendered from 0.0 here. Only the label text depends on the
        // service, through its postAmountDetailText.
        BalanceFormatter.formatBalance(0.0, "balance", requireView().findViewById<TextView>(R.id.tv_dingMsisdnAvailableBalance_value)!!)
        service?.also { dingService ->
            val tv_ding_msisdn_available_balance_label = requireView().findViewById<TextView>(R.id.tv_dingMsisdnAvailableBalance_label)!!
            tv_ding_msisdn_available_balance_label.text = dingService.postAmountDetailText
        }
    }

    private fun setDataBinding(view: View) {
        // Binds to the already inflated root view instead of inflating a new layout.
        binding = DataBindingUtil.bind(view)
        binding?.also {
            arguments?.also { bundle ->
                dingPaymentViewModel.dingMobileNumber.set(bundle.getString("ding-msisdn"))
            }
            it.dingViewModel = dingPaymentViewModel
            it.executePendingBindings()
        }
    }

    private fun setMsisdnTextWatcher() {
        val et_ding_msisdn = requireView().findViewById<TextInputEditText>(R.id.et_ding_msisdn)!!
        et_ding_msisdn.addTextChangedListener(object : CustomTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                val btn_ding_next = requireView().findViewById<Button>(R.id.btn_ding_next)!!
                // The bounds are inclusive and count every character typed. For example, 10
                // characters leave the button disabled, 11 through 15 enable it, and 16 disable it
                // again.
                btn_ding_next.isEnabled = s.toString().length in 11..15
            }
        })
    }

    private fun setOnClickListeners() {
        val btn_ding_next = requireView().findViewById<Button>(R.id.btn_ding_next)!!
        btn_ding_next.setOnClickListener(this)
    }

    private fun setTextWatchers() {
        setMsisdnTextWatcher()
    }
    private fun setUpCoordinatorLayout() {
        // Leaves the toolbar untouched when the fragment has no activity or is not yet added.
        val activity = activity ?: return
        if (!isAdded) return
        setActionBarVisibility(false)
        val htab_toolbar = requireView().findViewById<Toolbar>(R.id.htab_toolbar)!!
        htab_toolbar.setNavigationIcon(R.drawable.left_arrow_head_white_icon)
        // The arrow in the collapsing toolbar replaces the hidden action bar's back navigation.
        htab_toolbar.setNavigationOnClickListener { activity.onBackPressed() }
        val htab_collapse_toolbar = requireView().findViewById<CollapsingToolbarLayout>(R.id.htab_collapse_toolbar)!!
        htab_collapse_toolbar.title = service?.name
        val stcFont = ResourcesCompat.getFont(activity, R.font.stc_font_family)
        val boldTypeface = Typeface.create(stcFont, Typeface.BOLD)
        // The collapsed title uses the regular face of the family and the expanded title uses a
        // bold face derived from it.
        htab_collapse_toolbar.setCollapsedTitleTypeface(stcFont)
        htab_collapse_toolbar.setExpandedTitleTypeface(boldTypeface)
    }

    fun navigateToAmountFragment(denoList: List<DingDenomination>?) {
        val dingService = service
        // Skips navigation silently when either the service or the parsed list is null, for
        // example when Gson returned null for the context value.
        if (dingService != null && denoList != null) {
            // Sorted in ascending order of maximum.sendValue, so send values of 20, 5 and 10
            // arrive in the order 5, 10, 20.
            val sortedDenoList = denoList.sortedWith(Comparator { lhs, rhs -> compareValues(lhs.maximum.sendValue, rhs.maximum.sendValue) })
            // Reuses this fragment's own arguments when present, so keys such as "ding-msisdn" are
            // carried into the amount screen as well.
            val bundle = arguments ?: Bundle()
            bundle.putString("services", dingService.id)
            bundle.putString(MSISDN_NUMBER,dingPaymentViewModel.dingMobileNumber.get())
            // The cast depends on the list that sortedWith returns at runtime being Serializable.
            bundle.putSerializable(LIST_DENOMINATION, sortedDenoList as Serializable)
            replaceFragment(DingPaymentAmountFragment::class.java, bundle, true)
        }
    }

}
