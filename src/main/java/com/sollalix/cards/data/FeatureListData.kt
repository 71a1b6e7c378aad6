/*
 * Holds an image id and a name id, with an optional FeatureItem defaulting to null.
 */
package com.sollalix.cards.data

import com.sollalix.cards.viewmodels.FeatureItem

data class FeatureListData(
    val featureImage: Int,
    val featureNameString: Int,
    val featureItem: FeatureItem? = null,
)
