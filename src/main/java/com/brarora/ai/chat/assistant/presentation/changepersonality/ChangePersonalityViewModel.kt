/*
 * Serves a personality picker: getCharacters loads characters as a Single, selectCharacter stores
 * a choice in the cache as a DTO, and getSelectedCharacter reads the current one through a use
 * case. A failed load is turned into an empty list, so the result then holds only the default
 * character.
 */
package com.brarora.ai.chat.assistant.presentation.changepersonality

import androidx.lifecycle.ViewModel
import com.brarora.ai.chat.assistant.cache.SelectedAICharacterCache
import com.brarora.ai.chat.assistant.data.mapper.AICharacterDTOMapper
import com.brarora.ai.chat.assistant.data.repository.DefaultCharacterRepository
import com.brarora.ai.chat.assistant.domain.model.AICharacter
import com.brarora.ai.chat.assistant.domain.repository.CharacterRepository
import com.brarora.ai.chat.assistant.domain.usecase.GetSelectedCharacterUseCase
import com.brarora.mvpkit.core.util.tools.RxUtils.defaultSchedulers
import io.reactivex.Single

/**
 * Each dependency has a default instance, so the view model can be created without arguments.
 */
class ChangePersonalityViewModel(
    private val characterRepository: CharacterRepository = DefaultCharacterRepository(),
    private val selectedAICharacterCache: SelectedAICharacterCache = SelectedAICharacterCache(),
    private val aiCharacterDTOMapper: AICharacterDTOMapper = AICharacterDTOMapper(),
    private val getSelectedCharacterUseCase: GetSelectedCharacterUseCase = GetSelectedCharacterUseCase()
) : ViewModel() {

    // The default character always comes first, followed by the loaded ones sorted by name
    fun getCharacters(): Single<List<AICharacter>> =
        characterRepository.getAllOnce()
            .onErrorReturn { emptyList() }
            .map { listOf(AICharacter.default) + it.sortedBy { it.name } }
            .defaultSchedulers()

    fun selectCharacter(character: AICharacter) {
        selectedAICharacterCache.saveLocal(aiCharacterDTOMapper.toDTO(character))
    }

    /**
     * Returns on the calling thread, without the scheduler handling that getCharacters applies.
     */
    fun getSelectedCharacter(): AICharacter = getSelectedCharacterUseCase()
}
