/*
 * Groups Child entries under a display name for an expandable RecyclerView, passing the name and
 * list to ExpandableGroup and mapping them to JSON keys.
 */
package com.sollalix.dynamicpaymentpage.dto

import com.google.gson.annotations.SerializedName
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class CategoryItem (displayName: String?, childList: ArrayList<Child>) : ExpandableGroup<Child>(displayName, childList){

    @SerializedName("display-name")
    var displayName: String? = displayName

    @SerializedName("data")
    val childList: ArrayList<Child> = childList
}
