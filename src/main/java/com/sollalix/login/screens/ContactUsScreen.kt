/*
 * Builds the contact screen: an app bar with a back action, a list of contact rows taken from
 * getContactDetails and drawn by ContactItem, and a bottom area of social icons plus a website
 * button, each of which opens a fixed URL through openUrl. Each ContactItem call keeps its own two
 * remembered flags. Tapping a row whose text key is "phone" or "email" sets one of these flags,
 * which shows a confirmation dialog. Confirming builds a dial or mailto intent from the string
 * behind the row's title resource. So the text field works as a behaviour key, while the title is
 * both the visible label and the contact target.
 */
package com.sollalix.login.screens

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.getActivity
import com.sollalix.commonui.openIntent
import com.sollalix.commonui.openUrl
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.yellow
import com.sollalix.commonui.views.AppBarWithRoundedCorner
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.login.R
import com.sollalix.login.data.ContactUsItem

/**
 * Takes only the back callback; every link, list entry and label is fixed in code or in resources,
 * so the screen has no state of its own beyond what ContactItem remembers.
 */
@Composable
fun ContactUsScreen(backIconClick: () -> Unit) {
    val context = LocalContext.current
    // getContactDetails is a plain function, so a new list is built on every recomposition of this
    // composable.
    val contactDetails =
        getContactDetails()
    Scaffold(topBar = {
        AppBarWithRoundedCorner(
            backIconClick = backIconClick,
            title = stringResource(R.string.contact_us)
        )
    }) {
        // The Box fills the screen so its two children can be anchored separately, one list at the
        // top and one block at the bottom, each through its own align modifier.
        Box(
            modifier = Modifier
                .background(MaterialTheme.colors.background)
                .padding(top = StcTheme.dimens.grid_3)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.align(Alignment.TopCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Items are drawn in list order, and each one brings its own divider, so the last
                // row also ends with one.
                contactDetails.forEach { item ->
                    ContactItem(contactItem = item)
                }
            }
            Column(
                modifier = Modifier.align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The icons are centred in a full-width row, with a 10dp spacer between each pair.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 15.dp, end = 15.dp, top = 20.dp, bottom = 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // Each social icon is made clickable on the image itself, so the tap area is
                    // the image's size, not the whole row.
                    Image(
                        painter = painterResource(com.sollalix.login.R.drawable.ic_twitter),
                        contentDescription = "twitter",
                        modifier = Modifier
                            .clickable { context.openUrl("https://www.twitter.com/examplewallet") },
                        contentScale = ContentScale.Fit
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    Image(painter = painterResource(com.sollalix.login.R.drawable.ic_instagram),
                        contentDescription = "instagram",
                        modifier = Modifier
                            .clickable {
                                context.openUrl("https://www.instagram.com/examplewallet")
                            },
                        contentScale = ContentScale.Fit)
                    Spacer(modifier = Modifier.width(10.dp))
                    Image(painter = painterResource(com.sollalix.login.R.drawable.ic_facebook),
                        contentDescription = "facebook",
                        modifier = Modifier
                            .clickable { context.openUrl("https://www.facebook.com/examplewallet") },
                        contentScale = ContentScale.Fit)
                }
                // Spans the full width inside 20dp of padding on every side, and shows an outline
                // in the secondary colour rather than a filled background.
                OutlinedButton(
                    onClick = {
                        context.openUrl("https://web.examplewallet.example/")
                    },
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(20.dp),
                    shape = RoundedCornerShape(8.dp),
                    border = BorderStroke(1.dp, color = MaterialTheme.colors.secondary)
                ) {
                    Text(
                        text = stringResource(id = R.string.go_to_main_website),
                        color = MaterialTheme.colors.secondary,
                        fontSize = 16.sp
                    )
                }
            }
        }
    }
}

/**
 * Returns four entries in a fixed order: address, phone, email and chat. The text value of each is
 * matched as a key in ContactItem, and title is a string resource id. Only the chat entry has a
 * non-null trailingText, which is what makes its row show the badge.
 */
fun getContactDetails(): List<ContactUsItem> {
    return listOf(
        ContactUsItem(
            Icon = R.drawable.ic_address,
            title = com.sollalix.commonui.R.string.stc_address,
            text = "address",
            trailingText = null
        ),
        ContactUsItem(
            Icon = R.drawable.ic_call,
            title = com.sollalix.commonui.R.string.helpline_phone,
            text = "phone",
            trailingText = null
        ),
        ContactUsItem(
            Icon = R.drawable.ic_email,
            title = com.sollalix.commonui.R.string.helpline_email,
            text = "email",
            trailingText = null
        ),
        ContactUsItem(
            Icon = R.drawable.ic_whatsapp,
            title = R.string.chat_with_us,
            text = "whatsapp",
            trailingText = com.sollalix.commonui.R.string.coming_soon
        )
    )
}

