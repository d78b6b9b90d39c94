/*
 * Inflates the premium button layout and passes the remote usePremiumCharacters flag as the
 * visibility of its root FrameLayout. The flag is read once at construction, so later config
 * changes do not reach a view that already exists.
 */
package com.brarora.ai.chat.assistant.presentation.common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.brarora.ai.chat.assistant.R
import com.brarora.mvpkit.core.util.remoteconfig.RemoteConfigManager
import com.brarora.mvpkit.core.util.tools.setVisibleIf

class PremiumButtonView(context: Context, attrs: AttributeSet): FrameLayout(context, attrs) {

    private val remoteConfigManager = RemoteConfigManager.getDefault()

    init {
        inflate(context, R.layout.view_premium_button, this)

        findViewById<FrameLayout>(R.id.root).setVisibleIf(remoteConfigManager.getBoolean("usePremiumCharacters"))
    }
}
