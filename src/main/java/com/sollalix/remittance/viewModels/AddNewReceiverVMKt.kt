/*
 * Holds string constants for a country code and a bank code.
 */
package com.sollalix.remittance.viewModels

const val PAK_COUNTRY_CODE = "PK"

const val HABIB_BANK_BANK_CODE = "569"
