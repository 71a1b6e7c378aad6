/*
 * Lets the host receive the approval response, which OtpFragmentStep2 passes after saving its pin.
 */
package com.sollalix.cards.plasticcards.activate

import com.sollalix.cards.prepaidcards.dto.PlasticCardApproveActivateResponse

interface OtpFragmentStep2Interface {
    fun onApproved(plasticCardApproveActivateResponse: PlasticCardApproveActivateResponse?)
}
