/*
 * Shows a filterable list of phone contacts in a RecyclerView, with at most one row selected and a
 * favorite state on each row. The constructor stores the caller's list as the displayed list and
 * copies it into copiedList as a master snapshot. filter clears and refills the displayed list in
 * place from that snapshot, so the caller's list changes too. Binding marks the row at
 * lastSelectedPosition and looks each contact up in favoriteContactList by its last eight digits,
 * writing the matching favorite id onto the contact. A row click toggles selection using the tag
 * set during binding and reports the new position to the listener, which must be set before any
 * click.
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

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter class to handle all Phone contacts
 */

public class AllContactAdapter extends RecyclerView.Adapter<AllContactAdapter.ViewHolder> {

    /**
     * Adapter position of the selected row, or -1 when none is selected; read during binding and
     * changed only by row clicks or setLastSelectedPosition.
     */
    private int lastSelectedPosition = -1;
    private final List<FavoriteContact> allPhoneContactList;
    private List<FavoriteContact> favoriteContactList;
    /**
     * Snapshot of the contacts taken at construction; filter always rebuilds the displayed list
     * from this, so filtered-out contacts can come back.
     */
    private final List<FavoriteContact> copiedList;
    private ContactItemsChangedListener itemsChangedListener;
    private boolean showFavoriteIcon = false;

    /**
     * Linear scan that returns the index of the first favorite whose last-eight-digit number
     * equals contactNumber, or -1; for favorites [A ending 12345678, B ending 87654321] and
     * "87654321" it returns 1.
     */
    private int getFavoriteContactIndex(String contactNumber) {
        for (int idx = 0; idx < favoriteContactList.size(); idx++) {
            if (favoriteContactList.get(idx).getPhoneNumberLastEightDigits().equals(contactNumber)) {
                return idx;
            }
        }
        return -1;
    }

    public AllContactAdapter(List<FavoriteContact> contactArrayList, boolean showFavoriteIcon) {
        this.allPhoneContactList = contactArrayList;
        this.copiedList = new ArrayList<>();
        if (allPhoneContactList != null) {
            copiedList.addAll(allPhoneContactList);
        }
        this.showFavoriteIcon = showFavoriteIcon;
    }

    public void setItemsChangedListener(ContactItemsChangedListener callback) {
        this.itemsChangedListener = callback;
    }

    /**
     * Same as filtering with an empty query: the displayed list gets every contact from the
     * snapshot again.
     */
    public void resetContactList() {
        this.filter("");
    }

    private void setShowFavoriteIcon(final AllContactAdapter.ViewHolder holder) {
        if (showFavoriteIcon) {
            holder.btnAddRemoveFavoriteContact.setVisibility(View.VISIBLE);
        } else {
            holder.btnAddRemoveFavoriteContact.setVisibility(View.GONE);
        }
    }

    /**
     * The displayed list is cleared first, so an empty query restores the full snapshot and any
     * other query keeps only the matches, in snapshot order.
     */
    public void filter(String query) {
        allPhoneContactList.clear();
        if (query.isEmpty()) {
            allPhoneContactList.addAll(copiedList);
        } else {
            // Case-insensitive substring match on name or number: query "ALI" becomes "ali" and
            // matches "Alice" and also "Khalid", and "512" matches the number "0555123".
            query = query.toLowerCase();
            for (FavoriteContact favoriteContact : copiedList) {
                if (favoriteContact.getContactName().toLowerCase().contains(query) || favoriteContact.getContactNumber().toLowerCase().contains(query)) {
                    allPhoneContactList.add(favoriteContact);
                }
            }
        }
        // The whole list can change size and order, so every row is redrawn rather than single
        // items.
        this.notifyDataSetChanged();
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.all_contact_list_item, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Returns null rather than throwing when the position is past the end of the displayed list.
     */
    public FavoriteContact getItem(int position) {
        if (allPhoneContactList == null || allPhoneContactList.size() <= position) {
            return null;
        }
        return allPhoneContactList.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull AllContactAdapter.ViewHolder holder, final int position) {
        holder.tvFavContactName.setText(allPhoneContactList.get(position).getContactName());
        holder.tvFavContactNumber.setText(allPhoneContactList.get(position).getContactNumber());
        setShowFavoriteIcon(holder);
        // The tag records whether this row is the selected one; onContactItemClick reads it to
        // decide between deselecting and selecting.
        if (lastSelectedPosition == position) {
            holder.ivMarkFavoriteContact.setVisibility(View.VISIBLE);
            holder.clContactItem.setTag(true);
        } else {
            holder.ivMarkFavoriteContact.setVisibility(View.INVISIBLE);
            holder.clContactItem.setTag(false);
        }
        // The favorite id is written back onto the contact on every bind. With no match or no
        // favorites it is set to an empty string, so an id from an earlier favorites list does not
        // stay on the contact.
        if (favoriteContactList != null && !favoriteContactList.isEmpty()) {
            int index = getFavoriteContactIndex(allPhoneContactList.get(position).getPhoneNumberLastEightDigits());
            if (index != -1) {
                allPhoneContactList.get(position).setFavoriteId(favoriteContactList.get(index).getFavoriteId());
                holder.btnAddRemoveFavoriteContact.setSelected(true);
            } else {
                allPhoneContactList.get(position).setFavoriteId("");
                holder.btnAddRemoveFavoriteContact.setSelected(false);
            }
        } else {
            allPhoneContactList.get(position).setFavoriteId("");
            holder.btnAddRemoveFavoriteContact.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        return allPhoneContactList != null ? allPhoneContactList.size() : 0;
    }

    public int getLastSelectedPosition() {
        return lastSelectedPosition;
    }

    public void setLastSelectedPosition(int lastSelectedPosition) {
        this.lastSelectedPosition = lastSelectedPosition;
    }

    /**
     * Does not redraw rows; the new favorites list only affects rows bound after this call.
     */
    public void setFavoriteContactList(List<FavoriteContact> list) {
        favoriteContactList = list;
    }

    /**
     * Holds the row views; the click listener is attached once here, when the holder is created,
     * not on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout clContactItem;
        public ImageView ivMarkFavoriteContact;
        public TextView tvFavContactName;
        public TextView tvFavContactNumber;
        public ImageView btnAddRemoveFavoriteContact;

        public ViewHolder(View itemView) {
            super(itemView);
            clContactItem = itemView.findViewById(R.id.cl_contact_item);
            ivMarkFavoriteContact = itemView.findViewById(R.id.iv_mark_fav_contact);
            tvFavContactName = itemView.findViewById(R.id.tv_fav_contact_name);
            tvFavContactNumber = itemView.findViewById(R.id.tv_fav_contact_number);
            btnAddRemoveFavoriteContact = itemView.findViewById(R.id.btn_add_remove_fav_contact);
            clContactItem.setOnClickListener(this::onContactItemClick);
        }

        /**
         * The previously selected row is redrawn first so its mark is cleared. For example, with
         * row 2 selected, clicking row 5 redraws row 2, sets the selection to 5, reports 5, then
         * redraws row 5 with the mark. Clicking row 5 again finds its tag true, so the selection
         * becomes -1 and -1 is reported.
         */
        private void onContactItemClick(View v) {
            notifyItemChanged(lastSelectedPosition);
            if ((boolean) clContactItem.getTag()) {
                lastSelectedPosition = -1;
                itemsChangedListener.onItemSelected(lastSelectedPosition);
            } else {
                lastSelectedPosition = getAdapterPosition();
                itemsChangedListener.onItemSelected(lastSelectedPosition);
            }
            notifyItemChanged(getAdapterPosition());
        }
    }

}
