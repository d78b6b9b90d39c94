// Stand-in for the OpenAI HTTP API (POST /v1/completions and /v1/chat/completions): no model can be
// had here, so this local server answers in the real response shapes with a reply computed from the
// request's text. Point the app at it with System.setProperty("openai.baseUrl", start()).
package openai.standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

object OpenAIStandInServer {

    private val mapper = ObjectMapper()
    private var server: HttpServer? = null

    /** Binds 127.0.0.1 on a free port (once) and returns the base URL, e.g. "http://127.0.0.1:PORT/v1". */
    @Synchronized
    fun start(): String {
        val running = server ?: HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0).apply {
            createContext("/") { exchange ->
                try {
                    handle(exchange)
                } finally {
                    exchange.close()
                }
            }
            start()
        }
        server = running
        return "http://127.0.0.1:${running.address.port}/v1"
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        if (path != "/v1/completions" && path != "/v1/chat/completions") {
            return send(exchange, 404, mapOf("error" to mapOf("message" to "Unknown path $path")))
        }
        val request = exchange.requestBody.use { mapper.readTree(it) }
        if (path == "/v1/completions") {
            val prompt = request.path("prompt").asText()
            val text = reply(userTextOfPrompt(prompt))
            send(exchange, 200, mapOf("choices" to listOf(mapOf("text" to text, "index" to 0, "finish_reason" to "stop"))))
        } else {
            val messages = request.path("messages")
            val userText = messages.lastOrNull { it.path("role").asText() == "user" }?.path("content")?.asText().orEmpty()
            val text = reply(userText)
            send(exchange, 200, mapOf("choices" to listOf(mapOf(
                "index" to 0,
                "message" to mapOf("role" to "assistant", "content" to text),
                "finish_reason" to "stop"
            ))))
        }
    }

    /** The prompt's last "[USER: ...]" turn, else its last bracketed "[...]" text, else "". */
    private fun userTextOfPrompt(prompt: String): String {
        val userTurn = prompt.lastIndexOf("[USER: ")
        if (userTurn != -1) {
            val end = closingBracket(prompt, userTurn)
            if (end != -1) return prompt.substring(userTurn + "[USER: ".length, end)
        }
        val end = prompt.lastIndexOf(']')
        if (end == -1) return ""
        var depth = 0
        for (i in end downTo 0) {
            when (prompt[i]) {
                ']' -> depth++
                '[' -> if (--depth == 0) return prompt.substring(i + 1, end)
            }
        }
        return ""
    }

    private fun closingBracket(text: String, open: Int): Int {
        var depth = 0
        for (i in open until text.length) {
            when (text[i]) {
                '[' -> depth++
                ']' -> if (--depth == 0) return i
            }
        }
        return -1
    }

    /** Restates the text's first sentence, at most about 120 characters; blank text gives "". */
    private fun reply(text: String): String {
        val clean = text.trim().replace(Regex("\\s+"), " ")
        if (clean.isEmpty()) return ""
        val sentenceEnd = Regex("[.!?](\\s|$)").find(clean)?.range?.first
        val sentence = (if (sentenceEnd != null) clean.substring(0, sentenceEnd + 1) else clean).take(120).trimEnd()
        return "You said: $sentence" + if (sentence.last() in ".!?") "" else "."
    }

    private fun send(exchange: HttpExchange, status: Int, body: Any) {
        val bytes = mapper.writeValueAsBytes(body)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
