package com.sollalix.bahrainbus.ui.fragment

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Makes the plain alert dialogs of the older app's screens: an empty dialog that the caller gives
 * its title, message and buttons, cancelable by Back or an outside tap only when asked.
 */
object AlertDialogFactory {

    @JvmStatic
    fun create(context: Context, cancelable: Boolean): AlertDialog =
        AlertDialog.Builder(context).create().apply { setCancelable(cancelable) }
}
