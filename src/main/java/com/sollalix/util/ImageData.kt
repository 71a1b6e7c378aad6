/*
 * Holds one image's saved file path, Base64 text and resized bitmap.
 */
package com.sollalix.util

import android.graphics.Bitmap

data class ImageData(var path: String? = null, var base64: String? = null, var resizedBitmap: Bitmap? = null)
