/*
 * Lists the three send-money kinds: P2P, FawriPlus and Fawri.
 */
package com.sollalix.sendmoney.views

enum class SendMoneyType {
    P2P, FawriPlus, Fawri
}
