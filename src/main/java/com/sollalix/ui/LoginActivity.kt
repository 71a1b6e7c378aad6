package com.sollalix.ui

import androidx.fragment.app.Fragment
import com.sollalix.ui.fragment.unauthorized.LoginPINFragment

/**
 * The PIN login of a known user: the login PIN screen, with the phone number and the
 * login-flow mode that the phone number screen passes as extras.
 */
class LoginActivity : UnauthorizedActivity() {
    override val firstFragment: Class<out Fragment> = LoginPINFragment::class.java
}
