/*
 * Renders a user's saved favourites and turns the states of the fetch, add and delete network
 * calls into loading, error, session-expired and no-internet dialogs. Each listener composable
 * reads a NetworkResponse State collected from FavoritesViewModel and branches on its subtype
 * during composition. On success it calls the matching reset method on the view model and passes
 * the body on; the fetched body is copied into getFavoritesResponseBody, which the list reads.
 * After a successful add or delete, the listener calls getFavorites() again so the list refreshes
 * through the fetch listener.
 */
package com.sollalix.marketplace.screens

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.R as CommonUiR
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.inputBgColorDisable
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.EmptyListLayout
import com.sollalix.commonui.views.FavoriteListItem
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.response.Favorite
import com.sollalix.dto.response.GetFavoriteResponse
import com.sollalix.marketplace.viewmodels.FavoritesViewModel
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.paymentservices.R
import kotlinx.coroutines.launch

@Composable
fun FavoritesScreen(
    favoritesVM: FavoritesViewModel,
    pagerState: PagerState,
    onFavouriteItemClick: (favourite: Favorite) -> Unit
) {
    // The scope belongs to this composition and lets the click handler below call the suspend
    // pager animation.
    val coroutineScope = rememberCoroutineScope()
    // On a successful fetch, the callback stores the body in the view model. The session-expired
    // and no-internet callbacks are empty here, so those dialogs only reset the response.
    GetFavouriteApiResponseListener(
        favoritesVM.getFavoritesResponse.collectAsState(),
        favoritesVM,
        {
            // The list below reads this holder rather than the response flow, so the favourites
            // stay on screen after the fetch response has been reset.
            favoritesVM.getFavoritesResponseBody.value = it
        },
        {},
        {}
    )
    // Reports the delete call's progress and outcome. Its success callback stores the delete body
    // in the view model.
    DeleteFavouriteApiResponseListener(
        favoritesVM.deleteFavouriteResponse.collectAsState(),
        favoritesVM,
        {
            favoritesVM.deleteFavouriteResponseBody.value = it
        },
        {},
        {}
    )

    // deleteItemId works as the dialog's open flag. A row's delete action sets it and "No" clears
    // it. "Yes" reads the id at click time and passes it to deleteFavorite.
    if (favoritesVM.deleteItemId != null) {
        CustomDialogBox(
            type = CustomDialogTypes.WARNING_DIALOG,
            title = stringResource(R.string.delete_favourite),
            positiveButtonText = stringResource(id = CommonUiR.string.yes),
            positiveButtonClick = {
                favoritesVM.deleteFavorite(id = favoritesVM.deleteItemId!!)
            },
            desc = stringResource(R.string.are_you_sure_you_want_to_delete_this_favorite),
            secondaryButtonText = stringResource(id = CommonUiR.string.no),
            secondaryButtonClick = {
                favoritesVM.deleteItemId = null
            }
        )
    }
    // A null body, a null list and an empty list all show the empty message. For example, before
    // the first successful fetch the body is null, so the empty layout appears.
    if (favoritesVM.getFavoritesResponseBody.value?.favoriteList.isNullOrEmpty()) {
        EmptyListLayout(
            modifier = Modifier
                .fillMaxSize(),
            message = stringResource(R.string.no_favourite_available)
        )
    } else {
        // Each favourite is added as its own item through forEach, with no key, in the order the
        // response lists them.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = StcTheme.dimens.grid_3,
                    top = StcTheme.dimens.grid_3,
                    end = StcTheme.dimens.grid_3
                )
        ) {
            (favoritesVM.getFavoritesResponseBody.value?.favoriteList)?.let { favorites ->
                favorites.forEach { getFavorite ->
                    item {
                        // A missing id becomes 0 and a missing tag becomes an empty title. The
                        // row's delete action hands back its id, which is stored as the item
                        // awaiting confirmation.
                        FavoriteListItem(
                            id = getFavorite.id ?: 0,
                            title = getFavorite.userTag ?: "",

                            menu = true,
                            onItemClick = {
                                getFavorite.getFavorite()?.let { favorite ->
                                    onFavouriteItemClick(favorite)
                                    // Return to the first page once a favourite is picked
                                    coroutineScope.launch {
                                        // This runs only when getFavorite() returns non-null. For
                                        // a null result, neither the callback nor the scroll
                                        // happens.
                                        pagerState.animateScrollToPage(0)
                                    }
                                }
                            },
                            onDeleteClick = {
                                favoritesVM.deleteItemId = it

                            }
                        )
                    }
                }
            }
        }
    }

}

