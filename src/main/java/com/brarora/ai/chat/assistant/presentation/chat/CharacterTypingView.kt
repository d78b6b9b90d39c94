/*
 * Shows which character is typing: the view inflates its own layout into itself at construction,
 * and setup writes the character's name into its text view.
 */
package com.brarora.ai.chat.assistant.presentation.chat

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.brarora.ai.chat.assistant.R
import com.brarora.ai.chat.assistant.domain.model.AICharacter

class CharacterTypingView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    init {
        inflate(context, R.layout.view_character_typing, this)
    }

    fun setup(character: AICharacter) {
        findViewById<TextView>(R.id.characterName).text = character.name
    }
}
