/*
 * Channels for createNotification, each pairing a channel id with its visible name.
 */
package com.sollalix.notification

enum class StcNotificationChannels(val id: String, val value: String) {
    Digitization("1234", "Digitization"),
}