/**
 * Shows the UI that matches the current fetch response. A null State, or a State holding null,
 * renders nothing. Every branch except Success and Empty shows a dialog whose button calls
 * resetGetFavoritesResponse().
 */
@Composable
fun GetFavouriteApiResponseListener(
    state: State<NetworkResponse<GetFavoriteResponse>?>?,
    favouritesVM: FavoritesViewModel,
    onSuccessfulFetch: (responseBody: GetFavoriteResponse) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    // Reading value inside composition makes this composable recompose whenever the collected
    // response changes.
    val response = state?.value
    response?.let {
        when (response) {
            is NetworkResponse.Success -> {
                // The Success branch runs as part of composition, so any recomposition that still
                // sees Success would repeat it. The reset is called before the body is handed on.
                favouritesVM.resetGetFavoritesResponse()
                // A null body skips the callback, which leaves the previously stored list
                // unchanged.
                response.body?.let(onSuccessfulFetch)
            }

            // Empty shows nothing and is treated as the idle state.
            NetworkResponse.Empty -> {
            }

            NetworkResponse.Loading -> {
                // The loading dialog is part of composition only while the state is Loading, so it
                // disappears as soon as the state changes.
                LoadingDialog(true)
            }

            NetworkResponse.NoInternet -> {
                // The dialog stays until its button is pressed. The button resets the response and
                // then calls the caller's no-internet callback.
                InternetDialog(
                    positiveButtonClick = {
                        favouritesVM.resetGetFavoritesResponse()
                        onNoInternet()
                    }
                )
            }

            is NetworkResponse.UnknownError -> {
                // UnknownError carries a string resource id that is resolved here. The
                // message-based branches below show the server text directly.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = CommonUiR.string.ok),
                    positiveButtonClick = { favouritesVM.resetGetFavoritesResponse() },
                    desc = stringResource(id = response.error)
                )
            }

            is NetworkResponse.ApiErrorWithMessage -> {
                // The dialog shows the server's message text, and OK only resets the response.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = CommonUiR.string.ok),
                    positiveButtonClick = { favouritesVM.resetGetFavoritesResponse() },
                    desc = response.message
                )
            }

            is NetworkResponse.SessionExpired -> {
                // Resets the response first and then calls the caller's handler, which is empty in
                // FavoritesScreen.
                SessionExpireDialog(
                    positiveButtonClick = {
                        favouritesVM.resetGetFavoritesResponse()
                        onSessionExpired()
                    }
                )
            }

            is NetworkResponse.ApiErrorWithStcCode -> {
                // Handled the same way as ApiErrorWithMessage: the message text is shown and OK
                // resets the response.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = CommonUiR.string.ok),
                    positiveButtonClick = { favouritesVM.resetGetFavoritesResponse() },
                    desc = response.message
                )
            }

            else -> {
            }
        }
    }
}

/**
 * Works like the fetch listener, but for the add call and with any body type. On success it shows
 * a toast, resets the add response, passes the body on and starts a new fetch.
 */
@Composable
fun AddFavoriteApiResponseListener(
    state: State<NetworkResponse<*>?>?,
    favouritesVM: FavoritesViewModel,
    onSuccessfulFetch: (responseBody: Any?) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    // The context is read in composition because the Toast is built inside the when branch, which
    // is part of composition.
    val context = LocalContext.current
    val response = state?.value
    response?.let {
        when (response) {
            is NetworkResponse.Success -> {
                // The toast is raised during composition, so the reset on the next line is what
                // keeps a recomposition from showing it again.
                Toast.makeText(
                    context,
                    stringResource(R.string.favorite_added_successfully),
                    Toast.LENGTH_SHORT
                ).show()
                favouritesVM.resetAddFavoritesResponse()
                onSuccessfulFetch(response.body)
                // The refetch goes through the view model's fetch response. The list only updates
                // where a fetch listener, such as the one in FavoritesScreen, is composed.
                favouritesVM.getFavorites()
            }

            NetworkResponse.Empty -> {
            }

            NetworkResponse.Loading -> {
                LoadingDialog(true)
            }

            NetworkResponse.NoInternet -> {
                InternetDialog(
                    positiveButtonClick = {
                        favouritesVM.resetAddFavoritesResponse()
                        onNoInternet()
                    }
                )
            }

            is NetworkResponse.UnknownError -> {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = CommonUiR.string.ok),
                    positiveButtonClick = { favouritesVM.resetAddFavoritesResponse() },
                    desc = stringResource(id = response.error)
                )
            }

            is NetworkResponse.ApiErrorWithMessage -> {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = CommonUiR.string.ok),
                    positiveButtonClick = { favouritesVM.resetAddFavoritesResponse() },
                    desc = response.message
                )
            }

            is NetworkResponse.SessionExpired -> {
                SessionExpireDialog(
                    positiveButtonClick = {
                        favouritesVM.resetAddFavoritesResponse()
                        onSessionExpired()
                    }
                )
            }

            is NetworkResponse.ApiErrorWithStcCode -> {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = CommonUiR.string.ok),
                    positiveButtonClick = { favouritesVM.resetAddFavoritesResponse() },
                    desc = response.message
                )
            }

            else -> {
            }
        }
    }
}

