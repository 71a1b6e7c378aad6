/*
 * Shows the list of branches and opens map directions to a branch when its row is tapped.
 * onViewCreated gets the view model, attaches an observer to its branch LiveData, then submits a
 * new BaseRequest to start the fetch. The observer maps each status to the progress dialog or an
 * error dialog. On a successful response it copies the branches into a mutable list and builds the
 * adapter over that list. The click handler reads the same list, so row positions index straight
 * into it.
 */
package com.sollalix.nec.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sollalix.nec.adapter.NecBranchesAdapter
import com.sollalix.nec.rest.dto.NecBranch
import com.sollalix.nec.viewmodel.NecBranchesViewModel
import com.sollalix.rest.Status
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.sadad.R
import com.sollalix.ui.fragment.AbstractFragment

import javax.inject.Inject

class NecBranchesFragment : AbstractFragment(), View.OnClickListener {

    private lateinit var necBranchesViewModel: NecBranchesViewModel

    /**
     * Assigned only when a successful response with data arrives, just before the adapter is
     * built, so the click handler that reads it cannot run first.
     */
    private lateinit var necBranchesList: MutableList<NecBranch>

    private lateinit var necBranchesAdapter: NecBranchesAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getFragmentLayoutId() = R.layout.fragment_nec_branches

    override fun getTitleResource() = R.string.nec_remit

    /**
     * Hands a freshly built BaseRequest to the view model; results come back through the observer
     * set up in setFetchNecBranchesObserver.
     */
    private fun fetchNecBranchesList() {
        necBranchesViewModel.setFetchNecBranchesJSONBody(BaseRequest())
    }

    /**
     * Builds a maps URI with the branch as the destination, for example daddr=24.7,46.6 for
     * latitude 24.7 and longitude 46.6. It then starts an ACTION_VIEW intent, so any installed app
     * that handles the URI can open it.
     */
    private fun openGoogleMapsForDirections(latitude: String?, longitude: String?) {
        val googleMapUriBuilder = "http://maps.google.com/maps?daddr=$latitude,$longitude"
        val mapsIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(googleMapUriBuilder)
        )
        startActivity(mapsIntent)
    }

    private fun setFetchNecBranchesObserver() {
        necBranchesViewModel.fetchNecBranches.observe(
            viewLifecycleOwner,
            Observer { resource ->
                if (isAdded && activity != null) {
                    // Updates are ignored while the fragment is detached (checked above) and when
                    // the resource is null.
                    resource?.let {
                        when (it.status) {
                            Status.LOADING -> showProgressDialog(true)
                            Status.SUCCESS -> {
                                // The progress dialog is hidden before the list is shown,
                                // whether or not the response carried data.
                                showProgressDialog(false)
                                it.data?.let { response ->
                                    necBranchesList = response.necBranches.toMutableList()
                                    setNecBranchListAdapter()
                                } ?: showMaintenanceErrorDialog()
                            }
                            Status.INTERNET_CONNECTION_ERROR -> {
                                showProgressDialog(false)
                                showInternetDialog(it.message)
                            }

                            Status.SESSION_EXPIRED -> {
                                showProgressDialog(false)
                                showSessionExpiredErrorDialog()
                            }
                            Status.MAINTENANCE_ERROR -> {
                                showProgressDialog(false)
                                showMaintenanceErrorDialog()
                            }
                            // RESET changes nothing on screen, not even the progress dialog.
                            Status.RESET -> Unit
                            else -> {
                                // Remaining statuses are failures: the server's errorMessage is
                                // shown if given, otherwise the maintenance dialog.
                                showProgressDialog(false)
                                it.data?.let { _response ->
                                    _response.errorMessage?.let { msg ->
                                        showErrorMessageDialog(msg)
                                    } ?: showMaintenanceErrorDialog()
                                } ?: showMaintenanceErrorDialog()
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Runs on every successful response with data and replaces both the layout manager and the
     * adapter, so the list shows the most recent branches.
     */
    private fun setNecBranchListAdapter() {
        activity?.let {
            if (isAdded) {
                val layoutManager = LinearLayoutManager(activity)
                layoutManager.orientation = LinearLayoutManager.VERTICAL
                requireView().findViewById<RecyclerView>(R.id.rv_nec_branches)!!
                    .layoutManager = layoutManager

                necBranchesAdapter = NecBranchesAdapter(
                    it,
                    necBranchesList,
                    object : NecBranchesAdapter.OnItemClick {
                        // The tapped position indexes necBranchesList directly to read that
                        // branch's coordinates.
                        override fun onClick(position: Int) {
                            openGoogleMapsForDirections(
                                necBranchesList[position].latitude,
                                necBranchesList[position].longitude
                            )
                        }
                    }
                )

                requireView().findViewById<RecyclerView>(R.id.rv_nec_branches)!!.adapter = necBranchesAdapter
            }
        }
    }

    private fun setOnClickListeners() {
        requireView().findViewById<Button>(R.id.btn_back)!!
            .setOnClickListener(this)
    }

    /**
     * Only the back button is wired to this listener, and a click is ignored when the fragment has
     * no context.
     */
    override fun onClick(v: View?) {
        context?.let {
            when (v?.id) {
                R.id.btn_back -> popBackStack()
            }
        }
    }

    /**
     * The view model is created first because the observer setup and the request both use it; the
     * observer is attached before the request is made.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        necBranchesViewModel =
            ViewModelProvider(this, viewModelFactory).get(NecBranchesViewModel::class.java)
        setActionBarTitle(getTitleResource())
        setOnClickListeners()
        setFetchNecBranchesObserver()
        fetchNecBranchesList()
    }
}
