/*
 * Singleton function object that accepts a phone-check response body and ignores it.
 */
package com.sollalix.inviteafriendcontactsview.screens

import com.sollalix.dto.response.CheckPhonesResponseBody

internal object CheckPhonesCallback : (CheckPhonesResponseBody) -> Unit {
    override fun invoke(body: CheckPhonesResponseBody) {
    }
}
