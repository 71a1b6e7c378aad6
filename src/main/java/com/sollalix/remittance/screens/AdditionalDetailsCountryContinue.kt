/*
 * Turns a bottom-sheet pick into a country callback by passing on the wrapped item; a null entry
 * passes null.
 */
package com.sollalix.remittance.screens

import com.sollalix.dto.BottomSheetItemInterface
import com.sollalix.remittance.dto.Country

internal class AdditionalDetailsCountryContinue(
    private val onContinueClick: (Country?) -> Unit
) : Function1<BottomSheetItemInterface<Country>?, Unit> {
    override fun invoke(bsii: BottomSheetItemInterface<Country>?) {
        onContinueClick(bsii?.item)
    }
}
