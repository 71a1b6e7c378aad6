/*
 * Shows a list of GoCardPass items as selectable cards, tracking at most one selected row by its
 * position in lastClickedItem. onBindViewHolder stores each row's selection as a Boolean tag on
 * its card and picks a highlighted or ripple background from it; a click reads that tag to toggle
 * the row and reports the new state to the listener. Each row shows the pass amount without
 * trailing zeros, its type and validity text, and shows the day fields only when the validity text
 * contains an integer. reset clears the selection and redraws every row.
 */
package com.sollalix.bahrainbus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import com.sollalix.bahrainbus.rest.dto.GoCardPass;
import com.sollalix.sadad.R;
import com.sollalix.util.ConvertUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GoCardPassAdapter extends RecyclerView.Adapter<GoCardPassAdapter.ViewHolder> {

    private final Context context;
    private final List<GoCardPass> goCardPassList;
    private GoCardPassItemClickListener goCardPassItemClickListener;
    /**
     * Position of the selected pass, or -1 when nothing is selected; getSelectedGoPass returns it
     * unchanged.
     */
    private int lastClickedItem = -1;

    public GoCardPassAdapter(Context context, List<GoCardPass> goCardPassList) {
        this.context = context;
        this.goCardPassList = goCardPassList;
    }

    /**
     * Returns the first integer found in the text, keeping a leading minus sign, or null when
     * there is none; for example "Valid 30 days, 2 zones" gives "30" because the loop breaks after
     * the first match.
     */
    private String getNumberFromString(String text) {
        String number = null;
        Pattern pattern = Pattern.compile("-?\\d+");
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            number = matcher.group();
            break;
        }

        return number;
    }

    @Override
    public int getItemCount() {
        // Both branches give the list size, so an empty list yields 0 either way.
        return goCardPassList.isEmpty() ? 0 : goCardPassList.size();
    }


    public int getSelectedGoPass() {
        return lastClickedItem;
    }

    /**
     * Redraws all rows so that the previously highlighted card loses its background.
     */
    public void reset() {
        lastClickedItem = -1;
        notifyDataSetChanged();
    }

    public void setGoCardPassItemClickListener(GoCardPassItemClickListener goCardPassItemClickListener) {
        this.goCardPassItemClickListener = goCardPassItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The tag written here is the selection state that onItemClicked reads on the next click,
        // so it must be set on every bind.
        if (position == lastClickedItem) {
            holder.cvGoPassItem.setTag(true);
            holder.clGoPassItem.setBackgroundResource(R.drawable.bg_selected_fav_and_denominations);
        } else {
            holder.cvGoPassItem.setTag(false);
            holder.clGoPassItem.setBackgroundResource(R.drawable.ripple_item);
        }
        holder.bindData(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.amount_denomination_vertical_list_item, parent, false));
    }

    public interface GoCardPassItemClickListener {

        void setDataFromGoCardPass(int position, boolean isSelected);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView goCardPassAmount;
        public TextView goCardPassType;
        public TextView goCardPassValidity;
        public TextView goCardValidityLabel;
        public TextView goCardValidityDays;
        public TextView tvDays;
        public ConstraintLayout clGoPassItem;
        public CardView cvGoPassItem;


        public ViewHolder(View view) {
            super(view);

            goCardPassAmount = view.findViewById(R.id.tv_vertical_denomination_validity);
            goCardPassType = view.findViewById(R.id.tv_amount_denomination_value);
            goCardPassValidity = view.findViewById(R.id.tv_validity_msg);
            goCardValidityLabel = view.findViewById(R.id.tv_pay_label);
            goCardValidityDays = view.findViewById(R.id.tv_amount_with_service_charges);
            clGoPassItem = view.findViewById(R.id.cl_amount_denomination_item);
            cvGoPassItem = view.findViewById(R.id.cv_amount_denomination_item);
            tvDays = view.findViewById(R.id.tv_amount_currency);


        }

        /**
         * Redraws the old selection, then toggles: a click on the selected card clears the
         * selection and reports -1 with false, and any other click selects this position and
         * reports it with true. The listener must be set before any click.
         */
        private void onItemClicked(int position, View v) {
            notifyItemChanged(lastClickedItem);
            if ((Boolean) cvGoPassItem.getTag()) {
                lastClickedItem = -1;
                goCardPassItemClickListener.setDataFromGoCardPass(lastClickedItem, false);
            } else {
                lastClickedItem = position;
                goCardPassItemClickListener.setDataFromGoCardPass(position, true);
            }
            notifyItemChanged(position);
        }

        public void bindData(int position) {
            // setting go pass amount
            goCardPassAmount.setText(ConvertUtils.removeTrailingZeros(goCardPassList.get(position).getAmount().toString()));
            //setting go pass name
            goCardPassType.setText(goCardPassList.get(position).getPassType());
            // setting pass validity
            goCardPassValidity.setText(goCardPassList.get(position).getValidityText());

            // A validity text such as "Valid for 7 days" yields "7" for the days field; text with
            // no digits hides the label, count and days views together.
            String goCardValidityText = getNumberFromString(goCardPassList.get(position).getValidityText());

            if (goCardValidityText != null && !goCardValidityText.isEmpty()) {
                // showing based on validity
                goCardValidityLabel.setVisibility(View.VISIBLE);
                goCardValidityDays.setVisibility(View.VISIBLE);
                tvDays.setVisibility(View.VISIBLE);
                // setting pass validity
                goCardValidityDays.setText(goCardValidityText);
            } else {
                goCardValidityDays.setVisibility(View.GONE);
                goCardValidityLabel.setVisibility(View.GONE);
                tvDays.setVisibility(View.GONE);
            }

            // The position captured here is the one from bind time, so the list must be rebound
            // after items move.
            cvGoPassItem.setOnClickListener(v -> onItemClicked(position, v));

        }
    }
}
