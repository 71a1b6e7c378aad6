/*
 * Shows a full-screen transaction result in one of three looks (success, pending or failure),
 * chosen from the fragment arguments that the companion bundle builders write. When the view is
 * created, the arguments are copied into fields. The matching layout method then sets the
 * background, status-bar colour, Lottie animation and title, and the shared message and optional
 * button text are applied on top. The home button's listener routes by the caller tag in
 * fromFragment: it finishes the activity, pops two back-stack entries, or sends a profile status
 * update whose result is handled on the UI thread.
 */
package com.sollalix.ui.fragment.authorized

import android.graphics.ColorFilter
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.rest.dto.request.UpdateCustomerProfileStatusJSONBody
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.sadad.R
import com.airbnb.lottie.LottieAnimationView
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.TextView
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.DASHBOARD_RELOAD_ALL

class ResultStatusFragment : AbstractFragment() {

    /**
     * Read from the arguments; when true it wins over isPendingLayout in setLayout.
     */
    private var isTransactionSuccessful = false

    /**
     * Only pendingBundle sets this, and it matters only when isTransactionSuccessful is false.
     */
    private var isPendingLayout: Boolean = false

    private var message = ""

    private var merchantName = ""

    private var amount = ""

    /**
     * Empty means setTitle falls back to the default string of the chosen layout.
     */
    private var title = ""

    /**
     * Empty keeps the home button's text from the layout.
     */
    private var buttonText = ""

    /**
     * Caller tag that changes the success title, the failure message and the home button action.
     */
    private var fromFragment = ""

    companion object {

        const val TAP_AND_GO_PAYMENT = "TAP_AND_GO_PAYMENT"
        /**
         * Argument key that getBundleData reads to pick the pending layout.
         */
        const val IS_PENDING_LAYOUT_BUNDLE_KEY = "is_pending_layout_bundle_key"

        /**
         * A null title or message leaves its key out, so the fragment keeps its empty default;
         * e.g. successBundle(message = "Done") writes a true success flag and only the message
         * key.
         */
        fun successBundle(title: String? = null, message: String? = null): Bundle {
            val bundle =
                Bundle().apply { putBoolean("is_transaction_successful_bundle_key", true) }
            if (message != null) {
                bundle.putString("transaction_message_bundle_key", message)
            }

            if (title != null) {
                bundle.putString("transaction_title_bundle_key", title)
            }
            return bundle
        }

        /**
         * Success is written as false because setLayout checks success first and would otherwise
         * show the success look.
         */
        fun pendingBundle(title: String? = null, message: String? = null): Bundle {
            val bundle =
                Bundle().apply {
                    putBoolean(IS_PENDING_LAYOUT_BUNDLE_KEY, true)
                    putBoolean("is_transaction_successful_bundle_key", false)
                }

            if (message != null) {
                bundle.putString("transaction_message_bundle_key", message)
            }

            if (title != null) {
                bundle.putString("transaction_title_bundle_key", title)
            }

            return bundle
        }

        /**
         * Only a false success flag is written, and with no pending key setLayout falls through to
         * the failure look.
         */
        fun failureBundle(title: String? = null, message: String? = null): Bundle {
            val bundle =
                Bundle().apply { putBoolean("is_transaction_successful_bundle_key", false) }
            if (message != null) {
                bundle.putString("transaction_message_bundle_key", message)
            }
            if (title != null) {
                bundle.putString("transaction_title_bundle_key", title)
            }
            return bundle
        }

    }

    override fun getFragmentLayoutId(): Int = R.layout.result_status_fragment

    override fun getTitleResource(): Int = 0

