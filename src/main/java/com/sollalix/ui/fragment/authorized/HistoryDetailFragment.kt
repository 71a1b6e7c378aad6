/*
 * Shows the details of one transaction and lets the user email a record of it. The transaction
 * arrives as JSON in the host activity's intent extra "Detail". initializeData parses it into
 * mTransactionData, which setUpCoordinatorLayout then reads for the toolbar title and amount, so
 * initializeData must run first in onViewCreated. The email field is filled from the stored
 * "user_profile" JSON. A send request goes through stcHistoryApiService, and its status updates
 * are passed back on the UI thread to handleEmailStatus.
 */
package com.sollalix.ui.fragment.authorized

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.rest.StcHistoryApiService
import com.sollalix.rest.dto.KYCProfile
import com.sollalix.rest.dto.Transaction
import com.sollalix.rest.dto.request.PaymentHistoryEmailJSONBody
import com.sollalix.rest.dto.response.PaymentHistoryEmailResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentHistoryDetailsBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.ConvertUtils
import com.sollalix.util.LocaleHelper
import com.sollalix.util.NumberFormatUtil
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.ViewUtils
import androidx.core.content.res.ResourcesCompat
import javax.inject.Inject

class HistoryDetailFragment : AbstractFragment() {

    /**
     * Set by initializeData and null when the "Detail" extra is missing or parses to null. While
     * null, setUpCoordinatorLayout does nothing and a send click sends nothing.
     */
    private var mTransactionData: Transaction? = null
    /**
     * Every access is null-safe, so any view call made without an inflated binding does nothing.
     */
    private var binding: FragmentHistoryDetailsBinding? = null

