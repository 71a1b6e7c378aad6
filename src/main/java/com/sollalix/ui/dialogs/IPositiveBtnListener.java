/*
 * Single-method callback; implementers supply the navigateTo action.
 */
package com.sollalix.ui.dialogs;

public interface IPositiveBtnListener {
    void navigateTo();
}
