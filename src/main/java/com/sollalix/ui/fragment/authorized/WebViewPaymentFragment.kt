/*
 * Configures the shared web view payment screen with a payment URL, cookies and result paths, all
 * read from the fragment arguments. A PayResponse stored under "serializable_bundle_result" is
 * preferred, and plain string arguments are the fallback. onSuccess and onError then route the
 * outcome in one of two ways. Add-money services hand a result intent back to the calling activity
 * and finish. Other services restart AuthorizedActivity on the result status fragment, carrying
 * every argument plus an outcome flag.
 */
package com.sollalix.ui.fragment.authorized

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.sollalix.rest.dto.Service
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.rest.dto.response.PayResponse
import com.sollalix.sadad.R
import com.sollalix.ui.AuthorizedActivity
import com.sollalix.ui.dialogs.ResultStatusDialog
import com.sollalix.util.Constants
import com.sollalix.util.findServiceById
import com.sollalix.util.findServiceByIdentifier

@Suppress("TooManyFunctions")
class WebViewPaymentFragment : WebViewFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is set only when the "services" argument resolves to a service, so an unknown
        // id keeps the default title.
        getService()?.let { setActionBarTitle(it.name) }
    }

    override fun getSuccessUrl(): String = "/top-up/success"

    override fun getErrorUrl(): String = "/top-up/error"

    /**
     * For example, a PayResponse with an empty paymentsUrl falls through to the "payment-url"
     * string, and the result is null when both are absent.
     */
    override fun getUrl(): String? {
        val payResponse = arguments?.getSerializable("serializable_bundle_result") as PayResponse?
        return if (payResponse != null && !TextUtils.isEmpty(payResponse.paymentsUrl)) {
            payResponse.paymentsUrl
        } else {
            arguments?.getString("payment-url", null)
        }
    }

    /**
     * The cookie string from the PayResponse headers wins. The "Cookie" argument is used when
     * there are no headers or the cookie string is null or empty.
     */
    override fun getCookies(): String? {
        val payResponse = arguments?.getSerializable("serializable_bundle_result") as PayResponse?
        val cookies = payResponse?.headers?.cookies
        return if (payResponse?.headers == null || TextUtils.isEmpty(cookies)) {
            arguments?.getString("Cookie", null)
        } else {
            cookies
        }
    }

    override fun onSuccess() {
        // A detached fragment has no activity to finish, so the callback does nothing.
        val activity = activity ?: return
        // Only the id lookup is tried here, while getService also falls back to a lookup by
        // identifier.
        val service = findServiceById(arguments?.getString("services"))
        if (service?.isAddMoneyService == true) {
            // Request value 10 marks success, and the error path sends 11. Any "PAYMENT_DATA"
            // argument is passed back unchanged.
            val resultData = ResultStatusDialog.getIntent(
                service.id,
                getString(R.string.success),
                null,
                10,
                Bundle().apply {
                    putString("PAYMENT_DATA", arguments?.getString("PAYMENT_DATA"))
                }
            )
            activity.setResult(Activity.RESULT_OK, resultData)
            activity.finish()
        } else if (arguments != null) {
            // The flag must be written before the arguments are copied into the intent extras, or
            // the result screen would not receive it.
            arguments?.putBoolean("is_transaction_successful_bundle_key", true)
            val intent = Intent(activity, AuthorizedActivity::class.java)
            intent.putExtra(
                "NAVIGATE_TO_FRAGMENT",
                Constants.AuthorizedActivityFragmentType.RESULT_STATUS_FRAGMENT
            )
            arguments?.let { intent.putExtras(it) }
            startActivity(intent)
            activity.finish()
        }
    }

    override fun onError() {
        val activity = activity ?: return
        val service = findServiceById(arguments?.getString("services"))
        // The error message is read from the PayResponse and may be null when no response was
        // stored.
        if (service?.isAddMoneyService == true) {
            val payResponse: BaseResponse? =
                arguments?.getSerializable("serializable_bundle_result") as PayResponse?
            val resultData = ResultStatusDialog.getIntent(
                service.id,
                getString(R.string.transaction_failed),
                payResponse?.errorMessage,
                11,
                Bundle().apply {
                    putString("PAYMENT_DATA", arguments?.getString("PAYMENT_DATA"))
                }
            )
            activity.setResult(Activity.RESULT_OK, resultData)
            activity.finish()
        } else if (arguments != null) {
            val payResponse: BaseResponse? =
                arguments?.getSerializable("serializable_bundle_result") as PayResponse?
            arguments?.putBoolean("is_transaction_successful_bundle_key", false)
            // The failure message is added only when a PayResponse exists, so the result screen
            // may get the flag without a message.
            payResponse?.let {
                arguments?.putString("transaction_message_bundle_key", it.errorMessage)
            }
            val intent = Intent(activity, AuthorizedActivity::class.java)
            intent.putExtra(
                "NAVIGATE_TO_FRAGMENT",
                Constants.AuthorizedActivityFragmentType.RESULT_STATUS_FRAGMENT
            )
            arguments?.let { intent.putExtras(it) }
            startActivity(intent)
            activity.finish()
        }
    }

    /**
     * An empty or missing "services" value returns null without any lookup. Otherwise the value is
     * tried first as an id, then as an identifier.
     */
    fun getService(): Service? {
        val servicesId = arguments?.getString("services", "") ?: ""
        var service: Service? = null
        if (!TextUtils.isEmpty(servicesId)) {
            service = findServiceById(servicesId)
            if (service == null) {
                service = findServiceByIdentifier(servicesId)
            }
        }
        return service
    }
}
