package com.sollalix.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sollalix.di.Injectable
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.OtherIncomeSourceBottomSheetBinding
import com.sollalix.util.autoCleared
import javax.inject.Inject

class OtherIncomeSourceBottomSheet : BottomSheetDialogFragment(), Injectable {

    companion object {
        /**
         * Kept in the companion, so every instance shares it and each newInstance call replaces
         * it. It is not stored in the arguments Bundle, and is cleared when the sheet is destroyed,
         * so a sheet rebuilt after a turn does not call back the screen that was destroyed.
         */
        private var continueClickCallback: ((String) -> Unit)? = null
        fun newInstance(otherIncomeSource: String?, clickCallBack: ((String) -> Unit)?) =
            OtherIncomeSourceBottomSheet().apply {
                arguments = Bundle().apply {
                    // Read back under the same "income" key in onViewCreated. A null value leaves
                    // the field empty.
                    putString("income", otherIncomeSource)
                }
                continueClickCallback = clickCallBack
            }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var binding by autoCleared<OtherIncomeSourceBottomSheetBinding>()

    private fun setClickListener() {
        binding.btnContinue.setOnClickListener {
            // The callback gets the field text as typed, which may be empty. The sheet is
            // dismissed whether or not a callback is set.
            continueClickCallback?.invoke(binding.etOtherIncomeSource.text.toString())
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dataBinding = DataBindingUtil.inflate<OtherIncomeSourceBottomSheetBinding>(
            inflater,
            R.layout.other_income_source_bottom_sheet,
            container,
            false
        )
        // Must be assigned here, because onViewCreated reads the binding right after.
        binding = dataBinding
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString("income")?.let {
            binding.etOtherIncomeSource.setText(it)
        }
        setClickListener()
    }

    override fun getTheme() = R.style.CustomBottomSheetDialog

    override fun onDestroyView() {
        super.onDestroyView()
        continueClickCallback = null
    }
}
