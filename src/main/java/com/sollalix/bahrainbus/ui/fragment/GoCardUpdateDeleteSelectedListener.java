/*
 * Callbacks that report a card's selection, deletion or rename, each identified by its list
 * position.
 */
package com.sollalix.bahrainbus.ui.fragment;

public interface GoCardUpdateDeleteSelectedListener {
    void onGoCardSelectedListener(boolean isActive, int position);

    void onDeleteCard(boolean isPrimary, int pos);

    void onUpdateCard(int position, String name);
}
