/*
 * Renders one offer section as a card: a full-width header image above a collapsible area that
 * holds the section's description text and an optional second image. ExpandableContainerView
 * stacks HeaderView over ExpandableView inside the card and keeps no expanded state of its own.
 * The caller must own the expanded flag, flip it in onClickItem, and recompose with the new value.
 * ExpandableView then animates the area open or closed whenever that flag changes.
 */
package com.sollalix.home.views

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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.documentDataBgLight
import com.sollalix.commonui.views.ImageViewLoader
import com.sollalix.dto.ItemIcon
import com.sollalix.dto.ui.OfferX

/**
 * Only imageHeader, imageDesc and desc are read from itemModel. The header image gets imageHeader,
 * and the collapsible part gets imageDesc and desc.
 */
@Composable
internal fun ExpandableContainerView(itemModel: OfferX.Section, onClickItem: () -> Unit, expanded: Boolean) {
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth(),
            shape = RoundedCornerShape(StcTheme.dimens.grid_2),
            backgroundColor = documentDataBgLight,
            elevation = StcTheme.dimens.grid_0_5,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Color.Transparent),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                HeaderView(itemModel.imageHeader, onClickItem)
                ExpandableView(
                    itemModel.imageDesc,
                    expanded,
                    itemModel.desc
                )
            }
        }
    }
}

@Composable
fun HeaderView(
    imgUrl: String?,
    onClickItem: () -> Unit
) {
    // The whole header image is the click target. With indication set to null there is no ripple
    // or press feedback, and the remembered interaction source keeps one instance across
    // recompositions.
    ImageViewLoader(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClickItem
            ),
        itemIcon = ItemIcon(imgUrl),
        contentScale = ContentScale.FillWidth
    )
}

@Composable
fun ExpandableView(imgDescUrl: String?, isExpanded: Boolean, desc: String?) {
    // Each transition is remembered, so the same object is reused on every recomposition. Each one
    // pairs a 300 ms vertical size change anchored at the top with a 300 ms fade, so the content
    // grows down from under the header and collapses back up into it.
    val enterTransition = remember {
        expandVertically(
            animationSpec = tween(300),
            expandFrom = Alignment.Top
        ) + fadeIn(
            animationSpec = tween(300)
        )
    }
    val exitTransition = remember {
        shrinkVertically(
            animationSpec = tween(300),
            shrinkTowards = Alignment.Top
        ) + fadeOut(
            animationSpec = tween(300)
        )
    }
    // When isExpanded becomes false, the content stays composed until the 300 ms exit finishes and
    // is removed after that.
    AnimatedVisibility(visible = isExpanded, enter = enterTransition, exit = exitTransition) {
        Column(
            modifier = Modifier
                .padding(top = 5.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null desc becomes an empty string, so the Text is still laid out with its grid_1
            // padding even when there is no description. The style forces centered, left-to-right
            // text on top of the theme's button typography.
            Text(
                text = desc ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(StcTheme.dimens.grid_1),
                style = MaterialTheme.typography.button.copy(
                    color = MaterialTheme.colors.onBackground,
                    letterSpacing = 0.46.sp,
                    textAlign = TextAlign.Center,
                    textDirection = TextDirection.Ltr,
                    lineHeight = 24.sp,
                )
            )
            // The description image is added only for a non-null, non-empty URL. A string of
            // spaces still passes this check and is handed to the loader.
            if (!imgDescUrl.isNullOrEmpty()) {
                ImageViewLoader(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(5.dp),
                    itemIcon = ItemIcon(imgDescUrl),
                    contentScale = ContentScale.FillWidth
                )
            }
        }
    }
}
