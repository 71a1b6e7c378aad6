/*
 * Shows a report-a-problem menu for a prepaid card with two rows, lost or stolen card and report a
 * transaction. Once onCreateView has built the binding, onViewCreated sets the title and attaches
 * tap handlers, and each handler replaces this fragment with the next screen. The arguments this
 * fragment receives are copied forward so the card type and origin reach the following screens.
 */
package com.sollalix.cards.prepaidcards.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentPrepaidCardReportProblemBinding
import com.sollalix.ui.fragment.AbstractFragment

class PrepaidCardReportProblemFragment : AbstractFragment() {

    /**
     * Set in onCreateView and used by setOnClickListeners, which runs later in onViewCreated.
     */
    private lateinit var binding: FragmentPrepaidCardReportProblemBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getBundleData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            getFragmentLayoutId(),
            container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(getTitleResource())
        setLayout()
        setOnClickListeners()
        setApiObservers()
    }

    private fun setLayout() {

    }

    private fun getBundleData() {

    }

    private fun setOnClickListeners() {
        binding.layoutLostCard.onItemClickListener {
            openLostStolen(it)
        }
        binding.layoutReportTransaction.onItemClickListener {
            openSelectProblem(it)
        }
    }

    private fun openLostStolen(view: View) {
        // Forwards the card type, origin and freeze flag, which PrepaidCardLostStolenFragment
        // reads again when it opens the freeze screen. Missing values become -1 or false when
        // arguments is null, and 0 when the Bundle lacks an int key.
        replaceFragment(PrepaidCardLostStolenFragment::class.java, Bundle().apply {
            putInt("card-type", arguments?.getInt("card-type") ?: -1)
            putInt("FROM_WHERE", arguments?.getInt("FROM_WHERE") ?: -1)
            putBoolean("FREEZE_UNFREEZE", arguments?.getBoolean("FREEZE_UNFREEZE") ?: false)
        }, true)
    }

    private fun openSelectProblem(view: View) {
        // The select-problem screen receives only the card type and origin, so the freeze flag is
        // not passed further along this path.
        replaceFragment(PrepaidCardSelectProblemFragment::class.java, Bundle().apply {
            putInt("card-type", arguments?.getInt("card-type") ?: -1)
            putInt("FROM_WHERE", arguments?.getInt("FROM_WHERE") ?: -1)
        }, true)
    }

    override fun getTitleResource(): Int {
        return R.string.report_a_problem
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_prepaid_card_report_problem
    }

    private fun setApiObservers() {

    }
}
