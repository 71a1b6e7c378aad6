/*
 * Takes a snapshot of the current user's name, picture and saved phone number once, at
 * construction. A missing user leaves name and picture null.
 */
package com.sollalix.login.screens

import com.sollalix.dto.response.UserResponseBody
import com.sollalix.util.PreferencesUtil

class UserObject {
    private val user = UserResponseBody.getUser()
    val userName: String? = user?.name
    val userImage: String? = user?.profilePic
    val userPhone = PreferencesUtil.getStringValue("USER_MSISDN")
}
