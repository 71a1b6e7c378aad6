/*
 * Converts a loaded monthly income list into BottomSheetItem entries for a selection sheet.
 */
package com.sollalix.viewmodel

import androidx.lifecycle.ViewModel
import com.sollalix.cards.debitcards.rest.dto.response.MonthlyIncome
import com.sollalix.rest.dto.BottomSheetItem
import javax.inject.Inject

class MonthlyIncomeViewModel @Inject constructor(

) : ViewModel() {

    var monthlyIncomeList: ArrayList<MonthlyIncome>? = null

    /**
     * Returns an empty list when monthlyIncomeList is null. Entries with a null incomeId or income
     * are dropped. The others keep their order, with income as title and the id passed through
     * toInt() then toString().
     */
    fun getGeneralizeDataForMonthlyIncome(): ArrayList<BottomSheetItem> {
        val monthlyIncomeList = arrayListOf<BottomSheetItem>()
        this.monthlyIncomeList?.forEach { monthlyIncome ->
            var bottomSheetItem: BottomSheetItem? = null
            monthlyIncome.incomeId?.toInt()?.let {
                monthlyIncome.income?.let { title ->
                    bottomSheetItem = BottomSheetItem(
                        itemTitle = title,
                        itemIcon = null,
                        id = it.toString()
                    )
                }
            }
            bottomSheetItem?.let {
                monthlyIncomeList.add(it)
            }
        }
        return monthlyIncomeList
    }
}
