/*
 * Stateless Function0 singleton; invoking it has no effect and returns Unit.
 */
package com.sollalix.commonui.views

@Suppress("ktlint:standard:function-naming")
internal object LogoAndBackButtonBackAction : Function0<Unit> {
    override fun invoke() {
    }
}
