// Stand-in for the Ixrerex eKYC SDK's entry object (com.ixrerex.sdk.IxrerexSDK), which the tree
// lacks: only the permission check that the app calls before starting IxrerexActivity.
package com.ixrerex.sdk

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object IxrerexSDK {
    /** The capture flow needs the camera; the app asks for it when this returns false. */
    val requiredPermissions = arrayOf(Manifest.permission.CAMERA)

    @JvmStatic
    fun hasAllRequiredPermissions(context: Context): Boolean =
        requiredPermissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}
