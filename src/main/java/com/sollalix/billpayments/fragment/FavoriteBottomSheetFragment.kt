/*
 * Shows a non-cancelable bottom sheet for adding or editing a saved bill favorite, with the mode
 * and request body supplied through newInstance. onViewCreated copies the request body into the
 * fragment-scoped FavoriteViewModel, binds the layout and then calls setClickListener. The Save
 * button sends the add or edit request depending on the view model's mode, and one observer per
 * mode turns each response status into progress display, a callback to the host, or dismissal. The
 * mode must be in the view model before setClickListener runs, because that choice decides which
 * response LiveData is observed.
 */
package com.sollalix.billpayments.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sollalix.billpayments.FavoriteViewModel
import com.sollalix.di.Injectable
import com.sollalix.rest.Status
import com.sollalix.rest.dto.request.AddFavoriteRequestJSONBody
import com.sollalix.rest.dto.response.FavoriteResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FavoriteBottomSheetBinding
import com.sollalix.util.autoCleared
import com.sollalix.util.findServiceById
import javax.inject.Inject

/**
 * this bottom sheet is use for add and edit favorite bill
 */
class FavoriteBottomSheetFragment : BottomSheetDialogFragment(), Injectable {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * Stays 0 (add) unless newInstance sets it; 0 selects add and any other value selects edit.
   */
  private var mMode: Int = 0
  private var binding: FavoriteBottomSheetBinding by autoCleared()
  private var favoriteViewModel: FavoriteViewModel? = null

  /**
   * Set only by newInstance; if it is null, every result below is handled silently apart from
   * progress and dismissal.
   */
  private var mOnFavoriteCallback: OnFavoriteCallback? = null

  /**
   * this method is used for set click listener on button
   */
  private fun setClickListener() {
    binding.btnSave.setOnClickListener {
      viewModelFactory?.let {
        // Copies the edited nickname into the stored request body before sending, so the same body
        // object carries the user's change.
        favoriteViewModel?.requestBody?.value?.nickName = favoriteViewModel?.nickName?.value
        if (favoriteViewModel?.mode?.value != null && favoriteViewModel?.mode?.value == 0) {
          favoriteViewModel?.setAddFavoriteJSONBody(favoriteViewModel?.requestBody?.value)
        } else {
          favoriteViewModel?.setEditFavoriteJSONBody(favoriteViewModel?.requestBody?.value)
        }
      }
    }

    // Tells the host before dismissing, because isCancelable is false and this button is the only
    // user dismissal.
    binding.ivCross.setOnClickListener {
      mOnFavoriteCallback?.onDismiss()
      dismiss()
    }
    // Observes only the response that matches the current mode; for example, mode 0 observes
    // addFavoriteResponse and mode 2 observes editFavoriteResponse.
    viewModelFactory?.let {
      if (favoriteViewModel?.mode?.value != null && favoriteViewModel?.mode?.value == 0) {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        favoriteViewModel?.addFavoriteResponse?.observe(viewLifecycleOwner) { resource ->
          when (resource?.status) {
            Status.LOADING -> {
              showProgressDialog(true)
            }
            Status.SUCCESS -> {
              showProgressDialog(false)
              // Returns the refreshed favorites list from the response so the host can update
              // without another request.
              mOnFavoriteCallback?.onSuccessCallback(
                favoriteViewModel?.mode?.value,
                (resource?.data as FavoriteResponse?)?.favoritesList
              )
              dismiss()
            }
            Status.INTERNET_CONNECTION_ERROR -> {
              showProgressDialog(false)
              mOnFavoriteCallback?.showInternetError(resource?.message)
            }
            Status.SESSION_EXPIRED -> {
              showProgressDialog(false)
              mOnFavoriteCallback?.showSessionExpired()
            }
            Status.MAINTENANCE_ERROR -> {
              showProgressDialog(false)
              mOnFavoriteCallback?.showMaintenanceError()
            }
            // RESET leaves the progress and layout state unchanged.
            Status.RESET -> {}
            else -> {
              showProgressDialog(false)
              // Any other status falls through here; a server error message is shown if present,
              // and otherwise a maintenance error is shown.
              val errorMessage = (resource?.data as FavoriteResponse?)?.errorMessage
              if (errorMessage != null && mOnFavoriteCallback != null) {
                mOnFavoriteCallback?.showErrorMessage(errorMessage)
              } else {
                mOnFavoriteCallback?.showMaintenanceError()
              }
            }
          }
        }
      } else {
        favoriteViewModel?.editFavoriteResponse?.observe(viewLifecycleOwner) { resource ->
          when (resource?.status) {
            Status.LOADING -> {
              showProgressDialog(true)
            }
            Status.SUCCESS -> {
              showProgressDialog(false)
              // Passes the fragment's own mMode here, whereas the add branch passes the view
              // model's mode value.
              mOnFavoriteCallback?.onSuccessCallback(
                mMode,
                (resource?.data as FavoriteResponse?)?.favoritesList
              )
              dismiss()
            }
            Status.INTERNET_CONNECTION_ERROR -> {
              showProgressDialog(false)
              mOnFavoriteCallback?.showInternetError(resource?.message)
            }
            Status.SESSION_EXPIRED -> {
              showProgressDialog(false)
              mOnFavoriteCallback?.showSessionExpired()
            }
            Status.MAINTENANCE_ERROR -> {
              showProgressDialog(false)
              mOnFavoriteCallback?.showMaintenanceError()
            }
            Status.RESET -> {}
            else -> {
              showProgressDialog(false)
              val errorMessage = (resource?.data as FavoriteResponse?)?.errorMessage
              if (errorMessage != null && mOnFavoriteCallback != null) {
                mOnFavoriteCallback?.showErrorMessage(errorMessage)
              } else {
                mOnFavoriteCallback?.showMaintenanceError()
              }
            }
          }
        }
      }
    }
  }

