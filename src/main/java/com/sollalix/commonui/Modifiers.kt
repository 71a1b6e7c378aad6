package com.sollalix.commonui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.sollalix.commonui.theme.borderColor
import com.sollalix.commonui.theme.lightGray

/** Flips the content horizontally in a right-to-left layout (arrows and other directional icons). */
fun Modifier.mirror(): Modifier = composed {
    if (LocalLayoutDirection.current == LayoutDirection.Rtl) this.scale(scaleX = -1f, scaleY = 1f) else this
}

/** While [isShowPlaceHolder] is set, the content is hidden behind a grey placeholder block. */
fun Modifier.showPlaceHolder(isShowPlaceHolder: Boolean): Modifier = composed {
    if (isShowPlaceHolder) {
        clip(RoundedCornerShape(4.dp)).drawWithContent { drawRect(lightGray) }
    } else {
        this
    }
}

/** In the dark theme a surface gets an extra outline in the border colour, since its shadow is lost. */
fun Modifier.additionalBorderForTheme(shape: Shape): Modifier = composed {
    if (isSystemInDarkTheme()) border(1.dp, borderColor(androidx.compose.material.MaterialTheme.colors), shape) else this
}

/** Draws a thin scroll thumb at the end edge of a vertically scrolled container. */
fun Modifier.drawVerticalScrollbar(state: ScrollState, width: Float = 8f, color: Color = Color.Gray): Modifier =
    drawWithContent {
        drawContent()
        val total = size.height + state.maxValue
        if (state.maxValue > 0 && total > 0f) {
            val thumbHeight = size.height * size.height / total
            val thumbTop = state.value * size.height / total
            drawRoundRect(
                color = color.copy(alpha = 0.5f),
                topLeft = Offset(size.width - width, thumbTop),
                size = Size(width, thumbHeight),
                cornerRadius = CornerRadius(width / 2, width / 2)
            )
        }
    }

/** Runs [onEvent] for each lifecycle event of [lifecycleOwner] while this composable is shown. */
@Composable
fun ComposableLifecycle(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit
) {
    val currentOnEvent = rememberUpdatedState(onEvent)
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { source, event -> currentOnEvent.value(source, event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
