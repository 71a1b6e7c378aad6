/*
 * Holds the checkout item and child chosen for a detail screen and turns them into a payment
 * request body. getRequestInfoJSONBody resolves serviceId through getService, then
 * getServicesJsonObject builds a single Services entry priced from childItem's amount in BHD,
 * attaching the checkout item's target only when some target is set.
 */
package com.sollalix.dynamicpaymentpage.viewmodel

import androidx.lifecycle.ViewModel

import com.sollalix.dynamicpaymentpage.dto.Child
import com.sollalix.rest.dto.RequestService
import com.sollalix.rest.dto.Service
import com.sollalix.rest.dto.Services
import com.sollalix.rest.dto.Target
import com.sollalix.ui.component.CheckoutItem
import com.sollalix.util.NumberFormatUtil
import com.sollalix.util.getService

class DynamicDetailViewModel : ViewModel() {

    var serviceId: String? = null

    var checkoutItem: CheckoutItem? = null
    var childItem: Child? = null

    fun checkoutItemAndChildIsNotNull(): Boolean {
        return checkoutItem != null && childItem != null
    }

    fun getServicesJsonObject(serviceId: String?): Services {
        val services = Services()
        val target = Target()
        target.amount = NumberFormatUtil.getFormattedPrice(getAmount())
        services.serviceId = serviceId
        services.amount = NumberFormatUtil.getFormattedPrice(getAmount())
        services.currency = "BHD"

        // A null checkoutItem or target counts as not set, so services.target is then left as
        // Services() created it.
        val isTargetSet = checkoutItem?.target?.isAnyTargetSet() ?: false

        if (isTargetSet) {
            services.target = checkoutItem?.target
        }

        return services
    }

    fun getRequestInfoJSONBody(): List<RequestService>? {
        // Returns null when getService finds nothing for serviceId; otherwise the list holds
        // exactly one entry carrying that service's id.
        val selectedService: Service? = getService(serviceId)
        selectedService?.let { service ->
            val services = ArrayList<RequestService>()
            services.add(getServicesJsonObject(serviceId = service.id))
            return services
        }
        return null
    }

    fun getAmount(): Double {
        // A missing child yields 0.0, which is then formatted as the amount.
        return childItem?.amount ?: 0.0
    }
}
