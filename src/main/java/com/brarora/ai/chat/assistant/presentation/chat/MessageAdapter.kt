/*
 * Shows a chat as a RecyclerView list of user and bot messages, each with its own layout and view
 * holder. setData replaces the whole list, sorts it by time and lets DiffUtil work out the
 * inserts, removals, moves and changes to animate. The sender of each item picks its view type,
 * which onCreateViewHolder maps to a holder. Bot holders get the copy callback passed to the
 * adapter's constructor.
 */
package com.brarora.ai.chat.assistant.presentation.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brarora.ai.chat.assistant.R
import com.brarora.ai.chat.assistant.domain.model.Message
import com.brarora.ai.chat.assistant.domain.model.MessageSender
import com.brarora.mvpkit.core.util.tools.addSmallBounce
import com.brarora.mvpkit.core.util.tools.getTimeAgoTimeString
import org.joda.time.DateTime

class MessageAdapter(
    private val onMessageCopied: (Message) -> Unit
) : RecyclerView.Adapter<MessageAdapter.ViewHolder>() {

    companion object {
        private const val TYPE_USER = 0
        private const val TYPE_BOT = 1
    }

    /**
     * setData keeps this list sorted by ascending time; positions used for binding and for view
     * types index into it.
     */
    private val data = ArrayList<Message>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            TYPE_USER -> UserMessageViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_message_user,
                    parent,
                    false
                )
            )
            TYPE_BOT -> BotMessageViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_message_bot,
                    parent,
                    false
                ), onMessageCopied
            )
            else -> TODO("Not Implemented")
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    /**
     * Defines the type of object you should use to bind depending on the position
     * of the message.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position].sender) {
            MessageSender.USER ->
                TYPE_USER
            MessageSender.BOT ->
                TYPE_BOT
        }
    }

    fun setData(messages: List<Message>) {
        // A snapshot of the current list is needed because data itself is cleared and refilled
        // before the diff runs.
        val prevData = ArrayList<Message>()
            .also { it.addAll(data) }

        data.clear()
        // sortedBy is stable, so messages with equal times keep their incoming order.
        data.addAll(
            messages.sortedBy { message -> message.time }
        )

        // Diffs the snapshot against the new sorted list and dispatches the resulting item
        // notifications to this adapter.
        DiffUtil.calculateDiff(
            getDiffCallback(
                oldMessages = prevData,
                newMessages = data
            )
        ).dispatchUpdatesTo(this)
    }

    private fun getDiffCallback(
        oldMessages: List<Message>,
        newMessages: List<Message>
    ): DiffUtil.Callback {
        return object : DiffUtil.Callback() {
            override fun getOldListSize() = oldMessages.size

            override fun getNewListSize() = newMessages.size

            /**
             * Identity is the uuid, so an edited message is reported as a change rather than as a
             * removal plus an insertion.
             */
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                oldMessages[oldItemPosition].uuid == newMessages[newItemPosition].uuid

            /**
             * Only content, time and sender are compared, so changes to any other Message field do
             * not rebind the row.
             */
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                oldMessages[oldItemPosition].let { oldMessage ->
                    newMessages[newItemPosition].let { newMessage ->
                        oldMessage.content == newMessage.content &&
                                oldMessage.time == newMessage.time &&
                                oldMessage.sender == newMessage.sender
                    }
                }
        }
    }

    /**
     * Sealed, so only the two holders below can exist, and each binds one Message.
     */
    sealed class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        abstract fun bind(message: Message)
    }

    class UserMessageViewHolder(itemView: View) :
        ViewHolder(itemView) {

        private val content: TextView = itemView.findViewById(R.id.content)
        private val time: TextView = itemView.findViewById(R.id.time)

        override fun bind(message: Message) {
            content.text = message.content
            time.text = getTimeAgoTimeString(
                DateTime(
                    message.time
                )
            )
        }
    }

    class BotMessageViewHolder(itemView: View, private val onMessageCopied: (Message) -> Unit) :
        ViewHolder(itemView) {

        private val content: TextView = itemView.findViewById(R.id.content)
        private val copy: TextView = itemView.findViewById(R.id.copy)

        override fun bind(message: Message) {
            content.text = message.content

            addSmallBounce(copy)

            // Reset on every bind so that a recycled holder copies the message it currently shows.
            copy.setOnClickListener {
                onMessageCopied(message)
            }
        }
    }
}
