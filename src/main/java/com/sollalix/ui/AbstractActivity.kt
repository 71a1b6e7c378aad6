/*
 * Base activity for the app's screens. Before inflating the subclass layout it fixes the
 * orientation, locale, font scale and display density, then sets up the toolbar and places
 * fragments in the container the subclass names. It also routes taps on service groups and
 * services to a screen, through openActivityOrReplaceFragment: inside AuthorizedActivity that
 * swaps the fragment in place, and anywhere else it starts AuthorizedActivity with the fragment
 * class and arguments as extras. Some services first call an injected API service and choose the
 * next screen in a callback posted to the UI thread. Results from started activities come back to
 * two registered launchers, which may reopen a service or start the plastic card flow.
 */
package com.sollalix.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.google.gson.Gson
import com.sollalix.SadadSettings
import com.sollalix.addmoney.AddMoneyMainFragment
import com.sollalix.bahrainbus.ui.fragment.GoCardsListFragmentKotlin
import com.sollalix.bfc.ui.fragment.BfcCprExpiryFragment
import com.sollalix.bfc.ui.fragment.BfcRegistrationFragment
import com.sollalix.bfc.ui.fragment.BfcUserOptionsFragment
import com.sollalix.bfc.ui.fragment.BfcWebEkycFragment
import com.sollalix.billpayments.fragment.PaymentTabsFragment
import com.sollalix.billpayments.fragment.StaticServiceFragment
import com.sollalix.cards.plasticcards.ui.PlasticCardFlowActivity
import com.sollalix.cashwithdrawal.ui.WithdrawMoneyFragment
import com.sollalix.dashboard.dialogs.DynamicDialogActionType
import com.sollalix.dashboard.dialogs.DynamicPopupCallback
import com.sollalix.dashboard.dialogs.DynamicPopupDialog
import com.sollalix.digitalgiftcards.ui.fragment.DigitalGiftCardListFragment
import com.sollalix.ding.ui.fragment.DingPaymentMsisdnFragment
import com.sollalix.dynamicpaymentpage.ui.DynamicPaymentPageFragment
import com.sollalix.efts.ui.BeneficiaryActivity
import com.sollalix.efts.ui.fragment.EFTSTransactionStatusFragment
import com.sollalix.efts.ui.fragment.EftsPaymentFragment
import com.sollalix.efts.ui.fragment.TransferServicesFragment
import com.sollalix.emergencycredit.EmergencyCreditFragment
import com.sollalix.emergencycredit.EmergencyCreditMainFragment
import com.sollalix.flexi.ui.fragment.FlexiInvoicesFragment
import com.sollalix.giftvoucher.ui.CreateGiftVoucherFragment
import com.sollalix.moh.MohFragment
import com.sollalix.nec.rest.dto.response.NecEkycStatus
import com.sollalix.nec.ui.fragment.NecEkycWebViewFragment
import com.sollalix.nec.ui.fragment.NecSendMoneyFragment
import com.sollalix.nec.ui.fragment.RegisterNecFragment
import com.sollalix.protectservices.ui.fragment.ProtectServiceDetailFragment
import com.sollalix.rest.StcApiService
import com.sollalix.rest.StcBfcApiService
import com.sollalix.rest.StcEkycApiService
import com.sollalix.rest.StcNecApiService
import com.sollalix.rest.StcZenjApiService
import com.sollalix.rest.Status
import com.sollalix.rest.dto.Service
import com.sollalix.rest.dto.ServiceGroup
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.sadad.R
import com.sollalix.ui.dialogs.ResultStatusDialog
import com.sollalix.ui.dialogs.ResultStatusDialogCallback
import com.sollalix.ui.fragment.authorized.ServicesGroupFragment
import com.sollalix.ui.fragment.authorized.SubGroupFragment
import com.sollalix.ui.fragment.qr.QRScannerFragment
import com.sollalix.ui.fragment.qr.QrVouchersMainFragment
import com.sollalix.ui.fragment.qr.QrVouchersMerchantListFragment
import com.sollalix.util.Constants
import com.sollalix.util.GET_BOTH_CARD_OLD_KYC
import com.sollalix.util.PLASTIC_CARD_OLD_KYC
import com.sollalix.util.VIRTUAL_CARD_LIST
import com.sollalix.util.KeyboardUtils
import com.sollalix.util.LocaleHelper
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.ProgressHelper
import com.sollalix.util.activityPaused
import com.sollalix.util.activityResumed
import com.sollalix.util.checkAndStartEkyc
import com.sollalix.util.clearTempVariables
import com.sollalix.util.findDeviceID
import com.sollalix.util.findServiceById
import com.sollalix.util.getStringExtra
import com.sollalix.util.isSessionTimedOut
import com.sollalix.util.isUsbDebuggingEnabled
import com.sollalix.util.launchedFromNotification
import com.sollalix.util.milestonePrize
import com.sollalix.util.notificationId
import com.sollalix.util.notificationMessage
import com.sollalix.util.popUpNotificationId
import com.sollalix.util.resetServiceData
import com.sollalix.util.showErrorMessageDialog
import com.sollalix.util.showInternetDialog
import com.sollalix.util.showMaintenanceErrorDialog
import com.sollalix.util.showSessionExpiredErrorDialog
import com.sollalix.zenj.rest.dto.request.ValidateZenjUserJSONBody
import com.sollalix.zenj.ui.fragment.ZenjUserOptionsFragment
import java.io.Serializable
import javax.inject.Inject

/**
 * Subclasses supply four resource ids. A zero for toolbarResource or toolbarTitleResource skips
 * the toolbar set-up or the initial title. IFragmentListener lets hosted fragments navigate,
 * toggle progress, show dialogs and reach the action bar through this activity.
 * View.OnClickListener is implemented with an empty handler that subclasses can override.
 */
abstract class AbstractActivity : AppCompatActivity(), IFragmentListener, View.OnClickListener {

    @JvmField
    var mToolbar: Toolbar? = null

    /**
     * Holds the fragment most recently committed by replaceFragmentInternal. Back navigation never
     * resets it, so after a pop it can point to a fragment that is no longer shown.
     * checkSessionTimeOut uses its context to leave for the login screen.
     */
    var mContent: Fragment? = null

    /* Header Substitute For Action Bar */
    @JvmField
    var actionBarTitle: TextView? = null

    /**
     * Created in onCreate. Until then both showHideProgress overloads do nothing, because they go
     * through a null-checked call.
     */
    private var progressHelper: ProgressHelper? = null

    /**
     * Layout that onCreate passes to setContentView. It is inflated after the locale, font scale
     * and density have been fixed.
     */
    abstract val contentViewResource: Int
    /**
     * Id of the container view in which replaceFragment places every fragment.
     */
    abstract val fragmentReplacementResource: Int
    /**
     * Id of the toolbar view in the content layout. 0 means no toolbar is looked up, mToolbar
     * stays null and this class sets no support action bar.
     */
    abstract val toolbarResource: Int
    /**
     * String resource used as the initial title, with left gravity. 0 leaves the title untouched.
     * The title shows only if the toolbar holds an R.id.actionbar_title_view TextView.
     */
    abstract val toolbarTitleResource: Int

    /**
     * The injected API services are lateinit. Reading one before injection has set it throws
     * UninitializedPropertyAccessException, so taps on services that call the server must come
     * after injection.
     */
    @Inject
    lateinit var stcApiService: StcApiService

