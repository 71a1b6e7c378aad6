/*
 * Renders the contact-picking step of an invite flow with Jetpack Compose, taking list, search and
 * selection state from the view model and passing the final selection to a callback supplied by
 * the caller. If the checked-phones list is empty, it shows a placeholder record instead.
 * Otherwise it shows a heading, a search field, a lazily built contact list, and a footer with a
 * selection count and a continue button. Reading refresh.value during composition makes the screen
 * recompose when that flag changes.
 */
package com.sollalix.inviteafriendcontactsview.screens

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.R as CommonR
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.homeScreenLabels
import com.sollalix.commonui.views.ContactsEmptyListRecord
import com.sollalix.commonui.views.SearchView
import com.sollalix.dto.response.CheckPhonesResponseBody
import com.sollalix.dto.response.Fee
import com.sollalix.dto.response.InviteFriendDataResponseBody
import com.sollalix.inviteafriendcontactsview.R
import com.sollalix.inviteafriendcontactsview.viewmodels.InviteAFriendContactsScreenVM
import com.sollalix.navigator.InviteAFriendType

/**
 * With weight 1, the list column takes whatever height is left after the footer column is
 * measured, so the footer stays below the list.
 */
private const val LAZY_COLUMN_WEIGHT = 1f
private const val LETTER_SPACING = 0.46

/**
 * Holds the callback, view model, refresh flag and context as constructor properties, so Content()
 * needs no parameters. onContinueClick receives its six values in the order used by the button
 * below.
 */
internal class InviteAFriendContactsContent(
    private val onContinueClick: (
        inviteFriendData: InviteFriendDataResponseBody,
        addContact: InviteAFriendType,
        selectedContact: List<CheckPhonesResponseBody.Phone>,
        offerObject: Fee?,
        corridorName: String?,
        offeredRate: String?
    ) -> Unit,
    private val vm: InviteAFriendContactsScreenVM,
    private val refresh: State<Boolean>,
    private val context: Context
) {

    @Composable
    fun Content() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(
                vertical = StcTheme.dimens.grid_2_5
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An empty listing replaces the whole list and footer with the placeholder. The
            // placeholder shimmers when either refresh.value or vm.isApiCalled.value is true. For
            // example, refresh false with an API call in progress still shimmers. Only when both
            // are false does it show a static empty record.
            if (vm.checkPhonesListing.isEmpty()) {
                ContactsEmptyListRecord(
                    modifier = Modifier.fillMaxSize().align(alignment = Alignment.CenterHorizontally),
                    showShimmer = refresh.value || vm.isApiCalled.value
                )
            } else {
                Column(
                    modifier = Modifier.fillMaxWidth().weight(
                        weight = LAZY_COLUMN_WEIGHT
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.contacts),
                        modifier = Modifier.padding(
                            horizontal = StcTheme.dimens.grid_2_5
                        ),
                        style = MaterialTheme.typography.h2.copy(
                            color = MaterialTheme.colors.homeScreenLabels,
                            letterSpacing = LETTER_SPACING.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 26.sp
                        )
                    )

                    Spacer(modifier = Modifier.height(height = StcTheme.dimens.grid_2))

                    // The search field is bound to vm.textState, so typed text is stored in the
                    // view model and not in this composable.
                    SearchView(
                        state = vm.textState,
                        modifier = Modifier.padding(
                            horizontal = StcTheme.dimens.grid_2_5
                        )
                    )

                    Spacer(modifier = Modifier.height(height = StcTheme.dimens.grid_2))

                    // A ContactsListBuilder instance is passed as the LazyColumn content, so it
                    // must be callable as a LazyListScope receiver function. It builds the rows
                    // from the view model and context.
                    LazyColumn(
                        content = ContactsListBuilder(
                            vm = vm,
                            context = context
                        )
                    )
                }

                // Separates the weighted list area from the footer below it.
                Spacer(modifier = Modifier.height(height = StcTheme.dimens.grid_2))

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The count label appears only when at least one contact is selected.
                    // REMITTANCE uses the share text and every other type uses the invite text.
                    // The selection size is passed as a string argument, so three selections
                    // supply "3".
                    if (vm.selectedContactListing.isNotEmpty()) {
                        Text(
                            text = if (vm.inviteAFriendType == InviteAFriendType.REMITTANCE) {
                                stringResource(
                                    id = R.string.share_random_contacts,
                                    vm.selectedContactListing.size.toString()
                                )
                            } else {
                                stringResource(
                                    id = R.string.invite_random_contacts,
                                    vm.selectedContactListing.size.toString()
                                )
                            },
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colors.secondary,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.button
                        )
                        Spacer(modifier = Modifier.height(height = StcTheme.dimens.grid_2))
                    }
                    // The button is enabled only when the selection is non-empty. Inside onClick,
                    // the view model values are read at click time, not at composition. toList()
                    // hands the callback a new list, so later changes to the view model's
                    // selection do not change what the callback received.
                    FullWidthButton(
                        text = stringResource(id = CommonR.string._continue),
                        onClick = {
                            onContinueClick.invoke(
                                vm.inviteFriendData,
                                vm.inviteAFriendType,
                                vm.selectedContactListing.toList(),
                                vm.offerObject.value,
                                vm.corridorName.value,
                                vm.offeredRate.value
                            )
                        },
                        modifier = Modifier.padding(
                            horizontal = StcTheme.dimens.grid_2_5
                        ),
                        isEnabled = vm.selectedContactListing.isNotEmpty(),
                    )
                }
            }
        }
    }
}
