/*
 * Copies each branch response into the view model. On success it stores the branches, flags an
 * empty result and, when not editing, resets the beneficiary id.
 */
package com.sollalix.remittance.viewModels

import com.sollalix.dto.response.RemittanceBranchResponseBody
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.network.converter.NetworkResponse.Loading
import com.sollalix.network.converter.NetworkResponse.Success
import kotlinx.coroutines.flow.FlowCollector

internal class BranchResponseCollector(
  private val viewModel: AddNewReceiverVM,
) : FlowCollector<NetworkResponse<RemittanceBranchResponseBody>> {
  override suspend fun emit(response: NetworkResponse<RemittanceBranchResponseBody>) {
    viewModel.remittanceBranchResponse.value = response
    if (viewModel.isAccountEdit.value == true) {
      viewModel.isBranchApiCalled.value = (response is Loading)
    }
    if (response is Success) {
      // Only a non-null empty list sets the flag. A null body leaves it unchanged, and nothing
      // here sets it back to false.
      if (response.body?.isEmpty() == true) {
        viewModel.branchesNotAvailable.value = true
      }
      viewModel.remittanceBranchResponseBody.value = response.body
      viewModel.branchList.value = response.body
      // Checking `== false` means a null edit flag skips the reset, unlike the `== true` checks
      // elsewhere.
      if (viewModel.isAccountEdit.value == false) {
        viewModel.beneficiaryId.value = 0
      }
    }
  }
}