/**
 * Handles the delete response in the same way as the other listeners, with one difference: success
 * is not acted on right away.
 */
@Composable
fun DeleteFavouriteApiResponseListener(
    state: State<NetworkResponse<*>?>?,
    favouritesVM: FavoritesViewModel,
    onSuccessfulFetch: (responseBody: Any?) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    val response = state?.value
    response?.let {
        when (response) {
            is NetworkResponse.Success -> {
                // Success shows a dialog, and the reset, callback and refetch all wait for OK.
                // Until then the state stays Success and the dialog remains on screen.
                CustomDialogBox(
                    type = CustomDialogTypes.SUCCESS_DIALOG,
                    positiveButtonText = stringResource(id = CommonUiR.string.ok),
                    positiveButtonClick = {
                        favouritesVM.resetDeleteFavoritesResponse()
                        onSuccessfulFetch(response.body)
                        favouritesVM.getFavorites()
                    },
                    desc = "Favorite deleted successfully"
                )
            }

            NetworkResponse.Empty -> {
            }

            NetworkResponse.Loading -> {
                LoadingDialog(true)
            }

            NetworkResponse.NoInternet -> {
                InternetDialog(
                    positiveButtonClick = {
                        favouritesVM.resetDeleteFavoritesResponse()
                        onNoInternet()
                    }
                )
            }

            is NetworkResponse.UnknownError -> {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = CommonUiR.string.ok),
                    positiveButtonClick = { favouritesVM.resetDeleteFavoritesResponse() },
                    desc = stringResource(id = response.error)
                )
            }

            is NetworkResponse.ApiErrorWithMessage -> {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = CommonUiR.string.ok),
                    positiveButtonClick = { favouritesVM.resetDeleteFavoritesResponse() },
                    desc = response.message
                )
            }

            is NetworkResponse.SessionExpired -> {
                SessionExpireDialog(
                    positiveButtonClick = {
                        favouritesVM.resetDeleteFavoritesResponse()
                        onSessionExpired()
                    }
                )
            }

            is NetworkResponse.ApiErrorWithStcCode -> {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = CommonUiR.string.ok),
                    positiveButtonClick = { favouritesVM.resetDeleteFavoritesResponse() },
                    desc = response.message
                )
            }

            else -> {
            }
        }
    }
}

/**
 * Binds a checkbox row to vm.favoriteChecked. The row is disabled by default, so callers must pass
 * enabled = true before it can be toggled.
 */
@Composable
fun AddToFavoritesCheckbox(vm: FavoritesViewModel, enabled: Boolean = false) {
    // Clipping comes first so the ripple added below is bounded by the small shape.
    var modifier = Modifier
        .clip(MaterialTheme.shapes.small)
    // Only clickable while enabled
    if (enabled) {
        // The whole row is the touch target, and each click flips favoriteChecked.
        modifier = modifier
            .clickable(
                indication = ripple(
                    color = MaterialTheme.colors.primary
                ),
                interactionSource = remember { MutableInteractionSource() },
                onClick = { vm.favoriteChecked = !vm.favoriteChecked }
            )
    }
    Row(
        modifier
            .padding(4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // onCheckedChange is null, so the box itself ignores taps and only the row's clickable
        // changes the flag. When disabled, nothing in this composable changes it.
        Checkbox(
            checked = vm.favoriteChecked,
            enabled = enabled,
            onCheckedChange = null
        )
        // Fixed gap between the box and its label.
        Spacer(Modifier.size(10.dp))
        // The label colour switches to inputBgColorDisable when disabled, so the text matches the
        // disabled checkbox.
        Text(
            text = stringResource(id = R.string.add_to_favorite),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.body1.copy(
                color = if (enabled) MaterialTheme.colors.onSurface else inputBgColorDisable,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 18.sp
            )
        )
    }
}
