/*
 * Draws the form for adding or editing a remittance receiver as one scrolling column: a country
 * card, delivery-type chips, name and phone fields, state, city, bank, branch and account fields,
 * mobile wallet fields, extra corridor fields and the submit and cancel actions. Every value and
 * flag shown is read from the AddNewReceiverVM on each recomposition, so which fields appear
 * follows the view model's state. Text edits and taps go to helpers such as onFirstNameChange,
 * which receive vm and the new input. Sheet pickers, the OTP request and cancelling go through
 * callbacks passed into the constructor. All input fields share one FocusRequester and one
 * FocusManager.
 */
package com.sollalix.remittance.screens

import android.app.DatePickerDialog
import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.borderColor
import com.sollalix.commonui.theme.gray
import com.sollalix.commonui.theme.homeScreenLabels
import com.sollalix.commonui.views.AvailableBalanceLayoutBelowTabs
import com.sollalix.commonui.views.BalanceLayoutModifier
import com.sollalix.dto.response.RemittanceBankResponseBody
import com.sollalix.dto.response.RemittanceResponseBody
import com.sollalix.dto.response.TransferType
import com.sollalix.remittance.R
import com.sollalix.remittance.viewModels.AddNewReceiverVM
import com.sollalix.remittance.views.AddNewReceiverScreenViews.AddUpdateReceiverBottomSheetLayout
import com.sollalix.remittance.views.AddNewReceiverScreenViews.AdditionalFields
import com.sollalix.remittance.views.InputFieldCustom
import com.sollalix.util.DeliveryType
import com.sollalix.util.NULL
import java.util.ArrayList

/**
 * Holds everything the receiver form needs and implements the composable function type
 * (PaddingValues) -> Unit, so an instance can be passed wherever such a content lambda is
 * expected. The vm is the single source of form state. The State parameters (bankList,
 * additionalFields) are read when the form draws, so new values from their owners reach the UI on
 * the next recomposition. The callbacks (openSheet, showCountryBottomSheet,
 * otpRequestForAddReceiver, onCancelClick) are only invoked, never stored elsewhere.
 * currentSelectedDeliveryTypeIndex and screenWidth are plain values fixed for the life of this
 * instance.
 */
