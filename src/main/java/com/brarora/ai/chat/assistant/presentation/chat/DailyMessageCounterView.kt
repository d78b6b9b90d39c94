/*
 * Shows how many messages remain today, as a progress bar and a plural label, with a subscribe
 * button whose debounced click calls SubscribePayWallActivity.newInstance with a source tag.
 * update reads the remaining count from the cache and must be called again whenever that count
 * changes. It also hides the whole view for subscribers and while the remaining share is above a
 * remote-config threshold.
 */
package com.brarora.ai.chat.assistant.presentation.chat

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.brarora.ai.chat.assistant.R
import com.brarora.ai.chat.assistant.cache.DailyMessageLimitCache
import com.brarora.ai.chat.assistant.constants.BillingConstants
import com.brarora.ai.chat.assistant.presentation.paywall.SubscribePayWallActivity
import com.brarora.mvpkit.core.util.remoteconfig.RemoteConfigManager
import com.brarora.mvpkit.core.util.tools.addSmallBounce
import com.brarora.mvpkit.core.util.tools.debounce
import com.brarora.mvpkit.core.util.tools.setVisibleIf
import kotlinx.android.synthetic.main.view_daily_messsage_limit.view.*

class DailyMessageCounterView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val limitCache = DailyMessageLimitCache()
    private val remoteConfigManager = RemoteConfigManager.getDefault()

    init {
        inflate(context, R.layout.view_daily_messsage_limit, this)


        messagesLeft.max = limitCache.dailyMessageLimit

        addSmallBounce(btSubscribe)

        btSubscribe.setOnClickListener {
            debounce {
                SubscribePayWallActivity.newInstance("limit-header-button")
            }
        }

        update()

    }

    fun update() {
        val messagesLeftToday = limitCache.getMessagesLeftToday()

        messagesLeft.progress = messagesLeftToday
        messagesCount.text = resources.getQuantityString(
            R.plurals.plural_messages_left,
            messagesLeftToday,
            messagesLeftToday
        )

        // Float division gives the remaining share: with a limit of 10 and 3 left, 0.3 is compared
        // to the threshold, so a threshold of 0.3 shows the view.
        val belowThreshold = limitCache.getMessagesLeftToday().toFloat() / limitCache.dailyMessageLimit <=
                remoteConfigManager.getDouble("messageLimitPercentageShowThreshold").toFloat()

        setVisibleIf(!BillingConstants.isSubscribed && belowThreshold)
    }
}
