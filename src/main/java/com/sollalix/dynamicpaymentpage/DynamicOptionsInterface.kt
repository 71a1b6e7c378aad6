package com.sollalix.dynamicpaymentpage

import com.sollalix.dynamicpaymentpage.dto.Option

/**
 * Implementers return the options as a mutable ArrayList.
 */
interface DynamicOptionsInterface {
    fun getOptionsList(): ArrayList<Option>
}
