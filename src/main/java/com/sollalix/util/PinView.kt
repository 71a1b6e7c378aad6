/*
 * Draws its own row of outlined boxes instead of the EditText's text, with a bullet in each box up
 * to the typed length. itemCount sets both the input length limit and how many boxes are laid out,
 * so the two always agree.
 */
package com.sollalix.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.sollalix.sadad.R

/**
 * A PIN or OTP field of itemCount boxes (the layout's app:itemCount, 4 unless given), one digit per
 * box. The typed text is the field's text, so text watchers and two-way binding work as on any
 * EditText.
 */
class PinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
    }
    private val digitPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    var itemCount: Int = DEFAULT_ITEM_COUNT
        set(value) {
            field = value
            // Replaces any filters already on the field and caps the text at value characters;
            // with 6, a seventh digit is dropped.
            filters = arrayOf(InputFilter.LengthFilter(value))
            invalidate()
        }

    init {
        isCursorVisible = false
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        background = null
        val a = context.obtainStyledAttributes(attrs, R.styleable.PinView)
        itemCount = a.getInt(R.styleable.PinView_itemCount, DEFAULT_ITEM_COUNT)
        a.recycle()
    }

    /**
     * super.onDraw is not called, so the EditText's own text, hint and cursor never show; only the
     * boxes and bullets do.
     */
    override fun onDraw(canvas: Canvas) {
        val gap = 8 * resources.displayMetrics.density
        // Each box gets an equal share of what padding and gaps leave: a 400 px view with no
        // padding, at density 2 with 4 items, gives (400 - 3 * 16) / 4 = 88 px.
        val box = (width - paddingLeft - paddingRight - gap * (itemCount - 1)) / itemCount
        val top = paddingTop.toFloat()
        val bottom = (height - paddingBottom).toFloat()
        boxPaint.color = currentTextColor
        digitPaint.color = currentTextColor
        digitPaint.textSize = textSize
        val typed = text?.length ?: 0
        for (i in 0 until itemCount) {
            val left = paddingLeft + i * (box + gap)
            canvas.drawRect(left, top, left + box, bottom, boxPaint)
            if (i < typed) {
                // Shifts the box middle by half of descent plus ascent, so the bullet's glyph is
                // centred rather than its baseline.
                val centerY = (top + bottom) / 2 - (digitPaint.descent() + digitPaint.ascent()) / 2
                canvas.drawText(MASK, left + box / 2, centerY, digitPaint)
            }
        }
    }

    private companion object {
        const val DEFAULT_ITEM_COUNT = 4
        const val MASK = "\u2022"
    }
}
