/*
 * Turns a tapped group or service into a navigation route string and returns an empty string when
 * nothing should open. onGroupOrServiceItemClick sends a Group to a subgroup screen when it has
 * subgroups or several services. A Group with exactly one service, and any Service, go to
 * openService instead. openService picks a route by identifier first and falls back to flow only
 * when no identifier matches, while openTopGroup picks a pager route by flow alone. All three
 * functions first read the IS_USER_LOGGED_IN preference and return an empty route when it is false
 * or absent.
 */
@file:JvmName("GroupServiceUtilKt")

package com.sollalix.navigator

import com.google.gson.Gson
import com.sollalix.dto.callbacks.PostPaidPaymentServices
import com.sollalix.dto.response.Group
import com.sollalix.dto.response.GroupOrService
import com.sollalix.dto.response.GroupOrServiceType
import com.sollalix.dto.response.Service
import com.sollalix.dto.response.ServiceFlowType
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.ServiceIdentifiers
import java.net.URLEncoder

@Suppress("ComplexMethod")
fun onGroupOrServiceItemClick(
    groupOpenFrom: GroupOpenFrom,
    groupOrService: GroupOrService,
): String {
    // Stays empty unless a branch below sets it. Callers get an empty string when logged out, for
    // STATIC origin on the subgroup paths, for groups with neither subgroups nor services, and for
    // unknown types.
    var route = ""
    if (PreferencesUtil.getBooleanValue("IS_USER_LOGGED_IN", false)) {
        when (groupOrService.type) {
            GroupOrServiceType.GROUP -> {
                // The cast assumes type GROUP is set only on Group objects; any other class here
                // throws ClassCastException.
                val group = groupOrService as Group
                // Subgroups take priority: a group holding both subgroups and services still opens
                // the subgroup screen, and its services are not checked.
                if (group.groups.isNullOrEmpty().not()) {
                    when (groupOpenFrom) {
                        GroupOpenFrom.PAYMENTS -> {
                            // The route is the base route, a slash, then the group identifier; for
                            // identifier "abc" it ends in "/abc".
                            route = StcScreens.PaymentSubGroupsScreen.route + "/" + group.identifier
                        }
                        GroupOpenFrom.MARKETPLACE -> {
                            route = StcScreens.MarketPlaceSubGroupsScreen.route + "/" + group.identifier
                        }
                        else -> {
                            // This is a dummy case
                        }
                    }
                } else if (group.services.isNullOrEmpty().not()) {
                    // A single service skips the subgroup screen, and that service's flow and
                    // identifier decide the route.
                    if (group.services?.size == 1) {
                        val service = if (group.services != null) {
                            group.services?.get(0)
                        } else {
                            null
                        }

                        route = openService(service?.flow, service?.identifier)
                    } else {
                        // Two or more services open the same subgroup screen as subgroups do,
                        // keyed by the group identifier.
                        when (groupOpenFrom) {
                            GroupOpenFrom.PAYMENTS -> {
                                route = StcScreens.PaymentSubGroupsScreen.route + "/" + group.identifier
                            }
                            GroupOpenFrom.MARKETPLACE -> {
                                route = StcScreens.MarketPlaceSubGroupsScreen.route + "/" + group.identifier
                            }
                            else -> {
                                // This is a dummy case
                            }
                        }
                    }
                }
            }
            GroupOrServiceType.SERVICE -> {
                // The cast assumes type SERVICE is set only on Service objects; otherwise it
                // throws ClassCastException.
                val service = groupOrService as Service
                route = openService(service.flow, service.identifier)
            }
            else -> {}
        }
    }
    return route
}

