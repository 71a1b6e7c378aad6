/*
 * Shared key strings for notifications; NOTIFICATION_DATA names the payload field that
 * sendNotification parses as JSON.
 */
package com.sollalix.notification

const val NOTIFICATION_DATA = "notification-data"
const val POP_UP_NOTIFICATION_ID = "notification-id"
const val CHANNEL_NOTIFICATION_ID = "com.sollalix"
const val CHANNEL_NOTIFICATION_NAME ="User notifications"
const val CHANNEL_NOTIFICATION_DESC ="User notifications will be shown in this channel"
const val MILESTONE_PRIZE = "milestone-prize"
