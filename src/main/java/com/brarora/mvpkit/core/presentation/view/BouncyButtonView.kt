/*
 * Inflates view_bouncy_button into this frame, copies the android:text attribute into its inner
 * TextView and attaches the press bounce to the whole frame.
 */
package com.brarora.mvpkit.core.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.brarora.mvpkit.R
import com.brarora.mvpkit.core.util.tools.addSmallBounce

/**
 * A button showing android:text that shrinks slightly while pressed.
 */
class BouncyButtonView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        inflate(context, R.layout.view_bouncy_button, this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BouncyButtonView)
        findViewById<TextView>(R.id.text).text = typedArray.getString(R.styleable.BouncyButtonView_android_text)
        // The typed array is released once the text has been read, as Android requires.
        typedArray.recycle()
        addSmallBounce(this)
    }
}
