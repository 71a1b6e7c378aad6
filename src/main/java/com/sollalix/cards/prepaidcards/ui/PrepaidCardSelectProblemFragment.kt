/*
 * Lists fixed dispute reasons for a prepaid card and opens a details screen for the reason the
 * user taps. The view model comes from the injected factory once the view exists. The adapter is
 * then attached to the recycler view and filled with a hard-coded list of nine disputes built from
 * string resources. Tapping an item stores that dispute in the next fragment's arguments under
 * PROBLEM_OBJECT.
 */
package com.sollalix.cards.prepaidcards.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.sollalix.cards.prepaidcards.adapter.PrepaidCardSelectProblemAdapter
import com.sollalix.cards.prepaidcards.dto.PrepaidCardDispute
import com.sollalix.cards.prepaidcards.viewmodel.PrepaidCardSettingsViewModel
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentPrepaidCardSelectProblemBinding
import com.sollalix.ui.fragment.AbstractFragment
import javax.inject.Inject

class PrepaidCardSelectProblemFragment : AbstractFragment() {

    companion object {
        /**
         * Bundle key for the chosen dispute, and the receiving screen has to read the dispute with
         * this same key.
         */
        const val PROBLEM_OBJECT = "PROBLEM_OBJECT"
    }

    /**
     * Must be injected before onViewCreated uses it to build the view model, or the lateinit
     * access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var binding: FragmentPrepaidCardSelectProblemBinding
    private lateinit var prepaidCardSelectProblemAdapter: PrepaidCardSelectProblemAdapter
    /**
     * Created in onViewCreated and scoped to this fragment, so it survives configuration changes
     * but not the removal of the fragment.
     */
    private var prepaidCardSettingsViewModel: PrepaidCardSettingsViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getBundleData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,
            getFragmentLayoutId(),
            container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepaidCardSettingsViewModel = ViewModelProvider(
            this,
            viewModelFactory,
        )[PrepaidCardSettingsViewModel::class.java]
        setActionBarTitle(getTitleResource())
        setAdapter()
    }

    /**
     * Builds a new list on every call from string resources, so the labels follow the current
     * locale. The two numbers in each entry are passed through unchanged, and some entries have
     * null as the second number.
     */
    private fun getDisputeProblems(): MutableList<PrepaidCardDispute> {
        return mutableListOf(
            PrepaidCardDispute(getString(R.string.dispute_1), 3, 206),
            PrepaidCardDispute(getString(R.string.dispute_2), 3, 206),
            PrepaidCardDispute(getString(R.string.dispute_3), 3, 205),
            PrepaidCardDispute(getString(R.string.dispute_4), 3, 203),
            PrepaidCardDispute(getString(R.string.dispute_5), 2, null),
            PrepaidCardDispute(getString(R.string.dispute_6), 1, null),
            PrepaidCardDispute(getString(R.string.dispute_7), 3, 203),
            PrepaidCardDispute(getString(R.string.dispute_8), 3, 204),
            PrepaidCardDispute(getString(R.string.dispute_9), 2, null),
        )
    }

    private fun setAdapter() {
        prepaidCardSelectProblemAdapter = PrepaidCardSelectProblemAdapter(
            object : PrepaidCardSelectProblemAdapter.OnItemClick {
                override fun onClick(prepaidCardDispute: PrepaidCardDispute) {
                    // The tapped dispute travels to PrepaidCardDetailsFragment inside the Bundle
                    // as a Serializable.
                    replaceFragment(PrepaidCardDetailsFragment::class.java, Bundle().apply {
                        putInt("card-type", arguments?.getInt("FROM_WHERE") ?: -1)
                        putSerializable(PROBLEM_OBJECT, prepaidCardDispute)
                    }, true)
                }
            }
        )
        binding.rvProblemsList.adapter = prepaidCardSelectProblemAdapter
        // The adapter is set before the list is submitted, and the list is rebuilt whenever
        // setAdapter runs again on a recreated view.
        prepaidCardSelectProblemAdapter.submitList(getDisputeProblems())
    }

    private fun getBundleData() {

    }

    override fun getTitleResource(): Int {
        return R.string.report_a_problem
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_prepaid_card_select_problem
    }

}
