/*
 * Describes one bank as Gson reads it from JSON, and offers the bank name as the title for bottom
 * sheet lists.
 */
package com.sollalix.zenj.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.ui.BottomSheetItemInterface

data class ZenjBank(
  @SerializedName("bank-agent-name")
  val zenjBankName: String?,
  @SerializedName("bank-agent-id")
  val zenjBankId: String?,
  @SerializedName("currency")
  val currency: String?
) : BottomSheetItemInterface<ZenjBank>() {
  override fun getItemTitle(): String? = zenjBankName
  /**
   * Returns the bank itself, so the full record, currency included, is given back rather than only
   * its title.
   */
  override fun getItem(): ZenjBank = this
  override fun getItemIcon(): Int? = null
}
