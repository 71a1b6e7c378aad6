package com.sollalix.sendmoney.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.SearchView
import com.sollalix.dto.response.BeneficiaryListResponseBody.Receiver
import com.sollalix.sendmoney.R
import com.sollalix.sendmoney.viewmodels.ReceiversScreenVM
import kotlin.jvm.internal.Ref

/**
 * The receivers tab: a search field over the saved receivers and their list; a receiver is picked
 * to send to it, or opened for editing.
 */
@Composable
internal fun ReceiversContent(
    receiverVM: ReceiversScreenVM,
    textState: MutableState<TextFieldValue>,
    filteredItems: List<Receiver>?,
    noItemText: Boolean,
    currentItem: MutableState<Receiver?>,
    onReceiverSelect: (String?) -> Unit,
    openSheet: (ReceiversBottomSheetLayout) -> Unit,
) {
    val items = remember { Ref.ObjectRef<List<Receiver>>().apply { element = filteredItems ?: emptyList() } }
    val noItem = remember { mutableStateOf(noItemText) }
    ReceiversSearchList(Modifier, textState, items, receiverVM, noItem,
        ReceiversLazyListContent(textState, items, receiverVM, currentItem, { onReceiverSelect(it) }, openSheet))
}

/** A search field over the saved receivers, the no-match text, and the list below them. */
@Composable
private fun ReceiversSearchList(
    modifier: Modifier,
    textState: MutableState<TextFieldValue>,
    items: Ref.ObjectRef<List<Receiver>>,
    receiverVM: ReceiversScreenVM,
    noItem: MutableState<Boolean>,
    listContent: (androidx.compose.foundation.lazy.LazyListScope) -> Unit,
) {
    Column(modifier = modifier.fillMaxSize().background(MaterialTheme.colors.background)) {
        SearchView(state = textState, onValueChange = ReceiversSearchChanged(items, receiverVM, noItem))
        if (noItem.value) {
            Text(
                text = stringResource(R.string.no_receivers_found),
                modifier = Modifier.padding(StcTheme.dimens.grid_3),
                color = MaterialTheme.colors.onBackground,
            )
        }
        LazyColumn(modifier = Modifier.fillMaxSize(), content = listContent)
    }
}

/** Below the receivers: room for the add button, so it never covers the last receiver. */
@Composable
internal fun ReceiversListFooter() {
    androidx.compose.foundation.layout.Spacer(modifier = Modifier.padding(bottom = StcTheme.dimens.grid_6 * 2f))
}

/**
 * The receivers page of the contacts screen: the search field over the saved receivers and their
 * list; picking one hands its number or IBAN back.
 */
@Composable
internal fun ReceiversListingBody(
    innerPadding: androidx.compose.foundation.layout.PaddingValues,
    receiversScreenVM: ReceiversScreenVM,
    myTextState: MutableState<TextFieldValue>,
    filteredItems: List<Receiver>,
    noItemText: MutableState<Boolean>,
    currentItem: MutableState<Receiver?>,
    onOkButtonClick: (String) -> Unit,
) {
    val items = remember { Ref.ObjectRef<List<Receiver>>().apply { element = filteredItems } }
    ReceiversSearchList(Modifier.padding(innerPadding), myTextState, items, receiversScreenVM, noItemText,
        ReceiversListingContent(myTextState, items, receiversScreenVM, currentItem, onOkButtonClick, 0))
}
