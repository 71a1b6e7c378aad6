/*
 * Shows the virtual card's settings: it loads the card's payment-control rules, draws one switch
 * row per group setting, and sends an updated list of blocked group ids when a switch is clicked.
 * It also opens the replace, freeze/unfreeze, tap-and-go and problem screens. The view model is
 * created in onCreateView, before onViewCreated registers both observers and only then requests
 * the rules. controlsList and updatedGroup carry state from a switch click to the update result.
 * That result either flips the group's mapped value or reverts the row.
 */
package com.sollalix.cards.virtualcards.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.sollalix.cards.plasticcards.custom.ImageTitleArrowCustomLayout
import com.sollalix.cards.plasticcards.utils.VIRTUAL_CARD
import com.sollalix.cards.plasticcards.utils.onVirtualCardClick
import com.sollalix.cards.prepaidcards.dto.PrepaidCardRulesJSONBody
import com.sollalix.cards.prepaidcards.dto.PrepaidCardRulesResponse
import com.sollalix.cards.prepaidcards.ui.PrepaidCardFreezeUnfreezeFragment
import com.sollalix.cards.prepaidcards.ui.PrepaidCardSelectProblemFragment
import com.sollalix.cards.prepaidcards.viewmodel.PrepaidCardSettingsViewModel
import com.sollalix.nfc.DigitizationService
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.rest.StcPrepaidCardsApiService
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentVirtualCardSettingsBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.callVirtualCardStatusApi
import com.sollalix.util.checkNfcAvailability
import com.sollalix.util.isMyServiceRunning
import com.sollalix.util.isNfcSupported
import com.sollalix.util.setCardAsDefault
import com.sollalix.util.showErrorMessageDialog
import com.sollalix.util.showInternetDialog
import com.sollalix.util.showMaintenanceErrorDialog
import com.sollalix.util.showNfcPriorityDialog
import com.sollalix.util.showSessionExpiredErrorDialog
import com.sollalix.util.showTapAndGoPriorityDialog
import com.sollalix.util.virtualCardApplicationStatusResponse
import com.sollalix.util.visible
import javax.inject.Inject

class VirtualCardSettingsFragment : AbstractFragment() {

