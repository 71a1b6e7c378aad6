/*
 * Data holder: a nullable map from string keys to nullable serializable values.
 */
package com.sollalix.dynamicpaymentpage.dto

class Required {
    var hashMapRequired: HashMap<String, BaseClassSerializable?>? = null
}
