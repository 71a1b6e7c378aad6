/*
 * Callback for a chosen payment entry, overloaded for PAYMENT_ITEM and PAYMENT_TYPE values;
 * SpinnerStyleDialog calls the PAYMENT_ITEM form.
 */
package com.sollalix.ui.dialogs;

import com.sollalix.util.Constants;

public interface OnDropdownDialogListener {
    void onPaymentMethodSelected(Constants.PAYMENT_ITEM paymentItem);

    void onPaymentMethodSelected(Constants.PAYMENT_TYPE paymentType);
}