    /**
     * Order matters: getBundleData must fill the fields before setLayout reads them, and the click
     * listener reads fromFragment later.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarVisibility(false)
        getBundleData()
        setLayout()
        setHomeButtonListener()
    }

    /**
     * Missing booleans default to false, so a fragment without arguments shows the failure look;
     * missing strings keep the field's empty value. Some keys here are written by callers other
     * than the companion builders.
     */
    private fun getBundleData() {
        arguments?.let {
            isTransactionSuccessful =
                it.getBoolean("is_transaction_successful_bundle_key", false)
            isPendingLayout = it.getBoolean(IS_PENDING_LAYOUT_BUNDLE_KEY, false)
            it.getString("transaction_message_bundle_key")?.let { value -> message = value }
            it.getString("transaction_title_bundle_key")?.let { value -> title = value }
            it.getString("from_fragment_bundle_key")?.let { value -> fromFragment = value }
            it.getString("result_button_text_bundle_key")?.let { value -> buttonText = value }
            it.getString("merchant-name-bundle-key")?.let { value -> merchantName = value }
            it.getString("transaction-amount-bundle-key")?.let { value -> amount = value }
        }
    }
    private fun setLayout() {
        // Success is checked before pending, so a bundle with both flags true shows the success
        // look.
        when {
            isTransactionSuccessful -> setSuccessLayout()
            isPendingLayout -> setPendingLayout()
            else -> setFailureLayout()
        }

        // Runs after the layout methods, so the message always ends up as the argument text, even
        // when that text is empty.
        view?.findViewById<TextView>(R.id.tv_transaction_status_msg)?.apply { text = message }
        if (buttonText.isNotEmpty()) {
            view?.findViewById<Button>(R.id.btn_home)?.text = buttonText
        }
    }

    private fun setHomeButtonListener() {
        // The activity taken here is kept by the listener and used for every later click.
        activity?.let {
            if (isAdded) {
                view?.findViewById<Button>(R.id.btn_home)
                    ?.setOnClickListener(ResponseObserver(this, it))
            }
        }
    }

    private fun setSuccessLayout() {
        activity?.let {
            view?.findViewById<ConstraintLayout>(R.id.cl_transaction_status_layout)?.setBackgroundColor(
                ContextCompat.getColor(it, R.color.colorAccent)
            )
            updateStatusBarColor(R.color.colorAccent)
            view?.findViewById<LottieAnimationView>(R.id.iv_payment_status_icon)?.setAnimation(R.raw.tick)
            // For this caller tag the fixed success string is set directly, and any title passed
            // in is ignored.
            if (fromFragment == "AddGoCardFragmentTag") {
                view?.findViewById<TextView>(R.id.tv_transaction_status_title)?.text = getString(R.string.success)
            } else {
                setTitle(getString(R.string.successful))
            }
        }
    }

    private fun setFailureLayout() {
        activity?.let {
            view?.findViewById<ConstraintLayout>(R.id.cl_transaction_status_layout)?.setBackgroundColor(
                ContextCompat.getColor(it, R.color.colorTransactionFailure)
            )
            updateStatusBarColor(R.color.colorTransactionFailure)

            view?.findViewById<LottieAnimationView>(R.id.iv_payment_status_icon)?.setAnimation(R.raw.cross)
            if (fromFragment == TAP_AND_GO_PAYMENT) {
                view?.findViewById<TextView>(R.id.tv_transaction_status_msg)?.text = message
            }
            setTitle(getString(R.string.transaction_failed))
        }
    }

    private fun setPendingLayout() {
        activity?.let {
            // Pending uses a white background and black text; the pending colour tints the
            // animation and the button gets the accent drawable with white text.
            val colorAccent = ContextCompat.getColor(it, R.color.colorPendingBeneficiary)
            val backgroundColor = ContextCompat.getColor(it, R.color.white)
            val textColor = ContextCompat.getColor(it, R.color.black)

            view?.findViewById<ConstraintLayout>(R.id.cl_transaction_status_layout)?.setBackgroundColor(backgroundColor)
            updateStatusBarColor(R.color.white)

            val simpleFilter = SimpleColorFilter(colorAccent)
            // The "**" key path matches every layer, so the colour filter recolours the whole
            // animation.
            val keyPath = KeyPath("**")
            val callback =
                LottieValueCallback<ColorFilter>(simpleFilter)
            view?.findViewById<LottieAnimationView>(R.id.iv_payment_status_icon)?.addValueCallback(keyPath, LottieProperty.COLOR_FILTER, callback)
            view?.findViewById<LottieAnimationView>(R.id.iv_payment_status_icon)?.setAnimation(R.raw.warning)

            setTitle(getString(R.string.pending))

            view?.findViewById<TextView>(R.id.tv_transaction_status_msg)?.setTextColor(textColor)
            view?.findViewById<TextView>(R.id.tv_transaction_status_title)?.setTextColor(textColor)

            view?.findViewById<Button>(R.id.btn_home)?.apply {
                background = ContextCompat.getDrawable(it, R.drawable.ripple_item_accent_color)
                setTextColor(backgroundColor)
                isEnabled = true
            }
        }
    }

