/*
 * Builds a compound input widget from a layout holding a Material text field, a warning label and
 * a button, then configures those children from XML styled attributes. The init block inflates the
 * layout, looks up the children, reads the styled attributes, applies each one through a private
 * setter and recycles the array. When a field is not a dummy field, a text watcher validates each
 * change, shows or hides the warning label, and posts the result to isValidInput, which is also
 * exposed read-only. Public setters let callers change the text, hint, warning and button click
 * handler after construction.
 */
package com.sollalix.ui.component

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sollalix.sadad.R
import com.sollalix.util.ValidationUtils

class CustomEditTextKotlin @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mContext: Context = context
    /**
     * Declared public and mutable, so outside code can post values too. In this file only the
     * validation watcher writes it, and it holds no value until the first text change in a
     * non-dummy field.
     */
    val isValidInput = MutableLiveData<Boolean>()
    private var customEditTextInput: TextInputEditText? = null
    private var customTextInputLayout: TextInputLayout? = null
    private var selectButton: Button? = null
    private var warningText: TextView? = null
    private var initialText: String? = null

    /**
     * Inflation must come before initViews so that findViewById can find the children. setupViews
     * must run after initViews because every setter it calls works through those child references.
     */
    init {
        inflate(mContext, R.layout.custom_edit_text, this)
        initViews()
        // setupViews recycles this TypedArray once it has read all the attributes.
        val attributeSet = context.obtainStyledAttributes(attrs, R.styleable.CustomEditTextKotlin)
        setupViews(attributeSet)
    }

    private fun initViews() {
        warningText = findViewById(R.id.tvCustomEditTextWarning)
        selectButton = findViewById(R.id.btnCustomEditText)
        customEditTextInput = findViewById(R.id.etCustomEditText)
        customTextInputLayout = findViewById(R.id.tilCustomEditText)
    }

    private fun setButtonVisibility(visibility: Boolean) {
        if (visibility)
            selectButton?.visibility = VISIBLE
        else
            selectButton?.visibility = GONE
    }

    private fun setEditTextEnabled(enabled: Boolean) {
        customEditTextInput?.isEnabled = enabled
    }

    private fun setExtraInfoVisibility(visibility: Boolean) {
        if (visibility)
            customTextInputLayout?.suffixText = mContext.getString(R.string.default_currency)
        else customTextInputLayout?.suffixText = ""
    }

    private fun setInputType(inputTypeString: String?) {
        // A null or unrecognised string leaves the field as plain text.
        var inputType = InputType.TYPE_CLASS_TEXT
        inputTypeString?.let {
            when (it) {
                "Alphabetic" -> inputType = InputType.TYPE_CLASS_TEXT
                "Numeric" -> {
                    inputType = InputType.TYPE_CLASS_NUMBER
                }
                "Phone" -> {
                    inputType = InputType.TYPE_CLASS_PHONE
                }
                "Multiline" -> {
                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                }
                "Email" -> inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                "Alphanumeric" -> inputType = InputType.TYPE_CLASS_TEXT
                "NumberDecimal" -> inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }
        }
        customEditTextInput?.inputType = inputType
    }

    private fun setMaxLength(maxLength: Int) {
        // Assigning a one-element array replaces any filters already on the field, not just the
        // length limit.
        val fArray = arrayOfNulls<InputFilter>(1)
        fArray[0] = InputFilter.LengthFilter(maxLength)
        customEditTextInput?.filters = fArray
    }

    /**
     * setLines fixes the height at exactly this many rows. For example, 3 gives a three-row,
     * top-aligned multiline field, while 1 gives one centred row that keeps the type set by
     * setInputType.
     */
    private fun setMaxLines(maxlines: Int) {
        customEditTextInput?.maxLines = maxlines
        customEditTextInput?.setLines(maxlines)
        if (maxlines > 1) {
            setInputType("Multiline")
            customEditTextInput?.gravity = Gravity.TOP
        } else {
            customEditTextInput?.gravity = Gravity.CENTER_VERTICAL
        }
    }

    private fun setValidation(isEmailField: Boolean, isOptionalField: Boolean, isDummyField: Boolean) {
        // A dummy field gets no watcher, so isValidInput is never set for it.
        if (!isDummyField) {
            customEditTextInput?.addTextChangedListener(object : CustomTextWatcher() {
                override fun afterTextChanged(editable: Editable?) {
                    if (editable != null) {
                        // For a field that is neither email nor optional, "ab" (length 2) shows
                        // the warning and posts false, while "abc" passes. An optional field
                        // accepts any short text, including empty text.
                        if (editable.length < 3 && !isEmailField) {
                            if (isOptionalField) {
                                warningText?.visibility = GONE
                                isValidInput.value = true
                            } else {
                                warningText?.visibility = VISIBLE
                                isValidInput.value = false
                            }
                        } else {
                            // editable.length >= 3 || isEmailField
                            if (isEmailField) {
                                if (ValidationUtils.isValidEmail(editable.toString())) {
                                    warningText?.visibility = GONE
                                    isValidInput.value = true
                                } else {
                                    warningText?.visibility = VISIBLE
                                    isValidInput.value = false
                                }
                            } else {
                                warningText?.visibility = GONE
                                isValidInput.value = true
                            }
                        }
                    } else {
                        // editable == null
                        if (isOptionalField) {
                            warningText?.visibility = GONE
                            isValidInput.value = true
                        } else {
                            warningText?.visibility = VISIBLE
                            isValidInput.value = false
                        }
                    }
                }
            })
        }
    }

    private fun setWarningVisibility(visibility: Boolean) {
        if (visibility)
            warningText?.visibility = VISIBLE
        else
            warningText?.visibility = GONE
    }

    private fun setupViews(attributeSet: TypedArray) {
        // The numbers are indices into the R.styleable.CustomEditTextKotlin array, so any change
        // to that styleable's attribute order changes what each call reads.
        initialText = attributeSet.getString(9)
        warningText?.text = attributeSet.getString(11)
        customTextInputLayout?.hint = attributeSet.getString(7)
        if (initialText != null)
            // The text is set before setValidation attaches the watcher, so the initial text is
            // never validated.
            customEditTextInput?.setText(initialText)
        setWarningVisibility(attributeSet.getBoolean(12, true))
        setButtonVisibility(attributeSet.getBoolean(2, true))
        setExtraInfoVisibility(attributeSet.getBoolean(6, false))
        // Editing is disabled unless the attribute enables it.
        setEditTextEnabled(attributeSet.getBoolean(3, false))
        setInputType(attributeSet.getString(4))
        setValidation(
            attributeSet.getBoolean(5, false),
            attributeSet.getBoolean(
                10, false
            ),
            attributeSet.getBoolean(8, false)
        )
        // This must run after setInputType, because maxLines above 1 overwrites the chosen input
        // type with multiline text.
        setMaxLines(attributeSet.getInteger(0, 1))
        // Defaults to 50 characters when the attribute is absent.
        setMaxLength(
            attributeSet.getInteger(
                1, 50
            )
        )
        attributeSet.recycle()
    }

    fun setTextWatcher(textWatcher: TextWatcher) {
        // Adds the watcher alongside the validation watcher instead of replacing it.
        customEditTextInput?.addTextChangedListener(textWatcher)
    }

    val inputText: String
        get() = customEditTextInput?.text.toString()

    fun setInputText(inputString: String) {
        customEditTextInput?.setText(inputString)
    }

    fun setWarning(warningString: String) {
        warningText?.text = warningString
    }

    fun setHint(hintString: String) {
        customTextInputLayout?.hint = hintString
    }

    fun setSelectButtonClickListener(listener: View.OnClickListener) {
        selectButton?.setOnClickListener(listener)
    }

    /**
     * Reports validity, not visibility. Every value the watcher posts is true exactly when it
     * hides the warning.
     */
    val warningVisibilityObservable: LiveData<Boolean>
        get() = isValidInput
}
