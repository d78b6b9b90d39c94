/*
 * Backs the personality grid by holding the character list and the single selected character. Each
 * row is bound with an image, name, bio, premium badge and a tint marking selection, and row
 * clicks go to the callback supplied by the activity. The activity pushes new data through
 * setCharacters and setSelectedCharacter, which issue the matching item notifications.
 */
package com.brarora.ai.chat.assistant.presentation.changepersonality

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.brarora.ai.chat.assistant.R
import com.brarora.ai.chat.assistant.domain.model.AICharacter
import com.brarora.mvpkit.core.presentation.base.BaseApplication
import com.brarora.mvpkit.core.util.tools.setVisibleIf
import me.grantland.widget.AutofitTextView

class ChangePersonalityAdapter (
    private val onCharacterClicked: (AICharacter) -> Unit,
): RecyclerView.Adapter<ChangePersonalityAdapter.ViewHolder>() {

    private val data = ArrayList<AICharacter>()
    /**
     * Starts as AICharacter.default until the activity passes the real selection.
     */
    private var selectedCharacter: AICharacter = AICharacter.default

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val image: ImageView = itemView.findViewById(R.id.characterIcon)
        private val name: AutofitTextView = itemView.findViewById(R.id.tvName)
        private val bio: TextView = itemView.findViewById(R.id.tvBio)
        private val root: LinearLayout = itemView.findViewById(R.id.rootL)
        private val premium: View = itemView.findViewById(R.id.premium)
        fun bind(character: AICharacter, isSelected:Boolean, onCharacterClicked: (AICharacter) -> Unit) {
            Glide.with(itemView.context).load(character.imageUrl)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(image)
            premium.setVisibleIf(character.isPremium)
            name.text = character.name
            bio.text = character.bio
            itemView.setOnClickListener { onCharacterClicked(character) }
            // Selected rows are tinted with the main colour, others with white.
            root.backgroundTintList = ColorStateList.valueOf(BaseApplication.getColor(if (isSelected) R.color.main else R.color.white))
        }

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.item_personality_store, parent, false)
        return ViewHolder(root)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Selection is decided by comparing ids, so a row matches even when the stored character
        // is a different instance.
        holder.bind(data[position], data[position].id == selectedCharacter.id, onCharacterClicked)
    }

    fun setCharacters(characters: List<AICharacter>) {
        val originalSize = itemCount
        data.clear()
        data.addAll(characters)
        // Reports every old row removed and every new row inserted, using the size captured before
        // clearing, so RecyclerView rebinds the whole list.
        notifyItemRangeRemoved(0, originalSize)
        notifyItemRangeInserted(0, itemCount)
    }

    fun setSelectedCharacter(character: AICharacter) {
        // The old index is looked up before the selection is replaced, so both the previously and
        // the newly selected rows are rebound.
        val oldIndex = data.indexOf(selectedCharacter)
        selectedCharacter = character
        notifyItemChanged(oldIndex)
        notifyItemChanged(data.indexOf(selectedCharacter))
    }
}
