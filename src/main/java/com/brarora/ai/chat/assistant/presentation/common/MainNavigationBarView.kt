/*
 * Two-button bar that switches between a swipe tab and a chats tab and reports each switch through
 * the public callback properties. The current tab lives in selectedButton, which starts at SWIPE.
 * Each click handler fires its callback only when the other tab is current, then flips the state
 * and calls setupViews to recolor both buttons. setupViews is not run during init, so until the
 * first switch the buttons keep the tints they were inflated with.
 */
package com.brarora.ai.chat.assistant.presentation.common

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.brarora.ai.chat.assistant.R
import com.brarora.mvpkit.core.presentation.base.BaseApplication
import com.brarora.mvpkit.core.util.tools.addSmallBounce

class MainNavigationBarView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Callbacks default to no-ops, so a click before they are assigned still flips the state and
     * colors but notifies nobody.
     */
    var onSwipeClicked: () -> Unit = {}
    var onChatsClicked: () -> Unit = {}

    private var selectedButton = SelectedButton.SWIPE

    init {
        inflate(context, R.layout.view_main_navigation_bar, this)

        addSmallBounce(
            findViewById<ImageView>(R.id.btSwipe),
            findViewById<ImageView>(R.id.btChats)
        )

        findViewById<ImageView>(R.id.btSwipe).setOnClickListener {
            // Tapping the tab that is already selected is ignored, so a callback never fires twice
            // in a row for the same tab.
            if (selectedButton == SelectedButton.CHATS) {
                onSwipeClicked()
                selectedButton = SelectedButton.SWIPE
                setupViews()
            }
        }

        findViewById<ImageView>(R.id.btChats).setOnClickListener {
            if (selectedButton == SelectedButton.SWIPE) {
                onChatsClicked()
                selectedButton = SelectedButton.CHATS
                setupViews()
            }
        }
    }

    private fun setupViews() {
        val backgroundTintMain = BaseApplication.getColor(R.color.main)
        val backgroundTintTransparent = BaseApplication.getColor(com.brarora.mvpkit.R.color.transparent)
        val imageTintWhite = BaseApplication.getColor(R.color.white)
        val imageTintDefault = BaseApplication.getColor(R.color.text)

        // The selected button gets the main background tint and a white icon, and the other gets a
        // transparent background and the text color icon.
        when (selectedButton) {
            SelectedButton.CHATS -> {
                findViewById<ImageView>(R.id.btChats).backgroundTintList = ColorStateList.valueOf(backgroundTintMain)
                findViewById<ImageView>(R.id.btSwipe).backgroundTintList = ColorStateList.valueOf(backgroundTintTransparent)
                findViewById<ImageView>(R.id.btChats).imageTintList = ColorStateList.valueOf(imageTintWhite)
                findViewById<ImageView>(R.id.btSwipe).imageTintList = ColorStateList.valueOf(imageTintDefault)
            }
            SelectedButton.SWIPE -> {
                findViewById<ImageView>(R.id.btChats).backgroundTintList = ColorStateList.valueOf(backgroundTintTransparent)
                findViewById<ImageView>(R.id.btSwipe).backgroundTintList = ColorStateList.valueOf(backgroundTintMain)
                findViewById<ImageView>(R.id.btChats).imageTintList = ColorStateList.valueOf(imageTintDefault)
                findViewById<ImageView>(R.id.btSwipe).imageTintList = ColorStateList.valueOf(imageTintWhite)
            }
        }
    }

    enum class SelectedButton {
        CHATS,
        SWIPE
    }
}
