/*
 * Gson-mapped model of the home page welcome section, where each ordered entry holds a titled
 * group of services. Data picks its title by locale, and each Service parses its raw type string
 * into a GroupOrServiceType and wraps its image in an ItemIcon.
 */
package com.sollalix.dto

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.response.GroupOrService
import com.sollalix.dto.response.GroupOrServiceType
import com.sollalix.util.PreferencesUtil

data class HomePageWelcomeSectionServices(
    @SerializedName("home_page_order")
    val homePageOrder: List<HomePageOrder>? = null,
) {
    /**
     * Builds a new sorted list on every read, and a null homePageOrder gives null. Entries with a
     * null index sort first, so indices 2, null, 1 come out as null, 1, 2.
     */
    val homePageOrderList
        get() = homePageOrder?.sortedBy { it?.index }

    data class HomePageOrder(
        @SerializedName("data")
        val data: Data? = null,
        @SerializedName("index")
        val index: Int? = null,
    ) {
        data class Data(
            @SerializedName("arabic-title")
            private val arabicTitle: String? = null,
            @SerializedName("services")
            val services: List<Service>? = null,
            @SerializedName("title")
            private val title: String? = null,
        ) {
            // Picks the localized title depending on the current app locale.
            fun getTitle(): String? {
                // There is no fallback, so in the Arabic locale a missing arabicTitle returns null
                // even when title is set.
                return if (PreferencesUtil.isArabicLocale()) {
                    arabicTitle
                } else {
                    title
                }
            }

            data class Service(
                @SerializedName("flow")
                val flow: Int? = null,
                @SerializedName("group-type")
                val groupType: String,
                @SerializedName("identifier")
                val identifier: String? = null,
                @SerializedName("image")
                val image: String? = null,
                @SerializedName("name")
                val name: String? = null,
                @SerializedName("type")
                val typeName: String,
            ) : GroupOrService {
                /**
                 * The serialized type is kept as typeName so it does not clash with this
                 * property.
                 */
                override val type: GroupOrServiceType get() {
                    // valueOf needs an exact, case-sensitive match with a constant name and throws
                    // IllegalArgumentException otherwise; the string is parsed again on each read.
                    return GroupOrServiceType.valueOf(typeName)
                }

                /**
                 * Only url is filled; the other ItemIcon fields stay null.
                 */
                fun getItemIcon(): ItemIcon {
                    return ItemIcon(
                        url = image,
                    )
                }
            }
        }
    }
}
