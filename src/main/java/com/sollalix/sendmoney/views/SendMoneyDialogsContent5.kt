/*
 * Renders a top-aligned, horizontally centered column of informational copy: two sections that
 * each pair a 50 dp icon with a styled text block, followed by a closing text block with no icon.
 * Each text block is one AnnotatedString built from string resources. Headings are bold spans and
 * body lines are normal-weight spans, all at a fixed 13 sp and separated by explicit newline
 * characters rather than separate composables. The function holds no state and reads every string
 * at composition time.
 */
package com.sollalix.sendmoney.views

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.ImageViewLoader
import com.sollalix.sendmoney.R

/**
 * Declared as an extension on AnimatedVisibilityScope, so it can only be called inside an
 * animated-visibility content lambda, although the body uses nothing from that scope.
 */
@Composable
internal fun AnimatedVisibilityScope.SendMoneyDialogsContent5() {
    // Children are laid out top to bottom in source order: icon, text, icon, text, text; each
    // child is centered horizontally within the column.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // Only bottom padding of grid_1 is applied, so it separates the icon from its own text
        // below; the gap above comes from the previous text's trailing newlines.
        ImageViewLoader(
            modifier = Modifier.padding(bottom = StcTheme.dimens.grid_1),
            drawable = com.sollalix.commonui.R.drawable.ic_fawri_plus,
            width = 50.dp,
            backgroundColor = Color.Transparent,
            
            
        )
        // A 14 sp line height with 13 sp spans leaves 1 sp of leading per line, so the line breaks
        // inside the string are what space the entries.
        Text(
            lineHeight = 14.sp,
            text = buildAnnotatedString {
                // Wrapping the text in an AnnotatedString with a spanStyle styles exactly the
                // appended range, giving the same result as the withStyle blocks used further
                // down.
                append(
                    AnnotatedString(
                        text = stringResource(R.string.fawri_plus_transfer_point_1) + "\n",
                        spanStyle = SpanStyle(
                            fontStyle = MaterialTheme.typography.body1.fontStyle,
                            fontWeight = FontWeight.Normal,
                            fontSize = 13.sp,
                        ),
                    ),
                )
                append(
                    AnnotatedString(
                        text = stringResource(R.string.fawri_plus_transfer_point_2) + "\n",
                        spanStyle = SpanStyle(
                            fontStyle = MaterialTheme.typography.body1.fontStyle,
                            fontWeight = FontWeight.Normal,
                            fontSize = 13.sp,
                        ),
                    ),
                )
                // The last point ends in "\n\n", leaving a blank line between the list and the
                // bold charges heading.
                append(
                    AnnotatedString(
                        text = stringResource(R.string.fawri_plus_transfer_point_3) + "\n\n",
                        spanStyle = SpanStyle(
                            fontStyle = MaterialTheme.typography.body1.fontStyle,
                            fontWeight = FontWeight.Normal,
                            fontSize = 13.sp,
                        ),
                    ),
                )
                // The ":\n" is appended inside the bold span, so both the colon and the resource
                // text render bold.
                withStyle(
                    SpanStyle(
                        fontStyle = MaterialTheme.typography.body1.fontStyle,
                        fontWeight = FontWeight.Bold,
                        fontSize = 13.sp,
                    ),
                ) {
                    append(stringResource(R.string.charges) + ":\n")
                }
                withStyle(
                    SpanStyle(
                        fontStyle = MaterialTheme.typography.body1.fontStyle,
                        fontWeight = FontWeight.Normal,
                        fontSize = 13.sp,
                    ),
                ) {
                    append(stringResource(R.string.fawri_plus_charges_1) + "\n")
                }
                withStyle(
                    SpanStyle(
                        fontStyle = MaterialTheme.typography.body1.fontStyle,
                        fontWeight = FontWeight.Normal,
                        fontSize = 13.sp,
                    ),
                ) {
                    // The trailing "\n" leaves an empty final line, which adds space above the
                    // next icon because that icon has only bottom padding.
                    append(stringResource(R.string.fawri_plus_charges_2) + "\n")
                }
            },
        )
        // The second section repeats the first section's layout with a different drawable and a
        // shorter list: two points and one charge line.
        ImageViewLoader(
            modifier = Modifier.padding(bottom = StcTheme.dimens.grid_1),
            drawable = com.sollalix.commonui.R.drawable.ic_fawri_basic,
            width = 50.dp,
            backgroundColor = Color.Transparent,
            
            
        )
        Text(
            lineHeight = 14.sp,
            text = buildAnnotatedString {
                append(
                    AnnotatedString(
                        text = stringResource(R.string.fawri_transfer_point_1) + "\n",
                        spanStyle = SpanStyle(
                            fontStyle = MaterialTheme.typography.body1.fontStyle,
                            fontWeight = FontWeight.Normal,
                            fontSize = 13.sp,
                        ),
                    ),
                )
                // This is the last point of the second list, so it ends in a blank line before the
                // heading, as in the first section.
                append(
                    AnnotatedString(
                        text = stringResource(R.string.fawri_transfer_point_2) + "\n\n",
                        spanStyle = SpanStyle(
                            fontStyle = MaterialTheme.typography.body1.fontStyle,
                            fontWeight = FontWeight.Normal,
                            fontSize = 13.sp,
                        ),
                    ),
                )
                withStyle(
                    SpanStyle(
                        fontStyle = MaterialTheme.typography.body1.fontStyle,
                        fontWeight = FontWeight.Bold,
                        fontSize = 13.sp,
                    ),
                ) {
                    append(stringResource(R.string.charges) + ":\n")
                }
                withStyle(
                    SpanStyle(
                        fontStyle = MaterialTheme.typography.body1.fontStyle,
                        fontWeight = FontWeight.Normal,
                        fontSize = 13.sp,
                    ),
                ) {
                    // With only one charge line, this trailing newline is the only gap before the
                    // closing block.
                    append(stringResource(R.string.fawri_charges_1) + "\n")
                }
            },
        )

        // The closing block reverses the order used above: the bold heading comes first, followed
        // by two normal-weight points.
        Text(
            lineHeight = 14.sp,
            text = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        fontStyle = MaterialTheme.typography.body1.fontStyle,
                        fontWeight = FontWeight.Bold,
                        fontSize = 13.sp,
                    ),
                ) {
                    append(stringResource(R.string.important_information) + ":\n")
                }
                append(
                    AnnotatedString(
                        text = stringResource(R.string.important_information_1) + "\n",
                        spanStyle = SpanStyle(
                            fontStyle = MaterialTheme.typography.body1.fontStyle,
                            fontWeight = FontWeight.Normal,
                            fontSize = 13.sp,
                        ),
                    ),
                )
                // The final "\n\n" adds two empty lines at the bottom of the column, extending its
                // height below the last visible text.
                append(
                    AnnotatedString(
                        text = stringResource(R.string.important_information_2) + "\n\n",
                        spanStyle = SpanStyle(
                            fontStyle = MaterialTheme.typography.body1.fontStyle,
                            fontWeight = FontWeight.Normal,
                            fontSize = 13.sp,
                        ),
                    ),
                )
            },
        )
    }
}
