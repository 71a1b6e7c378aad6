/*
 * Builds a send-money screen with a top app bar above a tabbed area whose tab row and pager are
 * handed the same tab list and the same PagerState. The tab list's size sets the page count for
 * both. Back presses, session expiry and lost connectivity all leave through onBackClick. A
 * confirmed contact number and its ContactListFrom source go straight on to onOkButtonClick.
 */
package com.sollalix.sendmoney.screens

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.sollalix.commonui.R
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.AppBarWithRoundedCornerAndBackButton
import com.sollalix.navigator.ContactListFrom
import com.sollalix.sendmoney.data.ReceiversTabsItem
import com.sollalix.sendmoney.views.ReceiversTabs
import com.sollalix.sendmoney.views.ReceiversTabsPager
import com.sollalix.util.PreviousScreenNavigationCallbackVM

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ReceiversContactsScreen(
    previousScreenNavigationCallbackVM: PreviousScreenNavigationCallbackVM,
    onBackClick: () -> Unit,
    onOkButtonClick: (
        contactNumber: String,
        component: ContactListFrom,
    ) -> Unit,
    onContactClick: () -> Unit,
) {
    // List order fixes page order, so Receivers is page 0 and Contacts is page 1.
    val receiversTabs: List<ReceiversTabsItem> =
        listOf(
            ReceiversTabsItem.Receivers,
            ReceiversTabsItem.Contacts,
        )
    // pageCount is a lambda, so the pager reads the current list size, which is 2 here. The
    // remembered state keeps the current page across recompositions even though the list is
    // rebuilt on each one.
    val pagerState: PagerState = rememberPagerState(pageCount = { receiversTabs.size })

    Scaffold(
        topBar = {
            AppBarWithRoundedCornerAndBackButton(
                { onBackClick() },
                stringResource(id = R.string.send_money)
            )
        },
        backgroundColor = MaterialTheme.colors.background,
    ) { paddingValues: PaddingValues ->

        Box(
            modifier = Modifier.background(MaterialTheme.colors.background),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = StcTheme.dimens.grid_1
                    ),
            ) {
                Spacer(Modifier.height(StcTheme.dimens.grid_2))
                // Takes the same pagerState as the pager below, so both work from one current
                // page.
                ReceiversTabs(
                    tabs = receiversTabs,
                    pagerState = pagerState,
                )
                // count is the same size used for pageCount, so the pager and its state always
                // agree on 2 pages.
                ReceiversTabsPager(
                    previousScreenNavigationCallbackVM = previousScreenNavigationCallbackVM,
                    count = receiversTabs.size,
                    pagerState = pagerState,
                    onOkButtonClick = { contact: String, from: ContactListFrom ->
                        onOkButtonClick(
                            contact, from
                        )
                    },
                    onBackPress = onBackClick,
                    onSessionExpired = onBackClick,
                    onNoInternet = onBackClick,
                    onContactClick = onContactClick
                )
            }
        }
    }
}
