/*
 * Contract for one-prompt completion, emitting the generated text as a Single.
 */
package com.brarora.mvpkit.openai.domain

import io.reactivex.Single

/** Single-prompt text completion. */
interface GPT3Repository {
    fun generateText(prompt: String, temperature: Double): Single<String>
}
