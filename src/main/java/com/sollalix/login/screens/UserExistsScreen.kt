/*
 * Shows the welcome screen of the login flow and reacts to the result of a user check. A user
 * counts as known when UserObject has a non-empty userPhone, and the labels and actions of both
 * buttons change with that. A known user's check runs once by itself on first entry, or when they
 * press login, always with the first countryList entry and the MSISDN saved under "USER_MSISDN".
 * CheckUserResponse then turns the view model's checkUserResponse state into a dialog or a
 * navigation code passed to onButtonClick. Each branch that finishes handling calls
 * resetCheckUser, and a duplicate session starts createSession, whose result goes to
 * CreateSessionResponse.
 */
package com.sollalix.login.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.sollalix.commonui.R as CommonUiR
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.primaryGradient
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.AppUpdateDialog
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.ImageBorder
import com.sollalix.commonui.views.ImageViewLoader
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.countryList
import com.sollalix.login.R
import com.sollalix.login.viewmodels.UserExistScreenVM
import com.sollalix.navigator.setUsertype
import com.sollalix.navigator.UserType
import com.sollalix.network.StcErrorCodes
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.registration.viewmodels.CreateSessionResponse
import com.sollalix.registration.viewmodels.InternalUserCheckVM
import com.sollalix.util.PreferencesUtil

import java.util.Locale

// Makes sure the automatic user check runs only once
var isAutoCalled: Boolean = false

/**
 * The onButtonClick callback receives plain integer codes (10 from this screen, 11, 12 or 13 from
 * CheckUserResponse), and navigateToNotificationDetail receives any pending notification data.
 */
