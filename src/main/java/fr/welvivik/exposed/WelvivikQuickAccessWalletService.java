/*
 * Declares a subclass of QuickAccessWalletServiceBase that adds no members and is not final. It is
 * usable only on API level R and later.
 */
package fr.welvivik.exposed;

import android.os.Build;

import androidx.annotation.RequiresApi;

import internal.quickaccess.QuickAccessWalletServiceBase;

@RequiresApi(api = Build.VERSION_CODES.R)
public class WelvivikQuickAccessWalletService extends QuickAccessWalletServiceBase {
}
