/*
 * Shows the user's saved remittance receivers grouped by country and delivery type, and lets them
 * edit or delete one through a modal bottom sheet. The view model holds the list data, the
 * selected receiver and the dialog flags, and this screen both reads and writes them. Tapping a
 * receiver stores the user and account index in the view model and raises a flag. The next
 * composition turns that flag into the sheet title and label, then lowers it. Deleting goes from
 * the sheet to a warning dialog to the view model's delete call, and two listener composables turn
 * each network state into a loading, error, no-internet or session dialog.
 */
package com.sollalix.remittance.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.sollalix.commonui.ComposableLifecycle
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.ItemIcon
import com.sollalix.dto.RemittanceBeneficiaryItemInterface
import com.sollalix.dto.response.Account
import com.sollalix.dto.response.CountryBaseBeneficiaryResponseBody
import com.sollalix.dto.response.User
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.remittance.remittanceBeneficiaryBottomSheet.BeneficiaryBottomSheetType
import com.sollalix.remittance.remittanceBeneficiaryBottomSheet.RemittanceBeneficiaryBottomSheet
import com.sollalix.remittance.viewModels.RemittanceAddBeneficiaryVM
import com.sollalix.remittance.views.AddBeneficiaryButton
import com.sollalix.remittance.views.AddBeneficiaryItem
import com.sollalix.remittance.views.BeneficiaryListEmptyLayout
import com.sollalix.util.DeliveryType
import com.sollalix.remittance.R
import com.sollalix.commonui.R as CommonR
import com.sollalix.util.R as UtilR
import java.util.ArrayList
import kotlinx.coroutines.launch

/**
 * Entry composable for the receiver list; the four callbacks hand navigation back to the caller
 * for session expiry, lost connection, adding a receiver and editing the chosen account.
 */
