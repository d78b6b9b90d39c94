/*
 * Checks the personality picker. Rows are read from the grid, and a row counts as highlighted by
 * its background tint. A free pick is stored in SelectedAICharacterCache at once, while a premium
 * pick opens the paywall unless the user is subscribed. The chat's name labels follow the stored
 * pick once the chat resumes. GetSelectedCharacterUseCase is also checked to fall back to Kai when
 * the stored entry is premium without a subscription or has no id.
 */
package com.brarora.ai.chat.assistant

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brarora.ai.chat.assistant.cache.SelectedAICharacterCache
import com.brarora.ai.chat.assistant.constants.BillingConstants
import com.brarora.ai.chat.assistant.data.dto.AICharacterDTO
import com.brarora.ai.chat.assistant.domain.usecase.GetSelectedCharacterUseCase
import com.brarora.ai.chat.assistant.presentation.changepersonality.ChangePersonalityActivity
import com.brarora.ai.chat.assistant.presentation.paywall.SubscribePayWallActivity
import com.brarora.mvpkit.core.presentation.base.BaseApplication
import kotlinx.android.synthetic.main.activity_chat.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class CharactersTest : AppTest() {

    private val nova = "65c21164-df99-4206-b558-abaf3e189435"
    private val sage = "9707ef06-e60a-40b0-be9c-c54c8dcc0d1c"

    /** The grid's rows once the characters have loaded: name and whether the row is highlighted. */
    private fun ChangePersonalityActivity.rows(): List<Pair<String, Boolean>> {
        val grid = findViewById<RecyclerView>(R.id.rvCharacters)
        // Waits past the initial load; more than one item is taken as the list having arrived.
        waitUntil { grid.adapter!!.itemCount > 1 }
        idle(500) // lets the change animation of a redrawn row end
        // Robolectric lays nothing out by itself, so the grid is measured and laid out on a tall
        // area so that its rows exist as child views to read.
        grid.measure(0, 0); grid.layout(0, 0, 1080, 10000)
        val main = BaseApplication.getColor(R.color.main)
        // A row counts as highlighted only when its rootL tint equals the main color.
        return (0 until grid.childCount).map { grid.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.tvName).text.toString() to
                (it.findViewById<View>(R.id.rootL).backgroundTintList!!.defaultColor == main)
        }
    }

    /**
     * Clicks the laid-out row whose name matches; rows() must have run first so the children
     * exist.
     */
    private fun ChangePersonalityActivity.tap(name: String) {
        val grid = findViewById<RecyclerView>(R.id.rvCharacters)
        (0 until grid.childCount).map { grid.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvName).text.toString() == name }.performClick()
    }

    private fun storedId() = SelectedAICharacterCache().loadLocal()?.id

    @Test
    fun aFreeCharacterIsPickedFromTheHeaderAndAPremiumOneOpensThePaywall() {
        // The controller is kept so the chat can be stopped while the picker is in front and
        // restarted later, which is when its labels are expected to show the new pick.
        val chatController = openChatController()
        val chat = chatController.get()
        chat.header.findViewById<View>(R.id.btPersonality).performClick()
        idle(300)
        val screen = follow(ChangePersonalityActivity::class.java)
        chatController.pause().stop()
        val names = listOf("Kai", "Aria", "Captain Reed", "Milo", "Nova", "Professor Quill", "Sage")
        // Before any choice, Kai is the highlighted default.
        assertEquals(names.map { it to (it == "Kai") }, screen.rows())

        screen.tap("Nova")
        assertEquals(names.map { it to (it == "Nova") }, screen.rows())
        assertEquals(nova, storedId())

        screen.tap("Captain Reed")
        idle(300)
        // A premium pick without a subscription starts the paywall with the source
        // premiumPersonality, and both the highlight and the stored id stay on Nova.
        val paywall = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SubscribePayWallActivity::class.java.name, paywall.component!!.className)
        assertEquals("premiumPersonality", paywall.getStringExtra("character-source"))
        assertEquals(names.map { it to (it == "Nova") }, screen.rows())
        assertEquals(nova, storedId())

        screen.finish()
        chatController.restart().resume()
        assertEquals("Nova", chat.header.findViewById<TextView>(R.id.chatName).text)
        assertEquals("Nova", chat.noData.findViewById<TextView>(R.id.characterName).text)
        assertEquals("Nova", chat.typingView.findViewById<TextView>(R.id.characterName).text)
    }

    @Test
    fun aPremiumChoiceNeedsASubscriptionAndAnEntryWithoutIdCountsAsAbsent() {
        // With a subscription, the premium Sage is stored without a paywall.
        BillingConstants.isSubscribed = true
        val screen = Robolectric.buildActivity(ChangePersonalityActivity::class.java).setup().get()
        screen.rows()
        screen.tap("Sage")
        idle(300)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertEquals(sage, storedId())
        assertEquals(sage, GetSelectedCharacterUseCase()().id)

        BillingConstants.isSubscribed = false
        // Dropping the subscription makes the use case fall back to Kai and rewrite the stored id
        // to default.
        assertEquals("Kai", GetSelectedCharacterUseCase()().name)
        assertEquals("default", storedId())

        // An entry with a null id is treated as no selection, again giving Kai.
        SelectedAICharacterCache().saveLocal(AICharacterDTO(null, "Ghost", "", "", "", false))
        assertEquals("Kai", GetSelectedCharacterUseCase()().name)
    }
}
