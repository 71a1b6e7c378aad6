/*
 * Shows two options for a prepaid card, freeze or cancel, and handles each tap by replacing this
 * fragment with the next screen. onCreateView must create the binding before onViewCreated
 * attaches listeners to its layout rows. Freezing depends on the card type in the arguments and on
 * the shared application-status response for that type, and shows an error dialog when the check
 * fails. Cancelling always navigates, and both paths pass the card type and origin on in a new
 * Bundle.
 */
package com.sollalix.cards.prepaidcards.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sollalix.cards.plasticcards.utils.PLASTIC_CARD
import com.sollalix.cards.plasticcards.utils.VIRTUAL_CARD
import com.sollalix.cards.virtualcards.ui.PrepaidCardRequestNewFragment
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentPrepaidCardLostStolenSettingsBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.plasticCardApplicationStatusResponse
import com.sollalix.util.virtualCardApplicationStatusResponse

class PrepaidCardLostStolenFragment : AbstractFragment() {

    /**
     * Assigned in onCreateView and read by setOnClickListeners, so it must not be touched before
     * the view exists, because lateinit throws on early access.
     */
    private lateinit var binding: FragmentPrepaidCardLostStolenSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getBundleData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached to the container here; the fragment manager adds it after
        // onCreateView returns.
        binding = DataBindingUtil.inflate(inflater,
            getFragmentLayoutId(),
            container, false)
        // Bound LiveData in the layout then follows the view's lifecycle, so it stops updating a
        // view that has been destroyed.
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
        binding.layoutFreezeCard.onItemClickListener {
            freezeCard(it)
        }
        binding.layoutCancelCard.onItemClickListener {
            cancelCard(it)
        }
    }

    private fun freezeCard(view: View) {
        // Gives -1 only when arguments is null. A Bundle without the key yields 0 from getInt, so
        // a missing type reaches the error branch unless a card constant equals that value.
        val cardType = arguments?.getInt("card-type") ?: -1
        // Card type 2 is checked against the plastic card status, card type 1 against the virtual card status
        val canProceed = (cardType == PLASTIC_CARD
                && plasticCardApplicationStatusResponse?.canFreezeUnfreezeCard() == true)
        // Both branches build the same Bundle and differ only in which status response they check.
        // A null response compares unequal to true, so missing status data falls through to the
        // error dialog.
        if (canProceed) {
            replaceFragment(PrepaidCardFreezeUnfreezeFragment::class.java, Bundle().apply {
                putInt("card-type", cardType)
                putInt("FROM_WHERE", arguments?.getInt("FROM_WHERE") ?: -1)
                // Passes the freeze flag on unchanged, and an absent key reads as false.
                putBoolean("FREEZE_UNFREEZE", arguments?.getBoolean("FREEZE_UNFREEZE") ?: false)
            }, true)
        } else if (cardType == VIRTUAL_CARD &&
            virtualCardApplicationStatusResponse?.canFreezeUnfreezeCard() == true) {
            replaceFragment(PrepaidCardFreezeUnfreezeFragment::class.java, Bundle().apply {
                putInt("card-type", cardType)
                putInt("FROM_WHERE", arguments?.getInt("FROM_WHERE") ?: -1)
                putBoolean("FREEZE_UNFREEZE", arguments?.getBoolean("FREEZE_UNFREEZE") ?: false)
            }, true)
        } else {
            // Reached for any other card type, or when the matching status response is null or
            // does not allow freezing.
            showErrorMessageDialog(getString(R.string.cannot_freeze_unfreeze_card))
        }

    }

    private fun cancelCard(view: View) {
        // Cancelling opens the new-card request screen without any status check and without
        // forwarding the freeze flag.
        replaceFragment(PrepaidCardRequestNewFragment::class.java, Bundle().apply {
            putInt("card-type", arguments?.getInt("card-type") ?: -1)
            putInt("FROM_WHERE", arguments?.getInt("FROM_WHERE") ?: -1)
        }, true)
    }

    override fun getTitleResource(): Int {
        return R.string.prepaid_card_settings
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_prepaid_card_lost_stolen_settings
    }

    private fun setApiObservers() {

    }
}