    /**
     * Passed to checkAndStartEkyc when the group handled by isCompleteRegistrationGroup is tapped.
     */
    @Inject
    lateinit var stcEkycApiService: StcEkycApiService

    /**
     * Used only by validateZenjUser before ZenjUserOptionsFragment opens.
     */
    @Inject
    lateinit var stcZenjApiService: StcZenjApiService

    /**
     * Used only by getBfcCustomerDetails, whose userFlow value picks the next fragment.
     */
    @Inject
    lateinit var stcBfcApiService: StcBfcApiService

    /**
     * Used for the two-step lookup: first openNecService(Service), then getNecUserStatus.
     */
    @Inject
    lateinit var stcNecApiService: StcNecApiService

    /**
     * Notified by the dismiss buttons of the two SAS offer dialogs. While it is null, those
     * buttons only close the dialog.
     */
    private var sasOfferDialogDismissListener: SasOfferDialogDismissListener? = null

    /**
     * Both branches do nothing when supportActionBar is null.
     */
    override fun setActionBarVisibility(visibility: Boolean) {
        if (visibility) {
            val actionBar = supportActionBar
            actionBar?.show()
        } else {
            val actionBar = supportActionBar
            actionBar?.hide()
        }
    }

    /**
     * Lets hosted fragments change the action bar directly. Returns null when no support action
     * bar was set.
     */
    override fun getActionBarSupported(): ActionBar? {
        return supportActionBar
    }

    /**
     * Maps the RTL flag from LocaleHelper to a language tag. An RTL locale gives "ar-bh" and any
     * other locale gives "en-US", so a third language would still report "en-US".
     */
    fun getLocale(): String {
        return if (LocaleHelper.isRTL()) "ar-bh" else "en-US"
    }

    /**
     * The lint suppressions cover the fixed portrait orientation and the Gravity.LEFT title
     * alignment below.
     */
    @SuppressLint("SourceLockedOrientationActivity", "RtlHardcoded")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The orientation and the fragment factory are set before super.onCreate. On recreation,
        // super.onCreate restores the saved fragments and builds them with the factory set at that
        // moment.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        supportFragmentManager.fragmentFactory = FragmentFactory()
        super.onCreate(savedInstanceState)
        // Language, font scale and density are fixed before setContentView, so the layout is
        // inflated with the final configuration and does not need to be built again.
        setLocaleBelowNougat()
        setFixedDisplayAndFontSize()
        setContentView(contentViewResource)
        // The toolbar is wired only when the subclass names one. setToolbar must run after
        // setSupportActionBar, because it configures the action bar that this call creates.
        if (toolbarResource != 0) {
            mToolbar = findViewById(toolbarResource)
            setSupportActionBar(mToolbar)
            setToolbar()
            // The title view is searched inside the toolbar only. If it is missing, actionBarTitle
            // stays null and every setActionBarTitle call does nothing.
            actionBarTitle = mToolbar?.findViewById<TextView>(R.id.actionbar_title_view)
        }
        if (toolbarTitleResource != 0) {
            // Gravity.LEFT keeps the initial title on the left even in RTL layouts, unlike
            // Gravity.START.
            setActionBarTitle(toolbarTitleResource, Gravity.LEFT)
        }

