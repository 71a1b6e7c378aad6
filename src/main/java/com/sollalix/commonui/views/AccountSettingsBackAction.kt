/*
 * Singleton no-argument callback passed as the back-icon click handler of
 * AccountSettingsAppBarLambda.
 */
package com.sollalix.commonui.views

object AccountSettingsBackAction : () -> Unit {
    override fun invoke() {
    }
}
