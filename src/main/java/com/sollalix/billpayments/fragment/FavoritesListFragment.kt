/*
 * Shows the saved favorites for one service and switches the screen between a loading spinner, an
 * empty panel and the list. onViewCreated reads the service id that getInstance put in the
 * arguments and stores the matching service in the view model. It then registers observers on the
 * fetch and delete responses, builds the adapter, and starts the fetch by setting a request body.
 * Both observers turn a response status into a layout state and pass errors to listener, while
 * successful lists go to updateList. Delete asks for confirmation before sending its request, and
 * edit opens a bottom sheet whose callbacks feed the same paths.
 */
package com.sollalix.billpayments.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollalix.bahrainbus.ui.fragment.AlertDialogFactory
import com.sollalix.billpayments.FavoriteViewModel
import com.sollalix.billpayments.adapter.FavoriteListAdapter
import com.sollalix.billpayments.adapter.OnFavoriteItemClick
import com.sollalix.rest.Status
import com.sollalix.rest.dto.request.AddFavoriteRequestJSONBody
import com.sollalix.rest.dto.request.DeleteFavoriteRequestJSONBody
import com.sollalix.rest.dto.request.GetFavoriteRequestJSONBody
import com.sollalix.rest.dto.response.FavoriteResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentFavoritesListBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.findServiceById
import javax.inject.Inject

class FavoritesListFragment : AbstractFragment(), OnFavoriteItemClick {

    /**
     * Null until onCreateView inflates the layout; every view access is null-safe, so layout
     * changes made before then do nothing.
     */
    private var binding: FragmentFavoritesListBinding? = null

