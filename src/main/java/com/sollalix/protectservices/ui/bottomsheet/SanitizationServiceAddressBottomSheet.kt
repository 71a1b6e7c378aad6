/*
 * Provides a bottom sheet for editing the sanitization service address, which is held in the
 * activity-scoped ProtectServiceDetailViewModel. On view creation it gets the view model, attaches
 * click listeners and text watchers, then observes the view model's address; each address it
 * receives fills the form through data binding and sets the address type from whether a flat value
 * is present. Every text edit and every address-type change reruns validate, which marks empty
 * required fields and enables confirm only when all of them pass. Confirm builds a UserAddress
 * from the five fields, posts it back to the view model and dismisses. selectedAddressPosition is
 * the shared state that validation and flat visibility both read.
 */
package com.sollalix.protectservices.ui.bottomsheet

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sollalix.AppExecutors
import com.sollalix.di.Injectable
import com.sollalix.protectservices.rest.dto.UserAddress
import com.sollalix.protectservices.viewmodel.ProtectServiceDetailViewModel
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.BottomsheetServiceAddressBinding
import com.sollalix.ui.component.CustomTextWatcher
import com.sollalix.ui.dialogs.SearchableSpinnerPopupWindow
import com.sollalix.util.autoCleared
import com.sollalix.util.Constants
import javax.inject.Inject

