/*
 * Runs the address step of an eKYC flow: a data-bound form whose fields live in
 * KycAddressViewModel, a bottom sheet for picking the address type, and a Continue button that is
 * enabled only while the fields required for the chosen type are filled. When the view is created
 * it reads the incoming CreateVirtualCardJSONBody from the arguments, wires the click listeners
 * and LiveData observers, and then refills the form from a Gson-serialized record kept in
 * preferences under "ekyc-saved-data". On Continue it copies the type-specific fields into that
 * body, merges them into the cached record and passes the result in a Bundle to
 * ekycAddressFragmentInterface.
 */
package com.sollalix.ui.ekyc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.sollalix.cards.virtualcards.dto.request.CreateVirtualCardJSONBody
import com.sollalix.efts.ui.bottomsheet.ListBottomSheet
import com.sollalix.rest.dto.BottomSheetItem
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentAddressBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.PreferencesUtil
import com.sollalix.viewmodel.KycAddressViewModel
import java.util.Locale
import javax.inject.Inject

class KycAddressFragment : AbstractFragment(), View.OnClickListener {
    private lateinit var binding: FragmentAddressBinding
    /**
     * Body received through the arguments. It stays null when there are no arguments or the key is
     * absent; setEkycData then writes nothing, and saveDataInCache stores null for every address
     * field.
     */
    private var ekycData: CreateVirtualCardJSONBody? = null
    /**
     * Receives the Bundle when Continue is pressed; if it is null, the record is still written to
     * the cache but nothing is passed on.
     */
    var ekycAddressFragmentInterface: EkycAddressFragmentInterface? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The delegate reads viewModelFactory on first access, in onCreateView, so injection must have
     * run before the view is created.
     */
    private val kycAddressViewModel: KycAddressViewModel by viewModels {
        viewModelFactory
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_address
    }

    /**
     * Compares the type against the camp and flat string resources, ignoring case under the
     * default locale. Any other value, including null (whose toString is "null"), takes the last
     * branch. For example, a type of "FLAT" requires building, road, block, city and flatNumber to
     * be non-empty.
     */
    private fun isFormValid() = if (kycAddressViewModel.addressType.value.toString()
            .lowercase(Locale.getDefault())
        == getString(R.string.camp).lowercase(Locale.getDefault())
    ) {
        checkCampNameGroup()
    } else if (kycAddressViewModel.addressType.value.toString()
            .lowercase(Locale.getDefault())
        == getString(R.string.flat).lowercase(Locale.getDefault())
    ) {
        checkFlatVillaGroup() && checkFlatNoGroup()
    } else {
        checkFlatVillaGroup()
    }

    override fun getTitleResource(): Int {
        return R.string.additional_details
    }

    /**
     * Checks the type again, so calling this directly for a non-camp type returns false even when
     * camp is filled.
     */
    private fun checkCampNameGroup(): Boolean {
        return kycAddressViewModel.addressType.value.toString().lowercase(Locale.getDefault()) ==
            getString(R.string.camp).lowercase(Locale.getDefault()) && kycAddressViewModel.camp.value != null
            &&
            kycAddressViewModel.camp.value.toString().isNotEmpty()
    }

    private fun checkFlatNoGroup(): Boolean {
        return kycAddressViewModel.addressType.value.toString().lowercase(Locale.getDefault()) ==
            getString(R.string.flat).lowercase(
                Locale.getDefault()
            ) && kycAddressViewModel.flatNumber.value != null
            && kycAddressViewModel.flatNumber.value.toString().isNotEmpty()
    }

    /**
     * All four of building, road, block and city must be non-null and non-empty, and the type must
     * not be camp.
     */
    private fun checkFlatVillaGroup(): Boolean {
        return kycAddressViewModel.addressType.value.toString().lowercase(Locale.getDefault()) !=
            getString(R.string.camp).lowercase(
                Locale.getDefault()
            ) && kycAddressViewModel.building.value != null
            &&
            kycAddressViewModel.building.value.toString().isNotEmpty() && kycAddressViewModel.road.value != null
            &&
            kycAddressViewModel.road.value.toString().isNotEmpty() && kycAddressViewModel.block.value != null
            &&
            kycAddressViewModel.block.value.toString().isNotEmpty() && kycAddressViewModel.city.value != null
            &&
            kycAddressViewModel.city.value.toString().isNotEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Giving the binding the view model and the view's lifecycle owner lets the layout read
        // these LiveData fields and update as they change.
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)

