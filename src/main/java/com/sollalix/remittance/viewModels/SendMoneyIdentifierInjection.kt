/*
 * Carries one identifier string; reading it before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package com.sollalix.remittance.viewModels

import javax.inject.Inject

class SendMoneyIdentifierInjection @Inject constructor() {
    lateinit var identifier: String
}