  /**
   * this method is used to show & hide progress ui.
   * @param isEnable: show progress if true otherwise hide
   */
  private fun showProgressDialog(isEnable: Boolean) {
    // Progress and form content are shown one at a time, so the form cannot be used while a
    // request is loading.
    if (isEnable) {
      binding.pbLoading.visibility = View.VISIBLE
      binding.groupLayout.visibility = View.GONE
    } else {
      binding.pbLoading.visibility = View.GONE
      binding.groupLayout.visibility = View.VISIBLE
    }
  }

  companion object {
    /**
     * this method is use for create an instance of FavoriteBottomSheetFragment
     * @param mode: 0 for add, any other value for edit
     @param requestBody: request body use for add ot edit favorite
     */
    fun newInstance(
      mode: Int,
      requestBody: AddFavoriteRequestJSONBody?,
      onFavoriteFragmentListener: OnFavoriteCallback? = null
    ): FavoriteBottomSheetFragment {
      // The callback and mode are set as fields, while only the request body goes through the
      // arguments Bundle.
      val fragment = FavoriteBottomSheetFragment()
      fragment.mOnFavoriteCallback = onFavoriteFragmentListener
      fragment.mMode = mode
      val args = Bundle()
      // The body is stored as a Serializable under "requestBody", and onViewCreated reads it back
      // with the same key.
      args.putSerializable("requestBody", requestBody)
      fragment.arguments = args
      return fragment
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {

    binding = DataBindingUtil.inflate(
      inflater,
      R.layout.favorite_bottom_sheet,
      container,
      false
    )
    // Stops back-press and outside taps from dismissing, so the sheet closes only through the
    // cross button or a successful save.
    this.isCancelable = false
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Scoped to this fragment, so the view model lives only as long as this sheet does.
    favoriteViewModel = ViewModelProvider(this, viewModelFactory).get(FavoriteViewModel::class.java)
    val mRequestBody = arguments?.getSerializable("requestBody") as AddFavoriteRequestJSONBody?
    viewModelFactory?.let {
      // The service is looked up by serviceId; it stays null when there is no body or the body has
      // no serviceId.
      favoriteViewModel?.service?.value = if (mRequestBody != null) mRequestBody.serviceId?.let { serviceId ->
        findServiceById(
          serviceId
        )
      } else null
      // Must be set before setClickListener, which reads mode to choose the response observer and
      // the request to send.
      favoriteViewModel?.mode?.value = mMode
      favoriteViewModel?.accountId?.value = mRequestBody?.accountId
      favoriteViewModel?.accountLabel?.value = mRequestBody?.accountLabel
      favoriteViewModel?.nickName?.value = mRequestBody?.nickName
      favoriteViewModel?.requestBody?.value = mRequestBody
    }
    binding.viewModel = favoriteViewModel
    binding.lifecycleOwner = viewLifecycleOwner
    // Called last so the binding and the view model fields are ready before the listeners and
    // observers read them.
    setClickListener()
  }

  /**
   * Applies the custom bottom sheet dialog style to this sheet.
   */
  override fun getTheme(): Int {
    return R.style.CustomBottomSheetDialog
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
