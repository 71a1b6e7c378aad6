/*
 * Holds prepaid card group settings that Gson reads from the JSON keys shown, and each group picks
 * a drawable icon from its name.
 */
package com.sollalix.cards.prepaidcards.dto

import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.sadad.R

data class PrepaidCardRulesResponse(

    @SerializedName("group-settings")
    val groupSettings: List<GroupSetting>?

) : BaseResponse() {

    data class GroupSetting(

        @SerializedName("GROUP_ID")
        val id: String?,

        @SerializedName("GROUP_NAME")
        val name: String?,

        @SerializedName("GROUP_MAPPED")
        var mapped: Int = 0

    ) {
        val icon: Int
            @DrawableRes
            get() = when {
                name?.contains("shopping", true) == true -> R.drawable.ic_shopping
                name?.contains("transactions", true) == true -> R.drawable.ic_international
                name?.contains("withdrawal", true) == true -> R.drawable.ic_bank
                else -> R.drawable.stc_pay_white
            }
    }
}
