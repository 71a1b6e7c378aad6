/*
 * Renders one selectable denomination as a card with a tappable header row and a description that
 * slides open beneath it. ExpandableDenominationView stacks HeaderView over ExpandableView and
 * keeps no state of its own. Expansion and selection come in from the caller as isExpanded and
 * isSelected, and user actions go back out through onClick and onSelect, so the caller must
 * recompose with new flags for anything to change. The header splits the formatted price at its
 * dot so the whole and fractional parts can be drawn in different sizes.
 */
package com.sollalix.marketplace.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.R
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.documentDataBgLight
import com.sollalix.commonui.theme.gray
import com.sollalix.commonui.views.LtrLayout
import com.sollalix.dto.response.Service
import com.sollalix.util.defaultAmount
import com.sollalix.util.formattedPrice

/**
 * Builds the card for one denomination; the header row and radio button report through separate
 * callbacks, so toggling the description and choosing the denomination can be handled
 * independently by the caller.
 */
@Composable
fun ExpandableDenominationView(
    denomination: Service.Denomination,
    isExpanded: Boolean,
    isSelected: Boolean,
    onClick: () -> Unit,
    onSelect: () -> Unit,
) {
    // Remembered so the combined enter transition is built once per composition instead of on
    // every recomposition; it expands downward from the top edge while fading in, both over 300
    // ms.
    val expandAnimation = remember {
        expandVertically(
            expandFrom = Alignment.Top,
            animationSpec = tween(300),
        ).plus(fadeIn(animationSpec = tween(300)))
    }
    // Mirror of the enter transition: shrinks toward the top edge while fading out over the same
    // 300 ms, so opening and closing take equal time.
    val collapseAnimation = remember {
        shrinkVertically(
            shrinkTowards = Alignment.Top,
            animationSpec = tween(300),
        ).plus(fadeOut(animationSpec = tween(300)))
    }

    Box(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        // The outer card uses documentDataBgLight, the same colour ExpandableView paints behind
        // the description, so the white header card appears to sit on top of the expanded area.
        Card(
            modifier = Modifier
                .fillMaxWidth(),
            shape = RoundedCornerShape(StcTheme.dimens.grid_2),
            backgroundColor = documentDataBgLight,
            elevation = StcTheme.dimens.grid_0_25,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                HeaderView(
                    denomination = denomination,
                    isSelected = isSelected,
                    onClick = onClick,
                    onSelect = onSelect,
                )
                AnimatedVisibility(
                    visible = isExpanded,
                    enter = expandAnimation,
                    exit = collapseAnimation,
                ) {}
                // ExpandableView receives isExpanded and runs its own enter and exit animation, so
                // this call stays in the column whether or not the description is shown.
                ExpandableView(
                    denomination.description,
                    isExpanded,
                )
            }
        }
    }
}

/**
 * Draws the white header card: radio button, denomination name, currency label, split amount and a
 * dropdown icon in one row.
 */
