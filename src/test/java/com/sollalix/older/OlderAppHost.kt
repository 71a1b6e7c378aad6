package com.sollalix.older

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import com.sollalix.SadadSettings
import com.sollalix.sadad.R
import com.sollalix.ui.UnauthorizedActivity
import com.sollalix.ui.fragment.AbstractPaymentFragment
import com.sollalix.ui.fragment.unauthorized.LoginPINFragment
import com.sollalix.start.AppHost
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.clearTempVariables
import com.sollalix.util.resetServiceData
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import stubs.backend.State
import java.math.BigDecimal

/**
 * The older app run as its users run it, for tests under
 * `@Config(sdk = [35], application = com.sollalix.StcApplication::class)`: the backend replacement
 * on loopback (the `sadad.backend` property that di/ApiModule reads), the launcher
 * UnauthorizedActivity, and the PIN login that takes a known user into the authorized home.
 * Create one per test and call [stop] in @After.
 */
class OlderAppHost {
    init {
        // A device runs the manifest's content providers before the app; Robolectric leaves them
        // to the test. Firebase's (from the merged manifest) sets up the default FirebaseApp, and
        // with it Crashlytics, which ends the JVM on an uncaught error unless a handler is behind it.
        AppHost.installUncaughtHandler()
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.sollalix.sadad.firebaseinitprovider")
        }
        AppHost.bindFirebaseSessions(RuntimeEnvironment.getApplication())
        // The app's globals as a new process has them (the tests share one JVM). Its local
        // broadcasts reach no receiver that the activities of earlier tests left registered.
        clearTempVariables()
        resetServiceData()
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
    }

    val backend: BackendServer = BackendServer.start(0).also { System.setProperty("sadad.backend", it.url()) }
    val state: State get() = backend.state

    /** The launcher intent of the older app, as the home screen sends it. */
    fun launcherIntent(): Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName(RuntimeEnvironment.getApplication(), UnauthorizedActivity::class.java.name)

    /** The launcher as the home screen starts it. */
    fun start(intent: Intent? = null): UnauthorizedActivity =
        Robolectric.buildActivity(UnauthorizedActivity::class.java, intent).setup().get()

    /** The fragment shown in an activity's container (the unauthorized one unless told). */
    fun screen(activity: FragmentActivity, container: Int = R.id.unauthorized_fragment_container): Fragment? =
        activity.supportFragmentManager.findFragmentById(container)

    /**
     * A user the device already knows: registered in the backend with this PIN, balance and the
     * installation's device id, and remembered by the app (onboarded, phone number and PIN kept,
     * fingerprint login already offered).
     */
    fun knownUser(phone: String, pin: String, balance: BigDecimal = BigDecimal("100.000"), device: String = "older-device"): State.User {
        PreferencesUtil.setDeviceId(device)
        SadadSettings.onBoarded()
        SadadSettings.phoneNumber = phone
        SadadSettings.setUserPin(pin)
        SadadSettings.askedFingerprintPermission()
        return state.addUser(phone, pin, balance).also { if (device !in it.devices) it.devices.add(device) }
    }

    /**
     * Starts the launcher for a [knownUser], waits for the splash to hand over to the PIN login,
     * types the PIN into its field as the user does, and follows the Intent the login starts into
     * the next activity (AuthorizedDrawerActivity), which it returns set up.
     */
    fun logIn(phone: String, pin: String, balance: BigDecimal = BigDecimal("100.000")): Activity {
        knownUser(phone, pin, balance)
        val launcher = start()
        waitFor("the PIN login after the splash") { screen(launcher) is LoginPINFragment }
        enterPin(launcher, pin)
        val next = waitFor("the login to start the home") { shadowOf(launcher).nextStartedActivity }
        return follow(next)
    }

    /** Types a PIN into the PIN login shown in [launcher]; the fourth digit submits it. */
    fun enterPin(launcher: FragmentActivity, pin: String) {
        val field = screen(launcher)!!.requireView().findViewById<EditText>(R.id.editTextPin)!!
        field.setText(pin)
        idle()
    }

    private val controllers = mutableMapOf<Activity, ActivityController<Activity>>()

    /** Starts and sets up the activity that [intent] names, with that intent. */
    @Suppress("UNCHECKED_CAST")
    fun follow(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().also { controllers[it.get()] = it }.get()
    }

    /** Rebuilds an activity [follow] started, as a device does when it is turned; returns the new one. */
    fun recreate(activity: Activity): Activity = controllers.remove(activity)!!.recreate().also { controllers[it.get()] = it }.get()

    /**
     * Closes [child] back into [parent] (an activity [follow] started) as a device does: the
     * parent, paused while covered, gets the child's result and resumes.
     */
    fun returnFrom(child: Activity, parent: Activity) {
        val controller = controllers.getValue(parent)
        controller.pause()
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        controller.resume()
        idle()
    }

    /** The payment screen [f] once its ways to pay are in (asked for as it opens): its pay button does nothing before. */
    fun <T : AbstractPaymentFragment> waysToPay(f: T): T = f.also { waitFor<Boolean>("the ways to pay") { f.availableGatewaysList != null } }

    /** Runs what the main looper holds now. */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs the main looper in real time until [condition] gives a value (true or non-null), so
     * that backend answers and the app's delayed moves arrive; fails naming [what] after [ms].
     */
    fun <T> waitFor(what: String, ms: Long = 10_000, condition: () -> T?): T {
        val end = System.currentTimeMillis() + ms
        while (true) {
            idle()
            val value = condition()
            if (value != null && value != false) return value
            if (System.currentTimeMillis() > end) break
            Thread.sleep(20)
        }
        val last = condition()
        assertNotNull("waited ${ms} ms for $what", last)
        assertTrue("waited ${ms} ms for $what", last != false)
        return last!!
    }

    /** The windows the user sees: the activity, its dialog fragments and the dialogs shown. */
    fun roots(activity: FragmentActivity): List<View> {
        val out = mutableListOf(activity.window.decorView)
        fun walk(fragments: List<Fragment>) {
            for (f in fragments) {
                if (f is DialogFragment) f.dialog?.window?.decorView?.let { out.add(it) }
                walk(f.childFragmentManager.fragments)
            }
        }
        walk(activity.supportFragmentManager.fragments)
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { out.add(it.window!!.decorView) }
        return out
    }

    /** The texts shown under [v], in layout order. */
    fun texts(v: View): List<String> = when {
        v is TextView && v.isShown && v.text.isNotEmpty() -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of every window [activity] shows. */
    fun screenText(activity: FragmentActivity): List<String> = roots(activity).flatMap { texts(it) }

    /** The first shown view under [v] that [match] takes. */
    fun find(v: View, match: (View) -> Boolean): View? {
        if (match(v) && v.isShown) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), match)?.let { return it }
        return null
    }

    /** The shown text view under [root] that reads [text]. */
    fun viewWithText(root: View, text: String): View? = find(root) { it is TextView && it.text.toString() == text }

    /** The view itself or its nearest parent that takes a tap, if any. */
    private fun clickable(v: View): View? {
        var target: View? = v
        while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
        return target
    }

    /** Taps the view showing [text] in [activity]'s windows (or its nearest clickable parent), as the user taps a row. */
    fun tapText(activity: FragmentActivity, text: String) {
        val v = try {
            waitFor("'$text' on screen") {
                roots(activity).firstNotNullOfOrNull { r -> find(r) { it is TextView && it.text.toString() == text && clickable(it) != null } }
            }
        } catch (e: AssertionError) {
            throw AssertionError("${e.message}; shown: ${screenText(activity)}", e)
        }
        clickable(v)!!.performClick()
        idle()
    }

    /** Taps the view [id] of [activity]'s windows once it is shown and enabled. */
    fun tap(activity: FragmentActivity, id: Int) {
        waitFor("view ${activity.resources.getResourceEntryName(id)} enabled") {
            roots(activity).firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf { x -> x.isShown && x.isEnabled } }
        }.performClick()
        idle()
    }

    /** Slides a slide-to-pay all the way across, as the user confirms a payment. */
    fun slide(slider: View) {
        val width = slider.width.toFloat()
        assertTrue("the slider is laid out", width > 0)
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to width, MotionEvent.ACTION_UP to width)) {
            slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 1f, 0))
        }
        idle()
    }

    fun stop() {
        idle()
        backend.stop()
        System.clearProperty("sadad.backend")
    }
}
