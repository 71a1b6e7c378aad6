/*
 * Contract a fragment uses to drive its host activity: the action bar, fragment navigation,
 * dialogs, the progress indicator, login and service-group item clicks.
 */
package com.sollalix.ui

import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment
import com.sollalix.util.Constants

/** What a fragment asks of its host activity (AbstractActivity). */
interface IFragmentListener {
    fun setActionBarVisibility(visibility: Boolean)

    fun getActionBarSupported(): ActionBar?

    fun setActionBarTitle(title: String?, gravity: Int)

    fun showHideBackButton(show: Boolean)

    /**
     * The return type allows null for the fragment.
     */
    fun <T : Fragment?> replaceFragment(clazz: Class<T>, bundle: Bundle?, addToBackStack: Boolean): T?

    fun <T : Fragment?> replaceFragmentWithSession(clazz: Class<T>, bundle: Bundle?, addToBackStack: Boolean)

    fun buildDialog(title: String?, msg: String?)

    fun loginUser()

    fun popBackStack()

    fun showHideProgress(show: Boolean)

    fun showHideProgress(show: Boolean, type: Int)

    /**
     * Kotlin keeps this interface default, so implementations receive false whenever a caller
     * omits removePayDataBundle.
     */
    fun onServiceGroupItemClick(
        servOrGroup: Constants.ServiceOrGroupTypeInterface?,
        bundle: Bundle?,
        removePayDataBundle: Boolean = false
    )
}
