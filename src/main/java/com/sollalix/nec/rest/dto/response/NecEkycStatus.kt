/*
 * Pairs each of two constants with the string code held in status.
 */
package com.sollalix.nec.rest.dto.response

enum class NecEkycStatus(
    val status: String,
) {
    ProceedToKyc(status = "1"),
    ProceedToSendMoney(status = "4"),
}
