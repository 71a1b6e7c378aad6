/*
 * Routes a clicked feature item by its feature type to the report-stolen or PIN-settings callback
 * and ignores every other type.
 */
package com.sollalix.cards.screens

import com.sollalix.cards.data.FeatureListData
import com.sollalix.cards.viewmodels.FeatureItem
import com.sollalix.util.selected_card_Type

class FeatureItemClick(
    private val onReportStolenClick: (cardIndex: Int) -> Unit,
    private val onPinSettingClick: () -> Unit,
) : (FeatureListData) -> Unit {
    override fun invoke(item: FeatureListData) {
        when (item.featureItem) {
            // Passes whatever selected_card_Type holds at click time as the card index.
            FeatureItem.RequestAReplacement -> onReportStolenClick(selected_card_Type)
            FeatureItem.PinSettings -> onPinSettingClick()
            else -> {}
        }
    }
}
