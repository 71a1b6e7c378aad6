/*
 * Runs the home dashboard. When the view is created, a device whose binding status is UNREGISTERED
 * is sent to device binding. Otherwise the screen is built from three child fragments (top
 * container, services, offers), each of which gets this fragment as its listener and reports back
 * through the interfaces implemented here. The registration flag those callbacks deliver gates
 * most actions: until it is true, those actions only show the complete-registration prompt. The
 * fragment also routes pending notifications, shows the device binding result and turns an
 * observed dynamic popup into either a prepaid card dialog or a generic popup. In onResume it
 * consumes shared DASHBOARD_RELOAD_* flags to refresh parts of the screen once.
 */
package com.sollalix.dashboard

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.sollalix.SadadSettings
import com.sollalix.bahrainbus.ui.fragment.AlertDialogFactory
import com.sollalix.cards.debitcards.rest.dto.response.UserCardsResponse
import com.sollalix.cards.plasticcards.ui.PlasticCardFlowActivity
import com.sollalix.cards.prepaidcards.dialog.GetPrepaidCardsDialog
import com.sollalix.cards.prepaidcards.dialog.GetPrepaidCardsDialogCallback
import com.sollalix.dashboard.dialogs.DynamicDialogActionType
import com.sollalix.dashboard.dialogs.DynamicPopupCallback
import com.sollalix.dashboard.dialogs.DynamicPopupDialog
import com.sollalix.dashboard.dialogs.DynamicPopupResponse
import com.sollalix.dashboard.offers.DashboardOffersFragment
import com.sollalix.dashboard.offers.DashboardOffersFragmentInterface
import com.sollalix.dashboard.services.DashboardServicesFragment
import com.sollalix.dashboard.services.DashboardServicesFragmentInterface
import com.sollalix.dashboard.top.DashboardTopContainerFragment
import com.sollalix.dashboard.top.DashboardTopContainerFragmentInterface
import com.sollalix.loyaltyrewards.ui.LoyaltyRewardsActivity
import com.sollalix.nfc.DigitizationService
import com.sollalix.rest.Status
import com.sollalix.rest.StcEkycApiService
import com.sollalix.rest.StcPrepaidCardsApiService
import com.sollalix.rest.dto.Service
import com.sollalix.rest.dto.ServiceGroup
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.rest.dto.response.LoyaltyStatusResponse
import com.sollalix.rest.dto.response.Offer
import com.sollalix.rest.dto.response.SasOffersResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentDashboardBinding
import com.sollalix.ui.AuthorizedActivity
import com.sollalix.ui.DrawerActivityInterface
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.ui.fragment.unauthorized.ActivationCodeFragmentV2
import com.sollalix.util.Constants
import com.sollalix.util.Constants.AuthorizedActivityFragmentType
import com.sollalix.util.isHuaweiDevice
import com.sollalix.util.gotoDeviceBindingFragment
import com.sollalix.util.checkAndStartEkyc
import com.sollalix.util.visible
import com.sollalix.util.findServiceById
import com.sollalix.util.serviceHashMap
import com.sollalix.util.isNewKyc
import com.sollalix.util.isNfcSupported
import com.sollalix.util.isMyServiceRunning
import com.sollalix.util.checkNfcAvailability
import com.sollalix.util.callVirtualCardStatusApi
import com.sollalix.util.showNfcPriorityDialog
import com.sollalix.util.walletManager
import com.sollalix.util.setCardAsDefault
import com.sollalix.util.showTapAndGoPriorityDialog
import com.sollalix.util.userCardsResponse
import com.sollalix.util.virtualCardApplicationStatusResponse
import com.sollalix.util.plasticCardApplicationStatusResponse
import com.sollalix.util.notificationId
import com.sollalix.util.popUpNotificationId
import com.sollalix.util.isLaunchedFromNotification
import com.sollalix.util.welcomeUser
import com.sollalix.util.DASHBOARD_RELOAD_ALL
import com.sollalix.util.DASHBOARD_RELOAD_BALANCE
import com.sollalix.util.DASHBOARD_RELOAD_CARDS

