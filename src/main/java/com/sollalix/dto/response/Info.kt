/*
 * Holds a description plus a list of accounts; each account can be shown as a bottom-sheet entry,
 * titled by its title and using its image as the icon.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BottomSheetItemInterface
import com.sollalix.dto.ItemIcon
import com.sollalix.util.R

data class Info(
  @SerializedName("account")
  val accounts: List<Account>,
  @SerializedName("desc")
  val desc: String
) {
  data class Account(
    @SerializedName("id")
    val id: String,
    @SerializedName("desc")
    val desc: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("title")
    val title: String,
  ) : BottomSheetItemInterface<Account>() {
    /**
     * Built anew on each access with a null drawable, so the image string is the only non-fallback
     * icon source; itemIcon returns this.
     */
    val imageDto: ItemIcon
      get() = ItemIcon(this.image, null, R.drawable.stc_pay,R.drawable.stc_pay)

    override val itemTitle: String
      get() = title
    override val itemIcon: ItemIcon?
      get() = imageDto

    override val item: Account
      get() = this
  }
}
