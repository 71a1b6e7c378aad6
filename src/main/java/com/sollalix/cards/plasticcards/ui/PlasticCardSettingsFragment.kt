/*
 * Shows the settings screen for a plastic card and lets the user turn payment-control groups on or
 * off. onCreateView creates the binding and view model. onViewCreated then wires the row clicks,
 * registers the observers for the get-rules and set-rules responses, and requests the rules. Each
 * group setting in the response becomes one switch row. A switch click records the group in
 * updatedGroup and sends the full comma-separated list of group ids. The set-rules observer then
 * flips that group's mapped value in controlsList on success, or flips the switch back on failure.
 * The remaining rows open the lost/stolen, freeze, change-PIN and report-problem screens, or an
 * OTP sheet that leads to the view-PIN screen.
 */
package com.sollalix.cards.plasticcards.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.sollalix.cards.plasticcards.custom.ImageTitleArrowCustomLayout
import com.sollalix.cards.plasticcards.dialog.OtpBottomSheet
import com.sollalix.cards.plasticcards.dialog.PlasticCardActivationBottomSheetInterface
import com.sollalix.cards.plasticcards.utils.PLASTIC_CARD
import com.sollalix.cards.prepaidcards.dto.PlasticCardApproveActivateResponse
import com.sollalix.cards.prepaidcards.dto.PrepaidCardRulesJSONBody
import com.sollalix.cards.prepaidcards.dto.PrepaidCardRulesResponse
import com.sollalix.cards.prepaidcards.ui.PrepaidCardFreezeUnfreezeFragment
import com.sollalix.cards.prepaidcards.ui.PrepaidCardLostStolenFragment
import com.sollalix.cards.prepaidcards.ui.PrepaidCardReportProblemFragment
import com.sollalix.cards.prepaidcards.viewmodel.PrepaidCardSettingsViewModel
import com.sollalix.cards.virtualcards.dto.response.VirtualCardApplicationStatusResponse
import com.sollalix.rest.Status
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentPlasticCardSettingsBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.plasticCardApplicationStatusResponse
import com.sollalix.util.visible
import javax.inject.Inject

class PlasticCardSettingsFragment : AbstractFragment() {

    /**
     * Must be injected before onCreateView runs, because that method builds the view model from
     * this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var prepaidCardSettingsViewModel: PrepaidCardSettingsViewModel? = null
    private lateinit var binding: FragmentPlasticCardSettingsBinding
    /**
     * Group list from the last successful rules response; the same objects are read by the switch
     * handlers and have their mapped value flipped after a successful update.
     */
    private var controlsList: List<PrepaidCardRulesResponse.GroupSetting>? = null
    /**
     * Group whose switch click is awaiting the set-rules response; it is set to null again after
     * success or failure.
     */
    private var updatedGroup: PrepaidCardRulesResponse.GroupSetting? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlasticCardSettingsBinding.inflate(inflater, container, false)

        prepaidCardSettingsViewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(PrepaidCardSettingsViewModel::class.java)

        // Lets data-binding expressions in the layout observe LiveData for as long as the view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setActionBarTitle(getTitleResource())

        setOnClickListeners()

        setGetRulesApiObserver()

        setUpdateRulesApiObserver()

