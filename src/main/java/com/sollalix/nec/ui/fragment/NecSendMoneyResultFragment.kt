/*
 * Shows the outcome of a money transfer, using a pay response, request info, a success flag, the
 * beneficiary name and the delivery type passed in the arguments. onViewCreated must call
 * getBundleData first, because the title and every layout step read the fields it sets. The layout
 * then takes a success or failure look, shared payment details, the transaction ids and amounts,
 * and the device's current date and time. Both buttons use this fragment as their click listener:
 * Next finishes the activity, and Track Now clears the back stack and shows NecSendMoneyFragment
 * with a flag saying it was opened from here.
 */
package com.sollalix.nec.ui.fragment

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.sollalix.rest.dto.response.PayResponse
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import com.sollalix.sadad.R
import com.sollalix.ui.fragment.AbstractFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NecSendMoneyResultFragment : AbstractFragment(), View.OnClickListener {

    /**
     * Accessing either lateinit field before getBundleData has set it, for example when there are
     * no arguments, throws UninitializedPropertyAccessException.
     */
    private lateinit var necPayResponseData: PayResponse
    private lateinit var necRequestInfoData: RequestInfoPaymentsResponse
    /**
     * Starts as true, but once arguments exist a missing key reads as false, because getBoolean
     * defaults to false.
     */
    private var isNecTransactionSuccessful: Boolean = true
    private var beneficiaryName: String = ""
    /**
     * Keeps "N/A" when the delivery-type argument is missing.
     */
    private var deliveryTypeName: String = "N/A"

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_nec_send_money_result
    }

    override fun getTitleResource(): Int {
        // Gives the right title only after getBundleData has run; before that it reflects the
        // default of true.
        return if (isNecTransactionSuccessful) R.string.success else R.string.transaction_failed
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBundleData()
        setActionBarTitle(getTitleResource())
        setOnClickListeners()
        setTransactionStatusLayout()
    }

    private fun getBundleData() {
        arguments?.let {
            // A missing key gives null, and casting null to the non-null type throws.
            necPayResponseData = it.getSerializable("nec_pay_response") as PayResponse
            necRequestInfoData =
                it.getSerializable("nec_request_info_response") as RequestInfoPaymentsResponse
            isNecTransactionSuccessful =
                it.getBoolean("is_nec_transaction_successful")
            // The Elvis operator keeps the current default when the argument is absent.
            beneficiaryName = it.getString("nec_beneficiary_name") ?: beneficiaryName
            deliveryTypeName = it.getString("nec_delivery_type") ?: deliveryTypeName
        }
    }

    private fun setOnClickListeners() {
        // Both buttons share this listener, and onClick tells them apart by view id.
        requireView().findViewById<Button>(R.id.btn_next)!!.setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btn_track_now)!!.setOnClickListener(this)
    }

    private fun setTransactionStatusLayout() {
        // When the fragment is detached, nothing is filled in; the activity is also needed as the
        // context for ContextCompat.getColor.
        activity?.let {
            if (isNecTransactionSuccessful) {
                // setTransactionSuccessData
                requireView().findViewById<ImageView>(R.id.iv_result)!!
                    .setImageResource(R.drawable.thank_you_icon)
                requireView().findViewById<TextView>(R.id.tv_result)!!
                    .text = getString(R.string.thank_you)
                val resultDescription = requireView().findViewById<TextView>(R.id.tv_result_description)!!
                // A missing beneficiary argument leaves an empty name in the message.
                resultDescription.text =
                    getString(R.string.nec_successful_transaction_msg, beneficiaryName)

                requireView().findViewById<Button>(R.id.btn_track_now)!!.visibility = View.VISIBLE

                requireView().findViewById<CardView>(R.id.cv_service_status_value)!!
                    .setCardBackgroundColor(ContextCompat.getColor(it, R.color.color_green))
                requireView().findViewById<TextView>(R.id.tv_service_status_value)!!
                    .text = getString(R.string.confirmed)
            } else {
                // set Transaction failed data and layout
                requireView().findViewById<ImageView>(R.id.iv_result)!!
                    .setImageResource(R.drawable.ic_error)
                requireView().findViewById<TextView>(R.id.tv_result)!!
                    .text = getString(R.string.transaction_failed)
                val resultDescription = requireView().findViewById<TextView>(R.id.tv_result_description)!!
                // On failure the description shows the server's error message instead of a fixed
                // string.
                resultDescription.text = necPayResponseData.errorMessage

                // Hiding Track Now on failure leaves Next as the only action.
                requireView().findViewById<Button>(R.id.btn_track_now)!!.visibility = View.GONE

                requireView().findViewById<CardView>(R.id.cv_service_status_value)!!
                    .setCardBackgroundColor(ContextCompat.getColor(it, R.color.color_red))
                requireView().findViewById<TextView>(R.id.tv_service_status_value)!!
                    .text = getString(R.string.failed)
            }
            // These fields are filled in the same way for both outcomes.
            setDataFromPayResponseToUi()
            // The date and time come from the device clock when the screen is shown, not from the
            // pay response.
            requireView().findViewById<TextView>(R.id.tv_date_value)!!.text = getCurrentDate()
            requireView().findViewById<TextView>(R.id.tv_time_value)!!.text = getCurrentTime()

            requireView().findViewById<TextView>(R.id.tv_service_type_value)!!
                .text = deliveryTypeName
        }
    }

    private fun setDataFromPayResponseToUi() {
        val fetchArgument = this.arguments
        if (fetchArgument != null) {
            // Only the "wallet" gateway changes the payment method text; for any other value the
            // layout keeps its own text.
            if (fetchArgument.getString("nec_selected_gateway") == "wallet")
                requireView().findViewById<TextView>(R.id.tv_transaction_payment_method_value)!!.text = getString(R.string.stc_pay)
        }
        // When transactions are present, both the tracking number and the transaction ID show the
        // first transaction's id.
        if (necPayResponseData.transactions != null) {
            requireView().findViewById<TextView>(R.id.tv_tracking_number_value)!!.text =
                necPayResponseData.transactions?.get(0)?.id
            requireView().findViewById<TextView>(R.id.tv_transaction_id_value)!!.text =
                necPayResponseData.transactions?.get(0)?.id
        } else {
            requireView().findViewById<TextView>(R.id.tv_tracking_number_value)!!.text = getString(R.string.n_a)
            requireView().findViewById<TextView>(R.id.tv_transaction_id_value)!!.text = getString(R.string.n_a)
        }
        // setting transferAmount and Receivable Amount
        requireView().findViewById<TextView>(R.id.tv_transfer_amount_value)!!.text =
            necRequestInfoData.info?.get(0)?.information?.get("Transfer Amount")
        requireView().findViewById<TextView>(R.id.tv_transfer_receive_value)!!.text =
            necRequestInfoData.info?.get(0)?.information?.get("Receive Amount")
    }

    private fun getCurrentDate(): String {
        // Locale.US keeps the month abbreviation in English whatever the device language is.
        val simpleDateFormat = SimpleDateFormat("d-MMM-yy", Locale.US)
        return simpleDateFormat.format(Date())
    }

    @SuppressLint("SimpleDateFormat")
    private fun getCurrentTime(): String {
        val date = Date()
        // "hh" is the 1–12 hour, zero-padded, so half past noon prints as "12:30 PM".
        val simpleDateFormat = SimpleDateFormat("hh:mm a", Locale.US)
        return simpleDateFormat.format(date)
    }

    private fun callNecCustomerService() {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call, so it
        // needs no call permission.
        val dialNumberIntent = Intent(Intent.ACTION_DIAL)
        dialNumberIntent.data = Uri.parse("tel:10000000")
        try {
            startActivity(dialNumberIntent)
        } catch (e: ActivityNotFoundException) {
            // No dialer is available, so nothing is opened.
        }
    }

    override fun onClick(view: View?) {
        // Clicks that arrive after the fragment has detached are ignored.
        if (context != null) {
            when (view?.id) {
                R.id.btn_next -> {
                    // Ends the whole hosting activity rather than just popping this fragment.
                    activity?.finish()
                }
                R.id.btn_track_now -> {
                    // Clearing the back stack and then replacing without adding to it keeps Back
                    // from returning to this result screen.
                    clearBackStack()
                    // navigate to NecSendMoneyFragment
                    val bundle = Bundle()
                    // This flag tells NecSendMoneyFragment that it was opened from this result
                    // screen.
                    bundle.putBoolean(IS_FROM_NEC_SEND_MONEY_RESULT, true)
                    replaceFragment(
                        fragmentClass = NecSendMoneyFragment::class.java,
                        bundle = bundle,
                        shouldAddToBackStack = false,
                    )
                }
            }
        }
    }

    companion object {
        const val IS_FROM_NEC_SEND_MONEY_RESULT = "is_from_nec_send_money_result_fragment"
    }
}
