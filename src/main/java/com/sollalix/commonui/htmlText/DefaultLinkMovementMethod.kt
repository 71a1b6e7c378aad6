/*
 * Lets a listener handle taps on links in a TextView. When the finger lifts, the touch point is
 * turned into a character offset in the text layout, and the first URLSpan at that offset is
 * passed to the listener. If the listener returns true, the event is consumed; otherwise, and for
 * every other touch, the usual LinkMovementMethod handling runs.
 */
package com.sollalix.commonui.htmlText

import android.text.Layout
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

class DefaultLinkMovementMethod constructor(private val mOnLinkClickedListener: OnLinkClickedListener) :
    LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            var x = event.x.toInt()
            var y = event.y.toInt()

            // Taking away the padding and adding the scroll puts the point in the layout's
            // coordinates; for example, a tap at x=50 with 10 left padding and scrollX 0 becomes
            // 40.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout: Layout = widget.layout
            val line: Int = layout.getLineForVertical(y)
            val off: Int = layout.getOffsetForHorizontal(line, x.toFloat())

            // Spans are looked up at that one offset, so only a link covering the tapped character
            // counts, and if several overlap, only the first one returned is reported.
            val links: Array<URLSpan> = buffer.getSpans(off, off, URLSpan::class.java)
            if (links.isNotEmpty()) {
                val url: String = links[0].url
                val shouldOverrideUrlLoading: Boolean =
                    mOnLinkClickedListener.onLinkClicked(url)
                if (shouldOverrideUrlLoading) {
                    // Override Url Loading
                    return true
                } else {
                    // Do default
                    return super.onTouchEvent(widget, buffer, event)
                }
            }
        }

        return super.onTouchEvent(widget, buffer, event)
    }

    interface OnLinkClickedListener {
        /**
         * Return true to consume the tap, or false to let the standard link handling run.
         */
        fun onLinkClicked(url: String): Boolean
    }
}
