/*
 * Holds one Boolean flag per kind of transaction validation failure, all false by default, so a
 * check marks its failure by setting one field.
 */
package com.sollalix.sendmoney.data

/**
 * Every field is a var, so an instance can be changed in place; as a data class, equals() compares
 * all fourteen flags.
 */
data class ValidateTransactionErrorState(
    var availableBalanceExceeded: Boolean = false,
    var minimumAmountExceeded: Boolean = false,
    var maximumAmountExceeded: Boolean = false,
    var dailyTransactionCountExceeded: Boolean = false,
    var monthlyTransactionCountExceeded: Boolean = false,
    var dailyLimitExceeded: Boolean = false,
    var monthlyLimitExceeded: Boolean = false,
    var noAccountFound: Boolean = false,
    var noIbanFound: Boolean = false,
    var transferInfo: Boolean = false,
    var ownMsisdn: Boolean = false,
    var ownIban: Boolean = false,
    var stcPayTransfer: Boolean = false,
    var generalError: Boolean = false,
)