@Composable
fun HeaderView(
    denomination: Service.Denomination,
    isSelected: Boolean,
    onClick: () -> Unit,
    onSelect: () -> Unit,
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(StcTheme.dimens.grid_2),
        backgroundColor = Color.White,
        elevation = StcTheme.dimens.grid_0_25,
    ) {
        // The whole row is clickable with indication set to null, so taps call onClick without a
        // ripple; the interaction source is remembered so it survives recomposition.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick,
                )
                .padding(
                    horizontal = StcTheme.dimens.grid_2,
                    vertical = StcTheme.dimens.grid_3,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Falls back to defaultAmount when formattedPrice is null, then splits on the dot; for
            // example "12.500" yields ["12", "500"].
            val amountPair =
                (denomination.amount.formattedPrice ?: defaultAmount).split(
                    ".",
                )
            // Index 0 is the text before the first dot and index 1 the text after it, so the
            // formatted value is expected to contain a dot.
            val preAmount = amountPair[0]
            val postAmount = amountPair[1]

            // Selection is driven only by the isSelected flag passed in; pressing the button calls
            // onSelect and leaves onClick untouched.
            CustomRadioButton(
                isSelected = isSelected,
                onClick = onSelect,
            )

            // weight(1f) lets the name take all width left over, pushing the currency, amount and
            // icon to the end of the row and wrapping long names instead of squeezing the price.
            Text(
                text = denomination.name,
                modifier = Modifier
                    .padding(
                        start = StcTheme.dimens.grid_2,
                        end = StcTheme.dimens.grid_1,
                    )
                    .weight(1f),
                style =
                    MaterialTheme.typography.body2.copy(
                        color = MaterialTheme.colors.onBackground,
                        fontWeight = FontWeight.W600,
                        textAlign = TextAlign.Start,
                        lineHeight = 18.sp,
                    ),
            )
            // Currency label with a trailing space appended so it does not touch the amount that
            // follows.
            Text(
                text = stringResource(R.string.bhd) + " ",
                style =
                    MaterialTheme.typography.body1.copy(
                        color = MaterialTheme.colors.secondary,
                        textAlign = TextAlign.Start,
                    ),
            )
            // The integer part, dot and fraction are placed inside LtrLayout as a single row.
            LtrLayout {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The whole part uses h4 at weight W800, making it the most prominent part of
                    // the price.
                    Text(
                        text = preAmount,
                        style =
                            MaterialTheme.typography.h4.copy(
                                color = MaterialTheme.colors.secondary,
                                textAlign = TextAlign.Start,
                                fontWeight = FontWeight.W800,
                            ),
                    )
                    Text(
                        text = ".",
                        style =
                            MaterialTheme.typography.body1.copy(
                                color = MaterialTheme.colors.secondary,
                                textAlign = TextAlign.Start,
                                fontWeight = FontWeight.W600,
                            ),
                    )
                    // The extra top padding moves the smaller fraction downward within the
                    // centre-aligned row.
                    Text(
                        text = postAmount,
                        modifier = Modifier.padding(top = StcTheme.dimens.grid_1_5),
                        style =
                            MaterialTheme.typography.body1.copy(
                                color = MaterialTheme.colors.secondary,
                                textAlign = TextAlign.Start,
                                fontWeight = FontWeight.W600,
                            ),
                    )
                }
            }
            // Decorative icon with no content description; it uses the same drawable whatever the
            // value of isExpanded.
            Icon(
                painter = painterResource(R.drawable.ic_dropdown),
                contentDescription = null,
                modifier =
                    Modifier
                        .padding(start = StcTheme.dimens.grid_2)
                        .size(20.dp),
                tint = gray,
            )
        }
    }
}

/**
 * Shows the optional description text below the header, animating in and out as isExpanded
 * changes.
 */
@Composable
fun ExpandableView(
    description: String?,
    isExpanded: Boolean,
) {
    val expandAnimation = remember {
        expandVertically(
            expandFrom = Alignment.Top,
            animationSpec = tween(300),
        ).plus(fadeIn(animationSpec = tween(300)))
    }
    val collapseAnimation = remember {
        shrinkVertically(
            shrinkTowards = Alignment.Top,
            animationSpec = tween(300),
        ).plus(fadeOut(animationSpec = tween(300)))
    }

    // Nothing inside is composed while isExpanded is false and the exit animation has finished, so
    // a hidden description takes no space.
    AnimatedVisibility(
        visible = isExpanded,
        enter = expandAnimation,
        exit = collapseAnimation,
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(documentDataBgLight),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = description?.replace("\\n", "\n") ?: "",
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = StcTheme.dimens.grid_2,
                            top = StcTheme.dimens.grid_1,
                            end = StcTheme.dimens.grid_2,
                            bottom = StcTheme.dimens.grid_2,
                        ),
                style =
                    MaterialTheme.typography.body1.copy(
                        color = MaterialTheme.colors.onBackground,
                        textDirection = TextDirection.Ltr,
                    ),
                letterSpacing = 0.46.sp,
                lineHeight = 24.sp,
            )
        }
    }
}
