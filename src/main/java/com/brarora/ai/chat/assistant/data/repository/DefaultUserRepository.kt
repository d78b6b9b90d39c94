/*
 * Answers UserRepository's id query from Firebase Authentication.
 */
package com.brarora.ai.chat.assistant.data.repository

import com.brarora.ai.chat.assistant.domain.repository.UserRepository
import com.google.firebase.auth.FirebaseAuth

class DefaultUserRepository(private val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()) :
    UserRepository {
    /**
     * Null when no user is signed in.
     */
    override fun getUuid(): String? {
        return firebaseAuth.uid
    }
}
