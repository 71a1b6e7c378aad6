/*
 * Checks runtime permissions. Devices below API 23 count as granted, and the result is true only
 * when every checked permission is granted.
 */
package com.sollalix.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

public class PermissionUtils {

    @TargetApi(Build.VERSION_CODES.M)
    public static boolean hasSelfPermission(Activity activity, String[] permission) {
        // Below API 23 permissions are granted at install, so no runtime check is needed.
        if (!isMNCBuildVersion()) {
            return true;
        }

        boolean hasAllPermissions = true;
        for (String per : permission) {
            // A null activity skips every check and so returns true, and an empty array also
            // returns true.
            if (activity != null && activity.checkSelfPermission(per) != PackageManager.PERMISSION_GRANTED) {
                hasAllPermissions = false;
                break;
            }
        }
        return hasAllPermissions;
    }

    public static boolean isMNCBuildVersion() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean verifyAllPermissions(int[] grantResults) {
        boolean hasAllPermissions = true;
        // Stops at the first result that is not granted; an empty array counts as all granted.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                hasAllPermissions = false;
                break;
            }
        }
        return hasAllPermissions;
    }
}
