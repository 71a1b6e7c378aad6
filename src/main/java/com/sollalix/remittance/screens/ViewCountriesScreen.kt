/*
 * Builds a corridor list screen: a top bar with back and close actions, a search field, an
 * optional no-results message and a lazy list. The search text is held in local state that both
 * the search field and the list-content builder receive. The view model supplies the no-results
 * flag and is passed to the search-change and list-content builders, which are invoked here to
 * produce the actual callback and list lambda.
 */
package com.sollalix.remittance.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.AppBarWithRoundedCorner
import com.sollalix.commonui.views.SearchView
import com.sollalix.dto.response.Fee
import com.sollalix.dto.response.RemittanceOffersResponseBody
import com.sollalix.dto.response.RemittanceResponseBody
import com.sollalix.remittance.R
import com.sollalix.remittance.viewModels.ViewCountriesVM

/**
 * All corridors grouped by region, filtered by the search field; send now on a corridor opens
 * the delivery method screen for it.
 */
@Composable
fun ViewCountriesScreen(
    navigateUpIconClick: () -> Unit,
    openDeliveryMethod: (Double, RemittanceResponseBody.Corridor, Fee?, Fee?, RemittanceOffersResponseBody?) -> Unit,
    popToRemittance: () -> Unit,
) {
    // Obtained through Hilt from the nearest ViewModelStoreOwner, so recomposition gets the same
    // instance rather than a new one.
    val viewCountriesVM: ViewCountriesVM = hiltViewModel()
    // Remembered so typed text survives recomposition; it starts empty.
    val textState = remember { mutableStateOf(TextFieldValue("")) }
    Scaffold(
        topBar = {
            AppBarWithRoundedCorner(
                backIconClick = navigateUpIconClick,
                crossIconClick = popToRemittance,
                title = stringResource(R.string.view_all_currencies),
            )
        },
        backgroundColor = MaterialTheme.colors.background,
    ) { paddingValues ->
        androidx.compose.foundation.layout.Column(modifier = Modifier.padding(paddingValues)) {
            SearchView(state = textState, onValueChange = ViewCountriesSearchTextChange(viewCountriesVM)())
            // Read from view model state, so the message appears or disappears as that value
            // changes, and it sits above the list rather than replacing it.
            if (viewCountriesVM.noItemText.value) {
                Text(
                    text = stringResource(R.string.no_item_found),
                    modifier = Modifier.padding(StcTheme.dimens.grid_3),
                )
            }
            // Receives the same text state object the search field writes, plus the caller's
            // send-now callback.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                content = ViewCountriesLazyListContent(viewCountriesVM, textState, openDeliveryMethod)(),
            )
        }
    }
}
