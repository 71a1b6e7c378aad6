/*
 * Presents a bottom sheet that lists payment sources built from a list of available gateways and
 * lets the user pick one. onCreate inflates the layout, sets the sheet up full-height and
 * expanded, then calls setPaymentGatewaysList. That method clears a LinearLayout and adds inflated
 * rows, branching on each gateway's name: one row per saved debit card option, a single wallet
 * row, one row per matching merchant voucher read from preferences, or one generic row. Tapping a
 * row marks its gateway selected in the shared gatewayList, reports a PaymentOption or null to the
 * registered listener and dismisses the sheet. voucherNameForFilter is read only while rows are
 * built, so it must be set before onCreate or before a later rebuild.
 */
package com.sollalix.ui.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollalix.cards.debitcards.PaymentGatewayItemChangedListener
import com.sollalix.cards.debitcards.rest.dto.AvailableGateways
import com.sollalix.cards.debitcards.rest.dto.PaymentOption
import com.sollalix.rest.dto.response.QrMerchantPurchasedVoucher
import com.sollalix.sadad.R
import com.sollalix.util.Constants
import com.sollalix.util.NumberFormatUtil
import com.sollalix.util.PreferencesUtil

/**
 * gatewayList is shared with the caller, since selection flags are written into its items. A null
 * bottomSheetTitle is passed straight to the title TextView.
 */
