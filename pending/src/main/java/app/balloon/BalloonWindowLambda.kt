/*
 * Given an h_2 and a Composer, runs BalloonComposables.BalloonEffect with the captured enabled
 * flag and a new ShowBalloonCoroutine built from that flag and the h_2.
 */
package app.balloon

import androidx.compose.runtime.Composer
import app.tooltip.BalloonComposables
import kotlin.jvm.internal.Lambda
import oe.h_2

class BalloonWindowLambda(val enabled: Boolean, kind: Int) :
    Lambda<Unit>(3), Function3<h_2, Composer, Int, Unit> {
    override fun invoke(p1: h_2, p2: Composer, p3: Int) {
        BalloonComposables.BalloonEffect(enabled, ShowBalloonCoroutine(enabled, p1, null), p2)
    }
}
