/*
 * Names top-level destinations as singleton objects of a sealed class, each holding a fixed name
 * string. Because the class is sealed, a when over StcRoute can cover every object without an else
 * branch. Each object's name matches its object name except one.
 */
package com.sollalix.navigator

/**
 * List of stc related routes.
 */
sealed class StcRoute(val name: String) {

    /**
     * Login is the exception: its name is LoginRoute, so any lookup by text must use LoginRoute.
     */
    object Login : StcRoute("LoginRoute")

    object Notifications : StcRoute("Notifications")

    object Fawri : StcRoute("Fawri")

    object PeerToPeer : StcRoute("PeerToPeer")

    object QrCode : StcRoute("QrCode")

    object MarketPlace : StcRoute("MarketPlace")

    object AccountOpening : StcRoute("AccountOpening")

    object Registration : StcRoute("Registration")

    object EkycVerification : StcRoute("EkycVerification")

    object EkycPicture : StcRoute("EkycPicture")

    object EkycSelfie : StcRoute("EkycSelfie")

    object PaymentServices : StcRoute("PaymentServices")

    object Payment : StcRoute("Payment")

    object History : StcRoute("History")

    object Cards : StcRoute("Cards")

    object SavedDebitCards : StcRoute("SavedDebitCards")

    object InviteAFriend : StcRoute("InviteAFriend")

    object InviteAFriendContacts : StcRoute("InviteAFriendContacts")

    object SendMoney : StcRoute("SendMoney")

    object Remittance : StcRoute("Remittance")

    object StcPayCheckout : StcRoute("StcPayCheckout")

    object OnBoarding : StcRoute("OnBoarding")

    object AddMoney : StcRoute("AddMoney")

    object OnDashboard : StcRoute("OnDashboard")
}
