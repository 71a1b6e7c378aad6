/*
 * Lists the callbacks the services fragment makes to its host for clicks, loading, registration
 * state, Flexi data and errors; the four overrides restate error methods from
 * DashboardParentInterface.
 */
package com.sollalix.dashboard.services

import com.sollalix.dashboard.DashboardParentInterface
import com.sollalix.rest.dto.ServiceGroup
import com.sollalix.rest.dto.response.Offer

interface DashboardServicesFragmentInterface : DashboardParentInterface {
    fun onGroupItemClick(serviceGroup: ServiceGroup)
    /**
     * Receives the flag from every successful payments response.
     */
    fun checkFlexiUserVerificationCallback(checkFlexiUserVerification: Boolean)
    fun onSeeAllGroupsButtonClick()
    fun onServicesFragmentLoaded()
    fun isRegistrationCompleteCallback(isRegistrationComplete: Boolean)
    fun showFlexiSpecialOfferCallback(specialOffers: List<Offer>?)
    override fun showErrorMessage(errorMessage: String)
    override fun showInternetError(errorMessage: String?)
    override fun showMaintenanceError()
    override fun showSessionExpired()
}