        binding.viewModel = kycAddressViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpActionBar()
        getBundleData()
        setClickListeners()
        setValidations()
        // Restoring from the cache runs after the observers are attached, so the restored values
        // also re-evaluate the Continue button.
        getDataFromCache()
    }

    private fun getBundleData() {
        val args = this.arguments
        args?.let {
            // The key must match the one gotoEmailFragment writes, so the next screen receives the
            // same kind of parcel.
            ekycData = it.getParcelable("virtualcard_additional_info")
        }
    }

    private fun setValidations() {
        // Each of the seven fields re-runs the full form check. The observers follow
        // viewLifecycleOwner and are removed when the view is destroyed.
        kycAddressViewModel.addressType.observe(viewLifecycleOwner, {
            binding.btnContinue.isEnabled = isFormValid()
        })
        kycAddressViewModel.flatNumber.observe(viewLifecycleOwner, {
            binding.btnContinue.isEnabled = isFormValid()
        })
        kycAddressViewModel.road.observe(viewLifecycleOwner, {
            binding.btnContinue.isEnabled = isFormValid()
        })
        kycAddressViewModel.block.observe(viewLifecycleOwner, {
            binding.btnContinue.isEnabled = isFormValid()
        })
        kycAddressViewModel.building.observe(viewLifecycleOwner, {
            binding.btnContinue.isEnabled = isFormValid()
        })
        kycAddressViewModel.city.observe(viewLifecycleOwner, {
            binding.btnContinue.isEnabled = isFormValid()
        })
        kycAddressViewModel.camp.observe(viewLifecycleOwner, {
            binding.btnContinue.isEnabled = isFormValid()
        })
    }

    private fun setClickListeners() {
        binding.btnAddressType.setOnClickListener(this)
        binding.btnContinue.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch.
        val viewId = v?.id
        when (viewId) {
            R.id.btn_address_type -> {
                showAddressTypeBottomSheet()
            }
            R.id.btn_continue -> {
                gotoEmailFragment()
            }
        }
    }

    private fun showAddressTypeBottomSheet() {
        activity?.let {
            if (isAdded) {
                // The selected row's position indexes this same array, so the stored addressType
                // is exactly the array entry that was shown.
                val addressTypeArray = it.resources.getStringArray(R.array.address_type_array)
                getBottomSheetDataForAddressType(addressTypeArray)?.let { data ->
                    ListBottomSheet.newInstance(
                        data,
                        getString(R.string.select_address_type), false
                    ) { adapterPosition, _ ->
                        kycAddressViewModel.addressType.value = addressTypeArray[adapterPosition]
                    }
                        .show((context as FragmentActivity).supportFragmentManager, "")
                }
            }
        }
    }

    /**
     * Always returns a list, never null, so the caller's ?.let always runs. When the fragment is
     * detached the list is empty and the sheet opens with no rows.
     */
    private fun getBottomSheetDataForAddressType(data: Array<String>): ArrayList<BottomSheetItem>? {
        val options = ArrayList<BottomSheetItem>()
        if (activity != null && isAdded) {
            data.forEach {
                val bottomSheetItem = BottomSheetItem(itemTitle = it, itemIcon = null, id = null)
                options.add(bottomSheetItem)
            }
        }
        return options
    }

    private fun gotoEmailFragment() {
        // Nothing happens at all while sessionId is null.
        sessionId?.let {
            setEkycData()
            // Must run after setEkycData, because saveDataInCache reads the address values from
            // ekycData.
            val updatedEkycData = saveDataInCache()
            val bundle = Bundle()
            bundle.putParcelable("virtualcard_additional_info", updatedEkycData)
            ekycAddressFragmentInterface?.onAddressGiven(bundle)
        }
    }

    private fun setEkycData() {
        // The type is copied whatever it is, even when it matches none of the array entries below.
        ekycData?.apply {
            addressType = kycAddressViewModel.addressType.value
        }

        val addressTypeArray = resources.getStringArray(R.array.address_type_array)
        // Chooses fields by the position in address_type_array: index 0 copies flat plus block,
        // road, building and city; index 1 copies those four without flat; index 2 copies only
        // camp. Fields not copied keep whatever ekycData already held.
        if (kycAddressViewModel.addressType.value == addressTypeArray[0]) {
            ekycData?.flat = kycAddressViewModel.flatNumber.value
            ekycData?.block = kycAddressViewModel.block.value
            ekycData?.road = kycAddressViewModel.road.value
            ekycData?.building = kycAddressViewModel.building.value
            ekycData?.city = kycAddressViewModel.city.value
        } else if (kycAddressViewModel.addressType.value == addressTypeArray[1]) {
            ekycData?.block = kycAddressViewModel.block.value
            ekycData?.road = kycAddressViewModel.road.value
            ekycData?.building = kycAddressViewModel.building.value
            ekycData?.city = kycAddressViewModel.city.value
        } else if (kycAddressViewModel.addressType.value == addressTypeArray[2]) {
            ekycData?.camp = kycAddressViewModel.camp.value
        }
    }

    private fun getDataFromCache() {
        // If parsing the stored string yields null, the let is skipped and the form keeps its
        // current values.
        val savedCreateCardData =
            Gson().fromJson(
                PreferencesUtil.getStringValue("ekyc-saved-data"),
                CreateVirtualCardJSONBody::class.java
            )

        savedCreateCardData?.let {
            kycAddressViewModel.flatNumber.value = it.flat
            kycAddressViewModel.road.value = it.road
            kycAddressViewModel.block.value = it.block
            kycAddressViewModel.city.value = it.city
            kycAddressViewModel.camp.value = it.camp
            kycAddressViewModel.building.value = it.building
            // Each assignment fires its observer, so the Continue button is re-checked once per
            // restored field.
            kycAddressViewModel.addressType.value = it.addressType
        }
    }

    private fun saveDataInCache(): CreateVirtualCardJSONBody {
        // When no cached record exists and ekycData is null, an empty body parsed from "{}" serves
        // as the base, so the function never returns null.
        val savedCreateCardData =
            Gson().fromJson(
                PreferencesUtil.getStringValue("ekyc-saved-data"),
                CreateVirtualCardJSONBody::class.java
            ) ?: ekycData ?: Gson().fromJson("{}", CreateVirtualCardJSONBody::class.java)

        // Starts from the record stored under "ekyc-saved-data", or from ekycData when none is
        // stored. Only the address fields are replaced; all other cached fields are kept.
        savedCreateCardData.flat = ekycData?.flat
        savedCreateCardData.road = ekycData?.road
        savedCreateCardData.block = ekycData?.block
        savedCreateCardData.city = ekycData?.city
        savedCreateCardData.camp = ekycData?.camp
        savedCreateCardData.building = ekycData?.building
        savedCreateCardData.addressType = ekycData?.addressType

        // Writing back here is what lets getDataFromCache restore these values the next time this
        // screen opens.
        PreferencesUtil.setStringValue(
            "ekyc-saved-data",
            Gson().toJson(savedCreateCardData)
        )

        return savedCreateCardData
    }
}
