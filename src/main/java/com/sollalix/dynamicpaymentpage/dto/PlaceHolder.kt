/*
 * Extends BaseClassSerializable with one optional text value, null until assigned.
 */
package com.sollalix.dynamicpaymentpage.dto

class PlaceHolder : BaseClassSerializable() {
    var value: String? = null
}
