/*
 * Composables that show an image inside a sized box that is circular by default. The first
 * ImageViewLoader chooses its source in a fixed order. A local drawable resource comes first. If
 * the URL is null or empty, it shows a placeholder. Otherwise it loads the URL with Coil and
 * overlays a placeholder or error resource until loading succeeds. The second ImageViewLoader
 * builds one Coil request from an ItemIcon and lets Coil swap in its own placeholder and error
 * images. ImagePlaceHolder is shared by the first loader and draws nothing when it gets no
 * painter.
 */
package com.sollalix.commonui.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Size
import com.sollalix.dto.ItemIcon

@Composable
fun ImageViewLoader(
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
    drawable: Int? = null,
    placeholder: Int? = null,
    error: Int? = null,
    width: Dp = 64.dp,
    height: Dp = width,
    backgroundColor: Color = Color.White,
    imageBorder: ImageBorder? = null,
    isRounded: Boolean = true,
    imageContentScale: ContentScale = ContentScale.None,
    isFillBounds: Boolean = false,
    colorFilter: ColorFilter? = null
) {
    // Clipping before the background keeps the fill inside the circle when isRounded is true.
    var loaderModifier = modifier
        .size(width, height)
        .let { if (isRounded) it.clip(CircleShape) else it }
        .background(backgroundColor)

    // When rounded, the border's own shape is ignored so the border matches the circular clip, and
    // the extra clip applies that same shape to the content.
    imageBorder?.let { border ->
        val shape = if (isRounded) CircleShape else border.shape
        loaderModifier = loaderModifier
            .border(width = border.width, color = border.color, shape = shape)
            .clip(shape)
    }

    // Placeholders that do not fill the bounds shrink by a factor of 1.7, so the default 64.dp box
    // gets a placeholder of about 37.6dp on each side.
    val placeHolderModifier = when (isFillBounds) {
        true -> Modifier.size(width, height)
        false -> Modifier.size(width / 1.7f, height / 1.7f)
    }
    // A drawable takes precedence over imageUrl, and the early return means the URL and
    // placeholder arguments are never used in that case.
    drawable?.let {
        Box(
            modifier = loaderModifier,
        ) {
            Image(
                painter = painterResource(id = drawable),
                contentDescription = "avatar",
                modifier = Modifier.align(Alignment.Center),
                contentScale = ContentScale.Inside
            )
        }
        return
    }

    // Null or empty URLs make no request and show only the placeholder resource, or an empty
    // coloured box when placeholder is also null.
    if (imageUrl.isNullOrEmpty()) {
        Box(
            modifier = loaderModifier,
        ) {
            ImagePlaceHolder(
                modifier = placeHolderModifier.align(Alignment.Center),
                image = placeholder?.let { painterResource(id = it) }
            )
        }
        return
    }

    val context = LocalContext.current
    // The URL doubles as the memory and disk cache key, so every call with the same URL shares one
    // cached entry.
    val painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(context)
            .data(imageUrl)
            .crossfade(true)
            .memoryCacheKey(imageUrl)
            .diskCacheKey(imageUrl)
            .networkCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .build(),
        contentScale = imageContentScale,
    )

    Box(
        modifier = loaderModifier,
    ) {
        Image(
            painter = painter,
            contentDescription = "avatar",
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxSize(),
            contentScale = imageContentScale,
            colorFilter = colorFilter
        )
        // Placeholder while loading, error image once loading has failed
        AnimatedVisibility(
            visible = painter.state !is AsyncImagePainter.State.Success && painter.state !is AsyncImagePainter.State.Empty,
            modifier = Modifier.align(Alignment.Center)
        ) {
            // The overlay is shown while the painter is Loading or in Error, and hidden on Success
            // and Empty. Error swaps in the error resource, and any other visible state uses the
            // placeholder. A null resource leaves the overlay empty.
            val imagePainter = if (painter.state is AsyncImagePainter.State.Error) {
                error?.let { painterResource(id = it) }
            } else {
                placeholder?.let { painterResource(id = it) }
            }
            ImagePlaceHolder(
                modifier = placeHolderModifier.align(Alignment.Center),
                image = imagePainter
            )
        }
    }
}

@Composable
fun ImageViewLoader(
    modifier: Modifier,
    itemIcon: ItemIcon,
    contentScale: ContentScale = ContentScale.Fit,
    size: Size = Size.ORIGINAL,
) {
    val context = LocalContext.current
    // The URL wins over the drawable as both data and cache key. When only a drawable is set, its
    // resource id as a string becomes the key.
    val painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(context)
            .data(itemIcon.url ?: itemIcon.drawable)
            .size(size)
            .crossfade(true)
            .memoryCacheKey(itemIcon.url ?: itemIcon.drawable?.toString())
            .diskCacheKey(itemIcon.url ?: itemIcon.drawable?.toString())
            .networkCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .apply {
                // Placeholder and error are set only when the ItemIcon provides them, otherwise
                // the builder keeps its defaults.
                itemIcon.placeHolder?.let { placeholder(it) }
                itemIcon.error?.let { error(it) }
            }
            .build(),
        contentScale = contentScale
    )
    Image(
        painter = painter,
        contentDescription = "image_url",
        contentScale = contentScale,
        modifier = modifier
    )
}

/**
 * Renders no content for a null painter, so the surrounding box's background stays visible.
 */
@Composable
private fun ImagePlaceHolder(modifier: Modifier, image: Painter?) {
    image?.let {
        Image(
            painter = it,
            contentDescription = "placeholder_error",
            contentScale = ContentScale.Inside,
            modifier = modifier
        )
    }
}
