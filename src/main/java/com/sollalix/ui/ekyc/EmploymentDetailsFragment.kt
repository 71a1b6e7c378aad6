/*
 * Collects a user's employment details as one step of an eKYC flow and hands them to a listener.
 * On view creation it reads a self-employed flag and two parcels from the arguments, relabels
 * fields for business owners, and fills the view model from a JSON record kept in preferences.
 * Three list bottom sheets write the chosen titles and ids into the view model, which the layout
 * binds to. Continue copies those ids and the name into the additional-info object, merges them
 * into the stored record, saves it back as JSON and forwards it in the argument bundle.
 */
package com.sollalix.ui.ekyc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.sollalix.cards.virtualcards.dto.request.CreateVirtualCardJSONBody
import com.sollalix.efts.ui.bottomsheet.ListBottomSheet
import com.sollalix.rest.dto.BottomSheetItem
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentEmploymentDetailsBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.autoCleared
import com.sollalix.viewmodel.EmploymentDetailViewModel
import javax.inject.Inject

class EmploymentDetailsFragment : AbstractFragment() {

    override fun getFragmentLayoutId(): Int = R.layout.fragment_employment_details

    override fun getTitleResource(): Int = R.string.employment_status

    /**
     * Additional-info object taken from the arguments; Continue writes the view model's choices
     * into it before they are merged into the saved record.
     */
    private var ekycData: CreateVirtualCardJSONBody? = null

    private var binding: FragmentEmploymentDetailsBinding by autoCleared()
    /**
     * Set by the host to receive the updated bundle when Continue is tapped; if it is null, the
     * tap still saves the record but nothing is forwarded.
     */
    var ekycEmploymentDetailsFragmentInterface: EkycEmploymentDetailsFragmentInterface? = null
    /**
     * Each sheet is built on its first tap only, so later taps show the same sheet with the item
     * list it was built with.
     */
    private var industryBottomSheet: ListBottomSheet? = null
    private var levelBottomSheet: ListBottomSheet? = null
    private var occupationBottomSheet: ListBottomSheet? = null

    /**
     * Chooses between business and employment wording and decides which industry field of the
     * record receives the selected industry id.
     */
    private var isSelfEmployed: Boolean = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The injected factory must be set before this is first read, which happens in onCreateView
     * when the binding gets its view model.
     */
    private val employmentDetailsViewModel: EmploymentDetailViewModel by viewModels {
        viewModelFactory
    }

    private fun getBundleData() {
        arguments?.let {
            isSelfEmployed = it.getBoolean(IS_SELF_EMPLOYED_BUNDLE_KEY)
            ekycData = it.getParcelable("virtualcard_additional_info")
            employmentDetailsViewModel.requiredDataResponse =
                it.getParcelable(
                    "virtualcard_required_info"
                )
        }
    }

    /**
     * Needs getBundleData to have run first, since it reads isSelfEmployed.
     */
    private fun setLayout() {
        employmentDetailsViewModel.isSelfEmployed.value = isSelfEmployed
        if (isSelfEmployed) {
            binding.tilEmployerName.hint = getString(R.string.business_name)
            binding.tvEmployerNameWarning.text = getString(R.string.enter_business_name)
            binding.tilIndustry.hint = getString(R.string.business_industry)
            binding.tvIndustryWarning.text = getString(R.string.select_business_industry)
        }

        // Restores earlier answers; when the stored value yields no object, fromJson gives null
        // and the view model keeps its defaults.
        val savedData= Gson().fromJson(
            PreferencesUtil.getStringValue("ekyc-saved-data"),
            CreateVirtualCardJSONBody::class.java
        )
        savedData?.let {
            employmentDetailsViewModel.loadData(savedData)
        }
    }

