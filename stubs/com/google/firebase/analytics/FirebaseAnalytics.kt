// Stand-in for Firebase Analytics: logs each event to Logcat instead of sending it.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.Firebase

class FirebaseAnalytics private constructor() {
    fun logEvent(name: String, params: Bundle?) {
        Log.d("FirebaseAnalytics", "$name $params")
    }

    /**
     * The user id is only logged, not attached to later events as Firebase does.
     */
    fun setUserId(id: String?) {
        Log.d("FirebaseAnalytics", "user $id")
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(com.google.firebase.FirebaseApp.getInstance().applicationContext)
