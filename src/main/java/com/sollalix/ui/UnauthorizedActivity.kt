package com.sollalix.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.sollalix.sadad.R
import com.sollalix.ui.fragment.unauthorized.SplashScreenFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * The older app's launcher. It hosts the screens a user sees before a session exists: the splash
 * check, onboarding, phone number, activation code, device binding, PIN creation and the PIN
 * login, all in one container. The splash screen opens first and decides where to go; logout,
 * re-login and notification taps start this activity again with their action or extras, which
 * reach the splash screen as its arguments. LoginActivity, ChangePinActivity and
 * ContactSADADActivity are the same host with another first screen.
 */
open class UnauthorizedActivity : AbstractActivity(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override val contentViewResource: Int = R.layout.activity_unauthorized
    override val fragmentReplacementResource: Int = R.id.unauthorized_fragment_container
    override val toolbarResource: Int = R.id.unauthorized_toolbar_actionbar
    override val toolbarTitleResource: Int = 0

    /** The screen shown first; it gets the intent's extras as its arguments. */
    open val firstFragment: Class<out Fragment> = SplashScreenFragment::class.java

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            @Suppress("UNCHECKED_CAST")
            replaceFragment(firstFragment as Class<Fragment>, intent?.extras, false)
        }
    }
}