@Composable
fun RemittanceAddBeneficiaryScreen(
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onAddNewReceiverClick: () -> Unit,
    onEditReceiverDetails: (selectedItem: Account) -> Unit
) {
    // hiltViewModel() ties the view model to the nearest ViewModelStoreOwner, so the selection and
    // dialog flags it holds outlive recomposition and configuration changes.
    val vm: RemittanceAddBeneficiaryVM = hiltViewModel()
    // collectAsState makes each new emission recompose the screen; the listener composables
    // further down read these two states.
    val getCountryBeneficiaryApiResponse =
        vm.remittanceGetCountryBeneficiariesApiResponse.collectAsState()
    val deleteBeneficiaryApiResponse = vm.remittanceDeleteBeneficiaryApiResponse.collectAsState()
    val scope = rememberCoroutineScope()
    // Read as a plain value, so the grouped list further down needs it non-null whenever the
    // response body has beneficiaries.
    val beneficiaryData = vm.beneficiaryList.collectAsState().value

    // Nothing in this composable writes it, so it stays null; it is passed to every
    // AddBeneficiaryItem as its current selection.
    val filteredList: MutableState<User?> = remember {
        mutableStateOf(null)
    }

    // Selection state for the account drop-down in the sheet; it is passed down unchanged and cast
    // there to the sheet's item interface type.
    val selectedItem: MutableState<Account?> = remember {
        mutableStateOf(null)
    }

    // With skipHalfExpanded the sheet moves only between Hidden and Expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // Holds the accounts of the last tapped receiver, which the sheet shows as its drop-down list.
    val selectetAccount = remember {
        mutableStateOf(emptyList<Account>())
    }

    // Refetching on every ON_RESUME reloads the list each time the screen returns to the
    // foreground, such as after coming back from the add or edit screens.
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            vm.fetchCountryBeneficiariesApi()
        }
    }

    // Picks the sheet content; while it is null the sheet draws only an empty Text.
    val bottomSheetType = remember {
        mutableStateOf<AddBeneficiaryBottomSheetLayout?>(null)
    }

    // hide() and show() are suspend functions that animate the sheet, so they run in the
    // composition-bound scope rather than inline.
    val closeSheet: () -> Unit = {
        scope.launch { sheetState.hide() }
    }

    // The sheet type is set before show() starts, so the sheet opens with the right content
    // already in place.
    val openSheet: (AddBeneficiaryBottomSheetLayout) -> Unit = { sheetLayout: AddBeneficiaryBottomSheetLayout ->
        bottomSheetType.value = sheetLayout
        scope.launch { sheetState.show() }
    }

    // The title and label are worked out here, during composition, because stringResource can only
    // be called from a composable and not from the item's click lambda. The flag is then cleared,
    // so this runs once per tap. The selected user must have an account at
    // currentSelectedBeneficiaryIndex, otherwise the !! or the index lookup throws.
    if (vm.beneficiaryItemSelected.value) {
        vm.title.value = vm.deliveryTypeString(
            vm.currentSelectedBeneficiary.value?.account?.get(
                vm.currentSelectedBeneficiaryIndex.value
            )!!
        )
        // The label matches the account's delivery type id: a bank account gets the IBAN label,
        // while cash pickup and mobile wallet both get the phone number label with a trailing
        // colon. Any other id gives an empty label.
        when {
            vm.currentSelectedBeneficiary.value!!.account!![vm.currentSelectedBeneficiaryIndex.value].deliveryType.id == DeliveryType.BANK_ACCOUNT.value -> {
                vm.label.value = stringResource(id = R.string.account_iban)
            }
            vm.currentSelectedBeneficiary.value!!.account!![vm.currentSelectedBeneficiaryIndex.value].deliveryType.id == DeliveryType.CASH_PICKUP.value -> {
                vm.label.value = stringResource(id = CommonR.string.phone_number) + ":"
            }
            vm.currentSelectedBeneficiary.value!!.account!![vm.currentSelectedBeneficiaryIndex.value].deliveryType.id == DeliveryType.MOBILE_WALLET.value -> {
                vm.label.value = stringResource(id = CommonR.string.phone_number) + ":"
            }
            else -> {
                vm.label.value = ""
            }
        }

        vm.beneficiaryItemSelected.value = false
    }

    // The confirmation dialog is driven by isDeleteBeneficiaryWarning. Cancel only clears the
    // flag, and continue clears it before calling deleteBeneficiaryApi. The description joins
    // first and last name with no separator and adds a newline. The next part is the account
    // number for a bank account and the contact number otherwise, so first name "A", last name "B"
    // and contact "123" give "AB\n123".
    if (vm.isDeleteBeneficiaryWarning.value) {
        CustomDialogBox(
            type = CustomDialogTypes.WARNING_DIALOG,
            title = stringResource(id = R.string.confirm_deletion_dialog_title),
            positiveButtonText = stringResource(
                CommonR.string._continue
            ),
            secondaryButtonText = stringResource(id = UtilR.string.cancel),
            secondaryButtonClick = {
                vm.isDeleteBeneficiaryWarning.value = false
            },
            positiveButtonClick = {
                vm.isDeleteBeneficiaryWarning.value = false
                vm.deleteBeneficiaryApi()
            },
            desc = stringResource(
                id = R.string.confirm_deletion_dialog_desc,
                "${vm.deleteAccountData.value?.firstName}${vm.deleteAccountData.value?.lastName.orEmpty()}" +
                    "\n" +
                    if (vm.deleteAccountData.value?.deliveryType?.id == DeliveryType.BANK_ACCOUNT.value) {
                        vm.deleteAccountData.value?.accountNumber
                    } else {
                        vm.deleteAccountData.value?.contactNumber
                    }
            )
        )
    }

    // Success dialog driven by isDeleteBeneficiary; pressing OK clears the flag and refetches the
    // list so the deleted receiver no longer shows.
    if (vm.isDeleteBeneficiary.value) {
        CustomDialogBox(
            type = CustomDialogTypes.SUCCESS_DIALOG,
            title = stringResource(id = R.string.receiver_deleted_dialog_title),
            positiveButtonText = stringResource(
                CommonR.string.ok
            ),
            positiveButtonClick = {
                vm.isDeleteBeneficiary.value = false
                vm.fetchCountryBeneficiariesApi()
            },
            desc = stringResource(id = R.string.receiver_deleted_dialog_desc),
        )
    }

    // Both listeners run on every composition and draw whatever dialog the current response state
    // calls for.
    RemittanceDeleteBeneficiaryApiResponseListener(
        deleteBeneficiaryApiResponse,
        vm,
        onSessionExpired,
        onNoInternet
    )

    RemittanceGetCountryBeneficiariesApiResponseListener(
        getCountryBeneficiaryApiResponse,
        vm,
        onSessionExpired,
        onNoInternet
    )

    // The sheet's item-click callback only closes the sheet, so picking another account in the
    // drop-down just dismisses it.
    ModalBottomSheetLayout(
        sheetContent = {
            AddBeneficiarySheetLayout(
                selectetAccount.value,
                vm,
                bottomSheetType.value,
                selectedItem,
                closeSheet,
                { closeSheet() },
                onEditReceiverDetails
            )
        },
        sheetState = sheetState,
        scrimColor = MaterialTheme.colors.onSurface.copy(alpha = 0.7f),
        sheetShape = RoundedCornerShape(
            topStart = StcTheme.dimens.grid_2,
            topEnd = StcTheme.dimens.grid_2
        )
    ) {
        Column(
            modifier = Modifier.padding(StcTheme.dimens.grid_3)
        ) {
            AddBeneficiaryButton(
                text = stringResource(
                    id = R.string.add_new_receiver
                ),
                onAddNewReceiverClick = onAddNewReceiverClick
            )
            Spacer(modifier = Modifier.size(StcTheme.dimens.grid_2))
            // Whether to show the list or the empty layout depends on the response body, but the
            // items themselves come from beneficiaryList.
            if (!vm.remittanceGetCountryBeneficiariesResponseBody.value?.beneficiaries.isNullOrEmpty()) {
                Column(
                    modifier = Modifier
                        .background(color = MaterialTheme.colors.background)
                        .verticalScroll(rememberScrollState(), true)
                        .weight(1F)
                ) {
                    // groupBy builds a LinkedHashMap, so countries appear in the order their first
                    // beneficiary appears in the list, with null entries dropped first.
                    val countryList: Map<CountryBaseBeneficiaryResponseBody.Beneficiaries.Country, List<CountryBaseBeneficiaryResponseBody.Beneficiaries>> =
                        beneficiaryData?.filterNotNull()?.groupBy {
                            it.country
                        }!!

                    // Country names and delivery types are shown only once, on the first matching item
                    var listOfCountryName: ArrayList<String> = arrayListOf()

                    // Four nested loops: country group, then each beneficiary entry in it, then
                    // each delivery type of that entry's country, then each user under that
                    // delivery type; every user becomes one AddBeneficiaryItem.
                    countryList.keys.forEach { country: CountryBaseBeneficiaryResponseBody.Beneficiaries.Country ->
                        val listOfCountry = countryList[country]
                        // Reset per country, so a delivery type heading can repeat under a
                        // different country but only once within the same country.
                        val listOfTypeOfAccount = arrayListOf<String>()
                        if (!listOfCountry.isNullOrEmpty()) {
                            // On click, the index stored is that of the user's first account whose
                            // delivery type id, as a string, equals the tapped delivery type's id.
                            // No match gives -1, which is raised to 0. For example, accounts of
                            // types [X, Y] tapped under Y give 1, and under Z give 0. The sheet is
                            // opened before the account list is set; both are state writes, so the
                            // sheet shows the new list on the next composition.
                            listOfCountry.forEachIndexed { index: Int,
                                beneficiaries: CountryBaseBeneficiaryResponseBody.Beneficiaries ->

                                beneficiaries.country.deliveryType.forEach { deliveryType ->

                                    deliveryType.user.forEachIndexed { userIndex, user ->
                                        AddBeneficiaryItem(
                                            beneficiary = user,
                                            onItemClick = {
                                                // The index is that of the user's account of this delivery type.
                                                vm.currentSelectedBeneficiaryIndex.value = user.account.orEmpty().indexOfFirst { account ->
                                                    account.deliveryType.id.toString() == deliveryType.id
                                                }.coerceAtLeast(0)
                                                vm.currentSelectedBeneficiary.value = user
                                                vm.beneficiaryItemSelected.value = true
                                                openSheet(AddBeneficiaryBottomSheetLayout.Account)
                                                selectetAccount.value = user.account.orEmpty()
                                            },
                                            itemIcon = ItemIcon(
                                                beneficiaries.country.image
                                            ),
                                            currentSelectedItem = filteredList,
                                            country = if (userIndex == 0 && !listOfCountryName.contains(
                                                    country.name.lowercase()
                                                )
                                            ) {
                                                // Only the first user of a delivery type can carry
                                                // the country name, and only if the name isn't
                                                // listed yet. With two delivery types in one
                                                // country, the first type's first user shows the
                                                // name, and the second type's first user finds it
                                                // listed and gets "".
                                                listOfCountryName.add(country.name.lowercase())
                                                country.name
                                            } else {
                                                ""
                                            },
                                            deliveryType = if (userIndex == 0 && !listOfTypeOfAccount.contains(
                                                    vm.deliveryTypeString(user.account!![userIndex])
                                                )
                                            ) {
                                                // Because this branch needs userIndex to be 0, the
                                                // heading comes from the user's first account and
                                                // not from the delivery type being looped over. The
                                                // user must also have at least one account, or the
                                                // !! and the index lookup throw.
                                                listOfTypeOfAccount.add(
                                                    vm.deliveryTypeString(user.account!![userIndex])
                                                )
                                                vm.deliveryTypeString(user.account!![userIndex])
                                            } else {
                                                ""
                                            }
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Shown when the response body is null or has no beneficiaries.
                BeneficiaryListEmptyLayout(
                    text = stringResource(id = R.string.no_receivers_found)
                )
            }
        }
    }
}

/**
 * Maps the delete call's response state to UI. Success is reset at once with no dialog of its own
 * here, and Loading shows a blocking loading dialog. Each error dialog resets the state from its
 * button, and since the dialog is drawn from that state, resetting is what removes it. Empty draws
 * nothing.
 */
@Composable
fun RemittanceDeleteBeneficiaryApiResponseListener(
    remittanceDeleteBeneficiaryApiResponse: State<NetworkResponse<Any>>,
    remittanceAddBeneficiaryVM: RemittanceAddBeneficiaryVM,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    // Binding the value lets the smart cast expose each branch's error or message field.
    when (val deleteBeneficiaryApiResponse = remittanceDeleteBeneficiaryApiResponse.value) {
        is NetworkResponse.Success -> {
            // The reset happens during composition, so the Success state lasts for only one pass.
            remittanceAddBeneficiaryVM.resetDeleteBeneficiaryApiResponse()
        }
        is NetworkResponse.Empty -> {
        }
        is NetworkResponse.Loading -> {
            LoadingDialog(
                isLoading = true
            )
        }
        is NetworkResponse.NoInternet -> {
            // The state is reset before onNoInternet runs, so the dialog doesn't come back if this
            // screen stays in composition.
            InternetDialog(
                positiveButtonClick = {
                    remittanceAddBeneficiaryVM.resetDeleteBeneficiaryApiResponse()
                    onNoInternet.invoke()
                }
            )
        }
        is NetworkResponse.UnknownError -> {
            // UnknownError carries a string resource id, which is resolved here; the other error
            // branches carry ready-made message text.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(CommonR.string.ok),
                positiveButtonClick = {
                    remittanceAddBeneficiaryVM.resetDeleteBeneficiaryApiResponse()
                },
                desc = stringResource(id = deleteBeneficiaryApiResponse.error)
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(CommonR.string.ok),
                positiveButtonClick = {
                    remittanceAddBeneficiaryVM.resetDeleteBeneficiaryApiResponse()
                },
                desc = deleteBeneficiaryApiResponse.message
            )
        }
        is NetworkResponse.SessionExpired -> {
            // Reset comes before onSessionExpired, in the same order as the no-internet branch.
            SessionExpireDialog(
                positiveButtonClick = {
                    remittanceAddBeneficiaryVM.resetDeleteBeneficiaryApiResponse()
                    onSessionExpired()
                }
            )
        }
        is NetworkResponse.ApiErrorWithStcCode -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(CommonR.string.ok),
                positiveButtonClick = {
                    remittanceAddBeneficiaryVM.resetDeleteBeneficiaryApiResponse()
                },
                desc = deleteBeneficiaryApiResponse.message
            )
        }
        else -> {}
    }
}

/**
 * Builds the sheet body for the current sheet type. The title and label it shows are the view
 * model values set by the selection block in RemittanceAddBeneficiaryScreen, so a tap must go
 * through that block before the sheet shows the right text.
 */
@Composable
fun AddBeneficiarySheetLayout(
    bottomSheetList: List<Account>,
    remittanceAddBeneficiaryVM: RemittanceAddBeneficiaryVM,
    currentSheet: AddBeneficiaryBottomSheetLayout?,
    currentSelectedItem: MutableState<Account?>,
    closeSheet: () -> Unit,
    onItemClick: (item: RemittanceBeneficiaryItemInterface<Account>) -> Unit,
    onEditReceiverDetails: (selectedItem: Account) -> Unit
) {
    AddBeneficiaryBottomSheet(content = {
        when (currentSheet) {
            AddBeneficiaryBottomSheetLayout.Account -> {
                // The cast of the selection state is unchecked because of generic type erasure, so
                // the sheet and the screen share the same state object. On delete, the sheet
                // closes, the account is stored for the warning dialog's text and the warning flag
                // is raised, which makes the screen show the confirmation dialog.
                RemittanceBeneficiaryBottomSheet(
                    title = remittanceAddBeneficiaryVM.title.value,
                    label = remittanceAddBeneficiaryVM.label.value,
                    type = BeneficiaryBottomSheetType.EDIT_BENEFICIARY,
                    selectedItem = currentSelectedItem as MutableState<RemittanceBeneficiaryItemInterface<Account>?>,
                    dropDownList = bottomSheetList,
                    onItemSelected = { onItemClick(it) },
                    onEditBeneficiaryClick = {
                        closeSheet()
                        onEditReceiverDetails(it as Account)
                    },
                    onDeleteBeneficiaryClick = {
                        closeSheet()
                        remittanceAddBeneficiaryVM.deleteAccountData.value = it as Account
                        remittanceAddBeneficiaryVM.isDeleteBeneficiaryWarning.value = true
                    }
                )
            }

            else -> {
                // Covers a null sheet type, which is the case before any receiver has been tapped.
                Text(text = "")
            }
        }
    })
}

/**
 * Only calls the content lambda it is given, adding nothing around it.
 */
@Composable
fun AddBeneficiaryBottomSheet(
    content: @Composable () -> Unit
) {
    content()
}

/**
 * Same state-to-dialog mapping as the delete listener, except that Loading shows no dialog, so the
 * list fetch runs without blocking the screen.
 */
@Composable
fun RemittanceGetCountryBeneficiariesApiResponseListener(
    remittanceGetCountryBeneficiariesApiResponse: State<NetworkResponse<CountryBaseBeneficiaryResponseBody>>,
    remittanceAddBeneficiaryVM: RemittanceAddBeneficiaryVM,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    when (val countryBeneficiariesApiResponse = remittanceGetCountryBeneficiariesApiResponse.value) {
        is NetworkResponse.Success -> {
            // Resetting straight away means a later emission of the same kind is seen as a new
            // state change.
            remittanceAddBeneficiaryVM.resetCountryBeneficiariesApiResponse()
        }
        is NetworkResponse.Empty -> {
        }
        is NetworkResponse.Loading -> {
        }
        is NetworkResponse.NoInternet -> {
            InternetDialog(
                positiveButtonClick = {
                    remittanceAddBeneficiaryVM.resetCountryBeneficiariesApiResponse()
                    onNoInternet.invoke()
                }
            )
        }
        is NetworkResponse.UnknownError -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(CommonR.string.ok),
                positiveButtonClick = {
                    remittanceAddBeneficiaryVM.resetCountryBeneficiariesApiResponse()
                },
                desc = stringResource(id = countryBeneficiariesApiResponse.error)
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(CommonR.string.ok),
                positiveButtonClick = {
                    remittanceAddBeneficiaryVM.resetCountryBeneficiariesApiResponse()
                },
                desc = countryBeneficiariesApiResponse.message
            )
        }
        is NetworkResponse.SessionExpired -> {
            SessionExpireDialog(
                positiveButtonClick = {
                    remittanceAddBeneficiaryVM.resetCountryBeneficiariesApiResponse()
                    onSessionExpired()
                }
            )
        }
        is NetworkResponse.ApiErrorWithStcCode -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(CommonR.string.ok),
                positiveButtonClick = {
                    remittanceAddBeneficiaryVM.resetCountryBeneficiariesApiResponse()
                },
                desc = countryBeneficiariesApiResponse.message
            )
        }
        else -> {}
    }
}
