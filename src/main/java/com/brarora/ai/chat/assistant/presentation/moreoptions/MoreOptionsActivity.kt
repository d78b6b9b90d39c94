/*
 * Connects four text rows on the more-options screen to actions outside the screen. Privacy policy
 * and terms each open a fixed web address through an ACTION_VIEW intent, rate goes to the store
 * page, and share sends a title and body taken from string resources. Each click handler runs its
 * action inside debounce, and the handlers are set once in attachListeners.
 */
package com.brarora.ai.chat.assistant.presentation.moreoptions

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.brarora.ai.chat.assistant.R
import com.brarora.ai.chat.assistant.presentation.base.AIActivity
import com.brarora.mvpkit.core.presentation.base.BaseApplication
import com.brarora.mvpkit.core.util.tools.debounce
import com.brarora.mvpkit.core.util.tools.goToStorePage
import com.brarora.mvpkit.core.util.tools.share

class MoreOptionsActivity : AIActivity(R.layout.activity_more_options) {
    /**
     * The base AIActivity's attachListeners runs first, so whatever listeners it sets up stay in
     * place alongside these.
     */
    override fun attachListeners() {
        super.attachListeners()
        findViewById<TextView>(R.id.privacyPolicy).setOnClickListener {
            debounce {
                // The intent is started through BaseApplication rather than through this
                // activity's own startActivity.
                BaseApplication.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://privacy.example/home")
                    )
                )
            }
        }

        findViewById<TextView>(R.id.termsAndConditions).setOnClickListener {
            debounce {
                BaseApplication.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://terms.example/home")
                    )
                )
            }
        }

        findViewById<TextView>(R.id.rateApp).setOnClickListener {
            debounce {
                // goToStorePage is called with no arguments, so the store listing comes from what
                // that helper resolves itself.
                goToStorePage()
            }
        }

        findViewById<TextView>(R.id.shareApp).setOnClickListener {
            debounce {
                // The share title and body are read through BaseApplication.getString, so they
                // follow the app's string resources.
                share(
                    BaseApplication.getString(R.string.share_title),
                    BaseApplication.getString(R.string.share_content)
                )
            }
        }
    }
}
