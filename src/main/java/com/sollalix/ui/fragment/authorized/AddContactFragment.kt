/*
 * Shows a screen where the user enters a contact name and an 8-character number, and returns both
 * to the calling activity. Each edit re-runs that field's check, which toggles its warning text
 * and success icon. The add button is enabled only while neither warning is visible. Pressing it
 * puts "contact_number" and "contact_name" into a RESULT_OK intent and finishes the activity.
 * onViewCreated sets the warning texts, attaches the watchers and click listener, and styles the
 * collapsing toolbar, in that order.
 */
package com.sollalix.ui.fragment.authorized

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sollalix.sadad.R
import com.sollalix.ui.component.CustomTextWatcher
import com.sollalix.ui.fragment.AbstractFragment

class AddContactFragment : AbstractFragment() {
    /**
     * The button state comes from the warnings' visibility alone, so it must be called after every
     * showWarning to stay in sync with the inputs.
     */
    private fun enableNextButton() {
        requireView().findViewById<Button>(R.id.btn_add_contact)!!.isEnabled = (requireView().findViewById<TextView>(R.id.tv_contact_name_warning)!!.visibility != View.VISIBLE
                && requireView().findViewById<TextView>(R.id.tv_msisdn_warning)!!.visibility != View.VISIBLE)
    }

    /**
     * Set Initial Warnings, disable the next button and make no input valid
     */
    private fun setInitialWarnings() {
        // Only the texts are set here; visibility is left as the layout defines it, and the button
        // state then follows that.
        requireView().findViewById<TextView>(R.id.tv_contact_name_warning)!!.text = getString(R.string.enter_name)
        // The digit count is passed into R.string.enter_digits as the text "8", matching the
        // length check in setTextWatchers.
        requireView().findViewById<TextView>(R.id.tv_msisdn_warning)!!.text = getString(R.string.enter_digits, 8.toString())
        enableNextButton()
    }

    override fun getTitleResource(): Int = R.string.favorites

    /**
     * Set On Click Listeners to the different views
     */
    private fun setOnClickListeners() {
        requireView().findViewById<Button>(R.id.btn_add_contact)!!.setOnClickListener {
            val activity = activity
            // The fragment must still be attached to an activity, because the result is set on
            // that activity and it is then finished.
            if (activity != null && isAdded) {
                val resultInfo = Intent()
                // Both values are read as typed; no further validation runs here beyond what
                // already enabled the button.
                resultInfo.putExtra("contact_number",
                    requireView().findViewById<TextInputEditText>(R.id.et_msisdn)!!.getText()
                        .toString())
                resultInfo.putExtra("contact_name",
                    requireView().findViewById<TextInputEditText>(R.id.et_contact_name)!!
                        .getText().toString())
                activity.setResult(Activity.RESULT_OK, resultInfo)
                activity.finish()
            }
        }
    }

    /**
     * Set Text Watchers for different views
     */
    private fun setTextWatchers() {
        // Watchers are attached only while the fragment is added, because each callback looks
        // views up through requireView.
        if (activity != null && isAdded) {
            requireView().findViewById<TextInputEditText>(R.id.et_msisdn)!!
                .addTextChangedListener(object : CustomTextWatcher() {
                    override fun afterTextChanged(s: Editable?) {
                        showWarning(
                            requireView().findViewById<TextView>(R.id.tv_msisdn_warning),
                            requireView().findViewById<TextInputLayout>(R.id.til_msisdn)!!,
                            requireView().findViewById<TextInputEditText>(R.id.et_msisdn)!!.length()
                                    == 8,
                            getString(R.string.enter_digits, 8.toString()))
                        enableNextButton()
                    }
                })
            requireView().findViewById<TextInputEditText>(R.id.et_contact_name)!!
                .addTextChangedListener(object : CustomTextWatcher() {
                    override fun afterTextChanged(s: Editable?) {
                        showWarning(
                            requireView().findViewById<TextView>(R.id.tv_contact_name_warning),
                            requireView().findViewById<TextInputLayout>(R.id.til_contact_name)!!,
                            requireView().findViewById<TextInputEditText>(R.id.et_contact_name)!!.length() > 0,
                            getString(R.string.enter_name))
                        enableNextButton()
                    }
                })
        }
    }

    /**
     * Show Warning TextView
     *
     * @param tvWarning Warning TextView
     * @param isCheckPassed boolean
     */
    private fun showWarning(tvWarning: TextView?, tilWarning: TextInputLayout, isCheckPassed: Boolean, warningString: String?) {
        // Does nothing once the fragment is detached, because the success icon needs the activity
        // to load its drawable.
        if (isAdded) {
            if (tvWarning != null) {
                if (isCheckPassed) {
                    tvWarning.setVisibility(View.INVISIBLE)
                    // A passed check hides the warning and shows the success end icon; a failed
                    // one shows the warning and clears the icon.
                    tilWarning.setEndIconDrawable(if (activity != null) ContextCompat.getDrawable(requireActivity(), R.drawable.success_color_accent_icon) else null)
                } else {
                    tvWarning.setVisibility(View.VISIBLE)
                    tilWarning.setEndIconDrawable(null)
                }
                tvWarning.setText(warningString)
            }
        }
    }

    override fun getFragmentLayoutId(): Int = R.layout.fragment_add_contact

    private fun setUpCoordinatorLayout() {
        val activity = activity
        if (activity != null && isAdded) {
            // The activity's action bar is hidden because this screen shows its own collapsing
            // toolbar with a back arrow.
            setActionBarVisibility(false)
            requireView().findViewById<Toolbar>(R.id.htab_toolbar)!!.setNavigationIcon(R.drawable.left_arrow_head_white_icon)
            requireView().findViewById<Toolbar>(R.id.htab_toolbar)!!.setNavigationOnClickListener {
                // Back navigation is delegated to the activity, so it behaves like the system back
                // action.
                activity.onBackPressed()
            }
            requireView().findViewById<CollapsingToolbarLayout>(R.id.htab_collapse_toolbar)!!
                .setTitle(getString(getTitleResource()))
            val robotoBoldTypeFace: Typeface? =
                ResourcesCompat.getFont(activity, R.font.stc_font_family)
            // The collapsed title uses the font family as loaded, and the expanded title uses a
            // bold variant of it.
            val predictionPalTypeFace: Typeface =
                Typeface.create(robotoBoldTypeFace, Typeface.BOLD)
            requireView().findViewById<CollapsingToolbarLayout>(R.id.htab_collapse_toolbar)!!
                .setCollapsedTitleTypeface(robotoBoldTypeFace)
            requireView().findViewById<CollapsingToolbarLayout>(R.id.htab_collapse_toolbar)!!
                .setExpandedTitleTypeface(predictionPalTypeFace)
        }
    }

    /**
     * {@inheritDoc}
     */
    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Warning texts are set before the watchers are attached, so the first edit finds them
        // already filled in.
        setInitialWarnings()
        setTextWatchers()
        setOnClickListeners()
        setUpCoordinatorLayout()
    }
}
