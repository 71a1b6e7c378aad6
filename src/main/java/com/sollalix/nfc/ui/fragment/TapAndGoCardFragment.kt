package com.sollalix.nfc.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.sollalix.AppExecutors
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentTapAndGoSetupBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.autoCleared
import com.sollalix.util.getCardImages
import javax.inject.Inject

/**
 * Reuses the Tap and Go setup layout but binds no view model and reads no arguments. Only the card
 * images and the action bar title are set.
 */
class TapAndGoCardFragment : AbstractFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appExecutors: AppExecutors

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_tap_and_go_setup
    }

    override fun getTitleResource(): Int {
        return R.string.setup_your_tap_and_go
    }

    /**
     * Auto cleared value to avoid memory leaks
     */
    private var binding by autoCleared<FragmentTapAndGoSetupBinding>()

    /**
     * Called when view members are first created
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // data binding
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        // Ties the binding's observers to the view lifecycle so they stop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.cardImages = getCardImages()
        return binding.root
    }

    /**
     * Called on creation of view and is used to add listeners or set values to members etc
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(getTitleResource())
    }
}
