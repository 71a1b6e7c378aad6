/*
 * Collects a beneficiary's full name and nickname, then passes them on to
 * AddBeneficiaryAccountFragment. onViewCreated sets up, in order, the activity-scoped view model,
 * the collapsing toolbar, the fields read from the arguments, the Continue listener and a watcher
 * on the name field. The watcher shows a required-field error and enables Continue only while the
 * name field holds text. Tapping Continue uses the account type from the arguments if there is
 * one, or else asks for it through a bottom sheet. launchBeneficiaryAccountInfoScreen then fills
 * in or creates a BeneficiaryChannel and replaces this screen with the account screen, passing the
 * channel, type and id in a Bundle.
 */
package com.sollalix.efts.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.sollalix.efts.rest.dto.response.BeneficiaryChannel
import com.sollalix.efts.ui.bottomsheet.ListBottomSheet
import com.sollalix.efts.viewmodel.AddBeneficiaryViewModel
import com.sollalix.rest.dto.BottomSheetItem
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentAddBeneficiaryBioBinding
import com.sollalix.ui.component.CustomTextWatcher
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.LocaleHelper
import com.sollalix.util.ViewUtils
import com.sollalix.util.autoCleared
import javax.inject.Inject

class AddBeneficiaryBioFragment : AbstractFragment(), View.OnClickListener {
    private var addBeneficiaryViewModel: AddBeneficiaryViewModel? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var binding: FragmentAddBeneficiaryBioBinding by autoCleared()

    /**
     * Set from the arguments by getBundleData. When it is non-null, the bottom sheet is skipped
     * and this value is passed on as is.
     */
    private var beneficiaryAccountType: String? = null
    /**
     * Comes from the arguments or is created on the first Continue tap. After that it is kept, and
     * later taps only overwrite its name and nickname.
     */
    private var beneficiaryChannel: BeneficiaryChannel? = null
    private var beneficiaryId: String? = null

    override fun getFragmentLayoutId(): Int = R.layout.fragment_add_beneficiary_bio

