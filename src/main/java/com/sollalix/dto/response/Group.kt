/*
 * Maps a JSON group node into a tree, since each group can nest further groups and services, and
 * presents the node as a bottom-sheet entry tagged as a group.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BottomSheetItemInterface
import com.sollalix.dto.ItemIcon
import com.sollalix.util.R

data class Group(
  @SerializedName("display-name") val displayName: String,
  val id: Int,
  val identifier: String,
  @SerializedName("groups") val groups: List<Group>? = null,
  @SerializedName("services") val services: List<Service>? = null,
  @SerializedName("selected-icon") val selectedIcon: String? = null,
  val drawable: Int?,
  @SerializedName("type") val typeCode : Int,
  @SerializedName("unselected-icon") val unselectedIcon: String? = null
) :
  BottomSheetItemInterface<Group>(), GroupOrService {
  override val itemTitle: String
    get() = this.displayName
  override val itemIcon: ItemIcon
    get() = ItemIcon(this.selectedIcon, this.drawable, R.drawable.stc_pay,R.drawable.stc_pay)

  override val item: Group
    get() = this

  /**
   * Always GROUP for this class; TOP_GROUP is never reported here.
   */
  override val type: GroupOrServiceType
    get() = GroupOrServiceType.GROUP
}
