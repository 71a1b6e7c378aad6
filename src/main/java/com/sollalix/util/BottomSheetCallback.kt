/*
 * Results that bottom sheets hand back, as a closed set of cases a caller can match exhaustively
 * with when. Stateless cases are objects, and the rest carry the values the sheet collected.
 */
package com.sollalix.util

import androidx.biometric.BiometricPrompt

sealed class BottomSheetCallback {
    class GatewayIdentifier(val identifier: String) : BottomSheetCallback()
    class Country(val name: String) : BottomSheetCallback()
    class SavedCardBottomSheet(val identifier: String, val cardToken: String? = null) :
        BottomSheetCallback()

    class Otp(val otpSheetType: Int?, val otp: String) : BottomSheetCallback()
    class HistoryFilter(val startDate: String? = null, val endDate: String? = null) : BottomSheetCallback()
    object PhoneNumber : BottomSheetCallback()
    object TapAndGoBiometricFailure : BottomSheetCallback()
    class CountryBottomSheet(val corridorId: String, val countryCode: String) : BottomSheetCallback()
    /**
     * The biometric result may be null.
     */
    class TapAndGoBiometricSuccess(val authenticationCallback: BiometricPrompt.AuthenticationResult?) :
        BottomSheetCallback()

    class PostPaidPayment(val id: Int) : BottomSheetCallback()
    class InviteCode(val code: String) : BottomSheetCallback()
    class Biometric(val pin: String, val biometricSheetType: BiometricSheetType?) :
        BottomSheetCallback()

    /**
     * Default is the idle value the view model holds before any sheet reports and after a reset.
     */
    object Default : BottomSheetCallback()
}
