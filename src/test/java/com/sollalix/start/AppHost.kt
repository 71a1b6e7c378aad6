package com.sollalix.start

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.sollalix.navigator.StcScreens
import com.sollalix.dto.clearGlobals
import com.sollalix.sadad.MainActivity
import java.io.File
import java.io.FileOutputStream
import org.junit.BeforeClass
import org.junit.Rule
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import stubs.backend.BackendServer

/**
 * Hosts the Compose app as its users start it: the backend replacement on loopback, then
 * MainActivity from the manifest's launcher intent under the Application the test names. Its
 * windows recompose on the frame clock of the test's Compose rule, which each test starts afresh.
 */
class AppHost(private val compose: ComposeTestRule) {
    val backend: BackendServer = BackendServer.start(0)
    val app: Application = ApplicationProvider.getApplicationContext()
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    init {
        System.setProperty("sadad.backend", backend.url())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        bindFirebaseSessions(app)
    }

    /** The launcher intent that the manifest declares, as the home screen sends it. */
    fun launcherIntent(): Intent =
        app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: throw AssertionError("the manifest declares no launcher activity")

    fun start(intent: Intent = launcherIntent()): AppHost {
        compose.mainClock.autoAdvance = false
        clearGlobals() // the app's globals as a new process has them (the tests share one JVM)
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        return this
    }

    fun stop() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        // Leaves no Compose work queued for Robolectric to drop (it would stall the next test's).
        shadowOf(Looper.getMainLooper()).idle()
        backend.stop()
        System.clearProperty("sadad.backend")
    }

    private var answered: ShadowActivity.PermissionsRequest? = null

    /**
     * Runs the main looper, in real time too, so that the backend's answers come in. A permission
     * that the app asks for is granted, as its user would.
     */
    fun settle(millis: Long = 1_500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            compose.mainClock.advanceTimeBy(50)
            shadowOf(activity).lastRequestedPermission?.takeIf { it !== answered }?.let { asked ->
                answered = asked
                shadowOf(app).grantPermissions(*asked.requestedPermissions)
                activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Settles until the condition holds, or fails after the timeout. */
    fun settleUntil(what: String, timeoutMillis: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("$what; on screen: ${route()} ${screenText()}")
            settle(100)
        }
    }

    /**
     * Goes from the started app to the PIN screen as a known user does: the landing screen's
     * "Existing user", then the phone number (the terms stand accepted); with a number stored,
     * the landing screen's own check (or its "Log in") leads there. The user must be in the
     * backend's State first (`backend.state.addUser`).
     */
    fun openPin(phone: String) {
        settleUntil("the splash hands on to the login graph") { route() != StcScreens.SplashScreen.name }
        settle(500)
        val existing = app.getString(com.sollalix.login.R.string.existing_user)
        if (route() == StcScreens.LandingScreen.name && existing in screenText()) {
            compose.onNodeWithText(existing).performClick()
            settleUntil("the phone number screen opens") { route() == StcScreens.OnRegisterPhoneNumberScreen.name && hasField() }
            compose.onNode(hasSetTextAction()).performTextInput(phone)
            settle(300)
            compose.onNodeWithText(app.getString(com.sollalix.commonui.R.string.next), ignoreCase = true).performClick()
        } else if (route() == StcScreens.LandingScreen.name) {
            settle(1_000)
            if (route() == StcScreens.LandingScreen.name) {
                compose.onNodeWithText(app.getString(com.sollalix.login.R.string.login), ignoreCase = true).performClick()
            }
        }
        settleUntil("the PIN screen opens") { route()?.startsWith(StcScreens.OnPinViewScreen.route) == true && hasField() }
    }

    /** [openPin], then the PIN; settles until the dashboard shows. */
    fun logIn(phone: String, pin: String) {
        openPin(phone)
        compose.onNode(hasSetTextAction()).performTextInput(pin)
        settleUntil("the dashboard shows") { route() == StcScreens.DashboardScreen.name }
    }

    /**
     * Taps a dashboard tab until its sheet shows every one of [shows] (a tap that comes while the
     * dashboard is still loading is lost).
     */
    fun openDashboardTab(tab: String, vararg shows: String) {
        settleUntil("the tab \"$tab\" shows ${shows.toList()}") {
            screenText().containsAll(shows.toList()).also { if (!it) compose.onAllNodesWithText(tab).onFirst().performClick() }
        }
    }

    private fun hasField() = compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 1

    fun route(): String? = activity.navHostController?.currentDestination?.route

    /** The text of every window's Compose content, as the user reads it. */
    fun screenText(): List<String> = composeRoots().flatMap { root ->
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false, skipDeactivatedNodes = true).flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
        }
    }

    private fun windowRoots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance)
        @Suppress("UNCHECKED_CAST")
        return (views as List<View>).toList()
    }

    private fun composeRoots(): List<ViewRootForTest> {
        val found = mutableListOf<ViewRootForTest>()
        fun walk(v: View) {
            if (v is ViewRootForTest) found += v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        (windowRoots() + activity.window.decorView).distinct().forEach(::walk)
        return found
    }

    /** A test of the started app: the uncaught-exception handler, and a Compose rule for its frames. */
    abstract class AppTest {
        companion object {
            @JvmStatic
            @BeforeClass
            fun handler() = installUncaughtHandler()
        }

        @get:Rule
        val compose = createEmptyComposeRule()
    }

    companion object {
        /**
         * A JVM has no default handler for uncaught exceptions where Android has one; Crashlytics,
         * finding none behind its own, ends the process. Called before the Application starts
         * (a test class's @BeforeClass); errors of Firebase's own background threads (its sessions
         * service can't reach Google under Robolectric) are only printed.
         */
        fun installUncaughtHandler() {
            Thread.setDefaultUncaughtExceptionHandler { thread, error ->
                System.err.println("Uncaught in ${thread.name}: $error")
            }
        }

        /**
         * Firebase's sessions library (set up once for the JVM, by the first app that starts it)
         * binds its SessionLifecycleService and messages it on its own threads. Robolectric runs
         * no service behind a binding unless told and hands the library a null binder, and the
         * library's messages then throw on those threads (seen by the next coroutine test). It gets
         * a messenger on the main looper instead, also where it has bound already.
         */
        fun bindFirebaseSessions(app: Application) {
            val service = ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService")
            val binder = Messenger(Handler(Looper.getMainLooper())).binder
            shadowOf(app).setComponentNameAndServiceForBindService(service, binder)
            shadowOf(Looper.getMainLooper()).idle() // the null binder that it was handed comes first
            shadowOf(app).boundServiceConnections.filter { it.javaClass.name.startsWith("com.google.firebase.sessions.") }
                .forEach { it.onServiceConnected(service, binder) }
        }

        /** Draws [activity]'s window into a PNG (under `@GraphicsMode(NATIVE)`). */
        fun screenshot(activity: Activity, file: File): File {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(android.graphics.Canvas(bitmap))
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file
        }
    }

    /** Draws the activity's window into a PNG. */
    fun screenshot(file: File): File = screenshot(activity, file)
}
