package com.brarora.mvpkit.core.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.brarora.mvpkit.R

/**
 * A button showing android:text; while loading it shows a spinner instead and ignores clicks.
 */
class LoadingButtonView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var isLoading = false

    init {
        inflate(context, R.layout.view_loading_button, this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoadingButtonView)
        findViewById<TextView>(R.id.text).text = typedArray.getString(R.styleable.LoadingButtonView_android_text)
        typedArray.recycle()
        setLoading(false)
    }

    fun setLoading(loading: Boolean) {
        isLoading = loading
        findViewById<ProgressBar>(R.id.pbLoading).visibility = if (loading) VISIBLE else GONE
        findViewById<TextView>(R.id.text).visibility = if (loading) INVISIBLE else VISIBLE
    }

    fun setText(text: String) {
        findViewById<TextView>(R.id.text).text = text
    }

    // Wrapped so that a click while loading, by touch or performClick, is dropped
    override fun setOnClickListener(listener: View.OnClickListener?) {
        super.setOnClickListener(listener?.let { View.OnClickListener { view -> if (!isLoading) it.onClick(view) } })
    }
}
