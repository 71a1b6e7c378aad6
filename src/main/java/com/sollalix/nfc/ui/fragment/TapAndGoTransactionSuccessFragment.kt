/*
 * Shows the success screen after a tap-and-go payment by inflating a data-bound layout and setting
 * the action bar title. It fills the card number from the shared
 * virtualCardApplicationStatusResponse. The Home button raises the dashboard reload flag and
 * finishes the host activity.
 */
package com.sollalix.nfc.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.sollalix.AppExecutors
import com.sollalix.cards.plasticcards.utils.formatCardNumber
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentTapAndGoSuccessfulTransactionBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.DASHBOARD_RELOAD_BALANCE
import com.sollalix.util.autoCleared
import com.sollalix.util.virtualCardApplicationStatusResponse
import javax.inject.Inject

class TapAndGoTransactionSuccessFragment : AbstractFragment() {

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Auto-cleared with the view, so it is only valid from onCreateView until the view is
     * destroyed.
     */
    private var binding by autoCleared<FragmentTapAndGoSuccessfulTransactionBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(getTitleResource())
        setOnClickListener()
        setCardData()
    }

    override fun getFragmentLayoutId(): Int =
        R.layout.fragment_tap_and_go_successful_transaction

    override fun getTitleResource(): Int =
        R.string.success

    private fun setOnClickListener() {
        binding.btnHome.setOnClickListener {
            val activity = this.activity
            // Clicks that arrive after the fragment has been detached do nothing.
            if (activity != null && isAdded) {
                DASHBOARD_RELOAD_BALANCE = true
                activity.finish()
            }
        }
    }

    private fun setCardData() {
        // If the shared response or its virtualCardDetail is null, nothing is set and the card
        // number view keeps its layout default.
        virtualCardApplicationStatusResponse?.apply {
            virtualCardDetail?.also {
                binding.tvCardNo.text = formatCardNumber(it.virtualCardPan)

            }
        }
    }
}
