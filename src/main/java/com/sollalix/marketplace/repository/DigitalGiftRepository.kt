/*
 * Supplies service prices from a fixed in-memory list, with no network or storage access. The
 * injectable empty constructor lets dependency injection provide it.
 */
package com.sollalix.marketplace.repository

import com.sollalix.marketplace.data.ServicePriceResponse
import javax.inject.Inject

class DigitalGiftRepository
@Inject
constructor() {
    // Each call builds a new four-entry list. The second arguments rise in order (5, 10, 15, 20),
    // and every entry has 0 first and USD third.
    fun getServicePrices(): List<ServicePriceResponse> =
        listOf(
            ServicePriceResponse(
                0,
                5,
                "USD",
                3
            ),
            ServicePriceResponse(
                0,
                10,
                "USD",
                5
            ),
            ServicePriceResponse(
                0,
                15,
                "USD",
                7
            ),
            ServicePriceResponse(
                0,
                20,
                "USD",
                10
            )
        )
}
