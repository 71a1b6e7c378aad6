/*
 * Renders a static, scrollable salary transfer information screen: a full-width image, a title and
 * a description in which each occurrence of the app name gets a stronger colour, a plain bullet
 * point, and a bullet point whose email address becomes a mailto link. It holds no state and takes
 * no callbacks. All text and the image come from resources, and sizes and colours come from
 * MaterialTheme and StcTheme.
 */
package com.sollalix.addmoney.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.sollalix.addmoney.R
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.BulletPointText
import com.sollalix.commonui.views.BulletPointWithHyperLinkText
import com.sollalix.commonui.views.MultipleWordStyledText

@Composable
fun SalaryTransferScreen() {
    // Padding sits after verticalScroll, so it belongs to the scrolled content and moves with it.
    // No top padding is set because the image's own vertical padding gives the gap at the top.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(MaterialTheme.colors.background)
            .padding(
                start = StcTheme.dimens.grid_3,
                end = StcTheme.dimens.grid_3,
                bottom = StcTheme.dimens.grid_3,
            )
            ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Image(
            painter = painterResource(id = R.drawable.wps_img),
            contentDescription = "",
            modifier = Modifier
                .padding(vertical = StcTheme.dimens.grid_1_5)
                .fillMaxWidth(),
        )
            // Text outside the name is drawn at 0.8 alpha of onBackground. Each match of the name
            // in linkText is drawn in full onBackground instead. The caption font size is passed
            // separately from the body1-based style.
            MultipleWordStyledText(
                fullText = stringResource(R.string.salary_transfer_content_title),
                linkText = listOf(stringResource(R.string.stc_pay_name)),
                textStyle = MaterialTheme.typography.body1.copy(
                    color = MaterialTheme.colors.onBackground.copy(alpha = 0.8f),
                    letterSpacing = 0.15.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp,
                ),
                linkTextColor = MaterialTheme.colors.onBackground,
                fontSize = MaterialTheme.typography.caption.fontSize,
            )

            // Styled the same way as the title, with a grid_3 gap above it so the two paragraphs
            // stay apart.
            MultipleWordStyledText(
                modifier = Modifier.padding(top = StcTheme.dimens.grid_3),
                fullText = stringResource(R.string.salary_transfer_content_desc),
                linkText = listOf(stringResource(R.string.stc_pay_name)),
                textStyle = MaterialTheme.typography.body1.copy(
                    color = MaterialTheme.colors.onBackground.copy(alpha = 0.8f),
                    letterSpacing = 0.15.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp,
                ),
                linkTextColor = MaterialTheme.colors.onBackground,
                fontSize = MaterialTheme.typography.caption.fontSize,
            )

            // This bullet has no link, so only the shared 0.8-alpha body style and the caption
            // size are passed.
            BulletPointText(
                text = stringResource(R.string.salary_transfer_point_1),
                textSize = MaterialTheme.typography.caption.fontSize,
                style = MaterialTheme.typography.body1.copy(
                    color = MaterialTheme.colors.onBackground.copy(alpha = 0.8f),
                    letterSpacing = 0.15.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp,
                ),
            )

        // linkText and hyperLinks are both built from the same email resource. The visible address
        // therefore always matches the mailto target, and the two lists keep the same length and
        // order.
        BulletPointWithHyperLinkText(
            fullText = stringResource(R.string.salary_transfer_point_2),
            linkText = listOf(stringResource(R.string.wps_email)),
            fontSize = MaterialTheme.typography.caption.fontSize,
            style = MaterialTheme.typography.body1.copy(
                color = MaterialTheme.colors.onBackground.copy(alpha = 0.8f),
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Start,
                lineHeight = 22.sp,
            ),
            hyperLinks = listOf("mailto:${stringResource(R.string.wps_email)}"),
        )

    }
}

@Preview
@Composable
fun SalaryTransferScreenPreview() {
    // StcTheme supplies the theme values the screen reads, including StcTheme.dimens, so the
    // preview renders with the same spacing as in the app.
    StcTheme {
        SalaryTransferScreen()
    }
}
