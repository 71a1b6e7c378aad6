/*
 * Immutable record of one transfer's display values; as a data class, equality compares all six
 * fields, not only id.
 */
package com.sollalix.remittance.data

data class TransferStatus(val id: Int,
                          val image: Int,
                          val iban: String,
                          val name: String,
                          val status: String,
                          val amount: String)
