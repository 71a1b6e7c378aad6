/*
 * Callback that ends an activity, handing over a Serializable payload and an int receipt type.
 */
package com.sollalix.ui;

import java.io.Serializable;

public interface IPaymentActivityListener {

    void finishActivity(Serializable serializable, int receiptType);

}
