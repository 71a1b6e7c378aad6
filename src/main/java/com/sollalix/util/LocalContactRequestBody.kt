/*
 * Carries a local contact's id, name, number and optional integer image.
 */
package com.sollalix.util

data class LocalContactRequestBody(
  val id: String,
  val name: String,
  val contactNumber: String,
  val image: Int? = null,
)
