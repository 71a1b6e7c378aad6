/*
 * Shows a payment group as one scrollable list of its sub-groups followed by its services, and
 * defines a reusable dropdown row. PaymentServicesScreen merges the group's two lists into a
 * snapshot list and composes the postpaid bottom-sheet callback beside the list. On each tap it
 * stores the chosen entry in the view model before handing it to the caller. DropDownItem draws an
 * icon, a label and an arrow above a divider, and reports its item when the row or the arrow is
 * tapped.
 */
package com.sollalix.paymentservices.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.commonui.PostPaidBottomSheetCallback
import com.sollalix.commonui.R
import com.sollalix.commonui.dto.DropDownItems
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.gray
import com.sollalix.commonui.theme.verticalDividerColor
import com.sollalix.commonui.views.ImageViewLoader
import com.sollalix.dto.callbacks.CPostPaidBottomSheet
import com.sollalix.dto.response.Group
import com.sollalix.dto.response.GroupOrService
import com.sollalix.paymentservices.viewModels.PaymentServiceScreenVM
import com.sollalix.paymentservices.views.PaymentServiceCardItem
import com.sollalix.util.BottomSheetCallbackViewModel

@Composable
fun PaymentServicesScreen(
    group: Group,
    onItemClick: (GroupOrService) -> Unit,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    cPostPaidBottomSheet: CPostPaidBottomSheet,
) {
    // hiltViewModel returns the view model scoped to the nearest ViewModelStoreOwner, so the
    // stored selection is shared with other screens under that owner.
    val vm = hiltViewModel<PaymentServiceScreenVM>()
    val list = remember {
        mutableStateListOf<GroupOrService>()
    }
    // The list object survives recomposition, but it is cleared and refilled on every composition
    // so it always matches the current group. A null list adds nothing, so 2 sub-groups and 3
    // services give 5 rows with the sub-groups on top.
    list.clear()
    group.groups?.let { list.addAll(it) }
    group.services?.let { list.addAll(it) }

    // Passes the shared callback view model and the bottom-sheet object on to
    // PostPaidBottomSheetCallback.
    PostPaidBottomSheetCallback(bottomSheetCallbackViewModel,cPostPaidBottomSheet)
    Column(
        modifier = Modifier
            .padding(
                top = StcTheme.dimens.grid_3
            )
            .fillMaxSize(),
    ) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            items(list) {
                // The handler is remembered per row and keyed on vm and onItemClick, so it is
                // rebuilt only when one of them changes.
                val onClick = remember(vm, onItemClick) {
                    { selected: GroupOrService ->
                        vm.groupOrService.value = selected
                        // The selection is written to the view model first and then read back, so
                        // the caller gets exactly the value the view model now holds.
                        onItemClick.invoke(vm.groupOrService.value!!)
                    }
                }
                PaymentServiceCardItem(onClick, it)
            }
        }
    }
}

@Composable
fun DropDownItem(
    item: DropDownItems,
    onItemClick: (DropDownItems) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onItemClick(item)
            }
            .padding(
                horizontal = StcTheme.dimens.grid_2,
                vertical = StcTheme.dimens.grid_2,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the image and label all width left after the arrow and spacers, which
        // pushes the arrow to the end.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The picture comes from the item's drawable resource.
            ImageViewLoader(
                imageUrl = "",
                drawable = item.img,
                width = 30.dp,
                backgroundColor = Color.Transparent,
                isRounded = false,
            )
            Spacer(modifier = Modifier.width(10.dp))
            // item.text is a string resource id, resolved here.
            Text(
                text = stringResource(item.text),
                color = MaterialTheme.colors.onBackground,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.h5.copy(
                    fontWeight = FontWeight.W500,
                    lineHeight = 13.9.sp,
                ),
            )
        }
        Spacer(modifier = Modifier.width(10.dp))
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_next),
            contentDescription = null,
            modifier = Modifier.clickable {
                // The arrow has its own click handler with the same effect as the row's.
                onItemClick(item)
            },
            tint = gray,
        )
        Spacer(modifier = Modifier.width(10.dp))
    }
    // The divider is emitted after the Row as a sibling, so the caller's layout places it.
    Divider(
        modifier = Modifier.fillMaxWidth(),
        color = verticalDividerColor,
    )
}
