/*
 * Screen for reporting a problem with a QR payment: it loads the report types, lets the user pick
 * one from a bottom sheet, collects the merchant details and submits them through
 * QrReportProblemViewModel. onViewCreated wires the click listeners, then the two response
 * observers, then one validation observer per input, and each of these re-checks whether submit is
 * allowed. Each successful type load replaces reportProblemTypeList and drops the cached sheet, so
 * the next tap builds a sheet from the fresh list. A successful submit opens AuthorizedActivity on
 * the result-status screen and finishes the hosting activity.
 */
package com.sollalix.ui.fragment.qr

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.sollalix.efts.ui.bottomsheet.ListBottomSheet
import com.sollalix.rest.Status
import com.sollalix.rest.dto.BottomSheetItem
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.rest.dto.request.SubmitQrReportProblemJSONBody
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentQrReportProblemBinding
import com.sollalix.ui.AuthorizedActivity
import com.sollalix.ui.component.CustomEditTextKotlin
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.ui.fragment.authorized.ResultStatusFragment
import com.sollalix.util.Constants
import com.sollalix.util.Mutable
import com.sollalix.util.autoCleared
import com.sollalix.viewmodel.QrReportProblemViewModel
import javax.inject.Inject

class QrReportProblemFragment : AbstractFragment() {

    private var binding: FragmentQrReportProblemBinding by autoCleared()

    /**
     * Used by the lazy viewModels delegate, so it must be injected before onCreateView first reads
     * the view model.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Null until the first successful type load, then replaced by a new list on every later
     * success.
     */
    private var reportProblemTypeList: ArrayList<BottomSheetItem>? = null

    /**
     * Built on the first tap after a load and reused for later taps until the next successful load
     * clears it.
     */
    private var reportProblemTypeBottomSheet: ListBottomSheet? = null

    private val qrReportProblemViewModel: QrReportProblemViewModel by viewModels { viewModelFactory }

