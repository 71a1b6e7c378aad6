/*
 * Declares destinations for Jetpack Navigation. Each StcScreens object pairs a base route with
 * typed arguments and optional deep links, and appendArguments turns these into the pattern stored
 * in name. Arguments without a default become ordered path placeholders. Arguments with a default
 * become optional query placeholders. Destinations are registered under name, and callers navigate
 * by putting values in place of the placeholders. BaseUri connects the single deep-link pattern to
 * the URI builder on NotificationDetailScreen.
 */
package com.sollalix.navigator

import android.net.Uri
import androidx.core.net.toUri
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink

/**
 * All the navigation related constants and mapping should be maintained here
 * **/
var usertype: Enum<UserType> = UserType.NEW_USER
/**
 * Shared by the NotificationDetailScreen deep-link pattern and getNotificationUri, which both
 * insert its string form. Changing it changes, in step, the links the app accepts and the links it
 * builds.
 */
internal val BaseUri: Uri = "app://com.sollalix.sadad".toUri()
/**
 * Four distinct Int codes, 10 through 13, one per destination named in each constant.
 */
const val TAKE_TO_CREATE_ACCOUNT = 10
const val TAKE_TO_LOGIN = 11
const val TAKE_TO_CREATE_PIN = 12
const val TAKE_TO_OTP = 13

/**
 * If router uptake the [navArguments] input and make of them as optional query param and
 * mandatory path param, this way, navArgs are type safe
 */
internal fun String.appendArguments(navArguments: List<NamedNavArgument>): String {
    // Arguments with no default value become path placeholders, in list order, each after a slash.
    // For AddEditDebitCardScreen only fromWhere qualifies, giving /{fromWhere}. A nullable
    // argument with no default, such as editAccountObject, also lands here. takeIf turns an empty
    // list into null so that orEmpty gives an empty string. Without it, joinToString on an empty
    // list would still emit the lone prefix.
    val mandatoryArguments = navArguments.filter { it.argument.defaultValue == null }
        .takeIf { it.isNotEmpty() }
        ?.joinToString(separator = "/", prefix = "/") { "{${it.name}}" }
        .orEmpty()
    // Arguments with a default become query placeholders joined by ampersands. For
    // AddEditDebitCardScreen this gives
    // ?doubleBHDAmount={doubleBHDAmount}&gatewayResponse={gatewayResponse}&cardType={cardType}, so
    // a caller may leave any of them out and get its default.
    val optionalArguments = navArguments.filter { it.argument.defaultValue != null }
        .takeIf { it.isNotEmpty() }
        ?.joinToString(separator = "&", prefix = "?") { "${it.name}={${it.name}}" }
        .orEmpty()
    // The path part has to come before the query part for the pattern to match. A screen with no
    // arguments, such as create_pin, comes back unchanged.
    return "$this$mandatoryArguments$optionalArguments"
}

/**
 * Each object is one destination. route is the bare base string, navArguments the typed argument
 * list, and deepLink the URI patterns that can open the destination. Only NotificationDetailScreen
 * sets deepLink. Because the class is sealed, every destination is one of the objects declared
 * inside it.
 */
