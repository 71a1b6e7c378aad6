package com.sollalix.marketplace.navigation

import androidx.navigation.NavHostController
import com.sollalix.dto.response.GroupOrService
import com.sollalix.navigator.GroupOpenFrom
import com.sollalix.navigator.onGroupOrServiceItemClick

/**
 * Opens the tapped group or service, always tagged as opened from the marketplace.
 */
internal class SubGroupsGroupOrServiceClick(
  private val navController: NavHostController
) : (GroupOrService) -> Unit {
  override fun invoke(it: GroupOrService) {
    val route = onGroupOrServiceItemClick(
      groupOpenFrom = GroupOpenFrom.MARKETPLACE,
      groupOrService = it
    )
    // An empty route means there is nothing to open, so navigation is skipped.
    if (route.isNotEmpty()) {
      navController.navigate(route)
    }
  }
}
