/*
 * Runs a three-step plastic card activation wizard in a bottom sheet that cannot be cancelled by
 * back press or outside tap: a ViewPager2 holds the last-four-digits step, the OTP step and the
 * PIN display step in that order. Swiping is disabled, so only the step callbacks move the pager
 * forward. Step 1 advances to step 2. Step 2's approval sets the dashboard reload flags, notifies
 * the host, advances, and hands the response PIN to step 3. Step 3's confirm notifies the host and
 * dismisses the sheet. The host interface is set only through newInstance, and each callback
 * checks that it is initialized before calling it.
 */
package com.sollalix.cards.plasticcards.activate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sollalix.cards.plasticcards.viewmodel.PlasticCardActivationBottomSheetViewModel
import com.sollalix.cards.prepaidcards.dto.PlasticCardApproveActivateResponse
import com.sollalix.dashboard.top.CustomViewPagerAdapter
import com.sollalix.di.Injectable
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.BottomSheetPlasticCardActivationFlowBinding
import com.sollalix.util.DASHBOARD_RELOAD_BALANCE
import com.sollalix.util.DASHBOARD_RELOAD_CARDS
import com.sollalix.util.autoCleared
import com.sollalix.util.visibleInvisible
import javax.inject.Inject

class PlasticCardActivationFlowBottomSheet : BottomSheetDialogFragment(), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var binding: BottomSheetPlasticCardActivationFlowBinding by autoCleared()
    private var plasticCardActivationBottomSheetViewModel: PlasticCardActivationBottomSheetViewModel? =
        null
    private var customViewPagerAdapter: CustomViewPagerAdapter? = null
    /**
     * Set only by newInstance; when unset, as after the system recreates the sheet, its callbacks
     * are skipped.
     */
    lateinit var mPlasticCardActivationFlowBottomSheetInterface:
        PlasticCardActivationFlowBottomSheetInterface

    companion object {
        fun newInstance(pcafbsi: PlasticCardActivationFlowBottomSheetInterface) =
            PlasticCardActivationFlowBottomSheet().apply {
                mPlasticCardActivationFlowBottomSheetInterface = pcafbsi
            }
    }

    /**
     * Step 3 is created first so that step 2's approval callback can capture it and pass it the
     * PIN.
     */
    private fun setLayout() {
        val showPinFragmentStep3 = ShowPinFragmentStep3()
        showPinFragmentStep3.showPinFragmentStep3Interface =
            object : ShowPinFragmentStep3Interface {
                override fun onConfirm() {
                    if (::mPlasticCardActivationFlowBottomSheetInterface.isInitialized) {
                        mPlasticCardActivationFlowBottomSheetInterface.onPinViewedButtonClick()
                    }
                    dismiss()
                }
            }
        val otpFragmentStep2 = OtpFragmentStep2()
        otpFragmentStep2.otpFragmentStep2Interface = (
            object : OtpFragmentStep2Interface {
                override fun onApproved(plasticCardApproveActivateResponse: PlasticCardApproveActivateResponse?) {
                    DASHBOARD_RELOAD_BALANCE = true
                    DASHBOARD_RELOAD_CARDS = true
                    if (::mPlasticCardActivationFlowBottomSheetInterface.isInitialized) {
                        mPlasticCardActivationFlowBottomSheetInterface.onCardActivated()
                    }
                    // Moves from index 1 to index 2, so this relies on approval arriving while the
                    // OTP step is the current page.
                    binding.viewPager.currentItem = binding.viewPager.currentItem + 1
                    // setLayout also stores the PIN in a field, so a PIN delivered before step 3's
                    // view exists is still bound in its onViewCreated.
                    showPinFragmentStep3.setLayout(pin = plasticCardApproveActivateResponse?.pin)
                }
            }
        )
        val last4DigitsFragmentStep1 = Last4DigitsFragmentStep1()
        last4DigitsFragmentStep1.last4DigitsFragmentStep1Interface = (
            object : Last4DigitsFragmentStep1Interface {
                override fun onDigitsEntered() {
                    binding.viewPager.currentItem = binding.viewPager.currentItem + 1
                }
            }
        )
        val fragmentList = mutableListOf<Fragment>(
            last4DigitsFragmentStep1,
            otpFragmentStep2,
            showPinFragmentStep3,
        )
        customViewPagerAdapter = CustomViewPagerAdapter(this, fragmentList)
        binding.viewPager.adapter = customViewPagerAdapter
        // With swiping off, users cannot skip past the OTP step; page changes come only from the
        // callbacks above.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // With three fragments and position 1, the format arguments are (2, 3), since
                    // positions are zero-based.
                    binding.tvSteps.text = getString(
                        R.string.step_count,
                        position + 1,
                        fragmentList.size,
                    )
                    // The close icon shows on positions 0 and 1 and is hidden on position 2, so
                    // the last step can only be left through its confirm button.
                    binding.ivCloseIcon.visibleInvisible(position != fragmentList.size - 1)
                }
            })
    }

    private fun setOnClickListeners() {
        binding.ivCloseIcon.setOnClickListener {
            onCloseClicked()
        }
    }

    /**
     * The host is told before the dismiss, so it hears of the close even when the sheet goes away
     * at once.
     */
    private fun onCloseClicked() {
        if (::mPlasticCardActivationFlowBottomSheetInterface.isInitialized) {
            mPlasticCardActivationFlowBottomSheetInterface.onClose()
        }
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_plastic_card_activation_flow,
            container,
            false,
        )
        // Uses the field-injected viewModelFactory, which must be set by this point or the
        // lateinit access throws.
        plasticCardActivationBottomSheetViewModel = ViewModelProvider(this, viewModelFactory).get(
            PlasticCardActivationBottomSheetViewModel::class.java,
        )
        binding.viewModel = plasticCardActivationBottomSheetViewModel
        // ADJUST_RESIZE is set on both the activity window and the dialog window, so the sheet
        // resizes instead of being covered when the keyboard opens.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
        )
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
        )
        // Back press and outside taps no longer dismiss the sheet; only the close icon and step
        // 3's confirm do.
        isCancelable = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, because setLayout reads the binding that onCreateView inflates.
        setLayout()
        setOnClickListeners()
    }

    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
