/*
 * Function0 singleton handed to AppBarHome by HomeAppBarLambda; calling it does nothing.
 */
package com.sollalix.commonui.views

@Suppress("ktlint:standard:function-naming")
internal object HomeAppBarProfileAction : Function0<Unit> {
    override fun invoke() {
    }
}
