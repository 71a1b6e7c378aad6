/*
 * Shows a terminal's name and address in a full-width bottom sheet with a directions button.
 * onCreate inflates and fills the view and sets it as content, and only then styles the sheet.
 * That order matters because setUpDialog works on the view's parent, which exists only after
 * setContentView. A tap on the button hands the terminal to the Listeners callback and closes the
 * sheet.
 */
package com.sollalix.bottomsheet

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sollalix.rest.dto.Terminal
import com.sollalix.sadad.R
import java.lang.ref.WeakReference

class KioskMapMarkerBottomSheet(
    context: Context,
    private val terminal: Terminal, private val listeners: Listeners
) : BottomSheetDialog(context) {
    private lateinit var buttonDirections: Button
    private lateinit var textViewTitle: TextView

    private var mBottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Held weakly; if the context has been collected, the background and margin steps in
     * setUpDialog are skipped.
     */
    private val weakReferenceContext: WeakReference<Context> = WeakReference(context)

    private fun handleDirectionClick(view: View) {
        listeners.onDirectionClick(terminal)
        // Dismissed after the callback, so the listener runs while the sheet is still showing.
        dismiss()
    }

    private fun setUpDialog(dialogView: View) {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        weakReferenceContext.get()?.let {
            (dialogView.parent as View).setBackgroundColor(
                ContextCompat.getColor(
                    it,
                    android.R.color.transparent
                )
            )
        }
        setCancelable(true)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        // The parent is the sheet container whose CoordinatorLayout params carry the behaviour;
        // BottomSheetBehavior.from throws if they do not.
        mBottomSheetBehavior = BottomSheetBehavior.from(dialogView.parent as View)
        mBottomSheetBehavior?.isHideable = true
        // Opens fully expanded; being hideable and cancelable, it can be swiped down or dismissed
        // with back.
        mBottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        (dialogView.parent as View).setBackgroundColor(Color.TRANSPARENT)
        weakReferenceContext.get()?.resources?.let { resources ->
            (dialogView.parent as View).layoutParams = (dialogView.parent as View)
                .layoutParams.let { layoutParam ->
                    (layoutParam as CoordinatorLayout.LayoutParams).apply {

                        // Insets the sheet by margin_15 on left, right and bottom, leaving no top
                        // margin.
                        this.setMargins(
                            resources.getDimensionPixelSize(R.dimen.margin_15), 0,
                            resources.getDimensionPixelSize(R.dimen.margin_15), resources.getDimensionPixelSize(R.dimen.margin_15)
                        )
                    }
                }
        }
    }

    @SuppressLint("DefaultLocale")
    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )

        val dialogView = View.inflate(
            weakReferenceContext.get(),
            R.layout.kiosk_map_marker_detail,
            null
        )
        // The non-null assertions throw at creation if the layout lacks these ids.
        buttonDirections = dialogView.findViewById<Button>(R.id.buttonDirections)!!
        textViewTitle = dialogView.findViewById<TextView>(R.id.markerName)!!
        // Example: name A and address B show as "A (B)".
        textViewTitle.text = "${terminal.name} (${terminal.address})"
        setContentView(dialogView)
        setUpDialog(dialogView)
        buttonDirections.setOnClickListener {
            handleDirectionClick(it)
        }
    }

    interface Listeners {
        fun onDirectionClick(terminal: Terminal)
    }
}