import javax.inject.Inject

class DashboardFragment: AbstractFragment(), DashboardServicesFragmentInterface,
    DashboardOffersFragmentInterface, DashboardTopContainerFragmentInterface {

    /**
     * Set in onCreateView and read with safe calls everywhere, so click wiring and visibility
     * changes are skipped while it is null.
     */
    private var binding: FragmentDashboardBinding? = null
    /**
     * The three child fragment references are only assigned in setHomeScreenLayout, so on the
     * device-binding path they stay null and every call made through them does nothing.
     */
    private var dashboardServicesFragment: DashboardServicesFragment? = null
    private var dashboardOffersFragment: DashboardOffersFragment? = null
    /**
     * Null until the first isRegistrationCompleteCallback; every gate compares with == true, so
     * null counts as not registered.
     */
    private var isRegistrationComplete: Boolean? = null
    /**
     * Not assigned anywhere in this fragment, so gotoSpecialOffer(false) finds it null and sends
     * no offer.
     */
    private var mSpecialOffersList: MutableList<Offer>? = null
    /**
     * Filled by showFlexiSpecialOfferCallback and read by gotoSpecialOffer(true).
     */
    private var mFlexiSpecialOffersList: List<Offer>? = null
    private var dashboardTopContainerFragment: DashboardTopContainerFragment? = null
    private var dashboardViewModel: DashboardViewModel? = null
    /**
     * Picked from serviceHashMap in onServicesFragmentLoaded; its identifier and id become extras
     * of the scan-and-pay intent.
     */
    private var scanAndPayService: Service? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var stcPrepaidCardsApiService: StcPrepaidCardsApiService

    @Inject
    lateinit var stcEkycApiService: StcEkycApiService

    /**
     * Keeps the most recently shown prepaid card dialog so onResume can dismiss it when cards are
     * reloaded.
     */
    private var prepaidCardDialog: GetPrepaidCardsDialog? = null
    /**
     * Assigned in onAttach from the host context, so the cast fails early there if the host is not
     * a DrawerActivityInterface.
     */
    private var drawerActivityInterface: DrawerActivityInterface? = null

    override fun getTitleResource(): Int = 0


    // 11 when a plastic card can still be applied for, -2 when no card can be applied for, else -1
    private fun calculatedDialogType(): Int {
        // A missing status response counts as "can apply", so with no status data both flags are
        // true and the result is 11.
        val showPrepaidCard = virtualCardApplicationStatusResponse?.shouldShowApplyNow() ?: true
        val showPlasticCard = plasticCardApplicationStatusResponse?.shouldShowApplyNow() ?: true

        // The first condition reduces to showPlasticCard alone. Example: prepaid false, plastic
        // true gives 11; prepaid true, plastic false gives -1; both false gives -2.
        return when {
            (showPrepaidCard && showPlasticCard) || showPlasticCard -> {
                11
            }
            !showPrepaidCard && !showPlasticCard -> {
                -2
            }
            else -> {
                -1
            }
        }
    }

    /**
     * Held in a field rather than created per dialog so onAttach can hand the same callback to a
     * dialog the system restored.
     */
    private val prepaidCardDialogCallBack = object : GetPrepaidCardsDialogCallback {
        override fun onCrossClick() {
        }

        // Checked in order: both flags open GET_VIRTUAL_CARD with FROM_WHERE 10, virtual alone
        // picks a flow from isNewKyc(), plastic alone opens GET_VIRTUAL_CARD with FROM_WHERE 11.
        // Neither flag does nothing.
        override fun onMainButtonClick(applyVirtual: Boolean, applyPlastic: Boolean) {
            if (applyVirtual && applyPlastic) {
                PlasticCardFlowActivity.openThisActivity(activity, PlasticCardFlowActivity.GET_VIRTUAL_CARD, Bundle().apply {
                    putInt("FROM_WHERE", 10)
                })
            } else if (applyVirtual) { // Get Prepaid Card flow
                when (isNewKyc()) {
                    true -> PlasticCardFlowActivity.openThisActivity(
                        activity,
                        PlasticCardFlowActivity.GET_PLASTIC_CARD
                    )
                    else -> PlasticCardFlowActivity.openThisActivity(
                        activity,
                        PlasticCardFlowActivity.OLD_EKYC
                    )
                }
            } else if (applyPlastic) { // Get Plastic Card flow
                PlasticCardFlowActivity.openThisActivity(activity, PlasticCardFlowActivity.GET_VIRTUAL_CARD, Bundle().apply {
                    putInt("FROM_WHERE", 11)
                })
            }
        }

        // The secondary button always opens the existing card list, whatever the dialog offered.
        override fun onSecondaryButtonClick() {
            PlasticCardFlowActivity.openThisActivity(
                activity,
                PlasticCardFlowActivity.PREPAID_CARD_LIST
            )
        }
    }


    private fun setHomeScreenLayout() {
        // The view model is created before the children are added because setDynamicPopupObserver
        // at the end of this method reads it.
        dashboardViewModel = ViewModelProvider(this, viewModelFactory).get(DashboardViewModel::class.java)
        // When the activity is gone no child fragment is created or added, but the listeners,
        // notification routing and popup observer below still run.
        activity?.let {
            // Instances come from the parent manager's fragment factory but are added to
            // childFragmentManager below; listener is set before the add so callbacks made during
            // the child's start-up already reach this fragment.
            dashboardTopContainerFragment =
                parentFragmentManager.fragmentFactory.instantiate(
                    it.classLoader,
                    DashboardTopContainerFragment::class.java.name
                ) as DashboardTopContainerFragment
            dashboardTopContainerFragment?.listener = this

            dashboardServicesFragment =
                parentFragmentManager.fragmentFactory.instantiate(
                    it.classLoader,
                    DashboardServicesFragment::class.java.name
                ) as DashboardServicesFragment
            dashboardServicesFragment?.listener = this

            dashboardOffersFragment =
                parentFragmentManager.fragmentFactory.instantiate(
                    it.classLoader,
                    DashboardOffersFragment::class.java.name
                ) as DashboardOffersFragment
            dashboardOffersFragment?.listener = this

            val transaction = childFragmentManager.beginTransaction()
            dashboardTopContainerFragment?.also { fragment ->
                transaction.add(
                    R.id.fragmentUpperContainer,
                    fragment
                )
            }
            dashboardServicesFragment?.also { fragment -> transaction.add(R.id.fragmentServices, fragment) }
            dashboardOffersFragment?.also { fragment -> transaction.add(R.id.fragmentOffers, fragment) }
            // Each add is guarded by also, so a null instance is left out while the others are
            // still committed in one transaction.
            transaction.commit()
        }
        setUpClickListeners()
        if (!SadadSettings.hasOnBoarded()) {
            SadadSettings.onBoarded()
        }

        // Clears the shared welcomeUser flag once the home screen has been shown.
        welcomeUser = false

        // Pending notifications are routed before the binding dialog is shown, and the popup
        // observer is registered last.
        gotoNotificationsFragment()
        showDeviceBindingSuccessDialog()

        setDynamicPopupObserver()
    }

    private fun setUpClickListeners() {
        // Scan & Pay opens AuthorizedActivity on the QR screen only for a registered user;
        // otherwise it shows the registration prompt.
        binding?.llScanPay?.setOnClickListener {
            if (isRegistrationComplete == true) {
                val intent = Intent(activity, AuthorizedActivity::class.java)
                intent.putExtra("service_identifier_bundle_key", scanAndPayService?.identifier)
                intent.putExtra("services", scanAndPayService?.id)
                intent.putExtra("NAVIGATE_TO_FRAGMENT", AuthorizedActivityFragmentType.QR_FREGMENT)
                startActivity(intent)
            } else {
                showCompleteRegistrationDialog()
            }
        }

        binding?.llTapGo?.setOnClickListener {
            // Checks run in this order: registration, device NFC support, digitization service not
            // already running, then NFC availability. Each failure shows its own message, and only
            // a full pass calls the virtual card status API.
            if (isRegistrationComplete == true) {
                if (isNfcSupported) {
                    if (!isMyServiceRunning(activity, DigitizationService::class.java)) {
                        if (checkNfcAvailability(activity)) {
                            // The API result is handled as if the card had been tapped, opening
                            // the card list through onVirtualCardClickIfAvailable.
                            callVirtualCardStatusApi(activity, stcPrepaidCardsApiService) { virtualCard ->
                                onVirtualCardClickIfAvailable(virtualCard)
                            }
                        } else {
                            showErrorMessageDialog(getString(R.string.nfc_not_supported))
                        }
                    } else {
                        showCustomDialog(getString(R.string.card_digitization_dialog_title), getString(R.string.card_digitization_dialog_subtitle))
                    }
                } else {
                    showErrorMessageDialog(getString(R.string.your_device_nfc_not_support))
                }
            } else {
                showCompleteRegistrationDialog()
            }
        }

        binding?.pullToRefresh?.setOnRefreshListener {
            // Marks the user as unregistered first, so gated actions show the prompt until a child
            // fragment reports the status again.
            isRegistrationCompleteCallback(isRegistrationComplete = false)
            dashboardTopContainerFragment?.reloadAll()
            dashboardServicesFragment?.fetchAccountInfo(forceFetch = true)
            dashboardOffersFragment?.fetchOffers(showAll = true)
            // The spinner is stopped at once, without waiting for the reloads started above to
            // finish.
            binding?.pullToRefresh?.isRefreshing = false
        }
    }

    private fun setUpScanAndPay() {
        // Only makes the entry visible when a service was found; a null service never hides an
        // entry that is already shown.
        scanAndPayService?.also { service ->
            binding?.llScanPay?.visibility = View.VISIBLE
            activity?.also { fragmentActivity ->
                binding?.ivScanAndPay?.also {
                    Glide.with(fragmentActivity).load(service.icon).into(it)
                }
            }
        }
    }

    private fun gotoSpecialOffer(isFlexiSpecialOffer: Boolean) {
        val bundle = Bundle()
        bundle.putSerializable(
            "NAVIGATE_TO_FRAGMENT",
            AuthorizedActivityFragmentType.OFFER_DETAIL_FRAGMENT
        )
        bundle.putBoolean("is_flexi_special_offer_bundle_key", isFlexiSpecialOffer)
        // The flexi flag picks which list the first offer is taken from.
        val listSpecialOffer = when {
            isFlexiSpecialOffer -> mFlexiSpecialOffersList
            else -> mSpecialOffersList
        }

        // With a null or empty list the screen is still opened, just without an "offer" extra.
        if (!listSpecialOffer.isNullOrEmpty()) {
            bundle.putSerializable("offer", listSpecialOffer[0])
        }

        val intent = Intent(activity, AuthorizedActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun gotoNotificationsFragment() {
        // Skipped when detached, since an intent cannot be started without an activity.
        if (activity == null || !isAdded) {
            return
        }
        val popupNotificationId = popUpNotificationId
        // A popup notification id takes priority: it clears all three shared notification values
        // and opens nothing from here.
        if (popupNotificationId.isNullOrEmpty()) {
            val pendingNotificationId = notificationId
            if (!pendingNotificationId.isNullOrEmpty()) {
                gotoNotificationDetailFragment(pendingNotificationId)
            } else if (isLaunchedFromNotification) {
                isLaunchedFromNotification = false
                val intent = Intent(activity, AuthorizedActivity::class.java)
                intent.putExtra(
                    "NAVIGATE_TO_FRAGMENT",
                    AuthorizedActivityFragmentType.NOTIFICATION
                )
                startActivity(intent)
            }
        } else {
            notificationId = null
            popUpNotificationId = null
            isLaunchedFromNotification = false
        }
    }

    private fun gotoNotificationDetailFragment(id: String?) {
        // An empty id or a detached fragment leaves the shared notification values untouched.
        if (id.isNullOrEmpty() || activity == null || !isAdded) {
            return
        }
        val intent = Intent(activity, AuthorizedActivity::class.java)
        intent.putExtra("notification-id", id)
        intent.putExtra(
            "NAVIGATE_TO_FRAGMENT",
            AuthorizedActivityFragmentType.NOTIFICATION_DETAIL
        )
        // The shared values are cleared before launching, so a recreated view does not open the
        // same notification again.
        notificationId = null
        popUpNotificationId = null
        isLaunchedFromNotification = false
        // Started through resultLauncherForResultDialog rather than startActivity, so this
        // screen's result comes back to that launcher.
        resultLauncherForResultDialog.launch(intent)
    }

    private fun showCompleteRegistrationDialog() {
        activity?.let {
            val dialog = AlertDialogFactory.create(it, false)
            dialog.setTitle(getString(R.string.stc_pay))
            dialog.setMessage(getString(R.string.please_complete_reg))

            // positive button
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.continue_string)) { dialogInterface, _ ->
                checkAndStartEkyc(activity, stcEkycApiService, resultLauncherForCompleteReg)
                dialogInterface.dismiss()
            }

            // negative button
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.dismiss)) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            dialog.show()
        }
    }

    private fun showDeviceBindingSuccessDialog() {
        activity?.let {
            if (!isAdded) return
            // Only the presence of the key decides whether the dialog appears; its boolean value
            // only picks between the bound and the unbound message.
            arguments?.also { bundle ->
                if (bundle.containsKey(ActivationCodeFragmentV2.DEVICE_BINDING_SUCCESSFUL)) {
                    val dialog = AlertDialogFactory.create(it, false)
                    dialog.setTitle(getString(R.string.success))
                    when {
                        bundle.getBoolean(ActivationCodeFragmentV2.DEVICE_BINDING_SUCCESSFUL) -> {
                            dialog.setMessage(getString(R.string.device_binding_success_msg))
                        }
                        else -> {
                            dialog.setMessage(getString(R.string.device_unbound_success_msg))
                        }
                    }

                    // positive button
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok)) { dialogInterface, _ ->
                        bundle.remove(ActivationCodeFragmentV2.DEVICE_BINDING_SUCCESSFUL)
                        dialogInterface.dismiss()
                    }
                    dialog.show()
                }
            }
        }
    }

    private fun setDynamicPopupObserver() {
        // Also does nothing when setHomeScreenLayout never ran, because dashboardViewModel is then
        // null.
        if (this::viewModelFactory.isInitialized) {
            dashboardViewModel?.also { viewModel ->
                viewModel.dynamicPopupResponse?.observe(viewLifecycleOwner, Observer {
                    it?.let {
                        when (it.status) {
                            Status.SUCCESS -> {
                                // Only SUCCESS with dialogData leads to a popup; SESSION_EXPIRED
                                // shows the session dialog and all other statuses are ignored.
                                val dynamicPopupResponse = it.data as DynamicPopupResponse?
                                dynamicPopupResponse?.dialogData?.let {
                                    showDynamicPopup(it)
                                }
                            }
                            Status.SESSION_EXPIRED -> showSessionExpiredErrorDialog()
                            else -> {}
                        }
                    }
                })
            }
        }
    }

    private fun showDynamicPopup(dialogData: DynamicPopupResponse.DialogData) {
        // Example: showPrepaidCardDialog true and type 11 shows the prepaid dialog; type -1 falls
        // through to the generic popup branch instead.
        val dialogType = calculatedDialogType()

        if (dialogData.showPrepaidCardDialog == true && dialogType != -1) {
            // For -2 no card can be applied for, so no dialog is built or shown.
            if (dialogType != -2) {
                prepaidCardDialog = GetPrepaidCardsDialog.newInstance(dialogType, prepaidCardDialogCallBack)
                prepaidCardDialog?.show(parentFragmentManager, "GetPrepaidCardsDialog")
            }
        } else {
            // A null isShowApplePay skips the let, so no dialog is built; true also yields null,
            // and only false builds a DynamicPopupDialog.
            val dynamicPopupDialog = dialogData.isShowApplePay?.let {
                when(it) {
                    true -> null
                    else -> DynamicPopupDialog.newInstance(dialogData, 10, object :DynamicPopupCallback{
                        override fun onCrossClick() {

                        }

                        override fun onMainButtonClick(actionType: Int?, actionValue: String?) {
                            // OpenService looks up the service by the action value and forwards
                            // it; OpenWebLink opens the value as a URI in a viewer activity; any
                            // other action type does nothing.
                            when(actionType) {
                                DynamicDialogActionType.OpenService.actionType -> {
                                    fragmentListener?.onServiceGroupItemClick(findServiceById(actionValue), arguments)
                                }
                                DynamicDialogActionType.OpenWebLink.actionType -> {
                                    val browserIntent = Intent(Intent.ACTION_VIEW).setData(
                                        Uri.parse(actionValue)
                                    )
                                    startActivity(browserIntent)
                                }
                            }
                        }

                        override fun onSecondaryButtonClick() {

                        }

                    })
                }
            }
            dynamicPopupDialog?.show(parentFragmentManager, "DynamicPopupDialog")
        }
    }

    /**
     * Registered users get the reward information screen with the loyalty response attached;
     * others get the registration prompt.
     */
    override fun onLoyaltyInfoButtonClick(isRedeem: Boolean, response: LoyaltyStatusResponse?) {
        if (isRegistrationComplete == true) {
            activity?.also {
                val bundle = Bundle()
                bundle.putSerializable(
                    "NAVIGATE_TO_FRAGMENT",
                    AuthorizedActivityFragmentType.REWARD_INFORMATION
                )
                bundle.putParcelable("REWARD_LOYALTY_RESPONSE", response)
                val intent = Intent(it, AuthorizedActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        } else {
            showCompleteRegistrationDialog()
        }
    }

    override fun onLoyaltyPointsShowListener(isRedeem: Boolean, response: LoyaltyStatusResponse?) {
        if (isRegistrationComplete == true) {
            val intent = Intent(activity, LoyaltyRewardsActivity::class.java)
            // The cast to Parcelable? selects the Parcelable putExtra overload, and null is
            // allowed.
            intent.putExtra("loyalty_satus_response_bundle_key", response as Parcelable?)
            // Exactly one mode extra is set: redeem or on-boarding.
            if (isRedeem) {
                intent.putExtra("loyalty-redeem", true)
            } else {
                intent.putExtra("loyalty-on-boarding", true)
            }
            startActivity(intent)
        } else {
            showCompleteRegistrationDialog()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A prepaid card dialog that the system rebuilt gets this fragment's callback again.
        (parentFragmentManager.findFragmentByTag("GetPrepaidCardsDialog") as? GetPrepaidCardsDialog)?.getPrepaidCardsDialogCallback = prepaidCardDialogCallBack
        try {
            // A host that does not implement the interface fails here with a message naming the
            // context.
            drawerActivityInterface = context as DrawerActivityInterface
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement DrawerActivityInterface")
        }
    }

    override fun getFragmentLayoutId(): Int = R.layout.fragment_dashboard

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        binding?.lifecycleOwner = viewLifecycleOwner
        // Set each time the view is created, so the next onResume may show the Tap & Go priority
        // dialog.
        showNfcPriorityDialog = true
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An unregistered device never builds the home layout; it is sent straight to device
        // binding.
        if (SadadSettings.getDeviceBindingStatus() == Constants.DeviceBindingStatus.UNREGISTERED.deviceStatus) {
            gotoDeviceBindingFragment(activity)
        } else {
            setHomeScreenLayout()
        }
    }

    /**
     * Forwarded with this fragment's arguments and, unlike add money, without any registration
     * check.
     */
    override fun onGroupItemClick(group: ServiceGroup) {
        fragmentListener?.onServiceGroupItemClick(
            servOrGroup = group,
            bundle = this.arguments
        )
    }

    override fun onPause() {
        super.onPause()
        // The wallet connection, if one exists, is dropped on every pause.
        walletManager?.disconnect()
    }

    /**
     * Stores the flag, then passes it to the offers and top fragments and to the drawer; the
     * services fragment is not notified from here.
     */
    override fun isRegistrationCompleteCallback(isRegistrationComplete: Boolean) {
        this.isRegistrationComplete = isRegistrationComplete
        dashboardOffersFragment?.isRegistrationCompleteCallback(isRegistrationComplete)
        dashboardTopContainerFragment?.isRegistrationCompleteCallback(isRegistrationComplete)
        drawerActivityInterface?.onServicesLoaded(isRegistrationComplete)
    }

    override fun onAddMoneyClick(addMoneyService: Service?) {
        if (isRegistrationComplete == true) {
            // A null service does nothing even for a registered user.
            addMoneyService?.also { service ->
                fragmentListener?.onServiceGroupItemClick(
                    servOrGroup = service,
                    bundle = arguments
                )
            }
        } else {
            showCompleteRegistrationDialog()
        }
    }

    override fun onServicesFragmentLoaded() {
        // The first match in the map's iteration order wins; with no match the field becomes null
        // and the entry keeps its current visibility.
        scanAndPayService = serviceHashMap.filter { it.value.isScanAndPayService }.values.firstOrNull()
        dashboardTopContainerFragment?.also {
            val addMoneyTabService =
                    serviceHashMap.filter { it.value.identifier == "benefit-top-up" }.values.firstOrNull()
            it.setUpTab1AddMoneyService(addMoneyTabService)
        }
        setUpScanAndPay()
        // The drawer is refreshed after services load, so it can use the updated service map.
        drawerActivityInterface?.refreshDrawer()
    }

    override fun showInternetError(errorMessage: String?) {
        showInternetDialog(errorMessage)
    }

    override fun showSessionExpired() {
        showSessionExpiredErrorDialog()
    }

    override fun showMaintenanceError() {
        showMaintenanceErrorDialog()
    }

    override fun showErrorMessage(errorMessage: String) {
        showErrorMessageDialog(errorMessage)
    }

    override fun checkFlexiUserVerificationCallback(isVerifiedFlexiUser: Boolean) {
        // A verified flexi user is sent to CPR verification, and the host activity is finished so
        // the dashboard does not stay behind it.
        if (isVerifiedFlexiUser && activity != null && isAdded) {
            val bundle = Bundle().apply {
                putSerializable("NAVIGATE_TO_FRAGMENT", AuthorizedActivityFragmentType.FLEXI_CPR_VERIFICATION)
            }
            val intent = Intent(activity, AuthorizedActivity::class.java).apply {
                putExtras(bundle)
            }
            startActivity(intent)
            activity?.finish()
        }
    }

    override fun showFlexiSpecialOfferCallback(specialOfferList: List<Offer>?) {
            // A null or empty list leaves the stored list unchanged and shows nothing.
            if (!specialOfferList.isNullOrEmpty()) {
                mFlexiSpecialOffersList = specialOfferList
                // offer the first flexi special offer to the user
                activity?.let {
                    if (isAdded) {
                        val dialog = AlertDialogFactory.create(it, false)
                        dialog.setTitle(getString(R.string.special_offer_dialog_title))
                        dialog.setMessage(getString(R.string.special_offer_dialog_msg))

                        // positive button
                        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.special_offer_dialog_btn_text)) { _, _ ->
                            gotoSpecialOffer(true)
                        }
                        dialog.show()
                    }
                }
            }
    }

    override fun onResume() {
        super.onResume()
        activity?.also {
            if (isAdded) {
                // Each shared flag is handled once and then reset, so a flag raised elsewhere
                // causes exactly one refresh on the next resume.
                if (DASHBOARD_RELOAD_ALL) {
                    dashboardServicesFragment?.fetchAccountInfo(forceFetch = true)
                    dashboardTopContainerFragment?.refresh()
                    DASHBOARD_RELOAD_ALL = false
                }
                if (DASHBOARD_RELOAD_BALANCE) {
                    dashboardTopContainerFragment?.refreshBalance()
                    DASHBOARD_RELOAD_BALANCE = false
                }
                if (DASHBOARD_RELOAD_CARDS) {
                    // An open prepaid card dialog is dismissed before cards reload, because the
                    // offer it shows may no longer apply.
                    prepaidCardDialog?.dismiss()
                    dashboardTopContainerFragment?.refreshCards()
                    DASHBOARD_RELOAD_CARDS = false
                }
            }
        }

        // Everything from here on runs on every resume, even when the fragment is detached.
        drawerActivityInterface?.refreshDrawer()
        if (showNfcPriorityDialog) {
            showTapAndGoPriorityDialog(activity)
        }
        setCardAsDefault(activity)
    }

    override fun onSeeAllGroupsButtonClick() {
        resultLauncherForResultDialog.launch(
            Intent(activity, AuthorizedActivity::class.java).also {
                it.putExtra(
                    "NAVIGATE_TO_FRAGMENT",
                    AuthorizedActivityFragmentType.ALL_GROUPS_FRAGMENT
                )
                // An empty bundle adds no extras.
                it.putExtras(Bundle())
            }
        )
    }

    override fun onSeeAllOffersButtonClick() {
        val intent = Intent(activity, AuthorizedActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("NAVIGATE_TO_FRAGMENT", AuthorizedActivityFragmentType.OFFERS_GROUP_FREGMENT)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onSasOfferClickListener(sasOffersResponse: SasOffersResponse?) {
        if (isRegistrationComplete == true) {
            if (activity != null && isAdded) {
                val bundle = Bundle()
                bundle.putSerializable(
                    "NAVIGATE_TO_FRAGMENT",
                    AuthorizedActivityFragmentType.SAS_SPECIAL_OFFERS_FRAGMENT
                )
                bundle.putParcelable("sas_special_offer_response_bundle_key", sasOffersResponse)
                val intent = Intent(activity, AuthorizedActivity::class.java)
                intent.putExtras(bundle)
                // Launched through resultLauncherForResultDialog, so the offer screen's result
                // comes back here.
                resultLauncherForResultDialog.launch(intent)
            }
        } else {
            showCompleteRegistrationDialog()
        }
    }

    override fun onVirtualCardApiCallback(virtualCard: UserCardsResponse) {
        // The response is stored in the shared userCardsResponse before anything else, so other
        // code sees it even if the binding is gone.
        userCardsResponse = virtualCard
        // Tap & Go is visible only for a created and activated virtual card on a device that
        // isHuaweiDevice reports as non-Huawei.
        binding?.llTapGo?.visible(
                virtualCard.virtualCard?.isCardCreatedAndActivated() == true && !isHuaweiDevice()
        )
        if (this::viewModelFactory.isInitialized) {
            // Runs only when the factory was injected and the view model exists; on the
            // device-binding path dashboardViewModel is null and nothing is sent.
            dashboardViewModel?.setDynamicPopupJSONBody(BaseRequest())
        }
    }

    override fun onVirtualCardClickIfAvailable(virtualCard: UserCardsResponse) {
        userCardsResponse = virtualCard
        // Reached from the Tap & Go API callback; it still checks registration, because the flag
        // may have changed while the request was running.
        if (isRegistrationComplete == true) {
            PlasticCardFlowActivity.openThisActivity(
                    activity,
                    PlasticCardFlowActivity.PREPAID_CARD_LIST
            )
        } else {
            showCompleteRegistrationDialog()
        }
    }

    override fun showCardDialogCallback(show: Boolean) {
        // Requires both the request and an activated user; otherwise nothing is computed.
        if (show && SadadSettings.isUserActivated()) {
            val dialogType = calculatedDialogType()

            // calculatedDialogType returns only 11, -2 or -1, so this test passes only for 11,
            // when a plastic card can still be applied for.
            if (dialogType != -1 && dialogType != -2) {

                prepaidCardDialog = GetPrepaidCardsDialog.newInstance(dialogType, prepaidCardDialogCallBack)

                prepaidCardDialog?.show(parentFragmentManager, "GetPrepaidCardsDialog")
            }
        }
    }

    companion object {
        const val SECURITY_QUESTION_BUNDLE_KEY = "security-question-bundle-key"
    }
}
