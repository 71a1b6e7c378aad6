/*
 * Names the input types GenericFilter recognises. The fixed class name gives Java callers a stable
 * name for these constants.
 */
@file:JvmName("GenericFilterKt")

package com.sollalix.util

const val Multiline = "Multiline"
const val Amount = "Amount"
const val Numeric = "Numeric"
const val Alphabetic = "Alphabetic"
const val Cr = "CR"
const val Email = "Email"
const val NumberDecimal = "NumberDecimal"
const val Alphanumeric = "Alphanumeric"
const val Phone = "Phone"
