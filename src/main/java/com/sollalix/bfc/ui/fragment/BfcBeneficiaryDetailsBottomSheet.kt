/*
 * Shows a bottom sheet listing a beneficiary's details as label/value rows under an optional
 * title. newInstance packs the response and title into the fragment arguments. onCreateView
 * inflates the data-bound layout. onViewCreated then reads the arguments back into fields and adds
 * one inflated row per detail entry to the sheet's linear container.
 */
package com.sollalix.bfc.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sollalix.AppExecutors
import com.sollalix.bfc.rest.dto.response.BfcBeneficiaryDetailResponse
import com.sollalix.di.Injectable
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.BottomSheetBfcBeneficiaryDetailsBinding
import com.sollalix.util.autoCleared
import javax.inject.Inject

class BfcBeneficiaryDetailsBottomSheet : BottomSheetDialogFragment(), Injectable {
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  @Inject
  lateinit var appExecutors: AppExecutors

  private var binding by autoCleared<BottomSheetBfcBeneficiaryDetailsBinding>()

  private var bfcBeneficiaryDetails: BfcBeneficiaryDetailResponse? = null
  private var title: String? = null

  companion object {
    fun newInstance(response: BfcBeneficiaryDetailResponse?, title: String?): BfcBeneficiaryDetailsBottomSheet {
      val fragment = BfcBeneficiaryDetailsBottomSheet()
      val args = Bundle()
      // These two keys must match the ones read in getBundleData, otherwise the sheet shows no
      // title or rows.
      args.putParcelable("bottomsheet-bundle-key", response)
      args.putString("title-bundle-key", title)
      fragment.arguments = args
      return fragment
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Inflate the layout for this fragment
    binding = DataBindingUtil.inflate(
        inflater, R.layout.bottom_sheet_bfc_beneficiary_details, container,
        false
    )
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Must run before setLayout, which reads the fields that this call fills from the arguments.
    getBundleData()
    setLayout()
  }

  override fun getTheme(): Int {
    return R.style.CustomBottomSheetDialog
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  private fun getBundleData() {
    arguments?.let {
      bfcBeneficiaryDetails = it.getParcelable("bottomsheet-bundle-key")
      title = it.getString("title-bundle-key")
    }
  }

  private fun setLayout() {
    // Rows are inflated with the activity context, so nothing is drawn if the fragment has no
    // activity or is not added.
    activity?.let { activity ->
      if (isAdded) {
        title?.let { title ->
          binding.tvTitle.text = title
        }
        bfcBeneficiaryDetails?.let {
          // Each map entry becomes one row in iteration order, with the key as the label and the
          // value as the text; a null or empty map adds no rows.
          it.zenjBeneficiaryDetail?.let { itt ->
            itt.entries.forEach {
              val key = it.key
              val value = it.value
              val layout = View.inflate(activity, R.layout.bfc_beneficiary_detail_item, null)
              // The !! throws if the item layout lacks either id.
              val view: TextView = layout.findViewById(R.id.tv_bfc_beneficiary_item_label)!!
              val view2: TextView = layout.findViewById(R.id.tv_bfc_beneficiary_item)!!
              view.text = key
              view2.text = value
              binding.llBfcBeneficiaryDetailItem.addView(layout)
            }
          }
        }
      }
    }
  }
}
