/*
 * Hosts the signed-in home screen: a navigation drawer around a dashboard fragment, with a toolbar
 * that holds a menu button, a notification badge and a service search icon. onCreate takes one of
 * two paths. An unbound device is sent to the device-binding screen and the activity finishes.
 * Otherwise the cached service lists are restored, the dashboard is shown, the drawer and toolbar
 * are wired, and the notification-count request starts. Most drawer entries and toolbar actions
 * open AuthorizedActivity with a NAVIGATE_TO_FRAGMENT extra that names the screen. View-model
 * results arrive through LiveData observers, and a local broadcast receiver that is live between
 * onStart and onStop turns in-app events into dialogs or navigation.
 */
package com.sollalix.ui

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollalix.SadadSettings
import com.sollalix.cards.plasticcards.ui.PlasticCardFlowActivity
import com.sollalix.dashboard.DashboardFragment
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.rest.dto.KYCProfile
import com.sollalix.rest.dto.Service
import com.sollalix.rest.dto.ServiceGroup
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.rest.dto.response.NotificationsCountResponse
import com.sollalix.sadad.R
import com.sollalix.ui.viewmodels.DrawerActivityViewModel
import com.sollalix.util.Constants
import com.sollalix.util.KeyboardUtils
import com.sollalix.util.LocaleHelper
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.visible
import com.sollalix.util.showCustomTitleMessageDialog
import com.sollalix.util.showErrorMessageDialog
import com.sollalix.util.showInternetDialog
import com.sollalix.util.showMaintenanceErrorDialog
import com.sollalix.util.showSessionExpiredErrorDialog
import com.sollalix.util.showNfcPriorityDialog
import com.sollalix.util.showTapAndGoPriorityDialog
import com.sollalix.util.populateAvailableResponse
import com.sollalix.util.resetServiceData
import com.sollalix.util.clearAppData
import com.sollalix.util.makeLogout
import com.sollalix.util.notificationCountText
import com.sollalix.util.unReadNotificationCount
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import fr.welvivik.sdk.util.HceHelper
import java.io.Serializable
import javax.inject.Inject

/**
 * Besides listening to the drawer, the class supplies the Dagger injector through androidInjector
 * and overrides onServicesLoaded, refreshDrawer and finishActivity from the interfaces it
 * implements.
 */
