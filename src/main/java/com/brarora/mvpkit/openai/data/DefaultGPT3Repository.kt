/*
 * Posts a single prompt to the completions endpoint with the chosen engine's model name and a
 * token cap, and emits the first choice's text through OpenAIClient.
 */
package com.brarora.mvpkit.openai.data

import com.brarora.mvpkit.openai.domain.GPT3Repository
import io.reactivex.Single

/** [GPT3Repository] over the OpenAI completions endpoint. */
class DefaultGPT3Repository(
    private val apiKey: String,
    private val engine: OpenAIEngine = OpenAIEngine.GPT_3_DAVINCI,
    private val baseUrl: String = defaultOpenAIBaseUrl()
) : GPT3Repository {

    /** Completion models, by their API name. */
    enum class OpenAIEngine(val modelName: String) {
        GPT_3_DAVINCI("text-davinci-003"),
        GPT_3_CURIE("text-curie-001")
    }

    override fun generateText(prompt: String, temperature: Double): Single<String> {
        val body = mapOf(
            "model" to engine.modelName,
            "prompt" to prompt,
            "temperature" to temperature,
            "max_tokens" to MAX_TOKENS
        )
        // An absent choice yields empty text, which fails as BlankResponseException in
        // OpenAIClient.
        return OpenAIClient.post(baseUrl, apiKey, "completions", body) { reply ->
            reply.path("choices").path(0).path("text").asText("")
        }
    }

    private companion object {
        /**
         * Caps the length of each completion in tokens.
         */
        const val MAX_TOKENS = 256
    }
}
