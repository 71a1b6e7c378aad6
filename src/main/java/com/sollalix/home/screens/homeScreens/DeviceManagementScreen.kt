/*
 * Shows the trusted-device list and lets the user remove devices other than the current one.
 * DeviceManagementScreen collects two response flows from DeviceManagementVM and hands each one to
 * a handler. DevicesResponse turns the states into a shimmer flag, list updates and error dialogs;
 * DeleteDeviceResponse turns them into a loading dialog, error dialogs and a refetch. Tapping a
 * card's delete icon stores that device and opens a warning dialog, and confirming calls
 * deleteDevice. A successful delete then calls fetchDevices, so the list reloads. Success results
 * are reset in the view model at once, and error results are reset when their dialog's button or
 * callback runs.
 */
package com.sollalix.home.screens.homeScreens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.AppBarWithRoundedCornerAndCloseButton
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.EmptyListLayout
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.response.Device
import com.sollalix.dto.response.DevicesResponse
import com.sollalix.home.R
import com.sollalix.home.viewmodel.DeviceManagementVM
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.util.AppPlatform
import com.sollalix.util.dateTimeFormatFromServer
import com.sollalix.util.getFormattedDate
import com.sollalix.util.paymentDateFormat

@Composable
fun DeviceManagementScreen(
    onBackIconClick: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    // hiltViewModel returns the view model for the current owner, so recomposition gets the same
    // instance and the same flows back.
    val deviceManagementVm: DeviceManagementVM = hiltViewModel()
    // The State objects are passed on rather than their values, so the handlers read the current
    // value each time they recompose.
    val devicesResponse = deviceManagementVm.devicesResponse.collectAsState()
    val deleteDeviceResponse = deviceManagementVm.deleteDeviceResponse.collectAsState()

    // Holds the device whose delete icon was tapped. Closing the dialog does not clear it; only
    // the next tap replaces it.
    val selectedDevice = remember { mutableStateOf<Device?>(null) }
    // The list lives here, not in the response, because the response is reset right after a
    // success. The last list that arrived stays on screen until another success replaces it. The
    // list starts empty, so the no-devices layout shows until the first success arrives.
    var devicesList by remember { mutableStateOf<List<Device>>(mutableListOf()) }
    val showDeleteDeviceWarning = remember { mutableStateOf(false) }
    val showShimmer = remember { mutableStateOf(false) }

    // On confirm, the dialog hides itself before the delete starts. If no device is selected,
    // selectedDevice.value?.id passes null to deleteDevice.
    if (showDeleteDeviceWarning.value) {
        CustomDialogBox(
            type = CustomDialogTypes.WARNING_DIALOG,
            title = selectedDevice.value?.deviceName,
            desc = stringResource(id = R.string.remove_trusted_device),
            positiveButtonText = stringResource(id = R.string.remove),
            positiveButtonClick = {
                showDeleteDeviceWarning.value = false
                deviceManagementVm.deleteDevice(selectedDevice.value?.id)
            },
            secondaryButtonText = stringResource(id = com.sollalix.commonui.R.string._cancel),
            secondaryButtonClick = {
                showDeleteDeviceWarning.value = false
            }
        )
    }
    // Called on every recomposition. What it renders depends on the current value of
    // devicesResponse.
    DevicesResponse(
        response = devicesResponse,
        devicesVM = deviceManagementVm,
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
        updateLoadingState = {
            showShimmer.value = it
        },
        updateDevicesList = {
            if (it != null) {
                // A null list is ignored. DevicesResponse already turns a missing list into an
                // empty one, so an empty server result still clears the rows.
                devicesList = it
            }
        }
    )
    // A successful delete refetches the whole list instead of removing the row locally.
    DeleteDeviceResponse(
        response = deleteDeviceResponse,
        devicesVM = deviceManagementVm,
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
        onSuccess = {
            deviceManagementVm.fetchDevices()
        }
    )

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppBarWithRoundedCornerAndCloseButton(
                backIconClick = { onBackIconClick() },
                title = stringResource(id = R.string.device_management)
            )
        },
        backgroundColor = MaterialTheme.colors.background
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background)
                .clip(
                    RoundedCornerShape(
                        bottomStart = StcTheme.dimens.grid_2_5,
                        bottomEnd = StcTheme.dimens.grid_2_5
                    )
                )
        ) {
            Text(
                text = stringResource(id = R.string.trusted_deices),
                modifier = Modifier.padding(StcTheme.dimens.grid_3),
                style = MaterialTheme.typography.h3.copy(fontWeight = FontWeight.W700),
                color = MaterialTheme.colors.onBackground,
                letterSpacing = 0.46.sp,
                textAlign = TextAlign.Start,
                lineHeight = 26.sp
            )
            // The shimmer is only visible through the empty layout. With an empty list, Loading
            // makes the placeholder shimmer. If rows are already shown and a refetch starts, the
            // old rows stay visible with no shimmer.
            if (devicesList.isNotEmpty()) {
                LazyColumn(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // No key is given, so rows are tracked by their position in the list.
                    items(devicesList) { device ->
                        DeviceCard(device = device) {
                            // The device is set before the flag so the dialog's title reads this
                            // device on its first composition.
                            selectedDevice.value = device
                            showDeleteDeviceWarning.value = true
                        }
                    }
                }
            } else {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    EmptyListLayout(
                        text = stringResource(id = R.string.no_devices),
                        showShimmer = showShimmer.value
                    )
                }
            }
        }
    }
}

