// Stand-in of the Moloco ad renderer (its internals are not served): the renderer's loaded resources, by resource key.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

object c1_2 {
    @JvmField
    val a: MutableMap<String, Any> = HashMap()
}
