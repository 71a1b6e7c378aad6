/*
 * Shows a summary of a physical prepaid card request and submits it. The name on card comes from
 * the fragment arguments and is written into the view model that the layout binds to. The submit
 * button then hands the view model one of two request bodies, chosen by the FROM_WHERE argument.
 * Observers on the view model's two response LiveData objects turn each Resource state into a
 * progress dialog, an error dialog, or, on success, a result screen in a new AuthorizedActivity
 * while this activity finishes. A promotion flag only changes how the fee is displayed.
 */
package com.sollalix.cards.plasticcards.ui

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.sollalix.cards.plasticcards.dto.CreatePlasticCardRequestJSONBody
import com.sollalix.cards.plasticcards.viewmodel.PlasticCardNameViewModel
import com.sollalix.cards.plasticcards.viewmodel.PlasticCardViewModel
import com.sollalix.cards.prepaidcards.dto.CreateCardApplicationRequestJSONBody
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentPlasticCardSummaryBinding
import com.sollalix.ui.AuthorizedActivity
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.ui.fragment.authorized.ResultStatusFragment
import com.sollalix.util.Constants
import com.sollalix.util.getHasActivePlasticCardPromotion
import com.sollalix.util.setDASHBOARD_RELOAD_BALANCE
import com.sollalix.util.setDASHBOARD_RELOAD_CARDS
import javax.inject.Inject

class PlasticCardSummaryFragment : AbstractFragment() {
    private var binding: FragmentPlasticCardSummaryBinding? = null
    /**
     * Declared as PlasticCardViewModel but filled with a PlasticCardNameViewModel in onCreateView,
     * so the request setters and response LiveData all belong to that one instance.
     */
    private var plasticCardViewModel: PlasticCardViewModel? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getFragmentLayoutId(): Int = R.layout.fragment_plastic_card_summary