class SanitizationServiceAddressBottomSheet : BottomSheetDialogFragment(), Injectable,
  View.OnClickListener {

  private var binding by autoCleared<BottomsheetServiceAddressBinding>()
  private var addressTypeSpinner: SearchableSpinnerPopupWindow? = null
  /**
   * Index into address_type_array, compared against ADDRESS_TYPE ordinals; validate requires a
   * flat value only while this is 0.
   */
  private var selectedAddressPosition = 0

  @Inject
  lateinit var appExecutors: AppExecutors

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  private lateinit var serviceDetailViewModel: ProtectServiceDetailViewModel

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    // Inflate the layout for this fragment
    binding = DataBindingUtil.inflate(
      inflater, R.layout.bottomsheet_service_address,
      container, false
    )
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Must run before setAddressObserver, which reads the lateinit serviceDetailViewModel; if the
    // activity is null or the fragment is not added, the property stays unset and the observer
    // call throws.
    initViewModel()
    setListeners()
    setAddressObserver()
    binding.executePendingBindings()
  }

  override fun getTheme(): Int {
    return R.style.CustomBottomSheetDialog
  }

  private fun initViewModel() {
    // Scoped to the activity, so an address set here is seen by anything else that obtains
    // ProtectServiceDetailViewModel from the same activity and factory.
    activity?.let {
      if (isAdded) {
        serviceDetailViewModel =
          ViewModelProvider(it, viewModelFactory)[ProtectServiceDetailViewModel::class.java]
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  private fun setListeners() {
    binding.btnConfirm.setOnClickListener(this)
    binding.tvAddressType.setOnClickListener(this)
    prepareWatcher(
      binding.etFlat,
      binding.etBlock,
      binding.etBuilding,
      binding.etCity,
      binding.etRoad
    )
  }

  private fun setAddressObserver() {
    // Tied to viewLifecycleOwner so updates stop with the view; LiveData delivers its current
    // value on start, so an existing address prefills the form.
    serviceDetailViewModel.sanitizationAddress.observe(viewLifecycleOwner) {
      setAddress(it)
    }
  }

  private fun setAddress(userAddress: UserAddress?) {
    binding.profile = userAddress
    // Flushes the binding now so the EditTexts already hold the new text when setFlatVisibility
    // runs validate.
    binding.executePendingBindings()
    preSelectAddressType(userAddress?.flat)
    setFlatVisibility()
  }

  private fun prepareWatcher(
    etFlat: TextInputEditText,
    etBlock: TextInputEditText,
    etBuilding: TextInputEditText,
    etCity: TextInputEditText,
    etRoad: TextInputEditText
  ) {
    setTextWatcher(etFlat)
    setTextWatcher(etBlock)
    setTextWatcher(etBuilding)
    setTextWatcher(etCity)
    setTextWatcher(etRoad)
  }

  /**
   * Runs validate after any edit, so the confirm button always reflects the current field
   * contents.
   */
  private fun setTextWatcher(text: EditText) {
    text.addTextChangedListener(object : CustomTextWatcher() {
      override fun afterTextChanged(editable: Editable?) {
        validate()
      }
    })
  }

  /**
   * Example: with position 1, an empty flat field and building, road, block and city filled, flat
   * passes and confirm is enabled; with position 0 and the same input, flat shows an error and
   * confirm is disabled.
   */
  private fun validate() {
    var canConfirm = true
    if (binding.etFlat.text.isNullOrEmpty() && selectedAddressPosition == 0) {
      setError(
        valid = false,
        textInputLayout = binding.tilFlat,
        label = getString(R.string.flat)
      )
      canConfirm = false
    } else {
      setError(
        valid = true,
        textInputLayout = binding.tilFlat,
        label = getString(R.string.flat)
      )
    }
    if (binding.etBuilding.text.isNullOrEmpty()) {
      setError(
        valid = false,
        textInputLayout = binding.tilBuilding,
        label = getString(R.string.building)
      )
      canConfirm = false
    } else {
      setError(
        valid = true,
        textInputLayout = binding.tilBuilding,
        label = getString(R.string.building)
      )
    }
    if (binding.etRoad.text.isNullOrEmpty()) {
      setError(
        valid = false,
        textInputLayout = binding.tilRoad,
        label = getString(R.string.road)
      )
      canConfirm = false
    } else {
      setError(
        valid = true,
        textInputLayout = binding.tilRoad,
        label = getString(R.string.road)
      )
    }
    if (binding.etBlock.text.isNullOrEmpty()) {
      setError(
        valid = false,
        textInputLayout = binding.tilBlock,
        label = getString(R.string.block)
      )
      canConfirm = false
    } else {
      setError(
        valid = true,
        textInputLayout = binding.tilBlock,
        label = getString(R.string.block)
      )
    }
    if (binding.etCity.text.isNullOrEmpty()) {
      setError(
        valid = false,
        textInputLayout = binding.tilCity,
        label = getString(R.string.city)
      )
      canConfirm = false
    } else {
      setError(
        valid = true,
        textInputLayout = binding.tilCity,
        label = getString(R.string.city)
      )
    }
    enableDisableConfirm(canConfirm)
  }

  private fun setError(
    valid: Boolean,
    textInputLayout: TextInputLayout,
    label: String?
  ) {
    if (!valid) {
      textInputLayout.isErrorEnabled = true
      // getString substitutes the field label into the form_field_message template.
      textInputLayout.error = String.format(getString(R.string.form_field_message, label))
    } else {
      textInputLayout.isErrorEnabled = false
      textInputLayout.error = null
    }
  }

  private fun enableDisableConfirm(canConfirm: Boolean) {
    binding.btnConfirm.isEnabled = canConfirm
  }

  override fun onClick(view: View?) {
    when (view?.id) {
      R.id.btn_confirm -> {
        // Runs before dismiss so the binding is still alive while the fields are read.
        setSelectedAddress()
        dismiss()
      }
      R.id.tv_address_type -> setConnectionsSpinner()
    }
  }

  private fun setSelectedAddress() {
    // The address type is not stored; an empty field gives "" rather than null, and a villa
    // address has an empty flat because setFlatVisibility cleared it.
    val userAddress = UserAddress(
      flat = binding.etFlat.text?.toString(),
      building = binding.etBuilding.text?.toString(),
      road = binding.etRoad.text?.toString(),
      block = binding.etBlock.text?.toString(),
      city = binding.etCity.text?.toString()
    )
    serviceDetailViewModel.setSanitizationAddress(userAddress)
  }

  private fun setConnectionsSpinner() {
    // The popup is built once on the first tap and reused; later taps only turn off search and
    // toggle it. Its width comes from the address type view at creation time.
    val addressTypes: List<String> =
      listOf(*resources.getStringArray(R.array.address_type_array))
    if (addressTypeSpinner == null) {
      activity?.let {
        if (isAdded) {
          addressTypeSpinner = SearchableSpinnerPopupWindow(
            it,
            ArrayList<String>(addressTypes),
            appExecutors,
            object : SearchableSpinnerPopupWindow.SearchableSpinnerItemClick {
              override fun onSearchableSpinnerItemClick(position: Int, item: String) {
                binding.tvAddressType.text = item
                selectedAddressPosition = position
                setFlatVisibility()
                // The error on the address type view is cleared unless the reported position is
                // -1.
                if (selectedAddressPosition != -1) {
                  binding.tvAddressType.error = null
                }
                addressTypeSpinner?.dismiss()
              }
            }
          ).apply {
            width = binding.tvAddressType.width
          }
          addressTypeSpinner?.setHeight(400)
        }
      }
    }
    addressTypeSpinner?.enableSearch(false)
    addressTypeSpinner?.showHideSpinner(binding.tvAddressType)
  }

  /**
   * FLAT shows the flat field and VILLA hides and clears it; both then revalidate, because the
   * flat requirement depends on the position. Clearing the text also fires the flat watcher. Any
   * other position leaves visibility unchanged and skips validation.
   */
  private fun setFlatVisibility() {
    if (selectedAddressPosition == Constants.ADDRESS_TYPE.FLAT.ordinal) {
      binding.tilFlat.visibility = View.VISIBLE
      validate()
    } else if (selectedAddressPosition == Constants.ADDRESS_TYPE.VILLA.ordinal) {
      binding.tilFlat.visibility = View.GONE
      binding.etFlat.text?.clear()
      validate()
    }
  }

  private fun preSelectAddressType(address: String?) {
    // A non-empty flat selects FLAT, and anything else selects VILLA. The ordinal indexes
    // address_type_array, so the order of the array must match the order of the enum. Example:
    // flat "5" selects the FLAT ordinal and shows that entry's label.
    selectedAddressPosition = if (!address.isNullOrEmpty()) {
      Constants.ADDRESS_TYPE.FLAT.ordinal
    } else {
      Constants.ADDRESS_TYPE.VILLA.ordinal
    }
    binding.tvAddressType.text =
      resources.getStringArray(R.array.address_type_array)[selectedAddressPosition]
    binding.executePendingBindings()
  }

  companion object {

    /**
     * Takes no arguments; the sheet gets its data from the shared view model instead.
     */
    fun newInstance(): SanitizationServiceAddressBottomSheet {
      return SanitizationServiceAddressBottomSheet()
    }
  }
}
