package com.sollalix.ui

import androidx.fragment.app.Fragment
import com.sollalix.ui.fragment.unauthorized.LoginPINFragment

/**
 * Changing the PIN from the profile: the user first enters the current PIN on the login PIN
 * screen, which in the change-PIN mode passed as extras then opens the new-PIN steps.
 */
class ChangePinActivity : UnauthorizedActivity() {
    override val firstFragment: Class<out Fragment> = LoginPINFragment::class.java
}
