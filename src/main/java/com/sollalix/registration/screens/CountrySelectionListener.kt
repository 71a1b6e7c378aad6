/*
 * Country-selection callback whose body leaves the given Country and all state untouched.
 */
package com.sollalix.registration.screens

import com.sollalix.dto.Country

internal object CountrySelectionListener : (Country) -> Unit {
    override fun invoke(it: Country) {
    }
}
