/*
 * Sealed root whose subclasses, such as Beneficiary, form a closed set.
 */
package com.sollalix.sendmoney.data

sealed class AccountType
