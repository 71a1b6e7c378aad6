package com.sollalix.billpayments.fragment

import com.sollalix.dashboard.DashboardParentInterface
import com.sollalix.rest.dto.request.AddFavoriteRequestJSONBody

/**
 * this interface is used as callback of favorite item in list
 */
interface FavoriteListFragmentInterface: DashboardParentInterface {

  /**
   * this method is use for specified action of specific favorite item
   * @param item; data of specific item in favorite list
   */
  fun onItemClick(item: AddFavoriteRequestJSONBody?)

  /**
   * Redeclared from DashboardParentInterface without a body, so every implementing class must
   * still supply these error callbacks.
   */
  override fun showErrorMessage(errorMessage: String)

  override fun showInternetError(message: String?)

  override fun showMaintenanceError()

  override fun showSessionExpired()
}
