/*
 * Provides two composable lambdas for the receivers screen: an add icon and an empty lazy-list
 * item. Both are built once in this object and reused across compositions instead of being
 * recreated.
 */
package com.sollalix.sendmoney.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.sollalix.sendmoney.R

import com.sollalix.commonui.theme.StcTheme

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsReceiversScreenKt {
    /**
     * Filled plus icon labelled with the add_new string resource, so the label follows the device
     * locale.
     */
    val addIcon =
        composableLambdaInstance(
            -597889006,
            false,
            @Composable {
                Icon(
                    imageVector = Icons.Filled.Add,
                    contentDescription = stringResource(R.string.add_new),
                )
            },
        )

    /**
     * Empty LazyItemScope item that only adds vertical space equal to the theme's grid_6 plus
     * grid_4 dimensions.
     */
    val trailingSpacerItem =
        composableLambdaInstance(
            1411023354,
            false,
            @Composable { _: LazyItemScope ->

                Spacer(Modifier.height(StcTheme.dimens.grid_6 + StcTheme.dimens.grid_4))
            },
        )
}
