/*
 * Client platforms, each with an integer id and an icon, plus a lookup that maps stored ids back
 * to entries.
 */
package com.sollalix.util

import androidx.annotation.DrawableRes
import com.sollalix.R

enum class AppPlatform(val value: Int, @DrawableRes val drawableRes: Int) {
    ANDROID(100, R.drawable.ic_android),
    IOS(200, R.drawable.ic_ios),
    HUAWEI(300, R.drawable.ic_android);

    companion object {
        /**
         * Null and unknown ids fall to HUAWEI.
         */
        fun getPlatformFromId(value: Int?): AppPlatform {
            return when (value) {
                ANDROID.value -> ANDROID

                IOS.value -> IOS

                else -> HUAWEI
            }
        }
    }
}