@Suppress("LongMethod")
internal class AddNewReceiverInnerContent(
    private val vm: AddNewReceiverVM,
    private val scrollState: ScrollState,
    private val requester: FocusRequester,
    private val bankList: State<List<RemittanceBankResponseBody.Bank>?>,
    private val context: Context,
    private val focusManager: FocusManager,
    private val openSheet: (AddUpdateReceiverBottomSheetLayout) -> Unit,
    private val additionalFields:
    State<ArrayList<RemittanceResponseBody.Corridor.BeneficiaryValidation.AdditionalField>>,
    private val datePickerDialog: DatePickerDialog,
    private val showCountryBottomSheet: () -> Unit,
    private val deliveryType: List<TransferType.DeliveryType>?,
    private val currentSelectedDeliveryTypeIndex: Int,
    private val screenWidth: Float,
    private val keyboardController: SoftwareKeyboardController?,
    private val otpRequestForAddReceiver: () -> Unit,
    private val onCancelClick: () -> Unit,
) : @Composable (PaddingValues) -> Unit {

    /**
     * Builds the whole screen on each recomposition. The balance header is drawn first, then
     * either a centred loader or the scrolling form, depending on whether an existing receiver is
     * being edited while data is still loading.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // Outer column fills the width with the theme background. Its children stack vertically,
        // so the header always sits above the loader or the form.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.background),
        ) {
            // The balance header stays outside the scrolling form, so it remains fixed while the
            // fields below scroll.
            Column(modifier = Modifier.BalanceLayoutModifier()) {
                AvailableBalanceLayoutBelowTabs()
            }

            when {
                // The full-screen loader is used only when both conditions hold. If isAccountEdit
                // is false or null, the form is drawn even while calls are loading, and each
                // section below shows its own small loader instead. For example, adding a new
                // receiver while states are loading still shows the form, with a spinner where the
                // state field goes.
                vm.isAccountEdit.value == true &&
                        vm.checkAnyApiLoading() -> {
                    // Fills the space under the header and centres the spinner both ways, so
                    // nothing from the form appears until the edit data is ready.
                    Column(
                        modifier = Modifier
                            .padding(vertical = StcTheme.dimens.grid_1)
                            .fillMaxSize()
                            .background(MaterialTheme.colors.background),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center,
                    ) {
                        // Indeterminate spinner. It shows no progress value and simply stays until
                        // the when branch above stops being chosen.
                        CircularProgressIndicator()
                    }
                }

                else -> {
                    // weight(1f) gives this column all the height left under the header, and
                    // verticalScroll lets the form grow past it. The scroll position lives in the
                    // scrollState passed into the constructor, not in one remembered here, so
                    // whoever owns that state sees and can move the same position.
                    Column(
                        modifier = Modifier
                            .background(MaterialTheme.colors.background)
                            .weight(1f)
                            .verticalScroll(scrollState)
                            .padding(
                                bottom = StcTheme.dimens.grid_2,
                            ).fillMaxSize(),
                    ) {
                        // Centred single-line screen title. Because maxLines is 1, a longer
                        // translation is cut to one line.
                        Text(
                            modifier = Modifier
                                .padding(top = StcTheme.dimens.grid_2, bottom = StcTheme.dimens.grid_1_5)
                                .align(Alignment.CenterHorizontally),
                            text = stringResource(R.string.enter_receiver_details),
                            color = MaterialTheme.colors.homeScreenLabels,
                            textAlign = TextAlign.Center,
                            maxLines = 1,
                            style = MaterialTheme.typography.h2.copy(
                                lineHeight = 26.sp,
                                letterSpacing = 0.36.sp,
                            ),
                        )
                        // Start-aligned caption above the country card, with the same side padding
                        // (grid_3) that the sections below use.
                        Text(
                            modifier = Modifier
                                .padding(horizontal = StcTheme.dimens.grid_3),
                            text = stringResource(R.string.where_to_send),
                            color = MaterialTheme.colors.onBackground,
                            textAlign = TextAlign.Start,
                            maxLines = 1,
                            style = MaterialTheme.typography.caption.copy(
                                lineHeight = 12.sp,
                                letterSpacing = 0.16.sp,
                            ),
                        )

                        // The click handler sits on the padded column around the card, so a tap
                        // anywhere in that padded area, not just on the card, opens the country
                        // bottom sheet through onCountryClick.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(MaterialTheme.colors.background)
                                .padding(
                                    horizontal = StcTheme.dimens.grid_3,
                                    vertical = StcTheme.dimens.grid_1_5,
                                ).clickable { onCountryClick(vm, showCountryBottomSheet) },
                        ) {
                            // Raised rounded card. Its corner radius (grid_1_5) matches the
                            // delivery-type chips further down.
                            Card(
                                backgroundColor = MaterialTheme.colors.background,
                                shape = RoundedCornerShape(StcTheme.dimens.grid_1_5),
                                elevation = StcTheme.dimens.grid_1,
                            ) {
                                // The card body comes from CountryCardContent, which reads the
                                // selected country from vm.
                                CountryCardContent(vm)
                            }
                        }

                        // Everything in this block (delivery chips, the delivery prompt, names and
                        // phone) appears only once a country is selected. While
                        // currentSelectedCountry is null, the form shows only the title and the
                        // country card, plus any state, city, bank, wallet or extra fields that
                        // their own checks allow.
                        if (vm.currentSelectedCountry.value != null) {
                            Row(
                                modifier = Modifier
                                    .background(MaterialTheme.colors.background)
                                    .padding(
                                        horizontal = StcTheme.dimens.grid_3,
                                        vertical = StcTheme.dimens.grid_0_5,
                                    ).fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // weight(1.0f) lets the label take the whole row width, so a long
                                // label is cut to one line instead of pushing anything off screen.
                                Text(
                                    modifier = Modifier
                                        .weight(1.0f),
                                    text = stringResource(R.string.deliver_to),
                                    color = MaterialTheme.colors.onBackground,
                                    textAlign = TextAlign.Start,
                                    maxLines = 1,
                                    style = MaterialTheme.typography.caption.copy(
                                        lineHeight = 12.sp,
                                        letterSpacing = 0.16.sp,
                                    ),
                                )
                            }

                            // This row scrolls sideways with a scroll state remembered here. That
                            // scroll position is separate from the form's vertical scrollState and
                            // is not seen by the caller.
                            Row(
                                modifier = Modifier
                                    .horizontalScroll(rememberScrollState())
                                    .padding(
                                        horizontal = StcTheme.dimens.grid_3,
                                        vertical = StcTheme.dimens.grid_1,
                                    ),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // One chip is drawn for each entry in deliveryType, in list order.
                                // If the list is null, the safe call skips the loop and no chips
                                // are drawn.
                                deliveryType?.forEachIndexed { index, deliveryType ->
                                    var deliveryIcon = R.drawable.ic_bank_account

                                    // While the chips are drawn, the list entry at
                                    // vm.currentSelectedDeliveryTypeIndex is written into
                                    // vm.currentSelectedDeliveryType. The bank, branch and wallet
                                    // sections below read that value. For example, with a stored
                                    // index of 1, the second entry becomes the current type every
                                    // time this row recomposes.
                                    if (index == vm.currentSelectedDeliveryTypeIndex.value) {
                                        vm.currentSelectedDeliveryType.value = deliveryType
                                    }

                                    // Picks the icon from the entry's id. A null id, or any id
                                    // other than the three known delivery types, falls through to
                                    // the bank account icon.
                                    deliveryIcon = when (deliveryType?.id) {
                                        DeliveryType.BANK_ACCOUNT.value -> {
                                            R.drawable.ic_bank_account
                                        }
                                        DeliveryType.CASH_PICKUP.value -> {
                                            R.drawable.ic_cashpickup
                                        }
                                        DeliveryType.MOBILE_WALLET.value -> {
                                            R.drawable.ic_mobile_transfer
                                        }
                                        else -> {
                                            R.drawable.ic_bank_account
                                        }
                                    }

                                    // One border width is shared by the chip outline and the inner
                                    // card border.
                                    val borderWidth = 1.dp

                                    // The selected state here comes from the constructor's
                                    // currentSelectedDeliveryTypeIndex, not from the vm index used
                                    // above. A chip at that index gets the secondary colour. Other
                                    // chips use onBackground while vm.deliveryMethod equals
                                    // String.NULL, and gray once it holds anything else.
                                    val borderColour =
                                        if (currentSelectedDeliveryTypeIndex == index) {
                                            MaterialTheme.colors.secondary
                                        } else {
                                            if (vm.deliveryMethod.value == String.NULL) {
                                                MaterialTheme.colors.onBackground
                                            } else {
                                                gray
                                            }
                                        }

                                    // The background follows the same three cases as the border,
                                    // so the selected chip is filled with secondary and the other
                                    // chips with either the background colour or gray.
                                    val backgroundColor =
                                        if (currentSelectedDeliveryTypeIndex == index) {
                                            MaterialTheme.colors.secondary
                                        } else {
                                            if (vm.deliveryMethod.value == String.NULL) {
                                                MaterialTheme.colors.background
                                            } else {
                                                gray
                                            }
                                        }

                                    // Modifier order matters here. Padding comes first, so the
                                    // grid_0_5 gap sits outside both the outline and the tap area.
                                    // The background comes after clickable, so it fills only the
                                    // area inside the border.
                                    Row(
                                        modifier = Modifier
                                            .padding(StcTheme.dimens.grid_0_5)
                                            .border(
                                                width = borderWidth,
                                                color = borderColour,
                                                shape = RoundedCornerShape(StcTheme.dimens.grid_1_5),
                                            ).align(Alignment.CenterVertically)
                                            .clickable { onDeliveryTypeClick(vm, deliveryType, index) }
                                            .background(
                                                backgroundColor,
                                                RoundedCornerShape(StcTheme.dimens.grid_1_5),
                                            ),
                                    ) {
                                        // Each card is 20% of screenWidth wide. For example,
                                        // screenWidth 360f gives 72.dp and 411f gives about
                                        // 82.2.dp. The selected card is drawn flat (elevation 0)
                                        // and the others are raised by grid_0_5.
                                        Card(
                                            modifier = Modifier
                                                .border(
                                                    width = borderWidth,
                                                    color = MaterialTheme.colors.borderColor,
                                                    shape = RoundedCornerShape(StcTheme.dimens.grid_1_5),
                                                ).align(Alignment.CenterVertically)
                                                .width((screenWidth * 0.20f).dp),
                                            shape = RoundedCornerShape(StcTheme.dimens.grid_1_5),
                                            elevation = if (currentSelectedDeliveryTypeIndex == index) {
                                                0.dp
                                            } else {
                                                StcTheme.dimens.grid_0_5
                                            },
                                            content = {
                                                DeliveryTypeCardContent(
                                                    this,
                                                    currentSelectedDeliveryTypeIndex,
                                                    index,
                                                    vm,
                                                    deliveryIcon,
                                                    deliveryType,
                                                )
                                            },
                                        )
                                    }
                                }
                            }

                            // Caption row drawn under the chips. It has top padding but no bottom
                            // padding, so it sits close to the name field below.
                            Row(
                                modifier = Modifier
                                    .background(MaterialTheme.colors.background)
                                    .padding(
                                        start = StcTheme.dimens.grid_3,
                                        top = StcTheme.dimens.grid_1,
                                        end = StcTheme.dimens.grid_3,
                                    ),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Text(
                                    text = stringResource(R.string.how_does_your_receiver_want_money),
                                    color = MaterialTheme.colors.onBackground,
                                    textAlign = TextAlign.Start,
                                    maxLines = 1,
                                    style = MaterialTheme.typography.caption.copy(
                                        lineHeight = 12.sp,
                                        letterSpacing = 0.16.sp,
                                    ),
                                )
                            }

                            // The first name field uses two separate flags. firstNameError decides
                            // whether any error shows at all. firstNameErrorMsg decides which text
                            // appears: the companies message when true, otherwise the generic
                            // field message. For example, with firstNameError true and
                            // firstNameErrorMsg false, the generic message is shown.
                            InputFieldCustom(
                                text = vm.firstName.value,
                                placeholder = stringResource(id = R.string.enter_first_name),
                                onValueChange = { input ->
                                    onFirstNameChange(vm, input)
                                },
                                keyboardOptions = KeyboardOptions(
                                    capitalization = KeyboardCapitalization.Characters,
                                    keyboardType = KeyboardType.Text,
                                    imeAction = ImeAction.Next,
                                ),
                                keyboardActions = KeyboardActions(onNext = {
                                    onFirstNameNext(focusManager)
                                }),
                                errorMessage = if (vm.firstNameErrorMsg.value) {
                                    // Shown only when the view model has set firstNameErrorMsg.
                                    // The generic message in the else branch is never shown at the
                                    // same time.
                                    stringResource(R.string.transfers_to_compaines_are_not_allowed)
                                } else {
                                    // The same generic resource is also used by the last name and
                                    // mobile wallet fields, with 45 passed as its format argument.
                                    stringResource(R.string.error_message_for_beneficiary_input_fields, 45)
                                },
                                errorVisibility = vm.firstNameError.value,
                                onItemClick = {},
                                focusRequester = requester,
                            )

                            // Mirrors the first name field, with lastNameError controlling
                            // visibility and lastNameErrorMsg choosing the text. Next moves focus
                            // on through onLastNameNext.
                            InputFieldCustom(
                                text = vm.lastName.value,
                                placeholder = stringResource(id = R.string.enter_last_name),
                                onValueChange = { input ->
                                    onLastNameChange(vm, input)
                                },
                                keyboardOptions = KeyboardOptions(
                                    capitalization = KeyboardCapitalization.Characters,
                                    keyboardType = KeyboardType.Text,
                                    imeAction = ImeAction.Next,
                                ),
                                keyboardActions = KeyboardActions(onNext = {
                                    onLastNameNext(focusManager)
                                }),
                                errorMessage = if (vm.lastNameErrorMsg.value) {
                                    stringResource(R.string.transfers_to_compaines_are_not_allowed)
                                } else {
                                    stringResource(R.string.error_message_for_beneficiary_input_fields, 45)
                                },
                                errorVisibility = vm.lastNameError.value,
                                onItemClick = {},
                                focusRequester = requester,
                            )

                            // The safe-call chain turns any missing link (no country, no
                            // beneficiaryValidation, no beneficiaryPhone or a null required) into
                            // false, so the phone field appears only when required is exactly
                            // true.
                            val phoneNumberRequiredFlag = vm.currentSelectedCountry.value?.beneficiaryValidation
                                ?.beneficiaryPhone
                                ?.required == true

                            if (phoneNumberRequiredFlag) {
                                // The error text is rebuilt on each recomposition from
                                // vm.formatNumber, so it follows any change the view model makes
                                // to that value.
                                val error = stringResource(
                                    id = R.string.format_number,
                                    vm.formatNumber.value,
                                )

                                // Uses the NumberPassword keyboard with a Done action. Done goes
                                // to onMobileDone with the keyboard controller and focus manager,
                                // which ends the editing pass here. The dialling prefix comes from
                                // currentPhoneNumberCountry and is passed as null when no phone
                                // country is set.
                                InputFieldCustom(
                                    text = vm.mobileNumber.value,
                                    placeholder = stringResource(id = R.string.enter_mobile_number),
                                    onValueChange = { input ->
                                        onMobileNumberChange(vm, input)
                                    },
                                    keyboardOptions = KeyboardOptions(
                                        capitalization = KeyboardCapitalization.Characters,
                                        keyboardType = KeyboardType.NumberPassword,
                                        imeAction = ImeAction.Done,
                                    ),
                                    keyboardActions = KeyboardActions(onDone = {
                                        onMobileDone(keyboardController, focusManager)
                                    }),
                                    errorMessage = error,
                                    errorVisibility = vm.mobileNumberError.value,
                                    onItemClick = {},
                                    countryCode = vm.currentPhoneNumberCountry.value?.countryPinCode,
                                    focusRequester = requester,
                                )
                            }
                        }

                        // The state area has three outcomes in order: the picker field when the
                        // state is required, otherwise a spinner while states are being fetched,
                        // otherwise nothing. The field opens a sheet through onStateClick, which
                        // is given openSheet and context.
                        if (vm.checkStateRequired()) {
                            InputFieldCustom(
                                text = vm.state.value,
                                placeholder = stringResource(id = R.string.select_state),
                                enable = vm.statesList.value?.size != 1, // disable edit if only single state is available
                                onValueChange = { input ->
                                    onStateChange(vm, input)
                                },
                                keyboardOptions = KeyboardOptions(
                                    capitalization = KeyboardCapitalization.Characters,
                                    keyboardType = KeyboardType.Text,
                                    imeAction = ImeAction.Next,
                                ),
                                keyboardActions = KeyboardActions(onNext = {
                                    onStateNext(focusManager)
                                }),
                                onItemClick = { onStateClick(vm, openSheet, context) },
                                focusRequester = requester,
                            )
                        } else if (vm.showLoaderForFetchingStates()) {
                            // Inline spinner that takes the state field's place. Its vertical
                            // padding keeps the spacing between neighbouring fields roughly the
                            // same.
                            Column(
                                modifier = Modifier
                                    .padding(vertical = StcTheme.dimens.grid_1)
                                    .fillMaxWidth()
                                    .background(MaterialTheme.colors.background),
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.Center,
                            ) {
                                // Stays until showLoaderForFetchingStates returns false or
                                // checkStateRequired returns true.
                                CircularProgressIndicator()
                            }
                        }

                        // Same three-way choice as the state area. Unlike state, the city field is
                        // always enabled, however many cities are listed.
                        if (vm.checkCityRequired()) {
                            InputFieldCustom(
                                text = vm.city.value,
                                placeholder = stringResource(id = R.string.select_city),
                                enable = true,
                                onValueChange = { input ->
                                    onCityChange(vm, input)
                                },
                                keyboardOptions = KeyboardOptions(
                                    capitalization = KeyboardCapitalization.Characters,
                                    keyboardType = KeyboardType.Text,
                                    imeAction = ImeAction.Next,
                                ),
                                keyboardActions = KeyboardActions(onNext = { onCityNext(focusManager) }),
                                onItemClick = { onCityClick(vm, openSheet, context) },
                                focusRequester = requester,
                            )
                        } else if (vm.showLoaderForFetchingCities()) {
                            // Inline spinner shown in place of the city field while cities are
                            // being fetched.
                            Column(
                                modifier = Modifier
                                    .padding(vertical = StcTheme.dimens.grid_1)
                                    .fillMaxWidth()
                                    .background(MaterialTheme.colors.background),
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.Center,
                            ) {
                                // Goes away on the next recomposition after the city check or the
                                // city loader check changes.
                                CircularProgressIndicator()
                            }
                        }

                        // The bank section needs a bank list that is non-null and not empty. For
                        // example, if banks is null, isNullOrEmpty().not() is false, and the
                        // else-if below shows a spinner for a bank account transfer or nothing for
                        // other types.
                        if (vm.remittanceBankResponseBody.value?.banks.isNullOrEmpty().not()) {
                            // Bank, branch and account fields appear only when the current
                            // delivery type's id is the bank account value. A null current type
                            // skips all of them.
                            if (vm.currentSelectedDeliveryType.value?.id == DeliveryType.BANK_ACCOUNT.value) {
                                // onItemClick passes the bankList State itself, not its current
                                // value, to onBankClick along with openSheet and context. Here the
                                // enable check reads bankList rather than the vm's bank response,
                                // so the two sources can differ in size.
                                InputFieldCustom(
                                    text = vm.beneficiaryBank.value,
                                    placeholder = stringResource(id = R.string.select_bank),
                                    enable = bankList.value?.size != 1, // disable edit if only single bank is available
                                    onValueChange = { input ->
                                        onBankChange(vm, input)
                                    },
                                    keyboardOptions = KeyboardOptions(
                                        capitalization = KeyboardCapitalization.Characters,
                                        keyboardType = KeyboardType.Text,
                                        imeAction = ImeAction.Next,
                                    ),
                                    keyboardActions = KeyboardActions(onNext = { onBankNext(focusManager) }),
                                    onItemClick = { onBankClick(vm, bankList, openSheet, context) },
                                    focusRequester = requester,
                                )

                                // Branch follows the same pattern as state and city: the field
                                // when checkBranchRequired is true, otherwise a spinner while
                                // branches load, otherwise nothing. This is nested inside the bank
                                // branch of the form, so it never appears for cash pickup or
                                // wallet transfers.
                                if (vm.checkBranchRequired()) {
                                    InputFieldCustom(
                                        text = vm.beneficiaryBankBranch.value,
                                        placeholder = stringResource(id = R.string.select_bank_branch),
                                        enable = true,
                                        onValueChange = { input ->
                                            onBranchChange(vm, input)
                                        },
                                        keyboardOptions = KeyboardOptions(
                                            capitalization = KeyboardCapitalization.Characters,
                                            keyboardType = KeyboardType.Text,
                                            imeAction = ImeAction.Next,
                                        ),
                                        keyboardActions = KeyboardActions(onNext = { onBranchNext(focusManager) }),
                                        onItemClick = { onBranchClick(vm, openSheet, context) },
                                        focusRequester = requester,
                                    )
                                } else if (vm.showLoaderForFetchingBranches()) {
                                    // Inline spinner shown in place of the branch field while
                                    // branches are being fetched.
                                    Column(
                                        modifier = Modifier
                                            .padding(vertical = StcTheme.dimens.grid_1)
                                            .fillMaxWidth()
                                            .background(MaterialTheme.colors.background),
                                        horizontalAlignment = Alignment.CenterHorizontally,
                                        verticalArrangement = Arrangement.Center,
                                    ) {
                                        // Stays until the branch checks on vm change and trigger a
                                        // recomposition.
                                        CircularProgressIndicator()
                                    }
                                }

                                // When the account number is required, both the account and
                                // confirmation fields are drawn together. When it is not required,
                                // neither appears.
                                if (vm.checkAccountNumberIsRequired()) {
                                    InputFieldCustom(
                                        text = vm.accountNumber.value,
                                        placeholder = stringResource(id = R.string.enter_account_number),
                                        onValueChange = { input ->
                                            onAccountNumberChange(vm, input)
                                        },
                                        keyboardOptions = KeyboardOptions(
                                            capitalization = KeyboardCapitalization.Characters,
                                            keyboardType = KeyboardType.Text,
                                            imeAction = ImeAction.Next,
                                        ),
                                        keyboardActions = KeyboardActions(onNext = { onAccountNumberNext(focusManager) }),
                                        // the corridor's own account description takes precedence over the generic hint
                                        errorMessage = if (vm.currentSelectedCountry.value?.beneficiaryValidation
                                                ?.beneficiaryAccount?.description.isNullOrEmpty().not()
                                        ) {
                                            // The description is read again from the same chain
                                            // used in the condition. It is non-empty whenever this
                                            // branch runs.
                                            vm.currentSelectedCountry.value?.beneficiaryValidation
                                                ?.beneficiaryAccount?.description
                                        } else {
                                            // Fallback text when the corridor gives no account
                                            // description. It passes 30 as the format argument,
                                            // the same value the confirmation field's fallback
                                            // uses.
                                            stringResource(R.string.error_message_for_beneficiary_input_fields, 30)
                                        },
                                        errorVisibility = vm.accountNumberError.value,
                                        onItemClick = {},
                                        focusRequester = requester,
                                    )

                                    // Confirmation field. Its Done action goes to onConfirmDone,
                                    // so entering this value closes the editing pass just as Done
                                    // does on the mobile number.
                                    InputFieldCustom(
                                        text = vm.confirmAccountNumber.value,
                                        placeholder = stringResource(id = R.string.confirm_account_number),
                                        onValueChange = { input ->
                                            onConfirmAccountNumberChange(vm, input)
                                        },
                                        keyboardOptions = KeyboardOptions(
                                            capitalization = KeyboardCapitalization.Characters,
                                            keyboardType = KeyboardType.Text,
                                            imeAction = ImeAction.Done,
                                        ),
                                        keyboardActions = KeyboardActions(onDone = { onConfirmDone(keyboardController, focusManager) }),
                                        errorMessage =
                                        if (vm.accountNumber.value != vm.confirmAccountNumber.value) {
                                            // The mismatch message wins whenever the two text
                                            // values differ, for example "1234" against "1243".
                                            // When they are equal, the generic message is shown
                                            // instead. Either way it appears only while
                                            // confirmAccountNumberError is set.
                                            stringResource(R.string.account_number_should_be_same)
                                        } else {
                                            stringResource(
                                                R.string.error_message_for_beneficiary_input_fields,
                                                30,
                                            )
                                        },
                                        errorVisibility = vm.confirmAccountNumberError.value,
                                        onItemClick = {},
                                        focusRequester = requester,
                                    )
                                }
                            }
                        } else if (vm.currentSelectedDeliveryType.value?.id == DeliveryType.BANK_ACCOUNT.value) {
                            // banks are still being fetched for a bank account transfer
                            Column(
                                modifier = Modifier
                                    .padding(vertical = StcTheme.dimens.grid_1)
                                    .fillMaxWidth()
                                    .background(MaterialTheme.colors.background),
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.Center,
                            ) {
                                // Spinner shown for a bank account transfer while the bank list is
                                // null or empty. It is replaced by the bank fields once the list
                                // has at least one entry.
                                CircularProgressIndicator()
                            }
                        }
                        // The wallet field is checked on its own, after the bank section, so it
                        // appears for a mobile wallet type whether or not a bank list has loaded.
                        // It opens its picker through onMobileWalletClick with openSheet and
                        // context.
                        if (vm.currentSelectedDeliveryType.value?.id == DeliveryType.MOBILE_WALLET.value) {
                            InputFieldCustom(
                                text = vm.mobileWalletName.value,
                                placeholder = stringResource(id = R.string.enter_mobile_wallet_name),
                                enable = true,
                                onValueChange = { input ->
                                    onMobileWalletChange(vm, input)
                                },
                                keyboardOptions = KeyboardOptions(
                                    capitalization = KeyboardCapitalization.Characters,
                                    keyboardType = KeyboardType.Text,
                                    imeAction = ImeAction.Next,
                                ),
                                keyboardActions = KeyboardActions(onNext = { onMobileWalletNext(focusManager) }),
                                errorMessage = stringResource(R.string.error_message_for_beneficiary_input_fields, 45),
                                onItemClick = { onMobileWalletClick(vm, openSheet, context) },
                                focusRequester = requester,
                            )
                        }

                        // Extra corridor fields are drawn for every delivery type, after all the
                        // fixed fields. They get the same vm, focus manager, sheet opener and
                        // focus requester as the fields above, plus the date picker dialog for
                        // date inputs.
                        AdditionalFields(
                            vm,
                            context,
                            focusManager,
                            openSheet,
                            additionalFields,
                            datePickerDialog,
                            requester,
                        )

                        // The action buttons appear only after a country is chosen, matching the
                        // gate on the delivery and name section.
                        if (vm.currentSelectedCountry.value != null) {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .align(Alignment.CenterHorizontally)
                                    .padding(
                                        horizontal = StcTheme.dimens.grid_2,
                                        vertical = StcTheme.dimens.grid_2,
                                    ),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // A beneficiaryId of exactly 0 gives the add label. Any other
                                // value, including null, gives the update label. Both labels are
                                // upper-cased with the device's default locale rules.
                                val btnText = when (vm.beneficiaryId.value) {
                                    0 -> stringResource(id = R.string.add_receiver).uppercase()
                                    else -> stringResource(id = R.string.update_receiver_details).uppercase()
                                }
                                // The validity check is chosen by vm.deliveryTypeId, not by the
                                // chip selection. Bank account and cash pickup have their own
                                // checks, and every other id, including null, uses the mobile
                                // wallet check.
                                val isBtnVisible = when (vm.deliveryTypeId.value) {
                                    DeliveryType.BANK_ACCOUNT.value -> {
                                        vm.checkAddBeneficiaryIsValidForBankAccount()
                                    }
                                    DeliveryType.CASH_PICKUP.value -> {
                                        vm.checkAddBeneficiaryIsValidForCashPickUp()
                                    }
                                    else -> {
                                        vm.checkAddBeneficiaryIsValidForMobileWallet()
                                    }
                                }
                                // The button is only enabled or disabled by the chosen check,
                                // never hidden. A tap calls otpRequestForAddReceiver directly, and
                                // both its resting and pressed elevation are 0.
                                FullWidthButton(
                                    text = btnText,
                                    onClick = otpRequestForAddReceiver,
                                    isEnabled = isBtnVisible,
                                    elevation = ButtonDefaults.elevation(
                                        defaultElevation = 0.dp,
                                        pressedElevation = 0.dp,
                                    ),
                                )

                                // Cancel is plain clickable text under the button. Its label comes
                                // from the shared util module's string resources, not this
                                // module's R.
                                Text(
                                    modifier = Modifier
                                        .padding(top = StcTheme.dimens.grid_3)
                                        .clickable {
                                            // Leaving the form is left entirely to the
                                            // onCancelClick callback. Nothing in vm is reset here.
                                            onCancelClick()
                                        },
                                    text = stringResource(com.sollalix.util.R.string.cancel),
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.h3.copy(
                                        color = MaterialTheme.colors.secondary,
                                        fontWeight = FontWeight.W500,
                                        letterSpacing = 0.35.sp,
                                    ),
                                    lineHeight = 20.sp,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
