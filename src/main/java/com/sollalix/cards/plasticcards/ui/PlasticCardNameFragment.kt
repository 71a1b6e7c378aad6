/*
 * Lets the user pick the name printed on a plastic card from prepaidCardNamesList, laid out in a
 * row by a flexbox layout manager. onCreateView inflates the data binding and attaches the view
 * model and cardImages. onViewCreated then sets the title, the button listener and the adapter.
 * Tapping a name mirrors it into the binding's selectedName. The set-name button leaves the screen
 * and reports the adapter's selected entry to plasticCardNameFragmentInterface.
 */
package com.sollalix.cards.plasticcards.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.sollalix.cards.plasticcards.adapter.PlasticCardNameAdapter
import com.sollalix.cards.plasticcards.viewmodel.PlasticCardNameViewModel
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentPlasticCardNameBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.cardImages
import com.sollalix.util.prepaidCardNamesList
import javax.inject.Inject

class PlasticCardNameFragment : AbstractFragment() {

    private var binding: FragmentPlasticCardNameBinding? = null

    /**
     * The host sets this before the button is tapped. If it is null, a valid selection still pops
     * the screen but reports nothing.
     */
    var plasticCardNameFragmentInterface: PlasticCardNameFragmentInterface? = null
    private lateinit var plasticCardNameViewModel: PlasticCardNameViewModel
    private var plasticCardNameAdapter: PlasticCardNameAdapter? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getBundleData()
    }

    override fun getFragmentLayoutId(): Int { return R.layout.fragment_plastic_card_name }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            getFragmentLayoutId(),
            container,
            false
        )
        binding?.lifecycleOwner = viewLifecycleOwner

        // Scoped to this fragment, so the view model survives view recreation but not removal of
        // the fragment.
        plasticCardNameViewModel = ViewModelProvider(this, viewModelFactory)[PlasticCardNameViewModel::class.java]
        binding?.viewModel = plasticCardNameViewModel

        binding?.cardImages = cardImages
        return binding!!.root
    }

    override fun getTitleResource(): Int = R.string.name_on_card

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setActionBarTitle(getTitleResource())
        setOnClickListeners()
        setAdapter()
    }

    private fun getBundleData() {
        arguments?.let {
        }
    }

    private fun setAdapter() {

        plasticCardNameAdapter = PlasticCardNameAdapter(
            object : PlasticCardNameAdapter.OnItemClick {
                // Only updates the displayed name; the value returned later comes from the
                // adapter's selectedItemIndex, not from selectedName.
                override fun onClick(position: Int) {
                    binding?.selectedName = prepaidCardNamesList?.get(position)
                }
            }
        )
        val flexLayoutManager = FlexboxLayoutManager(activity)
        flexLayoutManager.flexDirection = FlexDirection.ROW
        binding?.rvNames?.layoutManager = flexLayoutManager
        binding?.rvNames?.adapter = plasticCardNameAdapter
        plasticCardNameAdapter?.submitList(prepaidCardNamesList)
    }

    private fun setOnClickListeners() {
        binding?.btnSetName?.setOnClickListener {
            when {
                // -1 means no name is chosen yet, so tapping the button before picking one shows
                // the error dialog and keeps the screen open.
                plasticCardNameAdapter?.selectedItemIndex == -1 -> {
                    showErrorMessageDialog(getString(R.string.select_printed_name))
                }
                else -> {
                    // The screen is popped before the callback runs, so the host reacts while this
                    // fragment is already leaving.
                    popBackStack()
                    plasticCardNameFragmentInterface?.onNameSelected(
                        prepaidCardNamesList?.get(plasticCardNameAdapter!!.selectedItemIndex)
                    )
                }
            }
        }
    }
}
