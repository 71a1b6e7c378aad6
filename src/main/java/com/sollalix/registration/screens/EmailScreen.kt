/*
 * Builds the email entry step of registration or email change, backed by a Hilt-provided EmailVM.
 * Typing and the optional Google account hint picker both write the address through setEmailField.
 * The LiveData view state that EmailVM publishes drives the field text, the error line and whether
 * Next is enabled. Next calls registerEmail, and the resulting NetworkResponse comes back through
 * registerEmailResponse into RegisterEmailResponse, which shows a loader or dialog or navigates.
 * Every exit path calls resetEmailState first, and every navigation callback receives
 * emailUpdateType.
 */
package com.sollalix.registration.screens

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.auth.api.credentials.IdentityProviders
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.gray
import com.sollalix.commonui.views.BackPressHandler
import com.sollalix.commonui.views.CreateHeadingView
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.HelpDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.LtrLayout
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.commonui.views.StcScaffoldBackground
import com.sollalix.navigator.EmailType
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.registration.R
import com.sollalix.registration.viewmodels.EmailScreenViewState
import com.sollalix.registration.viewmodels.EmailVM
import com.sollalix.util.BottomSheetCallback
import com.sollalix.util.BottomSheetCallbackViewModel
import com.sollalix.util.isHuaweiDevice
import com.sollalix.commonui.keyboard.WindowFocusEffect

/**
 * Hosts the email form and wires it to EmailVM; the back, continue, session and internet callbacks
 * are supplied by the caller, and the first two receive emailUpdateType as an Int?.
 */