        // The helper is created after the content view exists. Its onStart is called once here,
        // not from the activity's onStart.
        progressHelper = ProgressHelper(this)
        progressHelper?.onStart()
    }

    override fun onDestroy() {
        // Hides the soft keyboard while the window still exists, before super.onDestroy tears the
        // activity down.
        KeyboardUtils.hideKeyboard(this)
        super.onDestroy()
    }

    /**
     * Text and gravity go to the custom title view, not to the action bar's own title, which
     * setToolbar hides. A null title clears the text.
     */
    override fun setActionBarTitle(title: String?, gravity: Int) {
        actionBarTitle?.text = title
        actionBarTitle?.gravity = gravity
    }

    /**
     * Resource-id overload. It resolves the string in the current locale and delegates, so both
     * overloads handle gravity the same way.
     */
    fun setActionBarTitle(titleResId: Int, gravity: Int) {
        setActionBarTitle(getString(titleResId), gravity)
    }

    /**
     * Wraps the base context in the saved language before any resource is read, so every lookup
     * this activity makes uses that language. On API 29 and above this is the only place this
     * class applies it.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase, LocaleHelper.getLanguage(newBase)))
    }

    /**
     * The three flags are toggled together, so the up arrow's visibility, home display and click
     * handling stay in step. Does nothing without a support action bar.
     */
    override fun showHideBackButton(show: Boolean) {
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(show)
            actionBar.setDisplayShowHomeEnabled(show)
            actionBar.setHomeButtonEnabled(show)
        }
    }

    /**
     * Has the same effect as showHideBackButton(true). It is kept as a separate entry point for
     * callers that always want the up arrow.
     */
    fun setUpActionBar() {
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setHomeButtonEnabled(true)
        }
    }

    /**
     * Always targets fragmentReplacementResource. Returns the new instance, or null when no
     * fragment could be created.
     */
    override fun <T : Fragment?> replaceFragment(clazz: Class<T>, bundle: Bundle?, addToBackStack: Boolean): T? {
        return replaceFragmentInternal(clazz, bundle, addToBackStack, fragmentReplacementResource)
    }

    override fun <T : Fragment?> replaceFragmentWithSession(
        clazz: Class<T>,
        bundle: Bundle?,
        addToBackStack: Boolean
    ) {
        // TextUtils.isEmpty treats null and "" alike. Without a session id, no fragment is created
        // and a login prompt dialog is shown instead.
        if (!TextUtils.isEmpty(SadadSettings.getSessionId())) {
            replaceFragment(clazz, bundle, addToBackStack)
        } else {
            buildDialog(
                getString(R.string.app_name),
                getString(R.string.login_to_continue)
            )
        }
    }

    /*
     * Shows a simple dialog with the given title and message and an OK button.
     */
    override fun buildDialog(title: String?, msg: String?) {
        // Skipped while the activity is finishing, so no dialog is attached to a window that is
        // being closed. A null title or message shows an empty field.
        if (!isFinishing) {
            val alertDialog = AlertDialog.Builder(this).create()
            alertDialog.setTitle(title)
            alertDialog.setMessage(msg)
            alertDialog.setButton(
                DialogInterface.BUTTON_POSITIVE,
                getString(R.string.ok),
                { dialog: DialogInterface, _: Int -> dialog.dismiss() }
            )
            alertDialog.show()
        }
    }

    /**
     * Starts UnauthorizedActivity with action_logout and finishes this activity. Unlike goToLogin
     * it sets no task flags and clears no service data.
     */
    override fun loginUser() {
        val intent = Intent(this, UnauthorizedActivity::class.java)
        intent.action = "action_logout"
        startActivity(intent)
        finish()
    }

    /**
     * Uses message unless it is null or empty, and otherwise falls back to localizedMessage. For a
     * Throwable that does not override getLocalizedMessage, that returns message again, so the
     * result can still be null or empty.
     */
    fun getThrowableMessage(throwable: Throwable): String? {
        return if (throwable.message == null || throwable.message!!.isEmpty()) {
            throwable.localizedMessage
        } else {
            throwable.message
        }
    }

    /**
     * Hides the keyboard first so it does not stay open over the screen the user returns to.
     */
    override fun onBackPressed() {
        KeyboardUtils.hideKeyboard(this)
        super.onBackPressed()
    }

    /**
     * Pops one fragment when the back stack has entries, and otherwise falls back to
     * onBackPressed, which may finish the activity. If popBackStack runs after state has been
     * saved, the FragmentManager throws IllegalStateException. That exception is caught and
     * logged, so the pop is dropped.
     */
    override fun popBackStack() {
        KeyboardUtils.hideKeyboard(this)
        val manager = supportFragmentManager
        try {
            if (manager.backStackEntryCount > 0) {
                manager.popBackStack()
            } else {
                onBackPressed()
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Pairs with activityResumed in onResume. Both run after the super call.
     */
    override fun onPause() {
        super.onPause()
        activityPaused()
    }

    override fun onResume() {
        super.onResume()
        activityResumed()
        // While USB debugging is on, every resume shows a non-cancelable warning. Its only button
        // dismisses it and finishes the activity, so the screen cannot be used until the setting
        // is off.
        if (isUsbDebuggingEnabled(this)) {
            val alertDialog = AlertDialog.Builder(this).create()
            alertDialog.setCancelable(false)
            alertDialog.setTitle(getString(R.string.warning))
            alertDialog.setMessage(getString(R.string.disable_debugging_mode))
            alertDialog.setIcon(R.drawable.ic_warning)
            alertDialog.setButton(
                DialogInterface.BUTTON_POSITIVE,
                getString(R.string.ok),
                { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    finish()
                }
            )
            alertDialog.show()
        }
    }

    /**
     * Forwards to ProgressHelper. Both overloads are ignored before onCreate has created the
     * helper.
     */
    override fun showHideProgress(show: Boolean) {
        progressHelper?.showHideProgress(show)
    }

    /**
     * The type is passed through to ProgressHelper as given.
     */
    override fun showHideProgress(show: Boolean, type: Int) {
        progressHelper?.showHideProgress(show, type)
    }

    /*
     * Applies the app specific locale and layout direction on Android versions below Q.
     */
    private fun setLocaleBelowNougat() {
        // Runs only below API 29 (Q). On newer versions this method does nothing and the language
        // comes from attachBaseContext alone.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val language = LocaleHelper.getLanguage(this)
            LocaleHelper.setLocale(this, language)

            // match the layout direction to the language
            if (LocaleHelper.getLanguage(this) == "ar" && window.decorView.layoutDirection != View
                    .LAYOUT_DIRECTION_RTL
            ) {
                // Only "ar" forces RTL and only "en" forces LTR. Any other language code leaves
                // the decor view's direction as it was. Each direction is set only when it differs
                // from the current one.
                window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
            } else {
                if (LocaleHelper.getLanguage(this) == "en" && window.decorView.layoutDirection != View
                        .LAYOUT_DIRECTION_LTR
                ) {
                    window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
                }
            }
        }
    }

    /*
     * This Method is for setting the Fixed Font and Display Size
     */
    private fun setFixedDisplayAndFontSize() {
        // Fix font size
        val configuration = resources.configuration
        // The font scale is pinned to 1.0, ignoring the system font size setting. scaledDensity is
        // then recomputed from it: with density 2.75 the result is 1.0 × 2.75 = 2.75, so sp and dp
        // become the same size.
        configuration.fontScale = 1.0f
        val metrics = DisplayMetrics()
        // getMetrics fills metrics with the current display values, which scaledDensity then
        // overrides.
        windowManager.defaultDisplay.getMetrics(metrics)
        metrics.scaledDensity = configuration.fontScale * metrics.density
        // Fix display size
        configuration.densityDpi = resources.displayMetrics.ydpi.toInt()
        // densityDpi becomes the screen's vertical physical dpi truncated to an int, for example
        // ydpi 403.7 gives 403. updateConfiguration writes the changed configuration and metrics
        // into the base context's resources before setContentView inflates anything.
        baseContext.resources.updateConfiguration(configuration, metrics)
    }

    /*
     * Configures the support action bar with a back arrow and without a title.
     */
    private fun setToolbar() {
        // The built-in title is hidden because titles go to the custom actionbar_title_view. The
        // up arrow uses a white arrow drawable instead of the theme default.
        if (supportActionBar != null) {
            supportActionBar?.setDisplayShowTitleEnabled(false)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setHomeButtonEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.left_arrow_head_white_icon)
        }
    }

    // Sends the user back to login once the session has been flagged as timed out.
    private fun checkSessionTimeOut() {
        // The flag is cleared before navigating, so each timeout redirects at most once. When no
        // fragment has been committed yet, the flag is still cleared but no redirect happens.
        if (isSessionTimedOut) {
            isSessionTimedOut = false
            if (mContent != null) {
                goToLogin(mContent?.context)
            }
        }
    }

    /**
     * Routes a tap on a group or a service. The complete-registration group starts eKYC. Transfer
     * groups open TransferServicesFragment. Groups with sub-groups open SubGroupFragment. A group
     * for which hasOnlyOneService returns a service opens that service directly. A group with a
     * non-empty service list opens ServicesGroupFragment. Any other item with type GROUP does
     * nothing. Items of any other type are opened as a Service, and a null item is ignored.
     */
    override fun onServiceGroupItemClick(
        servOrGroup: Constants.ServiceOrGroupTypeInterface?,
        bundle: Bundle?,
        removePayDataBundle: Boolean
    ) {
        // Reassigned so that a fresh Bundle can replace a null one. A non-null caller bundle is
        // modified in place, so the caller sees the keys added here.
        var bundle = bundle
        // PAYMENT_DATA is removed only when asked and only from a non-null bundle.
        // resultLauncherForDialog passes false so that the payment data it restores survives.
        if (removePayDataBundle && bundle != null) {
            bundle.remove("PAYMENT_DATA")
        }
        if (servOrGroup != null) {
            if (bundle == null) {
                bundle = Bundle()
            }
            // Routing keys left by an earlier navigation are cleared, so the target screen reads
            // only the keys this call sets.
            bundle.remove("GROUP_OR_SERVICE_FRAG_TYPE")
            bundle.remove("NAVIGATE_TO_FRAGMENT")
            // === compares by identity, which is exact for an enum constant.
            if (servOrGroup.type === Constants.ServiceOrGroupType.GROUP) {
                val serviceGroup = servOrGroup as ServiceGroup
                // This check also acts: for the matching group id it starts eKYC and returns true,
                // which skips all other routing for that tap.
                if (!isCompleteRegistrationGroup(serviceGroup)) {
                    // Transfer groups are checked before sub-groups, so a transfer group with
                    // sub-groups still opens TransferServicesFragment.
                    if (serviceGroup.isTransferGroup()) {
                        bundle.putSerializable(
                            "GROUP_OR_SERVICE_FRAG_TYPE",
                            AuthorizedActivity.GroupOrServiceFragmentType.TRANSFER
                        )
                        bundle.putString("groups", serviceGroup.id)
                        bundle.putString("group-name-bundle-key", serviceGroup.name)
                        openActivityOrReplaceFragment(this, TransferServicesFragment::class.java, bundle)
                    } else if (serviceGroup.hasSubGroups()) {
                        bundle.putSerializable(
                            "GROUP_OR_SERVICE_FRAG_TYPE",
                            AuthorizedActivity.GroupOrServiceFragmentType.SUBGROUP
                        )
                        bundle.putString("groups", serviceGroup.id)
                        openActivityOrReplaceFragment(
                            this,
                            SubGroupFragment::class.java,
                            bundle
                        )
                    } else {
                        // check if the group contains only one service
                        val singleService = serviceGroup.hasOnlyOneService()
                        // The single service gets the same bundle, so PAYMENT_DATA and other
                        // caller keys reach its page without a list step.
                        if (singleService != null) {
                            openServicePage(singleService, bundle)
                        } else {
                            val services = serviceGroup.hasMultipleServices()
                            // A group whose list is null or empty gets no navigation and no
                            // message.
                            if (services != null && services.isNotEmpty()) {
                                bundle.putSerializable(
                                    "GROUP_OR_SERVICE_FRAG_TYPE",
                                    AuthorizedActivity.GroupOrServiceFragmentType.SERVICES_LIST
                                )
                                bundle.putString("group-name-bundle-key", serviceGroup.name)
                                bundle.putString("parent-group-id", serviceGroup.parentGroupId)
                                // The whole group object travels in the bundle, together with its
                                // name and parent group id, so ServicesGroupFragment can list its
                                // services without looking them up again.
                                bundle.putSerializable(
                                    "service-sub-group-bundle-key",
                                    serviceGroup
                                )
                                openActivityOrReplaceFragment(
                                    this,
                                    ServicesGroupFragment::class.java,
                                    bundle
                                )
                            }
                        }
                    }
                }
            } else {
                // Services go straight to openServicePage with the bundle that may have just been
                // created.
                openServicePage(servOrGroup as Service, bundle)
            }
        }
    }

    /**
     * Picks the screen for a service in stages. A disclaimer popup, if present, is shown instead.
     * Otherwise serviceType is matched, then identifier, and PaymentTabsFragment is the fallback.
     * Every branch returns, so one call opens at most one screen. A null service does nothing.
     */
    private fun openServicePage(service: Service?, bundle: Bundle?) {
        if (service != null) {
            // A null bundle still navigates, but without the services and identifier keys.
            // openActivityOrReplaceFragment then starts AuthorizedActivity without any class-name
            // extra.
            if (bundle != null) {
                bundle.putString("services", service.id)
                bundle.putString("service_identifier_bundle_key", service.identifier)
            }
            // The disclaimer check comes before any type or identifier match, so a service with a
            // popup of any kind waits for the user's choice in showDisclaimerDialog.
            if (service.serviceDisclaimerPopup != null) {
                showDisclaimerDialog(service)
            } else {
                // serviceType strings are compared exactly and with case, for example "Dynamic"
                // with a capital D but "static" in lower case. When none of the four values
                // matches, control falls through to the identifier match.
                when (service.serviceType) {
                    "qr-pay" -> {
                        if (bundle != null) {
                            // QR entries also store a NAVIGATE_TO_FRAGMENT value next to the
                            // fragment class, for the receiving activity to read.
                            bundle.putSerializable(
                                "NAVIGATE_TO_FRAGMENT",
                                Constants.AuthorizedActivityFragmentType.QR_FREGMENT
                            )
                        }
                        openActivityOrReplaceFragment(this, QRScannerFragment::class.java, bundle)
                        return
                    }
                    "static" -> {
                        openActivityOrReplaceFragment(this, StaticServiceFragment::class.java, bundle)
                        return
                    }
                    "Dynamic" -> {
                        openActivityOrReplaceFragment(this, DynamicPaymentPageFragment::class.java, bundle)
                        return
                    }
                    "static-webview" -> {
                        // Static web pages open in WebInfoActivity, not AuthorizedActivity. The
                        // URL comes from summaryPageDetailText and the title from the service
                        // name. With a null bundle the intent carries neither.
                        val webIntent = Intent(this, WebInfoActivity::class.java)
                        if (bundle != null) {
                            bundle.putString("passedURL", service.summaryPageDetailText)
                            bundle.putString("title", service.name)
                            webIntent.putExtras(bundle)
                        }
                        // Started through resultLauncherForDialog, so an OK result that names an
                        // add-money service can show the status dialog.
                        resultLauncherForDialog.launch(webIntent)
                        return
                    }
                }
                // Reached only when serviceType matched none of the values above. Identifiers are
                // exact, case-sensitive string matches.
                when (service.identifier) {
                    "car-sanitization", "home-sanitization" -> {
                        openActivityOrReplaceFragment(this, ProtectServiceDetailFragment::class.java, bundle)
                        return
                    }
                    "fawri" -> {
                        // "fawri" and "fawriplus" open the same fragment. The fragment receives
                        // the identifier under service_identifier_bundle_key.
                        openActivityOrReplaceFragment(this, EftsPaymentFragment::class.java, bundle)
                        return
                    }
                    "fawriplus" -> {
                        openActivityOrReplaceFragment(this, EftsPaymentFragment::class.java, bundle)
                        return
                    }
                    "benefit-top-up" -> {
                        if (bundle != null) {
                            bundle.putSerializable(
                                "NAVIGATE_TO_FRAGMENT",
                                Constants.AuthorizedActivityFragmentType.ADD_MONEY_SERVICE
                            )
                        }
                        openActivityOrReplaceFragment(this, AddMoneyMainFragment::class.java, bundle)
                        return
                    }
                    "send-stc-gift-voucher" -> {
                        openActivityOrReplaceFragment(this, CreateGiftVoucherFragment::class.java, bundle)
                        return
                    }

                    "health-center", "public-health-services" -> {
                        openActivityOrReplaceFragment(this, MohFragment::class.java, bundle)
                        return
                    }

                    "zenj" -> {
                        // No screen opens until the server check in validateZenjUser returns
                        // SUCCESS.
                        validateZenjUser(bundle)
                        return
                    }

                    "ding*" -> {
                        openActivityOrReplaceFragment(this, DingPaymentMsisdnFragment::class.java, bundle)
                        return
                    }
                    "Flexi-Visa-Payment" -> {
                        openActivityOrReplaceFragment(this, FlexiInvoicesFragment::class.java, bundle)
                        return
                    }
                    "nec-remittance" -> {
                        // Starts a server lookup instead of navigating, and the screen is chosen
                        // only after one or two responses. See openNecService(Service).
                        openNecService(service)
                        return
                    }
                    "bfc" -> {
                        // Opens no screen directly. getBfcCustomerDetails picks the fragment from
                        // the userFlow value in the response.
                        getBfcCustomerDetails(bundle)
                        return
                    }
                    "stc-digital-gift-card" -> {
                        openActivityOrReplaceFragment(this, DigitalGiftCardListFragment::class.java, bundle)
                        return
                    }
                    "viva-cash-payment", "p2p-scan-&-transfer" -> {
                        if (bundle != null) {
                            bundle.putSerializable(
                                "NAVIGATE_TO_FRAGMENT",
                                Constants.AuthorizedActivityFragmentType.QR_FREGMENT
                            )
                        }
                        openActivityOrReplaceFragment(this, QRScannerFragment::class.java, bundle)
                        return
                    }
                    "go-card" -> {
                        openActivityOrReplaceFragment(this, GoCardsListFragmentKotlin::class.java, bundle)
                        return
                    }
                    "cash-withdraw-request" -> {
                        openActivityOrReplaceFragment(this, WithdrawMoneyFragment::class.java, bundle)
                        return
                    }
                    "manage-beneficiary" -> {
                        // Opens BeneficiaryActivity with only the add flag. The service bundle,
                        // including PAYMENT_DATA, is not passed on.
                        val beneficiaryIntent = Intent(this, BeneficiaryActivity::class.java)
                        beneficiaryIntent.putExtra("add-beneficiary-bundle-key", true)
                        resultLauncherForDialog.launch(beneficiaryIntent)
                        return
                    }
                    "efts-transfer-status" -> {
                        openActivityOrReplaceFragment(this, EFTSTransactionStatusFragment::class.java, bundle)
                        return
                    }
                    "savings-voucher" -> {
                        // The preference defaults to true, so the main voucher page opens unless
                        // the flag has been stored as false. In that case the merchant list opens
                        // directly.
                        if (PreferencesUtil.getBooleanValue("SHOW_QR_VOUCHERS_MAIN_PAGE", true)) {
                            if (bundle != null) {
                                bundle.putSerializable(
                                    "NAVIGATE_TO_FRAGMENT",
                                    Constants.AuthorizedActivityFragmentType.QR_VOUCHER_MAIN_FRAGMENT
                                )
                            }
                            openActivityOrReplaceFragment(this, QrVouchersMainFragment::class.java, bundle)
                        } else {
                            if (bundle != null) {
                                bundle.putSerializable(
                                    "NAVIGATE_TO_FRAGMENT",
                                    Constants.AuthorizedActivityFragmentType.QR_VOUCHER_MERCHANT_LIST
                                )
                            }
                            openActivityOrReplaceFragment(
                                this,
                                QrVouchersMerchantListFragment::class.java,
                                bundle
                            )
                        }
                        return
                    }
                    "stc-prepaid-\u2013-emergency-credit" -> {
                        val newFlow = PreferencesUtil.getBooleanValue("SHOW_EMERGENCY_CREDIT_MAIN_PAGE", true)
                        if (bundle != null) {
                            bundle.putString("services", service.id)
                            bundle.putSerializable(
                                "NAVIGATE_TO_FRAGMENT",
                                if (newFlow) Constants.AuthorizedActivityFragmentType.EMERGENCY_CREDIT_SERVICE_MAIN_FRAGMENT
                                else Constants.AuthorizedActivityFragmentType.EMERGENCY_CREDIT_SERVICE_FRAGMENT
                            )
                        }
                        if (newFlow) {
                            openActivityOrReplaceFragment(this, EmergencyCreditMainFragment::class.java, bundle)
                        } else {
                            openActivityOrReplaceFragment(this, EmergencyCreditFragment::class.java, bundle)
                        }
                        return
                    }
                    else -> {
                        // Any identifier not listed above opens PaymentTabsFragment with the
                        // prepared bundle.
                        openActivityOrReplaceFragment(this, PaymentTabsFragment::class.java, bundle)
                        return
                    }
                }
            }
        }
    }

    /**
     * Shows the service's disclaimer through DynamicPopupDialog. Only the main button acts:
     * OpenService reopens the service, and OpenWebLink opens the link. The close and secondary
     * buttons do nothing beyond the dialog's own handling.
     */
    private fun showDisclaimerDialog(service: Service) {
        DynamicPopupDialog.newInstance(service.serviceDisclaimerPopup, 11, object : DynamicPopupCallback {
            override fun onMainButtonClick(actionType: Int?, link: String?) {
                if (actionType == DynamicDialogActionType.OpenService.actionType) {
                    // open a copy of the service without the disclaimer so it is not shown again
                    val serviceCopy = Gson().fromJson(Gson().toJson(service), Service::class.java)
                    serviceCopy.serviceDisclaimerPopup = null
                    // The copy is reopened with no bundle, so keys from the first tap are not
                    // carried over.
                    onServiceGroupItemClick(serviceCopy, null)
                } else if (actionType == DynamicDialogActionType.OpenWebLink.actionType) {
                    // Hands the link to any app that handles ACTION_VIEW for the parsed URI.
                    val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(link))
                    startActivity(intent)
                }
            }

            override fun onCrossClick() {}

            override fun onSecondaryButtonClick() {}
        }).show(supportFragmentManager, "DynamicPopupDialog")
    }

    /**
     * First lookup step. It asks the server for the eKYC state, and each status from process is
     * handled inside runOnUiThread, so dialogs and fragment changes happen on the UI thread.
     * LOADING shows progress. Every other status except RESET hides it before acting.
     */
    private fun openNecService(service: Service) {
        val call = stcNecApiService.fetchEkycCheck(BaseRequest().getGson())
        call.process { resource ->
            runOnUiThread {
                when (resource?.status) {
                    Status.LOADING -> {
                        showHideProgress(true)
                    }
                    Status.SUCCESS -> {
                        showHideProgress(false)
                        val statusResponse = resource?.data
                        val status = statusResponse?.kycStatus
                        // ProceedToKyc opens the eKYC web view in a new AuthorizedActivity with
                        // the whole response. ProceedToSendMoney opens send money. Any other
                        // status asks NEC for the customer's status (registration, pending or send money).
                        if (status == NecEkycStatus.ProceedToKyc.status) {
                            // Launched through resultLauncherForDialog, so the result of the new
                            // AuthorizedActivity comes back to the shared handler.
                            resultLauncherForDialog
                                .launch(
                                    Intent(
                                        this,
                                        AuthorizedActivity::class.java
                                    ).apply {
                                        putExtra(
                                            "class-name",
                                            NecEkycWebViewFragment::class.java
                                        )
                                        putExtras(
                                            Bundle().apply {
                                                putString("services", service.id)
                                                // The whole response is cast to Serializable and
                                                // stored under EKYC_RESPONSE for
                                                // NecEkycWebViewFragment.
                                                putSerializable(
                                                    "EKYC_RESPONSE",
                                                    resource?.data as Serializable?
                                                )
                                            }
                                        )
                                    }
                                )
                        } else if (status == NecEkycStatus.ProceedToSendMoney.status) {
                            val nBundle = Bundle()
                            nBundle.putString("services", service.id)
                            nBundle.putSerializable(
                                "NAVIGATE_TO_FRAGMENT",
                                Constants.AuthorizedActivityFragmentType.NEC_SEND_MONEY_FRAGMENT
                            )
                            openActivityOrReplaceFragment(
                                this,
                                NecSendMoneyFragment::class.java,
                                nBundle
                            )
                        } else {
                            getNecUserStatus(service)
                        }
                    }
                    Status.INTERNET_CONNECTION_ERROR -> {
                        showHideProgress(false)
                        showInternetDialog(this, resource?.message)
                    }
                    Status.SESSION_EXPIRED -> {
                        showHideProgress(false)
                        showSessionExpiredErrorDialog(this)
                    }
                    Status.MAINTENANCE_ERROR -> {
                        showHideProgress(false)
                        showMaintenanceErrorDialog(this)
                    }
                    // RESET does nothing and leaves the progress indicator as it was.
                    Status.RESET -> {
                    }
                    else -> {
                        // For any other status, a non-null errorMessage in the response body is
                        // shown if it is non-empty. An empty one shows nothing but still counts as
                        // handled. Only a null message or null data falls back to the maintenance
                        // dialog. The same pattern repeats in validateZenjUser,
                        // getBfcCustomerDetails and getNecUserStatus.
                        showHideProgress(false)
                        var isErrorHandled = false
                        val errorMessage = resource?.data?.errorMessage
                        if (errorMessage != null) {
                            if (errorMessage.isNotEmpty()) {
                                showErrorMessageDialog(this, errorMessage)
                            }
                            isErrorHandled = true
                        }
                        if (!isErrorHandled) {
                            showMaintenanceErrorDialog(this)
                        }
                    }
                }
            }
        }
    }

    /**
     * Second lookup step, fed by getNecUserStatus. Unregistered opens RegisterNecFragment, pending
     * shows the nec_pending_msg message, and registered opens NecSendMoneyFragment. A null or
     * unknown status does nothing. Each branch builds a fresh bundle, so caller keys are not
     * passed on.
     */
    private fun openNecService(service: Service, status: Int?) {
        if (status == Constants.NecUserStatus.UNREGISTERED_NEC_USER.necUserStatus) {
            val bundle = Bundle()
            bundle.putString("services", service.id)
            bundle.putSerializable(
                "NAVIGATE_TO_FRAGMENT",
                Constants.AuthorizedActivityFragmentType.NEC_REGISTRATION_FRAGMENT
            )
            openActivityOrReplaceFragment(this, RegisterNecFragment::class.java, bundle)
        } else if (status == Constants.NecUserStatus.PENDING_NEC_REGISTRATION.necUserStatus) {
            showErrorMessageDialog(this, getString(R.string.nec_pending_msg))
        } else if (status == Constants.NecUserStatus.REGISTERED_NEC_USER.necUserStatus) {
            val bundle = Bundle()
            bundle.putString("services", service.id)
            bundle.putSerializable(
                "NAVIGATE_TO_FRAGMENT",
                Constants.AuthorizedActivityFragmentType.NEC_SEND_MONEY_FRAGMENT
            )
            openActivityOrReplaceFragment(this, NecSendMoneyFragment::class.java, bundle)
        }
    }

    /**
     * The device id fills both constructor arguments of the request body. Any SUCCESS opens
     * ZenjUserOptionsFragment with the original bundle, and the response data is not inspected.
     */
    private fun validateZenjUser(bundle: Bundle?) {
        val requestBody = ValidateZenjUserJSONBody(findDeviceID(this), findDeviceID(this))
        val call = stcZenjApiService.validateZenjUser(requestBody.getGson())
        call.process { resource ->
            runOnUiThread {
                when (resource?.status) {
                    Status.LOADING -> {
                        showHideProgress(true)
                    }
                    Status.SUCCESS -> {
                        showHideProgress(false)
                        openActivityOrReplaceFragment(
                            this,
                            ZenjUserOptionsFragment::class.java,
                            bundle
                        )
                    }
                    Status.INTERNET_CONNECTION_ERROR -> {
                        showHideProgress(false)
                        showInternetDialog(this, resource?.message)
                    }
                    Status.SESSION_EXPIRED -> {
                        showHideProgress(false)
                        showSessionExpiredErrorDialog(this)
                    }
                    Status.MAINTENANCE_ERROR -> {
                        showHideProgress(false)
                        showMaintenanceErrorDialog(this)
                    }
                    Status.RESET -> {
                    }
                    else -> {
                        showHideProgress(false)
                        var isErrorHandled = false
                        val errorMessage = resource?.data?.errorMessage
                        if (errorMessage != null) {
                            if (errorMessage.isNotEmpty()) {
                                showErrorMessageDialog(this, errorMessage)
                            }
                            isErrorHandled = true
                        }
                        if (!isErrorHandled) {
                            showMaintenanceErrorDialog(this)
                        }
                    }
                }
            }
        }
    }

    /**
     * Chooses the screen from userFlow in the response. 1, 3 or 8 open BfcRegistrationFragment, 2
     * opens BfcUserOptionsFragment, 4 or 5 open BfcWebEkycFragment with webViewUrl under "url",
     * and 9 opens BfcCprExpiryFragment. Any other value, null included, shows resource.message if
     * it is non-empty and otherwise does nothing.
     */
    private fun getBfcCustomerDetails(bundle: Bundle?) {
        val call = stcBfcApiService.getBfcCustomerDetails(BaseRequest().getGson())
        call.process { resource ->
            runOnUiThread {
                when (resource?.status) {
                    Status.LOADING -> {
                        showHideProgress(true)
                    }
                    Status.SUCCESS -> {
                        showHideProgress(false)
                        val customerDetails = resource?.data
                        val userFlow = customerDetails?.userFlow
                        // The full details are stored as Parcelable under customer-detail before
                        // the branch, so every fragment receives them. With a null bundle nothing
                        // is stored and the fragment opens without arguments.
                        bundle?.putParcelable("customer-detail", customerDetails)
                        if (userFlow == 1 ||
                            userFlow == 3 ||
                            userFlow == 8
                        ) { // register
                            openActivityOrReplaceFragment(
                                this,
                                BfcRegistrationFragment::class.java,
                                bundle
                            )
                        } else if (userFlow == 2) { // user options
                            openActivityOrReplaceFragment(
                                this,
                                BfcUserOptionsFragment::class.java,
                                bundle
                            )
                        } else if (userFlow == 4 ||
                            userFlow == 5
                        ) { // web ekyc
                            bundle?.putString("url", customerDetails?.webViewUrl)
                            openActivityOrReplaceFragment(
                                this,
                                BfcWebEkycFragment::class.java,
                                bundle
                            )
                        } else if (userFlow == 9) { // cpr expiry
                            openActivityOrReplaceFragment(
                                this,
                                BfcCprExpiryFragment::class.java,
                                bundle
                            )
                        } else if (!TextUtils.isEmpty(resource?.message)) {
                            showErrorMessageDialog(this, resource?.message)
                        }
                    }
                    Status.INTERNET_CONNECTION_ERROR -> {
                        showHideProgress(false)
                        showInternetDialog(this, resource?.message)
                    }
                    Status.SESSION_EXPIRED -> {
                        showHideProgress(false)
                        showSessionExpiredErrorDialog(this)
                    }
                    Status.MAINTENANCE_ERROR -> {
                        showHideProgress(false)
                        showMaintenanceErrorDialog(this)
                    }
                    Status.RESET -> {
                    }
                    else -> {
                        showHideProgress(false)
                        var isErrorHandled = false
                        val errorMessage = resource?.data?.errorMessage
                        if (errorMessage != null) {
                            if (errorMessage.isNotEmpty()) {
                                showErrorMessageDialog(this, errorMessage)
                            }
                            isErrorHandled = true
                        }
                        if (!isErrorHandled) {
                            showMaintenanceErrorDialog(this)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reached from openNecService when the eKYC state is neither ProceedToKyc nor
     * ProceedToSendMoney, or is null. It passes the returned status on to the two-argument
     * openNecService.
     */
    private fun getNecUserStatus(service: Service) {
        val call = stcNecApiService.getNecUserStatus(BaseRequest().getGson())
        call.process { resource ->
            runOnUiThread {
                when (resource?.status) {
                    Status.LOADING -> {
                        showHideProgress(true)
                    }
                    Status.SUCCESS -> {
                        showHideProgress(false)
                        val statusResponse = resource?.data
                        val status = statusResponse?.status
                        // A null response or status reaches openNecService as null, which opens
                        // nothing.
                        openNecService(service, status)
                    }
                    Status.INTERNET_CONNECTION_ERROR -> {
                        showHideProgress(false)
                        showInternetDialog(this, resource?.message)
                    }
                    Status.SESSION_EXPIRED -> {
                        showHideProgress(false)
                        showSessionExpiredErrorDialog(this)
                    }
                    Status.MAINTENANCE_ERROR -> {
                        showHideProgress(false)
                        showMaintenanceErrorDialog(this)
                    }
                    Status.RESET -> {
                    }
                    else -> {
                        showHideProgress(false)
                        var isErrorHandled = false
                        val errorMessage = resource?.data?.errorMessage
                        if (errorMessage != null) {
                            if (errorMessage.isNotEmpty()) {
                                showErrorMessageDialog(this, errorMessage)
                            }
                            isErrorHandled = true
                        }
                        if (!isErrorHandled) {
                            showMaintenanceErrorDialog(this)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the fragment through the activity's FragmentFactory, and falls back to the public
     * no-argument constructor through reflection. If both fail, nothing is committed, mContent is
     * kept and null is returned.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment?> replaceFragmentInternal(
        clazz: Class<T>,
        bundle: Bundle?,
        addToStack: Boolean,
        containerViewId: Int
    ): T? {
        // Fade animations are set for enter, exit, pop-enter and pop-exit, so a back pop fades the
        // same way as a forward replace.
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(
            android.R.anim.fade_in,
            android.R.anim.fade_out,
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )

        var fragment: Fragment? = null
        try {
            fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, clazz.name)
        } catch (e: Exception) {
            try {
                fragment = FragmentFactory.loadFragmentClass(classLoader, clazz.name)
                    .getConstructor()
                    .newInstance() as Fragment
            } catch (exp: Exception) {
                fragment = null
            }
        }
        if (fragment != null) {
            try {
                // The back-stack entry and the fragment tag are both clazz.name, so
                // findFragmentByTag or a named pop can find the fragment by its class name.
                if (addToStack) fragmentTransaction.addToBackStack(clazz.name)
                fragment.arguments = bundle
                fragmentTransaction.replace(
                    containerViewId,
                    fragment,
                    clazz.name
                )
                // commitAllowingStateLoss lets the replace go ahead after onSaveInstanceState
                // instead of throwing, but the change can be lost if the activity is then
                // recreated. The commit runs asynchronously.
                fragmentTransaction.commitAllowingStateLoss()
                // mContent changes only when the transaction calls above did not throw.
                mContent = fragment
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
        // Unchecked cast. The instance was created from clazz.name, so it is of type T or null.
        return fragment as T?
    }

    /**
     * Shared launcher for the activities this class starts. It is registered in a property
     * initializer, which meets the rule that registerForActivityResult runs before the activity is
     * started. On RESULT_OK with data, it looks up the service by the returned "services" id. Only
     * an add-money service shows a ResultStatusDialog with the returned title, message and type,
     * where the type defaults to -1.
     */
    val resultLauncherForDialog = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val group = result.data
            if (group != null) {
                val service = findServiceById(group.getStringExtra("services"))
                val extraBundle = group.getBundleExtra("extra-bundle")
                if (service != null && service.isAddMoneyService) {
                    ResultStatusDialog.newInstance(
                        group.getStringExtra("title", ""),
                        group.getStringExtra("message", ""),
                        group.getIntExtra("type", -1),
                        object : ResultStatusDialogCallback {
                            override fun onButtonClick(type: Int) {
                                // Only a button click reporting type 11, with an extra-bundle
                                // returned, reopens the service. It passes just PAYMENT_DATA and
                                // uses removePayDataBundle false so the data is kept.
                                if (type == 11 && extraBundle != null) {
                                    val bundle = Bundle()
                                    bundle.putString(
                                        "PAYMENT_DATA",
                                        extraBundle.getString("PAYMENT_DATA")
                                    )
                                    onServiceGroupItemClick(service, bundle, false)
                                }
                            }
                        }
                    ).show(supportFragmentManager, "ResultStatusDialog")
                }
            }
        }
    }

    /**
     * Receives the result of the eKYC flow started by isCompleteRegistrationGroup. FROM_WHERE
     * selects the plastic card entry. A missing extra reads as -1, and null data gives null;
     * neither matches the branches unless a constant equals -1.
     */
    private var resultLauncherForCompleteReg = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val group = result.data
            val fromSubGroup =
                group?.getIntExtra("FROM_WHERE", -1)
            // PLASTIC_CARD_OLD_KYC opens GET_PLASTIC_CARD without a bundle. The other two
            // constants both open GET_VIRTUAL_CARD, and FROM_WHERE 10 or 11 tells them apart.
            if (fromSubGroup == PLASTIC_CARD_OLD_KYC) {
                PlasticCardFlowActivity.openThisActivity(this, PlasticCardFlowActivity.GET_PLASTIC_CARD)
            } else if (fromSubGroup == GET_BOTH_CARD_OLD_KYC) {
                val plasticCardBundle = Bundle()
                plasticCardBundle.putInt("FROM_WHERE", 10)
                PlasticCardFlowActivity.openThisActivity(this, PlasticCardFlowActivity.GET_VIRTUAL_CARD, plasticCardBundle)
            } else if (fromSubGroup == VIRTUAL_CARD_LIST) {
                val plasticCardBundle = Bundle()
                plasticCardBundle.putInt("FROM_WHERE", 11)
                PlasticCardFlowActivity.openThisActivity(this, PlasticCardFlowActivity.GET_VIRTUAL_CARD, plasticCardBundle)
            }
        }
    }

    /**
     * Returns true only for the group id "-11", compared without case. Calling it also starts
     * checkAndStartEkyc, whose result returns to resultLauncherForCompleteReg.
     */
    private fun isCompleteRegistrationGroup(serviceGroup: ServiceGroup): Boolean {
        if (serviceGroup.id.equals("-11", true)) {
            checkAndStartEkyc(this, stcEkycApiService, resultLauncherForCompleteReg)
            return true
        }
        return false
    }

    private fun <T : Fragment?> openActivityOrReplaceFragment(
        activity: Activity,
        clazz: Class<T>,
        args: Bundle?
    ) {
        // Inside AuthorizedActivity the fragment replaces the current one and goes on the back
        // stack. Anywhere else AuthorizedActivity is started with the Class object under
        // class-name plus the args. With null args neither is added, so the new activity receives
        // no class-name.
        if (activity is AuthorizedActivity) replaceFragment(clazz, args, true) else {
            val loadingIntent = Intent(activity, AuthorizedActivity::class.java)
            if (args != null) {
                loadingIntent.putExtra("class-name", clazz)
                loadingIntent.putExtras(args)
            }
            resultLauncherForDialog.launch(loadingIntent)
        }
    }

    /**
     * This helper and the next three start AuthorizedActivity with only a NAVIGATE_TO_FRAGMENT
     * value and no class-name. All of them use resultLauncherForDialog.
     */
    private fun gotoGiftVoucherListFragment() {
        val intent = Intent(this, AuthorizedActivity::class.java)
        intent.putExtra(
            "NAVIGATE_TO_FRAGMENT",
            Constants.AuthorizedActivityFragmentType.GIFT_VOUCHER_FRAGMENT
        )
        resultLauncherForDialog.launch(intent)
    }

    private fun gotoNotificationListFragment() {
        val intent = Intent(this, AuthorizedActivity::class.java)
        intent.putExtra(
            "NAVIGATE_TO_FRAGMENT",
            Constants.AuthorizedActivityFragmentType.NOTIFICATION
        )
        resultLauncherForDialog.launch(intent)
    }

    /**
     * A null or empty name does nothing and leaves the notification globals as they were.
     * Otherwise notificationId, popUpNotificationId and launchedFromNotification are cleared
     * before the detail screen opens.
     */
    private fun gotoNotificationDetailFragment(name: String?) {
        if (!name.isNullOrEmpty()) {
            val intent = Intent(this, AuthorizedActivity::class.java)
            intent.putExtra("notification-id", name)
            intent.putExtra(
                "NAVIGATE_TO_FRAGMENT",
                Constants.AuthorizedActivityFragmentType.NOTIFICATION_DETAIL
            )
            notificationId = null
            popUpNotificationId = null
            launchedFromNotification = false
            resultLauncherForDialog.launch(intent)
        }
    }

    /**
     * Called from the quest completion dialog's show-progress button.
     */
    private fun gotoSasSpecialOffer() {
        val intent = Intent(this, AuthorizedActivity::class.java)
        intent.putExtra(
            "NAVIGATE_TO_FRAGMENT",
            Constants.AuthorizedActivityFragmentType.SAS_SPECIAL_OFFERS_FRAGMENT
        )
        resultLauncherForDialog.launch(intent)
    }

    /************* Dialog for new Gift Voucher  */
    fun showNewGiftVoucherDialog() {
        // The message is read from the shared notificationMessage when the dialog is built. The
        // dialog is non-cancelable, so only its two buttons close it. View now navigates first and
        // then dismisses.
        val alertDialog = AlertDialog.Builder(this).create()
        alertDialog.setCancelable(false)
        alertDialog.setTitle(getString(R.string.gift_voucher_dialog_title))
        alertDialog.setMessage(notificationMessage)
        alertDialog.setButton(
            DialogInterface.BUTTON_POSITIVE,
            getString(R.string.view_now),
            { dialog: DialogInterface, _: Int ->
                gotoGiftVoucherListFragment()
                dialog.dismiss()
            }
        )
        alertDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            getString(R.string.cancel),
            { dialog: DialogInterface, _: Int -> dialog.dismiss() }
        )
        alertDialog.show()
    }

    /************* Dialog for new Notification  */
    fun showNotificationDialog(name: String?, message: String?) {
        // The body is always notificationMessage, not the message argument. The argument only
        // decides whether the View now button exists.
        val alertDialog = AlertDialog.Builder(this).create()
        alertDialog.setCancelable(false)
        alertDialog.setTitle(getString(R.string.app_name))
        alertDialog.setMessage(notificationMessage)
        // View now is added only when message is null or empty. It opens the named notification's
        // detail when a name is given, and the notification list otherwise. Cancel is always
        // present.
        if (TextUtils.isEmpty(message)) {
            alertDialog.setButton(
                DialogInterface.BUTTON_POSITIVE,
                getString(R.string.view_now),
                { dialog: DialogInterface, _: Int ->
                    if (!name.isNullOrEmpty()) {
                        gotoNotificationDetailFragment(name)
                    } else {
                        gotoNotificationListFragment()
                    }
                    dialog.dismiss()
                }
            )
        }
        alertDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            getString(R.string.cancel),
            { dialog: DialogInterface, _: Int -> dialog.dismiss() }
        )
        alertDialog.show()
    }

    /************* Dialog for SAS Special Offers  */
    fun showSasOfferQuestCompletionDialog() {
        // Reuses the sas_special_offer_dialog layout. The !! assertions throw NullPointerException
        // if the layout lacks any of the looked-up ids.
        val view = View.inflate(this, R.layout.sas_special_offer_dialog, null)
        val alertDialog = AlertDialog.Builder(this).setView(view).create()
        alertDialog.setCancelable(false)
        val circularMegaPrizeGroup = view.findViewById<Group>(R.id.group_mega_prize)
        val titleTextView = view.findViewById<TextView>(R.id.tv_dialog_title)
        val messageTextView = view.findViewById<TextView>(R.id.tv_dialog_info)
        val imageView = view.findViewById<ImageView>(R.id.iv_dialog)
        // The mega prize group is hidden here and shown in the campaign dialog, so one layout
        // serves both.
        circularMegaPrizeGroup!!.visibility = View.GONE
        titleTextView!!.text = getString(R.string.congratulations)
        messageTextView!!.text = notificationMessage
        imageView!!.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_sas_quest_completed))
        // Show progress opens the special offers screen without notifying the listener. Only the
        // dismiss button calls sasOfferDialogDismissListener.
        alertDialog.setButton(
            DialogInterface.BUTTON_POSITIVE,
            getString(R.string.show_progress),
            { dialog: DialogInterface, _: Int ->
                gotoSasSpecialOffer()
                dialog.dismiss()
            }
        )
        alertDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            getString(R.string.dismiss),
            { dialog1: DialogInterface, _: Int ->
                sasOfferDialogDismissListener?.onSasOfferDialogDismissed()
                dialog1.dismiss()
            }
        )
        alertDialog.show()
    }

    fun showSasOfferCampaignCompletionDialog() {
        // Same layout with the prize group shown and milestonePrize in the prize text. Its only
        // button is dismiss, which notifies the listener before closing.
        val view = View.inflate(this, R.layout.sas_special_offer_dialog, null)
        val alertDialog = AlertDialog.Builder(this).setView(view).create()
        alertDialog.setCancelable(false)
        val titleTextView = view.findViewById<TextView>(R.id.tv_dialog_title)
        val megaPrizeTextView = view.findViewById<TextView>(R.id.tv_mega_prize)
        val circularMegaPrizeGroup = view.findViewById<Group>(R.id.group_mega_prize)
        val messageTextView = view.findViewById<TextView>(R.id.tv_dialog_info)
        val imageView = view.findViewById<ImageView>(R.id.iv_dialog)
        circularMegaPrizeGroup!!.visibility = View.VISIBLE
        titleTextView!!.text = getString(R.string.congratulations)
        messageTextView!!.text = notificationMessage
        megaPrizeTextView!!.text = milestonePrize
        imageView!!.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.sas_campaign_completed))
        alertDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            getString(R.string.dismiss),
            { dialog: DialogInterface, _: Int ->
                sasOfferDialogDismissListener?.onSasOfferDialogDismissed()
                dialog.dismiss()
            }
        )
        alertDialog.show()
    }

    /**
     * Callback for the dismiss buttons of the two SAS offer dialogs. It is stored in
     * sasOfferDialogDismissListener.
     */
    interface SasOfferDialogDismissListener {
        fun onSasOfferDialogDismissed()
    }

    /**
     * Empty default for View.OnClickListener. Subclasses that register this activity as a click
     * listener override it.
     */
    override fun onClick(view: View) {}

    companion object {
        /**
         * Static, so that code holding only a Context can use it. It clears service data and
         * temporary variables, requests garbage collection and starts UnauthorizedActivity with
         * action_relogin. A null context still clears the data but starts nothing. Any exception
         * is caught and logged.
         */
        @JvmStatic
        fun goToLogin(context: Context?) {
            try {
                resetServiceData()
                clearTempVariables()
                System.gc()
                val intent = Intent(context, UnauthorizedActivity::class.java)
                intent.action = "action_relogin"
                // NEW_TASK together with CLEAR_TASK removes all activities of the task, so back
                // cannot return to the screens that needed the session. NEW_TASK also allows a
                // non-Activity context to start it.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                // After the start, the context is cast to Activity and finished. A non-Activity
                // context throws ClassCastException there, after UnauthorizedActivity has already
                // been started, and the catch logs it.
                context?.startActivity(intent)
                (context as Activity?)?.finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