    /**
     * A non-empty title from the arguments overrides the layout's default; e.g.
     * pendingBundle(title = "Queued") shows Queued instead of the pending string.
     */
    private fun setTitle(defaultTitle: String) {
        if (title.isNotEmpty()) {
            view?.findViewById<TextView>(R.id.tv_transaction_status_title)?.text = title
        } else {
            view?.findViewById<TextView>(R.id.tv_transaction_status_title)?.text = defaultTitle
        }
    }

    private fun updateStatusBarColor(color: Int) {
        activity?.apply {
            window.run {
                // statusBarColor only takes effect with this flag set; color is a resource id and
                // is resolved here against the activity.
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = ContextCompat.getColor(this@apply, color)
            }
        }
    }

    /**
     * Routes by caller tag. The kyc_declaration_fragment tag sends a profile update and leaves the
     * screen only after the result arrives. The bfc_add_benef tag pops twice. Every other tag,
     * including an empty one, finishes the activity at once.
     */
    private fun onHomeButtonClick(fragment: ResultStatusFragment, activity: FragmentActivity, v: View?) {
        when (fragment.fromFragment) {
            "kyc_declaration_fragment" -> {
                fragment.updateCustomerProfileStatus()
            }
            "bfc_add_benef" -> {
                // handling the case where we have to go back two times
                // to go out of the flow
                fragment.popBackStack()
                fragment.popBackStack()
            }
            else -> activity.finish()
        }
    }

    private fun updateCustomerProfileStatus() {
        // The callback passes the result to runOnUiThread, so the dialogs and the finish call in
        // handleResourceState run on the UI thread; if no activity is attached, the result is
        // dropped.
        innerStcApiService
            .updateCustomerProfile(UpdateCustomerProfileStatusJSONBody(600).getGson())
            .process {
                activity?.runOnUiThread(EmailResultRunnable(it, this@ResultStatusFragment))
            }
    }

    /**
     * Maps each response status to the UI: loading shows the progress dialog, success closes the
     * screen, and each error status hides the progress dialog and shows its own dialog.
     */
    private fun handleResourceState(resource: Resource<BaseResponse>?, fragment: ResultStatusFragment) {
        when (resource?.status) {
            Status.LOADING -> fragment.showProgressDialog(true)
            Status.SUCCESS -> {
                fragment.showProgressDialog(false)
                // The shared flag is set before the activity closes.
                DASHBOARD_RELOAD_ALL = true
                fragment.activity?.finish()
            }
            Status.INTERNET_CONNECTION_ERROR -> {
                fragment.showProgressDialog(false)
                fragment.showInternetDialog(resource.message)
            }
            Status.SESSION_EXPIRED -> {
                fragment.showProgressDialog(false)
                fragment.showSessionExpiredErrorDialog()
            }
            Status.MAINTENANCE_ERROR -> {
                fragment.showProgressDialog(false)
                fragment.showMaintenanceErrorDialog()
            }
            // RESET changes nothing and leaves any progress dialog as it is.
            Status.RESET -> Unit
            else -> {
                fragment.showProgressDialog(false)
                // A non-empty error message is shown. An empty one shows nothing, because run
                // still returns Unit. Only a null resource, data or message falls back to the
                // maintenance dialog.
                resource?.data?.errorMessage?.run {
                    if (isNotEmpty()) {
                        fragment.showErrorMessageDialog(this)
                    }
                } ?: fragment.showMaintenanceErrorDialog()
            }
        }
    }
  /**
   * Carries one result to the UI thread and passes it to handleResourceState.
   */
  private class EmailResultRunnable(val resource: Resource<BaseResponse>?, val resultStatusFragment: ResultStatusFragment) : Runnable {

    override fun run() {
      resultStatusFragment.handleResourceState(resource, resultStatusFragment)
    }
  }

  /**
   * Home button listener that forwards each click to onHomeButtonClick with the activity taken at
   * setup.
   */
  private class ResponseObserver(val fragment: ResultStatusFragment, val fragmentActivity: FragmentActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
      fragment.onHomeButtonClick(fragment, fragmentActivity, v)
    }
  }
}
