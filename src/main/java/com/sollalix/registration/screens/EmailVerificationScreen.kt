/*
 * Shows the email verification step of registration and lets the user ask for the verification
 * message again. EmailVerificationScreen builds its text from string resources and a stored email
 * preference, and a tap on the bottom label calls generateOTP on the Hilt view model. The view
 * model's generateOtpResponse is collected as state and passed to GenerateOTPResponse, which maps
 * each NetworkResponse kind to a toast, a loading dialog or an error dialog. The success path and
 * each dialog button call resetGenerateOtpResponse. The session-expired and no-internet paths then
 * hand control back through the caller's callbacks.
 */
package com.sollalix.registration.screens

import android.annotation.SuppressLint
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.registration.R
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.HelpDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.commonui.views.StcScaffoldBackground
import com.sollalix.network.StcErrorCodes
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.registration.viewmodels.EmailVerificationVM
import com.sollalix.util.PreferencesUtil

/**
 * Besides the view model it obtains, the screen leaves only through its three callbacks:
 * onBackClick through the scaffold's back action, and the other two from GenerateOTPResponse.
 */
@SuppressLint("SuspiciousIndentation")
@Composable
fun EmailVerificationScreen(
    onBackClick: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current

    // hiltViewModel scopes the instance to the current owner, so recompositions reuse the same
    // view model and its pending response.
    val emailVerificationVM: EmailVerificationVM = hiltViewModel()
    // Collecting as State makes each new value trigger recomposition, which runs
    // GenerateOTPResponse again with the latest response.
    val generateOTPResponse = emailVerificationVM.generateOtpResponse.collectAsState()


    // Composed ahead of the scaffold, so its dialogs and toast are handled on every recomposition
    // apart from the layout content.
    GenerateOTPResponse(
        otpGenerateResponse = generateOTPResponse,
        emailVerificationVM = emailVerificationVM,
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet

    )

    // The help dialog type links the scaffold's help action to the email verification help
    // content.
    StcScaffoldBackground(
        onBackClick,
        HelpDialogTypes.VERIFY_EMAIL,
        title = stringResource(R.string.account_registration)
    ) {
        // The Box lets the resend label be pinned to the bottom with align, while the explanatory
        // column stays at the top.
        Box(
            modifier = Modifier
                .background(MaterialTheme.colors.background)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.email_verification),
                    modifier = Modifier
                        .padding(
                            horizontal = StcTheme.dimens.grid_0_5,
                            vertical = StcTheme.dimens.grid_1_5
                        )
                        ,
                    style = MaterialTheme.typography.h1
                        .copy(color = MaterialTheme.colors.onBackground, letterSpacing = 0.15.sp),
                    lineHeight = 22.sp
                )


                // Two styled spans: the instruction in the normal text colour, then the stored
                // user email in the secondary colour so it stands out.
                val pleaseVerifyEmailStr = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colors.onBackground,
                            fontWeight = MaterialTheme.typography.body1.fontWeight
                        )
                    ) {
                        append(
                            context.getString(R.string.please_click_the_verification_link_we_sent_to)
                        )
                    }

                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colors.secondary,
                            fontWeight = MaterialTheme.typography.body1.fontWeight
                        )
                    ) {
                        // Read from preferences under the USER_EMAIL key, with a leading space to
                        // separate it from the instruction text.
                        append(" ${PreferencesUtil.getStringValue("USER_EMAIL", "")}")
                    }

                }
                // The clickable modifier covers the whole paragraph, not only the email span, so a
                // tap anywhere opens a fixed web address through the platform URI handler.
                Text(
                    text = pleaseVerifyEmailStr,
                    modifier = Modifier
                        .padding(
                            horizontal = StcTheme.dimens.grid_0_5,
                            vertical = StcTheme.dimens.grid_1_5
                        )
                        .clickable {
                            uriHandler.openUri("https://www.gmail.com")
                        },
                    fontSize = MaterialTheme.typography.body1.fontSize,
                    lineHeight = 22.sp
                )

                val emailDoesNotAppearStr = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colors.onBackground,
                            fontWeight = MaterialTheme.typography.body1.fontWeight,
                            letterSpacing = 0.15.sp
                        )
                    ) {
                        append(
                            context.getString(
                                R.string.if_the_sent_email_does_not_appear_in_your_inbox
                            )
                        )
                    }

                    // Both spans share the same colour, so the spam folder hint is set apart from
                    // the rest of the sentence only by the h2 font weight.
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colors.onBackground,
                            fontWeight = MaterialTheme.typography.h2.fontWeight,
                            letterSpacing = 0.15.sp
                        )
                    ) {
                        append(" ${context.getString(R.string.junk_spam_folder)}")
                    }

                }
                Text(
                    text = emailDoesNotAppearStr,
                    modifier = Modifier
                        .padding(
                            horizontal = StcTheme.dimens.grid_0_5,
                            vertical = StcTheme.dimens.grid_1_5
                        ),
                    fontSize = MaterialTheme.typography.body1.fontSize,
                    lineHeight = 22.sp
                )

                Text(
                    text = stringResource(R.string.you_will_be_automatically_redirected_when_your_email_verification_is_completed),
                    style = MaterialTheme.typography.body1.copy(
                        color = MaterialTheme.colors.onBackground,
                        letterSpacing = 0.15.sp
                    ),
                    lineHeight = 22.sp
                )

            }

            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val sendVerificationCodeStr = stringResource(R.string.send_verification_code_again)
                // Styled like a button but built from a clickable Text; each tap calls
                // generateOTP, and the resulting state changes are rendered by
                // GenerateOTPResponse.
                Text(
                    text = sendVerificationCodeStr,
                    modifier = Modifier
                        .padding(
                            horizontal = StcTheme.dimens.grid_3_5,
                            vertical = StcTheme.dimens.grid_1_5
                        ).clickable {
                            emailVerificationVM.generateOTP()
                        },
                    style = MaterialTheme.typography.button
                        .copy(
                            color = MaterialTheme.colors.secondary, letterSpacing = 0.46.sp
                        ),
                    lineHeight = 26.sp
                )
            }
        }
    }
}


