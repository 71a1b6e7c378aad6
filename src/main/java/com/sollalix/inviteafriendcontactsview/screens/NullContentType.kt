/*
 * A content-type function that returns null for every contact.
 */
package com.sollalix.inviteafriendcontactsview.screens

import com.sollalix.dto.response.CheckPhonesResponseBody

internal object NullContentType : (CheckPhonesResponseBody.Phone) -> Nothing? {
    override fun invoke(item: CheckPhonesResponseBody.Phone): Nothing? = null
}
