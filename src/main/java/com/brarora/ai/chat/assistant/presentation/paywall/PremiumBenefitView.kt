/*
 * Inflates one benefit row and fills its title and subtitle from XML attributes set on the view.
 */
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
        // A missing attribute leaves the layout's text.
        styledAttrs.getString(R.styleable.PremiumBenefitView_title)?.let {
            findViewById<TextView>(R.id.title).text = it
        }

        styledAttrs.getString(R.styleable.PremiumBenefitView_subtitle)?.let {
            findViewById<TextView>(R.id.subtitle).text = it
        }
        // Recycled only after both attributes have been read, since the TypedArray must not be
        // used afterwards.
        styledAttrs.recycle()
    }
}