    /**
     * The fetch, both observers and the delete confirmation check isInitialized and skip their
     * work when injection has not run.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var favoriteViewModel: FavoriteViewModel? = null

    /**
     * Created in setUpAdapter; its itemCount decides which layout restoreLayout picks after an
     * error.
     */
    var favoriteListAdapter: FavoriteListAdapter? = null
    /**
     * Receives item clicks and every error report; while it is null these are dropped.
     */
    var listener: FavoriteListFragmentInterface? = null

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_favorites_list
    }

    override fun getTitleResource(): Int {
        // Returns 0 as the title resource; onViewCreated hides the action bar anyway.
        return 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with attachToRoot false, because the fragment framework attaches
        // the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            getFragmentLayoutId(),
            container,
            false
        )
        // Binding to the view lifecycle stops bound observers when the view is destroyed, even if
        // the fragment is kept.
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment and built by the injected factory.
        favoriteViewModel = ViewModelProvider(this, viewModelFactory)[FavoriteViewModel::class.java]
        // The service is looked up with the "service-id" argument, which is the same key
        // getInstance writes.
        favoriteViewModel?.service?.value =
            findServiceById(getArguments()?.getString("service-id"))
        setActionBarVisibility(false)
        // The observers and the adapter are set up before fetchFavorites, so the adapter exists
        // and the response handling is in place when the request body is set.
        setFetchFavoriteObserver()
        setDeleteFavoriteObserver()
        setUpAdapter()
        fetchFavorites()
    }

    private fun fetchFavorites() {
        if (::viewModelFactory.isInitialized) {
            // Setting the body is what starts the request; the id is null when no service was
            // found.
            favoriteViewModel?.setGetFavoriteJSONBody(
                GetFavoriteRequestJSONBody(favoriteViewModel?.service?.value?.id))
        }
    }

    private fun setFetchFavoriteObserver() {
        if (!::viewModelFactory.isInitialized) return
        favoriteViewModel?.getFavoriteResponse?.observe(
            viewLifecycleOwner,
            Observer { resource ->
                when (resource?.status) {
                    Status.LOADING -> {
                        // LOADING shows only the spinner and hides both the list and the empty
                        // panel.
                        setLayout(0)
                    }
                    Status.SUCCESS -> {
                        (resource.data as? FavoriteResponse)?.let {
                            updateList(it.favoritesList)
                        }
                    }
                    Status.INTERNET_CONNECTION_ERROR -> {
                        // restoreLayout keeps a list that is already shown visible behind the
                        // error instead of blanking it.
                        restoreLayout()
                        listener?.showInternetError(resource.message)
                    }
                    // RESET leaves the current layout unchanged.
                    Status.RESET -> {}
                    Status.SESSION_EXPIRED -> {
                        restoreLayout()
                        listener?.showSessionExpired()
                    }
                    Status.MAINTENANCE_ERROR -> {
                        restoreLayout()
                        listener?.showMaintenanceError()
                    }
                    else -> {
                        restoreLayout()
                        // An error message in the payload is shown if present; otherwise a
                        // non-null resource is reported as maintenance. A null resource also lands
                        // here, restores the layout and reports nothing.
                        val errorMessage = (resource?.data as? FavoriteResponse)?.errorMessage
                        if (!errorMessage.isNullOrEmpty()) {
                            listener?.showErrorMessage(errorMessage)
                        } else if (resource != null) {
                            listener?.showMaintenanceError()
                        }
                    }
                }
            }
        )
    }

    private fun setDeleteFavoriteObserver() {
        if (!::viewModelFactory.isInitialized) return
        // The delete response is handled the same way as the fetch; on success its list replaces
        // the adapter contents.
        favoriteViewModel?.deleteFavoriteResponse?.observe(
            viewLifecycleOwner,
            Observer { resource ->
                when (resource?.status) {
                    Status.LOADING -> {
                        setLayout(0)
                    }
                    Status.SUCCESS -> {
                        (resource.data as? FavoriteResponse)?.let {
                            updateList(it.favoritesList)
                        }
                    }
                    Status.INTERNET_CONNECTION_ERROR -> {
                        restoreLayout()
                        listener?.showInternetError(resource.message)
                    }
                    Status.RESET -> {}
                    Status.SESSION_EXPIRED -> {
                        restoreLayout()
                        listener?.showSessionExpired()
                    }
                    Status.MAINTENANCE_ERROR -> {
                        restoreLayout()
                        listener?.showMaintenanceError()
                    }
                    else -> {
                        restoreLayout()
                        val errorMessage = (resource?.data as? FavoriteResponse)?.errorMessage
                        if (!errorMessage.isNullOrEmpty()) {
                            listener?.showErrorMessage(errorMessage)
                        } else if (resource != null) {
                            listener?.showMaintenanceError()
                        }
                    }
                }
            }
        )
    }

    private fun restoreLayout() {
        // With 3 items in the adapter this gives state 2 and the list stays; with 0 items or no
        // adapter it gives state 1, the empty panel.
        setLayout(if ((favoriteListAdapter?.itemCount ?: 0) > 0) 2 else 1)
    }

    /**
     * Public and also called from the edit sheet callback, so it may run before setUpAdapter has.
     */
    fun updateList(list: List<AddFavoriteRequestJSONBody>?) {
        if (favoriteListAdapter == null) {
            setUpAdapter()
        }
        favoriteListAdapter?.submitList(list)
        // A null or empty list shows the empty panel.
        if (list != null && list.size > 0) {
            setLayout(2)
        } else {
            setLayout(1)
        }
    }

    private fun setUpAdapter() {
        binding?.rvFavorites?.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // The fragment is passed as the adapter's OnFavoriteItemClick, so onClick, onDelete and
        // onEdit below are the row callbacks.
        favoriteListAdapter = FavoriteListAdapter(this@FavoritesListFragment)
        // Nested scrolling is turned off on the list; setLayout toggles nestedScrollViewList, not
        // rvFavorites.
        binding?.rvFavorites?.isNestedScrollingEnabled = false
        binding?.rvFavorites?.adapter = favoriteListAdapter
    }

    // 0 = loading, 1 = empty list, 2 = list shown
    private fun setLayout(state: Int) {
        // Values other than 0, 1 and 2 leave every visibility unchanged.
        when (state) {
            0 -> {
                binding?.pbLoading?.visibility = View.VISIBLE
                binding?.llEmpty?.visibility = View.GONE
                binding?.nestedScrollViewList?.visibility = View.GONE
            }
            1 -> {
                binding?.pbLoading?.visibility = View.GONE
                binding?.llEmpty?.visibility = View.VISIBLE
                binding?.nestedScrollViewList?.visibility = View.GONE
            }
            2 -> {
                binding?.pbLoading?.visibility = View.GONE
                binding?.llEmpty?.visibility = View.GONE
                binding?.nestedScrollViewList?.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        fun getInstance(serviceId: String?): FavoritesListFragment {
            val fragment = FavoritesListFragment()
            val bundle = Bundle()
            // A null serviceId is stored as is, and onViewCreated then looks up a null id.
            bundle.putString("service-id", serviceId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onClick(data: AddFavoriteRequestJSONBody?) {
        listener?.onItemClick(data)
    }

    override fun onDelete(data: AddFavoriteRequestJSONBody) {
        // The confirmation dialog is shown only while the fragment is attached to an activity.
        activity?.let {
            val dialog = AlertDialogFactory.create(it, false)
            dialog.setTitle(getString(R.string.delete))
            dialog.setMessage(getString(R.string.delete_dialog_desc))
            dialog.setButton(
                AlertDialog.BUTTON_POSITIVE,
                getString(R.string.yes)
            ) { di, _ ->
                if (::viewModelFactory.isInitialized) {
                    favoriteViewModel?.setDeleteFavoriteJSONBody(
                        DeleteFavoriteRequestJSONBody(data.id))
                }
                di.dismiss()
            }
            dialog.setButton(
                AlertDialog.BUTTON_NEGATIVE,
                getString(R.string.no)
            ) { di, _ ->
                di.dismiss()
            }
            dialog.show()
        }
    }

    override fun onEdit(data: AddFavoriteRequestJSONBody) {
        // The sheet gets a new copy of the favorite whose service id is replaced by the current
        // service's id, not the one on the row.
        val dialog = FavoriteBottomSheetFragment.newInstance(
            1,
            AddFavoriteRequestJSONBody(
                data.id,
                data.nickName,
                data.accountLabel,
                data.accountId,
                favoriteViewModel?.service?.value?.id,
                data.services
            ),
            object : OnFavoriteCallback {
                // Dismissing the sheet needs no refresh here; changes arrive through
                // onSuccessCallback.
                override fun onDismiss() {}

                override fun onSuccessCallback(actionType: Int?, list: List<AddFavoriteRequestJSONBody>?) {
                    // The list returned by the sheet replaces the adapter contents directly,
                    // without a new fetch.
                    updateList(list)
                }

                override fun showMaintenanceError() {
                    listener?.showMaintenanceError()
                }

                override fun showErrorMessage(message: String) {
                    listener?.showErrorMessage(message)
                }

                override fun showSessionExpired() {
                    listener?.showSessionExpired()
                }

                override fun showInternetError(message: String?) {
                    listener?.showInternetError(message)
                }

                // Pay mode selection is ignored on this screen.
                override fun onPayMode(payMode: String?, body: AddFavoriteRequestJSONBody?) {
                }
            }
        )
        dialog.show(parentFragmentManager, "FavoriteBottomSheetFragment")
    }
}