@Composable
fun UserExistsScreen(
    onButtonClick: (Int) -> Unit,
    navigateToNotificationDetail: (fcmData: String?) -> Unit
) {

    // The same instance goes to CreateSessionResponse and to CheckUserResponse, which takes an
    // InternalUserCheckVM, so UserExistScreenVM must be a subtype of it.
    val userExistVM = hiltViewModel<UserExistScreenVM>()

    // UserObject is built again on every recomposition, so hasUserObject always reflects the
    // current userPhone; a null or empty phone means the new-user layout.
    val userObject = UserObject()
    val hasUserObject = userObject.userPhone.isNullOrEmpty().not()

    // May be null or empty; when it has data, the automatic check below is skipped.
    val fcmData = userExistVM.hasNotification()

    // SideEffect runs after every successful composition, so the callback fires each time the
    // screen recomposes, with a null fcmData as well, not once.
    SideEffect {
        navigateToNotificationDetail(fcmData)
    }
    // With a Unit key this block starts once each time the screen enters composition; the
    // top-level isAutoCalled flag keeps it from checking again while the process lives.
    LaunchedEffect(key1 = Unit, block = {
        if (!isAutoCalled) {
            if (fcmData.isNullOrEmpty()) {
                // The flag is set only when there is no notification data, so a
                // notification-driven entry leaves the automatic check free for a later entry.
                isAutoCalled = true
                if (hasUserObject) {
                    // countryList must not be empty here; a missing MSISDN is sent as an empty
                    // string because of orEmpty.
                    userExistVM.checkUser(
                        countryList[0],
                        PreferencesUtil.getStringValue("USER_MSISDN").orEmpty()
                    )
                }
            }
        }
    })

    // Composed before CheckUserResponse with the same view model, country and MSISDN, so it is
    // ready to handle the session that the DuplicateSession branch starts.
    CreateSessionResponse(
        userExistVM,
        countryList[0],
        PreferencesUtil.getStringValue("USER_MSISDN").orEmpty()
    )

    // Composed on every recomposition, so dialogs and navigation follow the current check result
    // whether the check came from the automatic launch or from the login button.
    CheckUserResponse(
        userExistVM,
        onButtonClick
    )
    // The three gradient colours are spread evenly over the height, at 0, 0.5 and 1, so the top
    // half is solid primary and only the lower half blends into primaryGradient.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(
                        MaterialTheme.colors.primary,
                        MaterialTheme.colors.primary,
                        primaryGradient
                    )
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this column all the height that the button column below does not use,
        // and its content is centred inside that space.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxSize()
                .padding(10.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The h3 font size is doubled by multiplying the TextUnit, while lineHeight stays
            // fixed at 32.sp.
            Text(
                text = stringResource(R.string.welcome_to) + "\n" +
                    stringResource(R.string.stc_pay_bahrain),
                style = MaterialTheme.typography.h3.copy(
                    fontSize = MaterialTheme.typography.h3.fontSize * 2,
                    fontWeight = FontWeight.ExtraBold,
                    letterSpacing = 0.54.sp
                ),
                color = MaterialTheme.colors.onPrimary,
                textAlign = TextAlign.Center,
                lineHeight = 32.sp
            )
            Spacer(
                modifier = Modifier
                    .height(StcTheme.dimens.grid_5)
            )
            // Shown only when the user is new, asking for a phone number.
            AnimatedVisibility(visible = !hasUserObject) {
                Row(
                    modifier = Modifier
                        .height(IntrinsicSize.Min)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    Text(
                        text = stringResource(R.string.enter_phone_number_login),
                        style = MaterialTheme.typography.h2,
                        color = MaterialTheme.colors.onPrimary,
                        textAlign = TextAlign.Center,
                    )
                }
            }
            Spacer(
                modifier = Modifier
                    .height(StcTheme.dimens.grid_2)
            )
            AnimatedVisibility(visible = false) {
                ImageViewLoader(
                    modifier = Modifier
                        .shadow(
                            elevation = 15.dp,
                            shape = CircleShape,
                            ambientColor = MaterialTheme.colors.onBackground.copy(alpha = .25f)
                        )
                        .clickable {
                            if (hasUserObject.not()) {
                                onButtonClick.invoke(10)
                            }
                        },
                    imageUrl = userObject.userImage,
                    placeholder =
                    if (hasUserObject) {
                        CommonUiR.drawable.ic_existing_user
                    } else {
                        CommonUiR.drawable.ic_new_user
                    },
                    error =
                    if (hasUserObject) {
                        CommonUiR.drawable.ic_existing_user
                    } else {
                        CommonUiR.drawable.ic_new_user
                    },
                    width = StcTheme.dimens.grid_6 * 3,
                    backgroundColor = MaterialTheme.colors.background.copy(alpha = 0.5f),
                    imageBorder =
                    if (userObject.userImage.isNullOrEmpty()) {
                        null
                    } else {
                        ImageBorder(
                            color = if (userObject.userImage.isEmpty()) {
                                Color.White
                            } else {
                                MaterialTheme.colors.secondary
                            }
                        )
                    }
                )
                Spacer(
                    modifier = Modifier
                        .height(StcTheme.dimens.grid_2)
                )
            }
            // Visible only when userName has text.
            AnimatedVisibility(visible = userObject.userName.isNullOrEmpty().not()) {
                Text(
                    text = userObject.userName ?: stringResource(R.string.new_user),
                    style = MaterialTheme.typography.h2,
                    color = MaterialTheme.colors.onPrimary,
                    textAlign = TextAlign.Center,
                )
            }
            // Appears under the same condition as hasUserObject, since both test userPhone.
            AnimatedVisibility(visible = userObject.userPhone.isNullOrEmpty().not()) {
                Text(
                    text = stringResource(R.string.login_to_continue_with_this_number),
                    style = MaterialTheme.typography.caption.copy(fontSize = 14.sp),
                    color = MaterialTheme.colors.onPrimary,
                    textAlign = TextAlign.Center
                )
            }
        }

        // Measured before the weighted column above, so the buttons keep their natural height at
        // the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Locale.ROOT makes the uppercase form the same under every device locale.
            FullWidthButton(
                text = (
                    if (hasUserObject) {
                        stringResource(R.string.login)
                    } else {
                        stringResource(R.string.create_account)
                    }
                    ).uppercase(Locale.ROOT),
                onClick = {
                    if (hasUserObject) {

                        // A known user's login only starts the check; navigation happens later in
                        // CheckUserResponse once the state changes.
                        userExistVM.checkUser(
                            countryList[0],
                            PreferencesUtil.getStringValue("USER_MSISDN").orEmpty()
                        )
                    } else {
                        // A new user is marked NEW_USER before navigating with code 10.
                        setUsertype(UserType.NEW_USER)
                        onButtonClick.invoke(
                            10
                        )
                    }
                }
            )
            // Sets the opposite user type to the main button: a known user can start over as
            // NEW_USER, an unknown one can sign in as EXISTING_USER. Both paths pass code 10.
            TextButton(
                onClick = {
                    setUsertype(
                        if (hasUserObject) {
                            UserType.NEW_USER
                        } else {
                            UserType.EXISTING_USER
                        }
                    )
                    onButtonClick.invoke(
                        10
                    )
                },
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(
                    text = if (hasUserObject) {
                        stringResource(R.string.login_as_new_user)
                    } else {
                        stringResource(R.string.existing_user)
                    },
                    style = MaterialTheme.typography.button,
                    color = MaterialTheme.colors.onPrimary,
                    textAlign = TextAlign.Center,
                )
                // The extra subtitle appears only for unknown users, under the existing-user
                // label.
                AnimatedVisibility(visible = hasUserObject.not()) {
                    Text(
                        text = stringResource(R.string.sign_into_existing_account),
                        style = MaterialTheme.typography.caption,
                        color = MaterialTheme.colors.onPrimary,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}

/**
 * Renders the UI for each NetworkResponse state of checkUserResponse; the work in the non-dialog
 * branches runs directly during composition, not in a callback.
 */
@Composable
fun CheckUserResponse(internalUserCheckVM: InternalUserCheckVM, onButtonClick: (Int) -> Unit) {
    val context = LocalContext.current
    // collectAsState subscribes to the flow, so every new value recomposes this function and the
    // when is evaluated again.
    when (
        val checkUserResponse =
            internalUserCheckVM.checkUserResponse.collectAsState().value
    ) {
        is NetworkResponse.Success -> {
            // when(true) matches a branch only when its condition is exactly true; a null body
            // makes body?.showOldCustomerDialog() null, which falls to else just like false.
            when (true) {
                checkUserResponse.body?.showOldCustomerDialog() -> {
                    // Confirming stores the body, resets and navigates with 13; cancelling only
                    // resets, so the user stays on this screen.
                    CustomDialogBox(
                        type = CustomDialogTypes.INFORMATION,
                        title = stringResource(id = CommonUiR.string.existing_user_header),
                        desc = stringResource(id = CommonUiR.string.existing_user_desc),
                        positiveButtonText = stringResource(id = CommonUiR.string.update_information),
                        secondaryButtonText = stringResource(id = CommonUiR.string._cancel),

                        positiveButtonClick = {
                            internalUserCheckVM.updateData(
                                setMsisdnAndCountry = false,
                                PreferencesUtil.getStringValue("USER_MSISDN").orEmpty(),
                                checkUserResponse.body
                            )
                            internalUserCheckVM.resetCheckUser()
                            onButtonClick.invoke(
                                13
                            )
                        },
                        secondaryButtonClick = {
                            internalUserCheckVM.resetCheckUser()
                        }
                    )
                }
                else -> {
                    // This runs during composition, so it would repeat on every recomposition that
                    // still saw this Success value; the following resetCheckUser is what this
                    // branch relies on to leave it.
                    internalUserCheckVM.updateData(
                        setMsisdnAndCountry = false,
                        PreferencesUtil.getStringValue("USER_MSISDN").orEmpty(),
                        checkUserResponse.body
                    )
                    internalUserCheckVM.resetCheckUser()
                    onButtonClick.invoke(
                        13
                    )
                }
            }
        }

        // Empty is the idle state and draws nothing.
        NetworkResponse.Empty -> {
        }

        // The loading dialog lasts only while the state is Loading and goes away when any other
        // state recomposes this function.
        NetworkResponse.Loading -> {
            LoadingDialog(true)
        }

        NetworkResponse.NoInternet -> {
            // Dismissing the no-internet dialog resets the state and does not retry the check.
            InternetDialog {
                internalUserCheckVM.resetCheckUser()
            }
        }

        is NetworkResponse.UnknownError -> {
            // error holds a string resource id and is resolved through stringResource, not shown
            // as raw text.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = CommonUiR.string.ok),
                positiveButtonClick = {
                    internalUserCheckVM.resetCheckUser()
                },
                desc = stringResource(id = checkUserResponse.error)
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            // Shows the message from the server as it is, with OK only resetting the state.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = CommonUiR.string.ok),
                positiveButtonClick = {
                    internalUserCheckVM.resetCheckUser()
                },
                desc = checkUserResponse.message
            )
        }

        is NetworkResponse.SessionExpired -> {
            // Closing the session-expired dialog only resets the check state here.
            SessionExpireDialog {
                internalUserCheckVM.resetCheckUser()
            }
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            // API errors that carry a service code are dispatched by code; codes not listed fall
            // to a generic error dialog.
            when (checkUserResponse.code) {
                // A user who exists and must log in has the body stored and is sent on with code
                // 11.
                StcErrorCodes.UserExistNowLogin.code -> {
                    internalUserCheckVM.updateData(
                        setMsisdnAndCountry = false,
                        PreferencesUtil.getStringValue("USER_MSISDN").orEmpty(),
                        checkUserResponse.body
                    )
                    internalUserCheckVM.resetCheckUser()
                    onButtonClick.invoke(
                        11
                    )
                }

                StcErrorCodes.AppUpdateRequired.code -> {
                    // The body is stored and the state reset only from the dialog's callback, and
                    // no navigation code follows.
                    AppUpdateDialog(context) {
                        internalUserCheckVM.updateData(
                            setMsisdnAndCountry = false,
                            PreferencesUtil.getStringValue("USER_MSISDN").orEmpty(),
                            checkUserResponse.body
                        )
                        internalUserCheckVM.resetCheckUser()
                    }
                }

                // Mirrors the Success handling, old-customer dialog included, but navigates with
                // code 12 instead of 13.
                StcErrorCodes.UserExistAndVerifiedAndPinNotSet.code -> {
                    when (true) {
                        checkUserResponse.body?.showOldCustomerDialog() -> {
                            CustomDialogBox(
                                type = CustomDialogTypes.INFORMATION,
                                title = stringResource(id = CommonUiR.string.existing_user_header),
                                desc = stringResource(id = CommonUiR.string.existing_user_desc),
                                positiveButtonText = stringResource(id = CommonUiR.string.update_information),
                                secondaryButtonText = stringResource(id = CommonUiR.string._cancel),

                                positiveButtonClick = {
                                    internalUserCheckVM.updateData(
                                        setMsisdnAndCountry = false,
                                        PreferencesUtil.getStringValue("USER_MSISDN").orEmpty(),
                                        checkUserResponse.body
                                    )
                                    internalUserCheckVM.resetCheckUser()
                                    onButtonClick.invoke(
                                        12
                                    )
                                },
                                secondaryButtonClick = {
                                    internalUserCheckVM.resetCheckUser()
                                }
                            )
                        }
                        else -> {
                            internalUserCheckVM.updateData(
                                setMsisdnAndCountry = false,
                                PreferencesUtil.getStringValue("USER_MSISDN").orEmpty(),
                                checkUserResponse.body
                            )
                            internalUserCheckVM.resetCheckUser()
                            onButtonClick.invoke(
                                12
                            )
                        }
                    }
                }

                // The state is reset before createSession so that this branch does not run again;
                // CreateSessionResponse in UserExistsScreen handles the session result.
                StcErrorCodes.DuplicateSession.code -> {
                    internalUserCheckVM.resetCheckUser()
                    internalUserCheckVM.createSession()
                }

                else -> {
                    // Unlisted service codes show the server message with an OK button that resets
                    // the state.
                    CustomDialogBox(
                        type = CustomDialogTypes.ERROR_DIALOG,
                        positiveButtonText = stringResource(id = CommonUiR.string.ok),
                        positiveButtonClick = {
                            internalUserCheckVM.resetCheckUser()
                        },
                        desc = checkUserResponse.message
                    )
                }
            }
        }

        else -> {
        }
    }
}
