/*
 * TextView that applies the app's regular font whenever the layout gives no custom font value. All
 * constructors funnel into the three-argument one, so setupView runs once. The lint suppression
 * allows extending the platform TextView instead of its AppCompat variant.
 */
package com.sollalix.ui.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.sollalix.sadad.R;

@SuppressLint("AppCompatCustomView")
public class CustomTextView extends TextView {

    public CustomTextView(Context context) {
        this(context, null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context, attrs);
    }

    private void setupView(Context context, AttributeSet attrs) {
        String customFont = null;
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomFontView);
            // Attribute index 0 of CustomFontView is read as text; it is null when the layout
            // omits it.
            customFont = (String) typedArray.getText(0);
            // Recycling here returns the TypedArray to the framework, so nothing may read it after
            // this line.
            typedArray.recycle();
        }
        // An empty or missing value selects the default font. Any other value keeps the typeface
        // the superclass applied.
        if (TextUtils.isEmpty(customFont)) {
            setTypeface(ResourcesCompat.getFont(context, R.font.stc_forward_regular));
        }
    }
}
