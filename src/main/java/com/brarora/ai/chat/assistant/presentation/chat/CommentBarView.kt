/*
 * Provides a comment input bar with a send button and a progress bar that shows how much of the
 * character limit is used. A text watcher enables the send button only for non-blank text and
 * turns the progress red near the limit. setPostListener routes both the button and the keyboard
 * send action to one send routine. That routine clears the field and blocks keyboard sends until
 * setFinishedLoading is called.
 */
package com.brarora.ai.chat.assistant.presentation.chat

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.Toast
import com.brarora.ai.chat.assistant.R
import com.brarora.ai.chat.assistant.constants.BillingConstants
import com.brarora.mvpkit.core.presentation.base.BaseApplication
import com.brarora.mvpkit.core.util.tools.addSmallBounce
import kotlin.math.roundToInt
import kotlinx.android.synthetic.main.view_comment_bar.view.*

class CommentBarView(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    // Set when a comment is sent and cleared by setFinishedLoading; while it is set, the keyboard
    // send action shows a toast instead of sending.
    private var isBlocked = false

    // Recomputed on each read: 250 when subscribed, else 100. The length filter and the progress
    // max read it only once, at construction.
    private val maxCharacters
        get() = if (BillingConstants.isSubscribed) 250
        else 100

    var onEditTextFocus: () -> Unit = {}

    init {
        inflate(context, R.layout.view_comment_bar, this)

        addSmallBounce(
            btSend
        )

        btSend.isEnabled = false

        etComment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val message = s.toString()

                btSend.isEnabled = message.isNotBlank()

                // With a limit of 100, 91 characters gives 91 and turns the bar red, while 90
                // stays zinc; with 250, 227 characters gives 90.8, which rounds to 91.
                val percent = (message.length.toFloat() / maxCharacters * 100).roundToInt()

                textLimit.progress = message.length
                textLimit.progressTintList = ColorStateList.valueOf(
                    BaseApplication.getColor(
                        if (percent > 90) com.brarora.mvpkit.R.color.flat_alizarin
                        else R.color.primaryZinc
                    )
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        etComment.apply {
            setHorizontallyScrolling(false)
            maxLines = 3
            // Appends to any filters already on the field rather than replacing them, so those
            // filters keep working.
            filters = etComment.filters + arrayOf(
                InputFilter.LengthFilter(
                    maxCharacters
                )
            )
        }

        etComment.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) onEditTextFocus()
        }

        textLimit.max = maxCharacters
    }

    private fun sendComment(onClick: (commentMessage: String) -> Unit) {
        val comment = etComment.text.toString()
        if (comment.isBlank()) return

        onClick(comment)
        // Clearing the field fires the text watcher, which disables the send button and resets the
        // progress to zero.
        etComment.setText("")

        isBlocked = true
        btSend.setLoading(true)
    }

    fun setPostListener(
        onClick: (commentMessage: String) -> Unit
    ) {
        btSend.setOnClickListener {
            sendComment(onClick)
        }

        etComment.setOnEditorActionListener { _, actionId, _ ->

            var isConsumed = false
            if (actionId == EditorInfo.IME_ACTION_SEND && !isBlocked) {
                sendComment(onClick)
                isConsumed = true
            } else if (actionId == EditorInfo.IME_ACTION_SEND) {
                Toast.makeText(context, "Please wait...", Toast.LENGTH_SHORT).show()
            }

            return@setOnEditorActionListener isConsumed
        }
    }

    fun setFinishedLoading() {
        btSend.setLoading(false)
        isBlocked = false
    }
}
