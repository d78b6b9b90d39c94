/*
 * Builds a four-item FAQ accordion by inflating its layout into itself. Every header gets a small
 * bounce effect and is paired with the content view of the same number. Clicking a header shows or
 * hides that content and swaps the header's leading icon between add and minus. The only state
 * kept is each content view's visibility, which is read again on every click.
 */
package com.brarora.ai.chat.assistant.presentation.paywall

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.brarora.ai.chat.assistant.R
import com.brarora.mvpkit.R as MvpR
import com.brarora.mvpkit.core.util.tools.addSmallBounce
import com.brarora.mvpkit.core.util.tools.debounce
import com.brarora.mvpkit.core.util.tools.setVisibleIf

class FAQView (context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        inflate(context, R.layout.view_paywall_faq, this)
        // The array is typed as View so it can be spread into addSmallBounce's vararg parameter.
        val faqHeaders : Array<View> = arrayOf(
            findViewById<TextView>(R.id.faq1),
            findViewById<TextView>(R.id.faq2),
            findViewById<TextView>(R.id.faq3),
            findViewById<TextView>(R.id.faq4)
        )

        addSmallBounce(*faqHeaders)

        // Pairs rely on matching numbers: faqN toggles faqContentN, so a swapped id would open the
        // wrong answer.
        attachListener(findViewById(R.id.faq1), findViewById(R.id.faqContent1))
        attachListener(findViewById(R.id.faq2), findViewById(R.id.faqContent2))
        attachListener(findViewById(R.id.faq3), findViewById(R.id.faqContent3))
        attachListener(findViewById(R.id.faq4), findViewById(R.id.faqContent4))
    }

    private fun attachListener(header: TextView, content: TextView) {
        header.setOnClickListener {
            // The 200 ms delay is passed to debounce, and post queues the toggle on this view's
            // message queue instead of running it inside the click callback.
            debounce(delayMs = 200) {
                post {
                    // Example: content visible gives isVisible true, so the content is hidden and
                    // the header shows the add icon. Hidden content is shown and gets the minus
                    // icon.
                    val isVisible = content.visibility == View.VISIBLE
                    content.setVisibleIf(!isVisible)
                    // The icon goes in the start slot, and zeros clear the top, end and bottom
                    // drawables.
                    header.setCompoundDrawablesWithIntrinsicBounds(
                        if (isVisible) MvpR.drawable.ic_add_circle else MvpR.drawable.ic_minus_circle,
                        0,
                        0,
                        0
                    )
                }
            }
        }
    }
}
