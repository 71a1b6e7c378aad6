/*
 * Data holder for a radio group: a nullable list of options.
 */
package com.sollalix.dynamicpaymentpage.dto

class RadioGroup : BaseClassSerializable() {
    var optionList: List<Option>? = null
}
