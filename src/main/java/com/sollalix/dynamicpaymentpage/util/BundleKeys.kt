/*
 * Shared string constants naming the child item and checkout item entries.
 */
package com.sollalix.dynamicpaymentpage.util

const val CHILD_ITEM = "child-item"

const val CHECKOUT_ITEM = "checkout-item"
