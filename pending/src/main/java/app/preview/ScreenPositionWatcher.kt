package app.preview

import androidx.compose.ui.platform.k1_2
import androidx.compose.ui.platform.l1_2

import app.preview.o_2

import kotlin.coroutines.coroutineContext

import app.payment.ui.d0_2

class ScreenPositionWatcher(val owner: o_2) {
    /**
     * Waits for a frame while the scope is active and calls the owner's update
     * whenever its view has moved on screen.
     */
    suspend fun watch(scope: d0_2) {
        // Each pass waits for one frame, so position is checked once per frame until the scope
        // stops.
        while (com.bumptech.glide.c_2.U(scope)) {
            val frameCallback = t1.n_2.K
            // Which wait path runs depends on whether the coroutine context holds an element under
            // that key.
            val policy = coroutineContext[gw.d_2.h] as k1_2?
            if (policy == null) {
                kotlin.jvm.internal.k_2.V0(frameCallback)
            } else {
                l1_2(frameCallback, null)
                policy.A()
            }
            // The owner's array is overwritten in place, so the old coordinates are copied out
            // first.
            val location = owner.A
            val oldX = location[0]
            val oldY = location[1]
            owner.n.getLocationOnScreen(location)
            // A move in either axis triggers the update.
            if (oldX != location[0] || oldY != location[1]) {
                owner.m()
            }
        }
    }
}
