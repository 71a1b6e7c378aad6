package com.sollalix.base.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.sollalix.base.R
import com.sollalix.commonui.views.BulletPointText
import com.sollalix.commonui.views.BulletPointWithHyperLinkText

// Bullet points shown inside the IBAN info dialog
internal val ibanInfoDialogContent: @Composable ColumnScope.() -> Unit = {
    BulletPointText(
        text =
            stringResource(
                id = com.sollalix.commonui.R.string.iban_point_1
            ),
        color = MaterialTheme.colors.onBackground
    )
    BulletPointText(
        text =
            stringResource(
                id = com.sollalix.commonui.R.string.iban_point_2
            ),
        color = MaterialTheme.colors.onBackground
    )
    BulletPointText(
        text =
            stringResource(
                id = com.sollalix.commonui.R.string.iban_point_3
            ),
        color = MaterialTheme.colors.onBackground
    )
    BulletPointText(
        text =
            stringResource(
                id = com.sollalix.commonui.R.string.iban_point_4
            ),
        color = MaterialTheme.colors.onBackground
    )
    BulletPointText(
        text =
            stringResource(
                id = com.sollalix.commonui.R.string.iban_point_5
            ),
        color = MaterialTheme.colors.onBackground
    )
    BulletPointText(
        text =
            stringResource(
                id = com.sollalix.commonui.R.string.iban_point_6
            ),
        color = MaterialTheme.colors.onBackground
    )
    BulletPointText(
        text =
            stringResource(
                id = com.sollalix.commonui.R.string.iban_point_7
            ),
        color = MaterialTheme.colors.onBackground
    )
}

// Bullet points shown inside the Wathiq info dialog, including the privacy policy link
internal val wathiqInfoDialogContent: @Composable ColumnScope.() -> Unit = {
    BulletPointText(
        text =
            stringResource(
                id = R.string.wathiq_desc_1
            ),
        color = MaterialTheme.colors.onBackground
    )
    BulletPointWithHyperLinkText(
        text =
            stringResource(
                id = R.string.wathiq_desc_2
            ),
        linksAnnotations =
            listOf(
                stringResource(id = R.string.wathiq_privacy_policy_link)
            ),
        linkTextDecoration = TextDecoration.None,
        textFontSize = 15.sp,
        textColor = MaterialTheme.colors.onBackground,
        urls =
            listOf(
                stringResource(id = R.string.wathiq_privacy_policy_link)
            )
    )
    BulletPointText(
        text =
            stringResource(
                id = R.string.wathiq_desc_3
            ),
        color = MaterialTheme.colors.onBackground
    )
}