    private fun setOnClickListeners() {
        binding.btnContinue.setOnClickListener {
            // arguments is the fragment's own Bundle, so the put below also changes this
            // fragment's arguments.
            var bundle = arguments
            ekycData?.apply {
                workName = employmentDetailsViewModel.name.value
                employmentLevel = employmentDetailsViewModel.levelId
                occupationFamily = employmentDetailsViewModel.occupationId
                if (isSelfEmployed) {
                    businessIndustry = employmentDetailsViewModel.industryId
                } else {
                    employmentIndustry = employmentDetailsViewModel.industryId
                }
            }
            // When no record has been saved yet, the additional info from the arguments is used
            // as the record instead.
            val savedData: CreateVirtualCardJSONBody? = Gson().fromJson(
                PreferencesUtil.getStringValue("ekyc-saved-data"),
                CreateVirtualCardJSONBody::class.java
            ) ?: ekycData
            // Only the employment fields are copied over, so other answers already in the stored
            // record are kept; a self-employed user's choice goes to businessIndustry and leaves
            // employmentIndustry as it was.
            savedData?.apply {
                workName = ekycData?.workName
                employmentLevel = ekycData?.employmentLevel
                occupationFamily = ekycData?.occupationFamily
                if (isSelfEmployed) {
                    businessIndustry = ekycData?.businessIndustry
                } else {
                    employmentIndustry = ekycData?.employmentIndustry
                }
            }

            PreferencesUtil.setStringValue(
                "ekyc-saved-data",
                Gson().toJson(savedData)
            )

            // Replaces the additional-info parcel under the same key that getBundleData reads.
            bundle?.putParcelable("virtualcard_additional_info", savedData)

            ekycEmploymentDetailsFragmentInterface?.onDetailsGiven(bundle)
        }
        // The industry list depends on the flag: business industries when self-employed,
        // employment industries otherwise.
        binding.btnSelectIndustry.setOnClickListener {
            if (isSelfEmployed) {
                showIndustryBottomSheet(employmentDetailsViewModel.getBusinessIndustryList())
            } else {
                showIndustryBottomSheet(employmentDetailsViewModel.getEmploymentIndustryList())
            }
        }
        binding.btnSelectLevel.setOnClickListener {
            showLevelBottomSheet(employmentDetailsViewModel.getEmploymentLevelList())
        }
        binding.btnSelectOccupation.setOnClickListener {
            showOccupationBottomSheet(employmentDetailsViewModel.getOccupationFamilyList())
        }
    }

    /**
     * Picking an item sets the shown title and the id that Continue later writes into the record;
     * the first callback argument is ignored.
     */
    private fun showIndustryBottomSheet(itemList: ArrayList<BottomSheetItem>) {
        if (industryBottomSheet == null) {
            industryBottomSheet = ListBottomSheet.newInstance(
                itemList,
                getString(R.string.select_industry),
                true
            ) { _, item ->
                employmentDetailsViewModel.industry.value = item.itemTitle
                employmentDetailsViewModel.industryId = item.id
            }
        }
        // Requires the fragment's context to be a FragmentActivity, otherwise the cast throws.
        industryBottomSheet?.show(
            (context as FragmentActivity).supportFragmentManager,
            "Industry"
        )
    }

    private fun showLevelBottomSheet(itemList: ArrayList<BottomSheetItem>) {
        if (levelBottomSheet == null) {
            levelBottomSheet = ListBottomSheet.newInstance(
                itemList,
                getString(R.string.select_employment_level),
                true
            ) { _, item ->
                employmentDetailsViewModel.employerLevel.value = item.itemTitle
                employmentDetailsViewModel.levelId = item.id
            }
        }
        levelBottomSheet?.show(
            (context as FragmentActivity).supportFragmentManager,
            "Level"
        )
    }

    private fun showOccupationBottomSheet(itemList: ArrayList<BottomSheetItem>) {
        if (occupationBottomSheet == null) {
            occupationBottomSheet = ListBottomSheet.newInstance(
                itemList,
                getString(R.string.select_occupation_family),
                true
            ) { _, item ->
                employmentDetailsViewModel.occupation.value = item.itemTitle
                employmentDetailsViewModel.occupationId = item.id
            }
        }
        occupationBottomSheet?.show(
            (context as FragmentActivity).supportFragmentManager,
            "Occupation"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding reads its view model and lifecycle owner from the next two lines, so
        // LiveData fields like name and industry update the views.
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        binding.viewModel = employmentDetailsViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(getTitleResource())
        // Order matters: arguments set isSelfEmployed, which setLayout and the click listeners
        // then rely on.
        getBundleData()
        setLayout()
        setOnClickListeners()
    }

    companion object {
        const val IS_SELF_EMPLOYED_BUNDLE_KEY = "is_self_employed_bundle_key"
    }
}
