/*
 * Shows the chat screen for the currently selected character: it streams the conversation from
 * ChatViewModel into a RecyclerView, sends typed comments through the view model, and blocks
 * sending for non-subscribers once the daily message limit is used up. The base activity's
 * callbacks set the order. setup builds the options sheet and may open the paywall, setupViews
 * builds the list, attachObservers subscribes to messages until stop, and attachListeners wires
 * the comment bar and header. One CompositeDisposable holds the delayed typing indicator. It is
 * cleared when a bot message becomes the newest one or when sending fails. doOnce and doOnceEvery
 * calls, keyed by strings and using counts from remote config, decide when paywalls, interstitial
 * ads and rating prompts appear.
 */
package com.brarora.ai.chat.assistant.presentation.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brarora.ai.chat.assistant.R
import com.brarora.ai.chat.assistant.cache.DailyMessageLimitCache
import com.brarora.ai.chat.assistant.constants.BillingConstants
import com.brarora.ai.chat.assistant.domain.model.AICharacter
import com.brarora.ai.chat.assistant.domain.model.Message
import com.brarora.ai.chat.assistant.domain.model.MessageSender
import com.brarora.ai.chat.assistant.domain.usecase.GetSelectedCharacterUseCase
import com.brarora.ai.chat.assistant.presentation.base.AIActivity
import com.brarora.ai.chat.assistant.presentation.changepersonality.ChangePersonalityActivity
import com.brarora.ai.chat.assistant.presentation.moreoptions.MoreOptionsActivity
import com.brarora.ai.chat.assistant.presentation.paywall.SubscribePayWallActivity
import com.brarora.mvpkit.core.presentation.OptionButton
import com.brarora.mvpkit.core.presentation.OptionsBottomSheetProvider
import com.brarora.mvpkit.core.presentation.base.BaseApplication
import com.brarora.mvpkit.core.util.remoteconfig.RemoteConfigManager
import com.brarora.mvpkit.core.util.tools.Alerts
import com.brarora.mvpkit.core.util.tools.RxUtils
import com.brarora.mvpkit.core.util.tools.debounce
import com.brarora.mvpkit.core.util.tools.doOnce
import com.brarora.mvpkit.core.util.tools.doOnceEvery
import com.brarora.mvpkit.core.util.tools.setVisibleIf
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.play.core.review.ReviewManagerFactory
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.activity_chat.*
import java.util.concurrent.TimeUnit

class ChatActivity : AIActivity(R.layout.activity_chat) {

    private val remoteConfigManager = RemoteConfigManager.getDefault()
    /**
     * Each tap callback from the adapter forwards the tapped message to copyMessageToClipboard.
     */
    private val messageAdapter = MessageAdapter { message -> copyMessageToClipboard(message) }
    private val viewModel by lazy { ViewModelProvider(this).get(ChatViewModel::class.java) }
    /**
     * Holds at most one pending typing timer, because startTypingCountdown clears it before adding
     * a new one, so repeated sends never stack timers.
     */
    private val typingDisposable = CompositeDisposable()
    private val optionsSheetProvider = OptionsBottomSheetProvider()
    private val limitCache = DailyMessageLimitCache()
    private val getSelectedCharacter = GetSelectedCharacterUseCase()

    /**
     * A getter, not a stored value: every read calls the use case again, so a character selected
     * elsewhere is picked up on the next read, such as in onStart.
     */
    private val character: AICharacter get() = getSelectedCharacter.invoke()

    override fun setup() {
        super.setup()
        handlePremiumPopup()
        // The sheet is registered under the key "more", and the header's onMoreClicked looks it up
        // by the same key, so both strings must match.
        optionsSheetProvider.get("more").setupWith(listOf(
            OptionButton(R.string.more_options, com.brarora.mvpkit.R.drawable.ic_dots) {
                BaseApplication.startActivity(MoreOptionsActivity::class.java)
                it.dismiss()
            },
            OptionButton(R.string.clear_conversation, com.brarora.mvpkit.R.drawable.ic_delete) {
                // Disposed only on destroy, so leaving the screen does not cancel the clear.
                viewModel.clearConversation().subscribe().disposeOnDestroy()
                it.dismiss()
            }
        ))
    }

    override fun onStart() {
        super.onStart()
        // Read once into a local so all three views are set up with the same character instead of
        // calling the use case three times.
        val character = character
        typingView.setup(character)
        header.setup(character)
        noData.setup(character)
    }

