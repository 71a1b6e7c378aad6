package com.sollalix.commonui.views

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.sollalix.commonui.R
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.gray
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object SearchIcon :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Same layout as ClearSearchIcon but tinted gray. The end padding keeps a
        // grid_1 gap before what follows.
        Icon(
            painterResource(id = R.drawable.search),
            R.drawable.search.toString(), Modifier.padding(
                end = StcTheme.dimens.grid_1
            ), gray
        )
    }
}