sealed class StcScreens(
    val route: String,
    val navArguments: List<NamedNavArgument> = emptyList(),
    val deepLink: List<NavDeepLink> = emptyList()
) {

    /**
     * Computed once per object when it is initialized. A destination must be registered under this
     * pattern, not under route. Navigation must replace every path placeholder, so
     * AccountDetailsPager/{pagerScreenIndex} is reached as AccountDetailsPager/2.
     */
    val name = route.appendArguments(navArguments)

    /** onboarding **/
    object CreatePinScreen : StcScreens(route = "create_pin")
    /**
     * The argument named `otp` carries the PinType code (the OTP type of the step before), an
     * Int. A new PIN is created only after the OTP step, which supplies that value.
     */
    object CreateNewPinScreen : StcScreens(
        route = "create_new_pin",
        navArguments = listOf(
            navArgument("otp") { type = NavType.IntType }
        )
    )

    object EmailVerification : StcScreens(route = "email_verification")
    /**
     * emailUpdateType is a required Int path segment, giving register_email/{emailUpdateType}. The
     * next screen takes the same key and type.
     */
    object RegisterEmail : StcScreens(
        route = "register_email",
        navArguments = listOf(
            navArgument("emailUpdateType") { type = NavType.IntType }
        )
    )

    object VerifyEmailScreen : StcScreens(
        route = "verify_email",
        navArguments = listOf(
            navArgument("emailUpdateType") { type = NavType.IntType }
        )
    )

    object VerifyPhoneScreen : StcScreens(route = "verify_phone")
    /**
     * The Boolean segment must be true or false, giving
     * register_msisdn/{isChangePhoneNumberBottomSheetOpen}.
     */
    object OnRegisterPhoneNumberScreen : StcScreens(
        route = "register_msisdn",
        navArguments = listOf(
            navArgument("isChangePhoneNumberBottomSheetOpen") { type = NavType.BoolType }
        )
    )

    object OnChangePhoneNumberScreen : StcScreens(route = "change_msisdn")
    /**
     * The PinScreen value travels in the path as a constant name and is parsed back to the enum on
     * arrival. A name that matches no constant cannot be parsed.
     */
    object OnPinViewScreen : StcScreens(
        route = "pin_screen",
        navArguments = listOf(
            navArgument("fromWhere") { type = NavType.EnumType(PinScreen::class.java) }
        )
    )

    object InviteCode : StcScreens(route = "invite_code")

    object LandingScreen : StcScreens(route = "landing_page")

    object SplashScreen : StcScreens(route = "splash")
    object Help : StcScreens(route = "help")
    object PinSettingsBottomSheet : StcScreens(route = "pin_settings-bottom_sheet")

    object AccountSettingScreen : StcScreens(route = "account_setting_screen")

    object AppHistoryScreen : StcScreens(route = "app_history_screen")

    object Announcement : StcScreens(route = "announcements")
    object ContactUs : StcScreens(route = "contact_us")

    object DeviceManagement : StcScreens(route = "device_management")

    object RootedDeviceDialog : StcScreens(route = "rooted_device_dialog")

    object SessionExpiredDialog : StcScreens(route = "session_expired_dialog")

    /** Dashboard **/
    object DashboardScreen : StcScreens(route = "home_screen")
    /**
     * cardType defaults to DEBIT, so it is a query placeholder and name is
     * saved_debit_cards_listing_screen?cardType={cardType}. Navigating to the bare route opens the
     * screen with DEBIT.
     */
    object SavedDebitCardsListingScreen : StcScreens(
        route = "saved_debit_cards_listing_screen",
        navArguments = listOf(
            navArgument("cardType") { type = NavType.EnumType(com.sollalix.dto.response.PaymentCardType::class.java); defaultValue = com.sollalix.dto.response.PaymentCardType.DEBIT }
        )
    )

    /**
     * The card details are declared as a string, so a structured value such as the saved card details
     * must be turned into a string before navigating. The screen has to turn it back. Argument
     * keys are case-sensitive and must match what the screen reads.
     */
    object SavedDebitCardBottomSheet : StcScreens(
        route = "SavedDebitCardBottomSheet",
        navArguments = listOf(
            navArgument("savedDebitCardDetailsObject") { type = NavType.StringType },
            navArgument("cardType") { type = NavType.EnumType(com.sollalix.dto.response.PaymentCardType::class.java); defaultValue = com.sollalix.dto.response.PaymentCardType.DEBIT }
        )
    )
    object CardAppliedScreen : StcScreens(route = "cardAppliedScreen")
    object ActivateCardBottomSheet : StcScreens(route = "activate_card_bottom_sheet")
    /**
     * Here cardType is a required string. The listing and add-or-edit screens instead take a
     * PaymentCardType enum defaulting to DEBIT, so a caller must pass a value for this screen.
     */
    object TransactionListingScreen : StcScreens(
        route = "transaction_listing_screen",
        navArguments = listOf(
            navArgument("cardType") { type = NavType.StringType }
        )
    )

    object AccountBalanceDetailPager : StcScreens(route = "AccountBalanceDetailPager")

    object AccountDetailsScreen : StcScreens(route = "account_details")

    /**
     * This screen takes four arguments, `fromWhere` among them, so more than one caller can
     * open it. Each caller must supply the arguments under these exact keys.
     */
    object AddEditDebitCardScreen : StcScreens(
        route = "add_edit_debit_card_screen",
        navArguments = listOf(
            navArgument("fromWhere") { type = NavType.EnumType(SaveDebitCardFrom::class.java) },
            navArgument("doubleBHDAmount") { type = NavType.FloatType; defaultValue = 0f },
            navArgument("gatewayResponse") { type = NavType.StringType; defaultValue = "" },
            navArgument("cardType") { type = NavType.EnumType(com.sollalix.dto.response.PaymentCardType::class.java); defaultValue = com.sollalix.dto.response.PaymentCardType.DEBIT }
        )
    )

    object CardsViewPager : StcScreens(route = "cardsViewpager")
    object CardsStatusTabsViewPager : StcScreens(route = "cards_status_tabs_view_pager")
    /**
     * gatewayResponse is a required path string. A structured value must be turned into a string
     * first, and it must fit inside one path segment.
     */
    object PaymentGatewayBottomSheet : StcScreens(
        route = "payment_gateway_bottom_sheet",
        navArguments = listOf(
            navArgument("gatewayResponse") { type = NavType.StringType }
        )
    )

    /**
     * Three required path segments, in the order paymentResponse, gatewayResponse, fromWhere. The
     * last one takes a WebViewPaymentType constant name.
     */
    object PaymentWebViewScreen : StcScreens(
        route = "payment_web_view_screen",
        navArguments = listOf(
            navArgument("paymentResponse") { type = NavType.StringType },
            navArgument("gatewayResponse") { type = NavType.StringType },
            navArgument("fromWhere") { type = NavType.EnumType(WebViewPaymentType::class.java) }
        )
    )

    object AccountDetailsPager : StcScreens(
        route = "AccountDetailsPager",
        navArguments = listOf(
            navArgument("pagerScreenIndex") { type = NavType.IntType }
        )
    )

    object MapsScreen : StcScreens(
        route = "maps_screen",
        navArguments = listOf(
            navArgument("kioskTitle") { type = NavType.StringType }
        )
    )

    object AddMoneyPager : StcScreens(route = "AddMoneyPager")

    /**
     * doubleBHDAmount and gatewayResponse are required path segments. card has a default, which
     * makes it the only query placeholder. If it is omitted it arrives as the four-letter string
     * null, not a null value, so the reading screen must test for that text.
     */
    object TransferAmountConfirmationScreen : StcScreens(
        route = "transfer_money_confirmation_screen",
        navArguments = listOf(
            navArgument("doubleBHDAmount") { type = NavType.FloatType },
            navArgument("gatewayResponse") { type = NavType.StringType },
            navArgument("card") { type = NavType.StringType; nullable = true; defaultValue = "null" }
        )
    )

    object CreateCardScreen : StcScreens(
        route = "createCardScreen",
        navArguments = listOf(
            navArgument("cardType") { type = NavType.StringType }
        )
    )

    object ChangeCardPinScreen : StcScreens(route = "ChangeCardPinScreen")

    object SendMoneyHome : StcScreens(route = "SendMoneyHome")
    object SendMoneyQrScannerScreen : StcScreens(route = "SendMoneyQrScannerScreen")

    object ViewPinScreen : StcScreens(route = "ViewPinScreen")
    object ReportStolenLostCardScreen : StcScreens(
        route = "report_stolen_lost_card_screen",
        navArguments = listOf(
            navArgument("cardType") { type = NavType.StringType }
        )
    )

    /**
     * notificationDetails is both a required path segment in name and the placeholder in the
     * deep-link pattern. The screen can therefore be opened by name or by a URI built from
     * BaseUri.
     */
    object NotificationDetailScreen : StcScreens(
        route = "NotificationDetailScreen",
        navArguments = listOf(
            navArgument("notificationDetails") { type = NavType.StringType }
        ),
        deepLink = listOf(navDeepLink { uriPattern = "$BaseUri/notification={notificationDetails}" })
    ) {
        // Produces BaseUri followed by /notification= and the given text, the same shape the
        // deep-link pattern matches, so the text reaches the screen as notificationDetails. The
        // text is inserted as is, so it must already be valid as part of a URI.
        fun getNotificationUri(notification: String): Uri {
            return Uri.parse("$BaseUri/notification=$notification")
        }
    }

    object InviteAFriendHomeScreen : StcScreens(route = "InviteAFriendHomeScreen")
    /**
     * fromWhere is a free string here, not an enum, so the caller and the screen must agree on the
     * exact text.
     */
    object ContactListingScreen : StcScreens(
        route = "ContactListingScreen",
        navArguments = listOf(
            navArgument("fromWhere") { type = NavType.StringType }
        )
    )

    /** AddNewReceiverScreen ARGUMENTS**/
    object AddNewReceiverScreen : StcScreens(
        route = "AddNewReceiverScreen",
        navArguments = listOf(
            navArgument("isAccountEdit") { type = NavType.BoolType },
            navArgument("editAccountObject") { type = NavType.StringType; nullable = true },
            navArgument("addSelectedBeneficiaryObject") { type = NavType.StringType; nullable = true },
            navArgument("selectedDeliveryMode") { type = NavType.StringType; nullable = true }
        )
    )

    object CashWithdrawalLocationsScreen : StcScreens(route = "bank_atm_list_screen")
    /**
     * `otpSheetType` tells the sheet which OTP case it is handling, by its OtpSheetType name. The
     * card PIN is a string, "null" (read as null) when the case has none.
     */
    object OtpSheet : StcScreens(
        route = "otp_sheet",
        navArguments = listOf(
            navArgument("otpSheetType") { type = NavType.EnumType(OtpSheetType::class.java) },
            navArgument("newCardPin") { type = NavType.StringType; nullable = true }
        )
    )

    object TapAndGoPaymentScreen : StcScreens(
        route = "tap_and_go_payment_screen",
        navArguments = listOf(navArgument("fromWhere") { type = NavType.StringType })
    )

    /** onboarding ekyc start screen **/
    object EKYCStartScreen : StcScreens(route = "ekyc_doc_disclaimer")

    object CashbackDetailsScreen : StcScreens(route = "CashbackDetailsScreen")

    /**
     * identifier is nullable but has no default, so it stays a required path segment rather than
     * becoming an optional query placeholder.
     */
    object MarketPlaceViewPager : StcScreens(
        route = "MarketPlaceViewPager",
        navArguments = listOf(navArgument("identifier") { type = NavType.StringType; nullable = true })
    )

    object MarketPlaceSubGroupsScreen : StcScreens(
        route = "MarketPlaceSubGroupsScreen",
        navArguments = listOf(navArgument("identifier") { type = NavType.StringType })
    )

    /**
     * Three string path segments, in the order identifier, paymentSelectedContacts,
     * postpaidPaymentServices. Each value must fit inside one path segment.
     */
    object PaymentViewPager : StcScreens(
        route = "PaymentViewPager",
        navArguments = listOf(
            navArgument("identifier") { type = NavType.StringType },
            navArgument("paymentSelectedContacts") { type = NavType.StringType },
            navArgument("postpaidPaymentServices") { type = NavType.StringType }
        )

    )
    object PaymentSubGroupsScreen : StcScreens(
        route = "PaymentSubGroupsScreen",
        navArguments = listOf(
            navArgument("identifier") { type = NavType.StringType }
        )
    )

    object PackagesScreen : StcScreens(
        route = "PackagesScreen",
        navArguments = listOf(
            navArgument("denominationList") { type = NavType.StringType }
        )
    )

    object DingPaymentServiceScreen : StcScreens(
        route = "DingPaymentServiceScreen",
        navArguments = listOf(
            navArgument("identifier") { type = NavType.StringType }
        )
    )

    object PaymentScreenViewPager : StcScreens(
        route = "PaymentScreenViewPager",
        navArguments = listOf(
            navArgument("identifier") { type = NavType.StringType; nullable = true }
        )
    )

    object EnterPhoneNoSheet : StcScreens(
        route = "enter_phone_no_sheet"
    )

    object BahrainBusGoCardServiceScreen : StcScreens(
        route = "BahrainBusGoCardServiceScreen",
        navArguments = listOf(navArgument("identifier") { type = NavType.StringType })
    )

    object ServiceDetailScreen : StcScreens(
        route = "ServiceDetailScreen",
        navArguments = listOf(navArgument("identifier") { type = NavType.StringType })
    )

    object PostPaidPaymentBottomSheetView : StcScreens(
        route = "PostPaidPaymentBottomSheetView"
    )

    /**
     * Four required segments. The Boolean isPayMyAllNumbers comes last and must be true or false.
     * The three strings before it must each fit inside one path segment.
     */
    object PaymentServicesReviewTransactionScreen : StcScreens(
        route = "PaymentServicesReviewTransactionScreen",
        navArguments = listOf(
            navArgument("paymentServicesObject") { type = NavType.StringType },
            navArgument("paymentDisplayObject") { type = NavType.StringType },
            navArgument("gatewayResponse") { type = NavType.StringType },
            navArgument("isPayMyAllNumbers") { type = NavType.BoolType }
        )
    )

    object PostPaidAllNumbersBottomSheetView : StcScreens(
        route = "PostPaidAllNumbersBottomSheetView",
        navArguments = listOf(
            navArgument("identifier") { type = NavType.StringType }
        )
    )

    object PurchaseServiceScreen : StcScreens(
        route = "PurchaseServiceScreen",
        navArguments = listOf(
            navArgument("service") { type = NavType.StringType },
            navArgument("denomination") { type = NavType.StringType }
        )
    )

    object MapfreHomeScreen : StcScreens(
        route = "MapfreHomeScreen",
        navArguments = listOf(
            navArgument("identifier") { type = NavType.StringType }
        )
    )

    object MapfreAdditionalInfoSheet : StcScreens(
        route = "MapfreAdditionalInfoSheet",
        navArguments = listOf(
            navArgument("identifier") { type = NavType.StringType },
            navArgument("serviceTitle") { type = NavType.StringType },
            navArgument("mapfreDenoObject") { type = NavType.StringType },
            navArgument("gateways") { type = NavType.StringType }
        )
    )

    /**
     * Five string segments. identifier, serviceTitle and gateways also appear on
     * MapfreAdditionalInfoSheet under the same keys.
     */
    object MapfreReviewScreen : StcScreens(
        route = "MapfreReviewScreen",
        navArguments = listOf(
            navArgument("identifier") { type = NavType.StringType },
            navArgument("serviceTitle") { type = NavType.StringType },
            navArgument("mapfreObject") { type = NavType.StringType },
            navArgument("mapfreDisplayObject") { type = NavType.StringType },
            navArgument("gateways") { type = NavType.StringType }
        )
    )

    object QrCodeScreen : StcScreens(
        route = "qr_code_screen"
    )

    /**
     * The key CheckQrResponseBody starts with a capital letter and must be read with that exact
     * casing. savedDebitCardToken is nullable without a default, so it is still the fifth required
     * path segment.
     */
    object QrCodeReviewTransactionScreen : StcScreens(
        route = "QrCodeReviewTransactionScreen",
        navArguments = listOf(
            navArgument("CheckQrResponseBody") { type = NavType.StringType },
            navArgument("service") { type = NavType.StringType },
            navArgument("qrString") { type = NavType.StringType },
            navArgument("identifier") { type = NavType.StringType },
            navArgument("savedDebitCardToken") { type = NavType.StringType; nullable = true }
        )
    )

    // INVITE A FRIEND SCREENS
    object InviteAFriendContactsScreen : StcScreens(
        route = "invite_a_friend_contacts_screen",
        navArguments = listOf(
            navArgument("inviteFriend") { type = NavType.EnumType(InviteAFriendType::class.java) },
            navArgument("inviteFriendStatusResponse") { type = NavType.StringType },
            navArgument("remittanceRateOfferdObject") { type = NavType.StringType; nullable = true },
            navArgument("corridorName") { type = NavType.StringType; nullable = true },
            navArgument("offeredRate") { type = NavType.StringType; nullable = true }
        )
    )

    /** SEND MONEY FLOW **/
    object SendMoneyFundTransferReviewScreen : StcScreens(
        route = "SendMoneyFundTransferReviewScreen",
        navArguments = listOf(
            navArgument("reviewFundTransfer") { type = NavType.StringType }
        )
    )

    object AnnouncementDetailScreen : StcScreens(
        route = "AnnouncementDetailScreen",
        navArguments = listOf(
            navArgument("announcementDetails") { type = NavType.StringType }
        )
    )

    // SEND MONEY VIEW PAGER
    object SendMoneyViewPager : StcScreens(
        route = "SendMoneyViewPager",
        navArguments = listOf(navArgument("contactNumber") { type = NavType.StringType; nullable = true })
    )

    // SEND MONEY CONTACTS
    object ReceiversContactsScreen : StcScreens(
        route = "ReceiversContactsScreen"
    )

    /** BANK TRANSFER SCREENS **/
    // P2P
    object PeerToPeerHomePage : StcScreens(
        route = "PeerToPeerHomePage",
        navArguments = listOf(
            navArgument("contactNumber") { type = NavType.StringType },
            navArgument("isSelected") { type = NavType.BoolType }
        )
    )

    object GigHomeScreen : StcScreens(
        route = "GigHomeScreen"
    )

    object RhfScreen : StcScreens(
        route = "RhfScreen"
    )

    object GigInfoDialogScreen : StcScreens(
        route = "GigInfoDialogScreen"
    )

    object PeerIbanList : StcScreens(
        route = "PeerIbanList"
    )

    /**
     * Takes a single bankReview string segment, the same key and type as FawriBankTransferScreen.
     */
    object P2PBankTransferScreen : StcScreens(
        route = "P2PBankTransferScreen",
        navArguments = listOf(navArgument("bankReview") { type = NavType.StringType })
    )

    // FAWRI
    object FawriHomePage : StcScreens(
        route = "FawriHomePage",
        navArguments = listOf(
            navArgument("contactNumber") { type = NavType.StringType },
            navArgument("isSelected") { type = NavType.BoolType }
        )
    )

    object FawriIbanList : StcScreens(
        route = "FawriIbanList"
    )

    object FawriBankTransferScreen : StcScreens(
        route = "FawriBankTransferScreen",
        navArguments = listOf(navArgument("bankReview") { type = NavType.StringType })
    )

    object EkycDetailsInputScreen : StcScreens(
        route = "ekyc_details"
    )

    object EkycDataVerificationScreen : StcScreens(
        route = "ekyc_info_fetch"
    )

    /**
     * fromWhere is an Int here. Other screens declare fromWhere as an enum or a string, so the
     * same key carries different types on different destinations.
     */
    object EkycDocumentVerificationScreen : StcScreens(
        route = "ekyc_doc_verification",
        navArguments = listOf(
            navArgument("fromWhere") { type = NavType.IntType },
            navArgument("isPending") { type = NavType.BoolType }
        )
    )

    object SelfieCaptureScreen : StcScreens(
        route = "ekyc_selfie_capture"
    )

    object CameraCaptureScreen : StcScreens(
        route = "ekyc_cpr_capture",
        navArguments = listOf(navArgument("cameraType") { type = NavType.StringType })
    )

    object CommonDialog : StcScreens(
        route = "common_dialog"
    )

    object StartSelfieCPRScreen : StcScreens(
        route = "ekyc_selfie_info"
    )

    object BiometricOtpBottomSheet : StcScreens(
        route = "biometric_sheet",
        navArguments = listOf(navArgument("biometricSheetType") { type = NavType.StringType })
    )

    object EkycDocumentVerificationStatusScreen : StcScreens(
        route = "ekyc_doc_verification_status"
    )

    object EKYCStartSelfieScreen : StcScreens(
        route = "ekyc_doc_selfie_disclaimer"
    )

    object StartCaptureCPRScreen : StcScreens(
        route = "ekyc_cpr_info",
        navArguments = listOf(navArgument("captureType") { type = NavType.StringType })
    )

    object EkycFailureScreen : StcScreens(
        route = "ekyc_rejected",
        navArguments = listOf(navArgument("userFailureStatus") { type = NavType.StringType })
    )

    object EkycCongratulationScreen : StcScreens(
        route = "ekyc_accepted"
    )

    // TRANSFER FLOW SCREENS
    object CountryBottomSheet : StcScreens(
        route = "country_bottom_sheet"
    )

    /**
     * All three arguments are nullable with no defaults, so name has three path placeholders and
     * none of them is optional in the pattern.
     */
    object ViewAllCountriesScreen : StcScreens(
        route = "ViewAllCountriesScreen",
        navArguments = listOf(
            navArgument("remittanceRateOfferdObject") { type = NavType.StringType; nullable = true },
            navArgument("remittanceFeeOfferdObject") { type = NavType.StringType; nullable = true },
            navArgument("offeredResponse") { type = NavType.StringType; nullable = true }
        )
    )

    object RemittancePager : StcScreens(
        route = "RemittancePager"
    )

    object RemittanceAdditionalReceiverDetailsScreen : StcScreens(
        route = "RemittanceAdditionalReceiverDetailsScreen"
    )

    object RemittanceReviewTransactionScreen : StcScreens(
        route = "RemittanceReviewTransactionScreen",
        navArguments = listOf(navArgument("remittanceSendMoneyObject") { type = NavType.StringType })
    )

    object SelectBeneficiaryScreen : StcScreens(
        route = "SelectBeneficiaryScreen",
        navArguments = listOf(navArgument("remittanceSendMoneyObject") { type = NavType.StringType })
    )

    /**
     * Seven path segments in declaration order, three of them nullable. doubleBHDAmount is a
     * string here, while AddEditDebitCardScreen and TransferAmountConfirmationScreen declare it as
     * a Float, so the value must be formatted to suit each destination.
     */
    object SendMoneyDeliveryMethodScreen : StcScreens(
        route = "SendMoneyDeliveryMethodScreen",
        navArguments = listOf(
            navArgument("selectedCorridorAmount") { type = NavType.StringType },
            navArgument("transferCorridorObject") { type = NavType.StringType },
            navArgument("remittanceRateOfferdObject") { type = NavType.StringType; nullable = true },
            navArgument("remittanceFeeOfferdObject") { type = NavType.StringType; nullable = true },
            navArgument("offeredResponse") { type = NavType.StringType; nullable = true },
            navArgument("fromWhere") { type = NavType.StringType },
            navArgument("doubleBHDAmount") { type = NavType.StringType }
        )
    )

    /**
     * Six segments. inviteFriend, the third, is an InviteAFriendType constant name. In
     * InviteAFriendContactsScreen the same key comes first, so the segment order differs between
     * the two.
     */
    object SendInvitationScreen : StcScreens(
        route = "SendInvitationScreen",
        navArguments = listOf(
            navArgument("inviteFriendStatusResponse") { type = NavType.StringType },
            navArgument("contactNumber") { type = NavType.StringType },
            navArgument("inviteFriend") { type = NavType.EnumType(InviteAFriendType::class.java) },
            navArgument("remittanceRateOfferdObject") { type = NavType.StringType; nullable = true },
            navArgument("corridorName") { type = NavType.StringType; nullable = true },
            navArgument("offeredRate") { type = NavType.StringType; nullable = true }
        )
    )

    object GigReviewScreen : StcScreens(
        route = "GigReviewScreen",
        navArguments = listOf(
            navArgument("gigGetCustomerRenewalResponse") { type = NavType.StringType },
            navArgument("gateways") { type = NavType.StringType }
        )
    )

    object TransactionStatusDetailScreen : StcScreens(
        route = "TransactionStatusDetailScreen",
        navArguments = listOf(navArgument("transferStatus") { type = NavType.StringType })
    )

    /**
     * transId is an Int segment: history_details_screen/42 gives 42, while a non-numeric segment
     * cannot be parsed.
     */
    object HistoryDetailsScreen : StcScreens(
        route = "history_details_screen",
        navArguments = listOf(navArgument("transId") { type = NavType.IntType })
    )

    object HistoryFilterBottomSheet : StcScreens(
        route = "HistoryFilterBottomSheet"
    )

    /**
     * offerItemIndex is a required Int, so every navigation to this page must name an index.
     */
    object OffersMainPage : StcScreens(
        route = "offers_main_page",
        navArguments = listOf(navArgument("offerItemIndex") { type = NavType.IntType })
    )

    object NotificationsScreen : StcScreens(
        route = "NotificationsScreen"
    )

    /** STC PAY **/
    object StcPayCheckoutReview : StcScreens(
        route = "StcPayCheckoutReview",
    )
}
