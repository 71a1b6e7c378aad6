/*
 * Callbacks through which dashboard code asks its host to show four kinds of error.
 */
package com.sollalix.dashboard

interface DashboardParentInterface {
    fun showInternetError(message: String?)
    fun showErrorMessage(message: String)
    fun showSessionExpired()
    fun showMaintenanceError()
}
