/*
 * Lets the user pick an employment status during eKYC and passes the choice on to the next step.
 * When the view is created, it attaches an observer to the view model's required-data result and
 * then sets the request. A successful result stores the status list, builds the selectable list
 * and preselects any status already saved as JSON under "ekyc-saved-data". On Continue, the chosen
 * status is merged into that saved JSON body, some employment fields are cleared, and the body is
 * written back. A bundle then goes to onEmployed for employed or self employed titles and to
 * onIndividual for any other title.
 */
package com.sollalix.ui.ekyc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.sollalix.AppExecutors
import com.sollalix.adapter.ListAdapter
import com.sollalix.cards.prepaidcards.dto.PrepaidCardRequiredDataJSONBody
import com.sollalix.cards.virtualcards.dto.request.CreateVirtualCardJSONBody
import com.sollalix.cards.virtualcards.dto.response.VirtualCardRequiredDataResponse
import com.sollalix.rest.Status
import com.sollalix.rest.dto.BottomSheetItem
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentEmploymentStatusBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.autoCleared
import com.sollalix.viewmodel.EmploymentStatusViewModel
import java.util.Locale
import javax.inject.Inject

class EmploymentStatusFragment : AbstractFragment() {

    /**
     * Receiver of the Continue result; while it is null, a click still rewrites the saved
     * preferences but no callback runs.
     */
    var ekycEmploymentStatusFragmentInterface: EkycEmploymentStatusFragmentInterface? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appExecutors: AppExecutors

    private var binding: FragmentEmploymentStatusBinding by autoCleared()
    private val employmentStatusViewModel: EmploymentStatusViewModel by viewModels { viewModelFactory }

