/*
 * Shows and hides a non-cancelable loading dialog with a message for one activity. The activity is
 * held through a WeakReference, so this helper does not keep it alive. The dialog is built once in
 * init, and showHideProgress runs every change on the UI thread, catching IllegalArgumentException
 * and BadTokenException. onStop clears the started flag and hides the dialog.
 */
package com.sollalix.util

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.sollalix.sadad.R
import java.lang.ref.WeakReference

class ProgressHelper(activity: Activity) {
    private var started = false

    private val weakReferenceActivity: WeakReference<Activity>
    private var progress: Dialog? = null
    private var progressMessage: TextView? = null

    init {
        this.weakReferenceActivity = WeakReference(activity)
        val activity1 = weakReferenceActivity.get()
        if (activity1 != null) {
            progress = Dialog(activity1)
            progress!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            progress!!.setContentView(R.layout.loading_dialog)
            // The back key cannot dismiss it; only a hide call or onStop does.
            progress!!.setCancelable(false)
            // The transparent window leaves only the layout's own views visible.
            progress!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressMessage = progress!!.findViewById(R.id.tv_loader_message)
        }
    }

    fun onStart() {
        started = true
    }

    fun onStop() {
        started = false
        showHideProgress(false)
    }

    /**
     * resId is resolved only when showing; a hide call never reads it.
     */
    fun showHideProgress(show: Boolean, resId: Int) {
        val activity = weakReferenceActivity.get()
        // A dialog shown on a finishing activity can throw BadTokenException, so a show call is
        // skipped then.
        if (activity == null || (show && activity.isFinishing)) {
            return
        }
        val activity1 = weakReferenceActivity.get()

        // Dialog calls must run on the UI thread, so this may be called from any thread.
        activity1?.runOnUiThread(Runnable {
            try {
                if (show) {
                    progressMessage?.visibility = View.VISIBLE
                    progressMessage?.text = weakReferenceActivity.get()?.getString(resId)
                    progress?.show()
                } else {
                    // Dismisses only a dialog that is showing, so repeated hides do nothing.
                    if (progress?.isShowing == true && !show) progress?.dismiss()
                }
            } catch (argumentException: IllegalArgumentException) {
                argumentException.printStackTrace()
            } catch (exception: WindowManager.BadTokenException) {
                exception.printStackTrace()
            }
        })
    }

    fun showHideProgress(show: Boolean) {
        if (show) {
            showHideProgress(true, R.string.loading)
        } else {
            // Passes 0 because the hide branch never resolves the resource.
            showHideProgress(false, 0)
        }
    }
}
