/*
 * Reports a Bitmap result through onComplete, or a failure with no detail through onFailed.
 */
package com.sollalix.service;

import android.graphics.Bitmap;

public interface QRCallback {
    void onComplete(Bitmap bitmap);

    void onFailed();
}
