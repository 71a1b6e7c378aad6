/*
 * Builds the device list: each device in the state list becomes a card followed by a full-width
 * divider. Tapping delete on a card removes nothing here. It records the clicked device in the
 * shared selection state and raises the warning flag, leaving confirmation to whatever observes
 * those states.
 */
package com.sollalix.home.screens.homeScreens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.sollalix.commonui.theme.borderColor
import com.sollalix.dto.response.Device

private class DeviceListContent(
    private val devicesList: MutableState<List<Device>>,
    private val selectedDevice: MutableState<Device>,
    private val showDeleteDeviceWarning: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyList: LazyListScope) {
        // The list is read during composition, so assigning a new list to devicesList recomposes
        // the rows.
        lazyList.items(devicesList.value) { device ->
            val onClickDelete = remember(selectedDevice, showDeleteDeviceWarning) {
                { clickedDevice: Device ->
                    selectedDevice.value = clickedDevice
                    showDeleteDeviceWarning.value = true
                }
            }

            // The delete lambda is remembered with the two state holders as keys, so it is built
            // once per row rather than on every recomposition.
            DeviceCard(device = device, onClickDelete = onClickDelete)
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = borderColor(MaterialTheme.colors)
            )
        }
    }
}
