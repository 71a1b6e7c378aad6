/*
 * Shows a scrollable form that collects extra details for a service and then starts payment. Which
 * input fields appear depends on the view model's serviceIdentifier. Each field reads its text
 * from the view model and sends every edit back through a matching update method, so the view
 * model holds all form state and this composable only reflects it. Error messages and the pay
 * button's enabled state also come from the view model. A click on pay passes the collected data
 * to the caller through onPay.
 */
package com.sollalix.marketplace.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.dto.commonObjects.Gateways
import com.sollalix.marketplace.viewmodels.MapfreAdditionalInfoSheetVM
import com.sollalix.marketplace.views.InputFieldCustom
import com.sollalix.paymentservices.R
import com.sollalix.util.ServiceIdentifiers

/**
 * onPay is invoked only from the pay button, and only when both serviceIdentifier and gateways on
 * the view model are non-null. Its arguments are built from view model state at the moment of the
 * click.
 */
@Composable
fun MapfreAdditionalInfoSheet(
    onPay: (title: String, serviceIdentifier: String, data: String, gatewayData: String, gateway: Gateways) -> Unit
) {
    // hiltViewModel() takes the instance from the nearest ViewModelStoreOwner, so field values
    // survive recomposition and configuration changes for as long as that owner lives.
    val viewModel: MapfreAdditionalInfoSheetVM = hiltViewModel()

    // Used by the keyboard actions to step to the next field or dismiss the keyboard, and by the
    // pay click to drop focus before paying.
    val focusManager = LocalFocusManager.current

    // background comes before padding so the colour also fills the padded area. verticalScroll
    // lets the longer branch, with six fields plus error rows, stay reachable when it is taller
    // than the screen or the keyboard is open.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .padding(StcTheme.dimens.grid_3)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The title is centred by fillMaxWidth together with TextAlign.Center, even though the
        // Column aligns its children to Start.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .align(alignment = Alignment.CenterHorizontally),
            text = stringResource(id = R.string.additional_information),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h1.copy(
                color = MaterialTheme.colors.secondary,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.46.sp,
                lineHeight = 24.sp,
            )
        )
        Spacer(Modifier.height(StcTheme.dimens.grid_2))
        // The when has no else branch. For any other identifier, including null, no fields are
        // drawn and only the title and the pay button remain.
        when (viewModel.serviceIdentifier) {
            // Both of these identifiers share one two-field form: cprNo followed by
            // vehiclePlateNo.
            ServiceIdentifiers.MAPFRE_ROADSIDE_ASSIST.value, ServiceIdentifiers.MAPFRE_PICKUP_AND_DELIVERY_ASSIST.value -> {

                // ImeAction.Next together with moveFocus(Down) sends the cursor to the plate field
                // below.
                InputFieldCustom(
                    label = stringResource(id = R.string.cpr_number),
                    text = viewModel.cprNo,
                    placeholder = stringResource(id = R.string.cpr_number_placeholder),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number, imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(onNext = {
                        focusManager.moveFocus(FocusDirection.Down)
                    }),
                    onValueChange = { viewModel.updateCprNo(it) },
                    onFocusChanged = {}
                )

                // AnimatedVisibility expands and collapses the error row when hasCprError changes,
                // which pushes the fields below it down or pulls them up.
                AnimatedVisibility(visible = viewModel.hasCprError) {
                    CustomFormError(
                        modifier = Modifier.fillMaxWidth(),
                        errorText = stringResource(id = R.string.cpr_number_error),
                        textAlignment = TextAlign.Start
                    )
                }
                Spacer(Modifier.height(StcTheme.dimens.grid_1))
                // This is the last field of its branch, so it uses Done. clearFocus(true) forces
                // focus off the field, which dismisses the keyboard.
                InputFieldCustom(
                    label = stringResource(id = R.string.vehicle_plate_no),
                    text = viewModel.vehiclePlateNo,
                    placeholder = stringResource(id = R.string.vehicle_plate_no_placeholder),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number, imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = {
                        focusManager.clearFocus(true)
                    }),
                    onValueChange = { viewModel.updateVehiclePlateNo(it) },
                    onFocusChanged = {}
                )
            }

            // The home branch asks for email, cprNo, flat, building, road and block, in that
            // order. Each field except the last moves focus down on Next.
            ServiceIdentifiers.MAPFRE_HOME_ASSIST.value -> {
                // KeyboardType.Email only tells the input method which layout to show. The format
                // itself is checked through hasEmailError.
                InputFieldCustom(
                    label = stringResource(id = com.sollalix.commonui.R.string.email),
                    text = viewModel.email,
                    placeholder = stringResource(id = R.string.please_enter_email_address),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Email, imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(onNext = {
                        focusManager.moveFocus(FocusDirection.Down)
                    }),
                    onValueChange = { viewModel.updateEmail(it) },
                    onFocusChanged = {}
                )
                AnimatedVisibility(visible = viewModel.hasEmailError) {
                    CustomFormError(
                        modifier = Modifier.fillMaxWidth(),
                        errorText = stringResource(id = R.string.email_error),
                        textAlignment = TextAlign.Start
                    )
                }
                Spacer(Modifier.height(StcTheme.dimens.grid_1))
                // This uses the same cprNo state, updater and error flag as the other branch, so
                // any rule for that value lives in the view model.
                InputFieldCustom(
                    label = stringResource(id = R.string.cpr_number),
                    text = viewModel.cprNo,
                    placeholder = stringResource(id = R.string.cpr_number_placeholder),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number, imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(onNext = {
                        focusManager.moveFocus(FocusDirection.Down)
                    }),
                    onValueChange = { viewModel.updateCprNo(it) },
                    onFocusChanged = {}
                )

                AnimatedVisibility(visible = viewModel.hasCprError) {
                    CustomFormError(
                        modifier = Modifier.fillMaxWidth(),
                        errorText = stringResource(id = R.string.cpr_number_error),
                        textAlignment = TextAlign.Start
                    )
                }
                Spacer(Modifier.height(StcTheme.dimens.grid_1))
                // KeyboardType.Number is a hint to the input method and does not stop other
                // characters from arriving, for example through paste. Any limit on content must
                // come from the update method or validateData().
                InputFieldCustom(
                    label = stringResource(id = R.string.flat_and_apartment),
                    text = viewModel.flatOrApartment,
                    placeholder = stringResource(id = R.string.flat_and_apartment_placeholder),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number, imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(onNext = {
                        focusManager.moveFocus(FocusDirection.Down)
                    }),
                    onValueChange = { viewModel.updateFlatOrApartment(it) },
                    onFocusChanged = {}
                )

                Spacer(Modifier.height(StcTheme.dimens.grid_1))
                InputFieldCustom(
                    label = stringResource(id = R.string.building),
                    text = viewModel.building,
                    placeholder = stringResource(id = R.string.building_placeholder),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number, imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(onNext = {
                        focusManager.moveFocus(FocusDirection.Down)
                    }),
                    onValueChange = { viewModel.updateBuilding(it) },
                    onFocusChanged = {}
                )

                Spacer(Modifier.height(StcTheme.dimens.grid_1))
                InputFieldCustom(
                    label = stringResource(id = R.string.road),
                    text = viewModel.road,
                    placeholder = stringResource(id = R.string.road_placeholder),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number, imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(onNext = {
                        focusManager.moveFocus(FocusDirection.Down)
                    }),
                    onValueChange = { viewModel.updateRoad(it) },
                    onFocusChanged = {}
                )

                Spacer(Modifier.height(StcTheme.dimens.grid_1))
                // The placeholder reuses the label's string resource.
                InputFieldCustom(
                    label = stringResource(id = R.string.block),
                    text = viewModel.block,
                    placeholder = stringResource(id = R.string.block),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number, imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = {
                        focusManager.clearFocus(true)
                    }),
                    onValueChange = { viewModel.updateBlock(it) },
                    onFocusChanged = {}
                )
            }
        }

        // This gap sits outside the when, so it appears even when no branch matched.
        Spacer(Modifier.height(StcTheme.dimens.grid_3))

        // validateData() is evaluated again on each recomposition of this composable, and the
        // button stays disabled while it returns false.
        FullWidthButton(
            text = stringResource(id = R.string.pay),
            onClick = {
                viewModel.serviceIdentifier?.let { id ->
                    focusManager.clearFocus(true)
                    // If serviceIdentifier is null the click does nothing at all. If only gateways
                    // is null, focus is cleared but onPay is not called. A null serviceTitle
                    // becomes an empty string. mapfreObject() is passed in the data position and
                    // mapfreDisplayObject() in the gatewayData position.
                    viewModel.gateways?.let { gateway ->
                        onPay(
                            viewModel.serviceTitle.orEmpty(),
                            id,
                            viewModel.mapfreObject(),
                            viewModel.mapfreDisplayObject(),
                            gateway
                        )
                    }
                }
            },
            isEnabled = viewModel.validateData()
        )
    }
}
