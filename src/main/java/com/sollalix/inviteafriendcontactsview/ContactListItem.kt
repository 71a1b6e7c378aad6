/*
 * Renders one contact as a clickable bordered card with an optional radio button, the contact's
 * name, the last eight characters of its number and an optional badge image. The first
 * case-insensitive match of the search text is highlighted in the name and in the number. Clicks
 * on the card and on the radio button both pass the same item to onItemClick. The caller supplies
 * the selection state, and the card keeps none of its own. The badge depends on numberingList,
 * which is a separate parameter from item.
 */
package com.sollalix.inviteafriendcontactsview

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.R
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.borderColor
import com.sollalix.dto.response.CheckPhonesResponseBody
import com.sollalix.util.removeWhitespaces

/**
 * The badge reads only numberingList, and a null value hides it. isSelected has an effect only
 * when isRadioSelection is true. A null or empty mSearchText leaves both text lines unstyled.
 */
@Composable
fun ContactListItem(
    numberingList: CheckPhonesResponseBody.Phone? = null,
    item: CheckPhonesResponseBody.Phone,
    isRadioSelection: Boolean = false,
    isSelected: Boolean,
    onItemClick: (CheckPhonesResponseBody.Phone) -> Unit,
    mSearchText: String? = null
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = StcTheme.dimens.grid_1_5)
            .clickable {
                // Tapping the card fires the same callback with the same item as the radio button,
                // so callers must treat both taps as one action.
                onItemClick(item)
            },
        elevation = StcTheme.dimens.grid_0_5,
        shape = RoundedCornerShape(StcTheme.dimens.plane_4),
        border = BorderStroke(StcTheme.dimens.plane_1, MaterialTheme.colors.borderColor),
        backgroundColor = MaterialTheme.colors.background
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(StcTheme.dimens.grid_0_5),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // Without radio mode, no control shows isSelected, so the row looks the same whether
            // or not it is selected.
            if (isRadioSelection) {
                RadioButton(
                    selected = isSelected,
                    onClick = { onItemClick(item) }
                )
            }
            // weight(1f) gives the text column all width left over by the radio button and badge,
            // which pushes the badge to the row's end.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val fullName = item.fullName ?: ""
                // takeLast keeps at most the last eight characters, so "0123456789" becomes
                // "23456789". Shorter numbers are kept whole, and a null number becomes an empty
                // string.
                val number = item.number?.takeLast(8).orEmpty()
                val annotatedString1 = buildAnnotatedString {
                    append(number)
                    mSearchText?.let { text ->
                        if (text.isNotEmpty()) {
                            // The search runs against the shortened number, so only the first
                            // match is styled. Searching "01" in "0123456789" finds nothing in
                            // "23456789", and no highlight is added.
                            val startIndex =
                                number.indexOf(string = text, 0, ignoreCase = true)
                            // endIndex is computed even when there is no match, but it is used
                            // only after startIndex is found. For "45" in "23456789", start 2 and
                            // end 4 style the characters "45".
                            val endIndex = startIndex + text.count()

                            if (startIndex != -1) {
                                // The highlight repeats the h5 size, weight and style of the
                                // number's Text, so a matched span changes only its colour to
                                // secondary.
                                this.addStyle(
                                    style = SpanStyle(
                                        color = MaterialTheme.colors.secondary,
                                        fontSize = MaterialTheme.typography.h5.fontSize,
                                        fontWeight = MaterialTheme.typography.h5.fontWeight,
                                        fontStyle = MaterialTheme.typography.h5.fontStyle,
                                        letterSpacing = 0.46.sp
                                    ),
                                    start = startIndex,
                                    end = endIndex
                                )
                            }
                        }
                    }
                }

                // Skip the name line when the name is just the phone number
                if (fullName.removeWhitespaces().takeLast(8) != item.number?.takeLast(8)) {
                    // This branch is taken when the name's last eight non-whitespace characters
                    // differ from the number's last eight. A name "0123 456 789" on number
                    // "0123456789" gives "23456789" on both sides, so the name line is skipped. A
                    // null number compares as null against a string, so the name always shows
                    // then, even when it is empty.
                    val annotatedString = buildAnnotatedString {
                        append(fullName)
                        mSearchText?.let { text ->
                            if (text.isNotEmpty()) {
                                // The name uses the same first-match, case-insensitive rule as the
                                // number, but against the full name rather than a shortened one.
                                val startIndex =
                                    fullName.indexOf(string = text, 0, ignoreCase = true)
                                val endIndex = startIndex + text.count()

                                if (startIndex != -1) {
                                    // The button typography here matches the name Text's style, so
                                    // the highlight changes only the colour.
                                    this.addStyle(
                                        style = SpanStyle(
                                            color = MaterialTheme.colors.secondary,
                                            fontSize = MaterialTheme.typography.button.fontSize,
                                            fontWeight = MaterialTheme.typography.button.fontWeight,
                                            fontStyle = MaterialTheme.typography.button.fontStyle,
                                            letterSpacing = 0.46.sp
                                        ),
                                        start = startIndex,
                                        end = endIndex
                                    )
                                }
                            }
                        }
                    }

                    Text(
                        text = annotatedString,
                        style = MaterialTheme.typography.button.copy(
                            color = MaterialTheme.colors.onBackground,
                            letterSpacing = 0.46.sp,
                            textAlign = TextAlign.Start,
                            lineHeight = 24.sp
                        ),
                    )
                }

                // The number line is always drawn, below the name when the name is shown and on
                // its own otherwise.
                Text(
                    text = annotatedString1,
                    style = MaterialTheme.typography.h5.copy(
                        color = MaterialTheme.colors.onBackground,
                        letterSpacing = 0.46.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 24.sp
                    ),
                    modifier = Modifier.padding(top = StcTheme.dimens.grid_0_5)
                )
            }
            // The badge shows only when isExist is exactly true. A null numberingList or a
            // non-true isExist leaves it out.
            if (numberingList?.isExist == true) {
                Image(
                    painter = painterResource(id = R.drawable.stc_contact),
                    contentDescription = "stc contact",
                    modifier = Modifier
                        .padding(end = StcTheme.dimens.grid_2)
                )
            }
        }
    }
}
