/*
 * Shows favourite contacts as a horizontal list where at most one card is selected at a time, and
 * reports each selection change to a registered callback. The selected index lives in
 * lastClickedItem. onBindViewHolder paints each card from that index and stores the card's
 * selected state in its tag. A click reads the tag to decide between selecting and deselecting,
 * then rebinds the old and new cards. Callers can also set the selection from outside through
 * onItemSet.
 */
package com.sollalix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sollalix.rest.dto.FavoriteContact;
import com.sollalix.sadad.R;

import java.util.List;

public class FavoriteContactAdapter
        extends RecyclerView.Adapter<FavoriteContactAdapter.ViewHolder> {

    /**
     * Used as given; a null list yields zero items, but binding reads it by position without a
     * check.
     */
    private final List<FavoriteContact> favoritesContactList;
    private final Context context;
    /**
     * Index of the selected card, or -1 for none; every bind compares the bound position against
     * it.
     */
    private int lastClickedItem = -1;
    /**
     * Must be set before any card is clicked, since handleItemClick calls it without a null check.
     */
    private FavoriteHorizontalItemClick favoriteHorizontalItemClick;

    public FavoriteContactAdapter(List<FavoriteContact> favoritesContactList,
                                  Context context) {
        this.favoritesContactList = favoritesContactList;
        this.context = context;
    }

    /**
     * Toggles selection using the tag written during binding. Example: with card 2 selected,
     * clicking card 5 rebinds 2, stores 5, reports 5 and rebinds 5; clicking 5 again finds its tag
     * true, stores -1, reports -1 and rebinds 5 as unselected.
     */
    private void handleItemClick(ViewHolder holder, int position, View v) {
        // Rebinds the previously selected card first so it loses its highlight once the index
        // changes.
        notifyItemChanged(lastClickedItem);
        if ((Boolean) holder.cvHorizontalFavContactItem.getTag()) {
            lastClickedItem = -1;
            favoriteHorizontalItemClick.favoriteHorizontalItemClicked(lastClickedItem);
        } else {
            lastClickedItem = position;
            favoriteHorizontalItemClick.favoriteHorizontalItemClicked(lastClickedItem);
        }
        // Rebinds the clicked card so it takes on the new selected or unselected look.
        notifyItemChanged(position);
    }

    /**
     * Picks the icon from whether the contact has a number: a non-empty number gets the user icon,
     * while a null or empty one gets the add icon.
     */
    private void setFirstLayout(ViewHolder holder, int position) {
        if (favoritesContactList.get(
                position).getContactNumber() != null
                && !favoritesContactList.get(position).getContactNumber().isEmpty()) {
            holder.ivAddContactIcon.setImageResource(R.drawable.holo_user_icon);
        } else {
            holder.ivAddContactIcon.setImageResource(R.drawable.add_color_accent_icon);
        }
        holder.tvFavContactName.setText(favoritesContactList.get(position).getContactName());
    }

    @Override
    public int getItemCount() {
        if (favoritesContactList != null) {
            return favoritesContactList.size();
        }
        return 0;
    }

    /**
     * Replaces the selection from outside without calling the callback, and rebinds every item so
     * the old highlight clears wherever it was.
     */
    public void onItemSet(int lastClickedItem) {
        this.lastClickedItem = lastClickedItem;
        notifyDataSetChanged();
    }

    public void setFavoriteHorizontalItemClick(
            FavoriteHorizontalItemClick favoriteHorizontalItemClick) {
        this.favoriteHorizontalItemClick = favoriteHorizontalItemClick;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The tag written in each branch is what handleItemClick later reads to choose between
        // select and deselect.
        if (position == lastClickedItem) {
            holder.cvHorizontalFavContactItem.setTag(true);
            holder.clHorizontalFavContactItem.setBackground(
                    ContextCompat.getDrawable(
                            context,
                            R.drawable.bg_selected_fav_and_denominations
                    )
            );
            holder.tvFavContactName.setTextColor(
                    context.getResources().getColor(R.color.colorAccent));
        } else {
            holder.cvHorizontalFavContactItem.setTag(false);
            holder.clHorizontalFavContactItem.setBackground(
                    ContextCompat.getDrawable(
                            context,
                            R.drawable.ripple_item
                    )
            );
            holder.tvFavContactName.setTextColor(
                    context.getResources().getColor(R.color.textColorPrimary));
        }
        holder.tvFavContactName.setText(favoritesContactList.get(position).getContactName());
        setFirstLayout(holder, position);
        // The listener captures this bind's position; a later rebind replaces it with a fresh one.
        holder.cvHorizontalFavContactItem.setOnClickListener(v -> handleItemClick(holder, position, v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflatedView =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.favorite_contact_horizontal_list_item, parent, false);
        return new ViewHolder(inflatedView);
    }

    /**
     * Looks up the card, its inner layout, the name text and the icon once per inflated view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public CardView cvHorizontalFavContactItem;
        public ConstraintLayout clHorizontalFavContactItem;
        public TextView tvFavContactName;
        public ImageView ivAddContactIcon;

        public ViewHolder(View inflatedView) {
            super(inflatedView);
            cvHorizontalFavContactItem = inflatedView.findViewById(R.id.cv_horizontal_fav_contact_item);
            clHorizontalFavContactItem = inflatedView.findViewById(R.id.cl_horizontal_fav_contact_item);
            tvFavContactName = inflatedView.findViewById(R.id.tv_fav_contact_name);
            ivAddContactIcon = inflatedView.findViewById(R.id.iv_add_fav_contact_icon);
        }
    }

    public interface FavoriteHorizontalItemClick {
        public void favoriteHorizontalItemClicked(int position);
    }
}
