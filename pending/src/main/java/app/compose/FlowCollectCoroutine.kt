/*
 * Suspends while collecting SharedFunctions.snapshotFlow over StateLambda's kind-0
 * current-or-target Visible check, passing values to collector through DelegatingCollector.
 */
package app.compose

import app.sets.Collector
import shared.SharedFunctions
import app.lambda.FrameAnimator

suspend fun collectFrames(source: FrameAnimator, collector: Collector) {
    SharedFunctions.snapshotFlow(StateLambda(source, 0)).collect(DelegatingCollector(collector, 0))
}
