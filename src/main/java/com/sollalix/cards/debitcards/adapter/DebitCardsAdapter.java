/*
 * Binds a list of saved payment options to card rows showing a nickname, the last four digits, the
 * expiry and a primary or make-primary label. The adapter keeps its own list of cards ticked
 * through the row checkbox and reports that list's size to the fragment's checkbox callback after
 * each toggle. Edit, checkbox and primary-label clicks are forwarded to the
 * DebitCardItemChangedListener with a row position, so that listener must be set before any row
 * can be clicked.
 */
package com.sollalix.cards.debitcards.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sollalix.cards.debitcards.DebitCardItemChangedListener;
import com.sollalix.cards.debitcards.rest.dto.PaymentOption;
import com.sollalix.cards.debitcards.ui.DebitCardListFragment;
import com.sollalix.cards.plasticcards.utils.CardsConstantsKt;
import com.sollalix.sadad.R;

import java.util.ArrayList;
import java.util.List;

public class DebitCardsAdapter extends RecyclerView.Adapter<DebitCardsAdapter.ViewHolder> {
    private final List<PaymentOption> debitCardsList;
    private final Context context;
    private final DebitCardListFragment.CheckBoxCallback checkboxCallback;
    private DebitCardItemChangedListener itemsChangedListener;
    /**
     * Cards toggled on through the checkbox since this adapter was created; its size is what
     * checkboxCallback receives.
     */
    private final List<PaymentOption> checkedCards;

    public DebitCardsAdapter(final List<PaymentOption> debitCardsList, final Context context, DebitCardListFragment.CheckBoxCallback checkboxCallback) {
        this.debitCardsList = debitCardsList;
        this.context = context;
        this.checkboxCallback = checkboxCallback;
        checkedCards = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows rather than failing.
        if (debitCardsList != null) {
            return debitCardsList.size();
        }
        return 0;
    }

    public void setItemsChangedListener(DebitCardItemChangedListener itemsChangedListener) {
        this.itemsChangedListener = itemsChangedListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivEdit;

        public LinearLayout llDebitCardItem;

        public TextView tvNickName;

        public TextView tvDebitCardTitle;

        public TextView tvDebitCardExpiryDate;

        public CheckBox cbSelectedDebitCard;

        public TextView tvPrimaryDebitCardText;

        public CardView cvPrimaryDebitCardText;

        public ViewHolder(View itemView) {
            super(itemView);
            ivEdit = itemView.findViewById(R.id.ivEdit);
            llDebitCardItem = itemView.findViewById(R.id.ll_debit_card_item);
            tvNickName = itemView.findViewById(R.id.tvNickName);
            tvDebitCardTitle = itemView.findViewById(R.id.tv_debit_card_title);
            tvDebitCardExpiryDate = itemView.findViewById(R.id.tv_debit_card_expiry_date);
            cbSelectedDebitCard = itemView.findViewById(R.id.cb_selected_debit_card);
            tvPrimaryDebitCardText = itemView.findViewById(R.id.tv_primary_primary_debit_card_text);
            cvPrimaryDebitCardText = itemView.findViewById(R.id.cv_primary_debit_card_text);
        }
    }

    @Override
    public void onBindViewHolder(final @NonNull DebitCardsAdapter.ViewHolder holder, final int position) {
        final PaymentOption item = debitCardsList.get(position);
        // Falls back to the saved_card string when the card has no nickname.
        holder.tvNickName.setText(item.getCardNickName() == null ? context.getString(R.string.saved_card) : item.getCardNickName());
        holder.tvDebitCardTitle.setText(String.format(context.getString(R.string.debit_card_ending), CardsConstantsKt.getCardLast4Digit(item.getDisplayName())));
        // The expiry year is passed through whole, not trimmed to two digits.
        holder.tvDebitCardExpiryDate.setText(String.format(context.getString(R.string.month_year_date), item.getExpiryMonth(), item.getExpiryYear()));
        // The label text depends only on the item's primary flag; tapping the label card asks the
        // listener to change the primary status.
        if (item.isPrimary()) {
            holder.tvPrimaryDebitCardText.setText(context.getResources().getString(R.string.primary));
        } else {
            holder.tvPrimaryDebitCardText.setText(context.getResources().getString(R.string.make_primary));
        }
        // The edit click reports the position captured at bind time, while the checkbox and
        // primary-label clicks read getAdapterPosition when they are clicked.
        holder.ivEdit.setOnClickListener(v -> {
            itemsChangedListener.onEditClicked(position);
        });
        holder.cbSelectedDebitCard.setChecked(item.isSelected());
        // Toggles from the item's own selected flag rather than the checkbox state: selecting adds
        // the item to checkedCards and deselecting removes it, and then the new count is reported.
        holder.cbSelectedDebitCard.setOnClickListener(v -> {
            if (item.isSelected()) {
                item.setSelected(false);
                checkedCards.remove(item);
            } else {
                item.setSelected(true);
                checkedCards.add(item);
            }
            checkboxCallback.checked(checkedCards.size());
            itemsChangedListener.onItemSelected(holder.getAdapterPosition());
        });

        holder.cvPrimaryDebitCardText.setOnClickListener(v -> {
            itemsChangedListener.onChangePrimaryStatus(holder.getAdapterPosition());
        });
    }

    @Override
    public @NonNull DebitCardsAdapter.ViewHolder onCreateViewHolder(final @NonNull ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; inflating
        // against the parent still applies its layout params.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.debit_card_list_item_rd, parent, false);
        return new DebitCardsAdapter.ViewHolder(view);
    }
}
