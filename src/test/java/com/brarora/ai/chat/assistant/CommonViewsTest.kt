/*
 * Checks two shared views. The first pair is the chat screen's force update banner and premium
 * button, which follow remote config values. The second is MainNavigationBarView, whose two tabs
 * fire their callback only when switching away from the selected tab and repaint the icon tints.
 * part finds a child of the chat layout's root by type, since those views have no id.
 */
package com.brarora.ai.chat.assistant

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.brarora.ai.chat.assistant.presentation.chat.ChatActivity
import com.brarora.ai.chat.assistant.presentation.common.ForceUpdateView
import com.brarora.ai.chat.assistant.presentation.common.MainNavigationBarView
import com.brarora.ai.chat.assistant.presentation.common.PremiumButtonView
import com.brarora.ai.chat.assistant.presentation.moreoptions.MoreOptionsActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.android.synthetic.main.activity_chat.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class CommonViewsTest : AppTest() {

    /** The chat screen's single child view of type [T] (the banner and premium button have no id). */
    private inline fun <reified T : View> ChatActivity.part(): T =
        (header.parent as ViewGroup).let { root -> (0 until root.childCount).map(root::getChildAt) }.filterIsInstance<T>().single()

    /**
     * Visibility is read from the button's inner root view.
     */
    private fun ChatActivity.premiumVisibility() = part<PremiumButtonView>().findViewById<View>(R.id.root).visibility

    @Test
    fun forceUpdateBannerShowsOnlyAboveBuildOneAndOpensTheStorePageAndPremiumButtonFollowsConfig() {
        val plain = openChat()
        assertEquals(View.GONE, plain.part<ForceUpdateView>().visibility)
        assertEquals(View.VISIBLE, plain.premiumVisibility())

        // A forceUpdateBuildNumber of 2 is expected to show the banner, so the running build is
        // taken to be below it; usePremiumCharacters false hides the premium button.
        FirebaseRemoteConfig.getInstance().setValuesForTest(mapOf("forceUpdateBuildNumber" to 2, "usePremiumCharacters" to false))
        val chat = openChat()
        val banner = chat.part<ForceUpdateView>()
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals(View.GONE, chat.premiumVisibility())
        banner.findViewById<View>(R.id.btUpdate).performClick()
        // Lets any delayed click handling run before the started intent is read.
        idle(300)
        val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The update button opens the app's Play Store page through a VIEW intent.
        assertEquals("https://play.google.com/store/apps/details?id=com.brarora.ai.chat.assistant", store.dataString)
    }

    @Test
    fun tappingTheOtherTabFiresItsCallbackOnceAndRepaintsWhileTheSelectedTabDoesNothing() {
        val activity = Robolectric.buildActivity(MoreOptionsActivity::class.java).setup().get()
        // The bar is built directly with a host activity as its context, not inflated from a
        // layout.
        val bar = MainNavigationBarView(activity, null)
        val taps = mutableListOf<String>()
        bar.onSwipeClicked = { taps += "swipe" }
        bar.onChatsClicked = { taps += "chats" }
        val swipe = bar.findViewById<ImageView>(R.id.btSwipe)
        val chats = bar.findViewById<ImageView>(R.id.btChats)

        // The swipe tab starts out selected, so tapping it fires nothing.
        swipe.performClick()
        assertEquals(emptyList<String>(), taps)
        chats.performClick()
        // A second tap on the now-selected chats tab is ignored.
        chats.performClick()
        assertEquals(listOf("chats"), taps)
        // The selected tab's icon turns white and the other one takes the text color.
        assertEquals(Color.WHITE, chats.imageTintList!!.defaultColor)
        assertEquals(activity.getColor(R.color.text), swipe.imageTintList!!.defaultColor)
        swipe.performClick()
        assertEquals(listOf("chats", "swipe"), taps)
        assertEquals(Color.WHITE, swipe.imageTintList!!.defaultColor)
    }
}
