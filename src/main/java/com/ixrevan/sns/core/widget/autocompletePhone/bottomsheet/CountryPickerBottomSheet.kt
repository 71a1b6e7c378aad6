/*
 * Shows a full-height bottom sheet that holds a country selection field, filled with countries
 * from the AppConfig passed in its arguments. Shortly after the view is created, it opens the
 * field's own dialog. When that dialog returns, the sheet dismisses itself and passes the country
 * whose name matches the chosen value, or null, to onCountrySelectedListener. Instances must be
 * created through newInstance, because onViewCreated requires the config argument.
 */
package com.ixrevan.sns.core.widget.autocompletePhone.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixrevan.sns.core.R
import com.ixrevan.sns.core.common.Country
import com.ixrevan.sns.core.data.model.AppConfig
import com.ixrevan.sns.core.data.model.getCountries
import com.ixrevan.sns.core.widget.SNSApplicantDataSelectionCountryFieldView

class CountryPickerBottomSheet : BottomSheetDialogFragment() {

    /**
     * Callback triggered on country select
     */
    var onCountrySelectedListener: ((Country?) -> Unit)? = null

    /**
     * The height is read from the hosting activity's display on every access, so the fragment must
     * be attached to an activity.
     */
    private val windowHeight: Int
        get() = DisplayMetrics().let {
            requireActivity().windowManager.defaultDisplay.getMetrics(it)
            return@let it.heightPixels
        }

    /**
     * Sets the sheet's container to the full window height and forces the expanded state, so it
     * opens completely rather than partly.
     */
    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)

        val layoutParams = bottomSheet.layoutParams

        val height = windowHeight
        layoutParams?.height = height
        bottomSheet.layoutParams = layoutParams

        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The resize is done in the show listener, once the dialog's bottom-sheet container can be
        // found.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            setupFullHeight(bottomSheetDialog)
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sns_country_bottom_selector, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment was created without newInstance, because the config argument is
        // then missing.
        val appConfig = arguments?.getParcelable<AppConfig>(APP_CONFIG)!!
        val countryField = view.findViewById<SNSApplicantDataSelectionCountryFieldView>(R.id.sns_country_field)!!.apply {
            // A null country map becomes an empty list, and the empty value means no country is
            // preselected.
            this.items = Country.getCountriesFromMap(getCountries(appConfig) ?: emptyMap())
            this.value = ""
        }
        // The field's dialog is posted with a 50 ms delay instead of being opened straight from
        // onViewCreated.
        countryField.postDelayed({
            countryField.showDialog {
                dismiss()
                // Matching is by country name, so the result is null if the value matches no item,
                // for example when it is still empty.
                val selectedCountry = countryField.items.firstOrNull { it.countryName == countryField.value }
                onCountrySelectedListener?.invoke(selectedCountry)
            }
        }, 50)
    }

    companion object {
        const val TAG = "tag-country-picker"
        const val APP_CONFIG = "config"

        fun newInstance(appConfig: AppConfig) =
            CountryPickerBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(APP_CONFIG, appConfig)
                }
            }
    }

}