/**
 * Maps each state of the device-list response to UI work. Success passes the list up and stops the
 * shimmer. Loading starts the shimmer. Every error stops it and shows a dialog. Empty, a null
 * value and any unlisted state render nothing.
 */
@Composable
private fun DevicesResponse(
    response: State<NetworkResponse<DevicesResponse>?>?,
    devicesVM: DeviceManagementVM,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    updateLoadingState: (Boolean) -> Unit,
    updateDevicesList: (ArrayList<Device>?) -> Unit
) {
    response?.value?.let {
        // Branches on response.value again instead of on it, so each branch casts response.value
        // to reach its payload.
        when (response.value) {
            is NetworkResponse.Success -> {
                // The response is reset before the list is handed up. The list is taken from the
                // response.value read at the start of this branch.
                devicesVM.resetDevicesResponse()
                (response.value as NetworkResponse.Success<DevicesResponse>).body.let {
                    // A null or empty device list is passed on as an empty list, so rows that
                    // are no longer returned are cleared and the no-devices layout can show.
                    updateDevicesList(it?.deviceList ?: ArrayList())
                }
                updateLoadingState(false)
            }

            is NetworkResponse.Empty -> {
            }

            is NetworkResponse.Loading -> {
                // Only the shimmer flag changes. The dialog-free Empty branch above leaves both
                // the flag and the list as they were.
                updateLoadingState(true)
            }

            is NetworkResponse.NoInternet -> {
                updateLoadingState(false)
                // The dialog stays on screen while the state is NoInternet. Its callback resets
                // the response first and then leaves through onNoInternet.
                InternetDialog {
                    devicesVM.resetDevicesResponse()
                    onNoInternet()
                }
            }

            is NetworkResponse.UnknownError -> {
                updateLoadingState(false)
                // UnknownError carries a string resource id, so its text is resolved here. The two
                // API-error branches below show a server message directly.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                    positiveButtonClick = {
                        devicesVM.resetDevicesResponse()
                    },
                    desc = stringResource(id = (response.value as NetworkResponse.UnknownError).error)
                )
            }

            is NetworkResponse.ApiErrorWithMessage -> {
                updateLoadingState(false)
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                    positiveButtonClick = {
                        devicesVM.resetDevicesResponse()
                    },
                    desc = (response.value as NetworkResponse.ApiErrorWithMessage).message
                )
            }

            is NetworkResponse.SessionExpired -> {
                updateLoadingState(false)
                // Resets the response before onSessionExpired, so the expired state is cleared
                // before the caller navigates away.
                SessionExpireDialog {
                    devicesVM.resetDevicesResponse()
                    onSessionExpired()
                }
            }

            is NetworkResponse.ApiErrorWithStcCode -> {
                updateLoadingState(false)
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                    positiveButtonClick = {
                        devicesVM.resetDevicesResponse()
                    },
                    desc = (response.value as NetworkResponse.ApiErrorWithStcCode).message
                )
            }

            else -> {}
        }
    }
}

/**
 * Maps the delete response the same way as DevicesResponse, with two differences: there is no
 * loading callback, and Loading shows a blocking LoadingDialog. That dialog is composed only while
 * the state is Loading. Success calls onSuccess, which in this screen refetches the list.
 */
