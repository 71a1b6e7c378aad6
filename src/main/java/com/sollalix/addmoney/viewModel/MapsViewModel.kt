/*
 * Loads a kiosk location list from a JSON file bundled in the app's assets once, when the view
 * model is created, choosing the file by the "kioskTitle" navigation argument.
 */
package com.sollalix.addmoney.viewModel

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import com.sollalix.addmoney.R
import com.sollalix.dto.commonObjects.KioskLocations
import javax.inject.Inject

class MapsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    mApplication: Application,
) :
    AndroidViewModel(application = mApplication) {

    val kioskTitle: String? by mutableStateOf(savedStateHandle.get<String>("kioskTitle"))

    var locationList: KioskLocations? = null

    init {
        // The sadad file is used only when the title equals the sadad_kiosk_location string; any
        // other title, including a missing (null) one, selects the pie file.
        val filename = if (kioskTitle.equals(mApplication.getString(R.string.sadad_kiosk_location))) {
            "sadad_locations.json"
        } else {
            "pie_locations.json"
        }

        val bufferedReader = mApplication.assets.open(filename).bufferedReader()
        // use closes the reader even if reading throws.
        val inputString = bufferedReader.use { it.readText() }
        // Gson maps the whole JSON text onto KioskLocations.
        this.locationList = Gson().fromJson(inputString, KioskLocations::class.java)
    }
}
