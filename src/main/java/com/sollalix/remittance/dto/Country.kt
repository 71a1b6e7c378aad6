/*
 * Presents a country with four text fields as a bottom-sheet item, titled by its name and carrying
 * no icon.
 */
package com.sollalix.remittance.dto

import com.sollalix.dto.BottomSheetItemInterface
import com.sollalix.dto.ItemIcon

data class Country(
    val countryIsoCode: String,
    val countryName: String,
    val countryPinCode: String,
    val countryCurrencyCode: String,
): BottomSheetItemInterface<Country>() {
    override val itemTitle: String get() {
        return countryName
    }

    /**
     * Returns the instance itself, so callers reading item get every field, including the currency
     * code.
     */
    override val item: Country get() {
        return this
    }

    override val itemIcon: ItemIcon? get() {
        return null
    }

}
