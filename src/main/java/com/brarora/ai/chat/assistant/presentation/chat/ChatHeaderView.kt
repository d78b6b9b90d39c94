/*
 * Renders the chat screen header: it inflates its layout once, wires the more and personality
 * buttons to replaceable callbacks, and later fills in a character's name and image. setup loads
 * imageUrl with Glide, center-cropped with a cross-fade, and update forwards to the nested
 * DailyMessageCounterView.
 */
package com.brarora.ai.chat.assistant.presentation.chat

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.brarora.ai.chat.assistant.R
import com.brarora.ai.chat.assistant.domain.model.AICharacter
import com.brarora.mvpkit.core.util.tools.addSmallBounce

class ChatHeaderView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Both callbacks default to doing nothing and are read at click time, so they can be assigned
     * after construction.
     */
    var onMoreClicked: (() -> Unit) = {}
    var onChangePersonalityClicked: (() -> Unit) = {}

    init {
        inflate(context, R.layout.view_chat_header, this)

        addSmallBounce(
            findViewById<ImageView>(R.id.btMore),
            findViewById<TextView>(R.id.btPersonality)
        )

        findViewById<ImageView>(R.id.btMore).setOnClickListener { onMoreClicked() }
        findViewById<TextView>(R.id.btPersonality).setOnClickListener { onChangePersonalityClicked() }
    }

    fun setup(character: AICharacter) {
        findViewById<TextView>(R.id.chatName).text = character.name

        Glide.with(context)
            .load(character.imageUrl)
            .centerCrop()
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(findViewById<ImageView>(R.id.characterImage))
    }

    fun update() {
        findViewById<DailyMessageCounterView>(R.id.messageLimits).update()
    }
}
