/*
 * Lets the user state their monthly income sources during an eKYC flow. The offered sources and
 * the pending card request come from the fragment arguments; an "Other" entry is appended, and the
 * sources are shown as a checkable list. Choices saved earlier under the "ekyc-saved-data"
 * preference are checked again, and checking "Other" opens a bottom sheet for free text. Yes
 * reveals the list, No clears any saved sources, and Continue writes the selection back to
 * preferences and the arguments, then passes them to the listener.
 */
package com.sollalix.ui.ekyc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.sollalix.bottomsheet.OtherIncomeSourceBottomSheet
import com.sollalix.cards.debitcards.rest.dto.response.IncomeSource
import com.sollalix.cards.virtualcards.adapter.VirtualCardIncomeSourceAdapter
import com.sollalix.cards.virtualcards.dto.request.CreateVirtualCardJSONBody
import com.sollalix.cards.virtualcards.dto.response.VirtualCardRequiredDataResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentIncomeSourcesBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.autoCleared

class IncomeSourcesFragment : AbstractFragment() {
    private var ekycData: CreateVirtualCardJSONBody? = null
    /**
     * Receives the arguments bundle when the user finishes this step; while it is null, No and
     * Continue still save but skip the hand-off.
     */
    var ekycIncomeSourceFragmentInterface: EkycIncomeSourceFragmentInterface? = null

    /**
     * Comma-joined labels of the checked sources, rebuilt on each getSelectedSources call; for
     * example, checking "Salary" and "Other" gives "Salary, Other".
     */
    private var selectedIncomesString = ""

    private var incomeSourcesList: ArrayList<IncomeSource>? = null
    private var binding: FragmentIncomeSourcesBinding by autoCleared()
    private var adapterIncomeSource: VirtualCardIncomeSourceAdapter? = null

    override fun getTitleResource(): Int {
        return R.string.monthly_income
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_income_sources
    }

    private fun getBundleData() {
        val bundle = arguments
        if (bundle != null) {
            val requiredData = bundle.getParcelable<VirtualCardRequiredDataResponse>("virtualcard_required_info")
            ekycData = bundle.getParcelable("virtualcard_additional_info")
            incomeSourcesList = requiredData?.incomeSources

            // Runs only when arguments exist; without "virtualcard_required_info" the list stays
            // null and no rows are shown.
            addOtherItemInIncomeSource()
        }
    }

    // Appends the "Other" entry (id -1) unless it is already the last item
    private fun addOtherItemInIncomeSource() {
        val last = incomeSourcesList?.lastOrNull()
        // An empty list has no last item, so it also gets "Other"; a second call finds -1 at the
        // end and adds nothing.
        if (incomeSourcesList == null || last == null || last.sourceId != -1) {
            val otherIncomeSource = IncomeSource(-1, getString(R.string.other), false)
            incomeSourcesList?.add(otherIncomeSource)
        }
    }

    /**
     * Returns the ids of checked items in list order, with "Other" contributing -1, and refreshes
     * selectedIncomesString as a side effect.
     */
    private fun getSelectedSources(): ArrayList<Int> {
        selectedIncomesString = ""
        val otherIncomeSources = arrayListOf<Int>()
        val selectedIncomeSourcesString = arrayListOf<String?>()

        incomeSourcesList?.let { list ->
            for (item in list) {
                if (item.isChecked) {
                    otherIncomeSources.add(item.sourceId)
                    selectedIncomeSourcesString.add(item.source)
                }
            }
        }
        selectedIncomesString = selectedIncomeSourcesString.joinToString()
        return otherIncomeSources
    }

