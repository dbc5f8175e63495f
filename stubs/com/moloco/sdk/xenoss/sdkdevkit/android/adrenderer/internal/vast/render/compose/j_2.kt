// Stand-in of the Moloco ad renderer (its internals are not served): the end card's taps (the DEC container's pointer
// input): each tap counts on the card and calls [onClick].
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.c_2
import kotlin.coroutines.Continuation

class j_2(private val onClick: () -> Unit, private val viewModel: c_2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) = scope.detectTapGestures {
        viewModel.clicks.value++
        onClick()
    }
}
