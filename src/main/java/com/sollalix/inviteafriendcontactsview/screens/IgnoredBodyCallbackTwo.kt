/*
 * A response-body callback that takes the body and does nothing with it.
 */
package com.sollalix.inviteafriendcontactsview.screens

import com.sollalix.dto.response.CheckPhonesResponseBody

internal object IgnoredBodyCallbackTwo : (CheckPhonesResponseBody) -> Unit {
    override fun invoke(body: CheckPhonesResponseBody) = Unit
}
