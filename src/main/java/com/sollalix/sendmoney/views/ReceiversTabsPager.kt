/*
 * Shows a horizontal pager whose first page lists receivers and every other page lists contacts,
 * and sends the choices from both screens to one onOkButtonClick callback, tagged with the list
 * they came from. Both screens get the session-expiry and no-internet handlers, while only the
 * receivers screen gets the back-press and contact-click handlers.
 */
package com.sollalix.sendmoney.views

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.sollalix.inviteafriendcontactsview.screens.ContactListingScreen
import com.sollalix.navigator.ContactListFrom
import com.sollalix.sendmoney.screens.ReceiversListingScreen
import com.sollalix.util.PreviousScreenNavigationCallbackVM

@Composable
fun ReceiversTabsPager(
    previousScreenNavigationCallbackVM: PreviousScreenNavigationCallbackVM,
    @Suppress("UNUSED_PARAMETER") count: Int,
    pagerState: PagerState,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onOkButtonClick: (String, ContactListFrom) -> Unit,
    onBackPress: () -> Unit,
    onContactClick: () -> Unit
) {
    // The number of pages comes from pagerState, not from count, which is not used.
    HorizontalPager(
        state = pagerState,
        verticalAlignment = Alignment.Top
    ) { page ->
        when (page) {
            // Page 0 shows the receivers, and any other index, including indexes above 1, shows
            // the contact list.
            0 -> ReceiversListingScreen(
                previousScreenNavigationCallbackVM,
                {
                    // Receiver choices are always tagged FAWRI, while contact choices keep their
                    // own source and fall back to RECEIVERS when it is null.
                    onOkButtonClick.invoke(it, ContactListFrom.FAWRI)
                },
                onSessionExpired,
                onNoInternet,
                onBackPress,
                onContactClick
            )

            else -> ContactListingScreen(
                { _, contactNumber, contactListFrom ->
                    onOkButtonClick.invoke(contactNumber, contactListFrom ?: ContactListFrom.RECEIVERS)
                },
                onSessionExpired,
                onNoInternet
            )
        }
    }
}
