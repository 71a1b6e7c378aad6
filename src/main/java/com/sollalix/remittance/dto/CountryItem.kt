package com.sollalix.remittance.dto

import com.sollalix.dto.BottomSheetItemInterface
import com.sollalix.dto.ItemIcon

/**
 * Equality compares only name and ISO code.
 */
data class CountryItem(
    val countryName: String,
    val countryIsoCode: String,
): BottomSheetItemInterface<CountryItem>() {
    override fun getItemTitle(): String {
        return countryName
    }

    override fun getItem(): CountryItem {
        return this
    }

    /**
     * Always null; this item carries no icon.
     */
    override fun getItemIcon(): ItemIcon? {
        return null
    }
}
