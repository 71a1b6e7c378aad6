/*
 * Provides two composable lambdas for a camera-permission dialog: one emits bullet text in a
 * ColumnScope, the other shows an InfoDialog with a fixed title and uses the first as its content.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.sollalix.commonui.R

object ComposableSingletonsInfoDialogKt {
    /**
     * Typed as a ColumnScope extension so it fits InfoDialog's content slot; it emits the
     * camera_permission string twice in the onBackground color.
     */
    @Suppress("ktlint:standard:property-naming")
    internal var cameraPermissionBullets: @Composable ColumnScope.() -> Unit = {
        BulletPointText(
            text = stringResource(id = R.string.camera_permission),
            textColor = MaterialTheme.colors.onBackground,
        )
        BulletPointText(
            text = stringResource(id = R.string.camera_permission),
            textColor = MaterialTheme.colors.onBackground,
        )
    }

    /**
     * cameraPermissionBullets is read when this runs, so reassigning it changes the dialog's content. The dialog
     * starts open.
     */
    @Suppress("ktlint:standard:property-naming")
    internal var cameraPermissionInfoDialog: @Composable () -> Unit = {
        val showDialog = remember { mutableStateOf(true) }
        InfoDialog(showDialog, title = "Here we go", content = cameraPermissionBullets)
    }
}
