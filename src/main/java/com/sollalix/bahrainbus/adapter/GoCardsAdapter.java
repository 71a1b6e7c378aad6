/*
 * Shows a list of GoCard entries with a checkbox for single selection and a delete action per row.
 * clickedItemIndex holds the selected position or -1; onBindViewHolder copies it into each
 * checkbox as checked state and a Boolean tag, which toggleSelection reads on the next click.
 * Selection changes and delete confirmations are reported through
 * GoCardUpdateDeleteSelectedListener, which must be set before any row is clicked. Each row shows
 * the card number with a hyphen after its first two characters, a generic or personalized type,
 * and either a plain status text or a coloured status badge depending on the balance.
 */
package com.sollalix.bahrainbus.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import com.sollalix.bahrainbus.rest.dto.GoCard;
import com.sollalix.bahrainbus.ui.fragment.GoCardUpdateDeleteSelectedListener;
import com.sollalix.sadad.R;

import java.util.List;

public class GoCardsAdapter extends RecyclerView.Adapter<GoCardsAdapter.ViewHolder> {

    private final List<GoCard> goCardList;
    /**
     * -1 means no card is selected; any other value is a position in goCardList.
     */
    private int clickedItemIndex = -1;
    private final Context context;
    private GoCardUpdateDeleteSelectedListener goCardUpdateDeleteSelectedListener;

    public GoCardsAdapter(List<GoCard> goCardList, Context context) {
        this.goCardList = goCardList;
        this.context = context;
    }

    /**
     * Inserts a hyphen after the second character, for example "12345678" becomes "12-345678"; a
     * number shorter than two characters makes insert throw StringIndexOutOfBoundsException.
     */
    private String addHyphenInGoCardNumber(String goCardNumber) {
        StringBuilder str = new StringBuilder(goCardNumber);
        str.insert(2, '-');
        return str.toString();
    }

    /**
     * True only when a card is selected and it is the one at index.
     */
    private boolean isGoCardSelected(int index) {
        return clickedItemIndex != -1 && clickedItemIndex == index;
    }

    @Override
    public int getItemCount() {
        return goCardList != null
                ? goCardList.size()
                : 0;
    }

    /**
     * The old index is saved before clearing so that the previously checked row can be redrawn
     * unchecked.
     */
    public void resetGoCardAdapter() {
        int clickedIndex = clickedItemIndex;

        clickedItemIndex = -1; // Reset the index

        notifyItemChanged(clickedIndex);
    }

    public void setGoCardUpdateDeleteSelectedListener(GoCardUpdateDeleteSelectedListener goCardUpdateDeleteSelectedListener) {
        this.goCardUpdateDeleteSelectedListener = goCardUpdateDeleteSelectedListener;
    }

    @Override
    public void onBindViewHolder(@NonNull GoCardsAdapter.ViewHolder holder, int position) {
        // Checked state and tag are set together so that the tag read in toggleSelection matches
        // what the user sees.
        if (position == clickedItemIndex) {
            holder.rbSelectGoCard.setTag(true);
            holder.rbSelectGoCard.setChecked(true);
        } else {
            holder.rbSelectGoCard.setTag(false);
            holder.rbSelectGoCard.setChecked(false);
        }
        holder.bindData(position);
    }

    @NonNull
    @Override
    public GoCardsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.go_cards_list_item, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public CheckBox rbSelectGoCard;
        public TextView tvGoCardType;
        public TextView tvCardHolderName;
        public TextView tvCardHolderNameLabel;
        public TextView tvGoCardNumber;
        public CardView cvGoCardUserStatus;
        public TextView tvGoCardStatus;
        public TextView tvGoCardLastUpdated;
        public LinearLayout llDelGoCard;
        public TextView tvNAStatus;
        public CardView cardItemView;

        public ViewHolder(View view) {
            super(view);

            rbSelectGoCard = view.findViewById(R.id.rb_select_go_card);
            tvGoCardNumber = view.findViewById(R.id.tv_go_card_number);
            cvGoCardUserStatus = view.findViewById(R.id.cv_go_card_status_background);
            tvGoCardStatus = view.findViewById(R.id.tv_go_card_status);
            tvGoCardType = view.findViewById(R.id.tv_card_type_value);
            tvGoCardLastUpdated = view.findViewById(R.id.tv_go_card_last_updated_value);
            llDelGoCard = view.findViewById(R.id.ll_delete_go_card);
            tvNAStatus = view.findViewById(R.id.tv_na_status);
            cardItemView = view.findViewById(R.id.cv_card_item);
            tvCardHolderName = view.findViewById(R.id.tv_go_card_holder_name);
            tvCardHolderNameLabel = view.findViewById(R.id.tv_go_card_holder_name_lbl);

        }

