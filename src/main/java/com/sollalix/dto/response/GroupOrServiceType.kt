/*
 * Kind tags for GroupOrService entries; Group itself always reports GROUP.
 */
package com.sollalix.dto.response

enum class GroupOrServiceType {
  GROUP, SERVICE, TOP_GROUP
}
