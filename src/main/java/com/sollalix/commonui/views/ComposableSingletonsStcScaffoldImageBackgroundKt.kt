package com.sollalix.commonui.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollalix.commonui.R

object ComposableSingletonsStcScaffoldImageBackgroundKt {
	internal val emptyContent: @Composable ColumnScope.() -> Unit = {}

	// Existing-user image with a border in the theme's secondary color
	internal val existingUserImage: @Composable ColumnScope.() -> Unit = {
		ImageViewLoader(
			Modifier,
			placeholder = R.drawable.ic_existing_user,
			error = R.drawable.ic_existing_user,
			width = 150.dp,
			imageBorder = ImageBorder(color = MaterialTheme.colors.secondary)
		)
	}

	/**
	 * The 150.dp passed here equals the image size in existingUserImage; emptyContent leaves the third slot
	 * empty, so only the bordered image shows.
	 */
	internal val existingUserImageScaffold: @Composable () -> Unit = {
		StcScaffoldImageBackground({}, 150.dp, emptyContent, existingUserImage)
	}
}
