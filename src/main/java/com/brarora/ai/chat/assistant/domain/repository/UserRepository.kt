package com.brarora.ai.chat.assistant.domain.repository

/**
 * A null uuid means no user is logged in.
 */
interface UserRepository {
    val uuid: String?
    val isLoggedIn: Boolean get() = uuid != null
}
