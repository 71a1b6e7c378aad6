/*
 * These composables draw the home screen's row of account actions (details, add money, history),
 * with an IBAN strip that may show below it. They also turn the view model's profit-sharing and
 * user network responses into dialogs or callbacks. All of them read state from HomeScreenVM:
 * InfoAddMoneyHistory reads isAddMoneyEnabled and userResponseBody, and each listener collects one
 * response state and calls the matching reset method. Success is reset straight away during
 * composition. Error and session dialogs reset only when their button is pressed, so a dialog
 * keeps showing on every recomposition until the user dismisses it.
 */
package com.sollalix.home.screens.homeScreens

import android.content.Intent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.R
import com.sollalix.commonui.dto.IconDto
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.borderColor
import com.sollalix.commonui.theme.gray
import com.sollalix.commonui.theme.primaryColor
import com.sollalix.commonui.theme.documentDataBgLight
import com.sollalix.commonui.views.CARD_CONTENT_HEIGHT
import com.sollalix.commonui.views.IBAN_CARD_CONTENT_HEIGHT
import com.sollalix.commonui.views.ImageViewLoader
import com.sollalix.commonui.showPlaceHolder
import com.sollalix.dto.IS_KHCB_ENABLED
import com.sollalix.home.viewmodel.HomeScreenVM
import androidx.compose.runtime.collectAsState
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.response.ProfitSharingResponseBody
import com.sollalix.network.converter.NetworkResponse

/**
 * Draws a card of three equal-width actions, then an IBAN strip below it. The strip shows only
 * when the user body reports an IBAN and IS_KHCB_ENABLED is on, and it can be shared as plain
 * text. balanceLoader only switches the placeholder on the IBAN texts; the action row ignores it.
 */
