/*
 * Function object that forwards each call to the captured cancel-click callback.
 */
package com.sollalix.paymentservices.screens

internal class ImageChipCancel1_1_1_1(
    private val onItemCancelClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onItemCancelClick()
    }
}