    override fun getTitleResource(): Int = R.string.physical_prepaid_card

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            getFragmentLayoutId(),
            container,
            false
        )
        // Needed for the layout's LiveData bindings to refresh, and tied to the view's lifecycle
        // rather than the fragment's.
        binding?.lifecycleOwner = viewLifecycleOwner
        // Scoped to this fragment, so the same view model instance survives view recreation for as
        // long as the fragment lives.
        plasticCardViewModel =
            ViewModelProvider(this, viewModelFactory)
                .get(PlasticCardNameViewModel::class.java)
        binding?.viewModel = plasticCardViewModel
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(getTitleResource())
        // The name from the arguments is put into nameOnCard before any submit click can read it.
        // Observers are registered last, against the current viewLifecycleOwner.
        getBundleData()
        setLayout()
        setOnClickListeners()
        requestCardObserver()
    }

    private fun setOnClickListeners() {
        // Sends nothing itself. It only hands a request body to the view model, and results are
        // handled by the observers registered in requestCardObserver.
        binding?.btnSubmit?.setOnClickListener {
            // Coming from a prepaid card application (10) requests a prepaid card; otherwise a plastic card is created
            if (arguments != null &&
                arguments?.getInt("FROM_WHERE") == 10
            ) {
                // The name on card fills both name fields of the application body.
                plasticCardViewModel?.setRequestPrepaidCardJSONBody(CreateCardApplicationRequestJSONBody(
                    3,
                    plasticCardViewModel?.nameOnCard?.value,
                    plasticCardViewModel?.nameOnCard?.value
                ))
            } else {
                plasticCardViewModel?.setCreatePlasticCardJSONBody(CreatePlasticCardRequestJSONBody(
                    2,
                    plasticCardViewModel?.nameOnCard?.value
                ))
            }
        }
    }

    private fun requestCardObserver() {
        // Both observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and are not stacked up when it is recreated.
        plasticCardViewModel?.createPlasticCardResponse?.observe(
            viewLifecycleOwner
        ) { onCreatePlasticCardResult(it) }
        plasticCardViewModel?.requestPrepaidCardResponse?.observe(
            viewLifecycleOwner
        ) { onRequestPrepaidCardResult(it) }
    }

    private fun onRequestPrepaidCardResult(resource: Resource<*>?) {
        // A null resource gives a null status, which matches no named case and falls to the else
        // branch.
        when (resource?.status) {
            Status.LOADING -> {
                showProgressDialog(true)
            }
            Status.SUCCESS -> {
                showProgressDialog(false)
                // Marks the dashboard balance and card list for reload before leaving this screen.
                setDASHBOARD_RELOAD_BALANCE(true)
                setDASHBOARD_RELOAD_CARDS(true)
                val intent = Intent(
                    activity,
                    AuthorizedActivity::class.java
                )
                intent.putExtra(
                    "NAVIGATE_TO_FRAGMENT",
                    Constants.AuthorizedActivityFragmentType.RESULT_STATUS_FRAGMENT
                )
                // The server's errorMessage field is reused as the success text under the
                // congratulations title. It is null when the data is not a BaseResponse.
                intent.putExtras(
                    ResultStatusFragment.successBundle(
                        getString(R.string.congratulations),
                        (resource.data as? BaseResponse)?.errorMessage
                    )
                )
                startActivity(intent)
                // Finishing here means going back from the result screen does not return to this
                // summary.
                activity?.finish()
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
            // RESET leaves the progress dialog and any open dialog as they are.
            Status.RESET -> {
            }
            else -> {
                // Shows the server's errorMessage when the data is a BaseResponse carrying one,
                // and otherwise falls back to the maintenance dialog.
                showProgressDialog(false)
                (resource?.data as? BaseResponse)?.errorMessage?.let { errorMessage ->
                    showErrorMessageDialog(
                        errorMessage
                    )
                } ?: showMaintenanceErrorDialog()
            }
        }
    }

    /**
     * Handles the plastic card creation response exactly as onRequestPrepaidCardResult handles the
     * prepaid request, with the same success navigation and error fallbacks.
     */
    private fun onCreatePlasticCardResult(resource: Resource<*>?) {
        when (resource?.status) {
            Status.LOADING -> {
                showProgressDialog(true)
            }
            Status.SUCCESS -> {
                showProgressDialog(false)
                setDASHBOARD_RELOAD_BALANCE(true)
                setDASHBOARD_RELOAD_CARDS(true)
                val intent = Intent(
                    activity,
                    AuthorizedActivity::class.java
                )
                intent.putExtra(
                    "NAVIGATE_TO_FRAGMENT",
                    Constants.AuthorizedActivityFragmentType.RESULT_STATUS_FRAGMENT
                )
                intent.putExtras(
                    ResultStatusFragment.successBundle(
                        getString(R.string.congratulations),
                        (resource.data as? BaseResponse)?.errorMessage
                    )
                )
                startActivity(intent)
                activity?.finish()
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
                (resource?.data as? BaseResponse)?.errorMessage?.let { errorMessage ->
                    showErrorMessageDialog(
                        errorMessage
                    )
                } ?: showMaintenanceErrorDialog()
            }
        }
    }

    private fun setLayout() {
        if (getHasActivePlasticCardPromotion()) {
            binding?.tvFeeValuePromotion?.visibility = View.VISIBLE
            // ORs in the strike-through flag, so the fee view's existing paint flags are kept
            // while the regular fee is crossed out beside the promotion value.
            binding?.tvFeeValue?.paintFlags = binding?.tvFeeValue?.paintFlags!! or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            // Without an active promotion, the regular fee keeps its paint flags and the promotion
            // value takes no space in the layout.
            binding?.tvFeeValuePromotion?.visibility = View.GONE
        }
    }

    private fun getBundleData() {
        arguments?.apply {
            // Missing arguments leave nameOnCard unchanged. A bundle without the "name" key sets
            // it to null.
            plasticCardViewModel?.nameOnCard?.value = getString("name")
        }
    }
}
