/*
 * Common supertype that lets mixed entries be told apart by their type.
 */
package com.sollalix.dto.response

interface GroupOrService {
  val type: GroupOrServiceType
}
