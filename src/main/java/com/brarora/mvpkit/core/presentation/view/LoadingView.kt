package com.brarora.mvpkit.core.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.brarora.mvpkit.R

/**
 * A progress spinner; callers show or hide it through its visibility.
 */
class LoadingView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        inflate(context, R.layout.view_loading, this)
    }
}
