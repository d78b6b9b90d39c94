package com.brarora.mvpkit.openai.data

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import io.reactivex.Single
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** Base URL of the OpenAI API: the JVM property "openai.baseUrl", else the real endpoint. */
internal fun defaultOpenAIBaseUrl(): String =
    System.getProperty("openai.baseUrl", "https://api.openai.com/v1")

/**
 * Shared HTTP/JSON call of the repositories: POSTs [body] as JSON to [baseUrl]/[path] and emits the
 * text [extract] reads from the reply. A blank text fails with [BlankResponseException], a non-2xx
 * answer with an [IOException]. No scheduler is applied.
 */
internal object OpenAIClient {

    private val mapper = ObjectMapper()

    fun post(baseUrl: String, apiKey: String, path: String, body: Any, extract: (JsonNode) -> String): Single<String> {
        return Single.fromCallable {
            val connection = URL("${baseUrl.trimEnd('/')}/$path").openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Authorization", "Bearer $apiKey")
                connection.outputStream.use { mapper.writeValue(it, body) }

                val code = connection.responseCode
                if (code !in 200..299) {
                    val error = connection.errorStream?.bufferedReader()?.use { it.readText() }.orEmpty()
                    throw IOException("OpenAI request to $path failed with HTTP $code: $error")
                }
                val text = extract(connection.inputStream.use { mapper.readTree(it) })
                if (text.isBlank()) throw BlankResponseException()
                text
            } finally {
                connection.disconnect()
            }
        }
    }
}
