/*
 * Request body that cancels one pending cash withdrawal, sent under the JSON key transaction-id.
 */
package com.sollalix.cashwithdrawal.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class CancelCashWithdrawalPendingTransactionJSONBody(@SerializedName("transaction-id")
                                                          var transactionId: String) :
  AbstractJSONObject() {
  /**
   * Builds the JSON body by passing this instance to the inherited assembleGson.
   */
  override fun getGson(): JsonObject = assembleGson(this)
}
