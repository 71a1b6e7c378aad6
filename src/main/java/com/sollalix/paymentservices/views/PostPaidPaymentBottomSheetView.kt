/*
 * Renders a full-width bottom sheet body listing three fixed payment options, each drawn by
 * DropDownItem, and hands the tapped option to the caller's onItemClick. The list comes from
 * getDropDownList once and is kept in remembered state, so recomposition does not rebuild it.
 */
package com.sollalix.paymentservices.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.sollalix.commonui.dto.DropDownItems
import com.sollalix.paymentservices.R
import com.sollalix.paymentservices.screens.DropDownItem

@Composable
fun PostPaidPaymentBottomSheetView(onItemClick: (item: DropDownItems) -> Unit) {
    // Nothing writes to this state, so the same three items stay shown while the composable
    // remains in the composition.
    val dropDownList = remember { mutableStateOf(getDropDownList()) }
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            // Items are looked up by index, so the count and each lookup read the same list.
            items(dropDownList.value.size) { index ->
                val item = dropDownList.value[index]
                DropDownItem(item) { onItemClick(item) }
            }
        }
    }
}


/**
 * Ids run 1, 2, 3 in display order, which callers can match on.
 */
fun getDropDownList(): List<DropDownItems> {
    return listOf(
        DropDownItems(
            img = R.drawable.pay_my_number,
            text = R.string.pay_my_number,
            id = 1
        ),
        DropDownItems(
            img = R.drawable.pay_all_my_numbers,
            text = R.string.pay_all_my_number,
            id = 2
        ),
        DropDownItems(
            img = R.drawable.pay_other_stc_number,
            text = R.string.pay_other_stc_number,
            id = 3
        )
    )
}
