package com.sollalix.ui

import androidx.fragment.app.Fragment
import com.sollalix.ui.fragment.authorized.ContactSADADFragment

/**
 * The contact-us screen of the information menu, for a user with a session.
 */
class ContactSADADActivity : UnauthorizedActivity() {
    override val firstFragment: Class<out Fragment> = ContactSADADFragment::class.java
}
