/*
 * Empty-chat placeholder that shows a character's name, bio and image, and reports image taps
 * through onImageClick.
 */
package com.brarora.ai.chat.assistant.presentation.chat

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.brarora.ai.chat.assistant.R
import com.brarora.ai.chat.assistant.domain.model.AICharacter
import kotlinx.android.synthetic.main.view_no_data_chat.view.*

class NoDataChatView(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    init {
        inflate(context, R.layout.view_no_data_chat, this)
    }

    var onImageClick: () -> Unit = {}


    fun setup(character: AICharacter) {
        characterName.text = character.name
        characterDescription.text = character.bio

        // Glide loads the image URL center-cropped, with a cross-fade, into characterImage.
        Glide.with(context)
            .load(character.imageUrl)
            .centerCrop()
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(characterImage)

        // The lambda reads onImageClick at tap time, so the callback can be assigned before or
        // after setup.
        characterImage.setOnClickListener {
            onImageClick()
        }
    }
}
