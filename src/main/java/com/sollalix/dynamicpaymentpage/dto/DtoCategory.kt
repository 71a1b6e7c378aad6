/*
 * Gson maps the JSON "categories" array to a list of CategoryItem.
 */
package com.sollalix.dynamicpaymentpage.dto

import com.google.gson.annotations.SerializedName

data class DtoCategory(
    @SerializedName("categories")
    val arrayListGroups: ArrayList<CategoryItem>
)
