/*
 * Two-field country entry used as a bottom-sheet item, titled by its name and showing no icon.
 */
package com.sollalix.remittance.dto

import com.sollalix.dto.BottomSheetItemInterface
import com.sollalix.dto.ItemIcon

data class CountryItem(
    val countryName: String,
    val countryIsoCode: String,
): BottomSheetItemInterface<CountryItem>() {
    override val itemTitle: String get() {
        return countryName
    }

    /**
     * Returns itself, matching the CountryItem type argument given to the base class.
     */
    override val item: CountryItem get() {
        return this
    }

    override val itemIcon: ItemIcon? get() {
        return null
    }
}