    private fun setGetProblemTypesObserver() {
        // The request body is set only when a session id exists; without one, nothing is posted
        // here and the observer below just waits for whatever the view model emits.
        if (null != sessionId) {
            qrReportProblemViewModel.setQrReportProblemsJSONBody(BaseRequest())
        }
        // Tied to viewLifecycleOwner, so emissions stop when the view is destroyed; the isAdded
        // and activity checks also skip updates while the fragment is detached.
        qrReportProblemViewModel.qrReportProblemsResponse.observe(
            viewLifecycleOwner,
            { resource ->
                if (isAdded && activity != null && resource != null) {
                    when (resource.status) {
                        Status.LOADING -> showProgressDialog(true)
                        Status.SUCCESS -> {
                            showProgressDialog(false)
                            // A new list replaces the old one, and clearing the sheet makes the
                            // next tap rebuild it from this list.
                            reportProblemTypeList = arrayListOf()
                            reportProblemTypeBottomSheet = null

                            // Each type becomes an item titled by its name, keyed by its id as a
                            // string, and carrying the original object. If the data or its type
                            // list is null, the list stays empty.
                            resource.data?.reportProblemTypes?.forEach {
                                reportProblemTypeList?.add(
                                    BottomSheetItem(
                                        it.reportTypeName,
                                        null,
                                        it.reportTypeId.toString(),
                                        it,
                                    ),
                                )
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
                        // RESET changes nothing, and the progress dialog is left as it is.
                        Status.RESET -> {}
                        else -> {
                            showProgressDialog(false)
                            // Shows the server's error text when there is one; with no data, or
                            // data without a message, the maintenance dialog is shown instead.
                            resource.data?.let {
                                it.errorMessage?.let(::showErrorMessageDialog) ?: showMaintenanceErrorDialog()
                            } ?: showMaintenanceErrorDialog()
                        }
                    }
                }
            },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        // Gives the layout's binding expressions access to the view model.
        binding.viewModel = qrReportProblemViewModel
        // Lets LiveData-backed binding expressions update along with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(getTitleResource())
        // Listeners are attached before the types load, so the reason picker can be opened before
        // any list exists.
        setOnClickListeners()
        setGetProblemTypesObserver()
        setSubmitProblemTypeObserver()
        // Each field's warning visibility is copied into its own view-model flag.
        setValidationObservers(binding.dropDownReason, qrReportProblemViewModel.isReasonDropDownValid)
        setValidationObservers(binding.etMerchantName, qrReportProblemViewModel.isMerchantNameValid)
        setValidationObservers(binding.etOtherReason, qrReportProblemViewModel.isOtherReasonValid)
        setValidationObservers(
            binding.etMerchantBranch,
            qrReportProblemViewModel.isMerchantBranchValid,
        )
    }

    private fun setOnClickListeners() {
        // Passes the field as it stands at the tap, so a tap before the first load passes null.
        binding.dropDownReason.setSelectButtonClickListener { showIndustryBottomSheet(reportProblemTypeList) }
        binding.btnSubmit.setOnClickListener {
            // The arguments go in the order branch, name, other reason, reason id. With no reason
            // selected, the nullable id's toString yields the text "null".
            qrReportProblemViewModel.setSubmitQrReportProblemsJSONBody(SubmitQrReportProblemJSONBody(
                binding.etMerchantBranch.inputText,
                binding.etMerchantName.inputText,
                binding.etOtherReason.inputText,
                qrReportProblemViewModel.selectedReason.value?.id.toString(),
            ))
        }
    }

    private fun setSubmitProblemTypeObserver() {
        qrReportProblemViewModel.submitQrReportProblemsResponse.observe(
            viewLifecycleOwner,
            { resource ->
                if (isAdded && activity != null && resource != null) {
                    when (resource.status) {
                        Status.LOADING -> showProgressDialog(true)
                        Status.SUCCESS -> {
                            showProgressDialog(false)
                            // The extra tells AuthorizedActivity to open the result-status
                            // fragment, and the success bundle supplies the confirmation message.
                            val authorizedActivityIntent = Intent(activity, AuthorizedActivity::class.java)
                            authorizedActivityIntent.putExtra(
                                "NAVIGATE_TO_FRAGMENT",
                                Constants.AuthorizedActivityFragmentType.RESULT_STATUS_FRAGMENT,
                            )
                            authorizedActivityIntent.putExtras(
                                ResultStatusFragment.successBundle(
                                    message = getString(
                                        R.string.qr_problem_submit_text,
                                    ),
                                ),
                            )
                            startActivity(authorizedActivityIntent)
                            // Finishing the hosting activity removes this screen, so back does not
                            // return to the submitted form.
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
                        Status.RESET -> {}
                        else -> {
                            showProgressDialog(false)
                            // Shows the server's error text if present; otherwise it falls back to
                            // the maintenance dialog.
                            resource.data?.errorMessage?.let(::showErrorMessageDialog) ?: showMaintenanceErrorDialog()
                        }
                    }
                }
            },
        )
    }

    /**
     * Each warning-visibility emission is stored in the given flag. Then validate() is run over
     * all the flags, so the submit button reflects every field after any single change.
     */
    private fun setValidationObservers(
        customEditTextKotlin: CustomEditTextKotlin,
        isDropDownInvalid: Mutable<Boolean>,
    ) {
        customEditTextKotlin.warningVisibilityObservable.observe(
            viewLifecycleOwner,
            {
                isDropDownInvalid.value = it
                binding.btnSubmit.isEnabled = qrReportProblemViewModel.validate()
            },
        )
    }

    private fun showIndustryBottomSheet(reportProblemTypeList: ArrayList<BottomSheetItem>?) {
        // The sheet is built from the list as it stands at the tap and kept until the types load
        // again. A tap before the types arrive passes null.
        if (null == reportProblemTypeBottomSheet || null == reportProblemTypeList) {
            // Picking an item stores it as the selected reason, shows its title in the dropdown
            // and clears the other-reason field.
            reportProblemTypeBottomSheet =
                ListBottomSheet.newInstance(
                    reportProblemTypeList, getString(
                        R.string.select_reason,
                    ),
                    true,
                ) { _: Int, item: BottomSheetItem ->
                    qrReportProblemViewModel.selectedReason.value = item
                    binding.dropDownReason.setInputText(item.itemTitle)
                    binding.etOtherReason.setInputText("")
                }
        }
        // The host context is cast to FragmentActivity to reach its fragment manager; the cast
        // fails if the host is not one.
        reportProblemTypeBottomSheet?.show(
            (context as FragmentActivity).supportFragmentManager,
            getString(
                R.string.select_reason,
            ),
        )
    }

    /**
     * setActionBarTitle in onViewCreated reads this.
     */
    override fun getTitleResource(): Int = R.string.scan_amp_pay

    override fun getFragmentLayoutId(): Int = R.layout.fragment_qr_report_problem
}
