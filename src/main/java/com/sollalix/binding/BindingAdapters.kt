/*
 * Supplies data-binding adapters that layouts reach through custom XML attributes to set
 * visibility, images, text, margins and input types on views. Most adapters act alone, but the
 * input-field error path chains them. The "inputFieldErrorVisibility" adapter first writes a
 * default message through setErrorMessage. It then takes visibility either from the amount check,
 * which may also replace or clear that message, or from the digit-length check. Images load
 * through Glide with placeholder and cache options rebuilt on each call.
 */
package com.sollalix.binding

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.sollalix.dynamicpaymentpage.dto.InputField
import com.sollalix.sadad.R
import com.sollalix.util.NumberFormatUtil

object BindingAdapters {
    /**
     * This function is used to encapsulate the logic of setting up the error message visibility for
     * inputField with key "amount" .
     * It provides corresponding error message depending upon the type of error
     * */
    private fun getErrorMessageVisibilityForAmount(
        inputField: InputField,
        inputFieldVal: String?,
        likeFeedErrors: TextView,
        context: Context?
    ): Int {
        // Stays VISIBLE for null or empty input and for a null context, so the text written by
        // setErrorMessage remains on screen.
        var visibility = View.VISIBLE
        if (!inputFieldVal.isNullOrEmpty()) {
            var amount: String = inputFieldVal
            // prepend 0 when the amount starts with a .(dot)
            if (amount.startsWith(".")) amount = "0$amount"
            val amountValue = amount.toDoubleOrNull()
            context?.let {
                when {
                    amountValue == null -> Unit
                    // With serviceMin 10 and serviceMax 500, "5" shows the minimum warning, "600"
                    // the maximum warning, and "100" hides the view and clears its text;
                    // unparsable text keeps the earlier message shown.
                    amountValue < inputField.serviceMin -> likeFeedErrors.text =
                        showMinAmount(it, inputField)
                    amountValue > inputField.serviceMax -> likeFeedErrors.text =
                        showMaxAmount(it, inputField)
                    else -> {
                        visibility = View.GONE
                        likeFeedErrors.text = ""
                    }
                }
            }
        }
        return visibility
    }

    private fun getErrorMessageVisibilityForDigits(inputField: InputField, inputFieldVal: String?): Int {
        var visibility = View.VISIBLE
        // A range is built only when both min and max are set; otherwise the error always stays
        // visible.
        val digitsRange = inputField.min?.let { minVal ->
            inputField.max?.let { maxVal ->
                IntRange(
                    minVal,
                    maxVal
                )
            }
        }
        val length = inputFieldVal?.length
        // IntRange is inclusive: with min 10 and max 12, lengths 10 to 12 hide the error, while
        // length 9 or a null value keeps it.
        if (digitsRange != null && length != null && digitsRange.contains(length)) {
            visibility = View.GONE
        }
        return visibility
    }