fun openService(flow: Int?, identifier: String?): String {
    // Identifier checks run in order and the first match wins. Flow is consulted only when no
    // identifier matches, so a known identifier ignores flow entirely.
    var route = ""

    if (PreferencesUtil.getBooleanValue("IS_USER_LOGGED_IN", false)) {
        val denominationList = ArrayList<Int>()
        // Gson turns the empty list into "[]", which is URL-encoded to "%5B%5D" for the
        // denomination segment of the payment pager route.
        val json = Gson().toJson(denominationList)
        if (identifier == ServiceIdentifiers.StcPostpaid.value) {
            // Uses name rather than route, and appends no identifier.
            route = StcScreens.PostPaidPaymentBottomSheetView.name
        } else if (identifier == ServiceIdentifiers.Ding.value) {
            route = StcScreens.DingPaymentServiceScreen.route + "/" + identifier
        } else if (identifier == ServiceIdentifiers.Fawri.value || identifier == ServiceIdentifiers.FawriPlus.value || identifier == ServiceIdentifiers.P2P.value) {
            route = StcRoute.SendMoney.name
        } else if (identifier == ServiceIdentifiers.Remittance.value) {
            route = StcRoute.Remittance.name
        } else if (identifier == ServiceIdentifiers.AddMoney.value || identifier == ServiceIdentifiers.AddMoneyDebitCard.value ||
            identifier == ServiceIdentifiers.AddMoneyCreditCard.value || identifier == ServiceIdentifiers.AddMoneyBenefitPay.value ||
            identifier == ServiceIdentifiers.AddMoneyApplePay.value
        ) {
            // All five add-money identifiers lead to the same route, again with no identifier
            // appended.
            route = StcRoute.AddMoney.name
        } else if (identifier == ServiceIdentifiers.QRScanner.value) {
            route =StcRoute.QrCode.name
        } else if (identifier == ServiceIdentifiers.GIG_CAR_RENEWAL.value) {
            // No identifier is appended to this route.
            route = StcScreens.GigInfoDialogScreen.route
        } else if (identifier == ServiceIdentifiers.BAHRAIN_BUS_GO_CARD.value) {
            route = StcScreens.BahrainBusGoCardServiceScreen.route + "/" + identifier
        } else if (
            identifier == ServiceIdentifiers.MAPFRE_ROADSIDE_ASSIST.value ||
            identifier == ServiceIdentifiers.MAPFRE_HOME_ASSIST.value ||
            identifier == ServiceIdentifiers.MAPFRE_PICKUP_AND_DELIVERY_ASSIST.value
        ) {
            route = StcScreens.MapfreHomeScreen.route + "/" + identifier
        } else if (identifier == ServiceIdentifiers.RHF.value) {
            route = StcScreens.RhfScreen.name
        } else if (flow != null && flow == ServiceFlowType.Marketplace.value) {
            route = StcScreens.ServiceDetailScreen.route + "/" + identifier
        } else if (flow != null && flow == ServiceFlowType.Payment.value) {
            // For identifier "abc" this gives the base route plus "/abc/%5B%5D/" plus the string
            // form of PAY_MY_NUMBER.
            route = StcScreens.PaymentViewPager.route + "/" + identifier + "/" +
                URLEncoder.encode(
                    json,
                    "UTF-8"
                ) + "/" + PostPaidPaymentServices.PAY_MY_NUMBER
        }
    }

    // Empty when logged out, or when neither the identifier nor the flow matched.
    return route
}

/**
 * Unlike openService, this does not match identifiers. Only the Marketplace and Payment flows
 * produce a route; any other flow, or null, gives an empty string.
 */
fun openTopGroup(flow: Int?, identifier: String?): String {
    var route = ""

    if (PreferencesUtil.getBooleanValue("IS_USER_LOGGED_IN", false)) {
        if (flow != null && flow == ServiceFlowType.Marketplace.value) {
            route = StcScreens.MarketPlaceViewPager.route + "/" + identifier
        } else if (flow != null && flow == ServiceFlowType.Payment.value) {
            route = StcScreens.PaymentScreenViewPager.route + "/" + identifier
        }
    }

    return route
}
