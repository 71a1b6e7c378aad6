/*
 * Builds a vertical list of payment-gateway rows inside a container inflated from a layout, and
 * keeps one row ticked as selected. setAvailableGatewaysList first drops any saved-debit-card
 * gateway that has no primary card option. It then marks the first remaining gateway selected,
 * inflates one row per gateway in list order and appends each row to the container. A row click
 * moves the tick and the selected flags through selectPaymentGateway, then hands the listener the
 * primaryCard field, which every row shares. Rows are matched to gateways by index, so the
 * container's children must stay in list order.
 */
package com.sollalix.cards.debitcards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.sollalix.cards.debitcards.rest.dto.AvailableGateways;
import com.sollalix.cards.debitcards.rest.dto.PaymentOption;
import com.sollalix.sadad.R;
import com.sollalix.util.Constants;
import com.sollalix.util.NumberFormatUtil;
import com.sollalix.util.PreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class PaymentGatewayCustomView extends LinearLayout {

    /**
     * Used for inflating rows, reading strings and themes, and Glide loads; setContext can replace
     * the one given to the constructor.
     */
    private Context context;
    private PaymentGatewayItemChangedListener paymentGatewayItemChangedListener;
    private List<AvailableGateways> availableGatewaysList;
    /**
     * Set while building a saved-debit-card row and read when any row is clicked, so a click on
     * any row reports the saved card's primary option, or null when the list has no saved-card
     * gateway.
     */
    private PaymentOption primaryCard;
    /**
     * Holds one inflated row per gateway, with child i matching entry i of availableGatewaysList.
     */
    private LinearLayout llDynamicPaymentGateways;

    /**
     * This constructor runs init, so the row container is looked up as well.
     * setAvailableGatewaysList works with the view built through either constructor.
     */
    public PaymentGatewayCustomView(final Context context) {
        super(context);
        this.context = context;

        init(context);
    }

    public PaymentGatewayCustomView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        init(context);
    }

    /**
     * Returns the first option flagged primary, or null when none is; the pruning step and the
     * saved-card row both rely on this.
     */
    private PaymentOption getPrimaryCard(List<PaymentOption> paymentOptions) {
        for (PaymentOption paymentOption : paymentOptions) {
            if (paymentOption.isPrimary()) {
                return paymentOption;
            }
        }
        return null;
    }

    private void init(final Context context) {
        inflate(context, R.layout.payment_gateway_custom_view, this);
        initComponents();
    }

    private void initComponents() {
        llDynamicPaymentGateways = findViewById(R.id.ll_dynamic_payment_gateways);
    }

    private void removeSavedDebitCardInCaseOfNoPrimary(List<AvailableGateways> gateways) {
        // Iterates over a copy so that removing from gateways mid-loop does not throw
        // ConcurrentModificationException; the removal lands in the caller's list, which is also
        // the stored field.
        for (final AvailableGateways availableGateway : new ArrayList<AvailableGateways>(gateways)) {
            if (availableGateway.getName().equals("saved-debit-card")) {
                if (getPrimaryCard(availableGateway.getPaymentOptions()) == null) {
                    gateways.remove(availableGateway);
                }
            }
        }
    }

    private void selectPaymentGateway(AvailableGateways item) {
        int i = 0;
        // Walks the gateway list and the container's children in step with index i. The gateway
        // that equals item gets the tick drawable and a true flag; every other gateway gets the
        // oval and a false flag.
        for (final AvailableGateways availableGateway : availableGatewaysList) {
            ImageView ivSelectPaymentGateway = llDynamicPaymentGateways.getChildAt(i).findViewById(R.id.iv_select_payment_gateway_item);
            if (item.equals(availableGateway)) {
                availableGateway.setGatewaySelected(true);
                ivSelectPaymentGateway.setImageDrawable(getResources().getDrawable(R.drawable.debi_card_circular_tick, context.getTheme()));
            } else {
                availableGateway.setGatewaySelected(false);
                ivSelectPaymentGateway.setImageDrawable(getResources().getDrawable(R.drawable.debit_card_oval, context.getTheme()));
            }
            i++;
        }
    }

    public List<AvailableGateways> getAvailableGatewaysList() {
        return availableGatewaysList;
    }

    public void setAvailableGatewaysList(final List<AvailableGateways> availableGatewaysList) {
        this.availableGatewaysList = availableGatewaysList;
        // Pruning runs before anything reads index 0, so the default selection never lands on a
        // saved-card gateway without a primary option. The list must still hold at least one
        // gateway afterwards, or get(0) throws.
        removeSavedDebitCardInCaseOfNoPrimary(availableGatewaysList);
        // Select the first item by default
        availableGatewaysList.get(0).setGatewaySelected(true);
        for (final AvailableGateways availableGateway : availableGatewaysList) {
            View dynamicPaymentGatewayItemView = LayoutInflater.from(context).inflate(R.layout.row_payment_gateway_item, null);
            ImageView ivSelectPaymentGateway = dynamicPaymentGatewayItemView.findViewById(R.id.iv_select_payment_gateway_item);
            ImageView ivPaymentGatewayIcon = dynamicPaymentGatewayItemView.findViewById(R.id.iv_gateway_icon);
            TextView tvPaymentGatewayName = dynamicPaymentGatewayItemView.findViewById(R.id.tv_payment_gateway_name);
            TextView tvPaymentGatewayExpiryDate = dynamicPaymentGatewayItemView.findViewById(R.id.tv_payment_gateway_expiry_date);
            TextView tvPaymentGatewayEnding = dynamicPaymentGatewayItemView.findViewById(R.id.tv_payment_gateway_ending);
            TextView tvBalance = dynamicPaymentGatewayItemView.findViewById(R.id.tv_wallet_balance_amount);

            // The ending text starts hidden, and only the saved-card branch shows it.
            tvPaymentGatewayEnding.setVisibility(View.GONE);
            if (availableGateway.getName().equals("saved-debit-card")) {
                primaryCard = getPrimaryCard(availableGateway.getPaymentOptions());
                tvPaymentGatewayEnding.setVisibility(View.VISIBLE);
                tvPaymentGatewayExpiryDate.setVisibility(View.VISIBLE);
                // The icon falls back in order: the primary card's icon, then the gateway's
                // extraParams icon; if neither exists, the icon view is hidden.
                if (availableGateway.getPaymentOptions() != null && primaryCard != null && primaryCard.getIcon() != null) {
                    ivPaymentGatewayIcon.setVisibility(View.VISIBLE);
                    if (context != null) {
                        Glide.with(context)
                                .load(primaryCard.getIcon())
                                .into(ivPaymentGatewayIcon);
                    }
                } else if (availableGateway.getExtraParams() != null && availableGateway.getExtraParams().getGatewayIcon() != null) {
                    ivPaymentGatewayIcon.setVisibility(View.VISIBLE);
                    if (context != null) {
                        Glide.with(context)
                                .load(availableGateway.getExtraParams().getGatewayIcon())
                                .into(ivPaymentGatewayIcon);
                    }
                } else {
                    ivPaymentGatewayIcon.setVisibility(View.GONE);
                }
                tvBalance.setVisibility(View.GONE);
                tvPaymentGatewayName.setText(context.getString(R.string.saved_card));
                // Keeps the last nine characters of the display name: for a 19-character name,
                // substring(10) returns characters 10 to 18. primaryCard is non-null here because
                // pruning removed saved-card gateways without a primary.
                tvPaymentGatewayEnding.setText(context.getString(R.string.debit_card_ending, primaryCard.getDisplayName().substring(primaryCard.getDisplayName().length() - 9)));
                // The year is cut to its last two characters, so a four-character year keeps
                // characters 2 and 3; it is passed with the month into the month_year_date format
                // after the expires_on label.
                tvPaymentGatewayExpiryDate.setText(context.getString(R.string.expires_on) + ": " + context.getString(R.string.month_year_date, primaryCard.getExpiryMonth(), primaryCard.getExpiryYear().substring(primaryCard.getExpiryYear().length() - 2)));
            } else if (availableGateway.getName().equals(Constants.PAYMENT_ITEM.MY_WALLET.getName())) {
                tvBalance.setVisibility(View.VISIBLE);
                // The balance comes from the stored preference "balance", with a formatted 0.0 as
                // the default when nothing is stored.
                tvPaymentGatewayName.setText(context.getString(R.string.default_currency) + ": " +
                        PreferencesUtil.Companion.getStringValue("balance",
                                NumberFormatUtil.getFormattedPrice(Double.valueOf(0.0))));
                ivPaymentGatewayIcon.setImageResource(R.drawable.stc_pay);
                tvPaymentGatewayExpiryDate.setVisibility(View.GONE);
                tvPaymentGatewayEnding.setVisibility(View.GONE);
            } else {
                // Rows that are neither the wallet nor a saved card take their name and
                // first-choice icon from the gateway's first payment option.
                tvPaymentGatewayName.setText(availableGateway.getPaymentOptions().get(0).getDisplayName());
                if (availableGateway.getPaymentOptions() != null && availableGateway.getPaymentOptions().get(0) != null && availableGateway.getPaymentOptions().get(0).getIcon() != null) {
                    ivPaymentGatewayIcon.setVisibility(View.VISIBLE);
                    if (context != null) {
                        Glide.with(context)
                                .load(availableGateway.getPaymentOptions().get(0).getIcon())
                                .into(ivPaymentGatewayIcon);
                    }
                } else if (availableGateway.getExtraParams() != null && availableGateway.getExtraParams().getGatewayIcon() != null) {
                    ivPaymentGatewayIcon.setVisibility(View.VISIBLE);
                    if (context != null) {
                        Glide.with(context)
                                .load(availableGateway.getExtraParams().getGatewayIcon())
                                .into(ivPaymentGatewayIcon);
                    }
                } else {
                    ivPaymentGatewayIcon.setVisibility(View.GONE);
                }
                tvPaymentGatewayExpiryDate.setVisibility(View.GONE);
                tvPaymentGatewayEnding.setVisibility(View.GONE);
                tvBalance.setVisibility(View.GONE);
            }
            // Only the selected row gets the tick at build time; the others keep the image their
            // row layout gives them until selectPaymentGateway sets the oval.
            if (availableGateway.isGatewaySelected()) {
                ivSelectPaymentGateway.setImageDrawable(getResources().getDrawable(R.drawable.debi_card_circular_tick, context.getTheme()));
            }
            // The listener must be set before any row is clicked, because the click calls it
            // without a null check.
            dynamicPaymentGatewayItemView.setOnClickListener(v -> {
                selectPaymentGateway(availableGateway);
                paymentGatewayItemChangedListener.onPaymentGatewayItemSelected(primaryCard);
            });
            llDynamicPaymentGateways.addView(dynamicPaymentGatewayItemView);
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setPaymentGatewayItemChangedListener(PaymentGatewayItemChangedListener paymentGatewayItemChangedListener) {
        this.paymentGatewayItemChangedListener = paymentGatewayItemChangedListener;
    }
}