    /**
     * This function is used to encapsulate the logic of setting up the error message for Input Field.
     * */
    private fun setErrorMessage(likeFeedErrors: TextView, inputField: InputField, context: Context?) {
        context?.let {
            likeFeedErrors.text = if (inputField.key == "amount") {
                showMinAmount(it, inputField)
            } else {
                // Equal bounds format as a single count such as "10"; otherwise they format as a
                // range such as "10-12".
                if (inputField.min == inputField.max) {
                    java.lang.String.format(
                        context.getString(R.string.enter_digits),
                        inputField.min.toString()
                    )
                } else {
                    java.lang.String.format(
                        context.getString(R.string.enter_digits),
                        "${inputField.min}-${inputField.max}"
                    )
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("customVisibility")
    fun setVisibility(view: View, check: Boolean) {
        // True gives INVISIBLE, which keeps the view's layout space, not GONE.
        if (check) view.visibility = View.INVISIBLE else view.visibility = View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("visibleGone")
    fun showHide(view: View, show: Boolean) {
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * With requireAll = false the adapter runs when any subset of these attributes is bound.
     * Attributes left out arrive as null or false. They map to the parameters by position, so the
     * layouts' "drawable" carries the placeholder resource id and "placeHolderId" the drawable.
     */
    @JvmStatic
    @BindingAdapter("urlImage", "drawable", "placeHolderId", "cacheImage", requireAll = false)
    fun setImage(
        view: ImageView?,
        url: String? = null,
        @DrawableRes placeHolderId: Int? = null,
        drawable: Drawable? = null,
        cacheImage: Boolean = false
    ) {
        var optionV = RequestOptions()
            .fitCenter()

        // Without a drawable, both the placeholder and the error image fall back to
        // R.drawable.stc_pay.
        optionV = if (drawable == null) {
            optionV
                .placeholder(R.drawable.stc_pay)
                .error(R.drawable.stc_pay)
        } else {
            optionV
                .placeholder(drawable)
                .error(drawable)
        }

        // With cacheImage false, Glide skips both memory and disk cache, so each bind fetches the
        // URL again.
        optionV = if (cacheImage) {
            optionV.skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL)
        } else {
            optionV.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
        }

        // A null or empty URL never reaches Glide; the resource id is shown if given, otherwise
        // the image is left as it is.
        if (url.isNullOrEmpty()) {
            if (placeHolderId != null) {
                view?.setImageResource(placeHolderId)
            }
        } else {
            view?.context?.let {
                Glide.with(it).load(url).apply(optionV).into(view!!)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("htmlLinkText")
    fun setHtmlText(view: TextView, htmlText: String) {
        // The string is not parsed as HTML; Linkify wraps its web URLs in clickable spans and
        // LinkMovementMethod makes them respond to taps.
        view.text = htmlText
        Linkify.addLinks(
            view,
            Linkify.WEB_URLS
        )
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    @JvmStatic
    @BindingAdapter("htmlText")
    fun setHtmlTextOnly(view: TextView, htmlText: String) {
        // The flags overload exists only from API 24; older versions use the single-argument form.
        view.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(htmlText)
        }
    }

    @JvmStatic
    @BindingAdapter("layoutMarginTop")
    fun setTopMargin(view: View, top: Float) {
        // Throws ClassCastException unless the parent supplies margin layout params.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        // Truncates, e.g. 15.7 becomes 15 pixels.
        layoutParams.topMargin = top.toInt()
        view.layoutParams = layoutParams
    }

    @JvmStatic
    @BindingAdapter("customInputType")
    fun setInputType(text: EditText, inputType: String?) {
        // Null or unknown values fall back to a number keyboard.
        text.inputType = when (inputType) {
            "Numeric" -> InputType.TYPE_CLASS_NUMBER
            "NumberDecimal" -> {
                text.keyListener = DigitsKeyListener.getInstance(true, true)

                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }
            "Alphabetic", "Alphanumeric" -> InputType.TYPE_CLASS_TEXT
            else -> InputType.TYPE_CLASS_NUMBER
        }
    }

    /**
     * All three attributes must be bound for this adapter to run.
     */
    @JvmStatic
    @BindingAdapter("inputFieldErrorVisibility", "inputField", "context")
    fun setVisibility(
        errorsInLikeFeedScreens: TextView,
        inputFieldVal: String?,
        inputField: InputField,
        context: Context?
    ) {
        // Runs first so it sets the default text, which the amount check may then replace with the
        // maximum warning or clear when the value is in range.
        setErrorMessage(errorsInLikeFeedScreens, inputField, context)
        errorsInLikeFeedScreens.visibility =
            if (inputField.key == "amount") {
                getErrorMessageVisibilityForAmount(inputField, inputFieldVal, errorsInLikeFeedScreens, context)
            } else {
                getErrorMessageVisibilityForDigits(inputField, inputFieldVal)
            }
    }

    /**
     * Fills the warning resource with serviceMax formatted by NumberFormatUtil; showMinAmount does
     * the same with serviceMin.
     */
    private fun showMaxAmount(context: Context, inputField: InputField) = String.format(
        context.getString(
            R.string.max_amount_warning
        ),
        NumberFormatUtil.getFormattedPrice(inputField.serviceMax)
    )

    private fun showMinAmount(context: Context, inputField: InputField) = String.format(
        context.getString(
            R.string.min_amount_warning
        ),
        NumberFormatUtil.getFormattedPrice(inputField.serviceMin)
    )
}
