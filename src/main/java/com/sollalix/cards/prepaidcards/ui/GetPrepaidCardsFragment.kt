/*
 * Shows a choice between a virtual and a physical prepaid card, plus a conditions checkbox, and
 * passes the chosen order to a callback object set by the host. When the view is created, it shows
 * both card images and sets the title. It preselects the virtual card if the arguments ask for it,
 * wires the info dialogs and the order button, and then attaches one shared listener. That
 * listener recomputes whether the order button is enabled each time any of the three checkboxes
 * changes.
 */
package com.sollalix.cards.prepaidcards.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import com.sollalix.binding.BindingAdapters
import com.sollalix.cards.plasticcards.utils.PLASTIC_CARD
import com.sollalix.cards.plasticcards.utils.VIRTUAL_CARD
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentGetPrepaidCardsBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.cardImages
import com.sollalix.util.showCustomTitleMessageDialog

class GetPrepaidCardsFragment : AbstractFragment() {
    private lateinit var binding: FragmentGetPrepaidCardsBinding

    /**
     * Callback assigned from outside; while it is null, tapping the order button does nothing
     * because every call goes through a safe call.
     */
    var prepaidCardsApplyInterface: PrepaidCardsApplyInterface? = null

    private fun getBundleData() {
        val bundle = arguments
        bundle?.apply {
        }
    }

    private fun setOnClickListeners() {
        val bundle = arguments
        // Missing arguments or a missing key both leave the virtual card unchecked; true
        // preselects it for a new user.
        binding.clPrepaidCardsSelection.cbVirtualCard.isChecked =
            bundle?.getBoolean(SHOWING_FOR_NEW_USER, false) ?: false
        binding.clPrepaidCardsSelection.ivInfoVirtualCard.setOnClickListener {
            showCustomTitleMessageDialog(
                context as Activity,
                getString(R.string.virtual_card),
                getString(R.string.virtual_card_dialog_desc),
            )
        }
        binding.clPrepaidCardsSelection.ivInfoPhysicalCard.setOnClickListener {
            showCustomTitleMessageDialog(
                context as Activity,
                getString(R.string.physical_card),
                getString(R.string.physical_card_dialog_desc),
            )
        }
        // Both boxes checked gives applyForBoth; one box gives applyForSingle with that card's
        // type; neither box checked sends nothing.
        binding.btnOrderNow.setOnClickListener {
            val isPhysicalCardChecked = binding.clPrepaidCardsSelection.cbPhysicalCard.isChecked
            val isVirtualCardChecked = binding.clPrepaidCardsSelection.cbVirtualCard.isChecked
            if (isPhysicalCardChecked && isVirtualCardChecked) {
                prepaidCardsApplyInterface?.applyForBoth()
            } else if (isPhysicalCardChecked) {
                prepaidCardsApplyInterface?.applyForSingle(PLASTIC_CARD)
            } else if (isVirtualCardChecked) {
                prepaidCardsApplyInterface?.applyForSingle(VIRTUAL_CARD)
            }
        }
    }

    /**
     * Example: conditions checked and only the physical card checked gives true && (false ||
     * true), which enables the button; unchecking the conditions disables it again.
     */
    private fun setObservers() {
        // Order is allowed only once the conditions are accepted and at least one card is selected
        val listener =
            CompoundButton.OnCheckedChangeListener { _, _ ->
                binding.btnOrderNow.isEnabled =
                    binding.cbConditions.isChecked &&
                    (
                        binding.clPrepaidCardsSelection.cbVirtualCard.isChecked ||
                            binding.clPrepaidCardsSelection.cbPhysicalCard.isChecked
                    )
            }

        // The same listener goes on all three boxes, so toggling any one of them re-evaluates the
        // whole condition, not just that box.
        binding.clPrepaidCardsSelection.cbPhysicalCard.setOnCheckedChangeListener(listener)
        binding.clPrepaidCardsSelection.cbVirtualCard.setOnCheckedChangeListener(listener)
        binding.cbConditions.setOnCheckedChangeListener(listener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getBundleData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                getFragmentLayoutId(),
                container,
                false,
            )
        binding.lifecycleOwner = viewLifecycleOwner
        // Exposes the shared card images to the layout's binding expressions.
        binding.cardImages = cardImages
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the two card pictures directly; a null cardImages passes null image values to the
        // adapter.
        BindingAdapters.setImage(binding.clPrepaidCardsSelection.ivPhysicalCard, cardImages?.plasticCardFront)
        BindingAdapters.setImage(binding.clPrepaidCardsSelection.ivVirtualCard, cardImages?.virtualCardFront)

        setActionBarTitle(getTitleResource())
        // Click setup runs before setObservers, so preselecting the virtual card does not fire the
        // enable listener; the button keeps its layout state until a box is toggled.
        setOnClickListeners()
        setObservers()
    }

    override fun getFragmentLayoutId(): Int =
        R.layout.fragment_get_prepaid_cards

    override fun getTitleResource(): Int =
        R.string.prepaid_cards

    companion object {
        const val SHOWING_FOR_NEW_USER = "SHOWING_FOR_NEW_USER"
    }
}
