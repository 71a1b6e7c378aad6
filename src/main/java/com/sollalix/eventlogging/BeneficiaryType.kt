/*
 * Pairs each beneficiary kind with the string held in its value field.
 */
package com.sollalix.eventlogging

enum class BeneficiaryType(val value: String) {
    Bank(value = "Bank"),
    Pay(value = "Pay")
}
