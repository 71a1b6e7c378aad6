/*
 * Callbacks a card list raises with a row position: select, primary toggle, edit.
 */
package com.sollalix.cards.debitcards;

public interface DebitCardItemChangedListener {

    void onItemSelected(final int position);

    void onChangePrimaryStatus(final int position);

    void onEditClicked(final int position);
}
