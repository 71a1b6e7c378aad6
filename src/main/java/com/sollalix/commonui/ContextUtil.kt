/*
 * Extension helpers on Context for finding the hosting ComponentActivity, showing short toasts
 * from string resources, checking whether this app owns a running task, resolving drawables by
 * name with a fallback, and launching intents. Both launch helpers catch and print any failure
 * rather than letting it propagate.
 */
package com.sollalix.commonui

import android.app.ActivityManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.annotation.StringRes

/**
 * Recursively unwraps ContextWrapper layers through baseContext; returns null once the chain
 * reaches a context that is neither a ComponentActivity nor a wrapper.
 */
fun Context.getActivity(): ComponentActivity? = when (this) {
    is ComponentActivity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}

fun Context.showToast(
    @StringRes resourceId: Int,
) {
    Toast.makeText(
        /* context = */ this,
        /* text = */ this.getString(resourceId),
        /* duration = */ Toast.LENGTH_SHORT,
    )
        .show()
}

fun Context.isRunning(): Boolean {
    val manager =
        getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val appTasks = manager.appTasks
    val tasks = appTasks
        .filter { task -> task.taskInfo != null }
        .filter { task -> task.taskInfo.baseActivity != null }
    if (tasks.isEmpty()) {
        return false
    }
    // True when any task's base activity comes from this app's own package.
    return tasks.any { task -> task.taskInfo.baseActivity?.packageName == packageName }
}

fun Context.getImageResource(drawableName: String): Int {
    val imageId = resources.getIdentifier(
        drawableName,
        "drawable",
        packageName,
    )

    // getIdentifier returns 0 when no drawable has that name, so the fixed drawable is used
    // instead.
    if (imageId == 0)
        return com.sollalix.util.R.drawable.stc_pay
    else
        return imageId
}

fun Context.openIntent(intent: Intent) {
    try {
        startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Context.openUrl(url: String) {
    try {
        // ACTION_VIEW lets the system choose which app opens the parsed URL.
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url),
            ),
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/** The activity this context belongs to, or null (see [getActivity]). */
@get:JvmName("activityOf")
val Context.activity: ComponentActivity?
    get() = getActivity()