@Composable
internal fun InfoAddMoneyHistory(
    onAccountDetailsClick: () -> Unit,
    onAddMoneyClick: () -> Unit,
    onHistoryClick: () -> Unit,
    vm: HomeScreenVM,
    balanceLoader: State<Boolean>
) {
    // The context is read here because LocalContext can only be read in composable scope. The
    // share click lambda later uses it to start the chooser activity.
    val context = LocalContext.current

    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
    ) {
        // The zIndex of 10 keeps the card drawn above the IBAN row. That row is shifted up by
        // grid_1 so that its top slides under the card's rounded bottom edge.
        Card(
            Modifier
                .zIndex(zIndex = 10f)
                .fillMaxWidth(),
            shape = RoundedCornerShape(StcTheme.dimens.grid_1_5),
            backgroundColor = MaterialTheme.colors.background
        ) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(CARD_CONTENT_HEIGHT),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each of the three items takes weight 1f, so they split the row width equally.
                // The 1 dp dividers sit between them, each grid_2 high.
                SingleImageTextColumn(
                    Modifier.weight(1f),
                    iconDto = IconDto(
                        icon = R.drawable.ic_info_not_filled,
                        tint = primaryColor
                    ),
                    text = stringResource(id = R.string.details),
                    onClick = { onAccountDetailsClick() }
                )
                Divider(
                    Modifier
                        .width(1.dp)
                        .height(StcTheme.dimens.grid_2)
                        .background(MaterialTheme.colors.borderColor)
                )
                // When isAddMoneyEnabled is false, the icon and label turn gray and the tap does
                // nothing. The click lambda reads the flag again at tap time, so it is checked at
                // the moment of the press and not only when the row was drawn.
                SingleImageTextColumn(
                    Modifier.weight(1f),
                    iconDto = IconDto(
                        icon = com.sollalix.home.R.drawable.ic_add_money,
                        tint = if (vm.isAddMoneyEnabled.value)
                            MaterialTheme.colors.secondary
                        else gray
                    ),
                    text = stringResource(id = R.string.add_money),
                    onClick = {
                        if (vm.isAddMoneyEnabled.value) onAddMoneyClick()
                    },
                    color = if (vm.isAddMoneyEnabled.value)
                        MaterialTheme.colors.onBackground
                    else gray
                )
                Divider(
                    Modifier
                        .width(1.dp)
                        .height(StcTheme.dimens.grid_2)
                        .background(MaterialTheme.colors.borderColor)
                )
                SingleImageTextColumn(
                    Modifier.weight(1f),
                    iconDto = IconDto(
                        icon = R.drawable.ic_history_unselect,
                        tint = primaryColor,
                    ),
                    text = stringResource(id = R.string.history),
                    onClick = { onHistoryClick() }
                )
            }
        }
        // A null userResponseBody makes the left side null, and the == true comparison turns that
        // into false. Both a missing body and hasIban() returning false therefore keep the strip
        // hidden, whatever IS_KHCB_ENABLED holds.
        AnimatedVisibility(
            visible = vm.userResponseBody.value?.hasIban() == true && IS_KHCB_ENABLED
        )
        {
            // The negative y offset of grid_1 tucks the top of this row under the card. The extra
            // grid_1 in the top padding then pushes the content down past the covered part. Only
            // the bottom corners are rounded, because the top ones are hidden behind the card.
            Row(
                Modifier
                    .absoluteOffset(y = -StcTheme.dimens.grid_1)
                    .fillMaxWidth()
                    .height(IBAN_CARD_CONTENT_HEIGHT)
                    .background(
                        color = documentDataBgLight,
                        shape = RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 0.dp,
                            bottomEnd = StcTheme.dimens.grid_1_5,
                            bottomStart = StcTheme.dimens.grid_1_5
                        )
                    )
                    .padding(
                        top = StcTheme.dimens.grid_0_5 + StcTheme.dimens.grid_1,
                        bottom = StcTheme.dimens.grid_0_5
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A fixed 20 by 20 dp flag image drawn without rounding on a transparent
                // background, centered in the row.
                ImageViewLoader(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    drawable = com.sollalix.home.R.drawable.khcb_flag,
                    height = 20.dp,
                    width = 20.dp,
                    backgroundColor = Color.Transparent,
                    isRounded = false,
                )
                Spacer(modifier = Modifier.width(5.dp))
                // The label and the IBAN value both take showPlaceHolder(balanceLoader.value), so
                // they are masked together while the loader flag is true.
                Text(
                    stringResource(R.string.iban) + ":", modifier = Modifier
                        .showPlaceHolder(balanceLoader.value)
                        .align(Alignment.CenterVertically), style = MaterialTheme.typography.h3.copy(
                        color = MaterialTheme.colors.onBackground,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W600,
                        textAlign = TextAlign.Center,
                    )
                )
                Spacer(modifier = Modifier.width(5.dp))
                // If the body or its iban is null, an empty string is shown rather than nothing
                // being laid out, so the row keeps its spacing.
                Text(
                    vm.userResponseBody.value?.iban ?: "",
                    modifier = Modifier.showPlaceHolder(balanceLoader.value),
                    style = MaterialTheme.typography.h3.copy(
                        color = MaterialTheme.colors.onBackground,
                        fontSize = 12.sp,
                    )
                )
                Spacer(modifier = Modifier.width(5.dp))
                // The 15 dp share icon is the only clickable part of the strip; the IBAN text
                // itself does not react to taps.
                Icon(
                    painterResource(R.drawable.ic_share),
                    contentDescription = stringResource(R.string.share),
                    modifier = Modifier
                        .size(15.dp)
                        .clickable(
                            onClick = {
                                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                                    type = "text/plain"
                                    // The IBAN is read from the view model when the icon is
                                    // tapped, not when the row was drawn. If it is null at that
                                    // moment, an empty text is shared. Intent.createChooser is
                                    // given a null title, so the system's default chooser title is
                                    // used.
                                    putExtra(Intent.EXTRA_TEXT, vm.userResponseBody.value?.iban ?: "")
                                }
                                context.startActivity(Intent.createChooser(shareIntent, null))
                            }
                        ),
                    tint = MaterialTheme.colors.secondary
                )
            }
        }
    }
}

