/*
 * Integer type codes carried by NetworkResponse.ApiError to classify failures.
 */
package com.sollalix.network.converter

const val INTERNET = 900
const val OTHER = 901
const val RETRY = 902