class PaymentGatewaysBottomSheet(
    context: Context,
    private var gatewayList: MutableList<AvailableGateways>?,

    private val bottomSheetTitle: String?
) : BottomSheetDialog(context) {

    /**
     * Kept after setUpDialog so the sheet stays expanded and cannot be dragged into the hidden
     * state.
     */
    private var mBottomSheetBehavior: BottomSheetBehavior<*>? = null

    /**
     * Read when a row is clicked, not when it is built, so a listener registered after the rows
     * exist still receives selections.
     */
    private var paymentGatewayItemChangedListener: PaymentGatewayItemChangedListener? = null

    /**
     * A voucher is listed only if its merchantName occurs, ignoring case, somewhere in this text;
     * while it is null, no voucher rows are built.
     */
    var voucherNameForFilter: String? = null

    /**
     * Returns the first option flagged primary, or null when the list is empty or no option is
     * flagged.
     */
    private fun getPrimaryCard(paymentOptions: MutableList<PaymentOption>): PaymentOption? {
        for (card in paymentOptions) {
            if (card.isPrimary) {
                return card
            }
        }
        return null
    }

    /**
     * Order matters: setUpDialog reads view.parent, which exists only after setContentView has
     * attached the view to the sheet's container, and the title lookup needs the content view in
     * place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = View.inflate(context, R.layout.payment_gateway_bottom_sheet, null)
        setContentView(view)
        setUpDialog(view)
        setPaymentGatewaysList()
        setBottomSheetTitle()
    }

    fun setPaymentGatewayItemChangedListener(paymentGatewayItemChangedListener: PaymentGatewayItemChangedListener) {
        this.paymentGatewayItemChangedListener = paymentGatewayItemChangedListener
    }

    /**
     * Removes every saved-debit-card gateway whose options contain no primary card, changing the
     * given list in place.
     */
    private fun removeSavedDebitCardInCaseOfNoPrimary(gatewayList: MutableList<AvailableGateways>) {
        // Create a copy of the list to iterate over
        val gatewayListCopy = ArrayList(gatewayList)

        // Iterating the copy lets remove run on the original list without a
        // ConcurrentModificationException.
        for (item in gatewayListCopy) {
            if (item.name == Constants.PAYMENT_ITEM.SAVED_DEBIT_CARD.name) {
                if (getPrimaryCard(item.paymentOptions) == null) {
                    gatewayList.remove(item)
                }
            }
        }
    }

    /**
     * findViewById on the dialog can return null, hence the safe call; the title is set after the
     * rows are built.
     */
    private fun setBottomSheetTitle() {
        val tvTitle = findViewById<TextView>(R.id.tv_payment_gateway_bottom_sheet_title)
        tvTitle?.text = bottomSheetTitle
    }

    /**
     * Fallback icon path: loads extraParams.gatewayIcon through Glide, with card_icon as both
     * placeholder and error image. It hides the ImageView when extraParams or its icon is null.
     */
    private fun setGatewayIconFromExtraParams(
        availableGateways: AvailableGateways,
        gatewayIcon: ImageView
    ) {
        availableGateways.extraParams?.let {

            it.gatewayIcon?.let {
                gatewayIcon.visibility = View.VISIBLE
                Glide.with(context).load(availableGateways.extraParams?.gatewayIcon)
                    .apply(
                        RequestOptions().fitCenter().placeholder(R.drawable.card_icon)
                            .error(R.drawable.card_icon)
                    ).into(gatewayIcon)
            } ?: setGatewayIconVisibilityGone(gatewayIcon)
        } ?: setGatewayIconVisibilityGone(gatewayIcon)
    }

    private fun setGatewayIconVisibilityGone(gatewayIcon: ImageView) {
        gatewayIcon.visibility = View.GONE
    }

    /**
     * Rebuilds all rows from gatewayList. Clearing the container first means a repeat call
     * replaces the rows instead of appending duplicates. A null gatewayList leaves the container
     * empty.
     */
    fun setPaymentGatewaysList() {

        findViewById<LinearLayout>(R.id.ll_bottom_sheet_payment_gateways)?.removeAllViews()

        gatewayList?.forEach {

            // Saved debit cards expand into one row per payment option, and the tapped option
            // itself is what the listener receives.
            if (it.name.equals(Constants.PAYMENT_ITEM.SAVED_DEBIT_CARD.getName())) {

                it.paymentOptions?.forEach { paymentOption ->

                    // Inflate the row view
                    val rowView = View.inflate(context, R.layout.row_payment_gateway_item, null)
                    val selectedGateway =
                        rowView.findViewById<View>(R.id.iv_select_payment_gateway_item)

                    val ivGatewayIcon = rowView.findViewById<ImageView>(R.id.iv_gateway_icon)
                    val tvGatewayName = rowView.findViewById<TextView>(R.id.tv_payment_gateway_name)
                    val tvExpiryDate = rowView.findViewById<TextView>(R.id.tv_payment_gateway_expiry_date)
                    val tvCardEnding = rowView.findViewById<TextView>(R.id.tv_payment_gateway_ending)
                    val tvBalanceAmount = rowView.findViewById<TextView>(R.id.tv_wallet_balance_amount)

                    // Hidden until a non-null option fills it in; a null option produces no row at
                    // all.
                    tvCardEnding?.visibility = View.GONE

                    // Associate data with the row
                    rowView.tag = paymentOption

                    if (paymentOption != null) {

                        // Customize row view based on the data
                        tvCardEnding?.visibility = View.VISIBLE
                        tvExpiryDate?.visibility = View.VISIBLE

                        // Icon priority: the option's own icon, then the outer gateway's
                        // extraParams icon, otherwise the icon view is hidden.
                        paymentOption.icon?.let {
                            ivGatewayIcon?.visibility = View.VISIBLE
                            Glide.with(context).load(paymentOption.icon)
                                .apply(RequestOptions().fitCenter().placeholder(R.drawable.card_icon).error(R.drawable.card_icon))
                                .into(ivGatewayIcon!!)
                        } ?: it.extraParams?.gatewayIcon?.let { gatewayIconResId ->
                            ivGatewayIcon?.visibility = View.VISIBLE
                            Glide.with(context).load(it.extraParams?.gatewayIcon)
                                .apply(RequestOptions().fitCenter().placeholder(R.drawable.card_icon).error(R.drawable.card_icon))
                                .into(ivGatewayIcon!!)
                        } ?: ivGatewayIcon?.run {
                            visibility = View.GONE
                        }
                        tvBalanceAmount?.visibility = View.GONE
                        // Uses the nickname when hasNickName is true, otherwise the generic
                        // saved_card string.
                        tvGatewayName?.text = if (paymentOption.hasNickName())
                            paymentOption.cardNickName else context.getString(R.string.saved_card)
                        // Keeps the last nine characters of displayName, so a 16-character value
                        // goes through substring(7). A displayName shorter than nine characters
                        // makes substring throw.
                        tvCardEnding?.text = context.resources.getString(
                            R.string.debit_card_ending, paymentOption.displayName.substring(
                                paymentOption.displayName.length - 9
                            )
                        )
                        // The month is used as given and the year is cut to its last two
                        // characters, so a four-character year yields two.
                        tvExpiryDate?.text =
                            context.resources.getString(
                                R.string.month_year_date,
                                paymentOption.expiryMonth, paymentOption.expiryYear.substring(
                                    paymentOption.expiryYear.length - 2
                                )
                            )

                        // Set an OnClickListener for the row
                        rowView.setOnClickListener { _ ->
                            selectPaymentGateway(it)
                            // Inside this listener, it still refers to the outer gateway, so
                            // selection is tracked per gateway, while the listener gets the
                            // specific card.
                            paymentGatewayItemChangedListener?.onPaymentGatewayItemSelected(paymentOption)
                            dismiss()
                        }

                        // Add the row to the bottom sheet
                        findViewById<LinearLayout>(R.id.ll_bottom_sheet_payment_gateways)?.addView(rowView)
                    }
                }
            } else if (it.name.equals(Constants.PAYMENT_ITEM.MY_WALLET.getName())) {

                // The wallet becomes a single row whatever its option count. Its balance text
                // comes from the preference key "balance", with a formatted 0.0 as the fallback.
                val rowView = View.inflate(context, R.layout.row_payment_gateway_item, null)
                val selectedGateway =
                    rowView.findViewById<View>(R.id.iv_select_payment_gateway_item)

                val ivGatewayIcon = rowView.findViewById<ImageView>(R.id.iv_gateway_icon)
                val tvGatewayName = rowView.findViewById<TextView>(R.id.tv_payment_gateway_name)
                val tvExpiryDate = rowView.findViewById<TextView>(R.id.tv_payment_gateway_expiry_date)
                val tvCardEnding = rowView.findViewById<TextView>(R.id.tv_payment_gateway_ending)
                val tvBalanceAmount = rowView.findViewById<TextView>(R.id.tv_wallet_balance_amount)

                // Associate data with the row
                rowView.tag = it

                tvBalanceAmount?.visibility = View.VISIBLE
                tvGatewayName?.text = it.displayName
                tvBalanceAmount?.text = context.resources.getString(R.string.wallet_gateway, PreferencesUtil.getStringValue("balance", NumberFormatUtil.getFormattedPrice(0.0)))

                // If there is no extraParams icon, the wallet sets the stc_pay drawable directly,
                // so its icon is never hidden.
                it.extraParams?.gatewayIcon?.let { gatewayIconResId ->
                    ivGatewayIcon?.visibility = View.VISIBLE
                    Glide.with(context).load(it.extraParams?.gatewayIcon)
                        .apply(RequestOptions().fitCenter().placeholder(R.drawable.stc_pay).error(R.drawable.stc_pay))
                        .into(ivGatewayIcon!!)
                } ?: ivGatewayIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.stc_pay))

                tvExpiryDate?.visibility = View.GONE
                tvCardEnding?.visibility = View.GONE

                // Set an OnClickListener for the row
                rowView.setOnClickListener { _ ->
                    selectPaymentGateway(it)
                    // The wallet row reports null to the listener, the same as generic gateway
                    // rows.
                    paymentGatewayItemChangedListener?.onPaymentGatewayItemSelected(null)
                    dismiss()
                }

                // Add the row to the bottom sheet if it has payment options
                if (it.paymentOptions != null && !it.paymentOptions.isNullOrEmpty()) {
                    // Reached only when the wallet gateway has at least one option; otherwise the
                    // row is built and then discarded.
                    findViewById<LinearLayout>(R.id.ll_bottom_sheet_payment_gateways)?.addView(rowView)
                }
            } else if(it.name.equals(Constants.PAYMENT_ITEM.MERCHANT_VOUCHER.getName())) {

                        // Voucher rows do not come from the gateway's own options but from the
                        // JSON list stored under "user_vouchers". A null parse result produces no
                        // rows.
                        val purchasedVoucher: List<QrMerchantPurchasedVoucher>? =
                            Gson().fromJson(
                                PreferencesUtil.getStringValue(
                                    "user_vouchers"
                                ),
                                object : TypeToken<List<QrMerchantPurchasedVoucher>>() {}.type
                            )
                        // Matching is a substring test against voucherNameForFilter. For example,
                        // "Coffee House Downtown" keeps a voucher whose merchantName is "coffee
                        // house", and a null filter keeps none.
                        val voucherList = purchasedVoucher?.filter {
                                voucherNameForFilter?.contains(it.merchantName, true) ?: false
                        } as MutableList<QrMerchantPurchasedVoucher>?

                        voucherList?.forEach { voucher ->

                            // Inflate the row view
                            val rowView = View.inflate(context, R.layout.row_payment_gateway_item, null)
                            val selectedGateway =
                                rowView.findViewById<View>(R.id.iv_select_payment_gateway_item)

                            val ivGatewayIcon = rowView.findViewById<ImageView>(R.id.iv_gateway_icon)
                            val tvGatewayName = rowView.findViewById<TextView>(R.id.tv_payment_gateway_name)
                            val tvExpiryDate = rowView.findViewById<TextView>(R.id.tv_payment_gateway_expiry_date)
                            val tvCardEnding = rowView.findViewById<TextView>(R.id.tv_payment_gateway_ending)
                            val tvBalanceAmount = rowView.findViewById<TextView>(R.id.tv_wallet_balance_amount)

                            tvExpiryDate?.visibility = View.GONE
                            tvCardEnding?.visibility = View.GONE

                            // Associate data with the row
                            rowView.tag = voucher

                            //load merchant image
                            ivGatewayIcon?.apply {
                                visibility = View.VISIBLE
                                // The dialog's context is named explicitly because, inside apply,
                                // this refers to the ImageView.
                                Glide.with(this@PaymentGatewaysBottomSheet.context).load(voucher.merchantImage)
                                    .apply(RequestOptions().fitCenter().placeholder(R.drawable.stc_pay).error(R.drawable.stc_pay)).into(this)
                            }

                            tvBalanceAmount?.visibility = View.VISIBLE
                            // Shows the voucher's own balance through the same wallet_gateway
                            // format string that the wallet row uses.
                            tvBalanceAmount?.text = context.resources.getString(R.string.wallet_gateway, voucher.voucherBalance)
                            tvGatewayName?.text = voucher.merchantName


                            rowView.setOnClickListener { _ ->
                                selectPaymentGateway(it)
                                // Vouchers have no PaymentOption, so one is built that carries
                                // only the purchased voucher id and the merchant name.
                                paymentGatewayItemChangedListener?.onPaymentGatewayItemSelected(
                                    PaymentOption().apply {
                                        id = voucher.purchasedVoucherId
                                        displayName = voucher.merchantName
                                    })
                                dismiss()
                            }

                            // Add the row to the bottom sheet
                            findViewById<LinearLayout>(R.id.ll_bottom_sheet_payment_gateways)?.addView(rowView)
                        }

            } else {

                // Inflate the row view
                val rowView = View.inflate(context, R.layout.row_payment_gateway_item, null)
                val selectedGateway =
                    rowView.findViewById<View>(R.id.iv_select_payment_gateway_item)

                val ivGatewayIcon = rowView.findViewById<ImageView>(R.id.iv_gateway_icon)
                val tvGatewayName = rowView.findViewById<TextView>(R.id.tv_payment_gateway_name)
                val tvExpiryDate = rowView.findViewById<TextView>(R.id.tv_payment_gateway_expiry_date)
                val tvCardEnding = rowView.findViewById<TextView>(R.id.tv_payment_gateway_ending)
                val tvBalanceAmount = rowView.findViewById<TextView>(R.id.tv_wallet_balance_amount)

                tvCardEnding?.visibility = View.GONE

                // Associate data with the row
                rowView.tag = it

                // Generic gateways take their name and icon from the first option. With no
                // options, only the extraParams icon is tried, and the row is skipped later.
                if (it.paymentOptions != null && !it.paymentOptions.isNullOrEmpty()) {
                    // Customize row view based on the data
                    it.paymentOptions[0]?.apply {

                        // The option's displayName wins, and the gateway's displayName is used
                        // only when it is null.
                        tvGatewayName?.text = displayName ?: it.displayName
                        icon?.let { _ ->
                            ivGatewayIcon?.visibility = View.VISIBLE
                            // Loads the first option's icon; if that icon is null, the extraParams
                            // fallback decides whether any icon shows.
                            Glide.with(context).load(it.paymentOptions[0].icon)
                                .apply(RequestOptions().fitCenter().placeholder(R.drawable.card_icon).error(R.drawable.card_icon))
                                .into(ivGatewayIcon!!)
                        } ?: setGatewayIconFromExtraParams(it, ivGatewayIcon!!)

                    } ?: setGatewayIconFromExtraParams(it, ivGatewayIcon!!)
                } else {
                    setGatewayIconFromExtraParams(it, ivGatewayIcon!!)
                }

                // All card and balance fields are hidden, so generic rows show just a name and an
                // icon.
                tvExpiryDate?.visibility = View.GONE
                tvCardEnding?.visibility = View.GONE
                tvBalanceAmount?.visibility = View.GONE

                // Set an OnClickListener for the row
                rowView.setOnClickListener { _ ->
                    selectPaymentGateway(it)
                    // Generic gateways report null, and the chosen gateway is recorded only
                    // through its isGatewaySelected flag.
                    paymentGatewayItemChangedListener?.onPaymentGatewayItemSelected(null)
                    dismiss()
                }

                // Add the row to the bottom sheet if it has payment options
                if (it.paymentOptions != null && !it.paymentOptions.isNullOrEmpty()) {
                    // Same rule as the wallet: a gateway without options is never shown.
                    findViewById<LinearLayout>(R.id.ll_bottom_sheet_payment_gateways)?.addView(rowView)
                }
            }
        }
    }

    /**
     * Makes the window and the sheet's container transparent so the layout's own background shows
     * through. It then fills the screen and pins the sheet expanded.
     */
    private fun setUpDialog(view: View) {
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        (view.parent as View).setBackgroundColor(
            ContextCompat.getColor(
                context,
                android.R.color.transparent
            )
        )

        setCancelable(true)

        window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        // The behavior is attached to the parent container, not to the inflated view. Turning
        // isHideable off keeps a downward drag from hiding the sheet, while setCancelable still
        // allows normal cancelling.
        mBottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)
        mBottomSheetBehavior?.apply {
            isHideable = false
            state = BottomSheetBehavior.STATE_EXPANDED
        }

    }

    /**
     * Sets isGatewaySelected on the one gateway equal to the argument and clears it on all others.
     * Nothing changes if the container view is not found. Saved-card and voucher rows pass their
     * parent gateway, so the flag is per gateway, not per card.
     */
    private fun selectPaymentGateway(selectedGateway: AvailableGateways) {
        findViewById<LinearLayout>(R.id.ll_bottom_sheet_payment_gateways)?.let {
            gatewayList?.forEach { item ->
                item.isGatewaySelected = selectedGateway == item
            }
        }
    }

    /**
     * Does nothing unless there are at least two gateways. Gateway i is paired with the
     * container's child at position i: its flag is cleared and that row's selection image gets the
     * ripple_item drawable. A missing child only skips the drawable.
     */
    fun clearPaymentGatewaySelection() {
        val gatewayList = this.gatewayList
        if (gatewayList != null && gatewayList.size > 1) {
            gatewayList.forEachIndexed { index, item ->
                val childItemView =
                    findViewById<LinearLayout>(R.id.ll_bottom_sheet_payment_gateways)?.getChildAt(
                        index
                    )
                val selectedGateway =
                    childItemView?.findViewById<ImageView>(R.id.iv_select_payment_gateway_item)
                item.isGatewaySelected = false
                selectedGateway?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ripple_item
                    )
                )
            }
        }
    }
}
