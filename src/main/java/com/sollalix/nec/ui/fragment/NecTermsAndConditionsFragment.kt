/*
 * Shows the NEC terms and privacy-policy texts in two text views, taking them either from the
 * fragment arguments or from the view model. onViewCreated sets the title, obtains the view model,
 * registers the LiveData observer, reads the arguments and only then decides where the text comes
 * from, so the observer already exists when a request is made. Fetched content arrives through
 * onNecTermsAndConditionsResult, which renders the first notice and first policy entry as HTML.
 * That method maps each non-success status to the matching dialog.
 */
package com.sollalix.nec.ui.fragment

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.sollalix.nec.rest.dto.response.NecTermsAndConditionsResponse
import com.sollalix.nec.viewmodel.NecTermsAndConditionViewModel
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.sadad.R
import com.sollalix.ui.fragment.AbstractFragment
import javax.inject.Inject

class NecTermsAndConditionsFragment : AbstractFragment() {

    /**
     * Supplied by dependency injection and must be set before onViewCreated builds the view model.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var necTermsAndConditionViewModel: NecTermsAndConditionViewModel
    /**
     * These three start as empty strings and keep that value when the fragment has no arguments,
     * because retrieveBundleData then does nothing.
     */
    private var termsAndConditions: String? = ""
    private var privacyPolicy: String? = ""
    private var serviceIdentifier: String? = ""

    private fun retrieveBundleData() {
        arguments?.let {
            // A key missing from a present bundle yields null here rather than the empty-string
            // default.
            serviceIdentifier = it.getString("service_identifier_bundle_key")
            termsAndConditions = it.getString("toc_bundle_key")
            privacyPolicy = it.getString("privacy_policy_bundle_key")
        }
    }

    private fun setApiObservers() {
        setNecTermsAndConditionObserver()
    }

    private fun setNecTermsAndConditionObserver() {
        // Bound to viewLifecycleOwner, so updates stop reaching this fragment once its view is
        // destroyed.
        necTermsAndConditionViewModel.necTermsAndConditions.observe(viewLifecycleOwner) { resource ->
            onNecTermsAndConditionsResult(this, resource)
        }
    }

    companion object {
        /**
         * Renders one Resource state from the view model. It returns without touching the UI when
         * the fragment is detached, has no activity, or the resource is null, so a late emission
         * never reaches requireView.
         */
        @Suppress("ComplexMethod")
        private fun onNecTermsAndConditionsResult(
            necTermsAndConditionsFragment: NecTermsAndConditionsFragment,
            resource: Resource<*>?
        ) {
            if (!necTermsAndConditionsFragment.isAdded ||
                necTermsAndConditionsFragment.activity == null ||
                resource == null
            ) return

            when (resource.status) {
                Status.LOADING -> {
                    necTermsAndConditionsFragment.showProgressDialog(true)
                }
                Status.SUCCESS -> {
                    (resource.data as NecTermsAndConditionsResponse?)?.let {
                        // API 24 and up pass the compact mode explicitly, and older versions use
                        // the single-argument overload. Both branches read index 0 of notice and
                        // policy, so each list needs at least one entry.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            necTermsAndConditionsFragment.requireView()
                                .findViewById<TextView>(R.id.tv_nec_terms_and_conditions)!!.text =
                                Html.fromHtml(it.notice[0].content, Html.FROM_HTML_MODE_COMPACT)
                            necTermsAndConditionsFragment.requireView()
                                .findViewById<TextView>(R.id.tv_nec_policies)!!.text =
                                Html.fromHtml(it.policy[0].content, Html.FROM_HTML_MODE_COMPACT)
                        } else {
                            @Suppress("DEPRECATION")
                            necTermsAndConditionsFragment.requireView()
                                .findViewById<TextView>(R.id.tv_nec_terms_and_conditions)!!.text =
                                Html.fromHtml(it.notice[0].content)
                            @Suppress("DEPRECATION")
                            necTermsAndConditionsFragment.requireView()
                                .findViewById<TextView>(R.id.tv_nec_policies)!!.text =
                                Html.fromHtml(it.policy[0].content)
                        }
                        // Hidden only inside the non-null data branch, after both views are
                        // filled.
                        necTermsAndConditionsFragment.showProgressDialog(false)
                    }
                }
                Status.INTERNET_CONNECTION_ERROR -> {
                    necTermsAndConditionsFragment.showProgressDialog(false)
                    necTermsAndConditionsFragment.showInternetDialog(resource.message)
                }
                Status.SESSION_EXPIRED -> {
                    necTermsAndConditionsFragment.showProgressDialog(false)
                    necTermsAndConditionsFragment.showSessionExpiredErrorDialog()
                }
                Status.MAINTENANCE_ERROR -> {
                    necTermsAndConditionsFragment.showProgressDialog(false)
                    necTermsAndConditionsFragment.showMaintenanceErrorDialog()
                }
                // RESET changes nothing on screen, not even the progress dialog.
                Status.RESET -> {
                }
                else -> {
                    // Any other status shows the response's errorMessage when both the data and
                    // the message are present, and otherwise falls back to the maintenance dialog.
                    necTermsAndConditionsFragment.showProgressDialog(false)
                    (resource.data as NecTermsAndConditionsResponse?)?.let {
                        it.errorMessage?.let { errorMessage ->
                            necTermsAndConditionsFragment.showErrorMessageDialog(errorMessage)
                        } ?: necTermsAndConditionsFragment.showMaintenanceErrorDialog()
                    } ?: necTermsAndConditionsFragment.showMaintenanceErrorDialog()
                }
            }
        }
    }

    private fun setNecTermsAndConditions() {
        // Sends an empty BaseRequest; the result comes back through the observer registered in
        // setApiObservers.
        necTermsAndConditionViewModel.setNecTermsAndConditionsJSONBody(BaseRequest())
    }

    private fun setTermsAndConditions() {
        // Example: opened with null arguments, serviceIdentifier stays the empty string and the
        // texts are fetched; with a bundle lacking the key it becomes null and the elvis branch
        // fetches as well. Only a non-empty identifier shows the passed texts, which are set as
        // plain strings without HTML parsing.
        serviceIdentifier?.let {
            if (it.isNotEmpty()) {
                requireView().findViewById<TextView>(R.id.tv_nec_terms_and_conditions)!!
                    ?.text = termsAndConditions
                requireView().findViewById<TextView>(R.id.tv_nec_policies)!!
                    ?.text = privacyPolicy
            } else {
                setNecTermsAndConditions()
            }
        } ?: setNecTermsAndConditions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(getTitleResource())
        necTermsAndConditionViewModel = ViewModelProvider(this, viewModelFactory)[NecTermsAndConditionViewModel::class.java]
        // Order matters: the observer is in place before setTermsAndConditions may trigger a
        // request, and the bundle is read before it is consulted.
        setApiObservers()
        retrieveBundleData()
        setTermsAndConditions()
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.nec_terms_and_conditions_fragment
    }

    override fun getTitleResource(): Int {
        return R.string.terms_conditions
    }
}
