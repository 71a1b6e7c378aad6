/*
 * Shows amount denominations in a RecyclerView in either a vertical or a horizontal layout. The
 * layout is fixed by the constructor flag, and both onCreateViewHolder and onBindViewHolder branch
 * on it. A single selection is kept in lastClickedItem. Binding turns it into the card's tag and
 * the row's background and colors, and the click handlers toggle it and report the position and
 * whether it is now selected to DenominationItemClick. In fixed mode a non-empty alternative
 * amount is shown as extra text. reset clears the selection and rebinds every row.
 */
package com.sollalix.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sollalix.rest.dto.Denomination;
import com.sollalix.sadad.R;
import com.sollalix.util.ConvertUtils;

import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.List;

/**
 * Adapter to handle amount denominations.
 */

public class AmountDenominationAdapter extends RecyclerView.Adapter<AmountDenominationAdapter.ViewHolder> {

    /**
     * When true, rows with an alternative amount show it and, in the horizontal layout, get
     * smaller amount text.
     */
    private final boolean isFixedDenomination;
    /**
     * The most recently created horizontal holder; only horizontal mode assigns it, and reset uses
     * it.
     */
    private ViewHolder holder;
    private final List<Denomination> amountDenominationList;
    /**
     * Position of the selected denomination, or -1 when none is selected.
     */
    private int lastClickedItem = -1;
    private final Context context;
    /**
     * Must be set before any card is clicked; both click handlers call it without a null check.
     */
    private DenominationItemClick denominationCallback;
    private final boolean isVerticalDenomination;

    public AmountDenominationAdapter(List<Denomination> list, Context context, boolean isVerticalAdapter, boolean isFixedDenomination) {
        this.amountDenominationList = list;
        this.context = context;
        this.isVerticalDenomination = isVerticalAdapter;
        this.isFixedDenomination = isFixedDenomination;
    }

    /**
     * True when the denomination at this position has a non-empty alternative amount.
     */
    private boolean alternateAmountExist(int position) {
        return !amountDenominationList.get(position).getAlternativeAmount().isEmpty();
    }

    /**
     * Has an effect only in fixed mode when the bound row has an alternative amount. It runs after
     * the main colors are set, so for an unselected row its textColorSecondary replaces the
     * textColorPrimary set just before it, and it shrinks the amount to 13sp and the currency to
     * 8sp.
     */
    private void setDenominationBDAmountTextColorAndSize(ViewHolder holder, int color) {
        if (isFixedDenomination && alternateAmountExist(holder.getAdapterPosition())) {
            holder.tvAmountDenominationValue.setTextColor(color);
            holder.tvAmountDenominationCurrency.setTextColor(color);
            holder.tvAmountDenominationValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            holder.tvAmountDenominationCurrency.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        }
    }

    @Override
    public int getItemCount() {
        return amountDenominationList != null ? amountDenominationList.size() : 0;
    }

    /**
     * Returns the selected position, or -1 when nothing is selected.
     */
    public int getSelectedDenomination() {
        return lastClickedItem;
    }

    /**
     * Clears the selection tag on the stored holder, then sets the selection to none.
     * notifyDataSetChanged rebinds every row, so each tag and background is set again from
     * lastClickedItem = -1.
     */
    public void reset() {
        if (holder != null && !amountDenominationList.isEmpty()) {
            holder.clearDenominationItemTag();
        }
        lastClickedItem = -1;
        notifyDataSetChanged();
    }

