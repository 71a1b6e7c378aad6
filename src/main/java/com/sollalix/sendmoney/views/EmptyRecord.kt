/*
 * Shows a centered empty-list message: a gray heading from no_iban_found, then a help paragraph
 * that carries the helpline phone number and email. The help text is built by nesting string
 * resources. The same phone and email strings are also passed as link text and as tel/mailto
 * targets to HyperLinkText.
 */
package com.sollalix.sendmoney.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.gray
import com.sollalix.commonui.views.HyperLinkText
import com.sollalix.sendmoney.R

@Composable
@Suppress("LongMethod")
fun EmptyListRecord(modifier: Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = StcTheme.dimens.grid_5_5.times(other = 2)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier
                .align(alignment = Alignment.CenterHorizontally),
            text = stringResource(id = R.string.no_iban_found),
            style = MaterialTheme.typography.h2,
            color = gray,
            textAlign = TextAlign.Center
        )
        HyperLinkText(
            modifier = Modifier
                .padding(top = StcTheme.dimens.grid_3)
                .align(alignment = Alignment.CenterHorizontally),
            fullText = stringResource(
                id = R.string.no_Iban_Found_desc,
                stringResource(
                    com.sollalix.commonui.R.string.call_and_email,
                    stringResource(com.sollalix.commonui.R.string.helpline_phone),
                    stringResource(com.sollalix.commonui.R.string.helpline_email)
                )
            ),
            linkText = listOf(
                stringResource(com.sollalix.commonui.R.string.helpline_phone),
                stringResource(com.sollalix.commonui.R.string.helpline_email)
            ),
            textStyle = MaterialTheme.typography.h3.copy(
                letterSpacing = 0.46.sp,
                lineHeight = 24.sp,
            ),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            textColor = MaterialTheme.colors.onBackground.copy(alpha = 0.8f),
            hyperLinks = listOf(
                "tel:" + stringResource(com.sollalix.commonui.R.string.helpline_phone),
                "mailto:" + stringResource(com.sollalix.commonui.R.string.helpline_email)
            )
        )
    }
}
