/*
 * Exposes the user's nullable id; logged-in status is derived from it being non-null.
 */
package com.brarora.ai.chat.assistant.domain.repository

interface UserRepository {
    fun getUuid(): String?
    fun isLoggedIn(): Boolean = getUuid() != null
}