// Watches the profit-sharing API response and shows the matching dialog or callback for each state.
@Composable
internal fun ProfitSharingApiResponseListener(
    vm: HomeScreenVM,
    onSuccessfulFetch: (ProfitSharingResponseBody) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    // collectAsState subscribes to the profit-sharing response and recomposes this function each
    // time a new value arrives. The when below then picks what to draw for that value.
    val vmProfitSharing = vm.profitSharingResponse.collectAsState().value
    when (vmProfitSharing) {
        is NetworkResponse.Success -> {
            // This reset runs during composition, before the callback, without waiting for any
            // user action. If the body is null, onSuccessfulFetch is simply not called and the
            // success is dropped.
            vm.resetProfitSharingResponse()
            vmProfitSharing.body?.let {
                onSuccessfulFetch(it)
            }
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            // The error dialog shows the server message and stays on screen as long as this state
            // holds. Pressing OK resets the response, which removes the dialog on the next
            // recomposition.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    vm.resetProfitSharingResponse()
                },
                desc = vmProfitSharing.message,
            )
        }

        // Empty and Loading draw nothing here and do not reset the state.
        NetworkResponse.Empty -> {}
        NetworkResponse.Loading -> {}

        // The state is reset before onNoInternet runs, so whatever the caller does next starts
        // from a cleared response.
        NetworkResponse.NoInternet -> {
            InternetDialog(positiveButtonClick = {
                vm.resetProfitSharingResponse()
                onNoInternet()
            })
        }

        is NetworkResponse.UnknownError -> {
            // UnknownError carries a string resource id rather than text, and stringResource
            // resolves it for the dialog body.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    vm.resetProfitSharingResponse()
                },
                desc = stringResource(id = vmProfitSharing.error),
            )
        }

        is NetworkResponse.SessionExpired -> {
            // The session-expired dialog resets the response first, then hands control to
            // onSessionExpired.
            SessionExpireDialog(
                positiveButtonClick = {
                    vm.resetProfitSharingResponse()
                    onSessionExpired()
                }
            )
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            // This branch is handled the same way as ApiErrorWithMessage: the message is shown,
            // and OK only resets the response.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    vm.resetProfitSharingResponse()
                },
                desc = vmProfitSharing.message,
            )
        }

        else -> {}
    }
}

// Watches the user API response and shows the matching dialog or callback for each state.
@Composable
internal fun UserApiResponseListener(
    vm: HomeScreenVM,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    // Despite its name, vmProfitSharing holds the collected user response here, not the
    // profit-sharing one.
    val vmProfitSharing = vm.userResponse.collectAsState().value
    when (vmProfitSharing) {
        is NetworkResponse.Success -> {
            // A user-call success has no callback; it only clears the response state, right away
            // during composition.
            vm.resetUserResponse()
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            // The server message is shown in an error dialog that stays until OK resets the user
            // response.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    vm.resetUserResponse()
                },
                desc = vmProfitSharing.message,
            )
        }

        // Empty and Loading draw nothing and leave the user response untouched.
        NetworkResponse.Empty -> {}
        NetworkResponse.Loading -> {}

        // The user response is reset before onNoInternet runs, as in the profit-sharing listener.
        NetworkResponse.NoInternet -> {
            InternetDialog(positiveButtonClick = {
                vm.resetUserResponse()
                onNoInternet()
            })
        }

        is NetworkResponse.UnknownError -> {
            // The error field is a string resource id, resolved here for the dialog description.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    vm.resetUserResponse()
                },
                desc = stringResource(id = vmProfitSharing.error),
            )
        }

        is NetworkResponse.SessionExpired -> {
            // The user response is reset before onSessionExpired runs.
            SessionExpireDialog(
                positiveButtonClick = {
                    vm.resetUserResponse()
                    onSessionExpired()
                }
            )
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            // Shown like ApiErrorWithMessage: the message is displayed, and OK clears the user
            // response.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    vm.resetUserResponse()
                },
                desc = vmProfitSharing.message,
            )
        }

        else -> {}
    }
}
