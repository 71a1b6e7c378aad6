/*
 * Ties each account category to a fixed integer code: 100 or 200.
 */
package com.sollalix.dto.response

enum class EftsAccountCategory(val value: Int) {
    PERSONAL(100),
    BUSINESS(200);
}