    private lateinit var binding: FragmentVirtualCardSettingsBinding
    /**
     * Group whose switch was last clicked. It stays pending until the update result arrives and is
     * cleared on success and on each failure branch.
     */
    private var updatedGroup: PrepaidCardRulesResponse.GroupSetting? = null
    /**
     * Groups from the last rules response. Their mapped values are flipped in place after a
     * successful update, so the ids sent on the next click follow the confirmed state.
     */
    private var controlsList: List<PrepaidCardRulesResponse.GroupSetting>? = null
    private var prepaidCardSettingsViewModel: PrepaidCardSettingsViewModel? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var stcPrepaidCardsApiService: StcPrepaidCardsApiService

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_virtual_card_settings
    }

    override fun getTitleResource(): Int {
        return R.string.virtual_card_settings
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getBundleData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater, getFragmentLayoutId(), container, false
        )
        // Scoped to this fragment. It must exist before onViewCreated, because every observer call
        // and request goes through this nullable reference.
        prepaidCardSettingsViewModel =
            ViewModelProvider(this, viewModelFactory).get(PrepaidCardSettingsViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(getTitleResource())
        setLayout()
        setOnClickListeners()
        setGetRulesApiObserver()
        setUpdateRulesApiObserver()
        // Runs after both observers are attached, so the LOADING and result states of this request
        // reach onGetRulesResult.
        fetchCardRules()
    }

    override fun onResume() {
        super.onResume()
        if (showNfcPriorityDialog) {
            showTapAndGoPriorityDialog(activity)
        }
        // Runs on every resume, after the priority dialog when showNfcPriorityDialog is set.
        setCardAsDefault(activity)

    }

    private fun getBundleData() {
    }

    private fun setLayout() {

    }

    private fun fetchCardRules() {
        // Only the request body is set here. The rules come back through the observer registered
        // in setGetRulesApiObserver.
        prepaidCardSettingsViewModel?.setPrepaidCardRulesJSONBody(
            PrepaidCardRulesJSONBody(1)
        )
    }

    private fun populatePaymentControls(prepaidCardRulesResponse: PrepaidCardRulesResponse?) {
        activity?.let { mContext ->
            prepaidCardRulesResponse?.groupSettings?.let {
                controlsList = it
                // The container is hidden for an empty list. A null groupSettings leaves the
                // container as it was.
                binding.llPaymentControls.visible(it.isNotEmpty())
                for (groupSetting in it) {
                    val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    lp.setMargins(0, 5, 0, 0)
                    val customLayout = ImageTitleArrowCustomLayout(mContext)
                    // The GroupSetting object is the tag, which lets toggleGroupOnFailure find
                    // this row with findViewWithTag.
                    customLayout.tag = groupSetting
                    customLayout.layoutParams = lp
                    customLayout.setIconDrawable(groupSetting.icon)
                    customLayout.setDrawableTint(ContextCompat.getColor(mContext, R.color.colorAccent))
                    customLayout.setTitle(groupSetting.name)
                    customLayout.setToggle(true)
                    // The switch is on when mapped is 0 and off when mapped is 1, which the code
                    // treats as blocked.
                    customLayout.setSwitchChecked(groupSetting.mapped == 0)
                    customLayout.onSwitchClickListener {
                        onPaymentControlSwitchClick(groupSetting, it)
                    }
                    binding.llPaymentControls.addView(customLayout)
                }
            }
        }
    }

    private fun onPaymentControlSwitchClick(clickedGroup: PrepaidCardRulesResponse.GroupSetting, view: View) {
        // The pending group is recorded before the request so the result handler knows which entry
        // to flip or which row to revert.
        updatedGroup = clickedGroup
        // Get completed blocked cards groupId
        val alreadyBlockedCardsList = controlsList
            ?.filter { it.id != clickedGroup.id && it.mapped == 1 }
            ?.joinToString(",") { it.id.toString() } ?: ""

        // Pass this clicked card groupId as well if it is previously unblocked
        val clickedGroupFromList = controlsList?.first { it.id == clickedGroup.id }
        // Example with ids 3 and 5 mapped 1 and id 7 mapped 0. Clicking 7 gives "3,5,7", while
        // clicking 3 gives "5". With nothing blocked, clicking 7 first builds ",7", and
        // removePrefix turns it into "7".
        val groupsIds = (if (clickedGroupFromList?.mapped == 0) {
            "$alreadyBlockedCardsList,${clickedGroup.id}"
        } else {
            alreadyBlockedCardsList
        }).removePrefix(",")

        // (1 - mapped) == 0 is true only when the clicked group's mapped is 1, that is, when it is
        // being unblocked. mapped itself is not changed until SUCCESS arrives.
        prepaidCardSettingsViewModel?.setPrepaidSetCardRulesJSONBody(
            PrepaidCardRulesJSONBody(
                1,
                groupsIds,
                clickedGroup.name,
                1 - clickedGroup.mapped == 0
            )
        )
    }

    private fun setGetRulesApiObserver() {
        prepaidCardSettingsViewModel?.getPrepaidCardRulesResponse()?.observe(viewLifecycleOwner) {
            onGetRulesResult(it)
        }
    }

    /**
     * Every status except LOADING and RESET hides the progress bar. Only SUCCESS builds rows and
     * only SESSION_EXPIRED shows a dialog.
     */
    private fun onGetRulesResult(response: Resource<*>?) {
        when (response?.status) {
            Status.LOADING -> {
                binding.pbPaymentControls.visible(true)
            }
            Status.SUCCESS -> {
                binding.pbPaymentControls.visible(false)
                populatePaymentControls(response.data as PrepaidCardRulesResponse?)
            }
            Status.RESET -> {}
            Status.SESSION_EXPIRED -> {
                binding.pbPaymentControls.visible(false)
                activity?.let {
                    showSessionExpiredErrorDialog(it)
                }
            }
            else -> binding.pbPaymentControls.visible(false)
        }
    }

    private fun setOnClickListeners() {
        binding.layoutReplaceCard.onItemClickListener {
            onReplaceCardClick(it)
        }
        binding.layoutFreezeCard.onItemClickListener {
            onFreezeCardClick(it)
        }
        binding.layoutSetupTapGo.onItemClickListener {
            onTapGoClick(it)
        }
        binding.clRaiseTicket.setOnClickListener {
            onSelectProblemClick(it)
        }
    }

    private fun onReplaceCardClick(view: View?) {
        val bundle = Bundle()
        // The replace, freeze and problem screens all receive the same card-type and FROM_WHERE
        // values.
        bundle.putInt("card-type", VIRTUAL_CARD)
        bundle.putInt("FROM_WHERE", 1)
        replaceFragment(PrepaidCardRequestNewFragment::class.java, bundle, true)
    }

    private fun onFreezeCardClick(view: View?) {
        // A null status response or a false canFreezeUnfreezeCard shows the error dialog instead
        // of navigating.
        if (virtualCardApplicationStatusResponse?.canFreezeUnfreezeCard() == true) {
            val bundle = Bundle()
            bundle.putInt("card-type", VIRTUAL_CARD)
            bundle.putInt("FROM_WHERE", 1)
            // The flag is true only when cardStatus equals "A".
            bundle.putBoolean(
                "FREEZE_UNFREEZE", virtualCardApplicationStatusResponse?.cardStatus == "A"
            )
            replaceFragment(PrepaidCardFreezeUnfreezeFragment::class.java, bundle, true)
        } else {
            showErrorMessageDialog(getString(R.string.cannot_freeze_unfreeze_card))
        }
    }

    private fun onTapGoClick(view: View?) {
        // Checks run in order: device NFC support, then that DigitizationService is not already
        // running, then checkNfcAvailability. Only after all three is the card status API called.
        if (isNfcSupported) {
            if (!isMyServiceRunning(activity, DigitizationService::class.java)) {
                if (checkNfcAvailability(activity)) {
                    callVirtualCardStatusApi(activity, stcPrepaidCardsApiService) {
                        onVirtualCardClick(activity, it)
                    }
                } else {
                    showErrorMessageDialog(getString(R.string.nfc_not_supported))
                }
            } else {
                // Shown when DigitizationService is already running, so a second digitization is
                // not started from here.
                showCustomDialog(
                    getString(R.string.card_digitization_dialog_title),
                    getString(R.string.card_digitization_dialog_subtitle)
                )
            }
        } else {
            showErrorMessageDialog(getString(R.string.your_device_nfc_not_support))
        }
    }

    private fun onSelectProblemClick(view: View?) {
        val bundle = Bundle()
        bundle.putInt("card-type", VIRTUAL_CARD)
        bundle.putInt("FROM_WHERE", 1)
        replaceFragment(PrepaidCardSelectProblemFragment::class.java, bundle, true)
    }

    private fun setUpdateRulesApiObserver() {
        prepaidCardSettingsViewModel?.getPrepaidCardSetRulesResponse()?.observe(viewLifecycleOwner) {
            onUpdateRulesResult(it)
        }
    }

    /**
     * Uses a blocking progress dialog rather than the inline progress bar used for loading rules.
     */
    private fun onUpdateRulesResult(response: Resource<*>?) {
        when (response?.status) {
            Status.LOADING -> {
                showProgressDialog(true)
            }
            Status.SUCCESS -> {
                showProgressDialog(false)
                // Flips the pending group's mapped between 0 and 1, for example 0 becomes 1. A
                // null value is treated as 0 and so becomes 1. The row's switch is left as the
                // user set it.
                val currentMappedValue = controlsList?.first { it.id == updatedGroup?.id }?.mapped
                controlsList?.first { it.id == updatedGroup?.id }?.mapped =
                    1 - (currentMappedValue ?: 0)
                updatedGroup = null
            }
            Status.RESET -> {}
            Status.SESSION_EXPIRED -> {
                showProgressDialog(false)
                // Each failure branch reverts the row before showing its dialog, so the switch
                // matches the unchanged mapped value.
                toggleGroupOnFailure()
                activity?.let {
                    showSessionExpiredErrorDialog(it)
                }
            }
            Status.INTERNET_CONNECTION_ERROR -> {
                showProgressDialog(false)
                toggleGroupOnFailure()
                activity?.let {
                    showInternetDialog(
                        it, response.message
                    )
                }
            }
            Status.MAINTENANCE_ERROR -> {
                showProgressDialog(false)
                toggleGroupOnFailure()
                activity?.let { showMaintenanceErrorDialog(it) }
            }
            else -> {
                toggleGroupOnFailure()
                showProgressDialog(false)
                // The server's errorMessage is shown when present. Otherwise the maintenance
                // dialog is shown.
                val message = ((response?.data) as BaseResponse?)?.errorMessage
                activity?.let {
                    if (message != null) {
                        showErrorMessageDialog(it, message)
                    } else {
                        showMaintenanceErrorDialog(it)
                    }
                }
            }
        }
    }

    /**
     * Finds the row tagged with the pending group and calls changeToggleCheck on it. If no row
     * matches, only the pending group is cleared.
     */
    private fun toggleGroupOnFailure() {
        val customLayout =
            binding.llPaymentControls.findViewWithTag<ImageTitleArrowCustomLayout>(updatedGroup)
        customLayout?.changeToggleCheck()
        updatedGroup = null
    }

}
