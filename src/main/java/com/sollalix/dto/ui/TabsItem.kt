/*
 * Pairs a tab's title and identifier with its selected and unselected icons.
 */
package com.sollalix.dto.ui

import com.sollalix.dto.ItemIcon

data class TabsItem(
    val title: String,
    val selectedImage: ItemIcon,
    val unSelectedImage: ItemIcon,
    val identifier: String
)