    override fun setupViews() {
        super.setupViews()

        rvChat.apply {
            layoutManager = LinearLayoutManager(this@ChatActivity, RecyclerView.VERTICAL, false)
            adapter = messageAdapter
        }

        // The ninth lambda parameter is oldBottom. When the list's bottom edge moves up, the list
        // got shorter and is scrolled back to its last item.
        rvChat.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            if (bottom < oldBottom) {
                // coerceAtLeast keeps the target at 0 for an empty adapter, where itemCount - 1
                // would be -1.
                rvChat.postDelayed({
                    rvChat.smoothScrollToPosition(
                        (messageAdapter.itemCount - 1).coerceAtLeast(0)
                    )
                }, 100)
            }
        }
    }

    override fun attachObservers() {
        super.attachObservers()

        viewModel.getMessages()
            .doOnSubscribe { loading.visibility = View.VISIBLE }
            .subscribe({ messages ->
                if (messages.maxByOrNull { it.time }?.sender == MessageSender.BOT) {
                    typingDisposable.clear()
                }
                header.update()
                rvChat.scrollToPosition(messages.lastIndex)
                // Hidden on every emission, so an indicator that already appeared goes away once
                // any new list arrives.
                typingView.visibility = View.GONE
                loading.visibility = View.GONE
                noData.setVisibleIf(messages.isEmpty())
                messageAdapter.setData(messages)
            }, {
                loading.visibility = View.GONE
            }).disposeOnStop()
    }

    override fun attachListeners() {
        super.attachListeners()

        commentBarView.setPostListener { comment ->
            if (!BillingConstants.isSubscribed && limitCache.getMessagesLeftToday() <= 0) {
                // Without this reset the bar would stay in its loading state, because no send
                // happens on this branch.
                commentBarView.post { commentBarView.setFinishedLoading() }
                debounce { SubscribePayWallActivity.newInstance("daily-limit:${character.id}") }
            } else {
                sendMessage(comment)
            }
        }

        header.apply {
            onMoreClicked = {
                optionsSheetProvider["more"]
                    .show(supportFragmentManager)
            }
            onChangePersonalityClicked = {
                debounce { ChangePersonalityActivity.newInstance() }
            }
        }
    }

    private fun sendMessage(comment: String) {
        startTypingCountdown()
        // The third argument is a callback. For non-subscribers it feeds doOnceEvery with the
        // "chatMessageAdCount" count from remote config, and showAd is pushed onto the UI thread
        // because it touches the activity.
        viewModel.sendMessage(comment, character, {
            if (!BillingConstants.isSubscribed) doOnceEvery(
                "messageShowAd",
                remoteConfigManager.getInt("chatMessageAdCount")
            ) {
                runOnUiThread { showAd() }
            }
        }).subscribe({
            // The rating prompt is counted only on a successful send, using the "ratingTickCount"
            // count from remote config.
            doOnceEvery(
                "showRatingDialog",
                remoteConfigManager.getInt("ratingTickCount")
            ) { handleInAppRating() }
            commentBarView.setFinishedLoading()
        }, {
            // The bar is reset on error as well as on success, otherwise it would stay in its
            // loading state. No reply is coming, so the typing indicator goes too.
            typingDisposable.clear()
            typingView.visibility = View.GONE
            commentBarView.setFinishedLoading()
        }).disposeOnDestroy()
    }

    private fun startTypingCountdown() {
        // Clearing first cancels a timer still pending from an earlier send, so only the latest
        // send can show the indicator.
        typingDisposable.clear()
        typingDisposable.add(
            with(RxUtils) {
                // If a bot reply clears the disposable within 300 ms, the indicator never appears
                // at all.
                Completable
                    .timer(300, TimeUnit.MILLISECONDS)
                    .defaultSchedulers()
                    .andThen(Completable.fromAction { typingView.visibility = View.VISIBLE })
                    .subscribe()
            }
        )
    }

    private fun copyMessageToClipboard(message: Message) {
        Toast.makeText(this, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
        (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
            ClipData.newPlainText(
                BaseApplication.getString(R.string.app_name),
                message.content
            )
        )
    }

    private fun showAd() {
        // The ad is loaded on demand and shown as soon as it loads; nothing is kept for later. The
        // unit id comes from the "chatInterstitialId" key in remote config.
        InterstitialAd.load(
            this,
            remoteConfigManager.getString("chatInterstitialId"),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Alerts.showErrorBanner(this@ChatActivity)
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        // Left empty, so the chat simply continues after the ad closes.
                        override fun onAdDismissedFullScreenContent() {
                        }
                    }
                    ad.show(this@ChatActivity)
                }
            })
    }

    private fun handlePremiumPopup() {
        // Both checks can fire in one call. "mainSubscribePopup" is passed to doOnce, while
        // "mainSubscribePopupAgain" is passed to doOnceEvery with the count from
        // "subscribePaywallTickCount".
        if (!BillingConstants.isSubscribed) {
            if (remoteConfigManager.getBoolean("showAggressivePaywall")) {
                doOnce("mainSubscribePopup") {
                    BaseApplication.startActivity(SubscribePayWallActivity::class.java)
                }
            }
            if (remoteConfigManager.getBoolean("showRepeatPaywall")) {
                doOnceEvery(
                    "mainSubscribePopupAgain",
                    remoteConfigManager.getInt("subscribePaywallTickCount")
                ) {
                    BaseApplication.startActivity(SubscribePayWallActivity::class.java)
                }
            }
        }
    }

    private fun handleInAppRating() {
        // The review is two steps: first request a ReviewInfo, then launch the flow with it only
        // if the request succeeded. A failed request is silently dropped.
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            // We can get the ReviewInfo object
            if (task.isSuccessful) {
                manager.launchReviewFlow(this, task.result).addOnCompleteListener { _ ->
                    // The flow has finished; no matter the result, the app flow continues.
                }
            }
        }
    }

    companion object {

        fun newInstance() {
            // Started through BaseApplication, so callers do not need to supply a Context.
            BaseApplication.startActivity(ChatActivity::class.java)
        }

    }

}
