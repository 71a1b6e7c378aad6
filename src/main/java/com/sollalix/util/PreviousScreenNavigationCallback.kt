/*
 * Closed set of results passed back to a previous screen: receiver details, a selfie result with
 * its origin, a contact's name and number, or Default.
 */
package com.sollalix.util

sealed class PreviousScreenNavigationCallback {

  class ReceiverAdditionalDetails(
    val dateOfBirth: String,
    val nationality: String,
    val fatherName: String,
    val relationship: String
  ) : PreviousScreenNavigationCallback()

  class VerifySelfieDetails(val status: Boolean?, val fromWhere: Int?) : PreviousScreenNavigationCallback()
  class ReceiverDetailsFromContact(
    val name: String?,
    val number: String?
  ): PreviousScreenNavigationCallback()

  object Default : PreviousScreenNavigationCallback()
}