    @Inject
    lateinit var stcHistoryApiService: StcHistoryApiService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)

        binding?.lifecycleOwner = viewLifecycleOwner

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpActionBar()
        binding?.btnEmail?.setOnClickListener { onSendEmailClick(it) }

        // This order matters: setUpCoordinatorLayout checks mTransactionData, which only
        // initializeData assigns.
        initializeData()
        fetchEmail()
        setUpCoordinatorLayout()
    }

    private fun fetchEmail() {
        // Gson returns null for a null JSON string, so without a stored profile the email field is
        // given a null text.
        val mUserProfile: KYCProfile? = Gson().fromJson(
            PreferencesUtil.getStringValue("user_profile"),
            KYCProfile::class.java
        )
        binding?.etEmail?.setText(mUserProfile?.email)
    }

    private fun initializeData() {
        if (activity != null) {
            val dataItem = Gson().fromJson(activity?.intent?.getStringExtra("Detail"), Transaction::class.java)
            mTransactionData = dataItem
            if (dataItem?.information != null) {
                val mMap = dataItem.information
                if (mMap != null && !mMap.isEmpty()) {
                    // Rows are added in the map's iteration order, and each one renders as "key :
                    // value", for example "Reference : 12345".
                    for ((key, value) in mMap) {

                        // These two keys get no row. The header shows the transaction's
                        // serviceName and amount fields instead.
                        if (key != "Service Name" && key != "Amount") {
                            val llChild =
                                activity?.layoutInflater?.inflate(R.layout.row_history_detail, null)
                            val tvLabel: TextView? = llChild?.findViewById(R.id.tvLabel)
                            val tvValue: TextView? = llChild?.findViewById(R.id.tvValue)
                            tvLabel?.text = String.format("%s : ", key)
                            tvValue?.text = value
                            binding?.llDynamic?.addView(llChild)
                        }
                    }
                    // The service icon is loaded only when the information map has at least one
                    // entry.
                    setFabIcon(dataItem.serviceIcon)
                }

            }
        }
    }

    private fun onSendEmailClick(view: View) {
        val email = binding?.etEmail?.text
        // A null text returns silently. Empty text falls through to the "please enter email"
        // toast.
        if (email == null) {
            return
        }
        if (!TextUtils.isEmpty(email.toString())) {
            if (isValidEmail(email.toString().trim())) {
                // A null or empty id sends nothing and shows no message. A non-empty id is
                // converted with toLong for the request body.
                mTransactionData?.id?.let {
                    if (it.isNotEmpty()) {
                        val data = PaymentHistoryEmailJSONBody(
                            mTransactionData?.id?.toLong(),
                            email.toString().trim()
                        )

                        // The callback may fire several times, for example with LOADING and then a
                        // result. It posts to the UI thread, and if the fragment has lost its
                        // activity, the update is dropped.
                        stcHistoryApiService.sendHistoryEmailPayments(data.getGson())
                            .process { resource: Resource<PaymentHistoryEmailResponse>? ->
                                activity?.runOnUiThread {
                                    handleEmailStatus(resource, this)
                                }
                            }
                    }
                }
            } else {
                Toast.makeText(activity, R.string.please_enter_valid_email, Toast.LENGTH_SHORT)
                    .show()
            }
        } else {
            Toast.makeText(activity, R.string.please_enter_email, Toast.LENGTH_SHORT).show()
        }
    }

    private fun isValidEmail(target: CharSequence?): Boolean {
        return target.toString()
            .matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+\\.+[a-zA-Z]+".toRegex()) || target.toString()
            .matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+\\.+[a-zA-Z0-9-]+\\.+[a-zA-Z]+".toRegex())
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun setFabIcon(mServiceIcon: String?) {
        // requireActivity throws when the fragment is detached, so the load is guarded by activity
        // and isAdded.
        if (activity != null && isAdded) {
            binding?.fabServiceIcon?.let {
                Glide.with(requireActivity()).load(mServiceIcon)
                    .into(it)
            }
        }
    }

    private fun setUpCoordinatorLayout() {
        if (mTransactionData != null && activity != null && isAdded) {
            // Hides the host action bar so the fragment's own htabToolbar serves as the bar.
            setActionBarVisibility(false)
            binding?.htabToolbar?.setNavigationIcon(R.drawable.left_arrow_head_white_icon)

            // In an RTL locale, a service name that is not Arabic gets its expanded title placed
            // at the end and bottom.
            if (LocaleHelper.isRTL() && !ViewUtils.isProbablyArabic(mTransactionData?.serviceName))
                binding?.htabCollapseToolbar?.expandedTitleGravity =
                    Gravity.END or Gravity.BOTTOM

            binding?.htabToolbar?.setNavigationOnClickListener { onBackClick(it) }
            binding?.htabCollapseToolbar?.title = mTransactionData?.serviceName
            // A null or empty amount leaves the balance text as the layout sets it. Otherwise the
            // string is parsed to a Double, formatted as a price, and its trailing zeros are
            // removed.
            if (!TextUtils.isEmpty(mTransactionData?.amount)) {
                binding?.tvAvailableBalanceValue?.text =
                    ConvertUtils.removeTrailingZeros(NumberFormatUtil.getFormattedPrice(mTransactionData?.amount?.toDouble() ?: 0.0
                    ))
            }

            activity?.let { fragmentActivity ->
                val fonts: Typeface? = ResourcesCompat.getFont(fragmentActivity, R.font.stc_font_family)

                // The expanded title uses the bold variant of the font family, and the collapsed
                // title uses the plain one.
                val expandedFont = Typeface.create(fonts, Typeface.BOLD)

                binding?.htabCollapseToolbar?.setCollapsedTitleTypeface(fonts)
                binding?.htabCollapseToolbar?.setExpandedTitleTypeface(expandedFont)
            }
        }
    }

    private fun onBackClick(view: View) {
        activity?.onBackPressed()
    }

    /**
     * The only call site passes this, so fragment is always the current instance.
     */
    private fun handleEmailStatus(
        status: Resource<out PaymentHistoryEmailResponse?>?,
        fragment: HistoryDetailFragment
    ) {
        if (status != null) {
            // The status is asserted non-null, so a Resource without a status throws here.
            when (status.status!!) {
                Status.LOADING -> fragment.showProgressDialog(true, R.string.sending_email)
                Status.SUCCESS -> {
                    fragment.showProgressDialog(false)
                    fragment.showCustomTitleMessageDialog(
                        fragment.getString(R.string.success),
                        fragment.getString(R.string.email_sent)
                    )
                }
                Status.INTERNET_CONNECTION_ERROR -> {
                    fragment.showProgressDialog(false)
                    fragment.showInternetDialog(status.message, true)
                }
                Status.SESSION_EXPIRED -> {
                    fragment.showProgressDialog(false)
                    fragment.showSessionExpiredErrorDialog()
                }
                Status.MAINTENANCE_ERROR -> {
                    fragment.showProgressDialog(false)
                    fragment.showMaintenanceErrorDialog()
                }
                // RESET leaves any progress dialog as it is.
                Status.RESET -> {
                }
                else -> {
                    fragment.showProgressDialog(false)
                    val message = status.message
                    // A failure with an empty message only closes the progress dialog and shows
                    // nothing.
                    if (!TextUtils.isEmpty(message)) {
                        fragment.showErrorMessageDialog(message)
                    }
                }
            }
        }
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_history_details
    }

    override fun getTitleResource(): Int {
        // No title resource is given, because setUpCoordinatorLayout sets the title from the
        // transaction's serviceName.
        return 0
    }
}