    private fun setAdapter() {
        if (activity == null || !isAdded) return

        // A null result skips the restore step below and passes null to the bottom sheet as its
        // prefill.
        val ekycObj = Gson().fromJson(PreferencesUtil.getStringValue("ekyc-saved-data"), CreateVirtualCardJSONBody::class.java)

        incomeSourcesList?.let { list ->
            adapterIncomeSource = VirtualCardIncomeSourceAdapter(list) { incomeSource ->

                adapterIncomeSource?.notifyDataSetChanged()
                // Continue stays enabled only while at least one source is checked.
                binding.btnContinue.isEnabled = getSelectedSources().isNotEmpty()
                // The "Other" row is recognised by its localized label rather than its -1 id, and
                // the sheet opens only when this click left that row checked.
                if (incomeSource!!.source == getString(R.string.other) && incomeSource!!.isChecked) {
                    val incomeDialog = OtherIncomeSourceBottomSheet.newInstance(ekycObj?.otherIncomeSources) { incomeString ->
                        if (incomeString.isNullOrEmpty()) {
                            // A null or empty answer unchecks "Other" again, so it cannot stay
                            // selected without text.
                            incomeSource!!.isChecked = false
                            adapterIncomeSource?.notifyDataSetChanged()
                        }
                        // The text is stored even when empty; Continue later copies it into the
                        // saved object.
                        ekycData?.otherIncomeSources = incomeString
                        binding.btnContinue.isEnabled = getSelectedSources().isNotEmpty()
                    }
                    // Back presses and outside touches cannot dismiss the sheet.
                    incomeDialog.isCancelable = false
                    incomeDialog.show((context as FragmentActivity).supportFragmentManager, "")

                }
            }
        }

        // With a null list the adapter is null and the list stays empty.
        binding.rvIncomeSource.adapter = adapterIncomeSource

        // Re-checks each item whose id appears in the saved ids. For example, saved [3, -1] with
        // items 1, 3 and -1 checks 3 and "Other" and enables Continue. This bypasses the click
        // callback, so the bottom sheet does not open.
        ekycObj?.let { autoSaveObj ->
            for ((index, item) in incomeSourcesList?.withIndex() ?: emptyList()) {
                autoSaveObj.incomeSources?.forEach { incomeId ->
                    if (item.sourceId == incomeId) {
                        incomeSourcesList!![index].isChecked = true
                        binding.btnContinue.isEnabled = true
                    }
                }
            }
            adapterIncomeSource?.notifyDataSetChanged()
        }
    }

    private fun setOnClickListeners() {
        binding.btnYes.setOnClickListener {
            binding.clIncomeSourcesList.visibility = View.VISIBLE
            binding.clInquireIncomeSources.visibility = View.GONE
        }

        binding.btnNo.setOnClickListener {
            // Keeps the rest of the saved object and forwards the arguments unchanged.
            val ekycObj = Gson().fromJson(PreferencesUtil.getStringValue("ekyc-saved-data"), CreateVirtualCardJSONBody::class.java)
            ekycObj?.otherIncomeSources = ""
            ekycObj?.incomeSources = null
            if (ekycObj != null) PreferencesUtil.setStringValue("ekyc-saved-data", Gson().toJson(ekycObj))
            ekycIncomeSourceFragmentInterface?.onIncomeSourceGiven(arguments)
        }

        binding.btnContinue.setOnClickListener {
            val result = arguments
            ekycData?.incomeSources = getSelectedSources()

            // Falls back to ekycData when nothing is saved, so that same object is updated and
            // sent on.
            val ekycObj = Gson().fromJson(PreferencesUtil.getStringValue("ekyc-saved-data"), CreateVirtualCardJSONBody::class.java) ?: ekycData
            ekycObj?.otherIncomeSources = ekycData?.otherIncomeSources
            // Null only when ekycData is null, because getSelectedSources never returns null.
            ekycData?.incomeSources?.let { incomeSources ->
                ekycObj?.incomeSources = incomeSources
            }
            if (ekycObj != null) PreferencesUtil.setStringValue("ekyc-saved-data", Gson().toJson(ekycObj))
            // Replaces the request under the key it was read from, so the listener receives the
            // updated request.
            result?.putParcelable("virtualcard_additional_info", ekycObj)
            ekycIncomeSourceFragmentInterface?.onIncomeSourceGiven(result)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            getFragmentLayoutId(),
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(getTitleResource())
        // getBundleData must run before setAdapter, because the adapter is built from the list
        // that getBundleData fills.
        setOnClickListeners()
        getBundleData()
        setAdapter()
    }
}
