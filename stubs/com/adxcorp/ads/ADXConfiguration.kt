// Stand-in for the AdX SDK's configuration: keeps the app id and the consent mode.
package com.adxcorp.ads

class ADXConfiguration private constructor(val appId: String, val gdprType: GdprType) {
    enum class GdprType { POPUP_LOCATION, POPUP_DEBUG, DIRECT_ACCEPTED, DIRECT_DENIED }

    class Builder {
        private var appId = ""
        private var gdprType = GdprType.POPUP_LOCATION

        fun setAppId(appId: String) = apply { this.appId = appId }
        fun setGdprType(type: GdprType) = apply { gdprType = type }
        fun build() = ADXConfiguration(appId, gdprType)
    }
}
