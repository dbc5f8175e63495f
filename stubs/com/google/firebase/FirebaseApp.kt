// Stand-in for FirebaseApp: names the app and keeps its context; no Google services are reached.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val name: String, val applicationContext: Context) {
    companion object {
        const val DEFAULT_APP_NAME = "[DEFAULT]"
        private val apps = mutableMapOf<String, FirebaseApp>()

        /**
         * No options are read, so a context always gives the default app, where Firebase returns
         * null when it finds no options.
         */
        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp =
            synchronized(apps) { apps.getOrPut(DEFAULT_APP_NAME) { FirebaseApp(DEFAULT_APP_NAME, context.applicationContext ?: context) } }

        @JvmStatic
        fun getInstance(): FirebaseApp = getInstance(DEFAULT_APP_NAME)

        @JvmStatic
        fun getInstance(name: String): FirebaseApp =
            synchronized(apps) { apps[name] } ?: throw IllegalStateException("FirebaseApp $name is not initialized")
    }
}