class AuthorizedDrawerActivity :
    AbstractActivity(),
    NavigationView.OnNavigationItemSelectedListener,
    HasAndroidInjector,
    IPaymentActivityListener,
    DrawerActivityInterface {
    /**
     * Assigned first in onCreate, before the device-binding check, so it exists on both paths.
     */
    private lateinit var drawerActivityViewModel: DrawerActivityViewModel
    /**
     * These three are nullable because they are looked up on mToolbar with safe calls, and every
     * use goes through ?. so a missing view only leaves its feature unwired.
     */
    private var textViewNotificationCount: TextView? = null
    private var flNotification: FrameLayout? = null
    private var ivSearchServices: ImageView? = null
    /**
     * The lateinit views below are assigned only in the else branch of onCreate. On the
     * device-binding path they stay unset, so any new code that reads them must not run on that
     * path.
     */
    private lateinit var btnFb: ImageView
    private lateinit var btnInstagram: ImageView
    private lateinit var btnTwitter: ImageView
    private lateinit var btnLogout: TextView
    private lateinit var headerView: View
    private lateinit var tvChangeLanguage: TextView
    private lateinit var tvSettings: TextView
    private lateinit var appVersion: TextView
    private lateinit var tvMsisdn: TextView
    private lateinit var tvName: TextView
    /**
     * Holds the fragment returned when nav_home is selected. It stays null until the home item has
     * been shown, and setLayoutBasedOnUserStatus routes one profile-status click into it.
     */
    private var dashboardFragment: DashboardFragment? = null

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var navView: NavigationView
    private lateinit var drawer: DrawerLayout

    /**
     * Order matters here. navView and drawer must be assigned before the nav_home selection,
     * because onNavigationItemSelected ends in shouldCloseDrawer, which reads the lateinit drawer.
     * The button fields must be found before setUpNavigationDrawer attaches listeners to them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        drawerActivityViewModel =
            ViewModelProvider(
                this,
                viewModelFactory,
            )[DrawerActivityViewModel::class.java]

        // Compares the stored binding status with the UNREGISTERED code. On a match it forwards to
        // AuthorizedActivity and calls finish() inside onCreate, after which Android skips onStart
        // and onResume. The receiver registration and badge refresh in those methods therefore
        // never happen on this path.
        if (SadadSettings.deviceBindingStatus == Constants.DeviceBindingStatus.UNREGISTERED.deviceStatus) {
            // show Device Binding Screen
            val bundle = Bundle()
            bundle.putSerializable(
                "NAVIGATE_TO_FRAGMENT",
                Constants.AuthorizedActivityFragmentType.DEVICE_BINDING_FRAGMENT,
            )
            val intent =
                Intent(this, AuthorizedActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
            finish()
        } else {
            // Both lists are read from preferences as JSON strings and parsed with Gson. A null
            // string makes Gson return null, so populateAvailableResponse can receive null lists
            // as well as lists with null entries, which the TypeTokens allow.
            populateAvailableResponse(
                Gson().fromJson(
                    PreferencesUtil.getStringValue("SERVICES_LIST"),
                    object :
                        TypeToken<List<Service?>?>() {}.type,
                ),
                Gson().fromJson(
                    PreferencesUtil.getStringValue("GROUPS_LIST"),
                    object :
                        TypeToken<List<ServiceGroup?>?>() {}.type,
                ),
            )
            navView = findViewById<NavigationView>(R.id.nav_view)!!
            drawer = findViewById<DrawerLayout>(R.id.drawer)!!
            // Selecting nav_home directly puts the dashboard into the container on every creation.
            // It goes through the same handler a drawer tap uses, so it also stores
            // dashboardFragment and closes the drawer if it is open.
            navView.let {
                it.menu.findItem(R.id.nav_home).let { item ->
                    onNavigationItemSelected(item)
                }
            }
            btnLogout = findViewById<TextView>(R.id.btnLogout)!!
            appVersion = findViewById<TextView>(R.id.tvAppVersion)!!
            btnFb = findViewById<ImageView>(R.id.btn_fb)!!
            btnInstagram = findViewById<ImageView>(R.id.btn_instagram)!!
            btnTwitter = findViewById<ImageView>(R.id.btn_twitter)!!
            setUpNavigationDrawer()
            // If mToolbar is null, these safe calls leave the toolbar fields null and the icons
            // stay unwired.
            textViewNotificationCount = mToolbar?.findViewById(R.id.tv_notification_count)
            flNotification = mToolbar?.findViewById(R.id.fl_notification)
            val mImgMenuIconView = mToolbar?.findViewById<FrameLayout>(R.id.menuIconFrame)
            ivSearchServices =
                mToolbar?.findViewById(R.id.iv_search_services)
            mImgMenuIconView?.visibility = View.VISIBLE
            flNotification?.visibility = View.VISIBLE
            // All three toolbar views share this activity's onClick, which dispatches on view id.
            mImgMenuIconView?.setOnClickListener(this)
            flNotification?.setOnClickListener(this)
            ivSearchServices?.setOnClickListener(this)
            supportActionBar?.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        this,
                        R.color.white,
                    ),
                ),
            )
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            setUpLogoutApiObserver()
            setUpNotificationCountApiObserver()
            setUpUpdateLocaleApiObserver()
            // A non-null saved state means the activity is being rebuilt, for example by
            // recreate() after the language toggle in onClick. Only then is the locale update
            // request sent; a fresh launch skips it.
            if (savedInstanceState != null) {
                drawerActivityViewModel.setUpdateLocaleJSONBody(
                    BaseRequest(),
                )
            }
            // Sent on every pass through this branch. The observer updates the badge on SUCCESS
            // and shows the matching dialog on errors.
            drawerActivityViewModel.setNotificationCountJSONBody(
                BaseRequest(),
            )
        }
    }

    /**
     * Drawer selection handler, also called directly from onCreate. nav_home swaps the dashboard
     * into this activity's container and passes the launch extras. nav_my_cards opens
     * PlasticCardFlowActivity. Every other handled id starts AuthorizedActivity with a
     * NAVIGATE_TO_FRAGMENT enum, so a new entry needs a matching fragment type. Unknown ids do
     * nothing but still close the drawer. Returning true lets NavigationView show the item as
     * selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_home -> {
                dashboardFragment = this.replaceFragment(DashboardFragment::class.java, intent.extras, false)
            }
            R.id.nav_my_cards -> {
                PlasticCardFlowActivity.openThisActivity(this, PlasticCardFlowActivity.PREPAID_CARD_LIST)
            }
            R.id.nav_help -> {
                val bundle = Bundle()
                bundle.putSerializable(
                    "NAVIGATE_TO_FRAGMENT",
                    Constants.AuthorizedActivityFragmentType.INFO_FRAGMENT,
                )
                val navigationIntent =
                    Intent(this, AuthorizedActivity::class.java)
                navigationIntent.putExtras(bundle)
                startActivity(navigationIntent)
            }
            R.id.nav_gift_vouchers -> {
                val bundle = Bundle()
                bundle.putSerializable(
                    "NAVIGATE_TO_FRAGMENT",
                    Constants.AuthorizedActivityFragmentType.GIFT_VOUCHER_FRAGMENT,
                )
                val navigationIntent =
                    Intent(this, AuthorizedActivity::class.java)
                navigationIntent.putExtras(bundle)
                startActivity(navigationIntent)
            }
            R.id.nav_debit_cards -> {
                val bundle = Bundle()
                bundle.putSerializable(
                    "NAVIGATE_TO_FRAGMENT",
                    Constants.AuthorizedActivityFragmentType.DEBIT_CARD_LIST_FRAGMENT,
                )
                val navigationIntent =
                    Intent(this, AuthorizedActivity::class.java)
                navigationIntent.putExtras(bundle)
                startActivity(navigationIntent)
            }
            R.id.nav_my_profile -> {
                val bundle = Bundle()
                bundle.putSerializable(
                    "NAVIGATE_TO_FRAGMENT",
                    Constants.AuthorizedActivityFragmentType.PROFILE_FRAGMENT,
                )
                val navigationIntent =
                    Intent(this, AuthorizedActivity::class.java)
                navigationIntent.putExtras(bundle)
                startActivity(navigationIntent)
            }
            R.id.nav_history -> {
                val bundle = Bundle()
                bundle.putSerializable(
                    "NAVIGATE_TO_FRAGMENT",
                    Constants.AuthorizedActivityFragmentType.HISTORY,
                )
                val navigationIntent =
                    Intent(this, AuthorizedActivity::class.java)
                navigationIntent.putExtras(bundle)
                startActivity(navigationIntent)
            }
            R.id.nav_location_add_money -> {
                val bundle = Bundle()
                bundle.putSerializable(
                    "NAVIGATE_TO_FRAGMENT",
                    Constants.AuthorizedActivityFragmentType.MAP,
                )
                val navigationIntent =
                    Intent(this, AuthorizedActivity::class.java)
                navigationIntent.putExtras(bundle)
                startActivity(navigationIntent)
            }
        }
        shouldCloseDrawer()
        return true
    }

    /**
     * Closes the start drawer if it is open and reports whether it did. onBackPressed depends on
     * that result: the first back press only closes an open drawer, and the next one reaches
     * super.
     */
    private fun shouldCloseDrawer(): Boolean {
        return if (drawer.isDrawerOpen(GravityCompat.START)) {
            // Close 'general' drawer
            drawer.closeDrawer(GravityCompat.START)
            true
        } else {
            false
        }
    }

    /**
     * Launched through resultLauncherForDialog rather than startActivity, so the notification
     * screen's result goes to whatever callback that launcher was registered with.
     */
    private fun gotoNotifications() {
        val bundle = Bundle()
        bundle.putSerializable(
            "NAVIGATE_TO_FRAGMENT",
            Constants.AuthorizedActivityFragmentType.NOTIFICATION,
        )
        val intent = Intent(this, AuthorizedActivity::class.java)
        intent.putExtras(bundle)
        resultLauncherForDialog
            .launch(intent)
    }

    /**
     * Uses the same launch pattern as gotoNotifications, for the search screen opened from the
     * toolbar icon.
     */
    private fun gotoSearchServicesFragment() {
        val bundle = Bundle()
        bundle.putSerializable(
            "NAVIGATE_TO_FRAGMENT",
            Constants.AuthorizedActivityFragmentType.SEARCH_SERVICES_FRAGMENT,
        )
        val intent = Intent(this, AuthorizedActivity::class.java)
        intent.putExtras(bundle)
        resultLauncherForDialog
            .launch(intent)
    }

    /**
     * Uses a plain startActivity, so no result comes back. In this class it is reached only from
     * the transaction-start-event broadcast.
     */
    private fun gotoTapAndGoPayment() {
        val bundle = Bundle()
        bundle.putSerializable(
            "NAVIGATE_TO_FRAGMENT",
            Constants.AuthorizedActivityFragmentType.TAP_AND_GO_PAYMENT_FRAGMENT,
        )
        val intent = Intent(this, AuthorizedActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Fills the header from SadadSettings and the cached profile. Example: firstName A and a null
     * lastName give "A " plus a space, which is trimmed to A and shown. A missing profile gives an
     * empty name and hides the view. The name is also hidden when user_activated (default -1)
     * equals USER_REGISTER_NOW_STATUS. The session check at the end keeps the button label in step
     * with onClick, which signs in on an empty session and logs out otherwise.
     */
    private fun setDrawerData() {
        val phone = SadadSettings.phoneNumber
        // An empty phone number leaves tvMsisdn with whatever text it already had.
        if (!android.text.TextUtils.isEmpty(phone)) {
            tvMsisdn.text = phone
        }
        val profile =
            Gson().fromJson(
                PreferencesUtil
                    .getStringValue("user_profile"),
                KYCProfile::class.java,
            )
        val firstName = profile?.firstName ?: ""
        val lastName = profile?.lastName ?: ""
        val fullName = "$firstName $lastName"
        tvName.text = fullName.trim()
        tvName.visible(
            fullName.trim().isNotBlank() &&
                PreferencesUtil.getIntValue(
                    "user_activated",
                    -1,
                ) != Constants.USER_REGISTER_NOW_STATUS,
        )
        if (android.text.TextUtils.isEmpty(SadadSettings.sessionId)) {
            headerView.visibility = View.GONE
            btnLogout.setText(R.string.sign_in)
        } else {
            headerView.visibility = View.VISIBLE
            btnLogout.setText(R.string.logout)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUpNavigationDrawer() {
        // Header view 0 is the drawer header. The four header views below are looked up on it, so
        // each must exist in that header layout or the !! throws.
        headerView = navView.getHeaderView(0)
        navView.setNavigationItemSelectedListener(this)
        // Raising the drawer above the content keeps its items able to receive touches.
        navView.bringToFront()
        tvMsisdn = headerView.findViewById<TextView>(R.id.tv_msisdn)!!
        tvName = headerView.findViewById<TextView>(R.id.tv_user_full_name)!!
        tvChangeLanguage = headerView.findViewById<TextView>(R.id.tv_change_language)!!
        tvSettings = headerView.findViewById<TextView>(R.id.tvSettings)!!
        tvChangeLanguage.setOnClickListener(this)
        tvSettings.setOnClickListener(this)
        btnLogout.setOnClickListener(this)
        btnFb.setOnClickListener(this)
        btnInstagram.setOnClickListener(this)
        btnTwitter.setOnClickListener(this)
        appVersion.text = "4.3.0 (163)"
        // setDrawerData runs last because it writes to tvMsisdn, tvName and headerView, which are
        // found just above.
        setDrawerData()
    }

    /**
     * Single click handler for the toolbar, header, logout and social buttons, chosen by view id.
     * Ids not listed are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // Looks the drawer up again instead of using the drawer field; both come from
            // R.id.drawer.
            R.id.menuIconFrame -> this@AuthorizedDrawerActivity.findViewById<DrawerLayout>(R.id.drawer)!!.openDrawer(
                GravityCompat.START,
            )
            // With no session the button acts as sign in. Otherwise it posts a logout request, and
            // the logout observer completes the logout.
            R.id.btnLogout -> if (android.text.TextUtils.isEmpty(
                    SadadSettings.sessionId,
                )
            ) {
                loginUser()
            } else {
                drawerActivityViewModel.setLogoutUserJSONBody(BaseRequest())
            }
            // Each social button tries the installed, enabled app first. It falls back to opening
            // the page URL in a browser when the app is missing or when no activity accepts the
            // intent.
            R.id.btn_fb -> if (isPackageInstalled(
                    "com.facebook.katana",
                    packageManager,
                )
            ) {
                try {
                    // This is a plain ACTION_VIEW for the web URL with no package set, so the
                    // system picks the handler even when the app is installed.
                    val facebookUrl = "https://www.facebook.com/ExampleWallet/"
                    val facebookIntent =
                        newFacebookIntent(
                            facebookUrl,
                        )
                    startActivity(facebookIntent)
                } catch (e: ActivityNotFoundException) {
                    openSocialAppFromBrowser("https://www.facebook.com/ExampleWallet/")
                }
            } else {
                val facebookUrl = "https://www.facebook.com/ExampleWallet/"
                openSocialAppFromBrowser(facebookUrl)
            }
                .also { shouldCloseDrawer() }
            R.id.btn_instagram -> if (isPackageInstalled(
                    "com.instagram.android",
                    packageManager,
                )
            ) {
                try {
                    val instagramUrl = "https://www.instagram.com/examplewallet/"
                    // newInstagramIntent returns null only for a null packageManager, and in that
                    // case nothing is started.
                    val instagramIntent =
                        newInstagramIntent(
                            packageManager,
                            instagramUrl,
                        )
                    instagramIntent?.let { startActivity(it) }
                } catch (e: ActivityNotFoundException) {
                    openSocialAppFromBrowser("https://www.instagram.com/examplewallet/")
                }
            } else {
                val instagramUrl = "https://www.instagram.com/examplewallet/"
                openSocialAppFromBrowser(instagramUrl)
            }
                .also { shouldCloseDrawer() }
            R.id.btn_twitter -> if (isPackageInstalled(
                    "com.twitter.android",
                    packageManager,
                )
            ) {
                try {
                    val twitterUrl = "https://twitter.com/examplewallet"
                    // newTwitterIntent starts the activity itself, so an ActivityNotFoundException
                    // thrown inside it reaches this catch.
                    newTwitterIntent(
                        packageManager,
                        twitterUrl,
                    )
                } catch (e: ActivityNotFoundException) {
                    openSocialAppFromBrowser("https://twitter.com/examplewallet")
                }
            } else {
                val twitterUrl = "https://twitter.com/examplewallet"
                openSocialAppFromBrowser(twitterUrl)
            }
                .also { shouldCloseDrawer() }
            R.id.fl_notification -> gotoNotifications()
            // Toggles between the two supported languages: an RTL locale switches to en and any
            // other switches to ar. Service data is reset before recreate() rebuilds the activity
            // with its saved state.
            R.id.tv_change_language -> {
                resetServiceData()
                if (LocaleHelper.isRTL()) {
                    LocaleHelper.persist(this, "en")
                } else {
                    LocaleHelper.persist(this, "ar")
                }
                recreate()
                shouldCloseDrawer()
            }
            // The settings entry opens the same PROFILE_FRAGMENT as the nav_my_profile drawer
            // item.
            R.id.tvSettings -> {
                val bundle = Bundle()
                bundle.putSerializable(
                    "NAVIGATE_TO_FRAGMENT",
                    Constants.AuthorizedActivityFragmentType.PROFILE_FRAGMENT,
                )
                val intent = Intent(this, AuthorizedActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
                shouldCloseDrawer()
            }
            R.id.iv_search_services -> gotoSearchServicesFragment()
        }
    }

    /**
     * Returns the enabled flag, so an installed but disabled app also counts as not installed.
     * getApplicationInfo throws NameNotFoundException for a missing package, and that maps to
     * false.
     */
    private fun isPackageInstalled(
        packageName: String,
        packageManager: PackageManager,
    ): Boolean {
        return try {
            packageManager.getApplicationInfo(packageName, 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun newFacebookIntent(url: String): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse(url))
    }

    /**
     * Builds a view intent aimed at the Instagram app's _u path for the username taken from the
     * URL's last segment. Example: a URL ending in /someuser/ loses its trailing slash,
     * lastIndexOf finds the slash before someuser, and the substring after it is someuser. If the
     * package lookup throws, execution falls through and returns a package-less intent for the
     * original URL.
     */
    private fun newInstagramIntent(
        pm: PackageManager?,
        url: String,
    ): Intent? {
        if (pm != null) {
            var uri: Uri
            val intent = Intent(Intent.ACTION_VIEW)
            var trimmedUrl = url
            try {
                if (pm.getPackageInfo("com.instagram.android", 0) != null) {
                    if (url.endsWith("/")) {
                        trimmedUrl = url.substring(0, url.length - 1)
                    }
                    // lastIndexOf returns -1 when there is no slash, so the +1 makes index 0 and
                    // the whole string becomes the username.
                    val index: Int = trimmedUrl.lastIndexOf("/") + 1
                    val username: String = trimmedUrl.substring(index)
                    uri = Uri.parse("http://instagram.com/_u/$username")
                    intent.data = uri
                    intent.setPackage("com.instagram.android")
                    return intent
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uri = Uri.parse(url)
            intent.data = uri
            return intent
        }
        return null
    }

    /**
     * Chooses the flags by whether the Twitter package resolves. If it is found,
     * FLAG_ACTIVITY_NEW_TASK is added; if not, a plain view intent is used. The URL is the same in
     * both cases, and the method starts the activity itself rather than returning the intent.
     */
    private fun newTwitterIntent(
        pm: PackageManager?,
        url: String,
    ) {
        if (pm != null) {
            var intent: Intent?
            try {
                pm.getPackageInfo("com.twitter.android", 0)
                intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            } catch (e: Exception) {
                intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            }
            startActivity(intent)
        }
    }

    /**
     * Plain ACTION_VIEW with no target package, used as the fallback for all three social buttons.
     */
    private fun openSocialAppFromBrowser(url: String) {
        val socialIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(socialIntent)
    }

    /**
     * Every status except RESET and LOADING, including errors and a null resource, hides progress
     * and calls makeLogout. The local logout therefore happens even when the server call fails.
     */
    private fun setUpLogoutApiObserver() {
        drawerActivityViewModel.logoutResponse.observe(
            this,
        ) { resource: Resource<*>? ->
            when (resource?.status) {
                Status.RESET -> {
                }
                Status.LOADING -> showHideProgress(true)
                else -> {
                    showHideProgress(false)
                    makeLogout(this)
                }
            }
        }
    }

    private fun setUpNotificationCountApiObserver() {
        drawerActivityViewModel
            .notificationCountResponse
            .observe(this) { resource: Resource<*>? ->
                when (resource?.status) {
                    Status.RESET -> {
                    }
                    // LOADING shows no progress here, so the badge request runs without a spinner.
                    Status.LOADING -> {
                    }
                    Status.SUCCESS -> setNotificationCount()
                    Status.INTERNET_CONNECTION_ERROR ->
                        showInternetDialog(
                            this,
                            resource?.message,
                        )
                    Status.MAINTENANCE_ERROR -> showMaintenanceErrorDialog(this)
                    Status.SESSION_EXPIRED -> showSessionExpiredErrorDialog(this)
                    else -> {
                        // The remaining statuses are treated as errors that carry a
                        // NotificationsCountResponse. A null resource, null data or null
                        // errorMessage ends here without any dialog.
                        val notificationsCountResponse = resource?.data as NotificationsCountResponse?
                        val errorMessage = notificationsCountResponse?.errorMessage
                        if (errorMessage != null) {
                            showErrorMessageDialog(
                                this,
                                errorMessage,
                            )
                        }
                    }
                }
            }
    }

    /**
     * One receiver serves every action registered in registerNotificationDialogLocalBroadcast and
     * dispatches on the action string. A new event needs both a filter there and a branch here;
     * actions without a branch are ignored.
     */
    private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent?,
        ) {
            // Get extra data included in the Intent
            when (intent?.action) {
                "sas-milestone-completed" -> showSasOfferQuestCompletionDialog()
                "sas-all-milestones-completed" -> showSasOfferCampaignCompletionDialog()
                "media" -> {
                    // Either id may be null when the sender omits it, and both are passed
                    // unchanged to showNotificationDialog.
                    val notificationId = intent?.getStringExtra("notification-id")
                    val popupNotificationId =
                        intent?.getStringExtra("popup-notification-id")
                    showNotificationDialog(notificationId, popupNotificationId)
                }
                "tap-and-go-token-suspension-event" -> {
                    showCustomTitleMessageDialog(
                        this@AuthorizedDrawerActivity,
                        (
                            this@AuthorizedDrawerActivity.getString(
                                R.string.stc_pay,
                            )
                        ),
                        (
                            this@AuthorizedDrawerActivity.getString(
                                R.string.virtual_card_token_suspend_msg,
                            )
                        ),
                    )
                }
                "tap-and-go-token-activation-event" -> {
                    showCustomTitleMessageDialog(
                        this@AuthorizedDrawerActivity,
                        (
                            this@AuthorizedDrawerActivity.getString(
                                R.string.stc_pay,
                            )
                        ),
                        (
                            this@AuthorizedDrawerActivity.getString(
                                R.string.virtual_card_token_activated_msg,
                            )
                        ),
                    )
                }
                "tap-and-go-token-delete-event" -> {
                    showNfcTokenDeleteDialog()
                }
                "transaction-start-event" -> {
                    gotoTapAndGoPayment()
                }
                "card-digitization-event" -> {
                    // Requests foreground payment priority, as onResume does, then shows the
                    // priority dialog only when the showNfcPriorityDialog flag is set.
                    HceHelper.requestForegroundPaymentPriority(this@AuthorizedDrawerActivity)
                    if (showNfcPriorityDialog) {
                        showTapAndGoPriorityDialog(this@AuthorizedDrawerActivity)
                    }
                }
                "voucher" -> showNewGiftVoucherDialog()
            }
        }
    }

    /**
     * Registers nine filters, one per action, all feeding mMessageReceiver. This is called from
     * onStart, so events arrive only while the activity is started.
     */
    private fun registerNotificationDialogLocalBroadcast() {
        LocalBroadcastManager.getInstance(this).registerReceiver(
            mMessageReceiver,
            IntentFilter("voucher"),
        )
        LocalBroadcastManager.getInstance(this).registerReceiver(
            mMessageReceiver,
            IntentFilter("sas-milestone-completed"),
        )
        LocalBroadcastManager.getInstance(this).registerReceiver(
            mMessageReceiver,
            IntentFilter("sas-all-milestones-completed"),
        )
        LocalBroadcastManager.getInstance(this).registerReceiver(
            mMessageReceiver,
            IntentFilter("media"),
        )
        LocalBroadcastManager.getInstance(this).registerReceiver(
            mMessageReceiver,
            IntentFilter("transaction-start-event"),
        )
        LocalBroadcastManager.getInstance(this).registerReceiver(
            mMessageReceiver,
            IntentFilter("tap-and-go-token-suspension-event"),
        )
        LocalBroadcastManager.getInstance(this).registerReceiver(
            mMessageReceiver,
            IntentFilter("tap-and-go-token-delete-event"),
        )
        LocalBroadcastManager.getInstance(this).registerReceiver(
            mMessageReceiver,
            IntentFilter("tap-and-go-token-activation-event"),
        )
        LocalBroadcastManager.getInstance(this).registerReceiver(
            mMessageReceiver,
            IntentFilter("card-digitization-event"),
        )
    }

    /**
     * A single unregisterReceiver call removes the receiver from all nine filters. Pairing it with
     * onStop keeps registrations from piling up across start and stop cycles.
     */
    private fun unRegisterNotificationDialogLocalBroadcast() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver)
    }

    /**
     * Reads the shared notificationCountText and unReadNotificationCount values rather than the
     * response itself. A count of 0 makes the badge INVISIBLE, which keeps its layout space, while
     * any other value, such as 3, shows it. Called on SUCCESS and on every onResume.
     */
    private fun setNotificationCount() {
        textViewNotificationCount?.text = notificationCountText
        if (unReadNotificationCount == 0) {
            textViewNotificationCount?.visibility = View.INVISIBLE
        } else {
            textViewNotificationCount?.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the cached profile's statusTitle on the complete-your-profile view when it is
     * non-empty, then sets the click action by statusCode. For 400 it replaces the text and
     * forwards a ServiceGroup with id -11 to the dashboard. For 100 it opens a non-cancelable
     * dialog with the profile description, and for 300 it shows the description as an error
     * dialog. Other codes leave any earlier listener in place.
     */
    private fun setLayoutBasedOnUserStatus() {
        val tvCompleteProfile =
            headerView.findViewById<TextView>(R.id.tv_complete_your_profile)
        val profile =
            Gson().fromJson(
                PreferencesUtil
                    .getStringValue("user_profile"),
                KYCProfile::class.java,
            )
        val statusText = profile?.statusTitle
        if (statusText != null && statusText.isNotEmpty()) {
            tvCompleteProfile!!.visibility = View.VISIBLE
            tvCompleteProfile!!.text = profile.statusTitle
        }
        when (profile?.statusCode) {
            400 -> {
                tvCompleteProfile!!.setText(R.string.complete_your_profile)
                tvCompleteProfile!!.setOnClickListener {
                    dashboardFragment?.onGroupItemClick(ServiceGroup("-11"))
                }
            }
            100 -> tvCompleteProfile!!.setOnClickListener {
                val dialog = AlertDialog.Builder(this).create()
                dialog.setCancelable(false)
                dialog.setTitle(getString(R.string.account_under_review))
                dialog.setMessage(profile.description)
                dialog.setButton(
                    DialogInterface.BUTTON_POSITIVE,
                    getString(R.string.ok),
                ) { viewDialog: DialogInterface, _: Int ->
                    viewDialog.dismiss()
                }
                dialog.show()
            }
            300 -> tvCompleteProfile!!.setOnClickListener {
                showErrorMessageDialog(this, profile.description)
            }
        }
    }

    private fun setUpUpdateLocaleApiObserver() {
        drawerActivityViewModel.updateLocaleResponse.observe(
            this,
        ) { }
    }

    override fun androidInjector(): AndroidInjector<Any>? {
        return dispatchingAndroidInjector
    }

    override val contentViewResource: Int = R.layout.activity_authorized_drawer

    override val fragmentReplacementResource: Int = R.id.container

    override val toolbarResource: Int = R.id.toolbar_actionbar

    override val toolbarTitleResource: Int = 0

    /**
     * The extra is attached only when resultData is non-null; the result intent is always set.
     */
    override fun finishActivity(
        resultData: Serializable?,
        resultCode: Int,
    ) {
        // The result code is shifted by AuthorizedActivity.RESULT_OFFSET, so the receiving side
        // must subtract the same offset to recover the code that was passed in.
        val intent = Intent()
        if (resultData != null) {
            intent.putExtra("serializable_bundle_result", resultData)
        }
        this@AuthorizedDrawerActivity.setResult(resultCode + AuthorizedActivity.RESULT_OFFSET, intent)
        finish()
    }

    /**
     * The dialog is non-cancelable, so the only way out is OK, which clears app data through
     * clearAppData before dismissing. It is reached from the tap-and-go-token-delete-event
     * broadcast.
     */
    fun showNfcTokenDeleteDialog() {
        val dialog = AlertDialog.Builder(this).create()
        dialog.setCancelable(false)
        dialog.setTitle(getString(R.string.error))
        dialog.setMessage(getString(R.string.virtual_card_token_deleted_msg))
        dialog.setButton(
            DialogInterface.BUTTON_POSITIVE,
            getString(R.string.ok),
        ) { viewDialog: DialogInterface, _: Int ->
            clearAppData(applicationContext)
            viewDialog.dismiss()
        }
        dialog.show()
    }

    override fun onBackPressed() {
        if (!shouldCloseDrawer()) {
            super.onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()
        registerNotificationDialogLocalBroadcast()
    }

    override fun onStop() {
        super.onStop()
        unRegisterNotificationDialogLocalBroadcast()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the soft keyboard as the activity is destroyed.
        KeyboardUtils.hideKeyboard(this)
    }

    override fun onResume() {
        super.onResume()
        // Reasserts foreground payment priority each time the activity comes to the front, then
        // redraws the badge from the shared count without sending a new request.
        HceHelper.requestForegroundPaymentPriority(this)
        setNotificationCount()
    }

    override fun onServicesLoaded(enable: Boolean) {
        // Shows the search icon only when enable is true.
        ivSearchServices?.visible(enable)
    }

    override fun refreshDrawer() {
        // Re-reads the session and profile for the header, then updates the profile-status view
        // and its click action. In this class, this is the only caller of
        // setLayoutBasedOnUserStatus.
        setDrawerData()
        setLayoutBasedOnUserStatus()
    }
}
