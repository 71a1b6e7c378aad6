/*
 * Enumerates three cases: own MSISDN, own IBAN, or neither.
 */
package com.sollalix.sendmoney.common

enum class HasOwnAccount {
    OWN_MSISDN, OWN_IBAN, NONE
}
