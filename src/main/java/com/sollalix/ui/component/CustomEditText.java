/*
 * EditText that falls back to the app's regular font unless its layout attributes supply a custom
 * font value. Every constructor chains to the three-argument one, so setupView runs exactly once
 * per instance.
 */
package com.sollalix.ui.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import com.sollalix.sadad.R;

public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context) {
        this(context, null);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context, attrs);
    }

    private void setupView(Context context, AttributeSet attrs) {
        String customFont = null;
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomFontView);
            // Reads index 0 of the CustomFontView styleable as text. If the attribute is absent,
            // the result is null and the default typeface is applied below.
            customFont = (String) typedArray.getText(0);
            // The TypedArray is recycled as soon as the value has been read, and must not be
            // touched afterwards.
            typedArray.recycle();
        }
        // When a font value is present, this view leaves the typeface exactly as the superclass
        // set it.
        if (TextUtils.isEmpty(customFont)) {
            setTypeface(ResourcesCompat.getFont(context, R.font.stc_forward_regular));
        }
    }
}
