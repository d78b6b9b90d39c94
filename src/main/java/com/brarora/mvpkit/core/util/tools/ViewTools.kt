package com.brarora.mvpkit.core.util.tools

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

private const val PRESSED_SCALE = 0.95f
private const val BOUNCE_DURATION_MS = 100L

/**
 * Shrinks each view slightly while it is pressed. The touch is not consumed, so clicks still
 * happen.
 */
@SuppressLint("ClickableViewAccessibility")
fun addSmallBounce(vararg views: View) {
    views.forEach { view ->
        view.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> v.animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE)
                    .setDuration(BOUNCE_DURATION_MS).start()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.animate().scaleX(1f).scaleY(1f)
                    .setDuration(BOUNCE_DURATION_MS).start()
            }
            false
        }
    }
}

/**
 * VISIBLE when condition holds, else hidden (GONE or INVISIBLE).
 */
fun View.setVisibleIf(condition: Boolean, hidden: Int = View.GONE) {
    visibility = if (condition) View.VISIBLE else hidden
}