        fetchCardRules()
    }

    private fun fetchCardRules() {
        // Card type 2 is the same value sent as cardType in the update body below.
        prepaidCardSettingsViewModel?.setPrepaidCardRulesJSONBody(PrepaidCardRulesJSONBody(2))
    }

    private fun populatePaymentControls(prepaidCardRulesResponse: PrepaidCardRulesResponse?) {
        // Nothing is built while the fragment is detached from an activity or when the response or
        // its groupSettings is null.
        activity?.let { ctx ->
            prepaidCardRulesResponse?.groupSettings?.apply {
                controlsList = this
                // The controls container is shown only when there is at least one group.
                binding.llPaymentControls.visible(this.isNotEmpty())
                for (item in this) {
                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // Layout margins are in pixels, so this is 5 px rather than 5 dp.
                        topMargin = 5
                    }

                    val itemView = ImageTitleArrowCustomLayout(ctx).apply {
                        id = View.generateViewId()
                        // The group object is stored as the tag so toggleGroupOnFailure can find
                        // this row again with findViewWithTag.
                        tag = item
                        this.layoutParams = layoutParams
                        setIconDrawable(item.icon)
                        setDrawableTint(
                            ContextCompat.getColor(
                                ctx,
                                R.color.colorAccent
                            )
                        )
                        setTitle(item.name)
                        setToggle(true)
                        // A group appears switched on when its mapped value is 0 and off when it
                        // is 1.
                        setSwitchChecked(item.mapped == 0)
                        onSwitchClickListener {
                            updatedGroup = item

                            // Collects the ids of every other group whose mapped value is 1, e.g.
                            // "3,5".
                            val mappedCardIds = controlsList?.filter {
                                it.id != item.id && it.mapped == 1
                            }?.joinToString(separator = ",") {
                                it.id.toString()
                            }.orEmpty()

                            // Because item comes from controlsList, this first call always finds a
                            // match; it reads the current mapped value, which earlier successful
                            // updates may have flipped.
                            val isCardMappedWithThisGroup: Boolean = controlsList?.first {
                                it.id == item.id
                            }?.mapped == 0

                            // For item id 7 with mapped 0 and others "3,5", the list becomes
                            // "3,5,7". With mapped 1, item 7 is left out and "3,5" is sent.
                            var cardIdsToSet = if (isCardMappedWithThisGroup) {
                                "$mappedCardIds,${item.id}"
                            } else {
                                mappedCardIds
                            }

                            // Drop the leading comma left when no other group is mapped
                            cardIdsToSet = if (cardIdsToSet.isNotEmpty() &&
                                cardIdsToSet.first() == ','
                            ) {
                                // Only the first comma is removed, so ",7" becomes "7".
                                cardIdsToSet.replaceFirst(oldValue = ",", "")
                            } else {
                                cardIdsToSet
                            }

                            // Operator precedence makes this (1 - mapped) == 0, so isEnable is
                            // true only when the group's mapped value is 1.
                            prepaidCardSettingsViewModel?.setPrepaidSetCardRulesJSONBody(
                                PrepaidCardRulesJSONBody(
                                    cardType = 2,
                                    groupId = cardIdsToSet,
                                    groupName = item.name,
                                    isEnable = 1 - item.mapped == 0
                                )
                            )
                        }
                    }
                    binding.llPaymentControls.addView(itemView)
                }
            }
        }
    }

    private fun setOnClickListeners() {
        binding.let {
            it.layoutLostCard.onItemClickListener {
                val bundle = Bundle()
                bundle.putInt(
                    "card-type",
                    PLASTIC_CARD
                )
                bundle.putInt(
                    "FROM_WHERE",
                    2
                )
                // Reads the card status response from the shared util value, so that the same
                // object is used for the status check below.
                val plasticCardApplicationStatusResponse: VirtualCardApplicationStatusResponse? =
                    plasticCardApplicationStatusResponse
                bundle.putBoolean(
                    "FREEZE_UNFREEZE",
                    plasticCardApplicationStatusResponse?.cardStatus == "A"
                )
                replaceFragment(
                    PrepaidCardLostStolenFragment::class.java,
                    bundle,
                    true
                )
            }

            it.layoutFreezeCard.onItemClickListener {
                // Navigation happens only when the status response exists and allows freezing;
                // otherwise, including when it is null, an error dialog is shown.
                if (plasticCardApplicationStatusResponse?.canFreezeUnfreezeCard() == true) {
                    val bundle = Bundle()
                    bundle.putInt(
                        "card-type",
                        PLASTIC_CARD
                    )
                    bundle.putInt(
                        "FROM_WHERE",
                        2
                    )
                    bundle.putBoolean(
                        "FREEZE_UNFREEZE",
                        plasticCardApplicationStatusResponse?.cardStatus == "A"
                    )
                    replaceFragment(
                        PrepaidCardFreezeUnfreezeFragment::class.java,
                        bundle,
                        true
                    )
                } else {
                    showErrorMessageDialog(getString(R.string.cannot_freeze_unfreeze_card))
                }
            }

            it.layoutChangePin.onItemClickListener {
                replaceFragment(
                    ChangePlasticCardPinFragment::class.java,
                    null,
                    true
                )
            }

            it.layoutViewPin.onItemClickListener {
                // The PIN is only shown after OTP verification in the bottom sheet.
                showActivationBottomSheet()
            }

            it.clRaiseTicket.setOnClickListener {
                val bundle = Bundle()
                bundle.putInt(
                    "card-type",
                    PLASTIC_CARD
                )
                bundle.putInt(
                    "FROM_WHERE",
                    2
                )
                val plasticCardApplicationStatusResponse: VirtualCardApplicationStatusResponse? =
                    plasticCardApplicationStatusResponse
                bundle.putBoolean(
                    "FREEZE_UNFREEZE",
                    plasticCardApplicationStatusResponse?.cardStatus == "A"
                )
                replaceFragment(
                    PrepaidCardReportProblemFragment::class.java,
                    bundle,
                    true
                )
            }
        }
    }

    private fun setGetRulesApiObserver() {
        // Drives only the inline progress bar and the list build; it does not use the progress
        // dialog.
        prepaidCardSettingsViewModel?.getPrepaidCardRulesResponse()?.observe(
            viewLifecycleOwner
        ) { result ->
            when (result?.status) {
                Status.LOADING -> {
                    binding.pbPaymentControls.visible(true)
                }
                Status.SUCCESS -> {
                    binding.pbPaymentControls.visible(false)
                    populatePaymentControls(result.data)
                }
                Status.SESSION_EXPIRED -> {
                    binding.pbPaymentControls.visible(false)
                    showSessionExpiredErrorDialog()
                }
                // RESET leaves the progress bar exactly as it is.
                Status.RESET -> {
                }
                else -> {
                    // Any other status, including a null result, hides the progress bar without
                    // showing an error.
                    binding.pbPaymentControls.visible(false)
                }
            }
        }
    }

    private fun setUpdateRulesApiObserver() {
        prepaidCardSettingsViewModel?.getPrepaidCardSetRulesResponse()?.observe(
            viewLifecycleOwner
        ) { result ->
            when (result?.status) {
                Status.LOADING -> {
                    showProgressDialog(true)
                }
                Status.SUCCESS -> {
                    showProgressDialog(false)
                    // Flips the stored mapped value between 0 and 1, e.g. 0 becomes 1, so the next
                    // click computes its id list from the new state.
                    val updatedGroupMapped = controlsList?.first {
                        it.id == updatedGroup?.id
                    }?.mapped ?: 0
                    controlsList?.first {
                        it.id == updatedGroup?.id
                    }?.mapped = 1 - updatedGroupMapped
                    // Clearing the pending group means a later failure cannot revert this row.
                    updatedGroup = null
                }
                Status.INTERNET_CONNECTION_ERROR -> {
                    showProgressDialog(false)
                    // The switch was already flipped by the user, so each failure branch flips it
                    // back before showing its dialog.
                    toggleGroupOnFailure()
                    showInternetDialog(result.message)
                }
                Status.SESSION_EXPIRED -> {
                    showProgressDialog(false)
                    toggleGroupOnFailure()
                    showSessionExpiredErrorDialog()
                }
                Status.MAINTENANCE_ERROR -> {
                    showProgressDialog(false)
                    toggleGroupOnFailure()
                    showMaintenanceErrorDialog()
                }
                Status.RESET -> {
                }
                else -> {
                    toggleGroupOnFailure()
                    showProgressDialog(false)
                    (result?.data as? BaseResponse)?.errorMessage?.let {
                        showErrorMessageDialog(it)
                        return@observe
                    }
                    showMaintenanceErrorDialog()
                }
            }
        }
    }

    private fun showActivationBottomSheet() {
        // fromWhere 100 is passed through to the sheet; no bundle is supplied.
        val otpBottomSheet = OtpBottomSheet.newInstance(
            bundle = null,
            fromWhere = 100,
            object : PlasticCardActivationBottomSheetInterface {
                override fun onOtpVerified(from: Int, bundle: Bundle?, otp: String?) {
                    val plasticCardApproveActivateResponse =
                        bundle?.getSerializable("response") as PlasticCardApproveActivateResponse?
                    val pinBundle = Bundle()
                    // The PIN is handed to the view-PIN screen under the key "pin".
                    pinBundle.putString("pin", plasticCardApproveActivateResponse?.pin)
                    replaceFragment(
                        ViewPlasticCardPinFragment::class.java,
                        pinBundle,
                        true
                    )
                }

                // Closing the sheet without verification does nothing.
                override fun onClose() {
                }
            }
        )
        otpBottomSheet.show(
            parentFragmentManager,
            "OtpBottomSheet"
        )
    }

    private fun toggleGroupOnFailure() {
        // Finds the row whose tag equals the pending group and flips its switch back to the state
        // it had before the click. If no row matches, only the pending group is cleared.
        binding.llPaymentControls.findViewWithTag<ImageTitleArrowCustomLayout>(updatedGroup)?.changeToggleCheck()
        updatedGroup = null
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_plastic_card_settings
    }

    override fun getTitleResource(): Int {
        return R.string.physical_card_settings
    }
}
