package com.brarora.ai.chat.assistant.presentation.paywall

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import com.brarora.ai.chat.assistant.R

class PremiumBenefitView : LinearLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.view_premium_benefit, this)
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.PremiumBenefitView)
        // Indexes 3 and 2 are positions in R.styleable.PremiumBenefitView; reordering that
        // styleable shifts them. A missing attribute leaves the layout's text.
        styledAttrs.getString(3)?.let {
            findViewById<TextView>(R.id.title).text = it
        }

        styledAttrs.getString(2)?.let {
            findViewById<TextView>(R.id.subtitle).text = it
        }
        // Returns the TypedArray to its pool; it must not be read after this.
        styledAttrs.recycle()
    }
}
