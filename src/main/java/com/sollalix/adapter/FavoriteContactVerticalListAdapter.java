/*
 * Shows favourite contacts in a vertical list with name and number, lets the user mark one contact
 * by tapping it, and forwards delete taps. Both are reported through a
 * ContactItemsChangedListener. The marked index lives in lastSelectedPosition, and binding shows
 * the mark and stores the marked state in the row tag. The row click listener, attached once per
 * view holder, reads that tag to toggle the mark. List changes are pushed in by the caller, which
 * passes the updated list and the affected index.
 */
package com.sollalix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sollalix.rest.dto.FavoriteContact;
import com.sollalix.sadad.R;
import com.sollalix.ui.fragment.authorized.ContactItemsChangedListener;

import java.util.List;

public class FavoriteContactVerticalListAdapter
        extends RecyclerView.Adapter<FavoriteContactVerticalListAdapter.ViewHolder> {

    private List<FavoriteContact> favoritesContactList;
    /**
     * Index of the marked row, or -1 when none is marked.
     */
    private int lastSelectedPosition = -1;
    /**
     * Must be set before the first row tap or delete tap, as both paths call it directly.
     */
    private ContactItemsChangedListener itemsChangedListener;

    public FavoriteContactVerticalListAdapter(List<FavoriteContact> favoritesContactList) {
        this.favoritesContactList = favoritesContactList;
    }

    /**
     * Only forwards the holder and index; the adapter changes nothing itself on a delete tap.
     */
    private void handleDeleteClick(ViewHolder holder, int position, View v) {
        itemsChangedListener.onRemoveContactClicked(holder, position);
    }

    /**
     * Swaps in the caller's list and announces one insert at its last index, so the new contact is
     * expected at the end. Example: a list grown from 3 to 4 items notifies an insert at index 3.
     */
    public void addItemToList(List<FavoriteContact> list) {
        this.favoritesContactList = list;
        notifyItemInserted(list.size() - 1);
    }

    @Override
    public int getItemCount() {
        if (favoritesContactList != null) {
            return favoritesContactList.size();
        }
        return 0;
    }

    public int getLastSelectedPosition() {
        return lastSelectedPosition;
    }

    /**
     * The given list should already lack the removed item, and position is the index that item had
     * before removal.
     */
    public void removeItemFromList(List<FavoriteContact> list, int position) {
        this.favoritesContactList = list;
        notifyItemRemoved(position);
    }

    public void setItemsChangedListener(ContactItemsChangedListener listener) {
        this.itemsChangedListener = listener;
    }

    /**
     * Only stores the value; the caller must refresh the rows for the mark to move.
     */
    public void setLastSelectedPosition(int position) {
        this.lastSelectedPosition = position;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvFavContactName.setText(favoritesContactList.get(position).getContactName());
        holder.tvFavContactNumber.setText(favoritesContactList.get(position).getContactNumber());
        if (lastSelectedPosition == position) {
            holder.ivMarkFavoriteContact.setVisibility(View.VISIBLE);
            holder.clContactItem.setTag(true);
        } else {
            // INVISIBLE keeps the mark's space, so rows stay aligned whether marked or not.
            holder.ivMarkFavoriteContact.setVisibility(View.INVISIBLE);
            holder.clContactItem.setTag(false);
        }

        // The position is read at tap time, so it stays current after earlier rows are inserted or
        // removed.
        holder.btnDeleteFavoriteContact.setOnClickListener(
                v -> handleDeleteClick(holder, holder.getAdapterPosition(), v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflatedView =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.favorite_contact_vertical_list_item, parent, false);
        return new ViewHolder(inflatedView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout clContactItem;
        public ImageView ivMarkFavoriteContact;
        public TextView tvFavContactName;
        public TextView tvFavContactNumber;
        public ImageView btnDeleteFavoriteContact;

        public ViewHolder(View inflatedView) {
            super(inflatedView);
            clContactItem = inflatedView.findViewById(R.id.cl_contact_item);
            ivMarkFavoriteContact = inflatedView.findViewById(R.id.iv_mark_fav_contact);
            tvFavContactName = inflatedView.findViewById(R.id.tv_fav_contact_name);
            tvFavContactNumber = inflatedView.findViewById(R.id.tv_fav_contact_number);
            btnDeleteFavoriteContact = inflatedView.findViewById(R.id.btn_delete_fav_contact);

            // Set once per holder rather than per bind, so getAdapterPosition gives the row's
            // current index. Tapping the marked row clears the mark to -1, and tapping another row
            // moves the mark there. The old and new rows are then rebound in that order.
            clContactItem.setOnClickListener(
                    v -> {
                        notifyItemChanged(lastSelectedPosition);
                        if ((Boolean) clContactItem.getTag()) {
                            lastSelectedPosition = -1;
                            itemsChangedListener.onItemSelected(lastSelectedPosition);
                        } else {
                            lastSelectedPosition = getAdapterPosition();
                            itemsChangedListener.onItemSelected(lastSelectedPosition);
                        }
                        notifyItemChanged(getAdapterPosition());
                    });
        }
    }
}
