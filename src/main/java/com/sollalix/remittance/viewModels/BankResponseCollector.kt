/*
 * Mirrors each bank-list network response into the view model's state. On success it stores the
 * body and bank list, then branches on edit mode. When editing, it rebuilds the saved branch and
 * fetches branches for the saved bank. Otherwise it runs BankNameDelayTask in a coroutine.
 */
package com.sollalix.remittance.viewModels

import androidx.lifecycle.viewModelScope
import com.sollalix.dto.response.RemittanceBankResponseBody
import com.sollalix.dto.response.RemittanceBranchResponseBody
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.network.converter.NetworkResponse.Loading
import com.sollalix.network.converter.NetworkResponse.Success
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class BankResponseCollector(
  private val viewModel: AddNewReceiverVM,
) : FlowCollector<NetworkResponse<RemittanceBankResponseBody>> {
  override suspend fun emit(response: NetworkResponse<RemittanceBankResponseBody>) {
    viewModel.remittanceBankResponse.value = response
    // The `== true` check treats a null edit flag as not editing. In edit mode the flag stays true
    // only while the response is Loading.
    if (viewModel.isAccountEdit.value == true) {
      viewModel.isBankApiCalled.value = (response is Loading)
    }
    if (response is Success) {
      viewModel.remittanceBankResponseBody.value = response.body
      viewModel.bankList.value = response.body?.banks

      if (viewModel.isAccountEdit.value == true) {
        // The placeholder uses the saved branch's id and name, with empty strings for any missing
        // value. Its third field is always empty.
        viewModel.currentSelectedBankBranch.value = RemittanceBranchResponseBody.RemittanceBranchResponseBodyItemRemittance(
          viewModel.remittanceEditAccountObject.value?.bankBranch?.id ?: "",
          viewModel.remittanceEditAccountObject.value?.bankBranch?.name ?: "",
          "",
        )
        // fetching the bank branches on the basis of saved banks detail during edit account case
        viewModel.fetchRemittanceBranch()
      } else {
        // Launching in viewModelScope lets emit return without waiting for the task.
        viewModel.viewModelScope.launch {
          BankNameDelayTask(viewModel).run()
        }
      }
    }
  }
}
