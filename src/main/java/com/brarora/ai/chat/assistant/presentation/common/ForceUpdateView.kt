/*
 * Builds a force-update banner whose own visibility, button visibility and description text come
 * from remote config values read once at construction. The update button opens the store page
 * through a debounce wrapper.
 */
package com.brarora.ai.chat.assistant.presentation.common

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.brarora.ai.chat.assistant.R
import com.brarora.mvpkit.core.presentation.view.BouncyButtonView
import com.brarora.mvpkit.core.util.remoteconfig.RemoteConfigManager
import com.brarora.mvpkit.core.util.tools.debounce
import com.brarora.mvpkit.core.util.tools.goToStorePage
import com.brarora.mvpkit.core.util.tools.setVisibleIf

class ForceUpdateView(context: Context?, attrs: AttributeSet?): LinearLayout(context, attrs) {

    private val remoteConfigManager = RemoteConfigManager.getDefault()

    init {
        inflate(context, R.layout.view_force_update, this)

        findViewById<BouncyButtonView>(R.id.btUpdate).setOnClickListener {
            debounce {
                goToStorePage()
            }
        }

        // The view is passed true for visibility only when the remote forceUpdateBuildNumber
        // exceeds 1, so 2 shows it while 0 or 1 does not.
        setVisibleIf(remoteConfigManager.getInt("forceUpdateBuildNumber") > 1)

        findViewById<BouncyButtonView>(R.id.btUpdate).setVisibleIf(remoteConfigManager.getBoolean("forceUpdateButtonVisible"))

        findViewById<TextView>(R.id.description).text = remoteConfigManager.getString("forceUpdateText")
    }
}
