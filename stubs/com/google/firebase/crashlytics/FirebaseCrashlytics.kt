// Stand-in for Firebase Crashlytics: logs to Logcat instead of reporting.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    fun setUserId(id: String) {
        Log.d("FirebaseCrashlytics", "user $id")
    }

    fun recordException(error: Throwable) {
        Log.e("FirebaseCrashlytics", "recorded", error)
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
