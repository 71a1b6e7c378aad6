/*
 * Copies each add-beneficiary response into the view model. Only a successful response stores the
 * body and raises the receiver-added dialog flag.
 */
package com.sollalix.remittance.viewModels

import com.sollalix.dto.response.RemittanceAddBeneficiaryResponseBody
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.network.converter.NetworkResponse.Success
import kotlinx.coroutines.flow.FlowCollector

internal class BeneficiaryResponseCollector(
  private val viewModel: AddNewReceiverVM,
) : FlowCollector<NetworkResponse<RemittanceAddBeneficiaryResponseBody>> {
  override suspend fun emit(response: NetworkResponse<RemittanceAddBeneficiaryResponseBody>) {
    viewModel.remittanceAddBeneficiaryResponse.value = response
    // Loading and error responses update only the raw response field, so the dialog flag is never
    // cleared here.
    if (response is Success) {
      viewModel.remittanceAddBeneficiaryResponseBody.value = response.body
      viewModel.receiverAddedDialog.value = true
    }
  }
}
