/*
 * Composes LoadingDialog with its first argument fixed to true, giving a reusable no-argument
 * content block.
 */
package com.sollalix.commonui.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object ShownLoadingDialog :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LoadingDialog(true)
    }
}
