// Stand-in for the AdX SDK's entry point: initializes at once (no consent prompt, no network) and reports success.
package com.adxcorp.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.adxcorp.gdpr.ADXGDPR

class ADXSdk private constructor() {
    fun interface OnInitializedListener {
        fun onCompleted(isSuccess: Boolean, consentState: ADXGDPR.ADXConsentState)
    }

    var isInitialized: Boolean = false
        private set

    /** Whether loads are filled; a no-fill load reports [ERROR_NO_FILL] to the ad's listener. */
    var fill: Boolean = true

    fun initialize(context: Context, configuration: ADXConfiguration, listener: OnInitializedListener?) {
        val success = configuration.appId.isNotEmpty()
        isInitialized = success
        post { listener?.onCompleted(success, ADXGDPR.ADXConsentState.ADXConsentStateNotRequired) }
    }

    companion object {
        const val ERROR_NO_FILL = 3

        /** How long a load takes to answer, as a request to the ad server would. */
        const val LOAD_MILLIS = 500L
        internal fun post(delayMillis: Long = 0, block: () -> Unit) {
            Handler(Looper.getMainLooper()).postDelayed(block, delayMillis)
        }
        private val instance = ADXSdk()

        @JvmStatic
        fun getInstance(): ADXSdk = instance
    }
}