    /**
     * Stays -1 until the adapter click lambda or the saved-status preselection in setAdapter sets
     * it, and both of those also enable Continue.
     */
    private var mSelectedPosition: Int = -1
    private var mSelectedItem: BottomSheetItem? = null
    private var requiredDataResponse: VirtualCardRequiredDataResponse? = null
    private var adapterEmploymentStatus by autoCleared<ListAdapter>()

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentEmploymentStatusBinding>(
            layoutInflater,
            getFragmentLayoutId(),
            viewGroup,
            false,
        )
        // Assigned to the property so that setAdapter and the click listener can reach the views;
        // the local variable only shadows it here.
        this.binding = binding
        // Ties layout data bindings to the view lifecycle instead of the fragment lifecycle, so
        // they stop updating when the view is destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.getRoot()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(getTitleResource())
        // The observer is attached before the request is triggered, and the list is built only in
        // the SUCCESS branch, so no adapter exists until data arrives.
        setApiObservers()
        callAdditionKycRequiredDataApi()
        setClickListeners()
    }

    override fun getTitleResource(): Int = R.string.employment_status

    override fun getFragmentLayoutId(): Int = R.layout.fragment_employment_status

    private fun setClickListeners() {
        binding.btnContinue.setOnClickListener {
            // Assumes mSelectedPosition indexes this view model list in the same order as the
            // items the adapter shows.
            val employmentStatus = employmentStatusViewModel.employmentStatusList
                ?.get(mSelectedPosition)
            val gson = Gson()

            // The id string is parsed to an Int; a null item or id gives a null body, so the saved
            // status is left as it was.
            val createVirtualCardJSONBody: CreateVirtualCardJSONBody? =
                employmentStatus?.id?.let { statusId ->
                    CreateVirtualCardJSONBody(
                        employmentStatus = statusId.toInt(),
                    )
                }
            // Falls back to a default body when Gson yields null, so the later field edits always
            // have an object to work on.
            val virtualCardJsonBody: CreateVirtualCardJSONBody? =
                gson.fromJson(
                    PreferencesUtil.getStringValue("ekyc-saved-data"),
                    CreateVirtualCardJSONBody::class.java,
                ) ?: CreateVirtualCardJSONBody()
            // The branches below match on the lowercased title text, not on the item id; for
            // example, "Self Employed" becomes "self employed".
            val selectedStatusTitle = mSelectedItem?.itemTitle?.lowercase(Locale.getDefault())

            // Saved status codes 200 and 100 paired with the matching selection reset the stored employment details
            if ((virtualCardJsonBody?.employmentStatus == 200 &&
                    selectedStatusTitle == "employed") ||
                (virtualCardJsonBody?.employmentStatus == 100 &&
                    selectedStatusTitle == "self employed")
            ) {
                virtualCardJsonBody?.employmentIndustry = ""
                virtualCardJsonBody?.workName = ""
                virtualCardJsonBody?.employmentLevel = ""
                virtualCardJsonBody?.occupationFamily = ""
                virtualCardJsonBody?.businessIndustry = ""
            }
            // The new status overwrites the saved one only after the reset check, so that check
            // compares the previously saved code with the new selection.
            createVirtualCardJSONBody?.employmentStatus?.let {
                virtualCardJsonBody?.employmentStatus = it
            }

            // Carries the response from the last SUCCESS, or null if none has arrived.
            val bundle = bundleOf(
                "virtualcard_required_info" to requiredDataResponse,
            )

            when (selectedStatusTitle) {
                "self employed" -> {
                    // The employed and self employed branches differ only in this flag; both save
                    // the merged body and call onEmployed.
                    bundle.putBoolean("is_self_employed_bundle_key", true)
                    PreferencesUtil.setStringValue(
                        "ekyc-saved-data",
                        Gson().toJson(virtualCardJsonBody),
                    )
                    bundle.putParcelable("virtualcard_additional_info", virtualCardJsonBody)

                    ekycEmploymentStatusFragmentInterface?.onEmployed(bundle)
                }

                "employed" -> {
                    bundle.putBoolean("is_self_employed_bundle_key", false)
                    PreferencesUtil.setStringValue(
                        "ekyc-saved-data",
                        Gson().toJson(virtualCardJsonBody),
                    )
                    bundle.putParcelable("virtualcard_additional_info", virtualCardJsonBody)

                    ekycEmploymentStatusFragmentInterface?.onEmployed(bundle)
                }

                else -> {
                    // Any other title clears all five employment fields unconditionally before
                    // saving, unlike the conditional reset above.
                    virtualCardJsonBody?.employmentIndustry = ""
                    virtualCardJsonBody?.workName = ""
                    virtualCardJsonBody?.employmentLevel = ""
                    virtualCardJsonBody?.occupationFamily = ""
                    virtualCardJsonBody?.businessIndustry = ""
                    PreferencesUtil.setStringValue(
                        "ekyc-saved-data",
                        Gson().toJson(virtualCardJsonBody),
                    )
                    bundle.putParcelable("virtualcard_additional_info", virtualCardJsonBody)
                    // onIndividual receives the bundle without the self-employed flag.
                    ekycEmploymentStatusFragmentInterface?.onIndividual(bundle)
                }
            }
        }
    }

    private fun setAdapter() {
        val context = activity
        // The observer may fire after the fragment is detached; without an activity the adapter
        // cannot be built, so the method returns.
        if (context == null || !isAdded) {
            return
        }
        val adapter = ListAdapter(
            appExecutors,
            context,
        ) { position, item ->
            mSelectedPosition = position
            mSelectedItem = item
            binding.btnContinue.isEnabled = true
        }
        binding.rvEmploymentStatus.setAdapter(adapter)
        adapterEmploymentStatus = adapter
        // The items come from the view model's generalized form of the status list stored in the
        // SUCCESS branch.
        val employmentStatusItems = employmentStatusViewModel.getGeneralizeDataForEmploymentStatus()
        adapterEmploymentStatus.submitList(employmentStatusItems)
        val gson = Gson()
        val ekycCardData = PreferencesUtil.getStringValue("ekyc-saved-data")
        // Reads the same saved JSON that Continue writes, so a returning user sees their last
        // choice.
        val savedCardBodyTemp = gson.fromJson(ekycCardData, CreateVirtualCardJSONBody::class.java)
        // Preselect the previously saved employment status
        savedCardBodyTemp?.let {
            // Each item id is compared with the saved Int as text; for example, a saved
            // employmentStatus of 5 matches an item whose id is "5". If several items match, the
            // last one wins.
            employmentStatusItems.forEachIndexed { index, bottomSheetItem ->
                if (bottomSheetItem.id == it.employmentStatus.toString()) {
                    adapter.checkedPosition = index
                    // Redraws every row so that the new checked position is shown.
                    adapter.notifyDataSetChanged()
                    mSelectedItem = bottomSheetItem
                    mSelectedPosition = index
                    binding.btnContinue.isEnabled = true
                }
            }
        }
    }

    private fun callAdditionKycRequiredDataApi() {
        // A request body is built only when sessionId is non-null; otherwise null is passed to the
        // view model.
        employmentStatusViewModel.setAdditionKycRequiredDataJSONBody(
            sessionId?.let {
                PrepaidCardRequiredDataJSONBody(1)
            },
        )
    }

    private fun setApiObservers() {
        setAdditionKycRequiredDataObserver()
    }

    private fun setAdditionKycRequiredDataObserver() {
        employmentStatusViewModel.additionalKycRequiredDataResponse.observe(
            viewLifecycleOwner,
        ) { result ->
            when (result?.status) {
                Status.LOADING -> {
                    showProgressDialog(true)
                }

                Status.SUCCESS -> {
                    showProgressDialog(false)
                    val virtualCardRequiredDataResponse = result?.data
                    if (virtualCardRequiredDataResponse != null) {
                        // Stored on the view model so that the Continue handler reads the same
                        // list that setAdapter used.
                        employmentStatusViewModel.employmentStatusList =
                            virtualCardRequiredDataResponse
                                .employmentStatusList
                        requiredDataResponse = virtualCardRequiredDataResponse
                        setAdapter()
                    }
                }

                Status.INTERNET_CONNECTION_ERROR -> {
                    showProgressDialog(false)
                    showInternetDialog(result?.message)
                }

                Status.SESSION_EXPIRED -> {
                    showProgressDialog(false)
                    showSessionExpiredErrorDialog()
                }

                Status.MAINTENANCE_ERROR -> {
                    showProgressDialog(false)
                    showMaintenanceErrorDialog()
                }

                // RESET leaves the progress dialog and the screen unchanged.
                Status.RESET -> {
                    // ignore
                }

                else -> {
                    showProgressDialog(false)
                    // Any status not handled above shows the server error message if one is
                    // present, and otherwise shows the maintenance dialog.
                    val errorMessage = result?.data?.errorMessage
                    if (errorMessage != null) {
                        showErrorMessageDialog(errorMessage)
                    } else {
                        showMaintenanceErrorDialog()
                    }
                }
            }
        }
    }
}
