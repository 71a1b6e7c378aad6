/*
 * Shows the user's prepaid plastic and virtual cards and sends taps on them to apply, activate,
 * detail and settings screens. On the first onCreateView it builds the view model and, when a
 * session exists, gives it a BHD card request. The observer passes each Resource status into
 * userCardsAction, which either toggles the loading state or, on SUCCESS, binds the shared
 * plasticCardApplicationStatusResponse and virtualCardApplicationStatusResponse values into the
 * layout. The click handlers sit in the companion object and take the fragment as an argument.
 * They read the same shared status values to choose between an error dialog and a call on
 * prepaidCardListFragmentInterface or a fragment replacement.
 */
package com.sollalix.cards.prepaidcards.ui

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.sollalix.bahrainbus.ui.fragment.AlertDialogFactory
import com.sollalix.cards.debitcards.rest.dto.request.UserCardsJSONBody
import com.sollalix.cards.debitcards.rest.dto.response.UserCardsResponse
import com.sollalix.cards.plasticcards.activate.PlasticCardActivationFlowBottomSheet
import com.sollalix.cards.plasticcards.activate.PlasticCardActivationFlowBottomSheetInterface
import com.sollalix.cards.plasticcards.ui.PlasticCardSettingsFragment
import com.sollalix.cards.plasticcards.utils.PLASTIC_CARD
import com.sollalix.cards.plasticcards.utils.VIRTUAL_CARD
import com.sollalix.cards.prepaidcards.viewmodel.PrepaidCardSettingsViewModel
import com.sollalix.cards.virtualcards.ui.VirtualCardSettingsFragment
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentPrepaidCardListBinding
import com.sollalix.ui.AuthorizedActivity
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.ui.fragment.authorized.ResultStatusFragment
import com.sollalix.util.Constants
import com.sollalix.util.cardImages
import com.sollalix.util.isNewKyc
import com.sollalix.util.plasticCardApplicationStatusResponse
import com.sollalix.util.showErrorMessageDialog
import com.sollalix.util.showInternetDialog
import com.sollalix.util.showMaintenanceErrorDialog
import com.sollalix.util.showSessionExpiredErrorDialog
import com.sollalix.util.userCardsResponse
import com.sollalix.util.virtualCardApplicationStatusResponse
import com.sollalix.util.visible
import javax.inject.Inject

class PrepaidCardListFragment : AbstractFragment() {
    /**
     * Set once in onCreateView and never cleared in this class, so every later onCreateView
     * returns the same root view. Every use goes through ?., so code that runs before it is set
     * does nothing.
     */
    private var binding: FragmentPrepaidCardListBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var prepaidCardSettingsViewModel: PrepaidCardSettingsViewModel? = null

