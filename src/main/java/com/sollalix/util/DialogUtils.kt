/*
 * Shows modal alert dialogs for general, error, connectivity, maintenance and session-expiry
 * messages. Every helper does nothing when the activity is finishing. Otherwise it builds a
 * non-cancelable AlertDialog with a single positive OK button, so that button is the only way out.
 * The helpers differ in title, message and what the button does: dismiss only, finish the
 * activity, or go to login. The JvmName makes Java callers use the class DialogUtilsKt.
 */
@file:JvmName("DialogUtilsKt")

package com.sollalix.util

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.sollalix.repository.isInternetAvailable
import com.sollalix.sadad.R
import com.sollalix.ui.AbstractActivity

fun showCustomTitleMessageDialog(activity: Activity, title: String?, message: String?) {
    if (!activity.isFinishing) {
        val alertDialog = AlertDialog.Builder(activity).create()
        alertDialog.setTitle(title)
        alertDialog.setCancelable(false)
        alertDialog.setMessage(message)
        alertDialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            activity.getString(R.string.ok)
        ) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
        alertDialog.show()
    }
}

fun showErrorMessageDialog(activity: Activity, message: String?) {
    if (!activity.isFinishing) {
        val alertDialog = AlertDialog.Builder(activity).create()
        alertDialog.setCancelable(false)
        alertDialog.setTitle(activity.getString(R.string.error))
        alertDialog.setMessage(message)
        alertDialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            activity.getString(R.string.ok)
        ) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
        alertDialog.show()
    }
}

fun showInternetDialog(activity: Activity, message: String?, finishAfterDismiss: Boolean = true) {
    if (!activity.isFinishing) {
        try {
            val alertDialog = AlertDialog.Builder(activity).create()
            alertDialog.setCancelable(false)
            alertDialog.setTitle(activity.getString(R.string.connection_error_dialog))
            // A null or empty message shows only the standard text. Otherwise the detail goes on
            // its own line in parentheses, so "timeout" gives the standard text, a newline, then
            // "(timeout)".
            if (message == null || message.isEmpty()) {
                alertDialog.setMessage(activity.getString(R.string.interenet_access_unavailable_message))
            } else {
                alertDialog.setMessage("${activity.getString(R.string.interenet_access_unavailable_message)}\n($message)")
            }
            alertDialog.setButton(
                AlertDialog.BUTTON_POSITIVE,
                activity.getString(R.string.ok)
            ) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                // Connectivity is checked again when the button is tapped. The activity finishes
                // only if finishAfterDismiss is true (the default) and isInternetAvailable still
                // reports no connection, so a restored connection keeps the user on the screen.
                if (finishAfterDismiss && !isInternetAvailable(activity)) {
                    activity.finish()
                }
            }
            alertDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

fun showMaintenanceErrorDialog(activity: Activity) {
    if (!activity.isFinishing) {
        val alertDialog = AlertDialog.Builder(activity).create()
        alertDialog.setCancelable(false)
        alertDialog.setTitle(activity.getString(R.string.maintenance_error_dialog))
        alertDialog.setMessage(activity.getString(R.string.service_unavailable))
        alertDialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            activity.getString(R.string.ok)
        ) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
            // Unlike the connectivity dialog, this one always finishes the activity after
            // dismissing.
            activity.finish()
        }
        alertDialog.show()
    }
}

fun showSessionExpiredErrorDialog(activity: Activity) {
    if (!activity.isFinishing) {
        val alertDialog = AlertDialog.Builder(activity).create()
        alertDialog.setTitle(activity.getString(R.string.error))
        alertDialog.setCancelable(false)
        alertDialog.setMessage(activity.getString(R.string.session_expired_message))
        alertDialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            activity.getString(R.string.ok)
        ) { _: DialogInterface?, _: Int -> AbstractActivity.goToLogin(activity) }
        alertDialog.show()
    }
}
