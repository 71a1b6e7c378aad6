/*
 * Holds one localized description entry read by Gson, pairing display text and markdown bodies
 * with a language code and localization key.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class DenominationDescriptionResponse(
    @SerializedName("DescriptionMarkdown")
    val descriptionMarkdown: String,
    @SerializedName("DisplayText")
    val displayText: String,
    @SerializedName("LanguageCode")
    val languageCode: String,
    @SerializedName("LocalizationKey")
    val localizationKey: String,
    @SerializedName("ReadMoreMarkdown")
    val readMoreMarkdown: String
)