    /**
     * Callback supplied from outside; while it is null, the apply and update-profile taps end
     * silently because each call uses ?.
     */
    var prepaidCardListFragmentInterface: PrepaidCardListFragmentInterface? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept across view recreation, so the inflate and the card request run
        // only on the first onCreateView of this fragment instance; the observer, bound to each
        // view's lifecycle, is registered again for every view.
        if (binding == null) {
            // Inflated without attaching to the container; the fragment manager attaches the
            // returned root itself.
            binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
            // Scoped to this fragment, so the same view model instance is returned for as long as
            // the fragment lives.
            prepaidCardSettingsViewModel =
                ViewModelProvider(
                    this,
                    viewModelFactory
                )[PrepaidCardSettingsViewModel::class.java]
            // The request body, with BHD as the currency, is handed to the view model only when a
            // session id exists; without one, no request is set here.
            if (sessionId != null) {
                prepaidCardSettingsViewModel?.setUserCardJSONBody(UserCardsJSONBody("BHD"))
            }
        }
        userCardsResponseObserver()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(getTitleResource())
        // Runs on every onViewCreated. Because the binding is reused, each setOnClickListener
        // replaces the earlier listener rather than adding a second one.
        setOnClickListeners()
    }

    private fun setOnClickListeners() {
        // Each lambda passes this fragment and the tapped view to a companion handler, which
        // reaches view state only through that fragment argument.
        binding?.btnApplyVirtual?.setOnClickListener { virtualApplyAction(this, it) }
        binding?.btnApplyPhysical?.setOnClickListener { plasticApplyAction(this, it) }
        binding?.btnActivatePhysical?.setOnClickListener { plasticActivationAction(this, it) }
        binding?.groupPhysicalCardData?.setOnClickListener { plasticDetailsAction(this, it) }
        binding?.tvPlasticSettings?.setOnClickListener { plasticSettingsAction(this, it) }
        binding?.groupVirtualCardData?.setOnClickListener { virtualDetailsAction(this, it) }
        binding?.tvVirtualSettings?.setOnClickListener { virtualSettingsAction(this, it) }
        binding?.btnApplyBoth?.setOnClickListener { bothApplyAction(this, it) }
        binding?.btnUpdateProfile?.setOnClickListener { updateProfileAction(this, it) }
    }

    private fun setUpData() {
        // With a lifecycle owner set, LiveData used in the layout's binding expressions updates
        // with the view's lifecycle.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.cardImages = cardImages
        binding?.isNewKyc = isNewKyc()
        // The card sections are bound before setUpLayout(false) reveals the data group.
        // executePendingBindings then applies every variable at once instead of waiting for the
        // next frame.
        setUpPlasticCardLayout()
        setUpVirtualCardLayout()
        setUpLayout(false)
        binding?.executePendingBindings()
    }

    /**
     * true shows the progress bar and hides groupData; false does the reverse. For example,
     * LOADING passes true and SUCCESS, through setUpData, passes false, while other statuses keep
     * whatever state was last set.
     */
    private fun setUpLayout(shouldShowLoading: Boolean) {
        binding?.showLoading = shouldShowLoading
        binding?.pbLoading?.visible(shouldShowLoading)
        binding?.groupData?.visible(shouldShowLoading.not())
    }

    private fun setUpPlasticCardLayout() {
        // Reads the shared plastic status once, so the binding and the colour check use the same
        // value and Kotlin can smart-cast the local copy.
        val plasticCardApplicationStatusResponse = plasticCardApplicationStatusResponse
        binding?.plasticCard = plasticCardApplicationStatusResponse
        plasticCardApplicationStatusResponse?.apply {
            if (this.shouldShowCardStatus()) {
                // customerAppStatusColor must be a string that Color.parseColor accepts, such as
                // #RRGGBB; other text makes it throw IllegalArgumentException. When
                // shouldShowCardStatus is false, the card keeps the background it already had.
                binding?.cvPlasticCardStatus?.setCardBackgroundColor(Color.parseColor(customerAppStatusColor))
            }
        }
    }

    private fun setUpVirtualCardLayout() {
        val virtualCardApplicationStatusResponse = virtualCardApplicationStatusResponse
        binding?.virtualCard = virtualCardApplicationStatusResponse
        virtualCardApplicationStatusResponse?.apply {
            // Same rules as the plastic section: the colour must be parseable, and a hidden status
            // leaves the previous background in place.
            if (this.shouldShowCardStatus()) {
                binding?.cvVirtualCardStatus?.setCardBackgroundColor(Color.parseColor(customerAppStatusColor))
            }
        }
    }

    override fun getFragmentLayoutId() = R.layout.fragment_prepaid_card_list

    override fun getTitleResource() = R.string.my_cards

    /**
     * Observes with viewLifecycleOwner, so the observer is removed when the view is destroyed. The
     * next view adds a fresh one, and LiveData replays its latest Resource to it, which runs
     * userCardsAction again.
     */
    private fun userCardsResponseObserver() {
        prepaidCardSettingsViewModel?.getUserCardsResponse()?.observe(viewLifecycleOwner) { userCardsAction(this, it) }
    }

    companion object {
        private fun virtualApplyAction(fragment: PrepaidCardListFragment, view: View) {
            // Apply for virtual card
            val virtualCardApplicationStatusResponse = virtualCardApplicationStatusResponse
            // The checks run in order and the first match wins: the virtual status error message,
            // then the virtual duplicate CPR message, then the plastic card's state. For example,
            // a non-empty errorMessage on the virtual status shows that text and returns at once.
            if (virtualCardApplicationStatusResponse != null && virtualCardApplicationStatusResponse.errorMessage.isNullOrEmpty().not()) {
                fragment.showErrorMessageDialog(virtualCardApplicationStatusResponse.errorMessage)
                return
            } else if (userCardsResponse?.virtualCardDuplicateCprMsg.isNullOrEmpty().not()) {
                fragment.showErrorMessageDialog(userCardsResponse?.virtualCardDuplicateCprMsg)
                return
            }
            // Blocks only when a plastic status exists and returns false from both
            // shouldShowApplyNow and isCardCreatedAndActivated. A null plastic status makes both
            // comparisons false, so the apply callback runs. If the plastic status is neither
            // rejected nor blocked, the under-process message names the physical card first and
            // the virtual card second.
            if (plasticCardApplicationStatusResponse?.shouldShowApplyNow() == false && plasticCardApplicationStatusResponse?.isCardCreatedAndActivated() == false) {
                when {
                    // Show error message
                    plasticCardApplicationStatusResponse?.isRejectedOrBlocked() == true -> fragment.showErrorMessageDialog(
                        fragment.getString(R.string.prepaid_card_rejected_message)
                    )

                    // Show error message
                    else -> fragment.showErrorMessageDialog(
                        fragment.getString(
                            R.string.prepaid_card_under_process_message,
                            fragment.getString(R.string.physical_card),
                            fragment.getString(R.string.virtual_card)
                        )
                    )
                }
            } else {
                // Reached only when no earlier check blocked the request.
                fragment.prepaidCardListFragmentInterface?.onVirtualCardApply()
            }
        }

        private fun bothApplyAction(fragment: PrepaidCardListFragment, view: View) {
            fragment.prepaidCardListFragmentInterface?.onBothCardApply()
        }

        private fun updateProfileAction(fragment: PrepaidCardListFragment, view: View) {
            fragment.prepaidCardListFragmentInterface?.onUpdateProfile()
        }

        private fun plasticApplyAction(fragment: PrepaidCardListFragment, view: View) {
            // Apply for plastic card
            val plasticCardApplicationStatusResponse = plasticCardApplicationStatusResponse
            // Mirrors virtualApplyAction with the roles swapped: the plastic status error and the
            // plastic duplicate CPR message are checked first.
            if (plasticCardApplicationStatusResponse != null && plasticCardApplicationStatusResponse.errorMessage.isNullOrEmpty().not()) {
                fragment.showErrorMessageDialog(plasticCardApplicationStatusResponse.errorMessage)
                return
            } else if (userCardsResponse?.plasticCardDuplicateCprMsg.isNullOrEmpty().not()) {
                fragment.showErrorMessageDialog(userCardsResponse?.plasticCardDuplicateCprMsg)
                return
            }
            // Here the virtual card's status decides, and the under-process message names the
            // virtual card first and the physical card second.
            if (virtualCardApplicationStatusResponse?.shouldShowApplyNow() == false && virtualCardApplicationStatusResponse?.isCardCreatedAndActivated() == false) {
                when {
                    // Show error message
                    virtualCardApplicationStatusResponse?.isRejectedOrBlocked() == true -> fragment.showErrorMessageDialog(
                        fragment.getString(R.string.prepaid_card_rejected_message)
                    )

                    // Show error message
                    else -> fragment.showErrorMessageDialog(
                        fragment.getString(
                            R.string.prepaid_card_under_process_message,
                            fragment.getString(R.string.virtual_card),
                            fragment.getString(R.string.physical_card)
                        )
                    )
                }
            } else {
                fragment.prepaidCardListFragmentInterface?.onPlasticCardApply()
            }
        }

        private fun virtualDetailsAction(fragment: PrepaidCardListFragment, view: View) {
            val resp = virtualCardApplicationStatusResponse
            // Null guard: a null virtual status, or canMoveToDetailScreen returning false, makes
            // the tap do nothing.
            resp?.run {
                if (resp.canMoveToDetailScreen()) {
                    val bundle = Bundle()
                    // Only the value differs from plasticDetailsAction: VIRTUAL_CARD here and
                    // PLASTIC_CARD there, under the same "card-type" key.
                    bundle.putInt(
                        "card-type",
                        VIRTUAL_CARD
                    )
                    fragment.replaceFragment(
                        PrepaidCardDetailsFragment::class.java,
                        bundle,
                        true
                    )
                }
            }
        }

        /**
         * Opens the activation bottom sheet in parentFragmentManager. Its callbacks rebind the
         * plastic card when the sheet closes or activation completes, and the PIN callback ends
         * the flow through a dialog.
         */
        private fun plasticActivationAction(fragment: PrepaidCardListFragment, view: View) {
            // Activate a plastic card
            PlasticCardActivationFlowBottomSheet
                .newInstance(object : PlasticCardActivationFlowBottomSheetInterface {
                    override fun onClose() {
                        // Reads the shared status again at call time rather than capturing it when
                        // the sheet opened, then forces the binding so the change shows
                        // immediately.
                        fragment.binding?.plasticCard = plasticCardApplicationStatusResponse
                        fragment.binding?.executePendingBindings()
                    }

                    override fun onPinViewedButtonClick() {
                        fragment.run {
                            // Nothing is shown if the fragment is no longer attached, since
                            // activity is then null.
                            activity?.let {
                                val builder = AlertDialogFactory.create(it, false)
                                builder.setTitle(getString(R.string.dont_forget))
                                // From API 24 the Html.fromHtml overload that takes flags is used;
                                // older versions have only the single-argument form.
                                builder.setMessage(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                                    getString(R.string.plastic_card_activation_pin_disclaimer),
                                    Html.FROM_HTML_MODE_COMPACT
                                ) else Html.fromHtml(getString(R.string.plastic_card_activation_pin_disclaimer)))
                                builder.setIcon(R.drawable.ic_warning)
                                // The dialog's only button; tapping it runs
                                // dismissPinDialogAndShowSuccess.
                                builder.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.alright_got_it)) { dialog, which ->
                                    dismissPinDialogAndShowSuccess(fragment, dialog, which)
                                }
                                builder.show()
                            }
                        }
                    }

                    override fun onCardActivated() {
                        fragment.binding?.plasticCard = plasticCardApplicationStatusResponse
                        fragment.binding?.executePendingBindings()
                    }

                    private fun dismissPinDialogAndShowSuccess(fragment: PrepaidCardListFragment, dialog: DialogInterface, i: Int) {
                        // Dismisses the dialog and then opens AuthorizedActivity on the result
                        // status screen with a success title and message. Finishing the current
                        // activity means Back from that screen does not return to this list.
                        dialog.dismiss()
                        fragment.startActivity(
                            Intent(
                                fragment.activity,
                                AuthorizedActivity::class.java
                            ).putExtra(
                                "NAVIGATE_TO_FRAGMENT",
                                Constants.AuthorizedActivityFragmentType.RESULT_STATUS_FRAGMENT
                            ).putExtras(
                                ResultStatusFragment.successBundle(
                                    fragment.getString(R.string.congratulations),
                                    fragment.getString(R.string.card_activated)
                                )
                            )
                        )
                        fragment.activity?.finish()
                    }
                })
                .show(
                    fragment.parentFragmentManager,
                    "PlasticCardActivationFlowBottomSheet"
                )
        }

        private fun plasticDetailsAction(fragment: PrepaidCardListFragment, view: View) {
            // Open details only when the plastic card can move to the detail screen
            if (plasticCardApplicationStatusResponse?.canMoveToDetailScreen() == true) {
                val bundle = Bundle()
                bundle.putInt(
                    "card-type",
                    PLASTIC_CARD
                )
                fragment.replaceFragment(
                    PrepaidCardDetailsFragment::class.java,
                    bundle,
                    true
                )
            }
        }

        /**
         * Opens plastic settings with no arguments and, unlike the details handlers, checks no
         * card status first.
         */
        private fun plasticSettingsAction(fragment: PrepaidCardListFragment, view: View) {
            fragment.replaceFragment(
                PlasticCardSettingsFragment::class.java,
                null,
                true
            )
        }

        private fun virtualSettingsAction(fragment: PrepaidCardListFragment, view: View) {
            // Navigate to virtual card settings screen
            fragment.replaceFragment(
                VirtualCardSettingsFragment::class.java,
                null,
                true
            )
        }

        private fun userCardsAction(
            fragment: PrepaidCardListFragment,
            resource: Resource<UserCardsResponse>?
        ) {
            // A null resource makes the when subject null, which falls to else; there
            // resource?.data is also null, so nothing happens.
            when (resource?.status) {
                Status.LOADING ->
                    fragment.setUpLayout(true)

                // RESET changes nothing, so the layout keeps its current loading or data state.
                Status.RESET -> {
                    // Do nothing
                }
                Status.SUCCESS -> {
                    // setUpData ignores resource.data and binds the shared status values as they
                    // stand at this moment.
                    fragment.setUpData()
                }
                // Each of these dialogs appears only while the fragment is attached to an
                // activity.
                Status.INTERNET_CONNECTION_ERROR ->
                    fragment.activity?.let { showInternetDialog(it, resource.message) }

                Status.SESSION_EXPIRED -> {
                    fragment.activity?.let { showSessionExpiredErrorDialog(it) }
                }
                Status.MAINTENANCE_ERROR -> {
                    fragment.activity?.let { showMaintenanceErrorDialog(it) }
                }
                else -> {
                    // Covers any status not listed above. A dialog appears only when the response
                    // body carries a non-empty errorMessage; a missing or empty message shows
                    // nothing.
                    resource?.data?.let {
                        val errorMessage = it.errorMessage
                        if (!errorMessage.isNullOrEmpty()) {
                            fragment.activity?.let { showErrorMessageDialog(it, errorMessage) }
                        }
                    }
                }
            }
        }
    }
}
