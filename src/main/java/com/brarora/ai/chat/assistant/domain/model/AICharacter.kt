/*
 * Describes a chat character as a parcelable named item with a bio, image URL, style and premium
 * flag.
 */
package com.brarora.ai.chat.assistant.domain.model

import android.os.Parcelable
import com.brarora.mvpkit.core.domain.model.NamedItem
import com.brarora.mvpkit.core.util.remoteconfig.RemoteConfigManager
import kotlinx.parcelize.Parcelize

@Parcelize
data class AICharacter(
    val id: String,
    override val name: String,
    val bio: String,
    val imageUrl: String,
    val style: String,
    val isPremium: Boolean,
) : NamedItem(id, name), Parcelable {
    /**
     * Gives an instance with empty text in every string field and a false premium flag.
     */
    constructor() : this(
        id = "",
        name = "",
        bio = "",
        imageUrl = "",
        style = "",
        isPremium = false,
    )

    companion object {
        private val remoteConfigManager = RemoteConfigManager.getDefault()
        // Built once, when the companion object is first used, from remote config values read at
        // that moment; later config changes do not alter it.
        val default = AICharacter(
            id = "default",
            name = remoteConfigManager.getString("character_default_name"),
            bio = remoteConfigManager.getString("character_default_bio"),
            style = remoteConfigManager.getString("character_default_style"),
            imageUrl = remoteConfigManager.getString("character_default_image"),
            isPremium = false
        )
    }
}
