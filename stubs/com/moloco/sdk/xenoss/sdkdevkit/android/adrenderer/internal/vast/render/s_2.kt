// Stand-in of the Moloco ad renderer (its internals are not served): the VAST privacy icon's state, [displayed] once shown.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

data class s_2(val displayed: Boolean = false, val clicked: Boolean = false)
