// Stand-in for Firebase Cloud Messaging: hands out a token made on this device; no message ever arrives from a server.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {
    private var current: String? = null

    val token: Task<String>
        get() = Tasks.forResult(synchronized(this) { current ?: UUID.randomUUID().toString().also { current = it } })

    fun deleteToken(): Task<Void> {
        synchronized(this) { current = null }
        return Tasks.forResult(null)
    }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
