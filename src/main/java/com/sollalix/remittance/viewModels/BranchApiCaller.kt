/*
 * Wraps the repository's branch lookup as a function type that takes a nullable request.
 */
package com.sollalix.remittance.viewModels

import androidx.lifecycle.LiveData
import com.sollalix.dto.request.RemittanceBranchRequestBody
import com.sollalix.dto.response.RemittanceBranchResponseBody
import com.sollalix.network.converter.NetworkResponse

internal class BranchApiCaller(
  private val viewModel: AddNewReceiverVM,
) : (RemittanceBranchRequestBody?) -> LiveData<NetworkResponse<RemittanceBranchResponseBody>> {
  /**
   * A null request throws NullPointerException at `!!`, so callers must always pass a body.
   */
  override fun invoke(
    requestBody: RemittanceBranchRequestBody?,
  ): LiveData<NetworkResponse<RemittanceBranchResponseBody>> =
    viewModel.remittanceRepository.remittanceBranchApi(requestBody!!)
}
