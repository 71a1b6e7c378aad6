package com.sollalix.commonui.views

import androidx.compose.ui.tooling.preview.Preview

/** The previews a common view is shown in: left-to-right English and right-to-left Arabic. */
@Preview
@Preview(locale = "ar")
annotation class DefaultPreviews
