/*
 * Opens the notification detail screen when a broadcast carries a non-empty "NOTIFICATION" string
 * extra, passing that string as the last route segment.
 */
package com.sollalix.sadad.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.navigation.NavHostController
import com.sollalix.navigator.StcScreens
import java.net.URLEncoder

class NotificationBroadcastReceiver(private val navHostController: NavHostController) :
    BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val extras = intent?.extras
        val dataString = extras?.getString("NOTIFICATION") ?: kotlin.run { "" }
        if (dataString.isNotEmpty()) {
            // URL-encoding keeps the payload in one route segment; for example, "a/b c" becomes
            // "a%2Fb+c".
            navHostController.navigate("${StcScreens.NotificationDetailScreen.route}/${URLEncoder.encode(dataString, "UTF-8")}")
        }
    }
}
