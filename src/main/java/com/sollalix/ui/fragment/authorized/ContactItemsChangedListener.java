/*
 * Selection and remove callbacks from contact list adapters; a position of -1 means nothing
 * selected.
 */
package com.sollalix.ui.fragment.authorized;

import com.sollalix.adapter.FavoriteContactVerticalListAdapter;

public interface ContactItemsChangedListener {

    void onItemSelected(int lastSelectedPosition);

    void onRemoveContactClicked(FavoriteContactVerticalListAdapter.ViewHolder holder, int lastSelectedPosition);
}