@Composable
fun EmailScreen(
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    onBackClick: (type: Int?) -> Unit,
    onContinueClick: (type: Int?) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    // Obtained through Hilt for the current ViewModelStoreOwner, so the same instance outlives
    // recompositions and holds the field text and request state.
    val viewModel: EmailVM = hiltViewModel()
    // Remembered so one requester instance stays attached to the text field across recompositions;
    // focusing only works once the modifier below has attached it.
    val emailFR = remember {
        FocusRequester()
    }

    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Read on every recomposition and handed to RegisterEmailResponse, so each change of the
    // request state re-evaluates which dialog or navigation applies.
    val registerEmail = viewModel.registerEmailResponse.collectAsState()
    // The default EmailScreenViewState() gives a non-null value before the LiveData first emits,
    // so the field and button can read it directly.
    val viewState = viewModel.state.observeAsState(EmailScreenViewState())

    // System back and the toolbar back both call onBackClick with the same update type.
    BackPressHandler(onBackPressed = {
        onBackClick(viewModel.emailUpdateType)
    })

    // The launcher is registered during composition so it exists before the LaunchedEffect below
    // tries to launch the picker.
    val credentials =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartIntentSenderForResult()
        ) {

            // A cancelled picker can return no data, making crd null; only a credential with a
            // non-null id reaches setEmailField, the same path typing uses.
            val crd: Credential? = it.data?.getParcelableExtra(Credential.EXTRA_KEY)
            crd?.let { credential ->
                credential.id?.let { email ->

                    viewModel.setEmailField(email)
                }
            }
        }

    // Keyed on Unit, so focusing and showing the picker happen once when the screen enters
    // composition, not on later recompositions.
    LaunchedEffect(Unit) {
        try {
            // requestFocus throws IllegalStateException if the requester is not yet attached to a
            // node; catching it lets the picker step still run.
            emailFR.requestFocus()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        // The hint picker is not offered when isHuaweiDevice() returns true; the field then just
        // gets focus.
        if (!isHuaweiDevice()) {
            try {
                // A null request from showEmailSuggestion skips the launch, and any exception from
                // launching is logged instead of crashing the screen.
                showEmailSuggestion(context)?.let { credentials.launch(it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Composed before the form so a dialog for the current response is part of every frame.
    RegisterEmailResponse(registerEmail, viewModel, onContinueClick, onSessionExpired, onNoInternet)

    // Bring the keyboard back when the window regains focus
    WindowFocusEffect { hasFocus ->
        if (hasFocus)
            // The controller can be null, so showing the keyboard is skipped silently in that
            // case.
            keyboardController?.show()
    }
    // Runs in the composition body: when the shared bottom sheet reports an InviteCode, its code
    // is copied into EmailVM and the shared status is reset.
    if (bottomSheetCallbackViewModel.bottomSheetStatus is BottomSheetCallback.InviteCode) {
        viewModel.setInviteCode((bottomSheetCallbackViewModel.bottomSheetStatus as BottomSheetCallback.InviteCode).code)
        bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
    }

    // The title is the registration text only when emailUpdateType equals
    // EmailType.REGISTER_EMAIL.type; any other value, null included, gives the change-email text.
    StcScaffoldBackground(
        onBackButtonClick = {
            onBackClick(viewModel.emailUpdateType)
        },
        helpDialogTypes = HelpDialogTypes.ENTER_EMAIL,
        title = if(viewModel.emailUpdateType==EmailType.REGISTER_EMAIL.type ) {
            stringResource(R.string.account_registration)}
        else{ stringResource(R.string.change_email) },
    ) {
        // The Box lets the form column sit at the top and the button column sit at the bottom of
        // the same area.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                CreateHeadingView(stringResource(R.string.enter_your_email_address))

                Text(
                    text = stringResource(R.string.email_verification_text),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    style = MaterialTheme.typography.h4.copy(
                        color = gray,
                        letterSpacing = 0.15.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 15.sp
                    )
                )

                Spacer(Modifier.height(StcTheme.dimens.grid_3))

                LtrLayout {
                    // The shown text comes only from the view state, so each keystroke goes
                    // through setEmailField and appears once EmailVM publishes it back.
                    OutlinedTextField(
                        value = viewState.value.emailTextField,
                        onValueChange = {
                            viewModel.setEmailField(it)
                        },
                        modifier = Modifier
                            .focusRequester(emailFR)
                            .fillMaxWidth(),
                        textStyle = MaterialTheme.typography.h3.copy(
                            fontWeight = FontWeight.W500,

                            ),
                        placeholder = {
                            Text(text = stringResource(R.string.enter_your_email_address))
                        },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Email,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(onDone = {
                            keyboardController?.hide()
                        }),
                        singleLine = true,
                        shape = RoundedCornerShape(5.dp),
                        colors = TextFieldDefaults.outlinedTextFieldColors(
                            textColor = MaterialTheme.colors.onBackground,
                            focusedBorderColor = MaterialTheme.colors.secondary,
                        )
                    )

                    // The error's visibility and text both come from EmailVM; nothing on this
                    // screen validates the address itself.
                    AnimatedVisibility(
                        visible = viewState.value.errorVisible,
                        modifier = Modifier.align(Alignment.Start)
                    ) {
                        Text(
                            text = viewState.value.errorMessage,
                            modifier = Modifier.padding(start = 20.dp, top = 10.dp),
                            style = MaterialTheme.typography.caption.copy(
                                color = MaterialTheme.colors.error,
                            )
                        )
                    }
                }
            }
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Enabled only when the view state allows it; the result of registerEmail arrives
                // asynchronously through registerEmailResponse, not from this click.
                FullWidthButton(text = stringResource(com.sollalix.commonui.R.string.next), onClick = {
                    viewModel.registerEmail()
                }, isEnabled = viewState.value.enableContinueButton
                )
            }
        }
    }
}

/**
 * Maps the current request state to UI; a null State or a null value renders nothing.
 */
@Composable
fun RegisterEmailResponse(
    state: State<NetworkResponse<*>?>?,
    emailVM: EmailVM,
    onContinueClick: (type: Int?) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {

    val networkState = state?.value
    networkState?.let {
        // Empty returns early with nothing shown, and subtypes not listed fall to the empty else
        // branch.
        when (it) {
            is NetworkResponse.Empty -> return
            is NetworkResponse.Loading -> {
                // Shown only while the state is Loading; once the state changes, this branch is no
                // longer composed and the loader disappears.
                LoadingDialog(
                    isLoading = true,
                )
            }
            is NetworkResponse.Success -> {
                // On success the request state and the field are cleared before onContinueClick
                // runs, and that callback is invoked directly during composition with the current
                // update type.
                emailVM.resetEmailState()
                emailVM.resetEmailField()
                onContinueClick(emailVM.emailUpdateType)
            }
            is NetworkResponse.ApiErrorWithStcCode -> CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                title = null,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    emailVM.resetEmailState()
                },
                desc = it.message
            )
            is NetworkResponse.UnknownError -> CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                title = null,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    emailVM.resetEmailState()
                },
                desc = stringResource(it.error)
            )

            is NetworkResponse.ApiErrorWithMessage -> {
                // All three error dialogs look the same and only reset the state on OK;
                // ApiErrorWithStcCode and ApiErrorWithMessage show the server message, while
                // UnknownError resolves it.error as a string resource.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    title = null,
                    positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                    positiveButtonClick = {
                        emailVM.resetEmailState()
                    },
                    desc = it.message
                )
            }
            is NetworkResponse.SessionExpired -> SessionExpireDialog(positiveButtonClick = {
                emailVM.resetEmailState()
                onSessionExpired()
            })
            // NoInternet is matched by equality rather than is, so it is a single object; like
            // SessionExpired, it resets the state before calling its navigation callback.
            NetworkResponse.NoInternet -> InternetDialog(positiveButtonClick = {
                emailVM.resetEmailState()
                onNoInternet()
            })
            else -> {}
        }
    }
}

/**
 * Builds a hint picker request limited to Google accounts that returns an email identifier and
 * shows a cancel button; any exception while building it yields null, so the caller skips the
 * picker.
 */
private fun showEmailSuggestion(context: Context): IntentSenderRequest? {
    return try {
        val hintRequest = HintRequest.Builder()
            .setHintPickerConfig(
                CredentialPickerConfig.Builder()
                    .setShowCancelButton(true)
                    .build()
            )
            .setEmailAddressIdentifierSupported(true)
            .setAccountTypes(IdentityProviders.GOOGLE)
            .build()

        // The Play services client returns a PendingIntent whose intentSender is wrapped for the
        // StartIntentSenderForResult launcher above.
        val intent = Credentials.getClient(context).getHintPickerIntent(hintRequest)
        val request =
            IntentSenderRequest.Builder(intent.intentSender).build()
        return request
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