    public void setDenominationCallback(DenominationItemClick denominationCallback) {
        this.denominationCallback = denominationCallback;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Vertical rows show the selection only through the background drawable. Horizontal rows
        // also switch the value, currency and alternative text between accent and primary colors.
        if (isVerticalDenomination) {
            if (position == lastClickedItem) {
                holder.cvAmountDenominationItem.setTag(true);
                holder.clAmountDenominationItem.setBackgroundResource(R.drawable.bg_selected_fav_and_denominations);
            } else {
                holder.cvAmountDenominationItem.setTag(false);
                holder.clAmountDenominationItem.setBackgroundResource(R.drawable.ripple_item);
            }
            // Data binding comes after the selection styling and also sets the click listener with
            // the current position.
            holder.bindVerticalDenominationData(position);
        } else {
            if (position == lastClickedItem) {
                holder.clAmountDenominationItem.setBackground(ContextCompat.getDrawable(context, R.drawable.selected_denomination_icon));
                holder.tvAmountDenominationValue.setTextColor(context.getResources().getColor(R.color.colorAccent));
                holder.cvAmountDenominationItem.setTag(true);
                holder.tvAmountDenominationCurrency.setTextColor(context.getResources().getColor(R.color.colorAccent));
                holder.tvAlternateValue.setTextColor(context.getResources().getColor(R.color.colorAccent));
                setDenominationBDAmountTextColorAndSize(holder, context.getResources().getColor(R.color.colorAccent));
            } else {
                holder.clAmountDenominationItem.setBackground(ContextCompat.getDrawable(context, R.drawable.ripple_item));
                holder.tvAmountDenominationValue.setTextColor(context.getResources().getColor(R.color.textColorPrimary));
                holder.cvAmountDenominationItem.setTag(false);
                holder.tvAmountDenominationCurrency.setTextColor(context.getResources().getColor(R.color.textColorPrimary));
                holder.tvAlternateValue.setTextColor(context.getResources().getColor(R.color.textColorPrimary));
                setDenominationBDAmountTextColorAndSize(holder, context.getResources().getColor(R.color.textColorSecondary));
            }
            holder.bindHorizontalDenominationData(position);
        }
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (isVerticalDenomination) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.amount_denomination_vertical_list_item, parent, false);
            return new ViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.amount_denominations_horizontal_list_item, parent, false);
            // Each horizontal item gets a width of (screen width in pixels - 160) / 3, using
            // integer division; on a 1080-pixel-wide screen that is 920 / 3 = 306 pixels.
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            int width = displayMetrics.widthPixels;
            layoutParams.width = (width - 160) / 3;
            itemView.setLayoutParams(layoutParams);
            holder = new ViewHolder(itemView);
            return holder;
        }
    }

    /**
     * Receives the new selected position, which is -1 when the click deselects, and whether the
     * click selected an item.
     */
    public interface DenominationItemClick {
        void setAmountFromDenominations(int position, boolean isClicked);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout clAmountDenominationItem;
        public CardView cvAmountDenominationItem;
        public TextView tvAmountDenominationValue;
        public TextView tvAmountDenominationCurrency;
        public TextView tvVerticalDenominationValidity;
        public TextView tvAmountValidityMsg;
        public TextView tvAmountWithServiceCharges;
        public TextView tvValidityDays;
        public TextView tvAlternateValue;

        public ViewHolder(View itemView) {
            super(itemView);
            cvAmountDenominationItem = itemView.findViewById(R.id.cv_amount_denomination_item);
            clAmountDenominationItem = itemView.findViewById(R.id.cl_amount_denomination_item);
            tvAmountDenominationValue = itemView.findViewById(R.id.tv_amount_denomination_value);
            tvAmountDenominationCurrency = itemView.findViewById(R.id.tv_amount_denomination_currency);
            tvVerticalDenominationValidity = itemView.findViewById(R.id.tv_vertical_denomination_validity);
            tvAmountValidityMsg = itemView.findViewById(R.id.tv_validity_msg);
            tvAmountWithServiceCharges = itemView.findViewById(R.id.tv_amount_with_service_charges);
            tvValidityDays = itemView.findViewById(R.id.tv_amount_currency);
            tvAlternateValue = itemView.findViewById(R.id.tv_alternative_value);
        }

        /**
         * Toggles selection using the tag set during binding. With item 1 selected, clicking item
         * 3 redraws item 1, sets the selection to 3 and reports (3, true). Clicking item 3 again
         * reports (-1, false). The clicked item is always redrawn last so it picks up its new
         * styling.
         */
        private void handleHorizontalDenominationClick(int position, View v) {
            notifyItemChanged(lastClickedItem);
            if ((boolean) cvAmountDenominationItem.getTag()) {
                lastClickedItem = -1;
                denominationCallback.setAmountFromDenominations(lastClickedItem, false);
            } else {
                lastClickedItem = position;
                denominationCallback.setAmountFromDenominations(lastClickedItem, true);
            }
            notifyItemChanged(position);
        }

        /**
         * Same toggle as the horizontal handler: redraw the previous selection, flip selection
         * based on the card tag, report it, then redraw the clicked item.
         */
        private void handleVerticalDenominationClick(int position, View v) {
            notifyItemChanged(lastClickedItem);
            if ((boolean) cvAmountDenominationItem.getTag()) {
                lastClickedItem = -1;
                denominationCallback.setAmountFromDenominations(lastClickedItem, false);
            } else {
                lastClickedItem = position;
                denominationCallback.setAmountFromDenominations(lastClickedItem, true);
            }
            notifyItemChanged(position);
        }

        /**
         * Shows the alternative amount only in fixed mode when it is non-empty, and hides the view
         * in every other case.
         */
        private void setFixedDenominationValue(int position) {
            if (isFixedDenomination) {
                if (!amountDenominationList.get(position).getAlternativeAmount().isEmpty()) {
                    tvAlternateValue.setVisibility(View.VISIBLE);
                    tvAlternateValue.setText(amountDenominationList.get(position).getAlternativeAmount());
                } else {
                    tvAlternateValue.setVisibility(View.GONE);
                }
            } else {
                tvAlternateValue.setVisibility(View.GONE);
            }
        }

        /**
         * The amount is shown after ConvertUtils.removeTrailingZeros. The listener is replaced on
         * every bind, so the position it captures matches the row's current data.
         */
        public void bindHorizontalDenominationData(int position) {
            tvAmountDenominationValue.setText(ConvertUtils.removeTrailingZeros(amountDenominationList.get(position).getAmount()));
            setFixedDenominationValue(position);
            cvAmountDenominationItem.setOnClickListener(v -> {
                handleHorizontalDenominationClick(position, v);
            });
        }

        /**
         * The amount appears formatted into the top-up message, while the validity view gets the
         * raw amount and the service-charge view gets the minutes value.
         */
        public void bindVerticalDenominationData(int position) {
            tvAmountDenominationValue.setText(
                    context.getString(R.string.denomination_top_up_msg, ConvertUtils.removeTrailingZeros(amountDenominationList.get(position).getAmount())));
            tvVerticalDenominationValidity.setText(amountDenominationList.get(position).getAmount());
            setSingularDayView(position);
            tvAmountWithServiceCharges.setText(amountDenominationList.get(position).getMinutes());
            cvAmountDenominationItem.setOnClickListener(v -> {
                handleVerticalDenominationClick(position, v);
            });
        }

        public void clearDenominationItemTag() {
            cvAmountDenominationItem.setTag(false);
        }

        /**
         * Parses with the default-locale NumberFormat from index 0. The string counts as numeric
         * only if the parse consumes every character: "30" ends at index 2, equal to its length,
         * so true; "30 days" stops at index 2 of 7, so false.
         */
        public boolean isNumeric(String str) {
            NumberFormat formatter = NumberFormat.getInstance();
            ParsePosition pos = new ParsePosition(0);
            formatter.parse(str, pos);
            return str.length() == pos.getIndex();
        }

        /**
         * Runs only when minutes is non-null, non-empty and fully numeric; otherwise the message
         * and day views keep whatever text they already had.
         */
        public void setSingularDayView(int position) {
            if (amountDenominationList.get(position).getMinutes() != null &&
                !amountDenominationList.get(position).getMinutes().isEmpty() &&
                    isNumeric(amountDenominationList.get(position).getMinutes())) {
                // A value of 1 or less chooses the singular message and the "day" label, and
                // anything above 1 chooses the plural. For example "1" is singular and "7" is
                // plural.
                if (NumberFormat.getInstance().parse(amountDenominationList.get(position).getMinutes(), new ParsePosition(0)).doubleValue() <= 1) {
                    tvAmountValidityMsg.setText(context.getString(R.string.denomination_singular_validity_msg,
                            amountDenominationList.get(position).getMinutes()));
                    tvValidityDays.setText(context.getString(R.string.day));
                } else {
                    tvAmountValidityMsg.setText(context.getString(R.string.denomination_validity_msg,
                            amountDenominationList.get(position).getMinutes()));
                    tvValidityDays.setText(context.getString(R.string.days));
                }
            }
        }

    }

}
