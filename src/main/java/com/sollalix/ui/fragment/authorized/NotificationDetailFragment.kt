/*
 * Shows one notification's title and details, and lets the user dismiss it or follow it to a
 * service or to the voucher list. onCreate reads the notification id from the fragment arguments.
 * onViewCreated then wires the buttons, requests the detail from the server when an id is present,
 * parses the notification passed in the activity intent, and reports it as read. Both server
 * replies come back through process callbacks that are posted to the UI thread. Companion
 * functions handle them, taking the fragment explicitly and updating the pushNotification field or
 * the util-level unread count.
 */
package com.sollalix.ui.fragment.authorized

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.sollalix.SadadSettings
import com.sollalix.giftvoucher.ui.AvailableVouchersFragment
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.rest.StcNotificationApiService
import com.sollalix.rest.dto.PushNotifications
import com.sollalix.rest.dto.request.NotificationDetailJSONBody
import com.sollalix.rest.dto.request.NotificationsReadJSONBody
import com.sollalix.rest.dto.response.NotificationReadResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentNotificationDetailsBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.findServiceByIdentifier
import com.sollalix.util.unReadNotificationCount
import com.sollalix.util.visible
import javax.inject.Inject

class NotificationDetailFragment : AbstractFragment() {
    private var binding: FragmentNotificationDetailsBinding? = null
    /**
     * This is the notification currently shown. initializeData sets it from the intent extra, and
     * a successful detail response replaces it. markRead, gotoServicePayment and the button check
     * in setNotificationDetails all read this field.
     */
    var pushNotification: PushNotifications? = null

    @Inject
    lateinit var stcNotificationApiService: StcNotificationApiService

    /**
     * This is read from the "notification-id" argument. When it is null or empty, no detail
     * request is made and the Try now button is hidden.
     */
    private var notificationId: String? = null

    override fun getFragmentLayoutId(): Int = R.layout.fragment_notification_details

