// Stand-in for Firebase Authentication: anonymous sign-in only, held in memory; a signed-in user
// is a random uid until signOut.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException
import java.util.UUID

class FirebaseAuth private constructor() {

    /** The signed-in user's id, null while nobody is signed in. */
    @Volatile
    var uid: String? = null
        private set

    /** Test hook: while set, the device counts as offline and sign-in fails. */
    @Volatile
    var offlineForTest = false

    /** Signs in a new anonymous user with a random uid, or keeps the one already signed in. */
    fun signInAnonymously(): Task<AuthResult> {
        if (offlineForTest) return Tasks.forException(IOException("offline"))
        synchronized(this) { if (uid == null) uid = UUID.randomUUID().toString() }
        return Tasks.forResult(AuthResult())
    }

    fun signOut() {
        uid = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance() = instance
    }
}
