/*
 * Adapts the repository's add-or-update beneficiary call into a function type that takes a
 * nullable request.
 */
package com.sollalix.remittance.viewModels

import androidx.lifecycle.LiveData
import com.sollalix.dto.request.RemittanceAddBeneficiaryRequestBody
import com.sollalix.dto.response.RemittanceAddBeneficiaryResponseBody
import com.sollalix.network.converter.NetworkResponse

internal class BeneficiaryApiCaller(
  private val viewModel: AddNewReceiverVM,
) : (RemittanceAddBeneficiaryRequestBody?) -> LiveData<NetworkResponse<RemittanceAddBeneficiaryResponseBody>> {
  /**
   * The request must be non-null, because `!!` throws NullPointerException on null before the
   * repository is called.
   */
  override fun invoke(
    requestBody: RemittanceAddBeneficiaryRequestBody?,
  ): LiveData<NetworkResponse<RemittanceAddBeneficiaryResponseBody>> =
    viewModel.remittanceRepository.remittanceAddUpdateBeneficiaryApi(requestBody!!)
}