@Composable
private fun DeleteDeviceResponse(
    response: State<NetworkResponse<Any>?>?,
    devicesVM: DeviceManagementVM,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onSuccess: () -> Unit
) {
    response?.value?.let {
        when (response.value) {
            is NetworkResponse.Success -> {
                // The reset runs before onSuccess, so the delete result is cleared before the
                // refetch starts.
                devicesVM.resetDeleteDeviceResponse()
                onSuccess()
            }

            is NetworkResponse.Empty -> {
            }

            is NetworkResponse.Loading -> {
                // Shown only while the branch is taken. Once the state moves on, the dialog leaves
                // the composition.
                LoadingDialog(isLoading = true)
            }

            is NetworkResponse.NoInternet -> {
                InternetDialog {
                    devicesVM.resetDeleteDeviceResponse()
                    onNoInternet()
                }
            }

            is NetworkResponse.UnknownError -> {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                    positiveButtonClick = {
                        devicesVM.resetDeleteDeviceResponse()
                    },
                    desc = stringResource(id = (response.value as NetworkResponse.UnknownError).error)
                )
            }

            is NetworkResponse.ApiErrorWithMessage -> {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                    positiveButtonClick = {
                        devicesVM.resetDeleteDeviceResponse()
                    },
                    desc = (response.value as NetworkResponse.ApiErrorWithMessage).message
                )
            }

            is NetworkResponse.SessionExpired -> {
                SessionExpireDialog {
                    devicesVM.resetDeleteDeviceResponse()
                    onSessionExpired()
                }
            }

            is NetworkResponse.ApiErrorWithStcCode -> {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                    positiveButtonClick = {
                        devicesVM.resetDeleteDeviceResponse()
                    },
                    desc = (response.value as NetworkResponse.ApiErrorWithStcCode).message
                )
            }

            else -> {}
        }
    }
}

/**
 * Draws one device row: a platform icon, then the name and the date it was added, then either a
 * delete icon or a badge marking the current device. Tapping the delete icon passes the device to
 * onClickDelete.
 */
@Composable
internal fun DeviceCard(
    device: Device,
    onClickDelete: (Device) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // AppPlatform.getPlatformFromId maps the stored platform id to the icon drawable.
        Image(
            painter = painterResource(AppPlatform.getPlatformFromId(device.appPlatform).drawableRes),
            ""
        )
        Spacer(modifier = Modifier.width(10.dp))
        // weight(1F) gives the text column all the width left over, which keeps the delete icon or
        // badge at the row's end.
        Column(
            modifier = Modifier.fillMaxWidth().weight(1F),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // A device with a null name shows no title line.
            device.deviceName?.let {
                Text(
                    text = it,
                    fontSize = 15.sp,
                    style = MaterialTheme.typography.h3.copy(fontWeight = FontWeight.W500),
                    color = MaterialTheme.colors.onBackground,
                    textAlign = TextAlign.Start,
                    letterSpacing = 0.46.sp,
                    lineHeight = 20.sp
                )
            }
            device.timestamp?.let {
                // getFormattedDate converts the server timestamp from dateTimeFormatFromServer to
                // paymentDateFormat. The caption is the added_on string, a space, then that date;
                // a null timestamp hides the caption.
                val date = getFormattedDate(
                    it,
                    dateTimeFormatFromServer,
                    paymentDateFormat
                )
                Text(
                    text = stringResource(id = R.string.added_on) + " " + date,
                    fontSize = 8.sp,
                    textAlign = TextAlign.Start,
                    letterSpacing = 0.46.sp,
                    color = MaterialTheme.colors.onBackground.copy(
                        alpha = 0.7F
                    )
                )
            }
        }
        Spacer(modifier = Modifier.width(10.dp))
        Column(
            horizontalAlignment = Alignment.Start
        ) {
            // Only an explicit false shows the delete icon. A null isCurrent falls to the else
            // branch, so such a device gets the current badge and cannot be deleted here.
            if (device.isCurrent == false) {
                Icon(
                    painter = painterResource(id = com.sollalix.commonui.R.drawable.ic_delete),
                    contentDescription = "Delete device",
                    modifier = Modifier
                        .size(30.dp)
                        .clickable {
                            // The device is passed back, although the screen's lambda ignores the
                            // argument and uses the device it captured.
                            onClickDelete(device)
                        },
                    tint = MaterialTheme.colors.error
                )
            } else {
                Text(
                    modifier = Modifier
                        .background(MaterialTheme.colors.secondary, RoundedCornerShape(10.dp))
                        .padding(horizontal = 10.dp, vertical = 2.dp),
                    text = stringResource(id = R.string.current),
                    style = MaterialTheme.typography.h4
                        .copy(
                            textAlign = TextAlign.Center,
                            color = MaterialTheme.colors.onSecondary
                        )
                )
            }
        }
    }
}
