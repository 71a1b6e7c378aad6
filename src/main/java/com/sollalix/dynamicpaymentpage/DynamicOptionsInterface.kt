/*
 * Lets a screen expose its mutable list of dynamic payment options.
 */
package com.sollalix.dynamicpaymentpage

import com.sollalix.dynamicpaymentpage.dto.Option

interface DynamicOptionsInterface {
    val optionsList: ArrayList<Option>
}
