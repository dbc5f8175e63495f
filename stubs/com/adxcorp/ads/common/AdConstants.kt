// Stand-in for the AdX SDK's banner sizes.
package com.adxcorp.ads.common

object AdConstants {
    enum class BANNER_AD_SIZE(val width: Int, val height: Int) { AD_SIZE_320x50(320, 50), AD_SIZE_300x250(300, 250) }
}
