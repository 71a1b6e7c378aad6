/*
 * Watches a RecyclerView's touch stream through a GestureDetector without consuming it, and turns
 * taps and horizontal flings into row actions. openHolder, the row currently slid open, is the
 * only state the gestures share; open and close keep it to at most one row. Subclasses supply what
 * a row tap and a tap on the uncovered action do.
 */
package com.sollalix.util

import android.content.Context
import android.graphics.Rect
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Row taps and swipes of a RecyclerView. A fling to the start on a SwipeHolder row slides its
 * front away and uncovers its hidden action; a tap on that action calls onItemHiddenClick, a tap
 * elsewhere closes the open row or, with none open, calls onItemClick.
 */
abstract class SwipeOnItemTouchAdapter(
    context: Context,
    private val recyclerView: RecyclerView,
    @Suppress("unused") private val layoutManager: LinearLayoutManager,
) : RecyclerView.OnItemTouchListener {

    private var openHolder: SwipeHolder? = null

    abstract fun onItemClick(position: Int)

    abstract fun onItemHiddenClick(viewHolder: SwipeHolder?, position: Int)

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val child = recyclerView.findChildViewUnder(e.x, e.y) ?: return false
            val holder = recyclerView.getChildViewHolder(child)
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return false
            val open = openHolder
            // child is the row's root view, so this identity check holds only when the tap lands
            // on the open SwipeHolder itself. The local open keeps that row for the callback after
            // close clears openHolder.
            if (open != null && open === child && hits(open.hiddenView, e)) {
                close()
                onItemHiddenClick(open, position)
            } else if (open != null) {
                close()
            } else {
                onItemClick(position)
            }
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val start = e1 ?: return false
            // Only mostly horizontal flings count, which leaves vertical ones to the list's
            // scrolling.
            if (abs(velocityX) <= abs(velocityY)) return false
            val child = recyclerView.findChildViewUnder(start.x, start.y) ?: return false
            val holder = child as? SwipeHolder ?: return false
            val rtl = recyclerView.layoutDirection == android.view.View.LAYOUT_DIRECTION_RTL
            // In RTL the start is the right edge. In LTR a velocityX of -1200 opens the row, and
            // +1200 closes it if it is the open one.
            val towardsStart = if (rtl) velocityX > 0 else velocityX < 0
            if (towardsStart) open(holder, rtl) else if (openHolder === holder) close()
            return true
        }
    })

    private fun hits(view: android.view.View, e: MotionEvent): Boolean {
        val rect = Rect()
        if (!view.getGlobalVisibleRect(rect)) return false
        val location = IntArray(2)
        recyclerView.getLocationInWindow(location)
        // Event coordinates are relative to the list. Adding the list's window offset (list at y
        // 200, tap at y 50 gives 250) lets them be compared with the hidden view's on-screen rect.
        return rect.contains((e.x + location[0]).toInt(), (e.y + location[1]).toInt())
    }

    private fun open(holder: SwipeHolder, rtl: Boolean) {
        if (openHolder !== holder) close()
        val distance = holder.hiddenView.width.toFloat()
        holder.swipeView.animate().translationX(if (rtl) distance else -distance).start()
        openHolder = holder
    }

    private fun close() {
        openHolder?.swipeView?.animate()?.translationX(0f)?.start()
        openHolder = null
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(e)
        // Returning false never intercepts, so scrolling and the rows' own clicks still receive
        // every event.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
