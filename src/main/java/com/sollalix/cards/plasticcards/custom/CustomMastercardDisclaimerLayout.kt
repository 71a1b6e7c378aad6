/*
 * Builds a disclaimer block from a fixed layout and configures it from XML attributes when it is
 * constructed. The init block inflates the layout into this view and looks up the four child
 * views. It then reads the styleable attributes and applies them in setupViews, which recycles the
 * TypedArray at the end. Every setter is private, so the logos, the disclaimer text and their
 * visibility are set once, from attributes, in the shown code.
 */
package com.sollalix.cards.plasticcards.custom

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sollalix.sadad.R
import com.sollalix.util.visible

class CustomMastercardDisclaimerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var mastercardLogo: ImageView
    private lateinit var infiniosLogo: ImageView
    private lateinit var disclaimerText: TextView
    private lateinit var tvPoweredBy: TextView

    init {
        // Inflation must come before initViews, since the lookups search the children added here.
        inflate(context, R.layout.infinios_logos_and_disclaimer_layout, this)
        initViews()
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CustomMastercardDisclaimerLayout,
        )
        setupViews(typedArray)
    }

    private fun initViews() {
        // The !! makes a layout missing any of these ids fail here, at construction, with a
        // NullPointerException.
        mastercardLogo = findViewById<ImageView>(R.id.ivMastercard)!!
        infiniosLogo = findViewById<ImageView>(R.id.ivInfinios)!!
        disclaimerText = findViewById<TextView>(R.id.tvDisclaimer)!!
        tvPoweredBy = findViewById<TextView>(R.id.tvPoweredBy)!!
    }

    private fun setMastercardLogoVisibility(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden logo takes no layout space.
        mastercardLogo.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setInfiniosLogoVisibility(
        isVisible: Boolean
    ) {
        infiniosLogo.visible(isVisible)
        // The powered-by label shares the Infinios logo's flag, so the two always appear or hide
        // together.
        tvPoweredBy.visible(isVisible)
    }

    private fun setDisclaimerText(
        text: String?
    ) {
        disclaimerText.text = text
    }

    private fun setDisclaimerTextVisibility(isVisible: Boolean) {
        disclaimerText.visible(isVisible)
    }

    private fun setupViews(typedArray: TypedArray) {
        // Each visibility flag defaults to true, so a tag with no attributes shows both logos and
        // the disclaimer; the disclaimer text stays null when unset.
        setMastercardLogoVisibility(
            isVisible = typedArray.getBoolean(
                R.styleable.CustomMastercardDisclaimerLayout_show_mastercard_logo,
                true
            )
        )
        setDisclaimerText(
            text = typedArray.getString(
                R.styleable.CustomMastercardDisclaimerLayout_mastercard_infinios_disclaimer
            )
        )
        setInfiniosLogoVisibility(
            isVisible = typedArray.getBoolean(
                R.styleable.CustomMastercardDisclaimerLayout_mastercard_infinios_logos_visibility,
                true
            )
        )
        setDisclaimerTextVisibility(
            typedArray.getBoolean(
                R.styleable.CustomMastercardDisclaimerLayout_mastercard_infinios_disclaimer_visibility,
                true
            )
        )
        // Recycled after the last read; the TypedArray must not be touched after this.
        typedArray.recycle()
    }

}
