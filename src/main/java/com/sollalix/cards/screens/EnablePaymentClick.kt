/*
 * Binds one feature item to a callback, so a no-argument click passes that item along.
 */
package com.sollalix.cards.screens

import com.sollalix.cards.data.FeatureListData

class EnablePaymentClick(
    private val onEnablePaymentClick: (item: FeatureListData) -> Unit,
    private val featureData: FeatureListData,
) : () -> Unit {
    override fun invoke() {
        onEnablePaymentClick(featureData)
    }
}