        /**
         * Redraws the previous selection, then toggles: clicking the checked card clears the
         * selection and reports false with -1, and any other card becomes the selection and is
         * reported with true and its position.
         */
        private void toggleSelection(int position, View v) {
            notifyItemChanged(clickedItemIndex);
            if ((Boolean) rbSelectGoCard.getTag()) {
                clickedItemIndex = -1;
                goCardUpdateDeleteSelectedListener.onGoCardSelectedListener(false, -1);
            } else {
                clickedItemIndex = position;
                goCardUpdateDeleteSelectedListener.onGoCardSelectedListener(true, position);
            }
            notifyItemChanged(position);
        }

        /**
         * Tells the listener whether the deleted card is the selected one, so it can clear the
         * selection as well as remove the card.
         */
        private void confirmDelete(int position, DialogInterface dialog, int which) {
            goCardUpdateDeleteSelectedListener.onDeleteCard(isGoCardSelected(position), position);
            dialog.dismiss();
        }

        private static void dismissDialog(DialogInterface dialog, int which) {
            dialog.dismiss();
        }

        /**
         * The dialog is not cancelable, so it closes only through OK, which forwards the delete,
         * or Cancel, which only dismisses.
         */
        private void showDeleteDialog(int position, View v) {
            AlertDialog alert = new AlertDialog.Builder(context).create();
            alert.setCancelable(false);
            alert.setTitle(context.getString(R.string.delete_card));
            alert.setMessage(context.getString(R.string.delete_dialog_desc));
            alert.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.ok),
                    (dialog, which) -> confirmDelete(position, dialog, which));
            alert.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.cancel),
                    (dialog, which) -> dismissDialog(dialog, which));
            alert.show();
        }

        private void setGoCardData(int position) {

            GoCard goCardAtAdapterPosition = goCardList.get(position);

            // A card counts as generic only when it is anonymous and has no name; a named
            // anonymous card is still shown as personalized with its name.
            if (goCardAtAdapterPosition.isAnonymousGoCard() && (goCardAtAdapterPosition.getName() == null || goCardAtAdapterPosition.getName().isEmpty())) {
                tvCardHolderName.setVisibility(View.GONE);
                tvCardHolderNameLabel.setVisibility(View.GONE);
                tvGoCardType.setText(context.getString(R.string.generic));
            } else {
                tvCardHolderName.setVisibility(View.VISIBLE);
                tvCardHolderNameLabel.setVisibility(View.VISIBLE);
                tvCardHolderName.setText(goCardAtAdapterPosition.getName());
                tvGoCardType.setText(context.getString(R.string.personalized));
            }

            tvGoCardNumber.setText(addHyphenInGoCardNumber(goCardAtAdapterPosition.getCardNumber()));

            // A balance of exactly "N/A" shows the status as plain text and hides the coloured
            // badge; any other balance shows the badge.
            if (goCardAtAdapterPosition.getBalance().equals("N/A")) {
                tvNAStatus.setVisibility(View.VISIBLE);
                cvGoCardUserStatus.setVisibility(View.GONE);
                tvNAStatus.setText(goCardAtAdapterPosition.getStatus());
            } else {
                tvNAStatus.setVisibility(View.GONE);
                cvGoCardUserStatus.setVisibility(View.VISIBLE);
                tvGoCardStatus.setText(goCardAtAdapterPosition.getStatus());
                // Color.parseColor throws IllegalArgumentException when the status colour string
                // is not a colour it can parse.
                cvGoCardUserStatus.setCardBackgroundColor(Color.parseColor(goCardAtAdapterPosition.getStatusColor()));
            }
            tvGoCardLastUpdated.setText(goCardAtAdapterPosition.getLastUpdated());
        }

        public void bindData(int position) {

            //setting go card data
            setGoCardData(position);
            // Both listeners capture the bind-time position, so rows must be rebound after the
            // list changes for clicks and deletes to hit the right card.
            rbSelectGoCard.setOnClickListener(v -> toggleSelection(position, v));
            llDelGoCard.setOnClickListener(v -> showDeleteDialog(position, v));
        }
    }
}
