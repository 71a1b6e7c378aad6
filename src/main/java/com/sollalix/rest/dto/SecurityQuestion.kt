/*
 * A serializable record that pairs a security question id with its optional text.
 */
package com.sollalix.rest.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SecurityQuestion(@SerializedName("id") val id: Int, @SerializedName("question-detail") val securityQuestionDetail: String?) : Serializable
