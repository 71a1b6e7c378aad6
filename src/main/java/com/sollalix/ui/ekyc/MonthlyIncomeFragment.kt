/*
 * Lets the user pick a monthly income band during eKYC, restores an earlier pick from a JSON
 * record kept in preferences, and writes the new pick back to that record. onViewCreated runs
 * getBundleData, setAdapter and setClickListeners in that order. The bundle fills the view model's
 * income list, the adapter shows the view model's generalized list, and the continue button reads
 * the income list at the selected row. mSelectedPosition is the state shared by the row callback,
 * the restore step and the button. The updated record goes back into the fragment's arguments and
 * is handed to the callback interface.
 */
package com.sollalix.ui.ekyc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.sollalix.AppExecutors
import com.sollalix.adapter.ListAdapter
import com.sollalix.cards.virtualcards.dto.request.CreateVirtualCardJSONBody
import com.sollalix.cards.virtualcards.dto.response.VirtualCardRequiredDataResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentMonthlyIncomeBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.autoCleared
import com.sollalix.util.PreferencesUtil
import com.sollalix.viewmodel.MonthlyIncomeViewModel
import javax.inject.Inject

class MonthlyIncomeFragment : AbstractFragment() {
    @Inject
    lateinit var appExecutors: AppExecutors

    var ekycMonthlyIncomeFragmentInterface: EkycMonthlyIncomeFragmentInterface? = null
    private var ekycData: CreateVirtualCardJSONBody? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var binding: FragmentMonthlyIncomeBinding by autoCleared()

    private var adapterMonthlyIncome: ListAdapter by autoCleared()
    /**
     * The continue button uses this index into monthlyIncomeList. It stays -1 until a row is
     * clicked or restored.
     */
    private var mSelectedPosition = -1

    private val monthlyIncomeViewModel: MonthlyIncomeViewModel by viewModels(
        factoryProducer = { viewModelFactory },
    )

    private fun getBundleData() {
        arguments?.let {
            val requiredData: VirtualCardRequiredDataResponse? =
                it.getParcelable("virtualcard_required_info")
            ekycData = it.getParcelable("virtualcard_additional_info")
            // The continue button later looks up the chosen income's id in this list.
            monthlyIncomeViewModel.monthlyIncomeList = requiredData?.monthlyIncomes
        }
    }

    private fun setAdapter() {
        activity?.let { activity ->
            if (isAdded) {
                adapterMonthlyIncome =
                    ListAdapter(appExecutors, activity) { position, _ ->
                        mSelectedPosition = position
                        binding.btnContinue.isEnabled = true
                    }
                binding.rvMonthlyIncome.adapter = adapterMonthlyIncome

                val generalizeDataForMonthlyIncome = monthlyIncomeViewModel.getGeneralizeDataForMonthlyIncome()
                adapterMonthlyIncome.submitList(generalizeDataForMonthlyIncome)

                val savedEkyc = Gson().fromJson(
                    PreferencesUtil.getStringValue("ekyc-saved-data"),
                    CreateVirtualCardJSONBody::class.java,
                )

                // Restore the previously saved monthly income selection
                savedEkyc?.let { monthlyIncome ->
                    generalizeDataForMonthlyIncome.forEachIndexed { index, item ->
                        if (item.id == monthlyIncome.monthlyIncome.toString()) {
                            // A saved record whose monthlyIncome is 3 matches an item whose id is
                            // "3". That row is marked checked, remembered and enabled.
                            // checkedPosition is set directly, so notifyDataSetChanged redraws the
                            // rows.
                            adapterMonthlyIncome.checkedPosition = index
                            adapterMonthlyIncome.notifyDataSetChanged()
                            mSelectedPosition = index
                            binding.btnContinue.isEnabled = true
                        }
                    }
                }
            }
        }
    }

    private fun setClickListeners() {
        binding.btnContinue.setOnClickListener {
            // The chosen entry's incomeId is parsed to Int. A null list, entry or id leaves the
            // click doing nothing.
            val monthlyIncomeId =
                monthlyIncomeViewModel.monthlyIncomeList?.get(mSelectedPosition)?.incomeId?.toInt()
            monthlyIncomeId?.let {
                val arguments = this.arguments

                // The choice is stored on ekycData first, so the copy below has a value to take.
                ekycData?.monthlyIncome = it

                val savedEkyc = Gson().fromJson(
                    PreferencesUtil.getStringValue("ekyc-saved-data"),
                    CreateVirtualCardJSONBody::class.java,
                ) ?: ekycData

                // The record saved in preferences, or ekycData when none is saved yet, is what gets
                // stored and passed on. Only monthlyIncome is copied into it, so fields saved by
                // other eKYC steps are kept.
                ekycData?.let { data -> savedEkyc?.monthlyIncome = data.monthlyIncome }
                // The merged record replaces the stored one, so reopening this screen restores the
                // same row.
                PreferencesUtil.setStringValue("ekyc-saved-data", Gson().toJson(savedEkyc))

                // The record is written into the fragment's own arguments bundle. When there are
                // no arguments, the callback receives null.
                arguments?.putParcelable("virtualcard_additional_info", savedEkyc)

                ekycMonthlyIncomeFragmentInterface?.onMonthlyIncomeGiven(arguments)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The layout comes from getFragmentLayoutId, so the layout resource is chosen in a single
        // place.
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(getTitleResource())
        // Bundle data must load before setAdapter, and the adapter must exist before listeners use
        // the selection.
        getBundleData()
        setAdapter()
        setClickListeners()
    }

    override fun getFragmentLayoutId() = R.layout.fragment_monthly_income

    override fun getTitleResource() = R.string.monthly_income
}
