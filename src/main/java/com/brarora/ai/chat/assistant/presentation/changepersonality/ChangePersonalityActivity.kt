/*
 * Shows a two-column grid of AI characters and lets the user pick one. The highlighted character
 * comes from the view model before the list loads. The list arrives through an Rx subscription
 * that toggles the loading view. Clicks either select immediately or, for premium characters, go
 * through the paywall first.
 */
package com.brarora.ai.chat.assistant.presentation.changepersonality

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brarora.ai.chat.assistant.R
import com.brarora.ai.chat.assistant.constants.BillingConstants
import com.brarora.ai.chat.assistant.domain.model.AICharacter
import com.brarora.ai.chat.assistant.presentation.base.AIActivity
import com.brarora.mvpkit.core.presentation.base.BaseApplication
import com.brarora.mvpkit.core.presentation.view.LoadingView
import com.brarora.mvpkit.core.util.tools.Alerts

class ChangePersonalityActivity: AIActivity(R.layout.activity_change_personality) {

    companion object {
        /**
         * Returns nothing; the activity is started through BaseApplication rather than built by
         * the caller.
         */
        fun newInstance() {
            BaseApplication.startActivity(ChangePersonalityActivity::class.java)
        }
    }

    private val viewModel by lazy { ViewModelProvider(this).get(ChangePersonalityViewModel::class.java) }
    private val characterAdapter = ChangePersonalityAdapter(::onCharacterClicked)

    override fun setupViews() {
        super.setupViews()
        findViewById<RecyclerView>(R.id.rvCharacters).run {
            adapter = characterAdapter
            layoutManager = GridLayoutManager(this@ChangePersonalityActivity, 2)
        }
    }

    override fun attachObservers() {
        super.attachObservers()

        // Setting the selection first means rows are highlighted as soon as setCharacters binds
        // them.
        characterAdapter.setSelectedCharacter(viewModel.getSelectedCharacter())
        viewModel.getCharacters()
            .doOnSubscribe { findViewById<LoadingView>(R.id.loading).visibility = View.VISIBLE }
            .subscribe ({ characters ->
                characterAdapter.setCharacters(characters)
                findViewById<LoadingView>(R.id.loading).visibility = View.GONE
            },{
                findViewById<LoadingView>(R.id.loading).visibility = View.GONE
                Alerts.showErrorBanner(this)
            })
            .disposeOnStop()
    }

    private fun selectCharacter(character: AICharacter) {
        characterAdapter.setSelectedCharacter(character)
        viewModel.selectCharacter(character)
    }

    /**
     * Premium characters are selected only from the callback handed to payWall, so the adapter and
     * view model stay unchanged if it never calls back.
     */
    private fun onCharacterClicked(character: AICharacter) {
        if (!character.isPremium) {
            selectCharacter(character)
        } else {
            BillingConstants.payWall("premiumPersonality") { selectCharacter(character) }
        }
    }
}
