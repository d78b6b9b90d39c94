package com.brarora.mvpkit.core.util.tools

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Minutes

/**
 * "just now" under a minute, then "Nm ago", "Nh ago" and "Nd ago".
 */
fun getTimeAgoTimeString(dateTime: DateTime): String {
    val minutes = Minutes.minutesBetween(dateTime, DateTime.now()).minutes
    return when {
        minutes < 1 -> "just now"
        minutes < 60 -> "${minutes}m ago"
        minutes < 60 * 24 -> "${minutes / 60}h ago"
        else -> "${minutes / (60 * 24)}d ago"
    }
}

/**
 * Now, in UTC epoch millis.
 */
fun getUTCTime(): Long = DateTime.now(DateTimeZone.UTC).millis