    override fun getTitleResource(): Int = R.string.notifications

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retrieveBundleData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentNotificationDetailsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        setUpActionBar()
        setOnClickListeners()
        getNotificationDetail()
        // This must run before markRead, because markRead only sends a request when
        // pushNotification is set, and it takes the id from that field.
        initializeData()
        markRead()
    }

    private fun getNotificationDetail() {
        if (notificationId != null) {
            if (notificationId!!.isNotEmpty()) {
                // The reply arrives through process, and each resource is handled on the UI thread
                // so the handler can touch views and dialogs.
                val request = stcNotificationApiService.getNotificationDetail(NotificationDetailJSONBody(notificationId!!).getGson()).process { resource ->
                    activity?.runOnUiThread {
                        handleDetailResource(resource, this)
                    }
                }
                // No request was started, so there is nothing to try
                if (request == null) {
                    binding?.btnTryNow?.visibility = View.GONE
                }
            } else {
                binding?.btnTryNow?.visibility = View.GONE
            }
        } else {
            binding?.btnTryNow?.visibility = View.GONE
        }
    }

    private fun gotoServicePayment() {
        if (pushNotification != null) {
            val serviceIdentifier: String? = pushNotification!!.serviceIdentifier
            val notificationType: String? = pushNotification?.notificationType

            // The vouchers screen receives the service identifier under "services", even when the
            // identifier is null.
            val bundle = Bundle().apply {
                putString("services", serviceIdentifier)
            }

            when {
                // The "voucher" type wins over a service identifier: type "voucher" with
                // identifier "x" still opens AvailableVouchersFragment. Any other type with a null
                // identifier does nothing.
                notificationType != null && notificationType == "voucher" -> {
                    replaceFragment(
                        AvailableVouchersFragment::class.java,
                        bundle,
                        false,
                    )
                }

                serviceIdentifier != null -> {
                    // This branch passes the fragment's own arguments, not the bundle built above.
                    fragmentListener?.onServiceGroupItemClick(
                        findServiceByIdentifier(serviceIdentifier),
                        arguments,
                        true,
                    )
                }
            }
        }
    }

    private fun initializeData() {
        if (activity != null && isAdded) {
            val detail = activity?.intent?.getStringExtra("Detail")
            val gson = Gson()
            // With no "Detail" extra, Gson returns null for the null string. pushNotification then
            // becomes null, the button is hidden and markRead sends nothing.
            pushNotification = gson.fromJson(detail, PushNotifications::class.java)
        }
        // This runs even when the fragment is not added, and then shows whatever pushNotification
        // already holds.
        setNotificationDetails(
            pushNotification,
        )
    }

    private fun markRead() {
        if (pushNotification != null) {
            stcNotificationApiService.readNotification(NotificationsReadJSONBody(pushNotification?.id).getGson()).process { resource ->
                activity?.runOnUiThread {
                    handleReadResource(resource, this)
                }
            }
        }
    }

    private fun retrieveBundleData() {
        notificationId = getArgumentString("notification-id")
    }

    /**
     * Title and description come from the argument, but the Try now decision reads the
     * pushNotification field. Callers therefore set that field first, as handleDetailResource
     * does.
     */
    fun setNotificationDetails(notifications: PushNotifications?) {
        binding?.desc = notifications?.details
        binding?.title = notifications?.title

        if (pushNotification != null && pushNotification!!.isFunctionalityAvailable) {
            setTryNowForActivatedUser()
        } else {
            binding?.btnTryNow?.visibility = View.GONE
        }
    }

    private fun setOnClickListeners() {
        binding?.apply {
            buttonDismiss?.setOnClickListener { view: View -> onDismissClick(this@NotificationDetailFragment, view) }
            btnTryNow?.setOnClickListener { view: View -> onTryNowClick(this@NotificationDetailFragment, view) }
        }
    }

    /**
     * The button's visibility follows SadadSettings.isUserActivated(), so a non-activated user
     * never sees it here.
     */
    fun setTryNowForActivatedUser() {
        binding?.btnTryNow?.apply {
            visible(SadadSettings.isUserActivated())
        }
    }

    /**
     * These handlers receive the fragment as a parameter instead of capturing it from an inner
     * scope.
     */
    companion object {
        private fun handleDetailResource(
            resource: Resource<out PushNotifications>?,
            fragment: NotificationDetailFragment,
        ) {
            if (resource != null) {
                when (resource.status) {
                    // Only the detail handler drives the progress dialog; every later status
                    // except RESET closes it.
                    Status.LOADING -> {
                        fragment.showProgressDialog(true)
                    }

                    Status.SUCCESS -> {
                        fragment.showProgressDialog(false)
                        val data = resource.data
                        // The isAdded check skips updating a fragment that has left its activity.
                        if (data != null && fragment.isAdded) {
                            fragment.apply {
                                pushNotification = data
                                setNotificationDetails(pushNotification)
                                // setNotificationDetails already applied this rule to the new
                                // data, so this call only repeats it.
                                if (data.isFunctionalityAvailable) {
                                    setTryNowForActivatedUser()
                                }
                            }
                        }
                    }

                    Status.SESSION_EXPIRED -> {
                        fragment.showProgressDialog(false)
                        fragment.showSessionExpiredErrorDialog()
                    }

                    Status.INTERNET_CONNECTION_ERROR -> {
                        fragment.showProgressDialog(false)
                        fragment.showInternetDialog(resource.message, true)
                    }

                    Status.MAINTENANCE_ERROR -> {
                        fragment.showProgressDialog(false)
                        fragment.showMaintenanceErrorDialog()
                    }

                    // RESET neither closes the progress dialog nor reports anything.
                    Status.RESET -> {}
                    else -> {
                        fragment.showProgressDialog(false)
                        val msg = resource.message
                        // Unlisted statuses show an error dialog only when the message is
                        // non-empty; otherwise nothing is shown.
                        if (!TextUtils.isEmpty(msg)) {
                            fragment.apply {
                                showErrorMessageDialog(msg.toString())
                            }
                        }
                    }
                }
            }
        }

        private fun handleReadResource(
            resource: Resource<out NotificationReadResponse>?,
            fragment: NotificationDetailFragment,
        ) {
            if (resource != null) {
                when (resource.status) {
                    // The read request never shows a progress dialog, so loading is ignored.
                    Status.LOADING -> {}
                    Status.SUCCESS -> {
                        val data = resource.data
                        if (data != null) {
                            // The server's count goes into the util-level unReadNotificationCount,
                            // not into this fragment.
                            unReadNotificationCount = data.notificationCount
                        }
                    }

                    Status.SESSION_EXPIRED -> {
                        fragment.showSessionExpiredErrorDialog()
                    }

                    Status.INTERNET_CONNECTION_ERROR -> {
                        fragment.showInternetDialog(resource.message, true)
                    }

                    Status.MAINTENANCE_ERROR -> {
                        fragment.showMaintenanceErrorDialog()
                    }

                    Status.RESET -> {}
                    else -> {
                        val msg = resource.message
                        if (!TextUtils.isEmpty(msg)) {
                            fragment.apply {
                                showErrorMessageDialog(msg.toString())
                            }
                        }
                    }
                }
            }
        }

        private fun onDismissClick(
            fragment: NotificationDetailFragment,
            v: View,
        ) {
            // Dismiss only pops the back stack; the read request already sent in onViewCreated
            // stands.
            fragment.popBackStack()
        }

        private fun onTryNowClick(
            fragment: NotificationDetailFragment,
            v: View,
        ) {
            // gotoServicePayment does nothing when no notification has been loaded.
            fragment.gotoServicePayment()
        }
    }
}