    override fun getTitleResource(): Int = R.string.add_beneficiary

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // setUpToolbar reads its title straight from the arguments, so it does not need
        // getBundleData to have run first.
        initViewModel()
        setUpToolbar()
        getBundleData()
        setListener()
        prepareWatcher()
    }

    /**
     * Turns a bottom-sheet label back into a type code by comparing it with the localized
     * bank-account string. The bank label gives "1"; any other label, null included, gives "2".
     * These are the same codes stored in the sheet items.
     */
    private fun beneficiaryAccountType(bottomSheetItemLabel: String?): String =
        if (bottomSheetItemLabel == getString(R.string.bank_account)) {
            "1"
        } else {
            "2"
        }

    private fun enableDisableContinue(enable: Boolean) {
        binding.btnContinue.isEnabled = enable
    }

    /**
     * Non-empty typed text wins and is trimmed, so "  ab  " becomes "ab". Text made only of spaces
     * counts as non-empty and becomes "". An empty field falls back to the name argument, which
     * may be null.
     */
    private fun getBeneficiaryName(): String? {
        return if (binding.etBeneficiaryName.text.isNullOrEmpty()) {
            arguments?.getString("beneficiary-name-bundle-key")
        } else {
            binding.etBeneficiaryName.text?.trim().toString()
        }
    }

    private fun getBundleData() {
        arguments?.apply {
            beneficiaryId = getString("beneficiary-id-bundle-key")
            beneficiaryChannel =
                getParcelable(
                    "beneficiary-channel-bundle-key",
                )
            beneficiaryAccountType = getString("account-type-bundle-key")
        }
    }

    private fun initViewModel() {
        // Passing the activity as owner means fragments of the same activity share one
        // AddBeneficiaryViewModel instance. Without an activity the field stays null.
        activity?.let {
            addBeneficiaryViewModel = ViewModelProvider(it, viewModelFactory).get(AddBeneficiaryViewModel::class.java)
        }
    }

    private fun launchAccountTypeBottomSheet() {
        if (beneficiaryAccountType != null) {
            launchBeneficiaryAccountInfoScreen(beneficiaryAccountType!!)
        } else {
            val bottomSheetList: ArrayList<BottomSheetItem> = ArrayList()
            bottomSheetList.add(
                BottomSheetItem(getString(R.string.bank_account), R.drawable.ic_bank, "1"),
            )
            bottomSheetList.add(
                BottomSheetItem(
                    getString(R.string.stc_pay_account),
                    R.drawable.card_icon,
                    "2",
                ),
            )

            // The callback looks up the tapped item's label and converts it to a code. For
            // example, position 1 is the stc pay label, which gives "2".
            ListBottomSheet.newInstance(
                bottomSheetList,
                getString(R.string.select_account_type),
                false,
            ) { clickedPosition, _ ->
                launchBeneficiaryAccountInfoScreen(beneficiaryAccountType(bottomSheetList[clickedPosition].itemTitle))
            }.show(childFragmentManager, "")
        }
    }

    private fun launchBeneficiaryAccountInfoScreen(accountType: String) {
        // A channel from the arguments takes the name from getBeneficiaryName and the raw nickname
        // text; otherwise a new one is built with the name from getBeneficiaryName and a trimmed nickname.
        beneficiaryChannel?.apply {
            beneficiaryName = getBeneficiaryName()
            beneficiaryShortName = binding.etNickname.text.toString()
        } ?: run {
            beneficiaryChannel =
                BeneficiaryChannel(
                    "",
                    getBeneficiaryName(),
                    binding.etNickname.text?.trim().toString(),
                    "",
                    "",
                    "",
                    "",
                    0,
                )
        }

        val bundle = Bundle()
        bundle.putParcelable("beneficiary-bundle-key", beneficiaryChannel)
        bundle.putString("account-type-bundle-key", accountType)
        // Reads the same argument key that getBundleData stored into beneficiaryId, so both give
        // the same value.
        bundle.putString("beneficiary-id-bundle-key", arguments?.getString("beneficiary-id-bundle-key"))
        replaceFragment(
            AddBeneficiaryAccountFragment::class.java,
            bundle,
            true,
        )
    }

    private fun prepareWatcher() {
        setTextWatcher(binding.etBeneficiaryName)
    }

    private fun setError(
        isSuccess: Boolean,
        inputLayout: TextInputLayout,
        hint: String?,
    ) {
        if (isSuccess.not()) {
            inputLayout.isErrorEnabled = true
            // getString puts the hint into the message's placeholder, giving a "please enter"
            // error for that field.
            inputLayout.error = String.format(getString(R.string.please_enter_message, hint))
        } else {
            inputLayout.isErrorEnabled = false
            inputLayout.error = null
        }
    }

    private fun setListener() {
        binding.btnContinue.setOnClickListener(this)
    }

    private fun setTextWatcher(tietField: EditText) {
        tietField.addTextChangedListener(
            object : CustomTextWatcher() {
                override fun afterTextChanged(editable: Editable?) {
                    // The elvis operator binds tighter than ==, so a null editable compares as 0.
                    // The check passes when the changed text is the name field's own Editable.
                    if (editable?.hashCode() ?: 0 == binding.etBeneficiaryName.editableText.hashCode()) {
                        validateIBAN(
                            binding.tilBeneficiaryName,
                            getString(R.string.beneficiary_full_name),
                        )
                    }
                    // Continue is enabled for any non-empty text, including text made only of
                    // spaces.
                    enableDisableContinue(!binding.etBeneficiaryName.text.isNullOrEmpty())
                }
            },
        )
    }

    private fun setUpToolbar() {
        val mActivity = activity
        // Guards against running when the fragment has no activity or is not added, because the
        // typeface lookup and the back-press handler both need the activity.
        if (mActivity != null && isAdded) {
            setActionBarVisibility(false)
            binding.htabToolbar.setNavigationIcon(R.drawable.left_arrow_head_white_icon)
            binding.htabToolbar.setNavigationOnClickListener { mActivity.onBackPressed() }
            binding.htabCollapseToolbar.title =
                arguments?.getString("beneficiary-name-bundle-key") ?: getString(R.string.add_beneficiary)
            // Under a right-to-left locale, a title that ViewUtils judges not to be Arabic has its
            // expanded title moved; Arabic titles keep the default gravity.
            if (LocaleHelper.isRTL() && !ViewUtils.isProbablyArabic(binding.htabCollapseToolbar.title?.toString())) {
                binding.htabCollapseToolbar.expandedTitleGravity = Gravity.END or Gravity.BOTTOM
            }

            // The collapsed title uses the regular font, and the expanded title uses a bold face
            // derived from that same font.
            val typeface = ResourcesCompat.getFont(mActivity, R.font.stc_font_family)
            val boldFace = Typeface.create(typeface, Typeface.BOLD)
            binding.htabCollapseToolbar.setCollapsedTitleTypeface(typeface)
            binding.htabCollapseToolbar.setExpandedTitleTypeface(boldFace)
        }
    }

    /**
     * Only checks that the layout's EditText is not empty; here it is called for the name field.
     */
    @Suppress("MagicNumber")
    private fun validateIBAN(
        inputLayout: TextInputLayout,
        hint: String?,
    ) {
        if (inputLayout.editText?.text.isNullOrEmpty()) {
            setError(false, inputLayout, hint)
        } else {
            setError(true, inputLayout, hint)
        }
    }

    override fun onClick(view: View?) {
        // Only the Continue button is handled; clicks on any other view id are ignored.
        when (view?.id) {
            R.id.btnContinue -> {
                launchAccountTypeBottomSheet()
            }
        }
    }
}
