/*
 * Response wrapper whose "groups" key holds one root Group, not a list.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class GroupServicesResponseBody(
  @SerializedName("groups")
  val groups: Group
)
