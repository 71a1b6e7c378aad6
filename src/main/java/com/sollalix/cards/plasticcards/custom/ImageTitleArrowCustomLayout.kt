/*
 * A row with an icon, a title, an optional subtitle and either an arrow or a switch, configured
 * first from XML attributes and afterwards through public setters. The init block inflates the
 * data-binding layout without attaching it and adds its root as this view's child. setupViews then
 * reads each styleable attribute and pushes it into the binding or its views before recycling the
 * TypedArray. Callers wire taps with onItemClickListener for the whole row and
 * onSwitchClickListener for the switch, and drive the switch with setSwitchChecked or
 * changeToggleCheck.
 */
package com.sollalix.cards.plasticcards.custom

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.ImageTitleArrowRowBinding

class ImageTitleArrowCustomLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Nullable though init always assigns it, so every access goes through ?. and would do nothing
     * if it were null.
     */
    private var binding: ImageTitleArrowRowBinding? = null

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is false, so the binding's root comes back unattached and is added
        // explicitly by addView below.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.image_title_arrow_row,
            this,
            false
        )
        this.addView(binding?.root)
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ImageTitleArrowCustomLayout,
        )
        setupViews(typedArray)
    }

    private fun setIconDrawable(
        icon: Drawable?
    ) {
        binding?.ivServiceIcon?.setImageDrawable(icon)
    }

    private fun setIconVisibility(
        visible: Boolean
    ) {
        binding?.imageVisible = visible
    }

    fun setTitle(
        serviceTitle: String?
    ) {
        binding?.title = serviceTitle
    }

    private fun setSubTitle(
        subTitle: String?
    ) {
        binding?.subtitle = subTitle
    }

    private fun setTitleBold(isTitleBold: Boolean) {
        if (isTitleBold) {
            // Only true changes the typeface; false leaves whatever the layout set, so a later
            // call with false does not undo bold.
            val typeface = ResourcesCompat.getFont(context, R.font.stc_font_family)
            binding?.tvServiceTitle?.typeface = Typeface.create(
                typeface,
                Typeface.BOLD
            )
        }
    }

    private fun setTitleColor(
        color: Int
    ) {
        binding?.tvServiceTitle?.setTextColor(color)
    }

    private fun setupViews(typedArray: TypedArray) {
        // Defaults when an attribute is absent: title color textColorPrimary, icon tint white,
        // icon shown, title not bold, arrow shown instead of the switch.
        setTitleColor(
            color = typedArray.getColor(
                R.styleable.ImageTitleArrowCustomLayout_title_color,
                ContextCompat.getColor(context, R.color.textColorPrimary)
            )
        )
        // This call resolves to the private Drawable? overload, which sets the image directly; the
        // public Int? overload instead goes through the binding's drawable variable.
        setIconDrawable(
            icon = typedArray.getDrawable(
                0
            )
        )
        setIconVisibility(
            visible = typedArray.getBoolean(
                R.styleable.ImageTitleArrowCustomLayout_image_visible,
                true
            )
        )
        setTitle(
            serviceTitle = typedArray.getString(
                R.styleable.ImageTitleArrowCustomLayout_title
            )
        )
        setTitleBold(
            isTitleBold = typedArray.getBoolean(
                R.styleable.ImageTitleArrowCustomLayout_title_bold,
                false
            )
        )
        setSubTitle(
            subTitle = typedArray.getString(
                R.styleable.ImageTitleArrowCustomLayout_subtitle
            )
        )
        setDrawableTint(
            color = typedArray.getColor(R.styleable.ImageTitleArrowCustomLayout_drawable_tint, ContextCompat.getColor(context, R.color.white))
        )
        setToggle(
            isToggle = typedArray.getBoolean(
                R.styleable.ImageTitleArrowCustomLayout_is_toggle,
                false
            )
        )
        typedArray.recycle()
    }

    /**
     * Takes a resource id or null and only sets the binding variable, leaving the layout's binding
     * expression to apply it.
     */
    fun setIconDrawable(icon: Int?) {
        binding?.drawable = icon
    }

    fun setDrawableTint(@ColorInt color: Int) {
        // The single-color setColorFilter tints the icon with SRC_ATOP, so the drawable's shape
        // keeps its alpha but takes this color.
        binding?.ivServiceIcon?.setColorFilter(color)
    }

    fun setToggle(isToggle: Boolean) {
        // Exactly one of switch and arrow is visible: true shows the switch and hides the arrow,
        // false does the reverse.
        if (isToggle) {
            binding?.toggle?.visibility = View.VISIBLE
            binding?.ivArrow?.visibility = View.GONE
        } else {
            binding?.toggle?.visibility = View.GONE
            binding?.ivArrow?.visibility = View.VISIBLE
        }
    }

    fun onItemClickListener(listener: OnClickListener) {
        // The listener goes on the binding's root, this layout's added child, not on this view
        // itself.
        binding?.root?.setOnClickListener(listener)
    }

    fun onSwitchClickListener(listener: OnClickListener) {
        binding?.let {
            it.toggle?.setOnClickListener(listener)
        }
    }

    fun changeToggleCheck() {
        binding?.let {
            // Inverts the switch state; onSwitchClickListener registers a click listener, which a
            // change made in code like this does not call.
            it.toggle?.isChecked = it.toggle?.isChecked?.not() ?: false
        }
    }

    fun setSwitchChecked(isChecked: Boolean) {
        // Sets the state directly; like changeToggleCheck, this does not call the listener
        // registered through onSwitchClickListener.
        binding?.toggle?.isChecked = isChecked
    }
}
