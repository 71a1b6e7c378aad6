/*
 * Offer click handler whose invocation ignores the offer it receives.
 */
package com.sollalix.home.offers

import com.sollalix.dto.response.OfferResponseBody

object NoOpOfferClick : Function1<OfferResponseBody.Offer, Unit> {
    override fun invoke(it: OfferResponseBody.Offer) {
    }
}
