/*
 * A checkbox input control that adds only a checked flag to the base state.
 */
package com.sollalix.dynamicpaymentpage.dto

class Checkbox :BaseClassSerializable(){

    var isChecked: Boolean = false
}
