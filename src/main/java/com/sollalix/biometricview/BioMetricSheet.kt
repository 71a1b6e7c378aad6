/*
 * Verifies the user's stored PIN inside a Compose sheet, either from four typed digits or from a
 * device biometric prompt, and reports success through the same onVerifyPin callback. Typed input
 * in OtpView is compared with PreferencesUtil.getPin(), while a successful biometric prompt copies
 * that stored PIN into the view model and forwards it. BioMetricVM holds the state shared by the
 * prompt callback and the UI: the PIN text, sheetType, the error flag and the focus flag. On first
 * composition a LaunchedEffect either opens the prompt or focuses the PIN field. The "or" divider
 * and fingerprint row appear only when biometrics are available and enabled in preferences.
 */
package com.sollalix.biometricview

import android.widget.Toast
import androidx.biometric.BiometricPrompt
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.gray
import com.sollalix.otpview.OtpView
import com.sollalix.otpview.PIN_VIEW_CONTAINER_SIZE
import com.sollalix.util.BiometricSheetType
import com.sollalix.util.BiometricUtil
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.isFingerprintAvailable
import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * Both verification paths call onVerifyPin with the PIN string and the view model's sheetType, so
 * the caller cannot tell a typed PIN from a biometric success.
 */
@Composable
fun BioMetricSheet(
    onVerifyPin: (pinValue: String, sheetType: BiometricSheetType?) -> Unit,
) {
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered so the same requester survives recomposition; it is attached to OtpView and
    // requested both from the launch effect and from the biometric error callback.
    val focusRequester = remember {
        FocusRequester()
    }
    // Scoped through Hilt, so pinValue and the visibility flags outlive recomposition and drive
    // what the sheet draws.
    val bioMetricVM = hiltViewModel<BioMetricVM>()
    val loginTitle = context.getString(com.sollalix.util.R.string.biometric_title)
    val loginSubTitle = context.getString(com.sollalix.util.R.string.biometric_subtitle)
    val cancelLabel = context.getString(com.sollalix.util.R.string.cancel)
    // The cast throws ClassCastException when this composable is hosted by a context that is not a
    // FragmentActivity.
    val fragmentActivity = context as FragmentActivity
    // This object expression sits in the composable body, so a new callback capturing the current
    // context and view model is built on each recomposition.
    val callback = object : BiometricPrompt.AuthenticationCallback() {
        // On a prompt error the system message is shown and focus moves to the PIN field, leaving
        // typed entry as the way forward; requestFocus throws IllegalStateException when the
        // requester has no attached node, which is caught here.
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            Toast.makeText(context, errString, Toast.LENGTH_SHORT).show()
            try {
                focusRequester.requestFocus()
            } catch (exception: IllegalStateException) {
                exception.printStackTrace()
            }
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            // A null stored PIN becomes an empty string, so onVerifyPin can receive "" on this
            // path; setting pinValue also fills the OtpView dots.
            bioMetricVM.pinValue = PreferencesUtil.getPin() ?: ""
            Timber.v("BiometricState - ${bioMetricVM.sheetType}")
            onVerifyPin(bioMetricVM.pinValue, bioMetricVM.sheetType)
        }

        // Called for a biometric that does not match; this only shows a toast, with no change to
        // focus or view-model state.
        override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()
            Toast.makeText(
                context,
                com.sollalix.util.R.string.biometric_not_recognized,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    val biometricUtil = BiometricUtil(
        loginTitle,
        loginSubTitle,
        cancelLabel,
        fragmentActivity,
        callback
    )



    // Prompt for biometrics right away when enabled, otherwise focus the PIN field
    LaunchedEffect(key1 = Unit) {
        // The same two-part check guards the retry row further down, so the automatic prompt and
        // the manual retry are offered under identical conditions.
        if (isFingerprintAvailable(context) &&
            PreferencesUtil.getBooleanValue("USER_BIOMETRIC_KEY", false)
        ) {
            biometricUtil.authenticate()
        } else {
            // Waits 100 ms before requesting focus; the IllegalStateException catch still covers a
            // requester that is not attached yet.
            delay(100)
            try {
                focusRequester.requestFocus()
            } catch (exception: IllegalStateException) {
                exception.printStackTrace()
            }
        }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = StcTheme.dimens.grid_3,
                top = StcTheme.dimens.grid_2,
                end = StcTheme.dimens.grid_3,
                bottom = StcTheme.dimens.grid_5
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Text(
            text = stringResource(id = R.string.verify_your_stc_pay_pin),
            modifier = Modifier.padding(
                horizontal = StcTheme.dimens.grid_1,
                vertical = StcTheme.dimens.grid_2_5
            ),
            color = MaterialTheme.colors.secondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h2,
        )
        // Shows bioMetricVM.pinValue, so both typed changes and the biometric success path update
        // the displayed digits.
        OtpView(
            modifier = Modifier.focusRequester(focusRequester),
            otpText = bioMetricVM.pinValue,
            containerSize = PIN_VIEW_CONTAINER_SIZE,
            containerSpacing = 6.dp,
            type = 2,
            password = true,
            passwordChar = "\u2022",
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Done
            ),
            onOtpTextChange = { value ->
                bioMetricVM.pinValue = value
                if (value.length == 4 && value == PreferencesUtil.getPin()) {
                    // Focus is released and the keyboard hidden before handing off, so the sheet
                    // does not keep the IME open after a correct PIN.
                    focusRequester.freeFocus()
                    keyboardController?.hide()
                    bioMetricVM.isErrorVisible = false
                    onVerifyPin(bioMetricVM.pinValue, bioMetricVM.sheetType)
                } else {
                    bioMetricVM.isButtonEnabled = false
                    // The error appears only once four digits are entered and wrong, and clears
                    // again as soon as the user deletes a digit.
                    bioMetricVM.isErrorVisible = value.length == 4
                }
            },
            onFocusChanged = {
                bioMetricVM.isPinFieldFocused = it.isFocused || it.hasFocus
            },
            isFocused = bioMetricVM.isPinFieldFocused
        )
        // Animates the invalid-PIN message in and out as isErrorVisible toggles in
        // onOtpTextChange.
        AnimatedVisibility(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            visible = bioMetricVM.isErrorVisible
        ) {
            Text(
                text = stringResource(id = com.sollalix.commonui.R.string.please_enter_valid_pin),
                modifier = Modifier
                    .padding(
                        top = StcTheme.dimens.grid_1_5
                    )
                    .align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption.copy(
                    color = MaterialTheme.colors.error
                )
            )
        }
        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_3))
        // The "or" separator and the biometric retry row are composed only when the same condition
        // that launched the prompt holds.
        if (isFingerprintAvailable(context) &&
            PreferencesUtil.getBooleanValue("USER_BIOMETRIC_KEY", false)
        ) {
            // Two fixed-width dividers flank the centred "or" label to form a separator line.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(alignment = Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                Divider(
                    modifier = Modifier
                        .align(alignment = Alignment.CenterVertically)
                        .width(StcTheme.dimens.grid_4),
                    color = gray
                )
                Text(
                    text = stringResource(id = com.sollalix.commonui.R.string.or),
                    modifier = Modifier.padding(horizontal = StcTheme.dimens.grid_1),
                    color = MaterialTheme.colors.onBackground,
                    fontSize = 22.sp,
                    style = MaterialTheme.typography.h2
                        .copy(
                            letterSpacing = 0.15.sp
                        )
                )
                Divider(
                    modifier = Modifier
                        .align(alignment = Alignment.CenterVertically)
                        .width(StcTheme.dimens.grid_4),
                    color = gray
                )
            }
            Row(
                modifier = Modifier
                    .clickable {
                        // Clears any partially typed digits before reopening the prompt; on
                        // success they are replaced by the stored PIN.
                        bioMetricVM.pinValue = ""
                        biometricUtil.authenticate()
                    }
                    .padding(
                        vertical = StcTheme.dimens.grid_1
                    ),

                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Spacer(modifier = Modifier.width(5.dp))
                Text(
                    text = stringResource(id = R.string.verify_through_biometrics),
                    color = MaterialTheme.colors.onBackground,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h3,
                    maxLines = 1,
                )
                // The fingerprint icon sits after the label inside the clickable row, so tapping
                // it also reopens the prompt.
                Image(
                    modifier = Modifier.size(40.dp),
                    painter = painterResource(id = com.sollalix.commonui.R.drawable.ic_fingerprint),
                    contentDescription = "Biometric",
                )

            }
        }
    }
}