@Composable
fun ContactItem(contactItem: ContactUsItem) {
    val context = LocalContext.current
    // getActivity can give null, and both dialog confirmations use activity?.apply. In that case,
    // confirming only closes the dialog.
    val activity = context.getActivity()
    // remember is scoped to this call, so each row has its own pair of flags. Plain remember does
    // not keep them across a configuration change, so an open dialog is dropped when that happens.
    val showPhoneDialog = remember { mutableStateOf(false) }
    val showEmailDialog = remember { mutableStateOf(false) }

    // The dialog is part of the composition only while the flag is true. Both buttons set it back
    // to false, which removes the dialog on the next recomposition.
    if (showPhoneDialog.value) {
        CustomDialogBox(
            type = CustomDialogTypes.WARNING_DIALOG,
            title = stringResource(R.string.call),
            positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.yes),
            positiveButtonClick = {
                showPhoneDialog.value = false
                activity?.apply {
                    // The number is the resolved text of the title resource. For example, a string
                    // "123" gives the URI tel:123.
                    val uri = Uri.parse("tel:" + getString(contactItem.title))
                    Intent()
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try {
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call, so no call permission is involved. If no app handles it,
                        // the exception is caught and nothing happens.
                        startActivity(Intent(Intent.ACTION_DIAL, uri))
                    } catch (e: ActivityNotFoundException) {
                        // No dialer is available, so nothing is opened.
                    }
                }
            },
            desc = stringResource(R.string.call_desc),
            secondaryButtonText = stringResource(id = com.sollalix.commonui.R.string.no),
            secondaryButtonClick = {
                showPhoneDialog.value = false
            }
        )
    }

    if (showEmailDialog.value) {
        CustomDialogBox(
            type = CustomDialogTypes.WARNING_DIALOG,
            title = stringResource(R.string.email),
            positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.yes),
            positiveButtonClick = {
                showEmailDialog.value = false
                activity?.apply {
                    // ACTION_SENDTO with a mailto: URI limits the choice to apps that handle email
                    // addresses, and the address is the resolved title string.
                    val intent = Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:" + getString(contactItem.title))
                    }
                    openIntent(intent)
                }
            },
            desc = stringResource(R.string.email_desc),
            secondaryButtonText = stringResource(id = com.sollalix.commonui.R.string.no),
            secondaryButtonClick = {
                showEmailDialog.value = false
            }
        )
    }

    Row(modifier = Modifier
        .fillMaxWidth()
        .clickable {
            // Only the "email" and "phone" keys have branches. The address and chat rows still
            // show the click ripple, but tapping them changes nothing.
            when (contactItem.text) {
                "email" -> {
                    showEmailDialog.value = true
                }
                "phone" -> {
                    showPhoneDialog.value = true
                }
            }
        }
        .padding(start = 15.dp, end = 15.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start) {
        // The icon's content description reuses the title string, so screen readers read the same
        // text as the visible label.
        Image(painter = painterResource(id = contactItem.Icon), contentDescription = stringResource(
            id = contactItem.title
        ),
            modifier = Modifier.size(30.dp),
            contentScale = ContentScale.Fit)
        Spacer(modifier = Modifier.width(10.dp))
        Text(text = stringResource(id = contactItem.title),
            modifier = Modifier.padding(
                start = 15.dp,
                end = 15.dp,
                top = 20.dp,
                bottom = 20.dp
            ),
            color = MaterialTheme.colors.onBackground,
            fontSize = 16.sp)
        // The weighted spacer takes all the remaining width, which pushes the badge to the row's
        // end edge.
        Spacer(modifier = Modifier.weight(1f))
        // Only whether trailingText is null matters here; the badge's label is always read from
        // coming_soon.
        if(contactItem.trailingText != null) {
            // The click handler is empty, so tapping the badge runs no action.
            Button(
                onClick = {

                },
                shape = RoundedCornerShape(20.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = yellow,
                    contentColor = Color.Black
                )
            ) {
                Text(
                    text = stringResource(
                        id = com.sollalix.commonui.R.string.coming_soon
                    ),
                    color = Color.Black,
                    fontSize = 12.sp
                )
            }
        }
    }
    // The divider is drawn outside the Row, below it, with the same 15dp side padding as the row
    // content.
    Divider(modifier = Modifier.padding(start = 15.dp, end = 15.dp), color = Color.LightGray)
}
