// Stand-in of the Moloco ad renderer (its internals are not served): the VAST ad's end card (DEC): its HTML [h], whether
// a tap opens it [i], its click [j]; [k] holds the privacy icon's state; [shown] is set once the card has started.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.h0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.s_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class c_2(@JvmField val h: h0_2, @JvmField val i: Boolean, @JvmField val j: (() -> Unit)?) {
    @JvmField val k = PrivacyIcon()
    val shown = MutableStateFlow(false)
    val clicks = MutableStateFlow(0)

    class PrivacyIcon {
        @JvmField val i = MutableStateFlow(s_2())
    }

    fun onVastPrivacyIconDisplayed() = k.i.update { it.copy(displayed = true) }

    fun onVastPrivacyIconClick() = k.i.update { it.copy(clicked = true) }
}
