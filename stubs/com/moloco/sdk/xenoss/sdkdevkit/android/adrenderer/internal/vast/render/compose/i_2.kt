// Stand-in of the Moloco ad renderer (its internals are not served): the end card's start (the DEC container's effect).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.c_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class i_2(private val viewModel: c_2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.shown.value = true
    }
}
