/*
 * Sets up the whole process once at startup. It forces the light theme, plants a Timber debug tree
 * in debug builds, allows WebView debugging in any flavor other than "live", and turns on a
 * Firebase messaging preference.
 */
package kr.landebex.solroro

import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import app.ui2.InjectableApplication
import l5.ApplicationContract
import timber.log.Timber

class SolroroApplication : InjectableApplication(), ApplicationContract {
    override fun onCreate() {
        super.onCreate()

        // This holds for the whole app, whatever the system dark mode setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        plantDebugTree()

        // The comparison is case-sensitive, so a flavor named "Live" would still allow WebView
        // debugging.
        if (!BuildConfig.FLAVOR.equals("live", ignoreCase = false)) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        // Firebase 초기화
        FirebaseMessaging.getInstance()
        // This writes export_to_big_query=true into Firebase messaging's private preferences.
        // apply() saves to disk in the background. FirebaseApp.getInstance() throws if the default
        // app has not been set up.
        FirebaseApp
            .getInstance()
            .applicationContext
            .getSharedPreferences("com.google.firebase.messaging", MODE_PRIVATE)
            .edit()
            .putBoolean("export_to_big_query", true)
            .apply()
    }

    companion object {
        private fun plantDebugTree() {
            // No tree is planted here in other build types, so Timber calls in those builds have
            // no output from this setup.
            if (BuildConfig.BUILD_TYPE.equals("debug", ignoreCase = false)) {
                Timber.plant(Timber.DebugTree())
            }
        }
    }
}
