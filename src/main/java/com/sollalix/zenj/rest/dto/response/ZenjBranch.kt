/*
 * Describes one bank branch with its bank id, name, address and IFSC code, and offers the branch
 * name as its title for bottom sheet lists.
 */
package com.sollalix.zenj.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.ui.BottomSheetItemInterface

data class ZenjBranch(
  @SerializedName("bank-id")
  val zenjBranchBankId: String?,
  @SerializedName("branch-name")
  val zenjBranchName: String?,
  @SerializedName("address")
  val address: String?,
  @SerializedName("ifsc-code")
  val ifscCode: String?
) : BottomSheetItemInterface<ZenjBranch>() {
  override fun getItemTitle(): String? = zenjBranchName
  /**
   * Returns the branch itself, so its address and IFSC code come back along with the title.
   */
  override fun getItem(): ZenjBranch = this
  override fun getItemIcon(): Int? = null
}