/**
 * Renders the outcome of the latest OTP request. Each dialog is composed only while its branch is
 * taken, so it stays on screen as long as the state holds that response value.
 */
@Composable
fun GenerateOTPResponse(
    otpGenerateResponse: State<NetworkResponse<*>?>,
    emailVerificationVM: EmailVerificationVM,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    val context = LocalContext.current
    // Binding the value with val lets each branch read its own subtype's fields, such as message,
    // code or error, through smart casts.
    when (val response = otpGenerateResponse.value) {
        is NetworkResponse.Success -> {
            // The reset comes before the toast. Because this runs during composition, any
            // recomposition that still sees the same Success value would show the toast again.
            emailVerificationVM.resetGenerateOtpResponse()
            Toast.makeText(context, response.message.toString(), Toast.LENGTH_LONG).show()

        }

        is NetworkResponse.ApiErrorWithMessage -> {
            // The OK button is the only dismissal path. It resets the response; until then the
            // dialog is recomposed on every pass.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    emailVerificationVM.resetGenerateOtpResponse()
                },
                desc = response.message
            )
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            // Only the OTP limit code gets its own title, taken from the OTP view module's
            // resources. Any other code shows the same error dialog without a title, and both use
            // the server message.
            when (response.code) {
                StcErrorCodes.OtpLimitExceed.code -> {
                    CustomDialogBox(
                        type = CustomDialogTypes.ERROR_DIALOG,
                        title = stringResource(com.sollalix.otpview.R.string.limit_exceed_title),
                        positiveButtonText = stringResource(com.sollalix.commonui.R.string.ok),
                        positiveButtonClick = {
                            emailVerificationVM.resetGenerateOtpResponse()

                        },
                        desc = response.message
                    )
                }

                else -> {
                    CustomDialogBox(
                        type = CustomDialogTypes.ERROR_DIALOG,
                        positiveButtonText = stringResource(com.sollalix.commonui.R.string.ok),
                        positiveButtonClick = {
                            emailVerificationVM.resetGenerateOtpResponse()

                        },
                        desc = response.message
                    )
                }
            }
        }

        NetworkResponse.Empty -> {

        }

        NetworkResponse.Loading -> {
            // Shown for as long as the state stays Loading; it has no dismiss action of its own.
            LoadingDialog(isLoading = true)

        }

        is NetworkResponse.SessionExpired -> {
            // The reset runs before onSessionExpired, so the view model's response is cleared
            // before the caller takes over.
            SessionExpireDialog {
                emailVerificationVM.resetGenerateOtpResponse()
                onSessionExpired()
            }
        }

        is NetworkResponse.UnknownError -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    emailVerificationVM.resetGenerateOtpResponse()

                },
                desc = stringResource(response.error)
            )
        }

        NetworkResponse.NoInternet -> {
            // Same order as the session case: reset first, then the caller's onNoInternet handler.
            InternetDialog {
                emailVerificationVM.resetGenerateOtpResponse()
                onNoInternet()
            }

        }

        // A null value, like Empty, draws nothing. The else branch covers any NetworkResponse
        // subtype not listed above.
        null -> {

        }
        else -> {}
    }
}
